/*
 * Dagger factory that builds FragmentStoreLocatorPresenter instances for any view type V. It keeps
 * providers for the three constructor dependencies plus a members injector. Each get() call pulls
 * a value from every provider and constructs a new presenter. It then runs member injection on
 * that presenter before returning it.
 */
package odz.ooredoo.android.ui.locator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentStoreLocatorPresenter_Factory<V extends FragmentStoreLocatorMvpView>
        implements Factory<FragmentStoreLocatorPresenter<V>> {
  /**
   * Applied after construction, so any injected fields or methods are filled in once the
   * constructor has received its dependencies.
   */
  private final MembersInjector<FragmentStoreLocatorPresenter<V>>
      fragmentStoreLocatorPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentStoreLocatorPresenter_Factory(
      MembersInjector<FragmentStoreLocatorPresenter<V>> fragmentStoreLocatorPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentStoreLocatorPresenterMembersInjector = fragmentStoreLocatorPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentStoreLocatorPresenter<V> get() {
    // Nothing is cached here: each call makes a new presenter, and whether provider values are
    // shared depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        fragmentStoreLocatorPresenterMembersInjector,
        new FragmentStoreLocatorPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that returns the factory typed as Factory, with V inferred from the caller.
   */
  public static <V extends FragmentStoreLocatorMvpView> Factory<FragmentStoreLocatorPresenter<V>> create(
      MembersInjector<FragmentStoreLocatorPresenter<V>> fragmentStoreLocatorPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentStoreLocatorPresenter_Factory<V>(
        fragmentStoreLocatorPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
