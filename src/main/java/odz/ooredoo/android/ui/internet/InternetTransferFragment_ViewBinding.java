/*
 * Binds the views and click handlers of an InternetTransferFragment from a root view using Butter
 * Knife helpers, then releases them again. The constructor writes each looked-up view straight
 * into the fragment's fields and attaches debounced click listeners that call four fragment
 * methods. The four view fields keep the clickable views so that unbind can detach their
 * listeners. The constructor must run before unbind, and unbind may run only once for each
 * binding.
 */
package odz.ooredoo.android.ui.internet;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class InternetTransferFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private InternetTransferFragment target;

  /**
   * Holds the view found by img_add_number so unbind can remove its openContacts listener.
   */
  private View view7f080149;

  private View view7f0801ad;

  private View view7f0803c2;

  private View view7f0801a5;

  @UiThread
  public InternetTransferFragment_ViewBinding(final InternetTransferFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", CustomFontTextView.class);
    target.pbarCredit = Utils.findRequiredViewAsType(source, R.id.pbarCredit, "field 'pbarCredit'", ProgressBar.class);
    target.tvInternet = Utils.findRequiredViewAsType(source, R.id.tvInternet, "field 'tvInternet'", CustomFontTextView.class);
    target.tvValueInternetUnit = Utils.findRequiredViewAsType(source, R.id.tvValueInternetUnit, "field 'tvValueInternetUnit'", CustomFontTextView.class);
    target.pBarInternet = Utils.findRequiredViewAsType(source, R.id.pBarInternet, "field 'pBarInternet'", ProgressBar.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobile'", CustomFontEditMobile.class);
    // The RecyclerView for rvSims is found under the id llMainSim, not under an id named after the
    // field.
    target.rvSims = Utils.findRequiredViewAsType(source, R.id.llMainSim, "field 'rvSims'", RecyclerView.class);
    target.rv_options = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rv_options'", RecyclerView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'hint'", CustomFontTextView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", CustomFontCheckBox.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.layout_others, "field 'otherLayout'", RelativeLayout.class);
    target.etOthersValue = Utils.findRequiredViewAsType(source, R.id.etOthersValue, "field 'etOthersValue'", CustomFontEdit.class);
    // termsRadio is looked up by the id radio100.
    target.termsRadio = Utils.findRequiredViewAsType(source, R.id.radio100, "field 'termsRadio'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_add_number, "method 'openContacts'");
    view7f080149 = view;
    // The debouncing listener lets rapid repeated taps through only once, so openContacts is not
    // started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_terms, "method 'openTermsDialog'");
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsDialog();
      }
    });
    // Tapping layout_Submit calls confirmRequest; layout_back, bound just above, calls
    // cancelRequest.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
  }

  /**
   * Nulls the fragment's view fields and detaches every click listener so the views no longer
   * reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    InternetTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a second call to unbind hits the check above
    // and throws instead of touching views twice.
    this.target = null;

    target.tvTitle = null;
    target.tvCredit = null;
    target.pbarCredit = null;
    target.tvInternet = null;
    target.tvValueInternetUnit = null;
    target.pBarInternet = null;
    target.etMobile = null;
    target.rvSims = null;
    target.rv_options = null;
    target.hint = null;
    target.cbSelectAll = null;
    target.otherLayout = null;
    target.etOthersValue = null;
    target.termsRadio = null;
    target.scrollView = null;

    // The anonymous listeners capture the fragment, so removing them breaks the path from each
    // view back to the fragment.
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
  }
}
