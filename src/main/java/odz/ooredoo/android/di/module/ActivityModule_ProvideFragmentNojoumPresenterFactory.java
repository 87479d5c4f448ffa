/*
 * Supplies the Nojoum presenter to injection: get() obtains a concrete FragmentNojoumPresenter
 * from presenterProvider, passes it to ActivityModule.provideFragmentNojoumPresenter and fails
 * fast if the result is null. create is a static wrapper around the constructor. The proxy applies
 * the module method to a presenter the caller already has, skipping the provider and the null
 * check. Both collaborators are captured once and reused.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.nojoum.FragmentNojoumMvpPresenter;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumMvpView;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumPresenter;

/**
 * Binds the FragmentNojoumMvpPresenter interface: the provider yields the concrete
 * FragmentNojoumPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentNojoumPresenterFactory
    implements Factory<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> {
  /**
   * Module whose provide method is invoked with every fresh provider result; shared across calls.
   */
  private final ActivityModule module;

  /**
   * Queried on each get(); presenter reuse is governed by this provider, since the factory keeps
   * no instance.
   */
  private final Provider<FragmentNojoumPresenter<FragmentNojoumMvpView>> presenterProvider;

  /**
   * Arguments are stored without checks; nulls show up later as a NullPointerException in get().
   */
  public ActivityModule_ProvideFragmentNojoumPresenterFactory(
      ActivityModule module, Provider<FragmentNojoumPresenter<FragmentNojoumMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() runs first, so a failure building the presenter escapes before the
   * module method is called.
   */
  @Override
  public FragmentNojoumMvpPresenter<FragmentNojoumMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentNojoumPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor returning the Factory type.
   */
  public static Factory<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> create(
      ActivityModule module, Provider<FragmentNojoumPresenter<FragmentNojoumMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentNojoumPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentNojoumPresenter(FragmentNojoumPresenter)}. */
  public static FragmentNojoumMvpPresenter<FragmentNojoumMvpView> proxyProvideFragmentNojoumPresenter(
      ActivityModule instance, FragmentNojoumPresenter<FragmentNojoumMvpView> presenter) {
    // No provider, no null check: a null returned by the module method goes straight back to the
    // caller.
    return instance.provideFragmentNojoumPresenter(presenter);
  }
}
