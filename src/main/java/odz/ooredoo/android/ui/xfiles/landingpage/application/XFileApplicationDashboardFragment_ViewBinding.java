/*
 * ButterKnife binding that finds the required RecyclerView in the source view on construction and
 * stores it in the fragment's field, then clears that field on unbind so the fragment stops
 * holding the view.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * Binds the horizontal list of application content.
 */
public class XFileApplicationDashboardFragment_ViewBinding implements Unbinder {
  private XFileApplicationDashboardFragment target;

  @UiThread
  public XFileApplicationDashboardFragment_ViewBinding(XFileApplicationDashboardFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView; the string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileApplicationDashboardFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
