/*
 * A Dagger factory that builds a FragmentInternetPresenter from providers of its three constructor
 * dependencies, then runs the members injector on the new instance. Each get() call asks every
 * provider again and constructs a new presenter.
 */
package odz.ooredoo.android.ui.internet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentInternetPresenter_Factory<V extends FragmentInternetMvpView> implements Factory<FragmentInternetPresenter<V>> {
  /**
   * Applied after construction to fill the presenter's injected members.
   */
  private final MembersInjector<FragmentInternetPresenter<V>> fragmentInternetPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentInternetPresenter_Factory(MembersInjector<FragmentInternetPresenter<V>> fragmentInternetPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentInternetPresenterMembersInjector = fragmentInternetPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FragmentInternetPresenter<V> get() {
    // Constructor arguments come from the providers in the constructor's order: DataManager,
    // SchedulerProvider, CompositeDisposable. The injector runs on that instance, and the same
    // instance is returned.
    return MembersInjectors.injectMembers(fragmentInternetPresenterMembersInjector, new FragmentInternetPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory; V is inferred from the
   * caller.
   */
  public static <V extends FragmentInternetMvpView> Factory<FragmentInternetPresenter<V>> create(MembersInjector<FragmentInternetPresenter<V>> fragmentInternetPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
      return new FragmentInternetPresenter_Factory<V>(fragmentInternetPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
