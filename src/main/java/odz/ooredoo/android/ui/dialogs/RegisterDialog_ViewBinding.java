/*
 * Connects a RegisterDialog to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the dialog's package-visible fields, and attaches click listeners that call
 * onCloseImageClicked and cancelRequest. unbind undoes this by clearing the fields and removing
 * the listeners, and it may succeed only once.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class RegisterDialog_ViewBinding implements Unbinder {
  private RegisterDialog target;

  private View imgCloseView;

  private View layoutBackView;

  @UiThread
  public RegisterDialog_ViewBinding(final RegisterDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    View view;
    // The close icon is both a field and a click source, so the same View is also kept in
    // imgCloseView, where unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    // layout_back has a handler but no field on the dialog, so only the View is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDialog target = this.target;
    // Clearing target straight after this check makes any second unbind call throw instead of
    // clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.confirmLayout = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
