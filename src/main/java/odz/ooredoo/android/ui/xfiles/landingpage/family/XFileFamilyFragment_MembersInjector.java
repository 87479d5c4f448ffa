/*
 * Sets XFileFamilyFragment's mPresenter from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns provider.get(). The static
 * injectMPresenter makes the same assignment without the null check, and create builds an injector
 * just as the constructor does.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class XFileFamilyFragment_MembersInjector implements MembersInjector<XFileFamilyFragment> {
  private final Provider<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> mPresenterProvider;

  public XFileFamilyFragment_MembersInjector(
      Provider<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileFamilyFragment> create(
      Provider<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> mPresenterProvider) {
    return new XFileFamilyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileFamilyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the fragment receives a shared or a fresh
    // presenter depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(XFileFamilyFragment instance,
      Provider<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
