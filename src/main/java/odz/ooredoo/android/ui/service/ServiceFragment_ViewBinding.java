/*
 * Binds the fragment's services RecyclerView field and later clears it; the binding keeps a
 * reference to the fragment until unbind.
 */
package odz.ooredoo.android.ui.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Fails if the inflated layout has no RecyclerView with this id.
    target.lvServices = Utils.findRequiredViewAsType(source, R.id.recycler_services, "field 'lvServices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvServices = null;
  }
}
