/*
 * Binds HelpDialog's txt1 text view and routes clicks on ivClose, through a debouncing listener,
 * to onCloseImageClicked. unbind clears the field and the listener, and throws if called twice.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class HelpDialog_ViewBinding implements Unbinder {
  private HelpDialog target;

  private View closeView;

  @UiThread
  public HelpDialog_ViewBinding(final HelpDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if txt1 is missing from source or is not a CustomFontTextView.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the dialog no longer holds the text view after unbinding.
    target.txt1 = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
