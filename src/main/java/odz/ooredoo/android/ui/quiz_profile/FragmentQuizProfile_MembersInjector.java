/*
 * Assigns the fragment's presenter field from a Provider. The fragment's injection call in
 * onCreateView depends on it.
 */
package odz.ooredoo.android.ui.quiz_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentQuizProfile_MembersInjector implements MembersInjector<FragmentQuizProfile> {
  private final Provider<QuizProfileMvpPresenter<QuizProfileMvpView>> mPresenterProvider;

  public FragmentQuizProfile_MembersInjector(
      Provider<QuizProfileMvpPresenter<QuizProfileMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentQuizProfile> create(
      Provider<QuizProfileMvpPresenter<QuizProfileMvpView>> mPresenterProvider) {
    return new FragmentQuizProfile_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentQuizProfile instance) {
    // A null target throws instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so scoping decides whether fragments share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant for callers that hold a Provider but no injector instance.
   */
  public static void injectMPresenter(FragmentQuizProfile instance,
      Provider<QuizProfileMvpPresenter<QuizProfileMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
