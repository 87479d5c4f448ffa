/*
 * Fills MixedFragment's presenter field from a provider. injectMembers rejects a null fragment
 * with a NullPointerException, while injectMPresenter sets the same field without that check.
 */
package odz.ooredoo.android.ui.mixedbundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixedFragment_MembersInjector implements MembersInjector<MixedFragment> {
  private final Provider<FragmentMixedMvpPresenter<FragmentMixedMvpView>> mPresenterProvider;

  public MixedFragment_MembersInjector(
      Provider<FragmentMixedMvpPresenter<FragmentMixedMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MixedFragment> create(
      Provider<FragmentMixedMvpPresenter<FragmentMixedMvpView>> mPresenterProvider) {
    return new MixedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MixedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh value from the provider; whether it is the same presenter
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MixedFragment instance,
      Provider<FragmentMixedMvpPresenter<FragmentMixedMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
