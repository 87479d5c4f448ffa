/*
 * Supplies the internet-package presenter to injection: get() takes a concrete
 * FragmentForfaitInternetPresenter from presenterProvider, runs it through
 * ActivityModule.provideFragmentForfaitInternetPresenter and fails fast on null. Its view type
 * parameter is FragmentForfaitIternetMvpView, a different spelling from the presenter types, and
 * that exact name must be used wherever this binding is requested. create mirrors the constructor.
 * The proxy applies the module method to a presenter the caller already holds, without provider or
 * null check. Module and provider stay fixed after construction.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetMvpPresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetPresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitIternetMvpView;

/**
 * Binds the FragmentForfaitInternetMvpPresenter interface: the provider yields the concrete
 * FragmentForfaitInternetPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentForfaitInternetPresenterFactory
    implements Factory<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> {
  /**
   * Module whose provide method is called with each new provider result; shared by all get()
   * calls.
   */
  private final ActivityModule module;

  /**
   * Called on every get() with no caching here, so whether presenters are shared is up to this
   * provider.
   */
  private final Provider<FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView>> presenterProvider;

  /**
   * No null checks on the arguments; problems appear only when get() dereferences them.
   */
  public ActivityModule_ProvideFragmentForfaitInternetPresenterFactory(
      ActivityModule module, Provider<FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider runs first, so an exception building the presenter leaves get() before the module
   * method is called.
   */
  @Override
  public FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentForfaitInternetPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, exposed as a Factory.
   */
  public static Factory<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> create(
      ActivityModule module, Provider<FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentForfaitInternetPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentForfaitInternetPresenter(FragmentForfaitInternetPresenter)}. */
  public static FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView> proxyProvideFragmentForfaitInternetPresenter(
      ActivityModule instance, FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView> presenter) {
    // No provider and no null check on this path; a null from the module method is passed back to
    // the caller.
    return instance.provideFragmentForfaitInternetPresenter(presenter);
  }
}
