/*
 * Dagger factory for BlogPresenter. Each get() draws a fresh value from each of the three
 * providers, constructs a new presenter with them, and then lets the members injector fill any
 * injectable fields before handing the presenter back. The four fields never change after
 * construction, so the factory is reusable across calls.
 */
package odz.ooredoo.android.ui.feed.blogs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class BlogPresenter_Factory<V extends BlogMvpView> implements Factory<BlogPresenter<V>> {
  private final MembersInjector<BlogPresenter<V>> blogPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BlogPresenter_Factory(
      MembersInjector<BlogPresenter<V>> blogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.blogPresenterMembersInjector = blogPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BlogPresenter<V> get() {
    // The constructor runs before member injection, so anything injected into fields is not yet
    // available inside the constructor; the injector returns the same object it was given.
    return MembersInjectors.injectMembers(
        blogPresenterMembersInjector,
        new BlogPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * A static shortcut for the constructor; V is fixed by the caller's type arguments.
   */
  public static <V extends BlogMvpView> Factory<BlogPresenter<V>> create(
      MembersInjector<BlogPresenter<V>> blogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BlogPresenter_Factory<V>(
        blogPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
