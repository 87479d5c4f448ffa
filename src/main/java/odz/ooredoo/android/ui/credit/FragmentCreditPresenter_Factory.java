/*
 * Supplies FragmentCreditPresenter instances to Dagger by combining a members injector with
 * providers for the data manager, the scheduler provider and the composite disposable. The four
 * references are set once in the constructor and never change, so one factory can serve any number
 * of requests. Nothing is cached: each get() call builds a separate presenter. Callers reach the
 * factory through create() or the constructor, then call get() whenever a presenter is needed.
 */
package odz.ooredoo.android.ui.credit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Builds the presenter from three providers, then runs members injection on the new instance.
 */
public final class FragmentCreditPresenter_Factory<V extends FragmentCreditMvpView> implements Factory<FragmentCreditPresenter<V>> {
  /**
   * Applied to every new presenter after construction, to fill the members it declares for
   * injection.
   */
  private final MembersInjector<FragmentCreditPresenter<V>> fragmentCreditPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the references; no provider is asked for a value until get() runs.
   */
  public FragmentCreditPresenter_Factory(MembersInjector<FragmentCreditPresenter<V>> fragmentCreditPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fragmentCreditPresenterMembersInjector = fragmentCreditPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FragmentCreditPresenter<V> get() {
    // Each get() call creates a new presenter and pulls fresh values from every provider. Members
    // are injected only after construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(fragmentCreditPresenterMembersInjector, new FragmentCreditPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that takes the same four dependencies as the constructor.
   */
  public static <V extends FragmentCreditMvpView> Factory<FragmentCreditPresenter<V>> create(MembersInjector<FragmentCreditPresenter<V>> fragmentCreditPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      // Each call wraps the given injector and providers in a new factory; two factories built
      // from the same providers still yield separate presenters.
      return new FragmentCreditPresenter_Factory<V>(fragmentCreditPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
