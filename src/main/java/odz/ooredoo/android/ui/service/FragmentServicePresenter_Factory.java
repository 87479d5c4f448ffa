/*
 * Builds FragmentServicePresenter instances for Dagger. Each get call pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers and passes them to the
 * presenter's constructor. It then runs the members injector on the new object before returning
 * it. The type parameter V only carries the view type through to the presenter; create is a static
 * shortcut for the constructor.
 */
package odz.ooredoo.android.ui.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentServicePresenter_Factory<V extends FragmentServiceMvpView> implements Factory<FragmentServicePresenter<V>> {
  /**
   * Applied after construction, so any field injection on the presenter happens once its
   * constructor arguments are already set.
   */
  private final MembersInjector<FragmentServicePresenter<V>> fragmentServicePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentServicePresenter_Factory(MembersInjector<FragmentServicePresenter<V>> fragmentServicePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    this.fragmentServicePresenterMembersInjector = fragmentServicePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentServicePresenter<V> get() {  
    // The providers are queried on every call, so whether instances are shared depends on how they
    // are scoped, not on this factory.
    return MembersInjectors.injectMembers(fragmentServicePresenterMembersInjector, new FragmentServicePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends FragmentServiceMvpView> Factory<FragmentServicePresenter<V>> create(MembersInjector<FragmentServicePresenter<V>> fragmentServicePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new FragmentServicePresenter_Factory<V>(fragmentServicePresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
