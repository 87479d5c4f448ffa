/*
 * Binds and releases the three views of the smart bundle fragment. The constructor looks up each
 * view by id in the inflated layout and assigns it to the fragment's field, throwing if a required
 * view is missing or has another class; unbind clears those fields again.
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
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class XFileAcriveSmartFragment_ViewBinding implements Unbinder {
  private XFileAcriveSmartFragment target;

  @UiThread
  public XFileAcriveSmartFragment_ViewBinding(XFileAcriveSmartFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    target.verticalIndicator = Utils.findRequiredViewAsType(source, R.id.anyViewIndicator, "field 'verticalIndicator'", AnyViewIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileAcriveSmartFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one, so the bindings are
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.verticalIndicator = null;
  }
}
