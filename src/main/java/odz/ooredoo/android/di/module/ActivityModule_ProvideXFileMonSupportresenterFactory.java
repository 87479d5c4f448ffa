/*
 * Supplies the support screen's presenter wherever
 * XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView> is requested. Each get()
 * takes a concrete XFileMonSupportFragmentPresenter from presenterProvider and runs it through
 * ActivityModule.provideXFileMonSupportresenter. It returns the result after a null check. The
 * factory stores only the module and the provider.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentPresenter;

/**
 * Binds the XFileMonSupportFragmentMvpPresenter interface: the provider yields the concrete
 * XFileMonSupportFragmentPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideXFileMonSupportresenterFactory
    implements Factory<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> {
  /**
   * Module whose provideXFileMonSupportresenter method is called on every get().
   */
  private final ActivityModule module;

  /**
   * Asked each time get() runs. Sharing of the presenter between injection sites depends on this
   * provider's scope.
   */
  private final Provider<XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideXFileMonSupportresenterFactory(
      ActivityModule module, Provider<XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideXFileMonSupportresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory. Neither argument is called until get().
   */
  public static Factory<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> create(
      ActivityModule module, Provider<XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideXFileMonSupportresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideXFileMonSupportresenter(XFileMonSupportFragmentPresenter)}. */
  public static XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView> proxyProvideXFileMonSupportresenter(
      ActivityModule instance, XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView> presenter) {
    // Bypasses the null check that get() applies; the module's return value goes out as is.
    return instance.provideXFileMonSupportresenter(presenter);
  }
}
