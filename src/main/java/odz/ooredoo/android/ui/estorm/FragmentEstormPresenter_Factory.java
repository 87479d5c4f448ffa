/*
 * Dagger factory that builds FragmentEstormPresenter. get constructs a new presenter from the
 * three constructor providers and then applies the members injector to it.
 */
package odz.ooredoo.android.ui.estorm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentEstormPresenter_Factory<V extends FragmentEstormMvpView> implements Factory<FragmentEstormPresenter<V>> {
  /**
   * Applied to each new presenter after construction, for member injection.
   */
  private final MembersInjector<FragmentEstormPresenter<V>> fragmentEstormPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentEstormPresenter_Factory(
      MembersInjector<FragmentEstormPresenter<V>> fragmentEstormPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentEstormPresenterMembersInjector = fragmentEstormPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentEstormPresenter<V> get() {
    // Each call reads every provider afresh and returns a separate presenter. Whether the data
    // manager and the other dependencies are shared depends on those providers' scopes.
    return MembersInjectors.injectMembers(
        fragmentEstormPresenterMembersInjector,
        new FragmentEstormPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that builds the factory from its injector and providers. It stores them
   * unchanged and resolves them only when get is called.
   */
  public static <V extends FragmentEstormMvpView> Factory<FragmentEstormPresenter<V>> create(
      MembersInjector<FragmentEstormPresenter<V>> fragmentEstormPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentEstormPresenter_Factory<V>(
        fragmentEstormPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
