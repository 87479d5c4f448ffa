/*
 * Hands the Estorm presenter to injection: each get() asks presenterProvider for a concrete
 * FragmentEstormPresenter, runs it through ActivityModule.provideFragmentEstormPresenter and
 * rejects a null result. create is a static form of the constructor. The proxy method lets a
 * caller that already has a presenter invoke the module method directly, with no provider and no
 * null check. The module and provider are final and shared by all calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.estorm.FragmentEstormMvpPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpView;
import odz.ooredoo.android.ui.estorm.FragmentEstormPresenter;

/**
 * Binds the FragmentEstormMvpPresenter interface: the provider yields the concrete
 * FragmentEstormPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentEstormPresenterFactory
    implements Factory<FragmentEstormMvpPresenter<FragmentEstormMvpView>> {
  /**
   * Module that receives the concrete presenter; one instance is reused by every get() call.
   */
  private final ActivityModule module;

  /**
   * Asked anew on each get(); any sharing of presenter instances comes from this provider's own
   * behaviour.
   */
  private final Provider<FragmentEstormPresenter<FragmentEstormMvpView>> presenterProvider;

  /**
   * Neither argument is checked; a null module or provider fails only when get() first
   * dereferences it.
   */
  public ActivityModule_ProvideFragmentEstormPresenterFactory(
      ActivityModule module, Provider<FragmentEstormPresenter<FragmentEstormMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider is evaluated before the module call, so a failure creating the presenter propagates
   * before the module is touched.
   */
  @Override
  public FragmentEstormMvpPresenter<FragmentEstormMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentEstormPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor, exposed through the Factory type.
   */
  public static Factory<FragmentEstormMvpPresenter<FragmentEstormMvpView>> create(
      ActivityModule module, Provider<FragmentEstormPresenter<FragmentEstormMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentEstormPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentEstormPresenter(FragmentEstormPresenter)}. */
  public static FragmentEstormMvpPresenter<FragmentEstormMvpView> proxyProvideFragmentEstormPresenter(
      ActivityModule instance, FragmentEstormPresenter<FragmentEstormMvpView> presenter) {
    // Bypasses the provider and the null check in get(); a null returned by the module passes
    // straight through.
    return instance.provideFragmentEstormPresenter(presenter);
  }
}
