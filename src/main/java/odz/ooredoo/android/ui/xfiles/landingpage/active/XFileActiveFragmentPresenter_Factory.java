/*
 * Builds an XFileActiveFragmentPresenter for Dagger. Each get() call pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and passes them to the
 * presenter constructor. It then hands the new instance to the members injector, so injected
 * fields are filled only after construction. The static create method just wraps its four
 * arguments in a new factory. Nothing is cached here, so every get() builds a new presenter and
 * queries each provider again.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileActiveFragmentPresenter_Factory<V extends XFileActiveFragmentMvpView> implements Factory<XFileActiveFragmentPresenter<V>> {
  /**
   * Applied in get() after the constructor has run, so field injection always sees a fully
   * constructed presenter.
   */
  private final MembersInjector<XFileActiveFragmentPresenter<V>> xFileActiveFragmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public XFileActiveFragmentPresenter_Factory(
      MembersInjector<XFileActiveFragmentPresenter<V>>
          xFileActiveFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.xFileActiveFragmentPresenterMembersInjector = xFileActiveFragmentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public XFileActiveFragmentPresenter<V> get() {
    // The three providers are queried in argument order, then the constructor runs, then members
    // are injected, and the injected presenter is returned.
    return MembersInjectors.injectMembers(
        xFileActiveFragmentPresenterMembersInjector,
        new XFileActiveFragmentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Leaves V open so the same factory serves any view type bounded by XFileActiveFragmentMvpView.
   */
  public static <V extends XFileActiveFragmentMvpView>
      Factory<XFileActiveFragmentPresenter<V>> create(
          MembersInjector<XFileActiveFragmentPresenter<V>>
              xFileActiveFragmentPresenterMembersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new XFileActiveFragmentPresenter_Factory<V>(
        xFileActiveFragmentPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
