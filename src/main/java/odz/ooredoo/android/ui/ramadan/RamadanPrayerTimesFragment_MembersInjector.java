/*
 * Dagger members injector that sets the fragment's package-visible mPresenter field from a
 * Provider. Calling injectMembers throws on a null fragment and otherwise takes a fresh get() from
 * the provider; the static injectMPresenter does the same assignment without the null check.
 */
package odz.ooredoo.android.ui.ramadan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RamadanPrayerTimesFragment_MembersInjector implements MembersInjector<RamadanPrayerTimesFragment> {
    private final Provider<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> mPresenterProvider;

    public RamadanPrayerTimesFragment_MembersInjector(Provider<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RamadanPrayerTimesFragment> create(Provider<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> mPresenterProvider) {
        return new RamadanPrayerTimesFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RamadanPrayerTimesFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share a presenter depends on the
        // provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(RamadanPrayerTimesFragment instance, Provider<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
