/*
 * Connects LoginOtpActivity to its layout. The constructor looks up the number field and three
 * clickable views, sends each click to the matching activity method through a debouncing listener,
 * and keeps the views so that unbind can detach them. The views must already be inflated when
 * binding happens, and unbind may run only once.
 */
package odz.ooredoo.android.ui.loginOtp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class LoginOtpActivity_ViewBinding implements Unbinder {
  private LoginOtpActivity target;

  private View viewLayoutSubmit;

  private View viewTvPasswordLogin;

  private View viewTvRegisterForm;

  @UiThread
  public LoginOtpActivity_ViewBinding(LoginOtpActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOtpActivity_ViewBinding(final LoginOtpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field or method that needed it.
    target.mEditTextMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'mEditTextMobile'", MaskedEditText.class);
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'onSubmitClicked'");
    viewLayoutSubmit = view;
    // The debouncing listener ignores a tap that arrives right after the previous one, so a quick
    // double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPasswordLogin, "method 'onPasswordLoginClicked'");
    viewTvPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordLoginClicked();
      }
    });
    // The bound views are saved in fields only so that unbind can remove their listeners
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tvRegisterForm, "method 'onRegisterFormClicked'");
    viewTvRegisterForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterFormClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOtpActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextMobile = null;

    // Clearing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    viewLayoutSubmit.setOnClickListener(null);
    viewLayoutSubmit = null;
    viewTvPasswordLogin.setOnClickListener(null);
    viewTvPasswordLogin = null;
    viewTvRegisterForm.setOnClickListener(null);
    viewTvRegisterForm = null;
  }
}
