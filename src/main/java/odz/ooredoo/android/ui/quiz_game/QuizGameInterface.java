/*
 * Single callback through which an answer dialog returns control to its host screen.
 */
package odz.ooredoo.android.ui.quiz_game;

public interface QuizGameInterface {
    void showNextGameScreen();

}
