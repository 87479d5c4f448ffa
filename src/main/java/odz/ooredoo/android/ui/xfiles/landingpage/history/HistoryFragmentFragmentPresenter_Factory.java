/*
 * Creates history presenters for Dagger. The injector and the three providers are stored once.
 * Each get() call reads every provider afresh, builds a new presenter from those values, and
 * applies the members injector to it before returning it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class HistoryFragmentFragmentPresenter_Factory<V extends HistoryFragmentMvpView> implements Factory<HistoryFragmentFragmentPresenter<V>> {
    /**
     * Applied after the constructor runs, to fill any injected members of the presenter; the
     * constructor arguments come only from the providers.
     */
    private final MembersInjector<HistoryFragmentFragmentPresenter<V>> historyFragmentFragmentPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HistoryFragmentFragmentPresenter_Factory(
            MembersInjector<HistoryFragmentFragmentPresenter<V>> historyFragmentFragmentPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.historyFragmentFragmentPresenterMembersInjector = historyFragmentFragmentPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HistoryFragmentFragmentPresenter<V> get() {
        // A new presenter on every call. Whether its data manager, scheduler provider and
        // disposable are shared depends on the providers passed in.
        return MembersInjectors.injectMembers(historyFragmentFragmentPresenterMembersInjector,
                new HistoryFragmentFragmentPresenter<V>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static helper that only forwards its four arguments to the constructor and returns the
     * result typed as Factory.
     */
    public static <V extends HistoryFragmentMvpView> Factory<HistoryFragmentFragmentPresenter<V>> create(
            MembersInjector<HistoryFragmentFragmentPresenter<V>> historyFragmentFragmentPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HistoryFragmentFragmentPresenter_Factory<V>(
                historyFragmentFragmentPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

}
