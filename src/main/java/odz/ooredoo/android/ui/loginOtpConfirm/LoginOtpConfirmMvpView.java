/*
 * View contract for the code screen: the presenter can open the next screen, clear posted
 * notifications and hand back the nine notification fields that the activity forwards as extras.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

import odz.ooredoo.android.ui.base.MvpView;

public interface LoginOtpConfirmMvpView extends MvpView {

    void openMainActivity();

    /**
     * The activity implements this by cancelling all of the app's notifications.
     */
    void clearNotifications();

    /**
     * Parameters in the order LoginOtpConfirmPresenter.checkPreferences passes them: the payload
     * comes before the bundle code here.
     */
    void checkNotificationFromPreferences(String targetSectionId, String notificationId, String campaignId, String messageType, String notificationPayload, String bundleCode, String confirmationMessageAr, String confirmationMessageFr, String offerId);
}
