/*
 * Supplies the QuizProfileMvpPresenter binding. get() takes a QuizProfilePresenter from
 * presenterProvider and passes it through ActivityModule.profileQuizProfilePresenter, rejecting a
 * null result. create(...) builds the factory; the static proxy calls the module directly.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.quiz_profile.QuizProfileMvpPresenter;
import odz.ooredoo.android.ui.quiz_profile.QuizProfileMvpView;
import odz.ooredoo.android.ui.quiz_profile.QuizProfilePresenter;

/**
 * Binds the QuizProfileMvpPresenter interface: the provider yields the concrete
 * QuizProfilePresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProfileQuizProfilePresenterFactory
    implements Factory<QuizProfileMvpPresenter<QuizProfileMvpView>> {
  /**
   * Not null-checked here; a null module surfaces as a NullPointerException on the first get().
   */
  private final ActivityModule module;

  /**
   * Asked for a presenter on every get(); no instance is kept by this factory.
   */
  private final Provider<QuizProfilePresenter<QuizProfileMvpView>> presenterProvider;

  public ActivityModule_ProfileQuizProfilePresenterFactory(
      ActivityModule module, Provider<QuizProfilePresenter<QuizProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is called before the module method, so a provider failure keeps the module from
   * running.
   */
  @Override
  public QuizProfileMvpPresenter<QuizProfileMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.profileQuizProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuizProfileMvpPresenter<QuizProfileMvpView>> create(
      ActivityModule module, Provider<QuizProfilePresenter<QuizProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProfileQuizProfilePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#profileQuizProfilePresenter(QuizProfilePresenter)}. */
  public static QuizProfileMvpPresenter<QuizProfileMvpView> proxyProfileQuizProfilePresenter(
      ActivityModule instance, QuizProfilePresenter<QuizProfileMvpView> presenter) {
    // Returns the module result as is, without the null check that get() performs.
    return instance.profileQuizProfilePresenter(presenter);
  }
}
