/*
 * Persists the signed-in user's profile, session token, login mode and a set of
 * pending-notification fields in one private SharedPreferences file, exposing each value as a
 * get/set pair. Every setter opens an editor, writes one key and calls apply(), so the in-memory
 * value changes at once and the disk write happens in the background. Absent string keys read back
 * as null, and the remove methods write null, which SharedPreferences treats as removing the key.
 * The user record is kept as a Gson JSON string, and the user id uses -1 as its "not set" marker.
 */
package odz.ooredoo.android.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.di.ApplicationContext;
import odz.ooredoo.android.di.PreferenceInfo;

/**
 * One instance per component graph, so all callers share the same mPrefs handle.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Keys for the stored values; several later methods use inline literal keys instead, so a
     * key's spelling must match between its getter and setter.
     */
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL =
            "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    /**
     * Used by both setAutoLogin and getIsLoggedIn, so the flag written by one is the flag read by
     * the other.
     */
    private static final String PREF_KEY_USER_AUTO_LOGGIN = "PREF_KEY_AUTO_LOGGIN";
    private static final String PREF_KEY_USER_INFO = "PREF_KEY_USER_INFO";
    private static final String PREF_KEY_IS_RAMDAN= "PREF_KEY_IS_RAMDAN";
    private static final String PREF_KEY_QUIZ_AUTH = "PREF_KEY_QUIZ_AUTH";
    private static final String PREF_KEY_LAST_LOGIN_DATE_TIME = "PREF_KEY_LAST_LOGIN_DATE_TIME";
    private static final String PREF_KEY_FIREBASE_TOKEN = "PREF_KEY_FIREBASE_TOKEN";



    /**
     * Backing store for every method; assigned once in the constructor and never replaced.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no id is stored, because the default -1 is mapped to null; since -1 is the
     * marker, a real id of -1 also reads back as null.
     */
    @Override
    public Long getCurrentUserId() {
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1L);
        return userId == -1L ? null : userId;
    }

    /**
     * Null is stored as -1, so setCurrentUserId(null) followed by getCurrentUserId() yields null,
     * while setCurrentUserId(42L) yields 42.
     */
    @Override
    public void setCurrentUserId(Long userId) {
        long id = userId == null ? -1L : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl).apply();
    }

    /**
     * Returns the raw int from LoggedInMode.getType(); when nothing was stored, the logged-out
     * mode's type is returned.
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    /**
     * Stores only mode.getType(), so mode must not be null, and the getter hands back that int
     * rather than the enum.
     */
    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * Reads the auto-login flag written by setAutoLogin; false until it is set.
     */
    @Override
    public boolean getIsLoggedIn() {
        return mPrefs.getBoolean(PREF_KEY_USER_AUTO_LOGGIN, false);
    }

    /**
     * Parses the JSON written by setUserInfo with a fresh Gson on each call, so each call builds a
     * new UserInfo object.
     */
    @Override
    public UserInfo getUserInfo() {
        return new Gson().fromJson(mPrefs.getString(PREF_KEY_USER_INFO, ""),UserInfo.class);
    }

    /**
     * Serialises the whole object to JSON and overwrites the previous record under one key.
     */
    @Override
    public void setUserInfo(UserInfo info) {
        String infoJson = new Gson().toJson(info);
        mPrefs.edit().putString(PREF_KEY_USER_INFO, infoJson).apply();
    }

    @Override
    public boolean getIsRamdan() {
        return mPrefs.getBoolean(PREF_KEY_IS_RAMDAN, false);
    }

    @Override
    public void setIsRamdan(boolean isRamdan) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_RAMDAN, isRamdan).apply();
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_AUTO_LOGGIN, autoLogin).apply();
    }

    @Override
    public String getQuizAuthCode() {
        return mPrefs.getString(PREF_KEY_QUIZ_AUTH, null);
    }

    @Override
    public void setQuizAuthCode(String authCode) {
        mPrefs.edit().putString(PREF_KEY_QUIZ_AUTH, authCode).apply();
    }

    /**
     * Delegates to setQuizAuthCode(null), which removes the key, so getQuizAuthCode then returns
     * null.
     */
    @Override
    public void clearQuizAuthCode() {
        setQuizAuthCode(null);
    }

    @Override
    public String getLastLoginDateTime() {
        return mPrefs.getString(PREF_KEY_LAST_LOGIN_DATE_TIME, null);
    }

    @Override
    public void setLastLoginDateTime(String authCode) {
        mPrefs.edit().putString(PREF_KEY_LAST_LOGIN_DATE_TIME, authCode).apply();
    }

    /**
     * Writing null removes the key, so getLastLoginDateTime returns its null default afterwards;
     * the same holds for every remove method below.
     */
    @Override
    public void removeLastLoginDateTime() {
        mPrefs.edit().putString(PREF_KEY_LAST_LOGIN_DATE_TIME, null).apply();
    }

    /**
     * The notification fields from here on use literal keys; each getter returns null until its
     * setter runs, and again after its remove method.
     */
    @Override
    public String getMessageType() {
        return mPrefs.getString("messageType", null);
    }

    @Override
    public void setMessageType(String messageType) {
        mPrefs.edit().putString("messageType", messageType).apply();
    }

    @Override
    public String getTargetSectionId() {
        return mPrefs.getString("targetSectionId", null);
    }

    @Override
    public void setTargetSectionId(String sectionId) {
        mPrefs.edit().putString("targetSectionId", sectionId).apply();
    }

    @Override
    public String getNotificationId() {
        return mPrefs.getString("notificationId", null);
    }

    @Override
    public void setNotificationId(String notificationId) {
        mPrefs.edit().putString("notificationId", notificationId).apply();
    }

    @Override
    public String getCampaignId() {
        return mPrefs.getString("campaignId", null);
    }

    @Override
    public void setCampaignId(String campaignId) {
        mPrefs.edit().putString("campaignId", campaignId).apply();
    }

    @Override
    public void removeMessageType() {
        mPrefs.edit().putString("messageType", null).apply();
    }

    @Override
    public void removeTargetSectionId() {
        mPrefs.edit().putString("targetSectionId", null).apply();
    }

    @Override
    public void removeNotificationId() {
        mPrefs.edit().putString("notificationId", null).apply();
    }

    @Override
    public void removeCampaignId() {
        mPrefs.edit().putString("campaignId", null).apply();
    }

    /**
     * Paired with getFirebaseToken below; the token is stored as given, and null removes it.
     */
    @Override
    public void saveFirebaseToken(String firebaseToken) {
        mPrefs.edit().putString(PREF_KEY_FIREBASE_TOKEN, firebaseToken).apply();
    }

    @Override
    public String getFirebaseToken() {
        return mPrefs.getString(PREF_KEY_FIREBASE_TOKEN, null);
    }

    /**
     * Bundle code and both confirmation messages are separate keys; clearing one leaves the others
     * in place.
     */
    @Override
    public String getBundleCode() {
        return mPrefs.getString("bundleCode", null);
    }

    @Override
    public void setBundleCode(String bundleCode) {
        mPrefs.edit().putString("bundleCode", bundleCode).apply();
    }

    @Override
    public String getConfirmationMessageAr() {
        return mPrefs.getString("confirmationMessageAr", null);
    }

    @Override
    public void setConfirmationMessageAr(String confirmationMessageAr) {
        mPrefs.edit().putString("confirmationMessageAr", confirmationMessageAr).apply();
    }

    @Override
    public String getConfirmationMessageFr() {
        return mPrefs.getString("confirmationMessageFr", null);
    }

    @Override
    public void setConfirmationMessageFr(String confirmationMessageFr) {
        mPrefs.edit().putString("confirmationMessageFr", confirmationMessageFr).apply();
    }

    @Override
    public void removeBundleCode() {
        mPrefs.edit().putString("bundleCode", null).apply();
    }

    @Override
    public void removeConfirmationMessageAr() {
        mPrefs.edit().putString("confirmationMessageAr", null).apply();
    }

    @Override
    public void removeConfirmationMessageFr() {
        mPrefs.edit().putString("confirmationMessageFr", null).apply();
    }

    /**
     * The key is notificationPayload, not payload; getPayload, setPayload and removePayload all
     * use it.
     */
    @Override
    public String getPayload() {
        return mPrefs.getString("notificationPayload", null);
    }

    @Override
    public void setPayload(String payload) {
        mPrefs.edit().putString("notificationPayload", payload).apply();
    }

    @Override
    public void removePayload() {
        mPrefs.edit().putString("notificationPayload", null).apply();
    }

    /**
     * All three offer methods share the literal key offerId.
     */
    @Override
    public void setOfferID(String offerId) {
        mPrefs.edit().putString("offerId", offerId).apply();
    }

    @Override
    public String getOfferID() {
        return mPrefs.getString("offerId", null);
    }

    @Override
    public void removeOfferID() {
        mPrefs.edit().putString("offerId", null).apply();
    }
}
