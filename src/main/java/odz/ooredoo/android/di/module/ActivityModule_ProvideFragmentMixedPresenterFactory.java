/*
 * Makes the mixed-bundle presenter available for injection: get() pulls a concrete
 * FragmentMixedPresenter from presenterProvider, passes it to
 * ActivityModule.provideFragmentMixedPresenter and throws on a null result. create mirrors the
 * constructor. The proxy invokes the module method on a presenter the caller supplies, with no
 * provider and no null check. Module and provider are fixed once and shared by every call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.mixedbundle.FragmentMixedMvpPresenter;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedMvpView;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedPresenter;

/**
 * Binds the FragmentMixedMvpPresenter interface: the provider yields the concrete
 * FragmentMixedPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentMixedPresenterFactory
    implements Factory<FragmentMixedMvpPresenter<FragmentMixedMvpView>> {
  /**
   * Module receiving the concrete presenter; one instance handles all get() calls.
   */
  private final ActivityModule module;

  /**
   * Called on each get(); this class caches nothing, so whether presenters are shared depends on
   * the provider.
   */
  private final Provider<FragmentMixedPresenter<FragmentMixedMvpView>> presenterProvider;

  /**
   * No validation; a null module or provider leads to a NullPointerException only at get() time.
   */
  public ActivityModule_ProvideFragmentMixedPresenterFactory(
      ActivityModule module, Provider<FragmentMixedPresenter<FragmentMixedMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider runs before the module, so a presenter construction failure propagates before the
   * module method is entered.
   */
  @Override
  public FragmentMixedMvpPresenter<FragmentMixedMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentMixedPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<FragmentMixedMvpPresenter<FragmentMixedMvpView>> create(
      ActivityModule module, Provider<FragmentMixedPresenter<FragmentMixedMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentMixedPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentMixedPresenter(FragmentMixedPresenter)}. */
  public static FragmentMixedMvpPresenter<FragmentMixedMvpView> proxyProvideFragmentMixedPresenter(
      ActivityModule instance, FragmentMixedPresenter<FragmentMixedMvpView> presenter) {
    // Unlike get(), a null result from the module method is not rejected and reaches the caller
    // directly.
    return instance.provideFragmentMixedPresenter(presenter);
  }
}
