/*
 * Binds XFileBundleFragment's RecyclerView and AnyViewIndicator fields to views in its layout for
 * ButterKnife; unbind sets both fields back to null, so the fragment stops holding those views.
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

public class XFileBundleFragment_ViewBinding implements Unbinder {
  private XFileBundleFragment target;

  @UiThread
  public XFileBundleFragment_ViewBinding(XFileBundleFragment target, View source) {
    this.target = target;

    // Throws when R.id.recyclerView is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.verticalIndicator = Utils.findRequiredViewAsType(source, R.id.anyViewIndicator, "field 'verticalIndicator'", AnyViewIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileBundleFragment target = this.target;
    // Fails on a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.verticalIndicator = null;
  }
}
