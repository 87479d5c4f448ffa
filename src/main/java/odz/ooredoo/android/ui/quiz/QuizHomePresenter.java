/*
 * Presenter for the quiz home screen; it only passes its data manager, schedulers and disposable
 * container to BasePresenter, and views attach and detach through the inherited methods.
 */
package odz.ooredoo.android.ui.quiz;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Presenter of the quiz home screen. The screen only routes to the other quiz screens, so it makes
 * no request of its own.
 */
public class QuizHomePresenter<V extends QuizHomeMvpView> extends BasePresenter<V> implements QuizHomeMvpPresenter<V> {

    /**
     * Dagger calls this constructor, so all three arguments come from the injection graph.
     */
    @Inject
    public QuizHomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
