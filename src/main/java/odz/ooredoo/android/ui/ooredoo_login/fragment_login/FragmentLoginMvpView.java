/*
 * Callbacks the login presenter drives on its view: moving on after login, toggling the
 * valid-number mark, receiving stored notification values and dismissing shown notifications when
 * the account changes.
 */
package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentLoginMvpView extends MvpView {

    void openMainActivity(UserInfo userInfo);

    void onInValidMobile();

    void onValidMobile();

    void checkNotificationFromPreferences(String targetSectionId, String notificationId, String campaignId, String messageType, String bundleCode, String notificationPayload, String confirmationMessage, String confirmationMessageFr, String offerID);

    void clearNotifications();

}
