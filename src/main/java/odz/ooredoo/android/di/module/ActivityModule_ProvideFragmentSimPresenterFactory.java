/*
 * Produces the SIM screen's presenter as its FragmentSimMvpPresenter interface. On each get(), the
 * held provider yields a FragmentSimPresenter, and ActivityModule.provideFragmentSimPresenter
 * receives it and returns the interface-typed value. That value must be non-null or the call
 * throws. The factory keeps only the module and the provider and caches no presenter.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.sim.FragmentSimMvpPresenter;
import odz.ooredoo.android.ui.sim.FragmentSimMvpView;
import odz.ooredoo.android.ui.sim.FragmentSimPresenter;

/**
 * Binds the FragmentSimMvpPresenter interface: the provider yields the concrete
 * FragmentSimPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentSimPresenterFactory
    implements Factory<FragmentSimMvpPresenter<FragmentSimMvpView>> {
  private final ActivityModule module;

  /**
   * Fetched from on every get(); this class adds no scoping of its own.
   */
  private final Provider<FragmentSimPresenter<FragmentSimMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentSimPresenterFactory(
      ActivityModule module, Provider<FragmentSimPresenter<FragmentSimMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Order is provider first, then module method, then null check; reordering cannot change the
   * result because the module call needs the provider's value.
   */
  @Override
  public FragmentSimMvpPresenter<FragmentSimMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentSimPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentSimMvpPresenter<FragmentSimMvpView>> create(
      ActivityModule module, Provider<FragmentSimPresenter<FragmentSimMvpView>> presenterProvider) {
    // Static entry point returning the factory under the Factory interface.
    return new ActivityModule_ProvideFragmentSimPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentSimPresenter(FragmentSimPresenter)}. */
  public static FragmentSimMvpPresenter<FragmentSimMvpView> proxyProvideFragmentSimPresenter(
      ActivityModule instance, FragmentSimPresenter<FragmentSimMvpView> presenter) {
    // Bypasses the null check that get() applies.
    return instance.provideFragmentSimPresenter(presenter);
  }
}
