/*
 * Sets the fragment's injected presenter field from a provider, either through the instance method
 * or through the static helper.
 */
package odz.ooredoo.android.ui.quiz_game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizGameFragment_MembersInjector implements MembersInjector<QuizGameFragment> {
  private final Provider<QuizGamePresenter<QuizGameMvpView>> mPresenterProvider;

  public QuizGameFragment_MembersInjector(
      Provider<QuizGamePresenter<QuizGameMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuizGameFragment> create(
      Provider<QuizGamePresenter<QuizGameMvpView>> mPresenterProvider) {
    return new QuizGameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuizGameFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeated injection may replace the presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only this field and skips the null check.
   */
  public static void injectMPresenter(
      QuizGameFragment instance, Provider<QuizGamePresenter<QuizGameMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
