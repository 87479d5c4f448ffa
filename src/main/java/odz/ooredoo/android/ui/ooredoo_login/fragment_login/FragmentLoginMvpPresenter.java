/*
 * Actions the login view asks of its presenter: submitting credentials, validating the typed
 * number, loading stored notification data and clearing it.
 */
package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentLoginMvpPresenter<V extends FragmentLoginMvpView> extends MvpPresenter<V> {

    void onServerLoginClick(String mobileNumber, String password, String deviceId, boolean isChecked);

    void onMobileTextChanger(String mobileNumber);

    void checkPreferences();

    void clearNotificationData();


}
