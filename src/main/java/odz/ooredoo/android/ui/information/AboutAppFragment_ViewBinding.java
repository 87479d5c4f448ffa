/*
 * Connects AboutAppFragment's four click handlers to views found under a root view, and undoes
 * that in unbind. The back arrow, Facebook, Twitter and Google+ views each get a debouncing
 * listener that calls the matching fragment method. The views are kept in view2 to view5 so that
 * unbind can detach their listeners.
 */
package odz.ooredoo.android.ui.information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class AboutAppFragment_ViewBinding implements Unbinder {
  private AboutAppFragment target;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  @UiThread
  public AboutAppFragment_ViewBinding(final AboutAppFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all four clickable
    // views.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookAboutOoredoo, "method 'onFacebookIconClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitterAboutOoredoo, "method 'onTwitterIconClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.googlePlusAboutOoredoo, "method 'onGoogleIconClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppFragment target = this.target;
    // unbind works once: a second call finds target null and throws. It then removes every
    // listener and drops the view references, so the released layout is no longer held here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
