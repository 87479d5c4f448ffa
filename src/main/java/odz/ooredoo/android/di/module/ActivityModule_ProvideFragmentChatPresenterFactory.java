/*
 * Supplies the FragmentChatMvpPresenter binding. get() obtains a FragmentChatPresenter from
 * presenterProvider, passes it to ActivityModule.provideFragmentChatPresenter, and rejects a null
 * result. create(...) builds the factory, and the static proxy calls the module directly.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.chat.FragmentChatMvpPresenter;
import odz.ooredoo.android.ui.chat.FragmentChatMvpView;
import odz.ooredoo.android.ui.chat.FragmentChatPresenter;

/**
 * Binds the FragmentChatMvpPresenter interface: the provider yields the concrete
 * FragmentChatPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentChatPresenterFactory
    implements Factory<FragmentChatMvpPresenter<FragmentChatMvpView>> {
  /**
   * Not validated in the constructor; a null module fails on the first get().
   */
  private final ActivityModule module;

  /**
   * Queried on each get(); whether one presenter is shared depends on this provider, as the
   * factory keeps no result.
   */
  private final Provider<FragmentChatPresenter<FragmentChatMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentChatPresenterFactory(
      ActivityModule module, Provider<FragmentChatPresenter<FragmentChatMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider runs before the module method, so a provider exception keeps the module from
   * being called.
   */
  @Override
  public FragmentChatMvpPresenter<FragmentChatMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentChatPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentChatMvpPresenter<FragmentChatMvpView>> create(
      ActivityModule module, Provider<FragmentChatPresenter<FragmentChatMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentChatPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentChatPresenter(FragmentChatPresenter)}. */
  public static FragmentChatMvpPresenter<FragmentChatMvpView> proxyProvideFragmentChatPresenter(
      ActivityModule instance, FragmentChatPresenter<FragmentChatMvpView> presenter) {
    // Skips the null check that get() applies.
    return instance.provideFragmentChatPresenter(presenter);
  }
}
