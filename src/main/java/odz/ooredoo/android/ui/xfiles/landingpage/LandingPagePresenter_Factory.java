/*
 * Dagger factory that builds a LandingPagePresenter for any view type V. Each get() takes a fresh
 * value from each of the three providers and passes them to the presenter's constructor. It then
 * hands the new presenter to the members injector, so constructor arguments are in place before
 * any injected fields or methods run. create is the static entry point that wires the providers
 * in.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class LandingPagePresenter_Factory<V extends LandingPageMvpView> implements Factory<LandingPagePresenter<V>> {
  /**
   * Applied after construction; it runs field and method injection on the new presenter.
   */
  private final MembersInjector<LandingPagePresenter<V>> landingPagePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LandingPagePresenter_Factory(
      MembersInjector<LandingPagePresenter<V>> landingPagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.landingPagePresenterMembersInjector = landingPagePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LandingPagePresenter<V> get() {
    // Nothing is cached here, so two calls give two separate presenters.
    return MembersInjectors.injectMembers(
        landingPagePresenterMembersInjector,
        new LandingPagePresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends LandingPageMvpView> Factory<LandingPagePresenter<V>> create(
      MembersInjector<LandingPagePresenter<V>> landingPagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LandingPagePresenter_Factory<V>(
        landingPagePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
