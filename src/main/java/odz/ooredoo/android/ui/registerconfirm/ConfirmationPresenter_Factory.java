/*
 * Builds a new ConfirmationPresenter on every get call. It takes a DataManager, SchedulerProvider
 * and CompositeDisposable from its providers, passes them to the presenter's injected constructor,
 * and then runs the members injector on the new object before returning it. The factory keeps no
 * presenter itself, and create does exactly what the constructor does.
 */
package odz.ooredoo.android.ui.registerconfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class ConfirmationPresenter_Factory<V extends ConfirmationMvpView> implements Factory<ConfirmationPresenter<V>> {
  /**
   * Applied to each presenter after it is constructed, so any field or method injection sees a
   * fully built object.
   */
  private final MembersInjector<ConfirmationPresenter<V>> confirmationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConfirmationPresenter_Factory(
      MembersInjector<ConfirmationPresenter<V>> confirmationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.confirmationPresenterMembersInjector = confirmationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConfirmationPresenter<V> get() {
    // The constructor runs first with freshly provided dependencies, and then members injection
    // runs on that same instance; the injected object is what is returned.
    return MembersInjectors.injectMembers(
        confirmationPresenterMembersInjector,
        new ConfirmationPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends ConfirmationMvpView> Factory<ConfirmationPresenter<V>> create(
      MembersInjector<ConfirmationPresenter<V>> confirmationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConfirmationPresenter_Factory<V>(
        confirmationPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
