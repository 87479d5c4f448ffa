/*
 * Wires EstormFragment to its inflated layout. The constructor looks up each required view under
 * source by id, stores it in the fragment's fields, and attaches click listeners that forward to
 * the fragment's handler methods. Views that carry a listener are also kept in this object's own
 * fields so that unbind can detach them later. Construction must run on the UI thread after the
 * layout exists, and unbind must run once afterward, because a second call throws. Between the two
 * calls the fragment's bound fields are non-null.
 */
package odz.ooredoo.android.ui.estorm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class EstormFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. It is set in the constructor and cleared to null by
   * unbind, which uses the null value to detect a repeated call.
   */
  private EstormFragment target;

  /**
   * This field and the View fields after it each hold a view that got a click listener in the
   * constructor. They are kept only so unbind can remove that listener.
   */
  private View ll200View;

  private View ll500View;

  private View ll1000View;

  private View ll1500View;

  private View ll4000View;

  private View llOthersView;

  private View tvTermsView;

  private View imgAddNumberView;

  private View layoutBackView;

  private View layoutSubmitView;

  private View imgAboutView;

  @UiThread
  public EstormFragment_ViewBinding(final EstormFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobile'", CustomFontEditMobile.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'hint'", CustomFontTextView.class);
    target.etCredit = Utils.findRequiredViewAsType(source, R.id.etCredit, "field 'etCredit'", CustomFontEdit.class);
    target.hintCredit = Utils.findRequiredViewAsType(source, R.id.txt_hint_credit, "field 'hintCredit'", CustomFontTextView.class);
    target.creditLayout = Utils.findRequiredViewAsType(source, R.id.layout_credit, "field 'creditLayout'", RelativeLayout.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'cbTerms'", CheckBox.class);
    // For a view with both a field and a handler, the view is found once, cast into the fragment
    // field, remembered in ll200View for unbind, and then given its listener. The local view is
    // reused the same way in each later block.
    view = Utils.findRequiredView(source, R.id.ll200, "field 'll200' and method 'on200Clicked'");
    target.ll200 = Utils.castView(view, R.id.ll200, "field 'll200'", LinearLayout.class);
    ll200View = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run a posted re-enable step, so a double tap calls on200Clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.on200Clicked();
      }
    });
    target.tv200 = Utils.findRequiredViewAsType(source, R.id.tv200, "field 'tv200'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll500, "field 'll500' and method 'on500Clicked'");
    target.ll500 = Utils.castView(view, R.id.ll500, "field 'll500'", LinearLayout.class);
    ll500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.on500Clicked();
      }
    });
    target.tv500 = Utils.findRequiredViewAsType(source, R.id.tv500, "field 'tv500'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll1000, "field 'll1000' and method 'on1000Clicked'");
    target.ll1000 = Utils.castView(view, R.id.ll1000, "field 'll1000'", LinearLayout.class);
    ll1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.on1000Clicked();
      }
    });
    target.tv1000 = Utils.findRequiredViewAsType(source, R.id.tv1000, "field 'tv1000'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll1500, "field 'll1500' and method 'on1500Clicked'");
    target.ll1500 = Utils.castView(view, R.id.ll1500, "field 'll1500'", LinearLayout.class);
    ll1500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.on1500Clicked();
      }
    });
    target.tv1500 = Utils.findRequiredViewAsType(source, R.id.tv1500, "field 'tv1500'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll4000, "field 'll4000' and method 'on4000Clicked'");
    target.ll4000 = Utils.castView(view, R.id.ll4000, "field 'll4000'", LinearLayout.class);
    ll4000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.on4000Clicked();
      }
    });
    target.tv4000 = Utils.findRequiredViewAsType(source, R.id.tv4000, "field 'tv4000'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.llOthers, "field 'llOthers' and method 'onOthersClicked'");
    target.llOthers = Utils.castView(view, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    llOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOthersClicked();
      }
    });
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'openTermsDialog'");
    target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", CustomFontTextView.class);
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openTermsDialog();
      }
    });
    // The add-number icon, like the back, submit and about views below, has only a handler
    // binding. No fragment field is assigned; only the listener and the unbind reference are set.
    view = Utils.findRequiredView(source, R.id.img_add_number, "method 'openContacts'");
    imgAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_about, "method 'showHelpDialog'");
    imgAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showHelpDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EstormFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fragment fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    // Nulling every fragment field drops the fragment's references to the view hierarchy. A field
    // bound in the constructor and read after unbind will be null.
    target.etMobile = null;
    target.hint = null;
    target.etCredit = null;
    target.hintCredit = null;
    target.creditLayout = null;
    target.cbTerms = null;
    target.ll200 = null;
    target.tv200 = null;
    target.ll500 = null;
    target.tv500 = null;
    target.ll1000 = null;
    target.tv1000 = null;
    target.ll1500 = null;
    target.tv1500 = null;
    target.ll4000 = null;
    target.tv4000 = null;
    target.llOthers = null;
    target.tvOther = null;
    target.tvTerms = null;

    // Each listener is an anonymous class that captures the fragment, so removing it stops the
    // view from holding the fragment. The stored view is then released.
    ll200View.setOnClickListener(null);
    ll200View = null;
    ll500View.setOnClickListener(null);
    ll500View = null;
    ll1000View.setOnClickListener(null);
    ll1000View = null;
    ll1500View.setOnClickListener(null);
    ll1500View = null;
    ll4000View.setOnClickListener(null);
    ll4000View = null;
    llOthersView.setOnClickListener(null);
    llOthersView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    imgAddNumberView.setOnClickListener(null);
    imgAddNumberView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
    imgAboutView.setOnClickListener(null);
    imgAboutView = null;
  }
}
