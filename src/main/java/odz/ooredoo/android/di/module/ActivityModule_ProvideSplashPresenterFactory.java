/*
 * Supplies the splash screen's presenter to anything that asks for
 * SplashMvpPresenter<SplashMvpView>. Each get() takes a SplashPresenter from presenterProvider and
 * passes it to ActivityModule.provideSplashPresenter. It returns what that method gives back after
 * a null check, so the injection site sees only the interface type.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.splash.SplashMvpPresenter;
import odz.ooredoo.android.ui.splash.SplashMvpView;
import odz.ooredoo.android.ui.splash.SplashPresenter;

/**
 * Binds the SplashMvpPresenter interface: the provider yields the concrete SplashPresenter and the
 * module method returns it as the interface type.
 */
public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<SplashMvpPresenter<SplashMvpView>> {
  /**
   * Kept so that get() can call the instance method on every request; the factory holds no other
   * state.
   */
  private final ActivityModule module;

  /**
   * Queried once per get(). Whether callers share one SplashPresenter depends on this provider's
   * scope, not on this factory.
   */
  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two arguments. Neither one is touched until get() is called.
   */
  public static Factory<SplashMvpPresenter<SplashMvpView>> create(
      ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSplashPresenter(SplashPresenter)}. */
  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(
      ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    // Calls the module method directly with no null check, for callers that already hold a
    // presenter.
    return instance.provideSplashPresenter(presenter);
  }
}
