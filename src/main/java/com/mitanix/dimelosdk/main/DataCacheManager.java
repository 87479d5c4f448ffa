/*
 * Keeps per-user chat data in a SharedPreferences file named from the current Mitanix instance's
 * JWT or user identifier, plus its domain. Construction selects that file and clears every key
 * except the local draft, so only the draft carries over to a new manager. The load methods read
 * fixed keys and return defaults for missing values. udpatePrefFile can be called again to switch
 * files after the instance's identity changes.
 */
package com.mitanix.dimelosdk.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class DataCacheManager {
    /**
     * Replaced each time udpatePrefFile runs; the other methods always use whichever file is
     * current.
     */
    private SharedPreferences mSharedPreferences;
    private final Context mContext;

    /**
     * Key names shared by the save and load methods within one preferences file.
     */
    private static class DataKey {
        private static final String WELCOME_MESSAGE = "welcome_message";
        private static final String LOCAL_DRAFT_TEXT = "local_draft_text";
        private static final String MESSAGE = "message";
        private static final String MESSAGE_PAGE_COUNT = "message_page_number";
        private static final String MESSAGE_PAGE = "message_page_";
        private static final String DEVICE_TOKEN = "device_token";
        private static final String API_KEY = "api_key";
        private static final String API_SECRET = "api_secret";
        private static final String DEBUG = "debug";
        private static final String AUTHENTICATION_INFO = "authentication_info";
        private static final String DOMAIN_NAME = "domain_name";
        private static final String MESSAGE_CONTEXT_INFO = "message_context_info";
        private static final String USER_IDENTIFIER = "user_identifier";
        private static final String USER_NAME = "user_name";
        private static final String JWT = "jwt";
    }

    public DataCacheManager(Context context) {
        mContext = context;
        // The file is chosen from the current Mitanix instance's identity, so different users or
        // domains read different files.
        udpatePrefFile();
        removePrefs();
    }

    /**
     * Editor.clear() is applied before any puts in the same edit, whatever the call order, so
     * putting the draft back keeps it while every other key is dropped. If no draft was stored,
     * putting null removes that key as well.
     */
    private void removePrefs(){
        if (mSharedPreferences != null) {

            String localDraftText = mSharedPreferences.getString(DataKey.LOCAL_DRAFT_TEXT, null);
            mSharedPreferences.edit().clear().putString(DataKey.LOCAL_DRAFT_TEXT, localDraftText).apply();
        }
    }

    public void removeLocalDraft() {
        SharedPreferences.Editor sharedPreferencesEditor = mSharedPreferences.edit();
        sharedPreferencesEditor.remove(DataKey.LOCAL_DRAFT_TEXT);
        sharedPreferencesEditor.apply();
    }

    public void saveWelcomeMessage(String welcomeMessage) {
    }

    /**
     * apply writes to disk in the background, but the in-memory value changes at once, so
     * loadLocalDraft sees it immediately.
     */
    public void saveLocalDraft(String localDraftText) {
        SharedPreferences.Editor sharedPreferencesEditor = mSharedPreferences.edit();
        sharedPreferencesEditor.putString(DataKey.LOCAL_DRAFT_TEXT, localDraftText);
        sharedPreferencesEditor.apply();
    }

    public void saveMessages(String message) {
    }

    public void saveMessages(String message, int page){
    }

    public void saveMessagesPageCount(int pageInfo){
    }

    public void saveDeviceToken(String deviceToken) {
    }

    public void saveApiKey(String apiKey) {
    }

    public void saveApiSecret(byte[] apiSecret) {
    }

    public void saveDebug(boolean debug) {
    }

    public void saveAuthenticationInfo(String authenticationInfo) {
    }

    public void saveDomainName(String domainName) {
    }

    public void saveMessageContextInfo(String messageContextInfo) {
    }

    public void saveUserIdentifier(String userIdentifier) {
    }

    public void saveUserName(String userName) {
    }

    public String loadWelcomeMessage() {
        return mSharedPreferences.getString(DataKey.WELCOME_MESSAGE, null);
    }

    public String loadLocalDraft() {
        return mSharedPreferences.getString(DataKey.LOCAL_DRAFT_TEXT, null);
    }

    public String loadMessages() {
        return mSharedPreferences.getString(DataKey.MESSAGE, "");
    }

    public String loadMessages(int page){
        return "";
    }

    /**
     * Defaults to 1, so callers see at least one page when nothing is stored.
     */
    public int loadMessagesPageCount(){
        return mSharedPreferences.getInt(DataKey.MESSAGE_PAGE_COUNT, 1);
    }

    public String loadDeviceToken() {
        return mSharedPreferences.getString(DataKey.DEVICE_TOKEN, "");
    }

    public String loadApiKey() {
        return mSharedPreferences.getString(DataKey.API_KEY, "");
    }

    /**
     * The secret is kept as Base64 text and decoded here with DEFAULT flags.
     */
    public byte[] loadApiSecret() {
        return Base64.decode(mSharedPreferences.getString(DataKey.API_SECRET, ""), Base64.DEFAULT);
    }

    public String loadAuthenticationInfo() {
        return mSharedPreferences.getString(DataKey.AUTHENTICATION_INFO, "");
    }

    public boolean loadDebug() {
        return mSharedPreferences.getBoolean(DataKey.DEBUG, false);
    }

    public String loadDomainName() {
        return mSharedPreferences.getString(DataKey.DOMAIN_NAME, "");
    }

    public String loadMessageContextInfo() {
        return mSharedPreferences.getString(DataKey.MESSAGE_CONTEXT_INFO, "");
    }

    public String loadUserIdentifier() {
        return mSharedPreferences.getString(DataKey.USER_IDENTIFIER, "");
    }

    public String loadUserName() {
        return mSharedPreferences.getString(DataKey.USER_NAME, "");
    }

    /**
     * Builds the file name as follows. With a JWT and no API secret, the JWT is used, cut to its
     * first 150 characters; otherwise the user identifier is used if it is set. A domain then
     * appends the domain plus MITANIX_DEFAULT_HOSTNAME. For example, identifier u1 and domain acme
     * give u1acme followed by the hostname constant.
     */
    public void udpatePrefFile(){
        Mitanix pApiInstance = Mitanix.getInstance();

        //Build cached file name
        String name = "";

        if(pApiInstance.getJwt() != null && pApiInstance.getApiSecret() == null){
            name += pApiInstance.getJwt();
            if(name.length() > 150){
                name = name.substring(0, 150);
            }
        }else if(pApiInstance.getUserIdentifier() != null){
            name += pApiInstance.getUserIdentifier();
        }

        if(pApiInstance.getDomainName() != null){
            name += (pApiInstance.getDomainName() + Mitanix.MITANIX_DEFAULT_HOSTNAME);
        }

        mSharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
