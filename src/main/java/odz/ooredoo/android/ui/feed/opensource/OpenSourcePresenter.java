/*
 * A presenter for OpenSourceMvpView with no added members. The @Inject constructor is the only
 * entry point, and it forwards the DataManager, SchedulerProvider and CompositeDisposable it gets
 * from Dagger to BasePresenter.
 */
package odz.ooredoo.android.ui.feed.opensource;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class OpenSourcePresenter<V extends OpenSourceMvpView> extends BasePresenter<V>
        implements OpenSourceMvpPresenter<V> {

    @Inject
    public OpenSourcePresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
