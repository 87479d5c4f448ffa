/*
 * Connects DashboardFragment's fields and click handlers to the views inside a given root view,
 * and undoes that on unbind. The constructor looks up every required view by id and casts it to
 * the field's type. For each clickable view it installs a debounced listener that calls the
 * matching fragment method, and keeps that view in a private field. unbind clears the fragment's
 * fields, then detaches each stored listener, and may run only once per binding.
 */
package odz.ooredoo.android.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Holds the fragment until unbind; a null target marks the binding as already cleared.
 */
public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Each view7f… field keeps one clickable view so unbind can remove the listener set on it; views
   * used only as fields are not kept here.
   */
  private View view7f080294;

  private View view7f080296;

  private View view7f080295;

  private View view7f080297;

  private View view7f0801c4;

  private View view7f080281;

  private View view7f0803a3;

  private View view7f0803a4;

  private View view7f0803a2;

  /**
   * Must run on the UI thread with a source view whose layout contains every id looked up below.
   * findRequiredView and findRequiredViewAsType throw if an id is absent or the view has another
   * type, so a layout change that drops or retypes one of these views fails here rather than
   * later.
   */
  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the lookup is done once and
    // the same object is cast, stored and given a listener.
    View view;
    target.tvBillCycle = Utils.findRequiredViewAsType(source, R.id.tvBillCycle, "field 'tvBillCycle'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    target.rlMinutes = Utils.findRequiredViewAsType(source, R.id.rlMinutes, "field 'rlMinutes'", RelativeLayout.class);
    target.rlInternetDashboard = Utils.findRequiredViewAsType(source, R.id.rlInternetDashboard, "field 'rlInternetDashboard'", RelativeLayout.class);
    target.rlCredit = Utils.findRequiredViewAsType(source, R.id.rlCredit, "field 'rlCredit'", RelativeLayout.class);
    target.llMinutes = Utils.findRequiredViewAsType(source, R.id.llMinutes, "field 'llMinutes'", LinearLayout.class);
    target.llInternet = Utils.findRequiredViewAsType(source, R.id.llInternet, "field 'llInternet'", LinearLayout.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.llCredit, "field 'llCredit'", LinearLayout.class);
    target.rlBill = Utils.findRequiredViewAsType(source, R.id.rlBill, "field 'rlBill'", RelativeLayout.class);
    target.bPayAll = Utils.findRequiredViewAsType(source, R.id.bPayAll, "field 'bPayAll'", CustomFontTextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", CustomFontTextView.class);
    target.tvBillUnit = Utils.findRequiredViewAsType(source, R.id.tvBillUnit, "field 'tvBillUnit'", CustomFontTextView.class);
    target.rvBills = Utils.findRequiredViewAsType(source, R.id.rvBills, "field 'rvBills'", RecyclerView.class);
    // The description names both the field and the handler, so an error on a missing view says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.rlShowLess, "field 'rlShowLess' and method 'onShowLess'");
    target.rlShowLess = Utils.castView(view, R.id.rlShowLess, "field 'rlShowLess'", RelativeLayout.class);
    view7f080294 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onShowLess only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowLess();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShowMore, "field 'rlShowMore' and method 'onShowMore'");
    target.rlShowMore = Utils.castView(view, R.id.rlShowMore, "field 'rlShowMore'", RelativeLayout.class);
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShowLessBill, "field 'rlShowLessBill' and method 'onShowLessBill'");
    target.rlShowLessBill = Utils.castView(view, R.id.rlShowLessBill, "field 'rlShowLessBill'", RelativeLayout.class);
    view7f080295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowLessBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShowMoreBill, "field 'rlShowMoreBill' and method 'onShowMoreBill'");
    target.rlShowMoreBill = Utils.castView(view, R.id.rlShowMoreBill, "field 'rlShowMoreBill'", RelativeLayout.class);
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreBill();
      }
    });
    target.tvBills = Utils.findRequiredViewAsType(source, R.id.tvBills, "field 'tvBills'", CustomFontTextView.class);
    target.tvBillsTitle = Utils.findRequiredViewAsType(source, R.id.tvBillsTitle, "field 'tvBillsTitle'", CustomFontTextView.class);
    // Separator and title-backing views are bound as plain View, so no cast or type check is made.
    target.vSeperator = Utils.findRequiredView(source, R.id.vSeperator, "field 'vSeperator'");
    target.vTitleBehind = Utils.findRequiredView(source, R.id.vTitleBehind, "field 'vTitleBehind'");
    target.llBillContainer = Utils.findRequiredViewAsType(source, R.id.llBillContainer, "field 'llBillContainer'", LinearLayout.class);
    target.rvMixedInternet = Utils.findRequiredViewAsType(source, R.id.rvMixedInternet, "field 'rvMixedInternet'", RecyclerView.class);
    target.ll_new_Internet = Utils.findRequiredViewAsType(source, R.id.ll_new_Internet, "field 'll_new_Internet'", LinearLayout.class);
    target.rvMixedVoice = Utils.findRequiredViewAsType(source, R.id.rvMixedVoice, "field 'rvMixedVoice'", RecyclerView.class);
    target.ll_new_voice = Utils.findRequiredViewAsType(source, R.id.ll_new_voice, "field 'll_new_voice'", LinearLayout.class);
    // The field name differs from the id here: internetTitleText reads R.id.ll_new_Internet_txt,
    // and the next two lines follow the same pattern for the voice and mixed titles.
    target.internetTitleText = Utils.findRequiredViewAsType(source, R.id.ll_new_Internet_txt, "field 'internetTitleText'", CustomFontTextView.class);
    target.voiceTitleText = Utils.findRequiredViewAsType(source, R.id.ll_new_voice_txt, "field 'voiceTitleText'", CustomFontTextView.class);
    target.mixedTitleText = Utils.findRequiredViewAsType(source, R.id.ll_mixed_txt, "field 'mixedTitleText'", CustomFontTextView.class);
    target.rvMixed = Utils.findRequiredViewAsType(source, R.id.rvMixed, "field 'rvMixed'", RecyclerView.class);
    target.ll_mixed = Utils.findRequiredViewAsType(source, R.id.ll_mixed, "field 'll_mixed'", LinearLayout.class);
    // The pill layout, not bPayAll, is the view whose tap calls onPayAllClicked; bPayAll is bound
    // only as a field.
    view = Utils.findRequiredView(source, R.id.layout_pill, "field 'layout_pill' and method 'onPayAllClicked'");
    target.layout_pill = Utils.castView(view, R.id.layout_pill, "field 'layout_pill'", RelativeLayout.class);
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_quiz, "field 'quizLayout' and method 'showQuiz'");
    target.quizLayout = Utils.castView(view, R.id.relative_quiz, "field 'quizLayout'", RelativeLayout.class);
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuiz();
      }
    });
    // These three text views have click handlers but no fragment field, so the only reference to
    // each is its view7f… field.
    view = Utils.findRequiredView(source, R.id.txt_more_internet, "method 'onShowMoreInternet'");
    view7f0803a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_more_voice, "method 'onShowMoreVoice'");
    view7f0803a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mixed, "method 'onShowVe'");
    view7f0803a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowVe();
      }
    });
  }

  /**
   * Clearing these references lets the fragment drop the old view hierarchy while the fragment
   * object itself lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently succeeding, because the
    // first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even if a later step throws, the binding already
    // counts as released.
    this.target = null;

    // Every field set in the constructor is reset to null, including those bound through the
    // shared view variable; a field added to the constructor must be added here too.
    target.tvBillCycle = null;
    target.tvTitle = null;
    target.llSummary = null;
    target.rlMinutes = null;
    target.rlInternetDashboard = null;
    target.rlCredit = null;
    target.llMinutes = null;
    target.llInternet = null;
    target.llCredit = null;
    target.rlBill = null;
    target.bPayAll = null;
    target.tvTotalAmount = null;
    target.tvBillUnit = null;
    target.rvBills = null;
    target.rlShowLess = null;
    target.rlShowMore = null;
    target.rlShowLessBill = null;
    target.rlShowMoreBill = null;
    target.tvBills = null;
    target.tvBillsTitle = null;
    target.vSeperator = null;
    target.vTitleBehind = null;
    target.llBillContainer = null;
    target.rvMixedInternet = null;
    target.ll_new_Internet = null;
    target.rvMixedVoice = null;
    target.ll_new_voice = null;
    target.internetTitleText = null;
    target.voiceTitleText = null;
    target.mixedTitleText = null;
    target.rvMixed = null;
    target.ll_mixed = null;
    target.layout_pill = null;
    target.quizLayout = null;

    // Listeners are removed through the stored views, not the fragment fields, because those were
    // nulled above and three of the clickable views have no field at all.
    view7f080294.setOnClickListener(null);
    view7f080294 = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080295.setOnClickListener(null);
    view7f080295 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f0803a4.setOnClickListener(null);
    view7f0803a4 = null;
    view7f0803a2.setOnClickListener(null);
    view7f0803a2 = null;
  }
}
