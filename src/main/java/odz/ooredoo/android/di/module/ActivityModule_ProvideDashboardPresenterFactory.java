/*
 * Supplies the DashboardMvpPresenter binding. get() obtains a DashboardPresenter from
 * presenterProvider, passes it to ActivityModule.provideDashboardPresenter, and rejects null.
 * create(...) builds the factory; the static proxy calls the module directly.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.maindashboard.DashboardMvpPresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardMvpView;
import odz.ooredoo.android.ui.maindashboard.DashboardPresenter;

/**
 * Binds the DashboardMvpPresenter interface: the provider yields the concrete DashboardPresenter
 * and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideDashboardPresenterFactory
    implements Factory<DashboardMvpPresenter<DashboardMvpView>> {
  /**
   * Not null-checked here; a null module fails on the first get().
   */
  private final ActivityModule module;

  /**
   * Queried on each get(); the factory stores nothing between calls, so instance sharing depends
   * on this provider.
   */
  private final Provider<DashboardPresenter<DashboardMvpView>> presenterProvider;

  public ActivityModule_ProvideDashboardPresenterFactory(
      ActivityModule module, Provider<DashboardPresenter<DashboardMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is called before the module method, so a provider failure prevents the module
   * call.
   */
  @Override
  public DashboardMvpPresenter<DashboardMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideDashboardPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardMvpPresenter<DashboardMvpView>> create(
      ActivityModule module, Provider<DashboardPresenter<DashboardMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDashboardPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideDashboardPresenter(DashboardPresenter)}. */
  public static DashboardMvpPresenter<DashboardMvpView> proxyProvideDashboardPresenter(
      ActivityModule instance, DashboardPresenter<DashboardMvpView> presenter) {
    // Returns the module result without the null check done in get().
    return instance.provideDashboardPresenter(presenter);
  }
}
