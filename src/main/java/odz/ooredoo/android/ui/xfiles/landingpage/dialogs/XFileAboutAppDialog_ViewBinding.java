/*
 * Binds XFileAboutAppDialog's views. The constructor finds the title, tvTermsText and icon views
 * by id in the given root, assigns them to the dialog's fields, and wraps R.id.closeIcon in a
 * debouncing click listener that calls onCloseIconClicked(). unbind() reverses this by nulling
 * those fields on the dialog and removing the listener.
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

public class XFileAboutAppDialog_ViewBinding implements Unbinder {
  private XFileAboutAppDialog target;

  private View view2131230882;

  @UiThread
  public XFileAboutAppDialog_ViewBinding(XFileAboutAppDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // so the layout must contain all three views with these types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    target.tvTermsText = Utils.findRequiredViewAsType(source, R.id.tvTermsText, "field 'tvTermsText'", XfileCustomFontTextViewSans.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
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
    // The local copy keeps the dialog reachable for clearing its fields after this.target is
    // nulled, and a repeated call throws because this.target is already null.
    XFileAboutAppDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTermsText = null;
    target.icon = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
