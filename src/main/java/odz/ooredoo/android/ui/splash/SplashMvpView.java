/*
 * Navigation and save callbacks the splash presenter calls on its view; startSyncService is empty
 * in SplashActivity.
 */
package odz.ooredoo.android.ui.splash;

import odz.ooredoo.android.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openMainActivity();

    void openLoginActivity();

    void startSyncService();

    void openRegisterActivity();

    void openTermsAndConditionsActivity();

    void saveNotificationData();
}
