/*
 * Gathers per-user state. The unread count is kept in memory only and reset by invalidateData,
 * while the draft and the settings read from a Mitanix instance are passed straight to
 * DataCacheManager. Each save method reads one getter of the given Mitanix and stores the value.
 * JSON objects are stored as their string form, and the API secret as bytes.
 */
package com.mitanix.dimelosdk.Models;

import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.main.DataCacheManager;
import com.mitanix.dimelosdk.main.Mitanix;
import com.mitanix.dimelosdk.utilities.DMXData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's settings as stored by DataCacheManager, the local draft, and the unread message
 * count reported by the server.
 */
public class UserDatas {
    private final DataCacheManager mDataCacheManager;
    /**
     * Starts at 0 and is never persisted; only updateNumberMessageUnread and invalidateData change
     * it.
     */
    private int mNumberMessageUnread;

    public UserDatas(DataCacheManager dataCacheManager) {
        mDataCacheManager = dataCacheManager;
        mNumberMessageUnread = 0;
    }

    public void invalidateData() {
        mNumberMessageUnread = 0;
    }

    public int getNumberMessageUnread() {
        return mNumberMessageUnread;
    }

    /**
     * Takes the count from any server response, or notification data, that carries one; the
     * callback, when given, hears only of a change.
     */
    public void updateNumberMessageUnread(JSONObject json, @Nullable Mitanix.UnreadCountChangedCallback callback) {
        // A response without the key leaves the count untouched and calls nothing.
        if (!json.has(JSONField.UNREAD_COUNT)) {
            return;
        }
        int numberMessageUnread;
        try {
            numberMessageUnread = json.getInt(JSONField.UNREAD_COUNT);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Example: with 3 stored, a new 3 does nothing, while a new 5 stores 5 and calls the
        // callback with 5.
        if (numberMessageUnread == mNumberMessageUnread) {
            return;
        }
        mNumberMessageUnread = numberMessageUnread;
        if (callback != null) {
            callback.onChanged(numberMessageUnread);
        }
    }

    @Nullable
    public String loadLocalDraft() {
        return mDataCacheManager.loadLocalDraft();
    }

    public void saveLocalDraft(String localDraft) {
        mDataCacheManager.saveLocalDraft(localDraft);
    }

    public void removeLocalDraft() {
        mDataCacheManager.removeLocalDraft();
    }

    public void saveApiSecret(Mitanix mitanix) {
        String apiSecret = mitanix.getApiSecret();
        // The secret is stored as the bytes its hex string encodes, so it must contain only hex
        // digits; MitanixDataWithHexString throws on any other character.
        mDataCacheManager.saveApiSecret(apiSecret == null ? null : DMXData.MitanixDataWithHexString(apiSecret));
    }

    public void saveDeviceToken(Mitanix mitanix) {
        mDataCacheManager.saveDeviceToken(mitanix.getDeviceToken());
    }

    public void saveUserName(Mitanix mitanix) {
        mDataCacheManager.saveUserName(mitanix.getUserName());
    }

    public void saveUserIdentifier(Mitanix mitanix) {
        mDataCacheManager.saveUserIdentifier(mitanix.getUserIdentifier());
    }

    public void saveAuthenticationInfo(Mitanix mitanix) {
        JSONObject authenticationInfo = mitanix.getAuthenticationInfo();
        // Stored as JSON text, or null when no info is set.
        mDataCacheManager.saveAuthenticationInfo(authenticationInfo == null ? null : authenticationInfo.toString());
    }

    public void saveDomainName(Mitanix mitanix) {
        mDataCacheManager.saveDomainName(mitanix.getDomainName());
    }

    public void saveApiKey(Mitanix mitanix) {
        mDataCacheManager.saveApiKey(mitanix.getApiKey());
    }

    public void saveDebug(Mitanix mitanix) {
        mDataCacheManager.saveDebug(mitanix.getDebug());
    }

    public void saveMessageContextInfo(Mitanix mitanix) {
        JSONObject messageContextInfo = mitanix.getMessageContextInfo();
        // Like the authentication info, stored as JSON text or null.
        mDataCacheManager.saveMessageContextInfo(messageContextInfo == null ? null : messageContextInfo.toString());
    }

    private static class JSONField {
        private static final String UNREAD_COUNT = "unreadCount";
    }
}
