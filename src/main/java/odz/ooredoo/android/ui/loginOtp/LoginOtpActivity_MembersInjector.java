/*
 * Sets LoginOtpActivity's presenter field from a Provider. injectMembers rejects a null activity
 * first, while the static injectMPresenter does the same write with no check.
 */
package odz.ooredoo.android.ui.loginOtp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOtpActivity_MembersInjector implements MembersInjector<LoginOtpActivity> {
  private final Provider<LoginOtpMvpPresenter<LoginOtpMvpView>> mPresenterProvider;

  public LoginOtpActivity_MembersInjector(Provider<LoginOtpMvpPresenter<LoginOtpMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOtpActivity> create(Provider<LoginOtpMvpPresenter<LoginOtpMvpView>> mPresenterProvider) {
    return new LoginOtpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOtpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any value the field already held; calling this twice sets a second presenter from a
    // second get().
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LoginOtpActivity instance, Provider<LoginOtpMvpPresenter<LoginOtpMvpView>> mPresenterProvider) {
    // A null instance fails only at the field write, after get() has been called.
    instance.mPresenter = mPresenterProvider.get();
  }
}
