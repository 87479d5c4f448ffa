/*
 * Factory for RatingDialogPresenter: each get() pulls one value from each of the three providers
 * and calls the injectable constructor with them. It then runs the members injector over the new
 * object before returning it. The static create builds the same factory as the constructor. V is
 * only passed through to the presenter type.
 */
package odz.ooredoo.android.ui.main.rating;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class RatingDialogPresenter_Factory<V extends RatingDialogMvpView> implements Factory<RatingDialogPresenter<V>> {
  /**
   * Applied after construction, so any field injection sees a fully built presenter.
   */
  private final MembersInjector<RatingDialogPresenter<V>> ratingDialogPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RatingDialogPresenter_Factory(
      MembersInjector<RatingDialogPresenter<V>> ratingDialogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.ratingDialogPresenterMembersInjector = ratingDialogPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call builds a new presenter; any caching has to come from outside this factory.
   */
  @Override
  public RatingDialogPresenter<V> get() {
    // Constructor arguments are resolved first. MembersInjectors.injectMembers then applies field
    // injection to that same instance and returns it.
    return MembersInjectors.injectMembers(
        ratingDialogPresenterMembersInjector,
        new RatingDialogPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Same as calling the constructor, with V inferred at the call site.
   */
  public static <V extends RatingDialogMvpView> Factory<RatingDialogPresenter<V>> create(
      MembersInjector<RatingDialogPresenter<V>> ratingDialogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RatingDialogPresenter_Factory<V>(
        ratingDialogPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
