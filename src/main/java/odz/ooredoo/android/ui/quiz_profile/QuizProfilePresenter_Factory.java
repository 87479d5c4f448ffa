/*
 * Builds QuizProfilePresenter instances for dependency injection. It pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their Providers for the constructor, then passes
 * the new object through a MembersInjector. The static create method and the public constructor
 * both produce the same factory.
 */
package odz.ooredoo.android.ui.quiz_profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class QuizProfilePresenter_Factory<V extends QuizProfileMvpView> implements Factory<QuizProfilePresenter<V>> {
  /**
   * Applied after construction to fill any injected fields.
   */
  private final MembersInjector<QuizProfilePresenter<V>> quizProfilePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuizProfilePresenter_Factory(
      MembersInjector<QuizProfilePresenter<V>> quizProfilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.quizProfilePresenterMembersInjector = quizProfilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuizProfilePresenter<V> get() {
    // Each get builds a new presenter with fresh Provider values. Sharing depends on how those
    // Providers and this factory are scoped.
    return MembersInjectors.injectMembers(quizProfilePresenterMembersInjector, new QuizProfilePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory.
   */
  public static <V extends QuizProfileMvpView> Factory<QuizProfilePresenter<V>> create(MembersInjector<QuizProfilePresenter<V>> quizProfilePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuizProfilePresenter_Factory<V>(quizProfilePresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
