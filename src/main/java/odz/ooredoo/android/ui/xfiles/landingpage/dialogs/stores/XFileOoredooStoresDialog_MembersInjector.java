/*
 * Sets the dialog's presenter field from a provider. injectMembers throws a NullPointerException
 * for a null instance and otherwise assigns a fresh provider result. The static injectMPresenter
 * does the same assignment without the null check. The presenter field is package-private, so this
 * class can write it directly.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XFileOoredooStoresDialog_MembersInjector implements MembersInjector<XFileOoredooStoresDialog> {
    private final Provider<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> mPresenterProvider;

    public XFileOoredooStoresDialog_MembersInjector(Provider<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<XFileOoredooStoresDialog> create(Provider<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> mPresenterProvider) {
        return new XFileOoredooStoresDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(XFileOoredooStoresDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection; whether dialogs share a presenter depends on how the
        // provider is scoped.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            XFileOoredooStoresDialog instance, Provider<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
