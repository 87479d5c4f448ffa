/*
 * Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics), which no registry here
 * serves. The application gets its Tracker from it (MvpApp.getDefaultTracker()); nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
