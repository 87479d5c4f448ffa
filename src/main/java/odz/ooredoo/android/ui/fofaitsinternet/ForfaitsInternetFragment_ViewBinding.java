/*
 * Looks up the RecyclerView in the inflated view, stores it in the fragment, and clears it again
 * on unbind.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class ForfaitsInternetFragment_ViewBinding implements Unbinder {
  private ForfaitsInternetFragment target;

  @UiThread
  public ForfaitsInternetFragment_ViewBinding(ForfaitsInternetFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks rvVoiceOptions or that view is not a
    // RecyclerView.
    target.rvVoiceOptions = Utils.findRequiredViewAsType(source, R.id.rvVoiceOptions, "field 'rvVoiceOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForfaitsInternetFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVoiceOptions = null;
  }
}
