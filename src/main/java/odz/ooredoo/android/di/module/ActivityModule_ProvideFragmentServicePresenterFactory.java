/*
 * Hands out the service screen's presenter typed as FragmentServiceMvpPresenter. A get() call
 * first obtains a FragmentServicePresenter from the provider, then lets
 * ActivityModule.provideFragmentServicePresenter turn it into the interface value. It checks that
 * value for null on the way out. No result is stored, so each injection repeats the provider call
 * and the module call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.service.FragmentServiceMvpPresenter;
import odz.ooredoo.android.ui.service.FragmentServiceMvpView;
import odz.ooredoo.android.ui.service.FragmentServicePresenter;

/**
 * Binds the FragmentServiceMvpPresenter interface: the provider yields the concrete
 * FragmentServicePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentServicePresenterFactory
    implements Factory<FragmentServiceMvpPresenter<FragmentServiceMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; consulted once per get().
   */
  private final Provider<FragmentServicePresenter<FragmentServiceMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentServicePresenterFactory(
      ActivityModule module, Provider<FragmentServicePresenter<FragmentServiceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is evaluated before the module method, so an exception thrown by the provider
   * means the module method never runs.
   */
  @Override
  public FragmentServiceMvpPresenter<FragmentServiceMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentServicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentServiceMvpPresenter<FragmentServiceMvpView>> create(
      ActivityModule module, Provider<FragmentServicePresenter<FragmentServiceMvpView>> presenterProvider) {
    // Same as calling the constructor, but typed as Factory so callers depend only on the
    // interface.
    return new ActivityModule_ProvideFragmentServicePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentServicePresenter(FragmentServicePresenter)}. */
  public static FragmentServiceMvpPresenter<FragmentServiceMvpView> proxyProvideFragmentServicePresenter(
      ActivityModule instance, FragmentServicePresenter<FragmentServiceMvpView> presenter) {
    // Direct call with no null check, for callers that already hold both the module and the
    // presenter.
    return instance.provideFragmentServicePresenter(presenter);
  }
}
