/*
 * Binds XFileActiveDialog's views. The constructor assigns the R.id.content view to the dialog's
 * message field and attaches debouncing click listeners to R.id.layout_cancel, R.id.layout_Submit
 * and R.id.closeIcon. These call CANCELRequest(), confirmRequest() and onCloseIconClicked()
 * respectively. Each clickable view is kept in its own field so that unbind() can remove exactly
 * those three listeners.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

public class XFileActiveDialog_ViewBinding implements Unbinder {
  private XFileActiveDialog target;

  private View view2131231151;

  private View view2131231141;

  private View view2131230882;

  @UiThread
  public XFileActiveDialog_ViewBinding(XFileActiveDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so the layout must contain all four ids or construction
    // fails.
    target.message = Utils.findRequiredViewAsType(source, R.id.content, "field 'message'", XfileCustomFontTextViewSans.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel, "method 'CANCELRequest'");
    view2131231151 = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap triggers the
    // callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CANCELRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCloseIconClicked'");
    view2131230882 = view;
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
    // unbind() may run only once, since a second call finds target null and throws. The dialog's
    // field is cleared through the local copy after the binding's own reference is dropped.
    XFileActiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    view2131231151.setOnClickListener(null);
    view2131231151 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
