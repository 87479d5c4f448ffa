/*
 * Supplies presenter instances for injection. get() builds a new LoginOtpConfirmPresenter from a
 * fresh value of each provider, then runs the members injector over it before returning it.
 * Nothing is cached, so every get() call yields a separate presenter with its own
 * CompositeDisposable value from the provider. create is a static entry point that wraps the same
 * four arguments in a factory.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class LoginOtpConfirmPresenter_Factory<V extends LoginOtpConfirmMvpView>
    implements Factory<LoginOtpConfirmPresenter<V>> {
  /**
   * Applied after construction to fill the presenter's injected members.
   */
  private final MembersInjector<LoginOtpConfirmPresenter<V>> loginOtpConfirmPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public LoginOtpConfirmPresenter_Factory(
      MembersInjector<LoginOtpConfirmPresenter<V>> loginOtpConfirmPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.loginOtpConfirmPresenterMembersInjector = loginOtpConfirmPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginOtpConfirmPresenter<V> get() {
    // Arguments are fetched in the order data manager, scheduler provider, composite disposable,
    // matching the presenter's constructor.
    return MembersInjectors.injectMembers(
        loginOtpConfirmPresenterMembersInjector,
        new LoginOtpConfirmPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Same as calling the constructor, with the caller fixing the view type V.
   */
  public static <V extends LoginOtpConfirmMvpView> Factory<LoginOtpConfirmPresenter<V>> create(
      MembersInjector<LoginOtpConfirmPresenter<V>> loginOtpConfirmPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginOtpConfirmPresenter_Factory<V>(
        loginOtpConfirmPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
