/*
 * Each injectMembers call asks the provider for a presenter and writes it directly into the
 * activity's mPresenter field, so that field cannot be private. The static injectMPresenter does
 * the same write without the null check.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of LandingPageActivity from the provider.
 */
public final class LandingPageActivity_MembersInjector
        implements MembersInjector<LandingPageActivity> {
    private final Provider<LandingPageMvpPresenter<LandingPageMvpView>> mPresenterProvider;

    public LandingPageActivity_MembersInjector(
            Provider<LandingPageMvpPresenter<LandingPageMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LandingPageActivity> create(
            Provider<LandingPageMvpPresenter<LandingPageMvpView>> mPresenterProvider) {
        return new LandingPageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LandingPageActivity instance) {
        // A null instance is rejected before the provider is asked, so no presenter is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(LandingPageActivity instance,
                                        Provider<LandingPageMvpPresenter<LandingPageMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
