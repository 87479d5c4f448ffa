/*
 * Dagger factory that builds the store locator presenter. get() takes a data manager, a scheduler
 * provider and a composite disposable from their providers, constructs the presenter with them,
 * and then passes it to the members injector. create() is the static entry point that wraps the
 * four dependencies in a new factory. The providers are kept as given and queried on each call to
 * get().
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class XFileFragmentStoreLocatorPresenter_Factory<V extends XFileFragmentStoreLocatorMvpView>
        implements Factory<XFileFragmentStoreLocatorPresenter<V>> {
    /**
     * Applied after construction, so injected fields are set only once the constructor has run.
     */
    private final MembersInjector<XFileFragmentStoreLocatorPresenter<V>>
            xFileFragmentStoreLocatorPresenterMembersInjector;
    /**
     * Each provider is asked again on every get(), so whether instances are shared depends on that
     * provider's scope.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public XFileFragmentStoreLocatorPresenter_Factory(
            MembersInjector<XFileFragmentStoreLocatorPresenter<V>>
                    xFileFragmentStoreLocatorPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.xFileFragmentStoreLocatorPresenterMembersInjector =
                xFileFragmentStoreLocatorPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public XFileFragmentStoreLocatorPresenter<V> get() {
        // Each call builds a new presenter; injectMembers runs the injector on it and returns that
        // same instance.
        return MembersInjectors.injectMembers(
                xFileFragmentStoreLocatorPresenterMembersInjector,
                new XFileFragmentStoreLocatorPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * The type parameter is inferred at the call site; the arguments are stored unchanged, with no
     * null checks here.
     */
    public static <V extends XFileFragmentStoreLocatorMvpView>
    Factory<XFileFragmentStoreLocatorPresenter<V>> create(
            MembersInjector<XFileFragmentStoreLocatorPresenter<V>>
                    xFileFragmentStoreLocatorPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new XFileFragmentStoreLocatorPresenter_Factory<V>(
                xFileFragmentStoreLocatorPresenterMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
