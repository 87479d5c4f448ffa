/*
 * Builds a new support-screen presenter on each get() call. It takes a data manager, a scheduler
 * provider and a composite disposable from their providers and passes them to the presenter's
 * constructor. It then hands the new object to the members injector, so field and method injection
 * run after construction. The static create method only wraps the four collaborators in a new
 * factory. Nothing is cached, so every get() asks each provider again and yields a distinct
 * presenter.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileMonSupportFragmentPresenter_Factory<V extends XFileMonSupportFragmentMvpView> implements Factory<XFileMonSupportFragmentPresenter<V>> {
  /**
   * Completes the presenter after its constructor runs; the three constructor arguments alone do
   * not cover members injected by field or method.
   */
  private final MembersInjector<XFileMonSupportFragmentPresenter<V>> xFileMonSupportFragmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public XFileMonSupportFragmentPresenter_Factory(
      MembersInjector<XFileMonSupportFragmentPresenter<V>> xFileMonSupportFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.xFileMonSupportFragmentPresenterMembersInjector = xFileMonSupportFragmentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public XFileMonSupportFragmentPresenter<V> get() {
    // The providers are queried in constructor-argument order. injectMembers receives the
    // already-built instance and returns that same instance, which becomes the result.
    return MembersInjectors.injectMembers(
        xFileMonSupportFragmentPresenterMembersInjector,
        new XFileMonSupportFragmentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends XFileMonSupportFragmentMvpView> Factory<XFileMonSupportFragmentPresenter<V>> create(
      MembersInjector<XFileMonSupportFragmentPresenter<V>> xFileMonSupportFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // No check is made here on the arguments, so a null provider surfaces only later, when get()
    // calls it.
    return new XFileMonSupportFragmentPresenter_Factory<V>(
        xFileMonSupportFragmentPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
