/*
 * Provides new RegisterPresenter instances. Each get() reads the data manager, scheduler provider
 * and disposable container from their providers, constructs the presenter, and passes it through
 * the members injector before returning it. No instance is kept, so whether calls share a
 * presenter depends on how the binding is scoped.
 */
package odz.ooredoo.android.ui.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class RegisterPresenter_Factory<V extends RegisterMvpView> implements Factory<RegisterPresenter<V>> {
  /**
   * Runs after construction to set any injected fields of the presenter or its base classes.
   */
  private final MembersInjector<RegisterPresenter<V>> registerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter<V>> registerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterPresenter<V> get() {
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static constructor; the caller binds V, so one class serves every RegisterMvpView type.
   */
  public static <V extends RegisterMvpView> Factory<RegisterPresenter<V>> create(
      MembersInjector<RegisterPresenter<V>> registerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterPresenter_Factory<V>(
        registerPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
