/*
 * ButterKnife binding for SecondRegisterFragment. The constructor looks up every required view in
 * the inflated layout, writes the fields into the fragment and sets debounced click listeners for
 * submit, the terms text and back. It keeps the three clicked views so that unbind can remove
 * their listeners. unbind clears every field and listener and may run only once per binding.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SecondRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SecondRegisterFragment target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View viewLayoutSubmit;

  private View viewTvTerms;

  private View viewBtnBack;

  @UiThread
  public SecondRegisterFragment_ViewBinding(final SecondRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "field 'layoutSubmit' and method 'onSubmitClicked'");
    // Fails if the view is not a RelativeLayout.
    target.layoutSubmit = Utils.castView(view, R.id.layout_Submit, "field 'layoutSubmit'", RelativeLayout.class);
    viewLayoutSubmit = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the first one is
    // handled, so one fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", CustomFontEdit.class);
    target.etSocial = Utils.findRequiredViewAsType(source, R.id.etSocial, "field 'etSocial'", CustomFontEdit.class);
    target.etAnswers = Utils.findRequiredViewAsType(source, R.id.etAnswers, "field 'etAnswers'", CustomFontEdit.class);
    target.spinnerQuestion = Utils.findRequiredViewAsType(source, R.id.spinnerQuestion, "field 'spinnerQuestion'", Spinner.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'cbTerms'", CheckBox.class);
    target.txtAnswers = Utils.findRequiredViewAsType(source, R.id.txt_answers, "field 'txtAnswers'", CustomFontTextView.class);
    // The terms text is both a field and a click target that opens the dialog.
    view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'openTermsDialog'");
    target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", CustomFontTextView.class);
    viewTvTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsDialog();
      }
    });
    target.imgValidAddress = Utils.findRequiredViewAsType(source, R.id.img_valid_Address, "field 'imgValidAddress'", ImageView.class);
    target.imgValidAnswers = Utils.findRequiredViewAsType(source, R.id.img_valid_answers, "field 'imgValidAnswers'", ImageView.class);
    target.imgValidSocial = Utils.findRequiredViewAsType(source, R.id.img_valid_social, "field 'imgValidSocial'", ImageView.class);
    // The back button only gets a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    viewBtnBack = view;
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
    SecondRegisterFragment target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment cannot reach destroyed views after unbinding.
    target.layoutSubmit = null;
    target.etAddress = null;
    target.etSocial = null;
    target.etAnswers = null;
    target.spinnerQuestion = null;
    target.cbTerms = null;
    target.txtAnswers = null;
    target.tvTerms = null;
    target.imgValidAddress = null;
    target.imgValidAnswers = null;
    target.imgValidSocial = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // classes.
    viewLayoutSubmit.setOnClickListener(null);
    viewLayoutSubmit = null;
    viewTvTerms.setOnClickListener(null);
    viewTvTerms = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
