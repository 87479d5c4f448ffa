/*
 * One-method callback; LoginOtpConfirmActivity implements it with the same openMainActivity it
 * provides as a view.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

public interface LoginOtpConfirmListener {

    void openMainActivity();
}
