/*
 * Hands the Internet presenter to injection sites: each get() pulls a concrete
 * FragmentInternetPresenter from presenterProvider, passes it to
 * ActivityModule.provideFragmentInternetPresenter and throws if the result is null. create is a
 * static form of the constructor. The proxy calls the module method on a presenter the caller
 * already has, with no provider and no null check. The module and provider are set once and reused
 * by every call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.internet.FragmentInternetMvpPresenter;
import odz.ooredoo.android.ui.internet.FragmentInternetMvpView;
import odz.ooredoo.android.ui.internet.FragmentInternetPresenter;

/**
 * Binds the FragmentInternetMvpPresenter interface: the provider yields the concrete
 * FragmentInternetPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentInternetPresenterFactory
    implements Factory<FragmentInternetMvpPresenter<FragmentInternetMvpView>> {
  /**
   * Module whose provide method receives the concrete presenter; a single instance serves every
   * get().
   */
  private final ActivityModule module;

  /**
   * Queried on each get(); this factory holds no presenter, so sharing depends entirely on the
   * provider.
   */
  private final Provider<FragmentInternetPresenter<FragmentInternetMvpView>> presenterProvider;

  /**
   * Stores references as given; a null argument produces a NullPointerException only once get() is
   * called.
   */
  public ActivityModule_ProvideFragmentInternetPresenterFactory(
      ActivityModule module, Provider<FragmentInternetPresenter<FragmentInternetMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() executes first, so presenter construction errors propagate before the
   * module method runs.
   */
  @Override
  public FragmentInternetMvpPresenter<FragmentInternetMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentInternetPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor returning the Factory type.
   */
  public static Factory<FragmentInternetMvpPresenter<FragmentInternetMvpView>> create(
      ActivityModule module, Provider<FragmentInternetPresenter<FragmentInternetMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentInternetPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentInternetPresenter(FragmentInternetPresenter)}. */
  public static FragmentInternetMvpPresenter<FragmentInternetMvpView> proxyProvideFragmentInternetPresenter(
      ActivityModule instance, FragmentInternetPresenter<FragmentInternetMvpView> presenter) {
    // Skips the provider and get()'s null check; a null module result reaches the caller as is.
    return instance.provideFragmentInternetPresenter(presenter);
  }
}
