/*
 * Dagger factory that builds a FragmentMixedPresenter from three providers and then runs member
 * injection on it. Each get() call pulls values from the DataManager, SchedulerProvider and
 * CompositeDisposable providers and constructs a new presenter, so any reuse depends on how those
 * providers are scoped.
 */
package odz.ooredoo.android.ui.mixedbundle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentMixedPresenter_Factory<V extends FragmentMixedMvpView>
    implements Factory<FragmentMixedPresenter<V>> {
  private final MembersInjector<FragmentMixedPresenter<V>> fragmentMixedPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentMixedPresenter_Factory(
      MembersInjector<FragmentMixedPresenter<V>> fragmentMixedPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentMixedPresenterMembersInjector = fragmentMixedPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentMixedPresenter<V> get() {
    // Constructor injection happens first and member injection second; injectMembers returns the
    // instance it was given.
    return MembersInjectors.injectMembers(
        fragmentMixedPresenterMembersInjector,
        new FragmentMixedPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point for the component; the type parameter V is chosen by the caller and only
   * carried through the generic types.
   */
  public static <V extends FragmentMixedMvpView> Factory<FragmentMixedPresenter<V>> create(
      MembersInjector<FragmentMixedPresenter<V>> fragmentMixedPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentMixedPresenter_Factory<V>(
        fragmentMixedPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
