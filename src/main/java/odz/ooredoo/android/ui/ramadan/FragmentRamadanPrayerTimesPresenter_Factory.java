/*
 * Dagger Factory that builds FragmentRamadanPrayerTimesPresenter instances. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers, constructs a
 * new presenter, then runs the members injector on it, so no instance is cached here. create is
 * the static entry point that takes the same four dependencies.
 */
package odz.ooredoo.android.ui.ramadan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentRamadanPrayerTimesPresenter_Factory<V extends FragmentRamadanPrayerTimesMvpView> implements Factory<FragmentRamadanPrayerTimesPresenter<V>> {
  /**
   * Applies any field or method injection to the presenter after it has been constructed.
   */
  private final MembersInjector<FragmentRamadanPrayerTimesPresenter<V>> fragmentRamadanPrayerTimesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentRamadanPrayerTimesPresenter_Factory(MembersInjector<FragmentRamadanPrayerTimesPresenter<V>> fragmentRamadanPrayerTimesPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    this.fragmentRamadanPrayerTimesPresenterMembersInjector = fragmentRamadanPrayerTimesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentRamadanPrayerTimesPresenter<V> get() {  
    // Constructor injection comes first and member injection second. Each call yields a new
    // presenter and asks each provider once.
    return MembersInjectors.injectMembers(fragmentRamadanPrayerTimesPresenterMembersInjector, new FragmentRamadanPrayerTimesPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to the constructor; the type parameter V is inferred from the injector passed in.
   */
  public static <V extends FragmentRamadanPrayerTimesMvpView> Factory<FragmentRamadanPrayerTimesPresenter<V>> create(MembersInjector<FragmentRamadanPrayerTimesPresenter<V>> fragmentRamadanPrayerTimesPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new FragmentRamadanPrayerTimesPresenter_Factory<V>(fragmentRamadanPrayerTimesPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
