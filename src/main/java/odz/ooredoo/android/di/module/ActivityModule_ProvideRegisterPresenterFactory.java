/*
 * Exposes the register presenter under its RegisterMvpPresenter interface. On each get(), a
 * RegisterPresenter from the provider passes through ActivityModule.provideRegisterPresenter. The
 * result must be non-null. The factory keeps only its module and provider.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.register.RegisterMvpPresenter;
import odz.ooredoo.android.ui.register.RegisterMvpView;
import odz.ooredoo.android.ui.register.RegisterPresenter;

/**
 * Binds the RegisterMvpPresenter interface: the provider yields the concrete RegisterPresenter and
 * the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideRegisterPresenterFactory
    implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a concrete RegisterPresenter on every get().
   */
  private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

  public ActivityModule_ProvideRegisterPresenterFactory(
      ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is called before the module method, since its result is that method's argument.
   */
  @Override
  public RegisterMvpPresenter<RegisterMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideRegisterPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterMvpPresenter<RegisterMvpView>> create(
      ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    // Equivalent to the constructor, typed as Factory.
    return new ActivityModule_ProvideRegisterPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideRegisterPresenter(RegisterPresenter)}. */
  public static RegisterMvpPresenter<RegisterMvpView> proxyProvideRegisterPresenter(
      ActivityModule instance, RegisterPresenter<RegisterMvpView> presenter) {
    // Returns the module's value unchecked.
    return instance.provideRegisterPresenter(presenter);
  }
}
