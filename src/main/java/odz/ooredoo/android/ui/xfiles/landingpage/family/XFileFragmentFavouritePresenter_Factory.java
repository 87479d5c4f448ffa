/*
 * Builds presenters for Dagger. The constructor and create both store one members injector and
 * three providers. Each get() call takes a value from every provider, constructs a new presenter
 * with those values, and runs the members injector on it before returning it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileFragmentFavouritePresenter_Factory<V extends XFileFragmentFavouriteMvpView> implements Factory<XFileFragmentFavouritePresenter<V>> {
    /**
     * Runs after construction to fill in any injected members of the presenter; the constructor
     * arguments come only from the three providers.
     */
    private final MembersInjector<XFileFragmentFavouritePresenter<V>> xFileFragmentFavouritePresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public XFileFragmentFavouritePresenter_Factory(
            MembersInjector<XFileFragmentFavouritePresenter<V>> xFileFragmentFavouritePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.xFileFragmentFavouritePresenterMembersInjector = xFileFragmentFavouritePresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public XFileFragmentFavouritePresenter<V> get() {
        // Every call makes a new presenter. Whether the data manager, scheduler provider and
        // disposable are shared between presenters depends on their providers, not on this
        // factory.
        return MembersInjectors.injectMembers(xFileFragmentFavouritePresenterMembersInjector,
                new XFileFragmentFavouritePresenter<V>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that only calls the constructor, returning the result typed as Factory.
     */
    public static <V extends XFileFragmentFavouriteMvpView> Factory<XFileFragmentFavouritePresenter<V>> create(
            MembersInjector<XFileFragmentFavouritePresenter<V>> xFileFragmentFavouritePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new XFileFragmentFavouritePresenter_Factory<V>(
                xFileFragmentFavouritePresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }


}
