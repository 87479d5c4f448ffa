/*
 * Supplies the AboutMvpPresenter binding. get() pulls an AboutPresenter from presenterProvider,
 * passes it to ActivityModule.provideAboutPresenter, and rejects null. The static proxy performs
 * the same call without the check.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.about.AboutMvpPresenter;
import odz.ooredoo.android.ui.about.AboutMvpView;
import odz.ooredoo.android.ui.about.AboutPresenter;

/**
 * Binds the AboutMvpPresenter interface: the provider yields the concrete AboutPresenter and the
 * module method returns it as the interface type.
 */
public final class ActivityModule_ProvideAboutPresenterFactory
    implements Factory<AboutMvpPresenter<AboutMvpView>> {
  /**
   * Set once and never replaced; a null value fails only when get() runs.
   */
  private final ActivityModule module;

  /**
   * Read on each get(); this factory holds no presenter between calls.
   */
  private final Provider<AboutPresenter<AboutMvpView>> presenterProvider;

  public ActivityModule_ProvideAboutPresenterFactory(
      ActivityModule module, Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Argument evaluation calls the provider first, so the module method is never reached if the
   * provider throws.
   */
  @Override
  public AboutMvpPresenter<AboutMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutMvpPresenter<AboutMvpView>> create(
      ActivityModule module, Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAboutPresenter(AboutPresenter)}. */
  public static AboutMvpPresenter<AboutMvpView> proxyProvideAboutPresenter(
      ActivityModule instance, AboutPresenter<AboutMvpView> presenter) {
    // No null check here, unlike get().
    return instance.provideAboutPresenter(presenter);
  }
}
