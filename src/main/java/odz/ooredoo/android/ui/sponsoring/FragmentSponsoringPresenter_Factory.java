/*
 * Builds FragmentSponsoringPresenter instances for Dagger. Each get call pulls values from the
 * three providers and constructs a new presenter with them. The members injector then fills any
 * injected fields before the presenter is returned. The static create method wraps the same four
 * arguments in a new factory.
 */
package odz.ooredoo.android.ui.sponsoring;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentSponsoringPresenter_Factory<V extends FragmentSponsoringMvpView>
        implements Factory<FragmentSponsoringPresenter<V>> {
    /**
     * Applies field and method injection after construction, while the constructor takes the three
     * constructor dependencies.
     */
    private final MembersInjector<FragmentSponsoringPresenter<V>>
    fragmentSponsoringPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FragmentSponsoringPresenter_Factory(
            MembersInjector<FragmentSponsoringPresenter<V>> fragmentSponsoringPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.fragmentSponsoringPresenterMembersInjector = fragmentSponsoringPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FragmentSponsoringPresenter<V> get() {
        // Nothing is cached: every call yields a new presenter. The provider get calls run in
        // argument order, before members injection.
        return MembersInjectors.injectMembers(
                fragmentSponsoringPresenterMembersInjector,
                new FragmentSponsoringPresenter<>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static helper that lets the type parameter V be inferred at the call site and returns the
     * factory typed as the Factory interface.
     */
    public static <V extends FragmentSponsoringMvpView> Factory<FragmentSponsoringPresenter<V>> create(
            MembersInjector<FragmentSponsoringPresenter<V>> fragmentSponsoringPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FragmentSponsoringPresenter_Factory<>(
                fragmentSponsoringPresenterMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
