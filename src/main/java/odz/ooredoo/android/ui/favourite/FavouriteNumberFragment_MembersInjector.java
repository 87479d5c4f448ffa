/*
 * Fills the fragment's presenter field from a Dagger Provider, either through injectMembers or
 * through the static injectMPresenter.
 */
package odz.ooredoo.android.ui.favourite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteNumberFragment_MembersInjector implements MembersInjector<FavouriteNumberFragment> {
  private final Provider<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> mPresenterProvider;

  public FavouriteNumberFragment_MembersInjector(
      Provider<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavouriteNumberFragment> create(
      Provider<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> mPresenterProvider) {
    return new FavouriteNumberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavouriteNumberFragment instance) {
    // A null fragment is rejected with NullPointerException; the static helper below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes get() from the provider, so whether the same presenter is reused depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }


  public static void injectMPresenter(FavouriteNumberFragment instance,
      Provider<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
