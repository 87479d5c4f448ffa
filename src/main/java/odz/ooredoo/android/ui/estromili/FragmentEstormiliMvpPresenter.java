/*
 * Presenter contract for sending the number and credit request.
 */
package odz.ooredoo.android.ui.estromili;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentEstormiliMvpPresenter<V extends FragmentEstormiliMvpView> extends MvpPresenter<V> {

    void confirmPaymentService(String deviceId, String msisdn, String creditValue);

}
