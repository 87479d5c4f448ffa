/*
 * Presenter contract for code sign-in. Resend uses a sendPin that exists only on the concrete
 * presenter, not in this interface.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface LoginOtpConfirmMvpPresenter<V extends LoginOtpConfirmMvpView> extends MvpPresenter<V> {

    void confirmLogin(String msisdn, String imei, String pin, String otp, String password, String rePassword);

    void checkPreferences();

    void clearNotificationData();
}
