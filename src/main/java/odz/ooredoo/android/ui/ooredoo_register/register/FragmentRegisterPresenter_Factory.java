/*
 * Dagger factory that builds a FragmentRegisterPresenter. On each get() it pulls a fresh
 * DataManager, SchedulerProvider and CompositeDisposable from their providers, passes them to the
 * constructor, and then runs the members injector on the new object. The static create method is
 * the entry the component uses to obtain this factory with its four providers.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentRegisterPresenter_Factory<V extends FragmentRegisterMvpView> implements Factory<FragmentRegisterPresenter<V>> {
  /**
   * Applied after construction to fill any injected fields of the presenter or its base classes.
   */
  private final MembersInjector<FragmentRegisterPresenter<V>> fragmentRegisterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentRegisterPresenter_Factory(
      MembersInjector<FragmentRegisterPresenter<V>> fragmentRegisterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentRegisterPresenterMembersInjector = fragmentRegisterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentRegisterPresenter<V> get() {
    // Each call builds a new presenter instance, and the members injection runs only once the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        fragmentRegisterPresenterMembersInjector,
        new FragmentRegisterPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static <V extends FragmentRegisterMvpView> Factory<FragmentRegisterPresenter<V>> create(
      MembersInjector<FragmentRegisterPresenter<V>> fragmentRegisterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentRegisterPresenter_Factory<V>(
        fragmentRegisterPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
