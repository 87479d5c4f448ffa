/*
 * Presenter contract for a quiz question screen: load the profile counters, load a question,
 * handle an answer given by its text, and react when the answer dialog closes.
 */
package odz.ooredoo.android.ui.quiz_game;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface QuizGameMvpPresenter<V extends QuizGameMvpView> extends MvpPresenter<V> {
    void retriveProfile();

    void getQuestion();

    void answerClicked(String answerText);

    void dialogDismissed();
}
