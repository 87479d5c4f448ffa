/*
 * Provides the sponsoring screen's presenter, typed as FragmentSponsoringMvpPresenter. It is bound
 * through ActivityModule.provideFragmentSponsorPresenter, whose name differs from the presenter
 * types' "Sponsoring" spelling, so searches by one spelling miss the other. Each get() takes a
 * FragmentSponsoringPresenter from the provider, passes it through the module method and rejects a
 * null result. No instance is remembered between calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringMvpPresenter;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringMvpView;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringPresenter;

/**
 * Binds the FragmentSponsoringMvpPresenter interface: the provider yields the concrete
 * FragmentSponsoringPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentSponsorPresenterFactory
    implements Factory<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> {
  /**
   * Module whose provideFragmentSponsorPresenter method is called on every get().
   */
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter; called once per get(), never ahead of time.
   */
  private final Provider<FragmentSponsoringPresenter<FragmentSponsoringMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentSponsorPresenterFactory(
      ActivityModule module, Provider<FragmentSponsoringPresenter<FragmentSponsoringMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If the provider throws, the exception propagates before the module method is reached.
   */
  @Override
  public FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentSponsorPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> create(
      ActivityModule module, Provider<FragmentSponsoringPresenter<FragmentSponsoringMvpView>> presenterProvider) {
    // Builds a new factory each time it is called; two calls give two independent factories over
    // the same module and provider.
    return new ActivityModule_ProvideFragmentSponsorPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentSponsorPresenter(FragmentSponsoringPresenter)}. */
  public static FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView> proxyProvideFragmentSponsorPresenter(
      ActivityModule instance, FragmentSponsoringPresenter<FragmentSponsoringMvpView> presenter) {
    // A null return passes straight through here, with no check.
    return instance.provideFragmentSponsorPresenter(presenter);
  }
}
