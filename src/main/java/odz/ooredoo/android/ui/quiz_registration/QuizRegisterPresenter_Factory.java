/*
 * Dagger factory for QuizRegisterPresenter. get() constructs the presenter from the current values
 * of the three providers, then runs the members injector over it so that any field injection
 * declared on it or its supertypes is applied. Nothing is cached, so each get() yields a new
 * presenter unless a scoped binding wraps this factory.
 */
package odz.ooredoo.android.ui.quiz_registration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Builds a QuizRegisterPresenter for any view type V, reading each dependency from its provider on
 * every call.
 */
public final class QuizRegisterPresenter_Factory<V extends QuizRegisterMvpView>
    implements Factory<QuizRegisterPresenter<V>> {
  /**
   * Applied after construction to fill injected fields, which the constructor does not set.
   */
  private final MembersInjector<QuizRegisterPresenter<V>> quizRegisterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuizRegisterPresenter_Factory(
      MembersInjector<QuizRegisterPresenter<V>> quizRegisterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.quizRegisterPresenterMembersInjector = quizRegisterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuizRegisterPresenter<V> get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        quizRegisterPresenterMembersInjector,
        new QuizRegisterPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static constructor; the caller fixes V, so one factory class serves any view type bounded by
   * QuizRegisterMvpView.
   */
  public static <V extends QuizRegisterMvpView> Factory<QuizRegisterPresenter<V>> create(
      MembersInjector<QuizRegisterPresenter<V>> quizRegisterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuizRegisterPresenter_Factory<V>(
        quizRegisterPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
