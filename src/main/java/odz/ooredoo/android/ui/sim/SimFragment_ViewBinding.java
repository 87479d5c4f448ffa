/*
 * Binds the fragment's fields to views in its inflated layout and connects three clickable views
 * to confirmRequest, openContacts and onAllerClicked. The constructor sets everything up for a
 * given root view, and unbind undoes it by nulling the fields and removing the listeners. unbind
 * may run only once per binding.
 */
package odz.ooredoo.android.ui.sim;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SimFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private SimFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View submitLayoutView;

  private View imgAddNumberView;

  private View layoutAllerView;

  @UiThread
  public SimFragment_ViewBinding(final SimFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is of the wrong type; the quoted text
    // names the field in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobile'", CustomFontEditMobile.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'hint'", CustomFontTextView.class);
    target.rvSims = Utils.findRequiredViewAsType(source, R.id.llMainSim, "field 'rvSims'", RecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", CustomFontCheckBox.class);
    target.spinnerChoose = Utils.findRequiredViewAsType(source, R.id.spinnerChoose, "field 'spinnerChoose'", Spinner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // This view is both the submitLayout field and the target for confirmRequest, so it is looked
    // up once and cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "field 'submitLayout' and method 'confirmRequest'");
    target.submitLayout = Utils.castView(view, R.id.layout_Submit, "field 'submitLayout'", RelativeLayout.class);
    submitLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks so the fragment method does not
    // run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_number, "method 'openContacts'");
    imgAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_aller, "method 'onAllerClicked'");
    layoutAllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails fast.
    this.target = null;

    // After this the fragment's view fields are null, so code that runs after the view is gone
    // finds null instead of an old view.
    target.etMobile = null;
    target.hint = null;
    target.rvSims = null;
    target.cbSelectAll = null;
    target.spinnerChoose = null;
    target.scrollView = null;
    target.submitLayout = null;

    // Removing the listeners stops the retained views from calling back into the fragment.
    submitLayoutView.setOnClickListener(null);
    submitLayoutView = null;
    imgAddNumberView.setOnClickListener(null);
    imgAddNumberView = null;
    layoutAllerView.setOnClickListener(null);
    layoutAllerView = null;
  }
}
