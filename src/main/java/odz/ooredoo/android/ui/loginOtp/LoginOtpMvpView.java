/*
 * View contract for the number screen; its presenter calls this only after the server reports
 * success.
 */
package odz.ooredoo.android.ui.loginOtp;

import odz.ooredoo.android.ui.base.MvpView;

public interface LoginOtpMvpView extends MvpView {

    /**
     * The SMS code was sent to msisdn: on to the screen where it is typed.
     */
    void openLoginOtpConfirmActivity(String msisdn);
}
