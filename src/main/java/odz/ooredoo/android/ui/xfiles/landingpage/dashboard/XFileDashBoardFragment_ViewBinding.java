/*
 * Wires the dashboard fragment's layout to its fields and click handlers with Butter Knife. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * fragment. For clickable views it also installs a debouncing listener that calls the matching
 * fragment method. It keeps those clickable views itself so that unbind, after nulling every
 * fragment field, can detach their listeners. The constructor is marked for the UI thread, and
 * unbind may run only once.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kingfisher.easyviewindicator.RecyclerViewIndicator;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class XFileDashBoardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign it was already called.
   */
  private XFileDashBoardFragment target;

  /**
   * Each of these eight fields keeps a clickable view only so that unbind can remove its listener.
   */
  private View previousArrowView;

  private View nextArrowView;

  private View ivDataView;

  private View ivCallsView;

  private View ivCreditView;

  private View relativeQuizView;

  private View ivCardView;

  private View ivBackView;

  @UiThread
  public XFileDashBoardFragment_ViewBinding(final XFileDashBoardFragment target, View source) {
    this.target = target;

    View view;
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    // Field and id names differ here, since viewPager is read from R.id.container, so renaming the
    // layout id means changing this lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", XfileCustomFontTextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", XfileCustomFontTextView.class);
    // Read from R.id.txt_user_prefix; txtUser is the only text field typed CustomFontTextView
    // rather than XfileCustomFontTextView.
    target.txtUser = Utils.findRequiredViewAsType(source, R.id.txt_user_prefix, "field 'txtUser'", CustomFontTextView.class);
    target.detailsCardView = Utils.findRequiredViewAsType(source, R.id.detailsCardView, "field 'detailsCardView'", RelativeLayout.class);
    // Two RecyclerViews are bound: recyclerView and recyclerViewPager, the second paired with the
    // indicator from R.id.circleIndicator.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'mCircleView'", CircleProgressView.class);
    target.txtProfile = Utils.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", XfileCustomFontTextView.class);
    // The raw view is fetched first so the same instance can be cast into the field and also get
    // the click listener. The description string names both the field and the method, for the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.previousArrow, "field 'previousArrow' and method 'onPreviousIconClicked'");
    target.previousArrow = Utils.castView(view, R.id.previousArrow, "field 'previousArrow'", ImageView.class);
    previousArrowView = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // first, so a quick double tap calls onPreviousIconClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextArrow, "field 'nextArrow' and method 'onNextIconClicked'");
    target.nextArrow = Utils.castView(view, R.id.nextArrow, "field 'nextArrow'", ImageView.class);
    nextArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextIconClicked();
      }
    });
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", XfileCustomFontTextView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", XfileCustomFontTextView.class);
    // Several ids are spelled differently from their fields: profile_image, card_view_cadget,
    // circleIndicator and pager_layout feed circleImageView, cadgetDetail, recyclerViewIndicator
    // and pagerLayout.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'circleImageView'", CircleImageView.class);
    target.cadgetDetail = Utils.findRequiredViewAsType(source, R.id.card_view_cadget, "field 'cadgetDetail'", RelativeLayout.class);
    target.recyclerViewPager = Utils.findRequiredViewAsType(source, R.id.recyclerViewPager, "field 'recyclerViewPager'", RecyclerView.class);
    target.recyclerViewIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'recyclerViewIndicator'", RecyclerViewIndicator.class);
    target.firstPage = Utils.findRequiredViewAsType(source, R.id.firstPage, "field 'firstPage'", ImageView.class);
    target.secondpage = Utils.findRequiredViewAsType(source, R.id.secondpage, "field 'secondpage'", ImageView.class);
    target.thirdPage = Utils.findRequiredViewAsType(source, R.id.thirdPage, "field 'thirdPage'", ImageView.class);
    target.pagerLayout = Utils.findRequiredViewAsType(source, R.id.pager_layout, "field 'pagerLayout'", RelativeLayout.class);
    // The data, calls and credit icons follow the arrow pattern, each with a field plus a
    // debounced call to onDataIconClicked, onCallIconClicked or onCreditIconClicked.
    view = Utils.findRequiredView(source, R.id.ivData, "field 'ivData' and method 'onDataIconClicked'");
    target.ivData = Utils.castView(view, R.id.ivData, "field 'ivData'", ImageView.class);
    ivDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCalls, "field 'ivCalls' and method 'onCallIconClicked'");
    target.ivCalls = Utils.castView(view, R.id.ivCalls, "field 'ivCalls'", ImageView.class);
    ivCallsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCredit, "field 'ivCredit' and method 'onCreditIconClicked'");
    target.ivCredit = Utils.castView(view, R.id.ivCredit, "field 'ivCredit'", ImageView.class);
    ivCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditIconClicked();
      }
    });
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    // The quiz area, card icon and back icon get click handlers but no fragment field, so only
    // this binding holds them.
    view = Utils.findRequiredView(source, R.id.relative_quiz, "method 'onQuizClicked'");
    relativeQuizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuizClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCard, "method 'onCardIconClicked'");
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackIconClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileDashBoardFragment target = this.target;
    // Copying target to a local and nulling the field first makes any later unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound fragment field, so the fragment keeps no references to the old view
    // hierarchy.
    target.pageIndicatorView = null;
    target.viewPager = null;
    target.txtUserName = null;
    target.txtMobile = null;
    target.txtUser = null;
    target.detailsCardView = null;
    target.recyclerView = null;
    target.mCircleView = null;
    target.txtProfile = null;
    target.previousArrow = null;
    target.nextArrow = null;
    target.txtValue = null;
    target.Title = null;
    target.circleImageView = null;
    target.cadgetDetail = null;
    target.recyclerViewPager = null;
    target.recyclerViewIndicator = null;
    target.firstPage = null;
    target.secondpage = null;
    target.thirdPage = null;
    target.pagerLayout = null;
    target.ivData = null;
    target.ivCalls = null;
    target.ivCredit = null;
    target.imgProfile = null;

    // Each listener captures the fragment, so removing it stops a view that outlives the binding
    // from still calling into the fragment.
    previousArrowView.setOnClickListener(null);
    previousArrowView = null;
    nextArrowView.setOnClickListener(null);
    nextArrowView = null;
    ivDataView.setOnClickListener(null);
    ivDataView = null;
    ivCallsView.setOnClickListener(null);
    ivCallsView = null;
    ivCreditView.setOnClickListener(null);
    ivCreditView = null;
    relativeQuizView.setOnClickListener(null);
    relativeQuizView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
