/*
 * Supplies the second-register screen's presenter to injection sites under its MvpPresenter
 * interface type. Each get() pulls a concrete FragmentSecondRegisterPresenter from the held
 * provider and passes it to ActivityModule.provideFragmentSecondRegisterPresenter. It then
 * null-checks the result before returning it. Nothing is cached here, so every call repeats that
 * whole path. The static create method builds the factory, while the proxy calls the module
 * directly and skips the null check.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterMvpView;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterPresenter;

/**
 * Binds the FragmentSecondRegisterMvpPresenter interface: the provider yields the concrete
 * FragmentSecondRegisterPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentSecondRegisterPresenterFactory
    implements Factory<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> {
  /**
   * Module instance whose provide method performs the binding; kept for the factory's whole
   * lifetime.
   */
  private final ActivityModule module;

  /**
   * Asked again on every get(); whether it hands back a fresh or shared presenter depends on that
   * presenter's own binding, not on this class.
   */
  private final Provider<FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentSecondRegisterPresenterFactory(
      ActivityModule module, Provider<FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView>> presenterProvider) {
    // Arguments are stored without checks, so a null module or provider only fails at the first
    // get().
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentSecondRegisterPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> create(
      ActivityModule module, Provider<FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentSecondRegisterPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentSecondRegisterPresenter(FragmentSecondRegisterPresenter)}. */
  public static FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView> proxyProvideFragmentSecondRegisterPresenter(
      ActivityModule instance, FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView> presenter) {
    // Unlike get(), this path has no null check, so a null from the module method reaches the
    // caller unchanged.
    return instance.provideFragmentSecondRegisterPresenter(presenter);
  }
}
