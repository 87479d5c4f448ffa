/*
 * Fills the fragment's presenter field from a provider. injectMembers and injectMPresenter both
 * call get() once per injection, so the presenter obtained depends on the provider's own scoping.
 */
package odz.ooredoo.android.ui.estromili;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EstromlilFragment_MembersInjector implements MembersInjector<EstromlilFragment> {
  private final Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider;

  public EstromlilFragment_MembersInjector(
      Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EstromlilFragment> create(
      Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider) {
    return new EstromlilFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EstromlilFragment instance) {
    // Rejects a null target with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EstromlilFragment instance,
      Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
