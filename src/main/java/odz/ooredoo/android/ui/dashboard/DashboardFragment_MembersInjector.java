/*
 * Supplies DashboardFragment with its presenter for Dagger. The constructor or create stores a
 * Provider, and injectMembers or the static injectMPresenter copies one instance from it into the
 * fragment's mPresenter field. Each call asks the provider again, so whether the fragment gets a
 * shared or a fresh presenter depends on how that provider is scoped.
 */
package odz.ooredoo.android.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> mPresenterProvider;

  public DashboardFragment_MembersInjector(
      Provider<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> mPresenterProvider) {
    return new DashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DashboardFragment instance,
      Provider<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
