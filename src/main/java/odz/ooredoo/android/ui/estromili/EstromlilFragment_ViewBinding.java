/*
 * Binds the fragment's four input and hint views by id and wires three clickable views to
 * openContacts, cancelRequest and confirmRequest. The constructor fails if any required view is
 * missing or has the wrong type. unbind reverses every assignment so the fragment keeps no
 * references to the detached layout.
 */
package odz.ooredoo.android.ui.estromili;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class EstromlilFragment_ViewBinding implements Unbinder {
  private EstromlilFragment target;

  /**
   * Fields holding the three clickable views, kept so unbind can remove their click listeners.
   */
  private View view2131231049;

  private View view2131231149;

  private View view2131231141;

  @UiThread
  public EstromlilFragment_ViewBinding(final EstromlilFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobile'", CustomFontEditMobile.class);
    target.etCredit = Utils.findRequiredViewAsType(source, R.id.etCredit, "field 'etCredit'", CustomFontEdit.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'hint'", CustomFontTextView.class);
    target.hintCredit = Utils.findRequiredViewAsType(source, R.id.txt_hint_credit, "field 'hintCredit'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_number, "method 'openContacts'");
    view2131231049 = view;
    // DebouncingOnClickListener drops a click that arrives straight after another, so a double tap
    // does not run the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EstromlilFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCredit = null;
    target.hint = null;
    target.hintCredit = null;

    // Removing each listener drops the anonymous listener's reference to the fragment.
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
