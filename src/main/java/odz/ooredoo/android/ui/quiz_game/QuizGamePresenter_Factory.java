/*
 * Builds QuizGamePresenter instances for Dagger. Each get call pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from the providers, constructs the presenter with
 * them, then runs the members injector on it before returning it.
 */
package odz.ooredoo.android.ui.quiz_game;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class QuizGamePresenter_Factory<V extends QuizGameMvpView>
    implements Factory<QuizGamePresenter<V>> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<QuizGamePresenter<V>> quizGamePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuizGamePresenter_Factory(
      MembersInjector<QuizGamePresenter<V>> quizGamePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.quizGamePresenterMembersInjector = quizGamePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuizGamePresenter<V> get() {
    // Each provider is asked once per call; whether it returns a shared or a new instance depends
    // on how it is bound.
    return MembersInjectors.injectMembers(
        quizGamePresenterMembersInjector,
        new QuizGamePresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static wiring entry point. It only wraps the four arguments, and nothing is built until get is
   * called.
   */
  public static <V extends QuizGameMvpView> Factory<QuizGamePresenter<V>> create(
      MembersInjector<QuizGamePresenter<V>> quizGamePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuizGamePresenter_Factory<V>(
        quizGamePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
