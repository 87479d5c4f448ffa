/*
 * Callbacks that fill the quiz end screen: three answered-question counts as text, a title date,
 * content text, and a countdown length in milliseconds.
 */
package odz.ooredoo.android.ui.quiz_game;

import odz.ooredoo.android.ui.base.MvpView;

public interface QuizFinalMvpView extends MvpView {


    void setAllAnsweredQuestions(String allAnswers);

    void setAnsweredQuestionsByApp(String answeredQuestionsbyApp);


    void setAnsweredQuestionsBySMS(String answeredQuestionsbySMS);

    void setDateTitle(String dateTitle);

    void setDateTitleContent(String dateTitleContent);

    void startCounter(long millis);

}
