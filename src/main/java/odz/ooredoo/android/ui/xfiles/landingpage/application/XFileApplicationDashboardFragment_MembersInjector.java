/*
 * Fills the fragment's injected presenter field from a Provider, with one call to get per
 * injection. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectMPresenter sets the same field without that check.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XFileApplicationDashboardFragment_MembersInjector implements MembersInjector<XFileApplicationDashboardFragment> {
  /**
   * Source of the presenter; each injection asks it again, so whether fragments share one
   * presenter depends on the provider's scope.
   */
  private final Provider<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> mPresenterProvider;

  public XFileApplicationDashboardFragment_MembersInjector(
      Provider<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileApplicationDashboardFragment> create(
      Provider<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> mPresenterProvider) {
    return new XFileApplicationDashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileApplicationDashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(XFileApplicationDashboardFragment instance,
      Provider<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
