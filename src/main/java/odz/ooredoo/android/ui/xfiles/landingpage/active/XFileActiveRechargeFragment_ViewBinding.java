/*
 * Finds the RecyclerView and AnyViewIndicator of XFileActiveRechargeFragment in its layout and
 * stores them in the fragment, throwing a descriptive exception if either is missing or mistyped.
 * unbind clears both fields and the target reference, and throws on a second call.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

import odz.ooredoo.android.R;

public class XFileActiveRechargeFragment_ViewBinding implements Unbinder {
  private XFileActiveRechargeFragment target;

  @UiThread
  public XFileActiveRechargeFragment_ViewBinding(XFileActiveRechargeFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.verticalIndicator = Utils.findRequiredViewAsType(source, R.id.anyViewIndicator, "field 'verticalIndicator'", AnyViewIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileActiveRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check instead of clearing fields
    // again.
    this.target = null;

    target.recyclerView = null;
    target.verticalIndicator = null;
  }
}
