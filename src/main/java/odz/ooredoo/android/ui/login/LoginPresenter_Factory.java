/*
 * Builds LoginPresenter instances for the dependency graph. Each get() pulls the three constructor
 * dependencies from their providers, constructs a new presenter and passes it through a members
 * injector before returning it. Nothing is cached here, so every call yields a new object. The
 * static create method only wraps the constructor so that V can be fixed at the call site.
 */
package odz.ooredoo.android.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {
  /**
   * Runs after construction, so any field or method injection on the presenter happens on a fully
   * built object.
   */
  private final MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // The providers are asked in constructor-argument order: data manager, scheduler provider,
    // then disposable container. The injected presenter is the value returned.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Generic helper that lets the caller choose V; it adds nothing over the constructor.
   */
  public static <V extends LoginMvpView> Factory<LoginPresenter<V>> create(
      MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginPresenter_Factory<V>(
        loginPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
