/*
 * Dagger member injector that sets CreditTransferFragment.mPresenter to the credit presenter from
 * a provider. Each injection calls the provider again, so sharing depends on how that provider is
 * scoped.
 */
package odz.ooredoo.android.ui.credit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditTransferFragment_MembersInjector implements MembersInjector<CreditTransferFragment> {
    private final Provider<FragmentCreditMvpPresenter<FragmentCreditMvpView>> mPresenterProvider;

    public CreditTransferFragment_MembersInjector(Provider<FragmentCreditMvpPresenter<FragmentCreditMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CreditTransferFragment> create(Provider<FragmentCreditMvpPresenter<FragmentCreditMvpView>> mPresenterProvider) {
        return new CreditTransferFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CreditTransferFragment instance) {
        // Rejects a null target with NullPointerException before any provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Static single-field form that skips the null check and writes the provider's value directly.
     */
    public static void injectMPresenter(CreditTransferFragment instance, Provider<FragmentCreditMvpPresenter<FragmentCreditMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
