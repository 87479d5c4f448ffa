/*
 * Supplies the presenter to a FacturePayment by writing its mPresenter field from a Provider,
 * asking the Provider again on each call. injectMembers rejects a null target with
 * NullPointerException, while the static injectMPresenter makes the same assignment without that
 * check. create is a plain factory over the constructor.
 */
package odz.ooredoo.android.ui.facture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacturePayment_MembersInjector implements MembersInjector<FacturePayment> {
  private final Provider<FragmentFactureMvpPresenter<FragmentFactureMvpView>> mPresenterProvider;

  public FacturePayment_MembersInjector(
      Provider<FragmentFactureMvpPresenter<FragmentFactureMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FacturePayment> create(
      Provider<FragmentFactureMvpPresenter<FragmentFactureMvpView>> mPresenterProvider) {
    return new FacturePayment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FacturePayment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FacturePayment instance,
      Provider<FragmentFactureMvpPresenter<FragmentFactureMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
