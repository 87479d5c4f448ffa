/*
 * About-screen presenter with no logic of its own. Its injectable constructor only hands the data
 * manager, schedulers and composite disposable to BasePresenter, so all its behaviour comes from
 * there.
 */
package odz.ooredoo.android.ui.about;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class AboutPresenter<V extends AboutMvpView> extends BasePresenter<V>
        implements AboutMvpPresenter<V> {

    @Inject
    public AboutPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}
