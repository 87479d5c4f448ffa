/*
 * ButterKnife binding for the history fragment. The constructor looks up the header text view and
 * the RecyclerView in the fragment's inflated view and stores them on the fragment, and unbind
 * clears them. findRequiredViewAsType throws, naming the field, when an id is missing or has
 * another type.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

/**
 * Binds the history header and list.
 */
public class HistoryRechargementFragment_ViewBinding implements Unbinder {
  private HistoryRechargementFragment target;

  @UiThread
  public HistoryRechargementFragment_ViewBinding(HistoryRechargementFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", XfileCustomFontTextViewSans.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRechargementFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws; unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
  }
}
