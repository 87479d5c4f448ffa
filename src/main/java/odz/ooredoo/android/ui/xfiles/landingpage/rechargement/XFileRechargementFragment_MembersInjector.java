/*
 * Dagger injector for XFileRechargementFragment. It keeps the Estormili presenter provider and
 * does not assign a field itself. It delegates to
 * EstromlilFragment_MembersInjector.injectMPresenter, which fills the mPresenter field declared in
 * the parent class, so the subclass gets the parent's presenter wiring.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.rechargement;

import dagger.MembersInjector;

import javax.inject.Provider;

import odz.ooredoo.android.ui.estromili.EstromlilFragment_MembersInjector;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpPresenter;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpView;

/**
 * Sets the presenter field XFileRechargementFragment inherits from EstromlilFragment.
 */
public final class XFileRechargementFragment_MembersInjector implements MembersInjector<XFileRechargementFragment> {
  /**
   * The provider is typed to the parent's presenter and view interfaces because the field it fills
   * is declared by EstromlilFragment.
   */
  private final Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider;

  public XFileRechargementFragment_MembersInjector(
      Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileRechargementFragment> create(
      Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider) {
    return new XFileRechargementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileRechargementFragment instance) {
    // A null fragment is refused before the delegated call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EstromlilFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
