/*
 * Binds RegisterActivity's two view fields and its submit and back click handlers. The
 * one-argument constructor binds against the window's decor view, so the content view has to be
 * set first, as onCreate does before it binds.
 */
package odz.ooredoo.android.ui.register;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewLayoutSubmit;

  private View viewLayoutBack;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view covers the whole window, so every id added by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another class, throws here at bind time with the quoted field name
    // in the message.
    target.mEditTextMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'mEditTextMobile'", MaskedEditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'onSubmitClicked'");
    viewLayoutSubmit = view;
    // Debounced, so a fast double tap on submit does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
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
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextMobile = null;
    target.txtTitle = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    viewLayoutSubmit.setOnClickListener(null);
    viewLayoutSubmit = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
