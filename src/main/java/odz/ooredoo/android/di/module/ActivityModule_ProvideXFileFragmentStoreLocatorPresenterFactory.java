/*
 * Supplies the store locator dialog's presenter wherever
 * XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView> is injected. Each get()
 * obtains a concrete XFileFragmentStoreLocatorPresenter from presenterProvider. It passes that
 * presenter through ActivityModule.provideXFileFragmentStoreLocatorPresenter, and null-checks the
 * result before returning it. Construction only stores the module and the provider, so nothing is
 * created until the first get().
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorPresenter;

/**
 * Binds the XFileFragmentStoreLocatorMvpPresenter interface: the provider yields the concrete
 * XFileFragmentStoreLocatorPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideXFileFragmentStoreLocatorPresenterFactory
    implements Factory<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> {
  /**
   * The module instance whose method performs the interface binding on every request.
   */
  private final ActivityModule module;

  /**
   * Consulted once per get(). Whether two injections receive the same presenter object is decided
   * by this provider's scoping.
   */
  private final Provider<XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView>> presenterProvider;

  public ActivityModule_ProvideXFileFragmentStoreLocatorPresenterFactory(
      ActivityModule module, Provider<XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideXFileFragmentStoreLocatorPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from its two dependencies without invoking either of them.
   */
  public static Factory<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> create(
      ActivityModule module, Provider<XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView>> presenterProvider) {
    return new ActivityModule_ProvideXFileFragmentStoreLocatorPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideXFileFragmentStoreLocatorPresenter(XFileFragmentStoreLocatorPresenter)}. */
  public static XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView> proxyProvideXFileFragmentStoreLocatorPresenter(
      ActivityModule instance, XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView> presenter) {
    // Direct call to the module method for callers holding a presenter already. Unlike get(), it
    // does not reject a null return.
    return instance.provideXFileFragmentStoreLocatorPresenter(presenter);
  }
}
