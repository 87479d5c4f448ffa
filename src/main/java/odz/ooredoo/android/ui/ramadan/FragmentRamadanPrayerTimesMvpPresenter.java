/*
 * Presenter contract for the prayer times screen: a single call requests prayer times and passes
 * the client cache and returned date values through to the request.
 */
package odz.ooredoo.android.ui.ramadan;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentRamadanPrayerTimesMvpPresenter<V extends FragmentRamadanPrayerTimesMvpView> extends MvpPresenter<V> {
    void getRamadanPrayerTimes(String clientCache, String clientReturnedDate);
}
