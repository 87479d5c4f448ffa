/*
 * Calls that a quiz question presenter can make on its screen. They show the question and answers,
 * record analytics, and show the answer dialog. They also navigate to the next question or the
 * final screen, and set the counters, title and text size.
 */
package odz.ooredoo.android.ui.quiz_game;

import odz.ooredoo.android.ui.base.MvpView;

public interface QuizGameMvpView extends MvpView{
    void showQuestionText(String question);

    void showAnswe1(String answer);

    void showAnswer2(String answer);

    void recordQuizAnswerQuestion();

    void recordQuizFinishGame();

    void showNextQuestionScreen();

    void showGameFinalScreen();

    void showCorrectAnsweDialog();


    void showIncorrectAnsweDialog();

    void setAllAnsweredQuestions(String remainingQuestions);

    void setAnsweredQuestionsByApp(String answeredQuestionsByApp);

    void setAnsweredQuestionsBySMS(String answeredQuestionsBySMS);

    void setDateTitle(String date);

    void setTextSize();
}
