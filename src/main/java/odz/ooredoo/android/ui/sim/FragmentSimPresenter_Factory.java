/*
 * Dagger factory that builds a new FragmentSimPresenter each time get is called. It pulls a
 * DataManager, SchedulerProvider and CompositeDisposable from their providers and constructs the
 * presenter. It then runs the members injector on the presenter before returning it. create is the
 * static entry point that wraps the four dependencies into a factory.
 */
package odz.ooredoo.android.ui.sim;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentSimPresenter_Factory<V extends FragmentSimMvpView>
    implements Factory<FragmentSimPresenter<V>> {
  /**
   * Applied after construction, for any injected fields or methods of the presenter or its
   * superclasses.
   */
  private final MembersInjector<FragmentSimPresenter<V>> fragmentSimPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentSimPresenter_Factory(
      MembersInjector<FragmentSimPresenter<V>> fragmentSimPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentSimPresenterMembersInjector = fragmentSimPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentSimPresenter<V> get() {
    return MembersInjectors.injectMembers(
        fragmentSimPresenterMembersInjector,
        new FragmentSimPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor; the result is typed as Factory, so callers depend
   * only on that interface.
   */
  public static <V extends FragmentSimMvpView> Factory<FragmentSimPresenter<V>> create(
      MembersInjector<FragmentSimPresenter<V>> fragmentSimPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentSimPresenter_Factory<V>(
        fragmentSimPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
