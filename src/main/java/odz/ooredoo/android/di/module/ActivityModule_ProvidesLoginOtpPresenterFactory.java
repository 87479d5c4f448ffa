/*
 * Supplies the SMS code sign-in screen's presenter for LoginOtpMvpPresenter<LoginOtpMvpView>
 * injections. On each get() it takes a LoginOtpPresenter from presenterProvider and passes it to
 * ActivityModule.providesLoginOtpPresenter. It returns the interface-typed result once it is known
 * to be non-null.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.loginOtp.LoginOtpMvpPresenter;
import odz.ooredoo.android.ui.loginOtp.LoginOtpMvpView;
import odz.ooredoo.android.ui.loginOtp.LoginOtpPresenter;

/**
 * Binds the LoginOtpMvpPresenter interface: the provider yields the concrete LoginOtpPresenter and
 * the module method returns it as the interface type.
 */
public final class ActivityModule_ProvidesLoginOtpPresenterFactory
    implements Factory<LoginOtpMvpPresenter<LoginOtpMvpView>> {
  /**
   * Module instance used by every get() call.
   */
  private final ActivityModule module;

  /**
   * Called once per get(). One shared presenter or a fresh one per request depends on this
   * provider's scope.
   */
  private final Provider<LoginOtpPresenter<LoginOtpMvpView>> presenterProvider;

  public ActivityModule_ProvidesLoginOtpPresenterFactory(
      ActivityModule module, Provider<LoginOtpPresenter<LoginOtpMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginOtpMvpPresenter<LoginOtpMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.providesLoginOtpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider only; no presenter is created here.
   */
  public static Factory<LoginOtpMvpPresenter<LoginOtpMvpView>> create(
      ActivityModule module, Provider<LoginOtpPresenter<LoginOtpMvpView>> presenterProvider) {
    return new ActivityModule_ProvidesLoginOtpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesLoginOtpPresenter(LoginOtpPresenter)}. */
  public static LoginOtpMvpPresenter<LoginOtpMvpView> proxyProvidesLoginOtpPresenter(
      ActivityModule instance, LoginOtpPresenter<LoginOtpMvpView> presenter) {
    // Module call with no null check, unlike get().
    return instance.providesLoginOtpPresenter(presenter);
  }
}
