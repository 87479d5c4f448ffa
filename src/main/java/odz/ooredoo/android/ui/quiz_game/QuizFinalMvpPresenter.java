/*
 * Declares the two data requests the quiz end screen makes of its presenter.
 */
package odz.ooredoo.android.ui.quiz_game;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface QuizFinalMvpPresenter<V extends QuizFinalMvpView> extends MvpPresenter<V> {

    void retrieveProfile();

    void getBonusCofiguration();

}
