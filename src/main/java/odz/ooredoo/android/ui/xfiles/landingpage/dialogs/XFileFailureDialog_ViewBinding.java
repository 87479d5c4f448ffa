/*
 * ButterKnife binding for the failure dialog. The constructor looks up three required views and
 * stores them in the dialog's fields. It then attaches debounced click listeners to the submit row
 * and the close icon, which call confirmRequest and onCloseIconClicked. The clickable views are
 * kept in fields so unbind can take their listeners off again.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

/**
 * Binds the failure dialog's message, image and cancel row, and its confirm and close clicks.
 */
public class XFileFailureDialog_ViewBinding implements Unbinder {
  private XFileFailureDialog target;

  private View layoutSubmit;

  private View closeIcon;

  @UiThread
  public XFileFailureDialog_ViewBinding(final XFileFailureDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.content, "field 'message'", XfileCustomFontTextViewSans.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.imgDialog, "field 'img'", ImageView.class);
    target.relativeCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'relativeCancel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmit = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // does not call the handler twice.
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
    XFileFailureDialog target = this.target;
    // Calling unbind twice throws; the target field is cleared first so the check holds on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.img = null;
    target.relativeCancel = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous classes.
    layoutSubmit.setOnClickListener(null);
    layoutSubmit = null;
    closeIcon.setOnClickListener(null);
    closeIcon = null;
  }
}
