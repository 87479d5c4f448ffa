package com.mitanix.dimelosdk.helpers;

import android.util.Log;

import com.mitanix.dimelosdk.main.Mitanix;

/**
 * Debug logging that stays silent unless a Mitanix instance exists with debug enabled.
 */
public class DimeLog {

    private final static String TAG = "Dimelog";

    public static int d(String msg) {
        return d(TAG + " - v1.7.2", msg);
    }

    public static int d(String tag, String msg) {
        // Returns -1 when nothing was written, otherwise the result of Log.d.
        if (!Mitanix.isInstantiated() || Mitanix.getInstance() == null || !Mitanix.getInstance().getDebug()) {
            return -1;
        } else {
            return Log.d(tag, msg);
        }
    }
}
