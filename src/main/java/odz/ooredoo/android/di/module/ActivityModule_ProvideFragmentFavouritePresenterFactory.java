/*
 * Makes the Favourite presenter available for injection: get() asks presenterProvider for a
 * concrete FragmentFavouritePresenter, passes it to
 * ActivityModule.provideFragmentFavouritePresenter and fails fast on a null result. create is a
 * static wrapper around the constructor. The proxy method invokes the module method directly on a
 * presenter the caller supplies, with neither the provider nor the null check involved. Module and
 * provider are captured once and reused on every call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.favourite.FragmentFavouriteMvpPresenter;
import odz.ooredoo.android.ui.favourite.FragmentFavouriteMvpView;
import odz.ooredoo.android.ui.favourite.FragmentFavouritePresenter;

/**
 * Binds the FragmentFavouriteMvpPresenter interface: the provider yields the concrete
 * FragmentFavouritePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentFavouritePresenterFactory
    implements Factory<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> {
  /**
   * Module whose provide method gets the concrete presenter; one instance is used for all get()
   * calls.
   */
  private final ActivityModule module;

  /**
   * Queried on every get() with no caching in this class, so presenter reuse is decided by this
   * provider.
   */
  private final Provider<FragmentFavouritePresenter<FragmentFavouriteMvpView>> presenterProvider;

  /**
   * Stores arguments without checks; a null module or provider causes a NullPointerException only
   * when get() runs.
   */
  public ActivityModule_ProvideFragmentFavouritePresenterFactory(
      ActivityModule module, Provider<FragmentFavouritePresenter<FragmentFavouriteMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() is evaluated first, so a failure creating the presenter escapes before
   * the module method is reached.
   */
  @Override
  public FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentFavouritePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as a Factory.
   */
  public static Factory<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> create(
      ActivityModule module, Provider<FragmentFavouritePresenter<FragmentFavouriteMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentFavouritePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentFavouritePresenter(FragmentFavouritePresenter)}. */
  public static FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView> proxyProvideFragmentFavouritePresenter(
      ActivityModule instance, FragmentFavouritePresenter<FragmentFavouriteMvpView> presenter) {
    // Unlike get(), no null check is applied, so a null from the module method reaches the caller
    // directly.
    return instance.provideFragmentFavouritePresenter(presenter);
  }
}
