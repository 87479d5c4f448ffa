/*
 * Wires RegisterationConfirmationActivity's views. The constructor looks up each view from the
 * given root, assigns it to the activity's fields, and attaches debounced click listeners that
 * call the activity's handlers. It keeps the four clickable views so that unbind can detach their
 * listeners and null every reference, and unbind works only once.
 */
package odz.ooredoo.android.ui.registerconfirm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontButton;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class RegisterationConfirmationActivity_ViewBinding implements Unbinder {
  private RegisterationConfirmationActivity target;

  private View view7f0801a5;

  private View view7f080066;

  private View view7f0801ad;

  private View view7f080156;

  @UiThread
  public RegisterationConfirmationActivity_ViewBinding(
      RegisterationConfirmationActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterationConfirmationActivity_ViewBinding(
      final RegisterationConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the view is
    // missing or has the wrong type.
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.etCodePin, "field 'etPinCode'", CustomFontEdit.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", CustomFontEdit.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", CustomFontEdit.class);
    // layout_Submit is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "field 'layoutSubmit' and method 'onSubmitClicked'");
    target.layoutSubmit = Utils.castView(view, R.id.layout_Submit, "field 'layoutSubmit'", RelativeLayout.class);
    view7f0801a5 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap submits only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btn_generate' and method 'onRegenerateClicked'");
    target.btn_generate = Utils.castView(view, R.id.btn_generate, "field 'btn_generate'", CustomFontButton.class);
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegenerateClicked();
      }
    });
    // The back and help views have no activity field and are kept only here, so unbind can clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onBackClicked'");
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_help, "method 'onHelpIconClicked'");
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterationConfirmationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPinCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.layoutSubmit = null;
    target.txtTitle = null;
    target.btn_generate = null;

    // Clearing the listeners removes the views' references to the anonymous listeners that capture
    // target.
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
  }
}
