/*
 * Connects a NojoumFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's matching field. For the five category rows and the register
 * confirm button, it also installs a DebouncingOnClickListener that calls the fragment's handler.
 * Those six clickable views are kept in this object's own fields so that unbind can clear their
 * listeners. unbind nulls every view field on the fragment, then detaches the listeners, and may
 * run only once per binding.
 */
package odz.ooredoo.android.ui.nojoum;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class NojoumFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private NojoumFragment target;

  /**
   * The six fields below hold the clickable views, each set once in the constructor, so unbind can
   * remove their listeners.
   */
  private View view2131231164;

  private View view2131231179;

  private View view2131231162;

  private View view2131231160;

  private View view2131231146;

  private View view2131231154;

  @UiThread
  public NojoumFragment_ViewBinding(final NojoumFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", CustomFontTextView.class);
    target.rvMinutes = Utils.findRequiredViewAsType(source, R.id.rvMinutes, "field 'rvMinutes'", RecyclerView.class);
    target.txt_minutes = Utils.findRequiredViewAsType(source, R.id.txt_minutes, "field 'txt_minutes'", CustomFontTextView.class);
    target.img_other_minutes = Utils.findRequiredViewAsType(source, R.id.img_other_minutes, "field 'img_other_minutes'", ImageView.class);
    // findRequiredView followed by castView is used because this view is needed both as a field
    // and as a click source; the layout_minutes id fills the field layout_other_minutes.
    view = Utils.findRequiredView(source, R.id.layout_minutes, "field 'layout_other_minutes' and method 'onMinutesClicked'");
    target.layout_other_minutes = Utils.castView(view, R.id.layout_minutes, "field 'layout_other_minutes'", RelativeLayout.class);
    view2131231164 = view;
    // The anonymous listener captures target, and a second tap arriving before the debouncing
    // listener re-enables itself is ignored, so a quick double tap runs onMinutesClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinutesClicked();
      }
    });
    target.rvSms = Utils.findRequiredViewAsType(source, R.id.rvSms, "field 'rvSms'", RecyclerView.class);
    target.txt_sms = Utils.findRequiredViewAsType(source, R.id.txt_sms, "field 'txt_sms'", CustomFontTextView.class);
    target.img_other_sms = Utils.findRequiredViewAsType(source, R.id.img_other_sms, "field 'img_other_sms'", ImageView.class);
    // The SMS, internet, gifts and all rows below repeat the minutes row's lookup, cast and
    // listener steps with their own ids and handlers.
    view = Utils.findRequiredView(source, R.id.layout_sms, "field 'layout_sms' and method 'onSmsClicked'");
    target.layout_sms = Utils.castView(view, R.id.layout_sms, "field 'layout_sms'", RelativeLayout.class);
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsClicked();
      }
    });
    target.rvInternet = Utils.findRequiredViewAsType(source, R.id.rvInternet, "field 'rvInternet'", RecyclerView.class);
    target.txt_internet = Utils.findRequiredViewAsType(source, R.id.txt_internet, "field 'txt_internet'", CustomFontTextView.class);
    target.img_other_internet = Utils.findRequiredViewAsType(source, R.id.img_other_internet, "field 'img_other_internet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_internet, "field 'layout_internet' and method 'onInternetClicked'");
    target.layout_internet = Utils.castView(view, R.id.layout_internet, "field 'layout_internet'", RelativeLayout.class);
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInternetClicked();
      }
    });
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rvGifts, "field 'rvGifts'", RecyclerView.class);
    target.txt_gifts = Utils.findRequiredViewAsType(source, R.id.txt_gifts, "field 'txt_gifts'", CustomFontTextView.class);
    target.img_other_gifts = Utils.findRequiredViewAsType(source, R.id.img_other_gifts, "field 'img_other_gifts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_gifts, "field 'layout_gifts' and method 'onGiftsClicked'");
    target.layout_gifts = Utils.castView(view, R.id.layout_gifts, "field 'layout_gifts'", RelativeLayout.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftsClicked();
      }
    });
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rvAll, "field 'rvAll'", RecyclerView.class);
    target.txt_all = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txt_all'", CustomFontTextView.class);
    target.img_other_all = Utils.findRequiredViewAsType(source, R.id.img_other_all, "field 'img_other_all'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_all, "field 'layout_all' and method 'onAllClicked'");
    target.layout_all = Utils.castView(view, R.id.layout_all, "field 'layout_all'", RelativeLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked();
      }
    });
    // These two layouts get no listener; diaplayNojoum and displayRegisterView only change their
    // visibility.
    target.layout_points = Utils.findRequiredViewAsType(source, R.id.layout_points, "field 'layout_points'", RelativeLayout.class);
    target.layout_register = Utils.findRequiredViewAsType(source, R.id.layout_register, "field 'layout_register'", RelativeLayout.class);
    // The confirm button has no fragment field; this binding keeps the view only so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.layout_confirm_register, "method 'onRegisterClicked'");
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NojoumFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first call before any
    // field was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoints = null;
    target.rvMinutes = null;
    target.txt_minutes = null;
    target.img_other_minutes = null;
    target.layout_other_minutes = null;
    target.rvSms = null;
    target.txt_sms = null;
    target.img_other_sms = null;
    target.layout_sms = null;
    target.rvInternet = null;
    target.txt_internet = null;
    target.img_other_internet = null;
    target.layout_internet = null;
    target.rvGifts = null;
    target.txt_gifts = null;
    target.img_other_gifts = null;
    target.layout_gifts = null;
    target.rvAll = null;
    target.txt_all = null;
    target.img_other_all = null;
    target.layout_all = null;
    target.layout_points = null;
    target.layout_register = null;

    // Removing the listeners drops each view's reference to the fragment, which the anonymous
    // listeners captured.
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
  }
}
