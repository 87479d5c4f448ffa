package odz.ooredoo.android.ui.loginOtpConfirm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;

/**
 * Connects LoginOtpConfirmActivity to its layout. The constructor finds the code field and the
 * submit, resend and back views, and sends each click through a debouncing listener to the
 * matching activity method. It keeps the views so that unbind can remove those listeners, and
 * unbind may be called only once.
 */
public class LoginOtpConfirmActivity_ViewBinding implements Unbinder {
  private LoginOtpConfirmActivity target;

  private View viewLayoutSubmit;

  private View viewBtnGenerate;

  private View viewLayoutBack;

  @UiThread
  public LoginOtpConfirmActivity_ViewBinding(LoginOtpConfirmActivity target) {
    // Searches from the window's decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOtpConfirmActivity_ViewBinding(final LoginOtpConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no etCodePin or the view is not a CustomFontEdit; the message names
    // the field.
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.etCodePin, "field 'etPinCode'", CustomFontEdit.class);
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'onSubmitClicked'");
    viewLayoutSubmit = view;
    // The debouncing listener drops a tap that follows the previous one at once, which keeps a
    // double tap from firing two sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generate, "method 'onRegenerateClicked'");
    viewBtnGenerate = view;
    // The resend view is bound the same way, so repeated quick taps also cannot send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegenerateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onBackClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOtpConfirmActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPinCode = null;

    // Removing the listeners frees the anonymous classes that keep the activity through the
    // captured target.
    viewLayoutSubmit.setOnClickListener(null);
    viewLayoutSubmit = null;
    viewBtnGenerate.setOnClickListener(null);
    viewBtnGenerate = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
