package odz.ooredoo.android.ui.quiz;

import odz.ooredoo.android.ui.base.MvpView;

/**
 * View of the quiz home screen; the presenter drives nothing on it beyond the MvpView calls.
 */
public interface QuizHomeMvpView extends MvpView {
}
