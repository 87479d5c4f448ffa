/*
 * Sets the fragment's mPresenter field from a Provider, calling get() each time it injects.
 * injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectMPresenter assigns the field without that check.
 */
package odz.ooredoo.android.ui.nojoum;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NojoumFragment_MembersInjector implements MembersInjector<NojoumFragment> {
  private final Provider<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> mPresenterProvider;

  public NojoumFragment_MembersInjector(
      Provider<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NojoumFragment> create(
      Provider<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> mPresenterProvider) {
    return new NojoumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NojoumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which works because mPresenter is package-visible and this class
    // is in the same package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(NojoumFragment instance,
      Provider<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
