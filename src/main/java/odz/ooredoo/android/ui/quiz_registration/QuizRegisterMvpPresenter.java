/*
 * Contract between the subscription fragment and its presenter; the fragment calls register on the
 * subscribe click.
 */
package odz.ooredoo.android.ui.quiz_registration;

import odz.ooredoo.android.ui.base.MvpPresenter;

/**
 * Presenter of the quiz registration screen; register subscribes the user to the quiz.
 */
public interface QuizRegisterMvpPresenter<V extends QuizRegisterMvpView> extends MvpPresenter<V> {
    void register();
}
