/*
 * Returns the voice screen's presenter typed as FragmentVoiceMvpPresenter. A get() call obtains a
 * FragmentVoicePresenter from the provider and hands it to
 * ActivityModule.provideFragmentVoicePresenter. The result is checked for null before it is
 * returned. The factory holds no presenter between calls.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.appeles.FragmentVoiceMvpPresenter;
import odz.ooredoo.android.ui.appeles.FragmentVoiceMvpView;
import odz.ooredoo.android.ui.appeles.FragmentVoicePresenter;

/**
 * Binds the FragmentVoiceMvpPresenter interface: the provider yields the concrete
 * FragmentVoicePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentVoicePresenterFactory
    implements Factory<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> {
  /**
   * Module instance whose provideFragmentVoicePresenter does the binding.
   */
  private final ActivityModule module;

  /**
   * Consulted once per get(); the presenter it yields is passed straight to the module.
   */
  private final Provider<FragmentVoicePresenter<FragmentVoiceMvpView>> presenterProvider;

  public ActivityModule_ProvideFragmentVoicePresenterFactory(
      ActivityModule module, Provider<FragmentVoicePresenter<FragmentVoiceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider's value is computed first as the argument, then the module runs, then the null
   * check applies.
   */
  @Override
  public FragmentVoiceMvpPresenter<FragmentVoiceMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentVoicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> create(
      ActivityModule module, Provider<FragmentVoicePresenter<FragmentVoiceMvpView>> presenterProvider) {
    // Creates the factory; the arguments are stored without validation.
    return new ActivityModule_ProvideFragmentVoicePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentVoicePresenter(FragmentVoicePresenter)}. */
  public static FragmentVoiceMvpPresenter<FragmentVoiceMvpView> proxyProvideFragmentVoicePresenter(
      ActivityModule instance, FragmentVoicePresenter<FragmentVoiceMvpView> presenter) {
    // No null check on this path, so it can return whatever the module returns, including null.
    return instance.provideFragmentVoicePresenter(presenter);
  }
}
