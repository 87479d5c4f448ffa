/*
 * Field injection for RateUsDialog: create wraps a presenter provider, and injectMembers or the
 * static injectMPresenter copy one provided value into the dialog's mPresenter field. The direct
 * write works because the injector and the dialog share a package.
 */
package odz.ooredoo.android.ui.main.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field of RateUsDialog from the provider; each call takes a new value from
 * get().
 */
public final class RateUsDialog_MembersInjector implements MembersInjector<RateUsDialog> {
  /**
   * Whether get() hands out a shared or a fresh presenter depends on this provider's own scope,
   * not on this class.
   */
  private final Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider;

  public RateUsDialog_MembersInjector(
      Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RateUsDialog> create(
      Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
    return new RateUsDialog_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(RateUsDialog instance) {
    // Fails fast on null rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same write as injectMembers for mPresenter alone, without the null check.
   */
  public static void injectMPresenter(
      RateUsDialog instance, Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
    // A null instance fails here with a NullPointerException at the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
