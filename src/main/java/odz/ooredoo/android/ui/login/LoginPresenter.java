/*
 * Adds no behaviour of its own: the injectable constructor passes the data manager, scheduler
 * provider and disposable container straight to BasePresenter.
 */
package odz.ooredoo.android.ui.login;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        // BasePresenter keeps these three, and subclasses reach them through its getters, such as
        // getDataManager and getCompositeDisposable.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
