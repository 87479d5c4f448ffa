/*
 * The constructor resolves every required view under source. It writes the display views into the
 * activity's fields and attaches debounced click listeners that call the activity's handler
 * methods. The clickable views are kept in this object's own fields because unbind needs them to
 * detach those listeners. unbind may run only once; afterwards the activity's view fields are null
 * and clicks no longer reach the activity.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

/**
 * Binds the landing screen's tab views and the clicks of the tabs and of the top icons.
 */
public class LandingPageActivity_ViewBinding implements Unbinder {
  private LandingPageActivity target;

  /**
   * The four tab containers; they are held only so unbind can remove their listeners.
   */
  private View homeView;

  private View serviceView;

  private View activeView;

  private View supportView;

  /**
   * The three top icons are held for the same reason; the activity has no fields for them.
   */
  private View chatIconinDashboardView;

  private View cibIconinDashboardView;

  private View logoutIconinDashboardView;

  @UiThread
  public LandingPageActivity_ViewBinding(LandingPageActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingPageActivity_ViewBinding(final LandingPageActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view before it is copied into its own field.
    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the quoted
    // description names the field in that error.
    target.chatFrame = Utils.findRequiredViewAsType(source, R.id.chatFrame, "field 'chatFrame'", FrameLayout.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_txt, "field 'homeTitle'", XfileCustomFontTextView.class);
    // Separators are bound as plain View, so the layout may use any view type for them.
    target.homeSeparator = Utils.findRequiredView(source, R.id.home, "field 'homeSeparator'");
    view = Utils.findRequiredView(source, R.id.homeTab, "method 'onHomeClicked'");
    homeView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so a quick
    // double tap calls onHomeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.homeImage, "field 'homeImage'", ImageView.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_txt, "field 'serviceTitle'", XfileCustomFontTextView.class);
    target.serviceSeparator = Utils.findRequiredView(source, R.id.service, "field 'serviceSeparator'");
    // Each tab repeats the same pattern: title text, separator, clickable container and image. The
    // four handlers differ only in which activity method they call.
    view = Utils.findRequiredView(source, R.id.serviceTab, "method 'onServiceClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked();
      }
    });
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.activeTitle = Utils.findRequiredViewAsType(source, R.id.active_txt, "field 'activeTitle'", XfileCustomFontTextView.class);
    target.activeSeparator = Utils.findRequiredView(source, R.id.active, "field 'activeSeparator'");
    view = Utils.findRequiredView(source, R.id.activeTab, "method 'onActiveClicked'");
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveClicked();
      }
    });
    target.activeImage = Utils.findRequiredViewAsType(source, R.id.activeImage, "field 'activeImage'", ImageView.class);
    target.supportTitle = Utils.findRequiredViewAsType(source, R.id.support_txt, "field 'supportTitle'", XfileCustomFontTextView.class);
    target.supportSeparator = Utils.findRequiredView(source, R.id.support, "field 'supportSeparator'");
    view = Utils.findRequiredView(source, R.id.supportTab, "method 'onSupportClicked'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked();
      }
    });
    target.supportImage = Utils.findRequiredViewAsType(source, R.id.supportImage, "field 'supportImage'", ImageView.class);
    // The three top icons are bound for clicks only; unlike the tabs, nothing of theirs is written
    // into the activity.
    view = Utils.findRequiredView(source, R.id.chatIconinDashboard, "method 'onChatIconClicked'");
    chatIconinDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cibIconinDashboard, "method 'onBankIconClicked'");
    cibIconinDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutIconinDashboard, "method 'onLogoutIconClicked'");
    logoutIconinDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingPageActivity target = this.target;
    // target is nulled by the first call, so a second call throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this binding wrote into the activity, so the activity no longer
    // holds those views.
    target.chatFrame = null;
    target.homeTitle = null;
    target.homeSeparator = null;
    target.homeImage = null;
    target.serviceTitle = null;
    target.serviceSeparator = null;
    target.serviceImage = null;
    target.activeTitle = null;
    target.activeSeparator = null;
    target.activeImage = null;
    target.supportTitle = null;
    target.supportSeparator = null;
    target.supportImage = null;

    // Each listener is removed before its reference is dropped, so a late click can no longer
    // reach the activity's handler methods.
    homeView.setOnClickListener(null);
    homeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    chatIconinDashboardView.setOnClickListener(null);
    chatIconinDashboardView = null;
    cibIconinDashboardView.setOnClickListener(null);
    cibIconinDashboardView = null;
    logoutIconinDashboardView.setOnClickListener(null);
    logoutIconinDashboardView = null;
  }
}
