/*
 * Supplies the ConfirmationMvpPresenter binding. get() obtains a ConfirmationPresenter from
 * presenterProvider, passes it to ActivityModule.provideConfirmationPresenter, and null-checks the
 * result. create(...) builds the factory, and the static proxy calls the module method directly.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.registerconfirm.ConfirmationMvpPresenter;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationMvpView;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationPresenter;

/**
 * Binds the ConfirmationMvpPresenter interface: the provider yields the concrete
 * ConfirmationPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideConfirmationPresenterFactory
    implements Factory<ConfirmationMvpPresenter<ConfirmationMvpView>> {
  /**
   * Not null-checked in the constructor; a null module fails on the first get() with a
   * NullPointerException.
   */
  private final ActivityModule module;

  /**
   * Read on each get(); whether callers share one presenter depends on this provider, since the
   * factory caches nothing.
   */
  private final Provider<ConfirmationPresenter<ConfirmationMvpView>> presenterProvider;

  public ActivityModule_ProvideConfirmationPresenterFactory(
      ActivityModule module, Provider<ConfirmationPresenter<ConfirmationMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The argument is evaluated first, so the provider runs before the module method, and a provider
   * failure stops the call there.
   */
  @Override
  public ConfirmationMvpPresenter<ConfirmationMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideConfirmationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationMvpPresenter<ConfirmationMvpView>> create(
      ActivityModule module, Provider<ConfirmationPresenter<ConfirmationMvpView>> presenterProvider) {
    return new ActivityModule_ProvideConfirmationPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideConfirmationPresenter(ConfirmationPresenter)}. */
  public static ConfirmationMvpPresenter<ConfirmationMvpView> proxyProvideConfirmationPresenter(
      ActivityModule instance, ConfirmationPresenter<ConfirmationMvpView> presenter) {
    // Skips the null check applied by get().
    return instance.provideConfirmationPresenter(presenter);
  }
}
