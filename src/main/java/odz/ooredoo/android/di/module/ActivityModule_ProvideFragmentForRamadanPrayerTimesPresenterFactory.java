/*
 * Supplies the Ramadan prayer-times presenter to injection: get() obtains a concrete
 * FragmentRamadanPrayerTimesPresenter from presenterProvider, passes it to
 * ActivityModule.provideFragmentForRamadanPrayerTimesPresenter and rejects a null result. The
 * module method carries the extra "For" in its name, while the presenter and view types do not, so
 * searches need both spellings. create only wraps the constructor. The proxy calls the module
 * method on a caller-held presenter, skipping provider and null check. Both collaborators are
 * final and shared across calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesMvpPresenter;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesMvpView;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesPresenter;

/**
 * Binds the FragmentRamadanPrayerTimesMvpPresenter interface: the provider yields the concrete
 * FragmentRamadanPrayerTimesPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentForRamadanPrayerTimesPresenterFactory
    implements Factory<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> {
  /**
   * Module instance invoked on each get(); the same one serves all calls.
   */
  private final ActivityModule module;

  /**
   * Asked for a presenter every time get() runs; this class keeps none, so reuse depends on the
   * provider.
   */
  private final Provider<FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView>> presenterProvider;

  /**
   * Arguments are not validated; a null module or provider fails later, inside get(), with a
   * NullPointerException.
   */
  public ActivityModule_ProvideFragmentForRamadanPrayerTimesPresenterFactory(
      ActivityModule module, Provider<FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter is fetched before the module call, so an exception while building it propagates
   * before the module is involved.
   */
  @Override
  public FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentForRamadanPrayerTimesPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> create(
      ActivityModule module, Provider<FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentForRamadanPrayerTimesPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentForRamadanPrayerTimesPresenter(FragmentRamadanPrayerTimesPresenter)}. */
  public static FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView> proxyProvideFragmentForRamadanPrayerTimesPresenter(
      ActivityModule instance, FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView> presenter) {
    // Calls the module directly with a presenter the caller provides; a null result is not checked
    // here and is returned unchanged.
    return instance.provideFragmentForRamadanPrayerTimesPresenter(presenter);
  }
}
