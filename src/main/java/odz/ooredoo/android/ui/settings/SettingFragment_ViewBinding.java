/*
 * Binds the settings screen's views to fields of a SettingFragment and later clears them,
 * following Butter Knife's Unbinder contract. The constructor looks up each view by id under the
 * given root view and casts it to the field's type. unbind sets the same fields to null, so the
 * fragment stops holding views once its layout is gone. The two methods must stay in step: every
 * field assigned in the constructor is reset in unbind.
 */
package odz.ooredoo.android.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zcw.togglebutton.ToggleButton;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views; unbind sets it to null, which also marks the
   * binding as already cleared.
   */
  private SettingFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws an exception naming the quoted field
   * if an id is missing under source or the view has another class, so removing any of these ids
   * from the layout fails the whole screen at bind time.
   */
  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    target.layoutFrench = Utils.findRequiredViewAsType(source, R.id.layout_french, "field 'layoutFrench'", RelativeLayout.class);
    target.seperator = Utils.findRequiredViewAsType(source, R.id.seperator, "field 'seperator'", CustomFontTextView.class);
    target.layoutArabic = Utils.findRequiredViewAsType(source, R.id.layout_arabic, "field 'layoutArabic'", RelativeLayout.class);
    target.toggeleActiverPrayer = Utils.findRequiredViewAsType(source, R.id.toggele_activer_prayer, "field 'toggeleActiverPrayer'", ToggleButton.class);
    target.toggeleActiverPrayerNotification = Utils.findRequiredViewAsType(source, R.id.toggele_activer_prayer_notification, "field 'toggeleActiverPrayerNotification'", ToggleButton.class);
    target.toggeleAvantLaPrayer = Utils.findRequiredViewAsType(source, R.id.toggele_avant_la_prayer, "field 'toggeleAvantLaPrayer'", ImageView.class);
    target.cell = Utils.findRequiredViewAsType(source, R.id.cell, "field 'cell'", LinearLayout.class);
    target.ramadanDayCircle = Utils.findRequiredViewAsType(source, R.id.ramadanDayCircle, "field 'ramadanDayCircle'", CustomFontTextView.class);
    target.toggeleActiverPrayerAdhan = Utils.findRequiredViewAsType(source, R.id.toggele_activer_prayer_adhan, "field 'toggeleActiverPrayerAdhan'", ToggleButton.class);
    target.spinnerWilaya = Utils.findRequiredViewAsType(source, R.id.spinnerWilaya, "field 'spinnerWilaya'", Spinner.class);
    target.btnNotifyAfter = Utils.findRequiredViewAsType(source, R.id.btnNotifyAfter, "field 'btnNotifyAfter'", RelativeLayout.class);
    target.txtBefore = Utils.findRequiredViewAsType(source, R.id.txtBefore, "field 'txtBefore'", CustomFontTextView.class);
    // Id and field name differ here (toggele_arabic becomes arabicToggle); the quoted text names
    // the field and is used only in the failure message.
    target.arabicToggle = Utils.findRequiredViewAsType(source, R.id.toggele_arabic, "field 'arabicToggle'", ToggleButton.class);
    target.franceToggle = Utils.findRequiredViewAsType(source, R.id.toggele_france, "field 'franceToggle'", ToggleButton.class);
    target.txt_prayer_time = Utils.findRequiredViewAsType(source, R.id.txt_prayer_time, "field 'txt_prayer_time'", CustomFontTextView.class);
    target.linRamadan = Utils.findRequiredViewAsType(source, R.id.linRamadan, "field 'linRamadan'", LinearLayout.class);
    target.rel_adthan = Utils.findRequiredViewAsType(source, R.id.rel_adthan, "field 'rel_adthan'", RelativeLayout.class);
  }

  /**
   * Can be called once only: a second call throws IllegalStateException because the first call set
   * target to null. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails at the null check and never
    // reaches the field resets.
    this.target = null;

    target.tvTitle = null;
    target.layoutFrench = null;
    target.seperator = null;
    target.layoutArabic = null;
    target.toggeleActiverPrayer = null;
    target.toggeleActiverPrayerNotification = null;
    target.toggeleAvantLaPrayer = null;
    target.cell = null;
    target.ramadanDayCircle = null;
    target.toggeleActiverPrayerAdhan = null;
    target.spinnerWilaya = null;
    target.btnNotifyAfter = null;
    target.txtBefore = null;
    target.arabicToggle = null;
    target.franceToggle = null;
    target.txt_prayer_time = null;
    target.linRamadan = null;
    target.rel_adthan = null;
  }
}
