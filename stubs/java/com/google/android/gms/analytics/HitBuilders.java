/*
 * Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics), which no registry here
 * serves. ScreenViewBuilder builds the parameter map of a screen-view hit for Tracker.send.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put("&t", "screenview");
            return params;
        }
    }
}
