/*
 * Connects the back icon of an XFileDashboardDetailedFragment layout to the fragment. The
 * constructor looks up R.id.ivBack in the given root view, keeps it in view2131230868 and installs
 * a debouncing click listener that calls target.onBackIconClicked(). unbind() later detaches that
 * listener and drops both references.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class XFileDashboardDetailedFragment_ViewBinding implements Unbinder {
  private XFileDashboardDetailedFragment target;

  private View view2131230868;

  @UiThread
  public XFileDashboardDetailedFragment_ViewBinding(final XFileDashboardDetailedFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackIconClicked'");
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() call throws, because target is cleared on the first call and is the only
    // record that the binding is still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
