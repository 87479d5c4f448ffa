/*
 * ButterKnife binding for SponsoringFragment: the constructor finds the list and both text views
 * in the inflated layout and stores them in the fragment's fields, and unbind sets them back to
 * null.
 */
package odz.ooredoo.android.ui.sponsoring;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SponsoringFragment_ViewBinding implements Unbinder {
  private SponsoringFragment target;

  @UiThread
  public SponsoringFragment_ViewBinding(SponsoringFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sponsors, "field 'recyclerView'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomFontTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsoringFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDescription = null;
    target.tvMessage = null;
  }
}
