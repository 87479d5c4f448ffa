/*
 * Produces the Estormili presenter for injection: get() obtains a concrete
 * FragmentEstormiliPresenter from presenterProvider, passes it to
 * ActivityModule.provideFragmentEstormiliPresenter and fails fast if the result is null. create
 * merely wraps the constructor. The proxy method calls the module method on a presenter the caller
 * supplies, without the provider and without the null check. Module and provider are set once and
 * shared by all later calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpPresenter;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpView;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliPresenter;

/**
 * Binds the FragmentEstormiliMvpPresenter interface: the provider yields the concrete
 * FragmentEstormiliPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentEstormiliPresenterFactory
    implements Factory<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> {
  /**
   * Module instance whose provide method is invoked on every get() with a fresh provider result.
   */
  private final ActivityModule module;

  /**
   * Consulted on each get(); this factory keeps no copy, so instance sharing depends wholly on
   * this provider.
   */
  private final Provider<FragmentEstormiliPresenter<FragmentEstormiliMvpView>> presenterProvider;

  /**
   * References are stored as given; nulls are not rejected here and surface as a
   * NullPointerException in get().
   */
  public ActivityModule_ProvideFragmentEstormiliPresenterFactory(
      ActivityModule module, Provider<FragmentEstormiliPresenter<FragmentEstormiliMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Order matters only for failures: presenterProvider.get() runs first, so its exceptions escape
   * before the module method is called.
   */
  @Override
  public FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentEstormiliPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory for callers that hold only that
   * interface.
   */
  public static Factory<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> create(
      ActivityModule module, Provider<FragmentEstormiliPresenter<FragmentEstormiliMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentEstormiliPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentEstormiliPresenter(FragmentEstormiliPresenter)}. */
  public static FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView> proxyProvideFragmentEstormiliPresenter(
      ActivityModule instance, FragmentEstormiliPresenter<FragmentEstormiliMvpView> presenter) {
    // Direct module call with a caller-supplied presenter; unlike get(), a null result is returned
    // as is.
    return instance.provideFragmentEstormiliPresenter(presenter);
  }
}
