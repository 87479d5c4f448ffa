/*
 * A presenter for BlogMvpView that adds nothing of its own. Dagger can build it through the
 * @Inject constructor, which passes the DataManager, SchedulerProvider and CompositeDisposable
 * straight to BasePresenter.
 */
package odz.ooredoo.android.ui.feed.blogs;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class BlogPresenter<V extends BlogMvpView> extends BasePresenter<V>
        implements BlogMvpPresenter<V> {

    @Inject
    public BlogPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
