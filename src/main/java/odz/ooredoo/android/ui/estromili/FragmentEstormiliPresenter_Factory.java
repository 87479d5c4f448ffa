/*
 * Builds a FragmentEstormiliPresenter from three providers and then applies a members injector to
 * it. Each get() call asks each provider for a value and constructs a new presenter, so repeated
 * calls return distinct presenter objects. create is the static entry point that wires the
 * providers in.
 */
package odz.ooredoo.android.ui.estromili;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentEstormiliPresenter_Factory<V extends FragmentEstormiliMvpView>
    implements Factory<FragmentEstormiliPresenter<V>> {
  private final MembersInjector<FragmentEstormiliPresenter<V>> fragmentEstormiliPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentEstormiliPresenter_Factory(
      MembersInjector<FragmentEstormiliPresenter<V>> fragmentEstormiliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentEstormiliPresenterMembersInjector = fragmentEstormiliPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Runs the constructor with the current provider values, then hands the new object to
  // MembersInjectors.injectMembers, which applies the members injector and returns the same
  // presenter.
  @Override
  public FragmentEstormiliPresenter<V> get() {
    return MembersInjectors.injectMembers(
        fragmentEstormiliPresenterMembersInjector,
        new FragmentEstormiliPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  // Type parameter V is fixed per factory, so the presenters it returns are typed to the view kind
  // the caller needs.
  public static <V extends FragmentEstormiliMvpView> Factory<FragmentEstormiliPresenter<V>> create(
      MembersInjector<FragmentEstormiliPresenter<V>> fragmentEstormiliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentEstormiliPresenter_Factory<V>(
        fragmentEstormiliPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
