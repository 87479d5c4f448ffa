/*
 * Fills SimFragment's presenter field from a Provider: injectMembers does this for a given
 * fragment, and the static injectMPresenter does the same with a provider passed in.
 */
package odz.ooredoo.android.ui.sim;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimFragment_MembersInjector implements MembersInjector<SimFragment> {
  /**
   * A new presenter is asked for on every injection.
   */
  private final Provider<FragmentSimMvpPresenter<FragmentSimMvpView>> mPresenterProvider;

  public SimFragment_MembersInjector(
      Provider<FragmentSimMvpPresenter<FragmentSimMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimFragment> create(
      Provider<FragmentSimMvpPresenter<FragmentSimMvpView>> mPresenterProvider) {
    return new SimFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimFragment instance) {
    // A null fragment is rejected with an explicit message before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SimFragment instance,
      Provider<FragmentSimMvpPresenter<FragmentSimMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
