/*
 * Wires a RegisterFragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the fragment. It then puts a debounced click
 * listener on the next-register layout that calls onRegisterClicked. unbind reverses all of this,
 * clearing the fragment's fields and the listener, and can run only once.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Keeps the clicked view so unbind can still detach its listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0801be;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field from its description string if the id is
    // missing or the view has another type, so layout ids and field types must agree.
    target.mEditTextMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'mEditTextMobile'", MaskedEditText.class);
    target.mEditLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'mEditLastName'", CustomFontEdit.class);
    target.mEditFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'mEditFirstName'", CustomFontEdit.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEditEmail'", CustomFontEdit.class);
    target.imgValidPassword = Utils.findRequiredViewAsType(source, R.id.img_valid_mobile, "field 'imgValidPassword'", ImageView.class);
    target.imgValidLastName = Utils.findRequiredViewAsType(source, R.id.img_valid_lastName, "field 'imgValidLastName'", ImageView.class);
    target.imgValidFirstName = Utils.findRequiredViewAsType(source, R.id.img_valid_First_Name, "field 'imgValidFirstName'", ImageView.class);
    target.imgValidMail = Utils.findRequiredViewAsType(source, R.id.img_valid_Mail, "field 'imgValidMail'", ImageView.class);
    // Fetched untyped first because the same view serves both as the layoutRegister field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.layout_next_register, "field 'layoutRegister' and method 'onRegisterClicked'");
    target.layoutRegister = Utils.castView(view, R.id.layout_next_register, "field 'layoutRegister'", RelativeLayout.class);
    view7f0801be = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps calls
    // onRegisterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // The field is copied to a local and then nulled, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextMobile = null;
    target.mEditLastName = null;
    target.mEditFirstName = null;
    target.mEditEmail = null;
    target.imgValidPassword = null;
    target.imgValidLastName = null;
    target.imgValidFirstName = null;
    target.imgValidMail = null;
    target.layoutRegister = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
  }
}
