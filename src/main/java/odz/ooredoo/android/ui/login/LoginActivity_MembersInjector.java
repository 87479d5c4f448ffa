/*
 * Fills LoginActivity's presenter field from a Provider in one of two ways: through the
 * MembersInjector instance method, which rejects a null activity, or through the static helper,
 * which skips that check.
 */
package odz.ooredoo.android.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field of LoginActivity from the provider; each call takes a new value from
 * get().
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Kept for the injector's whole lifetime; whether get() hands out a shared or a new presenter
   * depends on the provider it was given.
   */
  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point, equivalent to calling the public constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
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
      LoginActivity instance, Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    // With a null instance the NullPointerException comes from the field write itself, and get()
    // has already run by then.
    instance.mPresenter = mPresenterProvider.get();
  }
}
