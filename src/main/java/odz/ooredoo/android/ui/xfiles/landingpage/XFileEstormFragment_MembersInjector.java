/*
 * Dagger members injector that sets the fragment's presenter field from a provider, either through
 * an injector instance or through the static helper.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import dagger.MembersInjector;

import javax.inject.Provider;

import odz.ooredoo.android.ui.estorm.FragmentEstormMvpPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpView;

public final class XFileEstormFragment_MembersInjector implements MembersInjector<XFileEstormFragment> {
  private final Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider;

  public XFileEstormFragment_MembersInjector(
      Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileEstormFragment> create(
      Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider) {
    return new XFileEstormFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileEstormFragment instance) {
    // Rejects a null fragment before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection; the provider's binding decides whether the same presenter comes
    // back.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that does the same assignment without an injector instance.
   */
  public static void injectMPresenter(XFileEstormFragment instance,
      Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
