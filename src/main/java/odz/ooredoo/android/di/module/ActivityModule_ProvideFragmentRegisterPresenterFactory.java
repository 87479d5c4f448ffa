/*
 * Supplies the registration fragment's presenter to injection sites: get() obtains a concrete
 * FragmentRegisterPresenter from presenterProvider, passes it to
 * ActivityModule.provideFragmentRegisterPresenter and fails fast on a null result. create is a
 * static form of the constructor. The proxy method runs the module method on a presenter the
 * caller already holds, with neither the provider nor the null check. The module and provider are
 * captured at construction and shared by every later call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterMvpView;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterPresenter;

/**
 * Binds the FragmentRegisterMvpPresenter interface: the provider yields the concrete
 * FragmentRegisterPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentRegisterPresenterFactory
    implements Factory<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> {
  /**
   * Module whose provide method is called on each get(); one instance lasts for the factory's
   * lifetime.
   */
  private final ActivityModule module;

  /**
   * Queried every time get() runs; with nothing cached here, whether presenters are shared depends
   * on this provider.
   */
  private final Provider<FragmentRegisterPresenter<FragmentRegisterMvpView>> presenterProvider;

  /**
   * No argument validation; a null module or provider surfaces as a NullPointerException only
   * inside get().
   */
  public ActivityModule_ProvideFragmentRegisterPresenterFactory(
      ActivityModule module, Provider<FragmentRegisterPresenter<FragmentRegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter is fetched first, so an exception while building it leaves get() before the
   * module method runs.
   */
  @Override
  public FragmentRegisterMvpPresenter<FragmentRegisterMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentRegisterPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> create(
      ActivityModule module, Provider<FragmentRegisterPresenter<FragmentRegisterMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentRegisterPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentRegisterPresenter(FragmentRegisterPresenter)}. */
  public static FragmentRegisterMvpPresenter<FragmentRegisterMvpView> proxyProvideFragmentRegisterPresenter(
      ActivityModule instance, FragmentRegisterPresenter<FragmentRegisterMvpView> presenter) {
    // Bypasses the provider and the null check in get(); a null from the module method is returned
    // as is.
    return instance.provideFragmentRegisterPresenter(presenter);
  }
}
