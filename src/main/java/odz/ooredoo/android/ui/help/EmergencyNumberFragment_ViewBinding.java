/*
 * ButterKnife binding that assigns the fragment's RecyclerView from the inflated layout and clears
 * it again on unbind.
 */
package odz.ooredoo.android.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class EmergencyNumberFragment_ViewBinding implements Unbinder {
  private EmergencyNumberFragment target;

  @UiThread
  public EmergencyNumberFragment_ViewBinding(EmergencyNumberFragment target, View source) {
    this.target = target;

    // Throws if rv_emergency is missing or is not a RecyclerView, naming the field in the message.
    target.rvEmergency = Utils.findRequiredViewAsType(source, R.id.rv_emergency, "field 'rvEmergency'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyNumberFragment target = this.target;
    // A second unbind is rejected. The target is cleared first, so afterwards the binding holds no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmergency = null;
  }
}
