/*
 * Supplies RegisterationConfirmationActivity with its presenter. create wraps a Provider, and
 * either injectMembers or the static injectMPresenter assigns provider.get() to the activity's
 * mPresenter field, which cannot be private because it is written from here.
 */
package odz.ooredoo.android.ui.registerconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterationConfirmationActivity_MembersInjector
    implements MembersInjector<RegisterationConfirmationActivity> {
  private final Provider<ConfirmationMvpPresenter<ConfirmationMvpView>> mPresenterProvider;

  public RegisterationConfirmationActivity_MembersInjector(
      Provider<ConfirmationMvpPresenter<ConfirmationMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterationConfirmationActivity> create(
      Provider<ConfirmationMvpPresenter<ConfirmationMvpView>> mPresenterProvider) {
    return new RegisterationConfirmationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterationConfirmationActivity instance) {
    // A null instance fails with this message; the static injectMPresenter below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get(), so whether instances are shared depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RegisterationConfirmationActivity instance,
      Provider<ConfirmationMvpPresenter<ConfirmationMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
