/*
 * Sets the fragment's presenter field from a provider: injectMembers does it for a whole instance
 * after a null check, and injectMPresenter does the same for just that field.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForfaitsInternetFragment_MembersInjector implements MembersInjector<ForfaitsInternetFragment> {
  private final Provider<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> mPresenterProvider;

  public ForfaitsInternetFragment_MembersInjector(Provider<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForfaitsInternetFragment> create(
      Provider<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> mPresenterProvider) {
    return new ForfaitsInternetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForfaitsInternetFragment instance) {
    // A null instance fails at once with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so the provider's scope decides whether fragments share a
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ForfaitsInternetFragment instance,
      Provider<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
