/*
 * Callbacks the login screen uses to hand navigation to its host: two post-login routes that carry
 * the same nine pending notification values, and two that open registration or password recovery.
 */
package odz.ooredoo.android.ui.ooredoo_login;

public interface LoginListener {

    void openMainActivity(String targetSection, String notificationId, String campaignId, String messageType, String bundleCode, String payload, String confirmationMessageAr, String confirmationMessageFr, String offerId);

    void openXFileMainActivity(String targetSection, String notificationId, String campaignId, String messageType, String bundleCode, String payload, String confirmationMessageAr, String confirmationMessageFr, String offerId);

    void openRegisterFragment();

    void openPasswordFragment();
}
