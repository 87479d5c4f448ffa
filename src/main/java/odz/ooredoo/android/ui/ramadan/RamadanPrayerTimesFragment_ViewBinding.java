/*
 * Wires RamadanPrayerTimesFragment's view fields from its inflated layout. The constructor looks
 * up each id and casts the view to the field's type, failing at bind time if an id is missing or
 * the view is of another class, and it registers the single click listener. unbind clears every
 * field and that listener and can run only once. After it, the fragment's view fields are null, so
 * code that runs after unbinding must not use them.
 */
package odz.ooredoo.android.ui.ramadan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.silencedut.expandablelayout.ExpandableLayout;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Binds the prayer-times widget's views; every id must be in ramadan_fragment_prayer_times, and
 * rlSetWalaya is both a field and the click that opens the settings.
 */
public class RamadanPrayerTimesFragment_ViewBinding implements Unbinder {
  /**
   * Used to tell whether unbind has already run; the first unbind clears it.
   */
  private RamadanPrayerTimesFragment target;

  /**
   * Kept apart from target.rlSetWalaya so that unbind can still remove the listener after the
   * fragment's field has been nulled.
   */
  private View rlSetWalayaView;

  @UiThread
  public RamadanPrayerTimesFragment_ViewBinding(final RamadanPrayerTimesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted field name in its
    // message when the id is absent or the view has another class, so a layout mismatch fails here
    // rather than at first use.
    target.alarmToggle = Utils.findRequiredViewAsType(source, R.id.alarmToggle, "field 'alarmToggle'", ToggleButton.class);
    target.rvRamadanPrayerTimes = Utils.findRequiredViewAsType(source, R.id.rvRamadanPrayerTimes, "field 'rvRamadanPrayerTimes'", RecyclerView.class);
    target.ramadanCounter = Utils.findRequiredViewAsType(source, R.id.ramadanCounter, "field 'ramadanCounter'", CustomFontTextView.class);
    target.ramadanDay = Utils.findRequiredViewAsType(source, R.id.ramadanDay, "field 'ramadanDay'", CustomFontTextView.class);
    target.ramadanDayCircle = Utils.findRequiredViewAsType(source, R.id.ramadanDayCircle, "field 'ramadanDayCircle'", CustomFontTextView.class);
    target.adanAfter = Utils.findRequiredViewAsType(source, R.id.adanAfter, "field 'adanAfter'", CustomFontTextView.class);
    target.prayerAfter = Utils.findRequiredViewAsType(source, R.id.prayerAfter, "field 'prayerAfter'", CustomFontTextView.class);
    target.expandImg = Utils.findRequiredViewAsType(source, R.id.expandImg, "field 'expandImg'", ImageView.class);
    // The field expandableLayout maps to the id expandable_layout; a rename on either side has to
    // keep this pair in step.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", RelativeLayout.class);
    target.ramadanCircle = Utils.findRequiredViewAsType(source, R.id.ramadanCircle, "field 'ramadanCircle'", LinearLayout.class);
    target.linRamadan = Utils.findRequiredViewAsType(source, R.id.linRamadan, "field 'linRamadan'", LinearLayout.class);
    target.linAfterRamadan = Utils.findRequiredViewAsType(source, R.id.linAfterRamadan, "field 'linAfterRamadan'", RelativeLayout.class);
    target.daysView = Utils.findRequiredViewAsType(source, R.id.daysView, "field 'daysView'", LinearLayout.class);
    target.rlShowPrayerTimes = Utils.findRequiredViewAsType(source, R.id.rlShowPrayerTimes, "field 'rlShowPrayerTimes'", RelativeLayout.class);
    // The view is found once as a plain View and then cast, so the same instance serves as both
    // the fragment field and the click source.
    view = Utils.findRequiredView(source, R.id.rlSetWalaya, "field 'rlSetWalaya' and method 'showSeetingFragment'");
    target.rlSetWalaya = Utils.castView(view, R.id.rlSetWalaya, "field 'rlSetWalaya'", RelativeLayout.class);
    rlSetWalayaView = view;
    // A second tap that arrives before the debounce resets is dropped, so the settings open once
    // per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSeetingFragment();
      }
    });
    // Bound after the click listener; the order does not matter, because every lookup searches the
    // same source view.
    target.cell = Utils.findRequiredViewAsType(source, R.id.cell, "field 'cell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RamadanPrayerTimesFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment object
    // itself lives on.
    target.alarmToggle = null;
    target.rvRamadanPrayerTimes = null;
    target.ramadanCounter = null;
    target.ramadanDay = null;
    target.ramadanDayCircle = null;
    target.adanAfter = null;
    target.prayerAfter = null;
    target.expandImg = null;
    target.expandableLayout = null;
    target.mainView = null;
    target.ramadanCircle = null;
    target.linRamadan = null;
    target.linAfterRamadan = null;
    target.daysView = null;
    target.rlShowPrayerTimes = null;
    target.rlSetWalaya = null;
    target.cell = null;

    // Cleared last, through the saved reference, because target.rlSetWalaya is already null at
    // this point.
    rlSetWalayaView.setOnClickListener(null);
    rlSetWalayaView = null;
  }
}
