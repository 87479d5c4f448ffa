/*
 * Builds a QuizHomePresenter for dependency injection. Each call to get() takes a fresh
 * DataManager, SchedulerProvider and CompositeDisposable from the three providers and passes them
 * to the presenter's constructor. It then runs the members injector over the new object before
 * returning it. The view type V is only carried through, so one factory serves any QuizHomeMvpView
 * subtype.
 */
package odz.ooredoo.android.ui.quiz;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class QuizHomePresenter_Factory<V extends QuizHomeMvpView>
    implements Factory<QuizHomePresenter<V>> {
  /**
   * Fills fields of the constructed presenter after construction. Constructor arguments alone
   * don't cover these fields.
   */
  private final MembersInjector<QuizHomePresenter<V>> quizHomePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuizHomePresenter_Factory(
      MembersInjector<QuizHomePresenter<V>> quizHomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.quizHomePresenterMembersInjector = quizHomePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuizHomePresenter<V> get() {
    // Construction happens first and member injection second, so injected fields see a fully built
    // presenter. Every get() yields a new presenter whose three dependencies come from the
    // providers at that moment.
    return MembersInjectors.injectMembers(
        quizHomePresenterMembersInjector,
        new QuizHomePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor. The diamond lets V be inferred
   * from the caller's declared factory type.
   */
  public static <V extends QuizHomeMvpView> Factory<QuizHomePresenter<V>> create(
      MembersInjector<QuizHomePresenter<V>> quizHomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuizHomePresenter_Factory<>(
        quizHomePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
