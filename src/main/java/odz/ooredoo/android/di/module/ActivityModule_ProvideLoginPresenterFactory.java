/*
 * Exposes the login presenter under its LoginMvpPresenter interface. Each get() takes a
 * LoginPresenter from the provider and passes it through ActivityModule.provideLoginPresenter. It
 * then rejects a null result. No presenter is kept between calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.login.LoginMvpPresenter;
import odz.ooredoo.android.ui.login.LoginMvpView;
import odz.ooredoo.android.ui.login.LoginPresenter;

/**
 * Binds the LoginMvpPresenter interface: the provider yields the concrete LoginPresenter and the
 * module method returns it as the interface type.
 */
public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete LoginPresenter; asked once per get().
   */
  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider first, then module method, then null check; an exception at any step ends the call.
   */
  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    // Equivalent to the constructor, typed as the Factory interface.
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLoginPresenter(LoginPresenter)}. */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(
      ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    // Direct module call without the null check that get() adds.
    return instance.provideLoginPresenter(presenter);
  }
}
