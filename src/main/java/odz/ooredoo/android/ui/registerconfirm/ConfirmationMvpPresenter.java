/*
 * Declares what the confirmation screen asks of its presenter: confirm a registration or a
 * password reset with the SMS code and the new password, or ask for either code again.
 */
package odz.ooredoo.android.ui.registerconfirm;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

@PerActivity
public interface ConfirmationMvpPresenter<V extends ConfirmationMvpView> extends MvpPresenter<V> {

    void confirmRegister(String mobile, String deviceId, String channel, String pin, String password, String confirmPassword);

    void confirmPassword(String mobile, String deviceId, String channel, String pin, String password, String confirmPassword);

    void register(String mobile, String deviceId, String channel);

    void changePassword(String mobile, String deviceId, String channel);
}
