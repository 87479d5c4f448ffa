/*
 * Builds FragmentMeetingPresenter instances for Dagger. It holds providers for the presenter's
 * three constructor arguments plus a members injector. Each get() call constructs a new presenter
 * from the providers' current values and then runs member injection on it, so every call returns a
 * separate instance. The static create method wraps the same four arguments in a new factory.
 */
package odz.ooredoo.android.ui.meeting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentMeetingPresenter_Factory<V extends FragmentMeetingMvpView> implements Factory<FragmentMeetingPresenter<V>>
{
    /**
     * Applied after construction, so any member injection happens after the constructor has
     * received its data manager, schedulers and disposable container.
     */
    private final MembersInjector<FragmentMeetingPresenter<V>> fragmentMeetingPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FragmentMeetingPresenter_Factory(
            MembersInjector<FragmentMeetingPresenter<V>> fragmentMeetingPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider)
    {
        this.fragmentMeetingPresenterMembersInjector = fragmentMeetingPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FragmentMeetingPresenter<V> get()
    {
        // The providers are asked in constructor order: data manager, then scheduler provider,
        // then composite disposable; the injected presenter is what is returned.
        return MembersInjectors.injectMembers(
                fragmentMeetingPresenterMembersInjector,
                new FragmentMeetingPresenter<V>(
                        dataManagerProvider.get(), schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends FragmentMeetingMvpView> Factory<FragmentMeetingPresenter<V>> create(MembersInjector<FragmentMeetingPresenter<V>>
                                                                                                         fragmentMeetingPresenterMembersInjector,
                                                                                                 Provider<DataManager> dataManagerProvider,
                                                                                                 Provider<SchedulerProvider> schedulerProvider,
                                                                                                 Provider<CompositeDisposable> compositeDisposableProvider)
    {
        // Creates a new factory around the given providers; it builds no presenter until get() is
        // called.
        return new FragmentMeetingPresenter_Factory<V>(fragmentMeetingPresenterMembersInjector,
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
