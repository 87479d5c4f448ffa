/*
 * Sets the fragment's mPresenter field from a presenter provider. It does this either through the
 * instance method injectMembers or through the static injectMPresenter helper, which takes the
 * provider as an argument.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XFileMonSupportFragment_MembersInjector implements MembersInjector<XFileMonSupportFragment> {
  private final Provider<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> mPresenterProvider;

  public XFileMonSupportFragment_MembersInjector(
      Provider<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileMonSupportFragment> create(
      Provider<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> mPresenterProvider) {
    return new XFileMonSupportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileMonSupportFragment instance) {
    // A null target is rejected up front with an explicit message, before the provider is asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      XFileMonSupportFragment instance,
      Provider<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> mPresenterProvider) {
    // This static path has no null check, so a null instance fails on the field write itself.
    instance.mPresenter = mPresenterProvider.get();
  }
}
