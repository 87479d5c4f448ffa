/*
 * Sets LoginOtpConfirmActivity's presenter field from a Provider. injectMembers throws on a null
 * activity, and the static injectMPresenter performs the same write unchecked.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOtpConfirmActivity_MembersInjector implements MembersInjector<LoginOtpConfirmActivity> {
  /**
   * Typed to the concrete LoginOtpConfirmPresenter to match the activity's field, whereas the
   * number screen's injector uses the presenter interface.
   */
  private final Provider<LoginOtpConfirmPresenter<LoginOtpConfirmMvpView>> mPresenterProvider;

  public LoginOtpConfirmActivity_MembersInjector(Provider<LoginOtpConfirmPresenter<LoginOtpConfirmMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOtpConfirmActivity> create(Provider<LoginOtpConfirmPresenter<LoginOtpConfirmMvpView>> mPresenterProvider) {
    return new LoginOtpConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOtpConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites whatever the field held, using the value returned by this get() call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LoginOtpConfirmActivity instance, Provider<LoginOtpConfirmPresenter<LoginOtpConfirmMvpView>> mPresenterProvider) {
    // A null instance fails only at the field write, after get() has already been called.
    instance.mPresenter = mPresenterProvider.get();
  }
}
