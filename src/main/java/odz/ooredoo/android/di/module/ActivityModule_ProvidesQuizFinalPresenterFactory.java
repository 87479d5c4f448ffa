/*
 * Supplies the quiz final-screen presenter to Dagger. Each get() asks the injected provider for a
 * concrete QuizFinalPresenter and passes it through ActivityModule.providesQuizFinalPresenter. It
 * returns the result under the QuizFinalMvpPresenter interface, so injection sites depend only on
 * that interface.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.quiz_game.QuizFinalMvpPresenter;
import odz.ooredoo.android.ui.quiz_game.QuizFinalMvpView;
import odz.ooredoo.android.ui.quiz_game.QuizFinalPresenter;

public final class ActivityModule_ProvidesQuizFinalPresenterFactory
        implements Factory<QuizFinalMvpPresenter<QuizFinalMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted once per get() call; the factory itself caches nothing.
   */
  private final Provider<QuizFinalPresenter<QuizFinalMvpView>> presenterProvider;

  public ActivityModule_ProvidesQuizFinalPresenterFactory(
      ActivityModule module,
      Provider<QuizFinalPresenter<QuizFinalMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuizFinalMvpPresenter<QuizFinalMvpView> get() {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so it never reaches an injection site.
    return Preconditions.checkNotNull(
        module.providesQuizFinalPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory over the given module and provider; nothing is resolved until get() is
   * called.
   */
  public static Factory<QuizFinalMvpPresenter<QuizFinalMvpView>> create(
      ActivityModule module,
      Provider<QuizFinalPresenter<QuizFinalMvpView>> presenterProvider) {
    return new ActivityModule_ProvidesQuizFinalPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesQuizFinalPresenter(QuizFinalPresenter)}. */
  public static QuizFinalMvpPresenter<QuizFinalMvpView> proxyProvidesQuizFinalPresenter(
      ActivityModule instance, QuizFinalPresenter<QuizFinalMvpView> presenter) {
    return instance.providesQuizFinalPresenter(presenter);
  }
}
