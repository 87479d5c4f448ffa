/*
 * Supplies the XFileActiveFragmentMvpPresenter binding. get() obtains an
 * XFileActiveFragmentPresenter from presenterProvider, passes it to
 * ActivityModule.provideActivePresenter, and null-checks the returned interface value. create(...)
 * builds the factory, and the static proxy makes the module call directly.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentPresenter;

/**
 * Binds the XFileActiveFragmentMvpPresenter interface: the provider yields the concrete
 * XFileActiveFragmentPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideActivePresenterFactory
    implements Factory<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>> {
  /**
   * Holds the module for every get(); it is not null-checked in the constructor, so a null module
   * fails on the first get().
   */
  private final ActivityModule module;

  /**
   * Called on each get(); caching, if any, depends on this provider, since the factory keeps no
   * result.
   */
  private final Provider<XFileActiveFragmentPresenter<XFileActiveFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideActivePresenterFactory(
      ActivityModule module, Provider<XFileActiveFragmentPresenter<XFileActiveFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider runs before the module method because Java evaluates the argument first; a
   * provider exception propagates before the module is reached.
   */
  @Override
  public XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideActivePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>> create(
      ActivityModule module, Provider<XFileActiveFragmentPresenter<XFileActiveFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideActivePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideActivePresenter(XFileActiveFragmentPresenter)}. */
  public static XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView> proxyProvideActivePresenter(
      ActivityModule instance, XFileActiveFragmentPresenter<XFileActiveFragmentMvpView> presenter) {
    // Bypasses the null check applied in get() and returns the module's value unchanged.
    return instance.provideActivePresenter(presenter);
  }
}
