/*
 * Connects XFileActiveVoiceFragment to its inflated layout for ButterKnife. The constructor looks
 * up the RecyclerView, the title text view and the AnyViewIndicator by id and stores them in the
 * fragment's fields, and unbind clears those fields again.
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

public class XFileActiveVoiceFragment_ViewBinding implements Unbinder {
  private XFileActiveVoiceFragment target;

  @UiThread
  public XFileActiveVoiceFragment_ViewBinding(XFileActiveVoiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or when the view found there
    // is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", XfileCustomFontTextView.class);
    target.verticalIndicator = Utils.findRequiredViewAsType(source, R.id.anyViewIndicator, "field 'verticalIndicator'", AnyViewIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileActiveVoiceFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.verticalIndicator = null;
  }
}
