/*
 * Dagger members injector that sets EstormFragment's mPresenter from a provider. injectMembers
 * throws NullPointerException for a null fragment and otherwise assigns whatever the provider
 * returns. It must run before the fragment touches its presenter.
 */
package odz.ooredoo.android.ui.estorm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstormFragment_MembersInjector implements MembersInjector<EstormFragment> {
  private final Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider;

  public EstormFragment_MembersInjector(
      Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EstormFragment> create(
      Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider) {
    return new EstormFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EstormFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without the null check, taking the provider
   * as an argument.
   */
  public static void injectMPresenter(EstormFragment instance,
      Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
