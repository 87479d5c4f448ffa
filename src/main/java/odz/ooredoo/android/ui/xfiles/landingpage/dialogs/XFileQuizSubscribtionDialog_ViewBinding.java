/*
 * Connects an XFileQuizSubscribtionDialog to its inflated view tree. The constructor looks up the
 * message and title text views by id and stores them in the dialog's fields. It then attaches
 * debounced click listeners that forward the cancel, submit and close-icon taps to the dialog's
 * methods. The three clickable views are kept here only so unbind can detach their listeners.
 * Unbind then nulls the dialog's fields and its own, and it may run only once.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

public class XFileQuizSubscribtionDialog_ViewBinding implements Unbinder {
  private XFileQuizSubscribtionDialog target;

  private View layoutCancel;

  private View layoutSubmit;

  private View closeIcon;

  @UiThread
  public XFileQuizSubscribtionDialog_ViewBinding(final XFileQuizSubscribtionDialog target,
      View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.content, "field 'message'", XfileCustomFontTextViewSans.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    // Each lookup throws IllegalStateException if the id is absent from the layout, and the
    // description string names the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "method 'CANCELRequest'");
    layoutCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CANCELRequest();
      }
    });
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
    XFileQuizSubscribtionDialog target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.title = null;

    layoutCancel.setOnClickListener(null);
    layoutCancel = null;
    layoutSubmit.setOnClickListener(null);
    layoutSubmit = null;
    closeIcon.setOnClickListener(null);
    closeIcon = null;
  }
}
