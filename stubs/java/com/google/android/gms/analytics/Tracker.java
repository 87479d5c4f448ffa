/*
 * Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics), which no registry here serves.
 * It keeps the screen name and writes each hit it is sent to the log instead of sending it.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.d(TAG, "hit " + trackingId + " screen=" + screenName + " " + params);
    }
}
