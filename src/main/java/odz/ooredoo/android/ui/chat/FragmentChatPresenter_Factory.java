/*
 * Dagger factory for FragmentChatPresenter. get asks each provider for a DataManager, a
 * SchedulerProvider and a CompositeDisposable, constructs a new presenter with them and then runs
 * the members injector over it. Each get call therefore yields a distinct presenter; any reuse of
 * the dependencies is decided by the providers, not here.
 */
package odz.ooredoo.android.ui.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentChatPresenter_Factory<V extends FragmentChatMvpView> implements Factory<FragmentChatPresenter<V>> {
    /**
     * Applied to each presenter after construction, for any field or method injection it declares.
     */
    private final MembersInjector<FragmentChatPresenter<V>> fragmentChatPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FragmentChatPresenter_Factory(MembersInjector<FragmentChatPresenter<V>> fragmentChatPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.fragmentChatPresenterMembersInjector = fragmentChatPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FragmentChatPresenter<V> get() {
        // Arguments are passed in the order the @Inject constructor expects: DataManager,
        // SchedulerProvider, then CompositeDisposable. MembersInjectors.injectMembers returns the
        // same instance after injecting it.
        return MembersInjectors.injectMembers(this.fragmentChatPresenterMembersInjector, new FragmentChatPresenter<>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get()));
    }

    /**
     * Static builder that takes the same four arguments as the constructor and wraps them in a new
     * factory.
     */
    public static <V extends FragmentChatMvpView> Factory<FragmentChatPresenter<V>> create(MembersInjector<FragmentChatPresenter<V>> fragmentChatPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FragmentChatPresenter_Factory<>(fragmentChatPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
