/*
 * Presenter contract that adds one call: sendPin starts sending a code for a number and a device
 * id.
 */
package odz.ooredoo.android.ui.loginOtp;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

@PerActivity
public interface LoginOtpMvpPresenter<V extends LoginOtpMvpView> extends MvpPresenter<V> {

    void sendPin(String msisdn, String deviceId);
}
