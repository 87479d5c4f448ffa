/*
 * Supplies the X files dashboard presenter to anything that asks for
 * XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>. On every get() it pulls a
 * concrete XFileDashboardFragmentPresenter from presenterProvider and hands it to
 * ActivityModule.provideXFileDashboard. The result is returned as the interface type after a null
 * check. The provider and module are fixed at construction.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashboardFragmentPresenter;

/**
 * Binds the XFileDashBoardFragmentMvpPresenter interface: the provider yields the concrete
 * XFileDashboardFragmentPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideXFileDashboardFactory
    implements Factory<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>> {
  /**
   * The module whose provideXFileDashboard method turns the concrete presenter into the interface
   * binding.
   */
  private final ActivityModule module;

  /**
   * Asked again on each get(). A new or shared XFileDashboardFragmentPresenter depends on the
   * scope of this provider.
   */
  private final Provider<XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideXFileDashboardFactory(
      ActivityModule module, Provider<XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideXFileDashboard(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry point. It builds the factory without calling the module or the provider.
   */
  public static Factory<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>> create(
      ActivityModule module, Provider<XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideXFileDashboardFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideXFileDashboard(XFileDashboardFragmentPresenter)}. */
  public static XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView> proxyProvideXFileDashboard(
      ActivityModule instance, XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView> presenter) {
    // Same call as get() but without Preconditions, so a null from the module passes straight
    // through.
    return instance.provideXFileDashboard(presenter);
  }
}
