/*
 * Builds AboutPresenter instances for any view type V. get() pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and passes them to the
 * constructor. It then runs the members injector on the new object and returns that same object.
 * Any @Inject fields or methods are therefore filled only after construction.
 */
package odz.ooredoo.android.ui.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class AboutPresenter_Factory<V extends AboutMvpView> implements Factory<AboutPresenter<V>> {
  /**
   * Applied after the constructor, so fields it sets are still null while the AboutPresenter
   * constructor runs.
   */
  private final MembersInjector<AboutPresenter<V>> aboutPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter<V>> aboutPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AboutPresenter<V> get() {
    // Every call makes a new presenter and asks each provider again. A new CompositeDisposable is
    // obtained each time unless that provider caches one.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector,
        new AboutPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static wiring entry point; it stores the four dependencies without calling any of them.
   */
  public static <V extends AboutMvpView> Factory<AboutPresenter<V>> create(
      MembersInjector<AboutPresenter<V>> aboutPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AboutPresenter_Factory<V>(
        aboutPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
