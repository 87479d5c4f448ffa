/*
 * Binds an XFileQuizUnsubscribeInformationDailog to its inflated view. It looks up message, title,
 * img, relativeCancel and txtConfirm by id, checking each view's type. It also attaches debounced
 * click listeners that forward cancel, submit and close-icon taps to the dialog's methods. Its own
 * three view fields exist only so unbind can remove those listeners. Unbind then nulls everything
 * and fails if it is called twice.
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
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

public class XFileQuizUnsubscribeInformationDailog_ViewBinding implements Unbinder {
  private XFileQuizUnsubscribeInformationDailog target;

  private View layoutCancel;

  private View layoutSubmit;

  private View closeIcon;

  @UiThread
  public XFileQuizUnsubscribeInformationDailog_ViewBinding(
      final XFileQuizUnsubscribeInformationDailog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.content, "field 'message'", XfileCustomFontTextViewSans.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.imgDialog, "field 'img'", ImageView.class);
    // The cancel layout serves as both a field and a click target, so it is looked up once and
    // then cast to RelativeLayout. castView throws IllegalStateException if the view is of another
    // type.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'relativeCancel' and method 'CANCELRequest'");
    target.relativeCancel = Utils.castView(view, R.id.layout_cancel, "field 'relativeCancel'", RelativeLayout.class);
    layoutCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CANCELRequest();
      }
    });
    // txt_register is the label whose text setUp replaces with the d_accorede string.
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtConfirm'", XfileCustomFontTextView.class);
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
    XFileQuizUnsubscribeInformationDailog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.title = null;
    target.img = null;
    target.relativeCancel = null;
    target.txtConfirm = null;

    // The listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so without this the views would keep holding the dialog through them.
    layoutCancel.setOnClickListener(null);
    layoutCancel = null;
    layoutSubmit.setOnClickListener(null);
    layoutSubmit = null;
    closeIcon.setOnClickListener(null);
    closeIcon = null;
  }
}
