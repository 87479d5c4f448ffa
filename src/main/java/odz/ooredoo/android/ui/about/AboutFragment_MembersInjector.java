/*
 * Dagger members injector that fills an AboutFragment's mPresenter field from a provider.
 * injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectMPresenter assigns the same field without that check.
 */
package odz.ooredoo.android.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    /**
     * Each injection calls get() on this provider, so whether fragments share one presenter
     * depends on how the provider is scoped.
     */
    private final Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider;

    public AboutFragment_MembersInjector(Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AboutFragment> create(Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
        return new AboutFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(AboutFragment instance, Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
