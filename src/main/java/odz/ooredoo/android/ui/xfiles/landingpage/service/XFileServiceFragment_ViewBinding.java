/*
 * ButterKnife binding for the services fragment. The constructor finds the RecyclerView by id in
 * the inflated view and stores it on the fragment, and unbind drops both that reference and the
 * target.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * Binds the grid of services.
 */
public class XFileServiceFragment_ViewBinding implements Unbinder {
  private XFileServiceFragment target;

  @UiThread
  public XFileServiceFragment_ViewBinding(XFileServiceFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileServiceFragment target = this.target;
    // The first call clears the target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
