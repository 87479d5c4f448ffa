/*
 * Supplies the main screen's presenter typed as MainMvpPresenter. On every get(), a MainPresenter
 * from the provider is passed to ActivityModule.provideMainPresenter, and the result must be
 * non-null. The factory holds only the module and provider, so repeated calls repeat the whole
 * path.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.main.MainMvpPresenter;
import odz.ooredoo.android.ui.main.MainMvpView;
import odz.ooredoo.android.ui.main.MainPresenter;

/**
 * Binds the MainMvpPresenter interface: the provider yields the concrete MainPresenter and the
 * module method returns it as the interface type.
 */
public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a MainPresenter on each get(); this class adds no caching.
   */
  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If the provider throws, the module method is never called.
   */
  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpPresenter<MainMvpView>> create(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    // Builds a factory; null arguments are not rejected until get() runs.
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideMainPresenter(MainPresenter)}. */
  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(
      ActivityModule instance, MainPresenter<MainMvpView> presenter) {
    // Returns the module's value as is, null included.
    return instance.provideMainPresenter(presenter);
  }
}
