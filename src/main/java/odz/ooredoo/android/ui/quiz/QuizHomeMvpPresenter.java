package odz.ooredoo.android.ui.quiz;

import odz.ooredoo.android.ui.base.MvpPresenter;

/**
 * Presenter of the quiz home screen, typed on its view.
 */
public interface QuizHomeMvpPresenter<V extends QuizHomeMvpView> extends MvpPresenter<V> {
}
