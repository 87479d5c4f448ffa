/*
 * Holds the welcome message of the chat source. It is loaded from DataCacheManager at construction
 * and on invalidateData, and replaced by updateFromJson when the server sends source info. An
 * update that changes the value is saved to the cache before registered observers are told.
 */
package com.mitanix.dimelosdk.Models;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.main.DataCacheManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings of the chat source sent by the server at registration; today the welcome message.
 */
public class SourceInfo {

    public interface SourceInfoObserver {
        void onWelcomeMessageChanged(String welcomeMessage);
    }

    private final DataCacheManager mDataCacheManager;
    private final ArrayList<SourceInfoObserver> mObservers;
    @Nullable private String mWelcomeMessage;

    public SourceInfo(DataCacheManager dataCacheManager) {
        mDataCacheManager = dataCacheManager;
        mObservers = new ArrayList<>();
        // Starts with the cached value, so the message is known before the server answers.
        mWelcomeMessage = mDataCacheManager.loadWelcomeMessage();
    }

    public void invalidateData() {
        // Reloads silently: unlike updateFromJson, it does not tell observers.
        mWelcomeMessage = mDataCacheManager.loadWelcomeMessage();
    }

    /**
     * A missing or null welcome message clears it. Observers hear only of a change.
     */
    public void updateFromJson(JSONObject sourceInfo) throws JSONException {
        String welcomeMessage = sourceInfo.isNull(JSONField.WELCOME_MESSAGE) ? null : sourceInfo.getString(JSONField.WELCOME_MESSAGE);
        // TextUtils.equals treats two nulls as equal, so clearing a message that is already empty
        // does nothing.
        if (TextUtils.equals(welcomeMessage, mWelcomeMessage)) {
            return;
        }
        mWelcomeMessage = welcomeMessage;
        // Saved before notifying, so an observer reading the cache sees the new value; a null is
        // passed to the cache as it is.
        mDataCacheManager.saveWelcomeMessage(welcomeMessage);
        for (SourceInfoObserver observer : mObservers) {
            observer.onWelcomeMessageChanged(welcomeMessage);
        }
    }

    @Nullable
    public String getWelcomeMessage() {
        return mWelcomeMessage;
    }

    public void registerForDataChanges(SourceInfoObserver observer) {
        // A second registration of the same observer is ignored.
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregisterForDataChanges(SourceInfoObserver observer) {
        mObservers.remove(observer);
    }

    private static class JSONField {
        private static final String WELCOME_MESSAGE = "welcomeMessage";
    }
}
