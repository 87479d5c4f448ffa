/*
 * Attaches debouncing click listeners that route ivClose to onCloseImageClicked and btnGo to
 * onbtnGoClicked on HayaSportDialog; unbind detaches them, and a second unbind throws.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class HayaSportDialog_ViewBinding implements Unbinder {
  private HayaSportDialog target;

  private View closeView;

  private View goView;

  @UiThread
  public HayaSportDialog_ViewBinding(final HayaSportDialog target, View source) {
    this.target = target;

    View view;
    // Only click handlers are bound here; the dialog has no view fields to fill.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGo, "method 'onbtnGoClicked'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnGoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy of target is needed because there are no dialog fields to clear afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
