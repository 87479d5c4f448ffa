package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as cleared.
   */
  private LoginFragment target;

  /**
   * The five clickable views are held only so unbind can detach their listeners.
   */
  private View viewBtServerLogin;

  private View viewTvNewUser;

  private View viewTvForgetPassword;

  private View viewTvShowPassword;

  private View viewImgShowPassword;

  /**
   * Every id must be present in source, or the lookups throw IllegalStateException naming the
   * quoted field or method.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cbRememberMe, "field 'mCheckBox'", CheckBox.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEditTextPassword'", CustomFontEdit.class);
    // Bound as MaskedEditText, so the layout view must be that class or a subclass.
    target.mEditTextMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'mEditTextMobile'", MaskedEditText.class);
    target.imgValidMobile = Utils.findRequiredViewAsType(source, R.id.img_valid_mobile, "field 'imgValidMobile'", ImageView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tvCopyRight, "field 'tvCopyRight'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.btServerLogin, "method 'onServerLoginClick'");
    viewBtServerLogin = view;
    // Taps that come in quick succession are filtered, so a double tap starts one sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerLoginClick();
      }
    });
    // The quoted text only labels the lookup error; the call below is what reaches the fragment.
    view = Utils.findRequiredView(source, R.id.tvNewUser, "method 'onNewUserClocked'");
    viewTvNewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewUserClocked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onForgetPassword'");
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPassword();
      }
    });
    // The text and the image each get their own listener and handler.
    view = Utils.findRequiredView(source, R.id.tvShowPassword, "method 'onShowPasswordClicked'");
    viewTvShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShowPassword, "method 'onShowPasswordImageClicked'");
    viewImgShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPasswordImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws rather than touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be collected while the fragment object lives
    // on.
    target.mCheckBox = null;
    target.mEditTextPassword = null;
    target.mEditTextMobile = null;
    target.imgValidMobile = null;
    target.tvCopyRight = null;

    // Each listener holds target, so it is detached before the view reference is dropped.
    viewBtServerLogin.setOnClickListener(null);
    viewBtServerLogin = null;
    viewTvNewUser.setOnClickListener(null);
    viewTvNewUser = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewTvShowPassword.setOnClickListener(null);
    viewTvShowPassword = null;
    viewImgShowPassword.setOnClickListener(null);
    viewImgShowPassword = null;
  }
}
