/*
 * Field injection for DashboardActivity: create wraps a presenter provider, and injectMembers
 * fills the activity's mPresenter with one value from it. A null activity is refused with a
 * NullPointerException. injectMPresenter does the same write statically and skips that check.
 */
package odz.ooredoo.android.ui.maindashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of DashboardActivity from the provider.
 */
public final class DashboardActivity_MembersInjector
        implements MembersInjector<DashboardActivity> {
    private final Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider;

    public DashboardActivity_MembersInjector(
            Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DashboardActivity> create(
            Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider) {
        return new DashboardActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DashboardActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field write, so mPresenter must stay non-private and in this package.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(DashboardActivity instance,
                                        Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
