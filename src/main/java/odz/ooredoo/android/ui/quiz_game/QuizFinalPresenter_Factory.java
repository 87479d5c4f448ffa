/*
 * Builds QuizFinalPresenter instances for the dependency graph. Each get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers and constructs the presenter with
 * them. It then runs the members injector on the new presenter before returning it. create is the
 * static entry point that wires the four collaborators into a factory.
 */
package odz.ooredoo.android.ui.quiz_game;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class QuizFinalPresenter_Factory<V extends QuizFinalMvpView> implements Factory<QuizFinalPresenter<V>> {
  /**
   * Applied after construction to fill any injected members of the new presenter.
   */
  private final MembersInjector<QuizFinalPresenter<V>> quizFinalPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuizFinalPresenter_Factory(
      MembersInjector<QuizFinalPresenter<V>> quizFinalPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.quizFinalPresenterMembersInjector = quizFinalPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuizFinalPresenter<V> get() {
    // The providers are queried on every call, so each presenter receives whatever instances they
    // yield at that moment. Members injection runs only after the constructor has finished.
    return MembersInjectors.injectMembers(
        quizFinalPresenterMembersInjector,
        new QuizFinalPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static builder; the type parameter V is chosen by the caller and only carried through.
   */
  public static <V extends QuizFinalMvpView> Factory<QuizFinalPresenter<V>> create(
      MembersInjector<QuizFinalPresenter<V>> quizFinalPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuizFinalPresenter_Factory<V>(
        quizFinalPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
