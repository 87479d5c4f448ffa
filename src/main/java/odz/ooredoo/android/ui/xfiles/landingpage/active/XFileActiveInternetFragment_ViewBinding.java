/*
 * Looks up the carousel, title and indicator views of XFileActiveInternetFragment in its inflated
 * layout and assigns them to the fragment's fields. It fails at once with a descriptive exception
 * if a view is missing or has another type. unbind nulls those fields and the stored target, so a
 * second call throws IllegalStateException.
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

public class XFileActiveInternetFragment_ViewBinding implements Unbinder {
  private XFileActiveInternetFragment target;

  @UiThread
  public XFileActiveInternetFragment_ViewBinding(XFileActiveInternetFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    target.verticalIndicator = Utils.findRequiredViewAsType(source, R.id.anyViewIndicator, "field 'verticalIndicator'", AnyViewIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileActiveInternetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated unbind stops at the check above.
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.verticalIndicator = null;
  }
}
