/*
 * Fills the presenter field of a NumbersFragment from a Provider, either through an injector made
 * by create or through the static injectMPresenter helper. Each injection calls the provider's
 * get, so whether fragments share one presenter depends on that provider.
 */
package odz.ooredoo.android.ui.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumbersFragment_MembersInjector implements MembersInjector<NumbersFragment> {
  private final Provider<FragmentNumberMvpPresenter<FragmentNumberMvpView>> mPresenterProvider;

  public NumbersFragment_MembersInjector(
      Provider<FragmentNumberMvpPresenter<FragmentNumberMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NumbersFragment> create(
      Provider<FragmentNumberMvpPresenter<FragmentNumberMvpView>> mPresenterProvider) {
    return new NumbersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NumbersFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      NumbersFragment instance,
      Provider<FragmentNumberMvpPresenter<FragmentNumberMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
