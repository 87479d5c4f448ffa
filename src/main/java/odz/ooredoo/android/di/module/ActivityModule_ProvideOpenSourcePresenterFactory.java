/*
 * Provides the open-source screen's presenter as OpenSourceMvpPresenter. A get() call takes an
 * OpenSourcePresenter from the provider, passes it to ActivityModule.provideOpenSourcePresenter
 * and null-checks the result. No presenter is stored between calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.feed.opensource.OpenSourceMvpPresenter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceMvpView;
import odz.ooredoo.android.ui.feed.opensource.OpenSourcePresenter;

/**
 * Binds the OpenSourceMvpPresenter interface: the provider yields the concrete OpenSourcePresenter
 * and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideOpenSourcePresenterFactory
    implements Factory<OpenSourceMvpPresenter<OpenSourceMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, called once per get().
   */
  private final Provider<OpenSourcePresenter<OpenSourceMvpView>> presenterProvider;

  public ActivityModule_ProvideOpenSourcePresenterFactory(
      ActivityModule module, Provider<OpenSourcePresenter<OpenSourceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider's value is computed first as the argument to the module method.
   */
  @Override
  public OpenSourceMvpPresenter<OpenSourceMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideOpenSourcePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenSourceMvpPresenter<OpenSourceMvpView>> create(
      ActivityModule module, Provider<OpenSourcePresenter<OpenSourceMvpView>> presenterProvider) {
    // Returns a new factory over the same module and provider each time it is called.
    return new ActivityModule_ProvideOpenSourcePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideOpenSourcePresenter(OpenSourcePresenter)}. */
  public static OpenSourceMvpPresenter<OpenSourceMvpView> proxyProvideOpenSourcePresenter(
      ActivityModule instance, OpenSourcePresenter<OpenSourceMvpView> presenter) {
    // Unlike get(), this does not reject a null result.
    return instance.provideOpenSourcePresenter(presenter);
  }
}
