/*
 * Dagger factory for FragmentLoginPresenter. Each get call pulls fresh values from the three
 * providers, passes them to the constructor and then runs the members injector on the new object,
 * so every call yields a separate presenter. The static create method is the entry point that
 * wires the four dependencies.
 */
package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FragmentLoginPresenter_Factory<V extends FragmentLoginMvpView> implements Factory<FragmentLoginPresenter<V>> {
  /**
   * This injector runs after construction, so any member injection on the presenter works on a
   * fully built object.
   */
  private final MembersInjector<FragmentLoginPresenter<V>> fragmentLoginPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentLoginPresenter_Factory(
      MembersInjector<FragmentLoginPresenter<V>> fragmentLoginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentLoginPresenterMembersInjector = fragmentLoginPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FragmentLoginPresenter<V> get() {
    // The providers are queried in argument order, data manager first, on every get call; nothing
    // is cached between calls.
    return MembersInjectors.injectMembers(
        fragmentLoginPresenterMembersInjector,
        new FragmentLoginPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends FragmentLoginMvpView> Factory<FragmentLoginPresenter<V>> create(
      MembersInjector<FragmentLoginPresenter<V>> fragmentLoginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FragmentLoginPresenter_Factory<V>(
        fragmentLoginPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
