/*
 * Dagger members injector for RegisterFragment. It stores one provider and, on each injection,
 * writes a presenter from it into the fragment's package-visible mPresenter field. create builds
 * the injector for the component, and injectMPresenter sets the same field for a caller that
 * already holds a provider.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectMPresenter(RegisterFragment instance, Provider<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
