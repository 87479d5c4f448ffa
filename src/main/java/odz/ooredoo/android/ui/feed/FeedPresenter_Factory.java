/*
 * Dagger factory that builds a new FeedPresenter on every get(). It takes one value from each of
 * the three providers, calls the constructor with them, and then runs the members injector over
 * the new object before returning it. Its fields are set once and never reassigned, so one factory
 * can serve any number of get() calls.
 */
package odz.ooredoo.android.ui.feed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class FeedPresenter_Factory<V extends FeedMvpView> implements Factory<FeedPresenter<V>> {
  private final MembersInjector<FeedPresenter<V>> feedPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeedPresenter_Factory(
      MembersInjector<FeedPresenter<V>> feedPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.feedPresenterMembersInjector = feedPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeedPresenter<V> get() {
    // The providers are read in parameter order. Field injection runs only after the constructor
    // returns, so the constructor cannot rely on injected fields; MembersInjectors.injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(
        feedPresenterMembersInjector,
        new FeedPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * create only wraps the constructor, with the type parameter V taken from the caller.
   */
  public static <V extends FeedMvpView> Factory<FeedPresenter<V>> create(
      MembersInjector<FeedPresenter<V>> feedPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeedPresenter_Factory<V>(
        feedPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
