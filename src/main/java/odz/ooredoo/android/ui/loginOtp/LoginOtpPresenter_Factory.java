/*
 * Builds LoginOtpPresenter instances for the dependency graph. Each get() constructs a new
 * presenter from the three providers, then runs the members injector on it and returns the result.
 * No instance is kept between calls. The static create method mirrors the constructor so that V
 * can be chosen by the caller.
 */
package odz.ooredoo.android.ui.loginOtp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class LoginOtpPresenter_Factory<V extends LoginOtpMvpView> implements Factory<LoginOtpPresenter<V>> {
  /**
   * Applied to every presenter after its constructor returns, so injected members are set on a
   * finished object.
   */
  private final MembersInjector<LoginOtpPresenter<V>> loginOtpPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginOtpPresenter_Factory(
      MembersInjector<LoginOtpPresenter<V>> loginOtpPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.loginOtpPresenterMembersInjector = loginOtpPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginOtpPresenter<V> get() {
    // Dependencies are fetched in argument order (data manager, scheduler provider, disposable
    // container). Each call gets whatever its provider returns at that moment.
    return MembersInjectors.injectMembers(
        loginOtpPresenterMembersInjector,
        new LoginOtpPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Same as the constructor, but with V inferred or given at the call site.
   */
  public static <V extends LoginOtpMvpView> Factory<LoginOtpPresenter<V>> create(
      MembersInjector<LoginOtpPresenter<V>> loginOtpPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginOtpPresenter_Factory<V>(
        loginOtpPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
