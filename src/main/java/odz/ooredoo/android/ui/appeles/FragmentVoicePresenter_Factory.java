/*
 * Dagger factory that builds FragmentVoicePresenter instances for any view type V. Each get() call
 * pulls a data manager, scheduler provider and composite disposable from their providers and
 * constructs a new presenter with them. It then passes that presenter through the members injector
 * before returning it, so constructor injection always happens before member injection.
 */
package odz.ooredoo.android.ui.appeles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentVoicePresenter_Factory<V extends FragmentVoiceMvpView>
        implements Factory<FragmentVoicePresenter<V>> {
    /**
     * Applied after construction to inject any remaining members; MembersInjectors.injectMembers
     * hands back the same instance it was given.
     */
    private final MembersInjector<FragmentVoicePresenter<V>>
            fragmentVoicePresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FragmentVoicePresenter_Factory(
            MembersInjector<FragmentVoicePresenter<V>>
                    fragmentVoicePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.fragmentVoicePresenterMembersInjector = fragmentVoicePresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FragmentVoicePresenter<V> get() {
        return MembersInjectors.injectMembers(
                fragmentVoicePresenterMembersInjector,
                new FragmentVoicePresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static equivalent of the constructor, letting V be inferred at the call site.
     */
    public static <V extends FragmentVoiceMvpView> Factory<FragmentVoicePresenter<V>> create(
            MembersInjector<FragmentVoicePresenter<V>>
                    fragmentVoicePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FragmentVoicePresenter_Factory<V>(
                fragmentVoicePresenterMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
