/*
 * Delivers the Facture presenter to injection sites: get() fetches a concrete
 * FragmentFacturePresenter from presenterProvider, hands it to
 * ActivityModule.provideFragmentFacturePresenter and checks the result for null. create returns a
 * new instance exactly as the constructor does. The proxy method runs the module method on a
 * presenter the caller already has, skipping the provider and the null check. The two
 * collaborators never change after construction.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.facture.FragmentFactureMvpPresenter;
import odz.ooredoo.android.ui.facture.FragmentFactureMvpView;
import odz.ooredoo.android.ui.facture.FragmentFacturePresenter;

/**
 * Binds the FragmentFactureMvpPresenter interface: the provider yields the concrete
 * FragmentFacturePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentFacturePresenterFactory
    implements Factory<FragmentFactureMvpPresenter<FragmentFactureMvpView>> {
  /**
   * Module that converts the concrete presenter into the returned type; shared by every get()
   * call.
   */
  private final ActivityModule module;

  /**
   * Called again on each get(); whether a single presenter is reused is this provider's concern,
   * not the factory's.
   */
  private final Provider<FragmentFacturePresenter<FragmentFactureMvpView>> presenterProvider;

  /**
   * No validation here; passing null defers the failure to the first get() call.
   */
  public ActivityModule_ProvideFragmentFacturePresenterFactory(
      ActivityModule module, Provider<FragmentFacturePresenter<FragmentFactureMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider call comes first, so an error while building the presenter is thrown before the
   * module method runs.
   */
  @Override
  public FragmentFactureMvpPresenter<FragmentFactureMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentFacturePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor returning the Factory type.
   */
  public static Factory<FragmentFactureMvpPresenter<FragmentFactureMvpView>> create(
      ActivityModule module, Provider<FragmentFacturePresenter<FragmentFactureMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentFacturePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentFacturePresenter(FragmentFacturePresenter)}. */
  public static FragmentFactureMvpPresenter<FragmentFactureMvpView> proxyProvideFragmentFacturePresenter(
      ActivityModule instance, FragmentFacturePresenter<FragmentFactureMvpView> presenter) {
    // Skips both the provider and get()'s null check; a null from the module comes back to the
    // caller untouched.
    return instance.provideFragmentFacturePresenter(presenter);
  }
}
