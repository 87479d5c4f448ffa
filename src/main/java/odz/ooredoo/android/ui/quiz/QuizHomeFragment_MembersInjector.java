/*
 * For each injection it asks the stored provider for a QuizHomePresenter and writes it into the
 * fragment's mPresenter field. create builds the injector for the component, and injectMPresenter
 * sets the same field from a given provider.
 */
package odz.ooredoo.android.ui.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the fragment's presenter field from its provider.
 */
public final class QuizHomeFragment_MembersInjector implements MembersInjector<QuizHomeFragment> {
  private final Provider<QuizHomePresenter<QuizHomeMvpView>> mPresenterProvider;

  public QuizHomeFragment_MembersInjector(
      Provider<QuizHomePresenter<QuizHomeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuizHomeFragment> create(
      Provider<QuizHomePresenter<QuizHomeMvpView>> mPresenterProvider) {
    return new QuizHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuizHomeFragment instance) {
    // A null fragment fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that skips the null check.
   */
  public static void injectMPresenter(
      QuizHomeFragment instance, Provider<QuizHomePresenter<QuizHomeMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
