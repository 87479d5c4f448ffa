/*
 * Supplies the XFileApplicationFragmentMvpPresenter binding. get() obtains an
 * XFileApplicationFragmentPresenter from presenterProvider, hands it to
 * ActivityModule.provideContentList, and null-checks the returned interface value. create(...)
 * builds the factory, and the static proxy makes the module call without the check.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentPresenter;

/**
 * Binds the XFileApplicationFragmentMvpPresenter interface: the provider yields the concrete
 * XFileApplicationFragmentPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideContentListFactory
    implements Factory<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> {
  /**
   * Set once; not validated in the constructor, so a null module fails on the first get().
   */
  private final ActivityModule module;

  /**
   * Called on every get(); this factory keeps no presenter, so any sharing of instances comes from
   * the provider.
   */
  private final Provider<XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideContentListFactory(
      ActivityModule module, Provider<XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Java evaluates the argument first, so the provider runs before provideContentList, and a
   * provider exception propagates before the module is reached.
   */
  @Override
  public XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideContentList(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> create(
      ActivityModule module, Provider<XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideContentListFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideContentList(XFileApplicationFragmentPresenter)}. */
  public static XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView> proxyProvideContentList(
      ActivityModule instance, XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView> presenter) {
    // Returns the module's value unchanged, without get()'s null check.
    return instance.provideContentList(presenter);
  }
}
