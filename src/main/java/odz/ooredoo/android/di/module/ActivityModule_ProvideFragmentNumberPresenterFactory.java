/*
 * Delivers the help section's number presenter to injection: get() fetches a concrete
 * FragmentNumberPresenter from presenterProvider, hands it to
 * ActivityModule.provideFragmentNumberPresenter and rejects a null result. create builds the same
 * object as the constructor. The proxy calls the module method directly with a caller-held
 * presenter, bypassing the provider and the null check. Module and provider never change after
 * construction.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.help.FragmentNumberMvpPresenter;
import odz.ooredoo.android.ui.help.FragmentNumberMvpView;
import odz.ooredoo.android.ui.help.FragmentNumberPresenter;

/**
 * Binds the FragmentNumberMvpPresenter interface: the provider yields the concrete
 * FragmentNumberPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentNumberPresenterFactory
    implements Factory<FragmentNumberMvpPresenter<FragmentNumberMvpView>> {
  /**
   * Module whose provide method receives the presenter; the same instance serves each get().
   */
  private final ActivityModule module;

  /**
   * Asked anew on every get(); the factory stores no presenter, so sharing depends on this
   * provider.
   */
  private final Provider<FragmentNumberPresenter<FragmentNumberMvpView>> presenterProvider;

  /**
   * Stores both references unchecked; a null argument fails only when get() is first called.
   */
  public ActivityModule_ProvideFragmentNumberPresenterFactory(
      ActivityModule module, Provider<FragmentNumberPresenter<FragmentNumberMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider call precedes the module call, so presenter construction errors propagate before
   * the module is used.
   */
  @Override
  public FragmentNumberMvpPresenter<FragmentNumberMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentNumberPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, exposed as a Factory.
   */
  public static Factory<FragmentNumberMvpPresenter<FragmentNumberMvpView>> create(
      ActivityModule module, Provider<FragmentNumberPresenter<FragmentNumberMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentNumberPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentNumberPresenter(FragmentNumberPresenter)}. */
  public static FragmentNumberMvpPresenter<FragmentNumberMvpView> proxyProvideFragmentNumberPresenter(
      ActivityModule instance, FragmentNumberPresenter<FragmentNumberMvpView> presenter) {
    // Skips get()'s null check, so a null from the module method reaches the caller unchanged.
    return instance.provideFragmentNumberPresenter(presenter);
  }
}
