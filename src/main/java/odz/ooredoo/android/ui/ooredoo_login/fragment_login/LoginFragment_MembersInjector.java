/*
 * Field injection for LoginFragment: injectMembers writes one presenter from the provider into the
 * fragment's mPresenter and throws NullPointerException for a null fragment. The static
 * injectMPresenter makes the same write without that check.
 */
package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Whether get() gives a shared or a new presenter is the provider's business.
   */
  private final Provider<FragmentLoginMvpPresenter<FragmentLoginMvpView>> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<FragmentLoginMvpPresenter<FragmentLoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<FragmentLoginMvpPresenter<FragmentLoginMvpView>> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct write, so the field must stay non-private and in this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LoginFragment instance, Provider<FragmentLoginMvpPresenter<FragmentLoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
