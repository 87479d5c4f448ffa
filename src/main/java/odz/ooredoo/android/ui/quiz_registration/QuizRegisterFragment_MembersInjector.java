/*
 * Injects QuizRegisterFragment's presenter field. Each injection pulls a value from the provider
 * again, so whether the fragment gets a new presenter or a shared one depends on the provider's
 * scope.
 */
package odz.ooredoo.android.ui.quiz_registration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the fragment's presenter field from its provider.
 */
public final class QuizRegisterFragment_MembersInjector implements MembersInjector<QuizRegisterFragment> {
  private final Provider<QuizRegisterPresenter<QuizRegisterMvpView>> mPresenterProvider;

  public QuizRegisterFragment_MembersInjector(
      Provider<QuizRegisterPresenter<QuizRegisterMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuizRegisterFragment> create(
      Provider<QuizRegisterPresenter<QuizRegisterMvpView>> mPresenterProvider) {
    return new QuizRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuizRegisterFragment instance) {
    // Rejects a null fragment with an explicit message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for setting the field directly without an injector instance; unlike injectMembers,
   * it does no null check.
   */
  public static void injectMPresenter(
      QuizRegisterFragment instance, Provider<QuizRegisterPresenter<QuizRegisterMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
