/*
 * A Dagger members injector that sets an InternetTransferFragment's mPresenter from a provider,
 * asking the provider for a value on each injection.
 */
package odz.ooredoo.android.ui.internet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetTransferFragment_MembersInjector implements MembersInjector<InternetTransferFragment> {
  private final Provider<FragmentInternetMvpPresenter<FragmentInternetMvpView>> mPresenterProvider;

  public InternetTransferFragment_MembersInjector(Provider<FragmentInternetMvpPresenter<FragmentInternetMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InternetTransferFragment> create(Provider<FragmentInternetMvpPresenter<FragmentInternetMvpView>> mPresenterProvider) {  
      return new InternetTransferFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InternetTransferFragment instance) {
    // A null fragment is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only mPresenter on an existing instance from the given provider.
   */
  public static void injectMPresenter(InternetTransferFragment instance, Provider<FragmentInternetMvpPresenter<FragmentInternetMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
