/*
 * ButterKnife binding that finds rvVoiceOptions in the inflated view and later clears it.
 */
package odz.ooredoo.android.ui.appeles;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * Binds rvVoiceOptions, and unbind() clears it; a second unbind throws.
 */
public class VoiceOptionFragment_ViewBinding implements Unbinder {
  private VoiceOptionFragment target;

  @UiThread
  public VoiceOptionFragment_ViewBinding(VoiceOptionFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rvVoiceOptions or that view is not a RecyclerView, so a layout
    // change fails at bind time.
    target.rvVoiceOptions = Utils.findRequiredViewAsType(source, R.id.rvVoiceOptions, "field 'rvVoiceOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this object's hold on the fragment and arms the already-cleared
    // check.
    this.target = null;

    target.rvVoiceOptions = null;
  }
}
