/*
 * Provides the landing page presenter typed as LandingPageMvpPresenter. On each get(), a
 * LandingPagePresenter from the held provider goes into ActivityModule.provideLandingPresenter,
 * and the interface-typed result must be non-null. The factory keeps its module and provider for
 * its lifetime and stores no presenter.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPagePresenter;

/**
 * Binds the LandingPageMvpPresenter interface: the provider yields the concrete
 * LandingPagePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideLandingPresenterFactory
    implements Factory<LandingPageMvpPresenter<LandingPageMvpView>> {
  private final ActivityModule module;

  /**
   * Called anew on every get(); sharing, if any, is decided by this provider's own binding.
   */
  private final Provider<LandingPagePresenter<LandingPageMvpView>> presenterProvider;

  public ActivityModule_ProvideLandingPresenterFactory(
      ActivityModule module, Provider<LandingPagePresenter<LandingPageMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider call happens before the module call because its result is the module method's
   * argument.
   */
  @Override
  public LandingPageMvpPresenter<LandingPageMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideLandingPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LandingPageMvpPresenter<LandingPageMvpView>> create(
      ActivityModule module, Provider<LandingPagePresenter<LandingPageMvpView>> presenterProvider) {
    // Builds a factory over the given module and provider; neither is checked for null here.
    return new ActivityModule_ProvideLandingPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLandingPresenter(LandingPagePresenter)}. */
  public static LandingPageMvpPresenter<LandingPageMvpView> proxyProvideLandingPresenter(
      ActivityModule instance, LandingPagePresenter<LandingPageMvpView> presenter) {
    // Goes straight to the module, with no null check.
    return instance.provideLandingPresenter(presenter);
  }
}
