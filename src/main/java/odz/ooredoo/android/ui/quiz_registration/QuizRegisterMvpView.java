package odz.ooredoo.android.ui.quiz_registration;

import odz.ooredoo.android.ui.base.MvpView;

/**
 * View of the quiz registration screen.
 */
public interface QuizRegisterMvpView extends MvpView {
    /**
     * Called once the registration succeeded and the quiz auth code is stored.
     */
    void openQuizHome();
}
