/*
 * Dagger member injector for SponsoringFragment: it keeps a provider for the presenter and on each
 * injection takes a presenter from it into the fragment's mPresenter field, which is why that
 * field is package-visible.
 */
package odz.ooredoo.android.ui.sponsoring;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsoringFragment_MembersInjector implements MembersInjector<SponsoringFragment> {
  private final Provider<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> mPresenterProvider;

  public SponsoringFragment_MembersInjector(
      Provider<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SponsoringFragment> create(
      Provider<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> mPresenterProvider) {
    return new SponsoringFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SponsoringFragment instance) {
    // A null fragment is rejected with a NullPointerException; the static injectMPresenter below
    // does no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SponsoringFragment instance,
      Provider<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
