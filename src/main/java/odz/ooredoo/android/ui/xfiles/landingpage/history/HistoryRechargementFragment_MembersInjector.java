/*
 * Dagger members injector for the history fragment. It keeps a provider of the history presenter
 * and, on each injection, writes a fresh value from that provider straight into the fragment's
 * mPresenter field, so that field must stay visible to this package.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter field from its provider.
 */
public final class HistoryRechargementFragment_MembersInjector implements MembersInjector<HistoryRechargementFragment> {
  private final Provider<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> mPresenterProvider;

  public HistoryRechargementFragment_MembersInjector(
      Provider<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryRechargementFragment> create(
      Provider<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> mPresenterProvider) {
    return new HistoryRechargementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryRechargementFragment instance) {
    // A null fragment is refused with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form takes the provider on each call and assigns the same field, but it has no null
   * check of its own.
   */
  public static void injectMPresenter(
      HistoryRechargementFragment instance,
      Provider<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
