/*
 * Declares no methods; the quiz profile fragment implements it.
 */
package odz.ooredoo.android.ui.quiz_profile;

public interface QuizProfileInterface {
}
