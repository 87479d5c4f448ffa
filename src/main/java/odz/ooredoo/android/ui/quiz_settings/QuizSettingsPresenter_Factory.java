/*
 * Builds QuizSettingsPresenter instances for injection. Each get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, constructs a new presenter
 * with them, and then applies the members injector to it before returning it.
 */
package odz.ooredoo.android.ui.quiz_settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public final class QuizSettingsPresenter_Factory<V extends QuizSettingsMvpView> implements Factory<QuizSettingsPresenter<V>> {
  /**
   * Applied after construction to set any injected members of the presenter.
   */
  private final MembersInjector<QuizSettingsPresenter<V>> quizSettingsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuizSettingsPresenter_Factory(
      MembersInjector<QuizSettingsPresenter<V>> quizSettingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.quizSettingsPresenterMembersInjector = quizSettingsPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuizSettingsPresenter<V> get() {
    // Each call constructs a new presenter; the providers decide whether its dependencies are
    // shared between calls.
    return MembersInjectors.injectMembers(quizSettingsPresenterMembersInjector, new QuizSettingsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that captures the four providers, with the type parameter V fixed by the
   * caller.
   */
  public static <V extends QuizSettingsMvpView> Factory<QuizSettingsPresenter<V>> create(
      MembersInjector<QuizSettingsPresenter<V>> quizSettingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuizSettingsPresenter_Factory<V>(quizSettingsPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
