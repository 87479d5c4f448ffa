/*
 * Supplies the login fragment's presenter to injection: get() obtains a concrete
 * FragmentLoginPresenter from presenterProvider, passes it to
 * ActivityModule.provideFragmentLoginPresenter and rejects a null return. create builds the same
 * object the constructor would. The proxy runs the module method on a presenter the caller
 * supplies, bypassing the provider and the null check. Both collaborators are captured at
 * construction and shared across all calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginMvpView;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginPresenter;

/**
 * Binds the FragmentLoginMvpPresenter interface: the provider yields the concrete
 * FragmentLoginPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentLoginPresenterFactory
    implements Factory<FragmentLoginMvpPresenter<FragmentLoginMvpView>> {
  /**
   * Module invoked on every get() with the presenter just obtained from the provider.
   */
  private final ActivityModule module;

  /**
   * Asked again on each get(); presenter reuse, if any, comes from this provider and not from the
   * factory.
   */
  private final Provider<FragmentLoginPresenter<FragmentLoginMvpView>> presenterProvider;

  /**
   * No argument checks; a null module or provider fails later, inside get(), with a
   * NullPointerException.
   */
  public ActivityModule_ProvideFragmentLoginPresenterFactory(
      ActivityModule module, Provider<FragmentLoginPresenter<FragmentLoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is called before the module method, so a failure creating the presenter
   * propagates first.
   */
  @Override
  public FragmentLoginMvpPresenter<FragmentLoginMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<FragmentLoginMvpPresenter<FragmentLoginMvpView>> create(
      ActivityModule module, Provider<FragmentLoginPresenter<FragmentLoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentLoginPresenter(FragmentLoginPresenter)}. */
  public static FragmentLoginMvpPresenter<FragmentLoginMvpView> proxyProvideFragmentLoginPresenter(
      ActivityModule instance, FragmentLoginPresenter<FragmentLoginMvpView> presenter) {
    // Direct call with a caller-held presenter; the null check applied in get() is absent, so null
    // passes through.
    return instance.provideFragmentLoginPresenter(presenter);
  }
}
