/*
 * Contract for the register presenter: both methods take the number without spaces and the device
 * id, and they report back through openRegisterDialog.
 */
package odz.ooredoo.android.ui.register;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

@PerActivity
public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {

    void register(String msisdn, String deviceId);

    void changePassword(String msisdn, String deviceId);
}
