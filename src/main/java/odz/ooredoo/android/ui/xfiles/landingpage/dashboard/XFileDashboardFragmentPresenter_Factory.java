/*
 * Supplies XFileDashboardFragmentPresenter instances to Dagger. Each get() call reads a
 * DataManager, SchedulerProvider and CompositeDisposable from the stored providers, constructs a
 * fresh presenter with them, and passes it through the members injector before returning it. The
 * static create method only wraps its four arguments in a new factory, so no provider is read
 * until get() is called.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileDashboardFragmentPresenter_Factory<V extends XFileDashBoardFragmentMvpView> implements Factory<XFileDashboardFragmentPresenter<V>> {
  /**
   * Applies field and method injection to every presenter after it has been constructed.
   */
  private final MembersInjector<XFileDashboardFragmentPresenter<V>> xFileDashboardFragmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public XFileDashboardFragmentPresenter_Factory(
      MembersInjector<XFileDashboardFragmentPresenter<V>> xFileDashboardFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.xFileDashboardFragmentPresenterMembersInjector = xFileDashboardFragmentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public XFileDashboardFragmentPresenter<V> get() {
    // Constructor injection comes first and member injection second, so injected members are set
    // only after the constructor has run with the provider values.
    return MembersInjectors.injectMembers(
        xFileDashboardFragmentPresenterMembersInjector,
        new XFileDashboardFragmentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends XFileDashBoardFragmentMvpView> Factory<XFileDashboardFragmentPresenter<V>> create(
      MembersInjector<XFileDashboardFragmentPresenter<V>> xFileDashboardFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new XFileDashboardFragmentPresenter_Factory<V>(
        xFileDashboardFragmentPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
