/*
 * Creates presenters for the dependency graph: get builds a new XFileApplicationFragmentPresenter
 * from a DataManager, SchedulerProvider and CompositeDisposable drawn from their providers, then
 * passes it through the members injector before returning it. Each get call yields a new instance
 * and draws fresh values from the three providers, so any sharing depends on their scopes. create
 * is a static shortcut for the constructor.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileApplicationFragmentPresenter_Factory<V extends XFileApplicationFragmentMvpView> implements Factory<XFileApplicationFragmentPresenter<V>> {
  /**
   * Applied after construction so any injected fields and methods on the presenter are filled in;
   * MembersInjectors.injectMembers returns the same instance it was given.
   */
  private final MembersInjector<XFileApplicationFragmentPresenter<V>> xFileApplicationFragmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public XFileApplicationFragmentPresenter_Factory(
      MembersInjector<XFileApplicationFragmentPresenter<V>> xFileApplicationFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.xFileApplicationFragmentPresenterMembersInjector = xFileApplicationFragmentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public XFileApplicationFragmentPresenter<V> get() {
    // Providers are read in constructor argument order: data manager, schedulers, then
    // disposables.
    return MembersInjectors.injectMembers(xFileApplicationFragmentPresenterMembersInjector, new XFileApplicationFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends XFileApplicationFragmentMvpView> Factory<XFileApplicationFragmentPresenter<V>> create(
      MembersInjector<XFileApplicationFragmentPresenter<V>> xFileApplicationFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new XFileApplicationFragmentPresenter_Factory<V>(xFileApplicationFragmentPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
