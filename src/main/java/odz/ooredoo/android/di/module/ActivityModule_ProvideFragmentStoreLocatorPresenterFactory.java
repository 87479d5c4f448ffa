/*
 * Exposes the store-locator presenter to injection sites as FragmentStoreLocatorMvpPresenter. On
 * every get(), the held provider yields a FragmentStoreLocatorPresenter.
 * ActivityModule.provideFragmentStoreLocatorPresenter then receives it and returns it under the
 * interface type. A null from that method is turned into an exception. The factory stores only its
 * two constructor arguments and never caches a presenter.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.locator.FragmentStoreLocatorMvpPresenter;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorMvpView;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorPresenter;

/**
 * Binds the FragmentStoreLocatorMvpPresenter interface: the provider yields the concrete
 * FragmentStoreLocatorPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentStoreLocatorPresenterFactory
    implements Factory<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>> {
  /**
   * The module providing the binding; kept unchanged after construction.
   */
  private final ActivityModule module;

  /**
   * Called on each get(); any reuse of presenters comes from how this provider is bound.
   */
  private final Provider<FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentStoreLocatorPresenterFactory(
      ActivityModule module, Provider<FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call runs the provider and the module method again, so three injections mean three
   * provider calls.
   */
  @Override
  public FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentStoreLocatorPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>> create(
      ActivityModule module, Provider<FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView>> presenterProvider) {
    // Static counterpart of the constructor, returned as the Factory interface.
    return new ActivityModule_ProvideFragmentStoreLocatorPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentStoreLocatorPresenter(FragmentStoreLocatorPresenter)}. */
  public static FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView> proxyProvideFragmentStoreLocatorPresenter(
      ActivityModule instance, FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView> presenter) {
    // Calls the module method directly; unlike get(), it does not reject null.
    return instance.provideFragmentStoreLocatorPresenter(presenter);
  }
}
