/*
 * Supplies the FragmentCreditMvpPresenter binding. get() obtains a FragmentCreditPresenter from
 * presenterProvider, passes it to ActivityModule.provideFragmentCreditPresenter, and null-checks
 * the returned interface value. create(...) builds the factory, and the static proxy makes the
 * module call without that check.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.credit.FragmentCreditMvpPresenter;
import odz.ooredoo.android.ui.credit.FragmentCreditMvpView;
import odz.ooredoo.android.ui.credit.FragmentCreditPresenter;

/**
 * Binds the FragmentCreditMvpPresenter interface: the provider yields the concrete
 * FragmentCreditPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentCreditPresenterFactory
    implements Factory<FragmentCreditMvpPresenter<FragmentCreditMvpView>> {
  /**
   * Set once and never null-checked, so a null module fails with a NullPointerException only on
   * the first get().
   */
  private final ActivityModule module;

  /**
   * Called on every get(); the factory caches nothing, so any reuse of one presenter comes from
   * this provider.
   */
  private final Provider<FragmentCreditPresenter<FragmentCreditMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentCreditPresenterFactory(
      ActivityModule module, Provider<FragmentCreditPresenter<FragmentCreditMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Java evaluates the argument first, so the provider runs before provideFragmentCreditPresenter,
   * and a provider exception propagates before the module is reached.
   */
  @Override
  public FragmentCreditMvpPresenter<FragmentCreditMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentCreditPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentCreditMvpPresenter<FragmentCreditMvpView>> create(
      ActivityModule module, Provider<FragmentCreditPresenter<FragmentCreditMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentCreditPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentCreditPresenter(FragmentCreditPresenter)}. */
  public static FragmentCreditMvpPresenter<FragmentCreditMvpView> proxyProvideFragmentCreditPresenter(
      ActivityModule instance, FragmentCreditPresenter<FragmentCreditMvpView> presenter) {
    // Returns whatever the module method returns, without the null check in get().
    return instance.provideFragmentCreditPresenter(presenter);
  }
}
