/*
 * ButterKnife binding for the number dialog. It stores the message, title and image views in the
 * dialog's fields. It then wires debounced listeners on the cancel row, the submit row and the
 * close icon to CANCELRequest, confirmRequest and onCloseIconClicked. unbind reverses both steps,
 * nulling the dialog fields and removing the three listeners.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

/**
 * Binds the number dialog's texts and its cancel, confirm and close clicks.
 */
public class XFileNumberDialog_ViewBinding implements Unbinder {
  private XFileNumberDialog target;

  private View layoutCancel;

  private View layoutSubmit;

  private View closeIcon;

  @UiThread
  public XFileNumberDialog_ViewBinding(final XFileNumberDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a constructor that
    // returns has set all three fields.
    target.message = Utils.findRequiredViewAsType(source, R.id.content, "field 'message'", XfileCustomFontTextViewSans.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.imgDialog, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel, "method 'CANCELRequest'");
    layoutCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CANCELRequest();
      }
    });
    // The one local view variable is reused for each clickable view; the field copy is what unbind
    // later uses.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCloseIconClicked'");
    closeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileNumberDialog target = this.target;
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.title = null;
    target.img = null;

    layoutCancel.setOnClickListener(null);
    layoutCancel = null;
    layoutSubmit.setOnClickListener(null);
    layoutSubmit = null;
    closeIcon.setOnClickListener(null);
    closeIcon = null;
  }
}
