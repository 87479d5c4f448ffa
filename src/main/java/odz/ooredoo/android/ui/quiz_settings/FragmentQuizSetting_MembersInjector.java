/*
 * Sets the presenter field of a FragmentQuizSetting from a Provider, calling get() once for each
 * injection.
 */
package odz.ooredoo.android.ui.quiz_settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentQuizSetting_MembersInjector implements MembersInjector<FragmentQuizSetting> {
  private final Provider<QuizSettingMvpPresenter<QuizSettingsMvpView>> mPresenterProvider;

  public FragmentQuizSetting_MembersInjector(
      Provider<QuizSettingMvpPresenter<QuizSettingsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentQuizSetting> create(
      Provider<QuizSettingMvpPresenter<QuizSettingsMvpView>> mPresenterProvider) {
    return new FragmentQuizSetting_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentQuizSetting instance) {
    // A null instance fails with an explicit NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the presenter field directly, without building an injector instance.
   */
  public static void injectMPresenter(FragmentQuizSetting instance,
      Provider<QuizSettingMvpPresenter<QuizSettingsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
