/*
 * Factory for DashboardPresenter: get() resolves the data manager, scheduler provider and
 * subscription container from their providers and constructs the presenter. It then passes the
 * object through the members injector and returns it. The static create builds the same factory as
 * the constructor. The view type V travels to the presenter without any check beyond its bound.
 */
package odz.ooredoo.android.ui.maindashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class DashboardPresenter_Factory<V extends DashboardMvpView> implements Factory<DashboardPresenter<V>> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<DashboardPresenter<V>> dashboardPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter<V>> dashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dashboardPresenterMembersInjector = dashboardPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DashboardPresenter<V> get() {
    // A new presenter per call, so two calls give two presenters, each with whatever its providers
    // return.
    return MembersInjectors.injectMembers(
        dashboardPresenterMembersInjector,
        new DashboardPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Same as calling the constructor, with V inferred from the caller's types.
   */
  public static <V extends DashboardMvpView> Factory<DashboardPresenter<V>> create(
      MembersInjector<DashboardPresenter<V>> dashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashboardPresenter_Factory<V>(
        dashboardPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
