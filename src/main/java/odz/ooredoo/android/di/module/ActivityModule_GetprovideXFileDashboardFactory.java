/*
 * Supplies the XFileFragmentFavouriteMvpPresenter binding. get() asks presenterProvider for the
 * concrete presenter, hands it to ActivityModule.getprovideXFileDashboard, and null-checks the
 * result. create(...) builds the factory, and the static proxy calls the module method directly.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouriteMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouriteMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouritePresenter;

/**
 * Binds the XFileFragmentFavouriteMvpPresenter interface: the provider yields the concrete
 * XFileFragmentFavouritePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_GetprovideXFileDashboardFactory
    implements Factory<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> {
  /**
   * Performs the interface binding; not null-checked in the constructor, so a null module fails
   * only on the first get().
   */
  private final ActivityModule module;

  /**
   * Queried on every get(); this factory caches nothing, so whether one presenter is shared
   * depends on this provider.
   */
  private final Provider<XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView>> presenterProvider;

  public ActivityModule_GetprovideXFileDashboardFactory(
      ActivityModule module, Provider<XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Java evaluates the argument first, so the provider runs before the module method, and a
   * provider failure stops the call before the module runs.
   */
  @Override
  public XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.getprovideXFileDashboard(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> create(
      ActivityModule module, Provider<XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView>> presenterProvider) {
    return new ActivityModule_GetprovideXFileDashboardFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#getprovideXFileDashboard(XFileFragmentFavouritePresenter)}. */
  public static XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView> proxyGetprovideXFileDashboard(
      ActivityModule instance, XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView> presenter) {
    // Skips the null check that get() applies and returns whatever the module method returns.
    return instance.getprovideXFileDashboard(presenter);
  }
}
