/*
 * Injects the dashboard fragment's presenter field from a Dagger provider. Both injectMembers and
 * the static injectMPresenter call the provider's get on each injection, so the provider's scope
 * decides whether the same presenter is reused.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XFileDashBoardFragment_MembersInjector
    implements MembersInjector<XFileDashBoardFragment> {
  private final Provider<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>>
      mPresenterProvider;

  public XFileDashBoardFragment_MembersInjector(
      Provider<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileDashBoardFragment> create(
      Provider<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>> mPresenterProvider) {
    return new XFileDashBoardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileDashBoardFragment instance) {
    // Only injectMembers checks for a null fragment; injectMPresenter fails at the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      XFileDashBoardFragment instance,
      Provider<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
