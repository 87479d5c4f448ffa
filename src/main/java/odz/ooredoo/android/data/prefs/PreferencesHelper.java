/*
 * Declares the contract for reading and writing the app's stored session and notification values,
 * implemented in this document by AppPreferencesHelper over SharedPreferences; each value has a
 * getter and a setter, and many also have a remove or clear method.
 */
package odz.ooredoo.android.data.prefs;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.UserInfo;

public interface PreferencesHelper {

    /**
     * Boxed Long so that "no user" can be returned as null.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String profilePicUrl);

    /**
     * Returns the int type of a DataManager.LoggedInMode, while the setter takes the enum itself.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getAccessToken();

    void setAccessToken(String accessToken);

    /**
     * Answers with the flag set by setAutoLogin, not one derived from the login mode.
     */
    boolean getIsLoggedIn();

    UserInfo getUserInfo();

    void setUserInfo(UserInfo userInfo);

    boolean getIsRamdan();

    void setIsRamdan(boolean isRamdan);

    void setAutoLogin(boolean isLogin);

    String getQuizAuthCode();

    void setQuizAuthCode(String authCode);

    /**
     * Equivalent to setQuizAuthCode(null) in the shown implementation.
     */
    void clearQuizAuthCode();

    String getLastLoginDateTime();

    void setLastLoginDateTime(String loginDateTime);

    void removeLastLoginDateTime();

    String getMessageType();

    void setMessageType(String messageType);

    String getTargetSectionId();

    void setTargetSectionId(String sectionId);

    String getNotificationId();

    void setNotificationId(String id);

    String getCampaignId();

    void setCampaignId(String campaignId);

    void removeMessageType();

    void removeTargetSectionId();

    void removeNotificationId();

    void removeCampaignId();

    /**
     * The Firebase token uses save/get naming instead of set/get.
     */
    void saveFirebaseToken(String firebaseToken);

    String getFirebaseToken();

    String getBundleCode();

    void setBundleCode(String bundleCode);

    String getConfirmationMessageAr();

    void setConfirmationMessageAr(String confirmationMessageAr);

    String getConfirmationMessageFr();

    void setConfirmationMessageFr(String confirmationMessageFr);

    void removeBundleCode();

    void removeConfirmationMessageAr();

    void removeConfirmationMessageFr();

    String getPayload();

    void setPayload(String payload);

    void removePayload();

    void setOfferID(String offerId);

    String getOfferID();

    void removeOfferID();
}
