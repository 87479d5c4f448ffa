/*
 * Dagger factory that builds a new XFileServiceFragmentPresenter on each get call. The three
 * constructor dependencies are taken from their providers at that moment. The members injector
 * then runs on the new instance before it is returned. create is the static entry point that wires
 * the factory with those providers.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileServiceFragmentPresenter_Factory<V extends XFileServiceFragmentMvpView> implements Factory<XFileServiceFragmentPresenter<V>> {
  /**
   * Runs after construction to fill any injected fields on the presenter.
   */
  private final MembersInjector<XFileServiceFragmentPresenter<V>> xFileServiceFragmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public XFileServiceFragmentPresenter_Factory(
      MembersInjector<XFileServiceFragmentPresenter<V>> xFileServiceFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.xFileServiceFragmentPresenterMembersInjector = xFileServiceFragmentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public XFileServiceFragmentPresenter<V> get() {
    // Providers are asked in constructor order: data manager, scheduler provider, then composite
    // disposable. Whether each instance is new or shared depends on how its provider is bound.
    return MembersInjectors.injectMembers(
        xFileServiceFragmentPresenterMembersInjector,
        new XFileServiceFragmentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends XFileServiceFragmentMvpView> Factory<XFileServiceFragmentPresenter<V>> create(
      MembersInjector<XFileServiceFragmentPresenter<V>> xFileServiceFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new XFileServiceFragmentPresenter_Factory<V>(
        xFileServiceFragmentPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
