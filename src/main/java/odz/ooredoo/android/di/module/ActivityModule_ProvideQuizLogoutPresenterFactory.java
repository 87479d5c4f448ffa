/*
 * Binds the quiz-settings presenter under QuizSettingMvpPresenter through
 * ActivityModule.provideQuizLogoutPresenter. The interface is singular "QuizSetting" while the
 * view and concrete class use "QuizSettings", and the method says "Logout". Each get() fetches a
 * QuizSettingsPresenter from the provider, passes it through the module method and rejects null.
 * Nothing is cached.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.quiz_settings.QuizSettingMvpPresenter;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsMvpView;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsPresenter;

/**
 * Binds the QuizSettingMvpPresenter interface: the provider yields the concrete
 * QuizSettingsPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideQuizLogoutPresenterFactory
    implements Factory<QuizSettingMvpPresenter<QuizSettingsMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete QuizSettingsPresenter; asked on every get().
   */
  private final Provider<QuizSettingsPresenter<QuizSettingsMvpView>> presenterProvider;

  public ActivityModule_ProvideQuizLogoutPresenterFactory(
      ActivityModule module, Provider<QuizSettingsPresenter<QuizSettingsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider, then module method, then null check; any exception stops the chain at that step.
   */
  @Override
  public QuizSettingMvpPresenter<QuizSettingsMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideQuizLogoutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuizSettingMvpPresenter<QuizSettingsMvpView>> create(
      ActivityModule module, Provider<QuizSettingsPresenter<QuizSettingsMvpView>> presenterProvider) {
    // Static constructor wrapper returning the Factory interface.
    return new ActivityModule_ProvideQuizLogoutPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideQuizLogoutPresenter(QuizSettingsPresenter)}. */
  public static QuizSettingMvpPresenter<QuizSettingsMvpView> proxyProvideQuizLogoutPresenter(
      ActivityModule instance, QuizSettingsPresenter<QuizSettingsMvpView> presenter) {
    // Direct module call; a null result is not caught here.
    return instance.provideQuizLogoutPresenter(presenter);
  }
}
