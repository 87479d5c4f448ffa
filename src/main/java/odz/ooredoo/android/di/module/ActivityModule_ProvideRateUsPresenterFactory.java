/*
 * Supplies the rating dialog presenter as RatingDialogMvpPresenter through
 * ActivityModule.provideRateUsPresenter. Each get() takes a RatingDialogPresenter from the
 * provider, hands it to the module method and requires a non-null result. No presenter is kept, so
 * each injection repeats these steps.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.main.rating.RatingDialogMvpPresenter;
import odz.ooredoo.android.ui.main.rating.RatingDialogMvpView;
import odz.ooredoo.android.ui.main.rating.RatingDialogPresenter;

/**
 * Binds the RatingDialogMvpPresenter interface: the provider yields the concrete
 * RatingDialogPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideRateUsPresenterFactory
    implements Factory<RatingDialogMvpPresenter<RatingDialogMvpView>> {
  private final ActivityModule module;

  /**
   * Called on every get() for the concrete rating dialog presenter.
   */
  private final Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider;

  public ActivityModule_ProvideRateUsPresenterFactory(
      ActivityModule module, Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If the provider throws, the module method is not reached.
   */
  @Override
  public RatingDialogMvpPresenter<RatingDialogMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideRateUsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingDialogMvpPresenter<RatingDialogMvpView>> create(
      ActivityModule module, Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider) {
    // Builds the factory; arguments are stored without checks.
    return new ActivityModule_ProvideRateUsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideRateUsPresenter(RatingDialogPresenter)}. */
  public static RatingDialogMvpPresenter<RatingDialogMvpView> proxyProvideRateUsPresenter(
      ActivityModule instance, RatingDialogPresenter<RatingDialogMvpView> presenter) {
    // Skips the null check that get() applies.
    return instance.provideRateUsPresenter(presenter);
  }
}
