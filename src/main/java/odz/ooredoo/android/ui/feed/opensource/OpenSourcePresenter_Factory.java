/*
 * Dagger factory producing OpenSourcePresenter instances. get() never caches: every call takes new
 * values from the data manager, scheduler and disposable providers, creates a presenter with them,
 * and then passes it through the members injector before returning it. Because its fields are
 * final and set only in the constructor, a single factory can be called repeatedly.
 */
package odz.ooredoo.android.ui.feed.opensource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class OpenSourcePresenter_Factory<V extends OpenSourceMvpView> implements Factory<OpenSourcePresenter<V>> {
  private final MembersInjector<OpenSourcePresenter<V>> openSourcePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OpenSourcePresenter_Factory(
      MembersInjector<OpenSourcePresenter<V>> openSourcePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.openSourcePresenterMembersInjector = openSourcePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OpenSourcePresenter<V> get() {
    // The three providers are read in constructor-parameter order, and field injection happens
    // strictly after construction, so the constructor body cannot see injected fields.
    return MembersInjectors.injectMembers(
        openSourcePresenterMembersInjector,
        new OpenSourcePresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * create just calls the constructor, so callers can obtain the factory with V inferred from
   * their own type arguments.
   */
  public static <V extends OpenSourceMvpView> Factory<OpenSourcePresenter<V>> create(
      MembersInjector<OpenSourcePresenter<V>> openSourcePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OpenSourcePresenter_Factory<V>(
        openSourcePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
