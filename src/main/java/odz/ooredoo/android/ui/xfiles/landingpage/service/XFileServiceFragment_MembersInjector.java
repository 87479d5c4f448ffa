/*
 * Sets XFileServiceFragment's injected mPresenter field from a provider.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XFileServiceFragment_MembersInjector implements MembersInjector<XFileServiceFragment> {
  private final Provider<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> mPresenterProvider;

  public XFileServiceFragment_MembersInjector(
      Provider<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileServiceFragment> create(
      Provider<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> mPresenterProvider) {
    return new XFileServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileServiceFragment instance) {
    // Rejects a null fragment with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the field with no null check on the instance.
   */
  public static void injectMPresenter(
      XFileServiceFragment instance,
      Provider<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
