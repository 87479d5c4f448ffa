/*
 * Sets the mPresenter field of an XFileActiveFragment from a presenter provider. injectMembers
 * rejects a null fragment with a descriptive message. The static injectMPresenter writes the field
 * directly and has no null check of its own.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XFileActiveFragment_MembersInjector implements MembersInjector<XFileActiveFragment> {
  private final Provider<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>>
      mPresenterProvider;

  public XFileActiveFragment_MembersInjector(
      Provider<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileActiveFragment> create(
      Provider<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>> mPresenterProvider) {
    return new XFileActiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileActiveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so the provider alone decides whether the fragment
    // gets a new or a shared presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      XFileActiveFragment instance,
      Provider<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>> mPresenterProvider) {
    // A null instance here fails with a plain NullPointerException on the field write, not with
    // the message above.
    instance.mPresenter = mPresenterProvider.get();
  }
}
