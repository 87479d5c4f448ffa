/*
 * View contract that the prayer times presenter drives: a list of prayer times, the Maghrib time,
 * and the Hijri year, month and day.
 */
package odz.ooredoo.android.ui.ramadan;

import java.util.List;

import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentRamadanPrayerTimesMvpView extends MvpView {
    void displayPrayerTimes(List<PrayerTime> prayerTimes);
    void displayMaghribTime(PrayerTime prayerTime);
    void displayRamadanDay(String tagYearHorairePrayer, String tagMonthHorairePrayer, String tagDayHorairePrayer);
}
