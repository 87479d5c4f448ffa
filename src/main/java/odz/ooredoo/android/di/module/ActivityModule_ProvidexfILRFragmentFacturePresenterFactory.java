/*
 * Provides the XFileServiceFragmentMvpPresenter binding for Dagger. Its get() draws an
 * XFileServiceFragmentPresenter from the provider and passes it to
 * ActivityModule.providexfILRFragmentFacturePresenter. The module method's result is returned
 * under the presenter interface. The factory name follows that module method, while the types it
 * carries are the XFileServiceFragment presenter and view.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentPresenter;

public final class ActivityModule_ProvidexfILRFragmentFacturePresenterFactory
        implements Factory<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter handed to the module method; it is queried once on each
   * get().
   */
  private final Provider<XFileServiceFragmentPresenter<
          XFileServiceFragmentMvpView>>
      presenterProvider;

  public ActivityModule_ProvidexfILRFragmentFacturePresenterFactory(
      ActivityModule module,
      Provider<XFileServiceFragmentPresenter<XFileServiceFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView> get() {
    // A null from providexfILRFragmentFacturePresenter ends here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providexfILRFragmentFacturePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> create(
      ActivityModule module,
      Provider<XFileServiceFragmentPresenter<XFileServiceFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvidexfILRFragmentFacturePresenterFactory(
        module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#providexfILRFragmentFacturePresenter(XFileServiceFragmentPresenter)}.
   */
  public static XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>
      proxyProvidexfILRFragmentFacturePresenter(
          ActivityModule instance, XFileServiceFragmentPresenter<XFileServiceFragmentMvpView> presenter) {
    // Makes the same module call as get(), but with a caller-supplied presenter and no null check
    // on the result.
    return instance.providexfILRFragmentFacturePresenter(presenter);
  }
}
