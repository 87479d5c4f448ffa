/*
 * Supplies the dashboard presenter to injection sites: get() pulls a concrete presenter from
 * presenterProvider, passes it to ActivityModule.provideFragmentDashboardPresenter and null-checks
 * what comes back. create builds the same object as the constructor. The static proxy calls the
 * module method directly with a presenter the caller already holds, skipping both the provider and
 * the null check. Both collaborators are fixed at construction and reused on every call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.dashboard.FragmentDashboardMvpPresenter;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardMvpView;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardPresenter;

/**
 * Binds the FragmentDashboardMvpPresenter interface: the provider yields the concrete
 * FragmentDashboardPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentDashboardPresenterFactory
    implements Factory<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> {
  /**
   * Module whose provide method receives the concrete presenter; the same instance serves every
   * get() call.
   */
  private final ActivityModule module;

  /**
   * Queried again on every get(), so whether callers share one presenter is decided by this
   * provider, not by the factory.
   */
  private final Provider<FragmentDashboardPresenter<FragmentDashboardMvpView>> presenterProvider;

  /**
   * Stores both references unchecked; a null module or provider shows up only later, as a
   * NullPointerException inside get().
   */
  public ActivityModule_ProvideFragmentDashboardPresenterFactory(
      ActivityModule module, Provider<FragmentDashboardPresenter<FragmentDashboardMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is called first, so an exception while building the presenter leaves get() before
   * the module method runs.
   */
  @Override
  public FragmentDashboardMvpPresenter<FragmentDashboardMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentDashboardPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as Factory.
   */
  public static Factory<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> create(
      ActivityModule module, Provider<FragmentDashboardPresenter<FragmentDashboardMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentDashboardPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentDashboardPresenter(FragmentDashboardPresenter)}. */
  public static FragmentDashboardMvpPresenter<FragmentDashboardMvpView> proxyProvideFragmentDashboardPresenter(
      ActivityModule instance, FragmentDashboardPresenter<FragmentDashboardMvpView> presenter) {
    // No null check here, unlike get(): a null from the module method reaches the caller
    // unchanged.
    return instance.provideFragmentDashboardPresenter(presenter);
  }
}
