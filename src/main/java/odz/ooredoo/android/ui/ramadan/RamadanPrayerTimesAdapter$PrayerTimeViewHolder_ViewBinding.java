/*
 * Connects the four view fields of a prayer-time row holder to the views with matching ids in the
 * row layout, and sets them back to null on unbind. The constructor stores the holder, then looks
 * up each view by id and casts it to the field's type. unbind clears the stored holder first and
 * then each field, so it can run only once per binding.
 */
package odz.ooredoo.android.ui.ramadan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class RamadanPrayerTimesAdapter$PrayerTimeViewHolder_ViewBinding implements Unbinder {
  private RamadanPrayerTimesAdapter.PrayerTimeViewHolder target;

  @UiThread
  public RamadanPrayerTimesAdapter$PrayerTimeViewHolder_ViewBinding(RamadanPrayerTimesAdapter.PrayerTimeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it fail with a message
    // naming the field, so the row layout must contain all four ids.
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.prayerImg = Utils.findRequiredViewAsType(source, R.id.prayerImg, "field 'prayerImg'", ImageView.class);
    target.prayerName = Utils.findRequiredViewAsType(source, R.id.prayerName, "field 'prayerName'", CustomFontTextView.class);
    target.prayerTime = Utils.findRequiredViewAsType(source, R.id.prayerTime, "field 'prayerTime'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RamadanPrayerTimesAdapter.PrayerTimeViewHolder target = this.target;
    // The stored holder is set to null just below, so a second call to unbind always stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
    target.prayerImg = null;
    target.prayerName = null;
    target.prayerTime = null;
  }
}
