/*
 * Presenter contract for quiz settings that adds logout to MvpPresenter.
 */
package odz.ooredoo.android.ui.quiz_settings;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface QuizSettingMvpPresenter <V extends QuizSettingsMvpView>extends MvpPresenter<V> {
    void logout();
}
