/*
 * Fills QuizFinalFragment's presenter field from a provider. injectMembers rejects a null fragment
 * and then assigns the provider's current value. The static injectMPresenter makes the same
 * assignment for a provider passed in, without the null check.
 */
package odz.ooredoo.android.ui.quiz_game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFinalFragment_MembersInjector implements MembersInjector<QuizFinalFragment> {
  private final Provider<QuizFinalPresenter<QuizFinalMvpView>> mPresenterProvider;

  public QuizFinalFragment_MembersInjector(
      Provider<QuizFinalPresenter<QuizFinalMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuizFinalFragment> create(
      Provider<QuizFinalPresenter<QuizFinalMvpView>> mPresenterProvider) {
    return new QuizFinalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuizFinalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh get() from the provider. Whether that is a new or shared
    // presenter depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Assigns only this one field. Unlike injectMembers, a null instance throws on the field write.
   */
  public static void injectMPresenter(QuizFinalFragment instance,
      Provider<QuizFinalPresenter<QuizFinalMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
