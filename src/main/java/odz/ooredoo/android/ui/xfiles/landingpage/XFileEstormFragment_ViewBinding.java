/*
 * ButterKnife binding that finds the fragment's five views by id, assigns them to its fields, and
 * wires the contact and confirm buttons to openContacts and confirmRequest. unbind reverses every
 * step and may run only once per binding.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

public class XFileEstormFragment_ViewBinding implements Unbinder {
  private XFileEstormFragment target;

  /**
   * The two clicked views are kept so unbind can detach their listeners.
   */
  private View view7f08018e;

  private View view7f0800b1;

  @UiThread
  public XFileEstormFragment_ViewBinding(final XFileEstormFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails with an exception naming the field.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etMobile'", CustomFontEditMobile.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'hint'", XfileCustomFontTextViewSans.class);
    target.hintCredit = Utils.findRequiredViewAsType(source, R.id.txt_hint_credit, "field 'hintCredit'", XfileCustomFontTextViewSans.class);
    target.etCredit = Utils.findRequiredViewAsType(source, R.id.etCredit, "field 'etCredit'", CustomFontEdit.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'cbTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ivContact, "method 'openContacts'");
    view7f08018e = view;
    // Clicks arriving in quick succession are dropped, so a double tap calls openContacts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_payment, "method 'confirmRequest'");
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileEstormFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.hint = null;
    target.hintCredit = null;
    target.etCredit = null;
    target.cbTerms = null;

    // Clearing the listeners stops the views from holding the fragment after unbind.
    view7f08018e.setOnClickListener(null);
    view7f08018e = null;
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
  }
}
