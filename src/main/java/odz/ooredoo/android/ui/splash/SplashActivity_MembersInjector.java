/*
 * Dagger members injector that fills SplashActivity.mPresenter from a provider, which is why that
 * field is not private. injectMembers rejects a null activity with NullPointerException, while the
 * static injectMPresenter makes the same assignment without that check. Every call asks the
 * provider for a value.
 */
package odz.ooredoo.android.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
        implements MembersInjector<SplashActivity> {
    private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

    public SplashActivity_MembersInjector(
            Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(SplashActivity instance,
                                        Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
