/*
 * Dagger factory that builds FragmentFavouritePresenter instances. Each get() takes one value from
 * each of the three providers, passes them to the presenter constructor, and then runs the members
 * injector on the new presenter before returning it.
 */
package odz.ooredoo.android.ui.favourite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentFavouritePresenter_Factory<V extends FragmentFavouriteMvpView> implements Factory<FragmentFavouritePresenter<V>> {
  private final MembersInjector<FragmentFavouritePresenter<V>> fragmentFavouritePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentFavouritePresenter_Factory(
      MembersInjector<FragmentFavouritePresenter<V>> fragmentFavouritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentFavouritePresenterMembersInjector = fragmentFavouritePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentFavouritePresenter<V> get() {
    // Each call creates a new presenter, because no instance is cached here. The providers are
    // queried in constructor-argument order: data manager, scheduler provider, composite
    // disposable.
    return MembersInjectors.injectMembers(fragmentFavouritePresenterMembersInjector, new FragmentFavouritePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and providers. The view type V is chosen by
   * the caller.
   */
  public static <V extends FragmentFavouriteMvpView> Factory<FragmentFavouritePresenter<V>> create(
      MembersInjector<FragmentFavouritePresenter<V>> fragmentFavouritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentFavouritePresenter_Factory<V>(fragmentFavouritePresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
