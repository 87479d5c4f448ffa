/*
 * Builds FragmentFacturePresenter instances for dependency injection. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers, constructs the
 * presenter, and then runs the members injector on it. The type parameter V is carried through, so
 * one factory serves any view type bounded by FragmentFactureMvpView.
 */
package odz.ooredoo.android.ui.facture;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentFacturePresenter_Factory<V extends FragmentFactureMvpView> implements Factory<FragmentFacturePresenter<V>> {
  private final MembersInjector<FragmentFacturePresenter<V>> fragmentFacturePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentFacturePresenter_Factory(
                  MembersInjector<FragmentFacturePresenter<V>> fragmentFacturePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {

    this.fragmentFacturePresenterMembersInjector = fragmentFacturePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentFacturePresenter<V> get() {
    // Constructor injection comes first and member injection second, so injected fields are set on
    // a fully built presenter; MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
    	fragmentFacturePresenterMembersInjector, new FragmentFacturePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that lets callers get the factory with V inferred.
   */
  public static <V extends FragmentFactureMvpView> Factory<FragmentFacturePresenter<V>> create(
      MembersInjector<FragmentFacturePresenter<V>> fragmentFacturePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentFacturePresenter_Factory<V>(
        fragmentFacturePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
