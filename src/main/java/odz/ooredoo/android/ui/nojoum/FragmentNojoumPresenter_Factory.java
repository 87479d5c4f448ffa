/*
 * Builds FragmentNojoumPresenter instances for dependency injection from four providers. Each
 * get() call draws values from the data manager, scheduler and composite disposable providers and
 * constructs a new presenter with them. It then runs the members injector over that presenter and
 * returns what the injector returns. The static create method only wraps its arguments in a new
 * factory.
 */
package odz.ooredoo.android.ui.nojoum;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentNojoumPresenter_Factory<V extends FragmentNojoumMvpView> implements Factory<FragmentNojoumPresenter<V>> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<FragmentNojoumPresenter<V>> fragmentNojoumPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentNojoumPresenter_Factory(
      MembersInjector<FragmentNojoumPresenter<V>> fragmentNojoumPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentNojoumPresenterMembersInjector = fragmentNojoumPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentNojoumPresenter<V> get() {
    // Provider values are fetched on every call, so whether presenters share a DataManager or
    // CompositeDisposable depends on what those providers return, not on this factory.
    return MembersInjectors.injectMembers(
        fragmentNojoumPresenterMembersInjector,
        new FragmentNojoumPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that keeps V generic; it does no work beyond calling the constructor.
   */
  public static <V extends FragmentNojoumMvpView> Factory<FragmentNojoumPresenter<V>> create(
      MembersInjector<FragmentNojoumPresenter<V>> fragmentNojoumPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentNojoumPresenter_Factory<V>(
        fragmentNojoumPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
