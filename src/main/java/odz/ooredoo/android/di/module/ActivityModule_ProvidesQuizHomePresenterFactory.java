/*
 * Exposes the quiz home presenter to Dagger under its QuizHomeMvpPresenter interface. On each
 * get(), the concrete QuizHomePresenter comes from the provider and is routed through
 * ActivityModule.providesQuizHomePresenter before being returned.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.quiz.QuizHomeMvpPresenter;
import odz.ooredoo.android.ui.quiz.QuizHomeMvpView;
import odz.ooredoo.android.ui.quiz.QuizHomePresenter;

public final class ActivityModule_ProvidesQuizHomePresenterFactory
        implements Factory<QuizHomeMvpPresenter<QuizHomeMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter argument; it is read inside get(), so creating the factory
   * does not yet build a presenter.
   */
  private final Provider<QuizHomePresenter<QuizHomeMvpView>> presenterProvider;

  public ActivityModule_ProvidesQuizHomePresenterFactory(
      ActivityModule module,
      Provider<QuizHomePresenter<QuizHomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuizHomeMvpPresenter<QuizHomeMvpView> get() {
    // Fails fast with a NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.providesQuizHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuizHomeMvpPresenter<QuizHomeMvpView>> create(
      ActivityModule module,
      Provider<QuizHomePresenter<QuizHomeMvpView>> presenterProvider) {
    // Equivalent to calling the constructor; the static form only wraps that call.
    return new ActivityModule_ProvidesQuizHomePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesQuizHomePresenter(QuizHomePresenter)}. */
  public static QuizHomeMvpPresenter<QuizHomeMvpView> proxyProvidesQuizHomePresenter(
      ActivityModule instance, QuizHomePresenter<QuizHomeMvpView> presenter) {
    return instance.providesQuizHomePresenter(presenter);
  }
}
