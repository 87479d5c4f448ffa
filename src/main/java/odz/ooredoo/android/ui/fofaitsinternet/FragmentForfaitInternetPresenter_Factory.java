/*
 * Builds FragmentForfaitInternetPresenter instances for injection. get() pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and constructs the presenter with
 * them. It then applies the members injector to the new presenter. create() is the static entry
 * point that wires the four dependencies into a factory.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentForfaitInternetPresenter_Factory<V extends FragmentForfaitIternetMvpView>
    implements Factory<FragmentForfaitInternetPresenter<V>> {
  /**
   * Applied after construction to fill any injectable fields of the new presenter.
   */
  private final MembersInjector<FragmentForfaitInternetPresenter<V>>
      fragmentForfaitInternetPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentForfaitInternetPresenter_Factory(
      MembersInjector<FragmentForfaitInternetPresenter<V>>
          fragmentForfaitInternetPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentForfaitInternetPresenterMembersInjector =
        fragmentForfaitInternetPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call builds a fresh presenter and asks each provider again, so sharing across callers
   * depends on the providers' scopes, not on this factory.
   */
  @Override
  public FragmentForfaitInternetPresenter<V> get() {
    return MembersInjectors.injectMembers(
        fragmentForfaitInternetPresenterMembersInjector,
        new FragmentForfaitInternetPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Generic in the view type, so one factory shape serves any FragmentForfaitIternetMvpView; it
   * adds no logic beyond the constructor.
   */
  public static <V extends FragmentForfaitIternetMvpView> Factory<FragmentForfaitInternetPresenter<V>>
      create(
          MembersInjector<FragmentForfaitInternetPresenter<V>>
              fragmentForfaitInternetPresenterMembersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentForfaitInternetPresenter_Factory<V>(
        fragmentForfaitInternetPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
