/*
 * Supplies FragmentDashboardPresenter instances for dependency injection. Each get call takes a
 * DataManager, SchedulerProvider and CompositeDisposable from its providers and builds a new
 * presenter with them. It then runs the members injector on that presenter before returning it.
 * create only wraps the same four arguments in a new factory.
 */
package odz.ooredoo.android.ui.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentDashboardPresenter_Factory<V extends FragmentDashboardMvpView>
    implements Factory<FragmentDashboardPresenter<V>> {
  /**
   * Run on every new presenter after its constructor, inside get.
   */
  private final MembersInjector<FragmentDashboardPresenter<V>>
      fragmentDashboardPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentDashboardPresenter_Factory(
      MembersInjector<FragmentDashboardPresenter<V>> fragmentDashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentDashboardPresenterMembersInjector = fragmentDashboardPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here: every call constructs a new presenter from the providers' current
   * values.
   */
  @Override
  public FragmentDashboardPresenter<V> get() {
    return MembersInjectors.injectMembers(
        fragmentDashboardPresenterMembersInjector,
        new FragmentDashboardPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends FragmentDashboardMvpView> Factory<FragmentDashboardPresenter<V>> create(
      MembersInjector<FragmentDashboardPresenter<V>> fragmentDashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentDashboardPresenter_Factory<V>(
        fragmentDashboardPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
