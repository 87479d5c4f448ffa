/*
 * Presenter contract for the quiz profile screen: one call that loads profile data.
 */
package odz.ooredoo.android.ui.quiz_profile;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface QuizProfileMvpPresenter<V extends QuizProfileMvpView> extends MvpPresenter<V> {
    void getProfileData();
}
