/*
 * Binds PasswordDialog's etText field and wires its close, back and submit views to the matching
 * click methods; unbind detaches the listeners and clears the references, and may run only once.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;

public class PasswordDialog_ViewBinding implements Unbinder {
  private PasswordDialog target;

  private View view2131231117;

  private View view2131231149;

  private View view2131231141;

  @UiThread
  public PasswordDialog_ViewBinding(final PasswordDialog target, View source) {
    this.target = target;

    View view;
    // The etText view must exist and be a CustomFontEdit, or binding fails with an error naming
    // the field.
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", CustomFontEdit.class);
    // Here ivClose has no field, only the onCloseImageClicked handler.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    view2131231117 = view;
    // The debouncing listener swallows repeat clicks until the first one is handled, so a double
    // tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordDialog target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;

    // Detaching the listeners keeps these views from invoking handlers on the released dialog.
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
