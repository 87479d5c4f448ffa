/*
 * Builds FragmentSecondRegisterPresenter instances for Dagger. Each get call pulls a DataManager,
 * a SchedulerProvider and a CompositeDisposable from its providers and constructs the presenter.
 * It then runs the members injector over the new presenter before returning it. Whether these
 * dependencies are shared or new on each call depends on the providers' own scoping.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentSecondRegisterPresenter_Factory<V extends FragmentSecondRegisterMvpView>
    implements Factory<FragmentSecondRegisterPresenter<V>> {
  /**
   * Applied after construction, so any field injection on the presenter happens only after its
   * constructor has run.
   */
  private final MembersInjector<FragmentSecondRegisterPresenter<V>>
      fragmentSecondRegisterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentSecondRegisterPresenter_Factory(
      MembersInjector<FragmentSecondRegisterPresenter<V>>
          fragmentSecondRegisterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentSecondRegisterPresenterMembersInjector =
        fragmentSecondRegisterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentSecondRegisterPresenter<V> get() {
    // MembersInjectors.injectMembers returns the instance it injected, so construction and
    // injection fit in one expression.
    return MembersInjectors.injectMembers(
        fragmentSecondRegisterPresenterMembersInjector,
        new FragmentSecondRegisterPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; its generic signature lets the caller choose
   * V.
   */
  public static <V extends FragmentSecondRegisterMvpView>
      Factory<FragmentSecondRegisterPresenter<V>> create(
          MembersInjector<FragmentSecondRegisterPresenter<V>>
              fragmentSecondRegisterPresenterMembersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentSecondRegisterPresenter_Factory<>(
        fragmentSecondRegisterPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
