/*
 * Dagger factory for FragmentNumberPresenter. Each get() builds a new presenter from the three
 * providers and then runs the members injector on it. The providers are asked again on every
 * get(), so whether dependencies are shared between presenters depends on how they are bound.
 */
package odz.ooredoo.android.ui.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentNumberPresenter_Factory<V extends FragmentNumberMvpView> implements Factory<FragmentNumberPresenter<V>> {
  /**
   * Applied after construction, so any field or method injections on the presenter run once the
   * constructor has finished.
   */
  private final MembersInjector<FragmentNumberPresenter<V>> fragmentNumberPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentNumberPresenter_Factory(
      MembersInjector<FragmentNumberPresenter<V>> fragmentNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentNumberPresenterMembersInjector = fragmentNumberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentNumberPresenter<V> get() {
    // The provider order matches the constructor parameters: data manager, scheduler provider,
    // then composite disposable.
    return MembersInjectors.injectMembers(
        fragmentNumberPresenterMembersInjector,
        new FragmentNumberPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Only wraps the providers; nothing is created until get() is called.
   */
  public static <V extends FragmentNumberMvpView> Factory<FragmentNumberPresenter<V>> create(
      MembersInjector<FragmentNumberPresenter<V>> fragmentNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentNumberPresenter_Factory<V>(
        fragmentNumberPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
