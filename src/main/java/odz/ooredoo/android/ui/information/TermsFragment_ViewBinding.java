/*
 * Connects TermsFragment to its inflated layout by attaching debounced click listeners to four
 * views. Those views are the Facebook, Twitter and Google+ buttons and the back arrow, and each
 * listener forwards to the matching handler. No fields are bound. unbind removes the listeners and
 * may run only once.
 */
package odz.ooredoo.android.ui.information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View view2131230985;

  private View view2131230800;

  private View view2131231607;

  private View view2131231014;

  @UiThread
  public TermsFragment_ViewBinding(final TermsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The quoted method name is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.facebookAboutOoredoo, "method 'onFacebookIconClicked'");
    view2131230985 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClicked'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitterAboutOoredoo, "method 'onTwitterIconClicked'");
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.googlePlusAboutOoredoo, "method 'onGoogleIconClicked'");
    view2131231014 = view;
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
    // A repeated unbind fails here rather than touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
  }
}
