/*
 * Binds the quiz game presenter interface for Dagger. get() obtains a QuizGamePresenter from its
 * provider, hands it to ActivityModule.providesQuizGamePresenter and returns whatever that method
 * gives back. The module instance and provider are fixed at construction and shared by every call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.quiz_game.QuizGameMvpPresenter;
import odz.ooredoo.android.ui.quiz_game.QuizGameMvpView;
import odz.ooredoo.android.ui.quiz_game.QuizGamePresenter;

public final class ActivityModule_ProvidesQuizGamePresenterFactory
        implements Factory<QuizGameMvpPresenter<QuizGameMvpView>> {
  private final ActivityModule module;

  private final Provider<QuizGamePresenter<QuizGameMvpView>> presenterProvider;

  public ActivityModule_ProvidesQuizGamePresenterFactory(
      ActivityModule module,
      Provider<QuizGamePresenter<QuizGameMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuizGameMvpPresenter<QuizGameMvpView> get() {
    // Rejects a null result from providesQuizGamePresenter with a NullPointerException, since the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.providesQuizGamePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuizGameMvpPresenter<QuizGameMvpView>> create(
      ActivityModule module,
      Provider<QuizGamePresenter<QuizGameMvpView>> presenterProvider) {
    return new ActivityModule_ProvidesQuizGamePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesQuizGamePresenter(QuizGamePresenter)}. */
  public static QuizGameMvpPresenter<QuizGameMvpView> proxyProvidesQuizGamePresenter(
      ActivityModule instance, QuizGamePresenter<QuizGameMvpView> presenter) {
    // Calls the module method directly with a presenter the caller already holds, skipping both
    // the provider and the null check done in get().
    return instance.providesQuizGamePresenter(presenter);
  }
}
