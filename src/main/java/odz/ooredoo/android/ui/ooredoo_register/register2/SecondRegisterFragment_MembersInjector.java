/*
 * Fills SecondRegisterFragment's presenter field. injectMembers rejects a null fragment and
 * otherwise assigns a presenter fetched from the provider at that moment, so each injection asks
 * the provider once.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondRegisterFragment_MembersInjector implements MembersInjector<SecondRegisterFragment> {
  private final Provider<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> mPresenterProvider;

  public SecondRegisterFragment_MembersInjector(Provider<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondRegisterFragment> create(Provider<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> mPresenterProvider) {
    return new SecondRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondRegisterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that assigns without the null check, so a null instance fails with a plain
   * NullPointerException at the field write.
   */
  public static void injectMPresenter(SecondRegisterFragment instance, Provider<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
