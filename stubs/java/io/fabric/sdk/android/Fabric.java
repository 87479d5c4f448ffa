/*
 * Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves. with(Context, Kit...) logs the
 * kits it is given and lets the app go on; no crash reports leave the device.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static final String TAG = "Fabric";

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        // Only logs, while the real Fabric.with initializes each kit and returns a Fabric
        // instance.
        for (Kit kit : kits) {
            Log.d(TAG, "kit " + kit.getClass().getSimpleName() + " started (stand-in, nothing reported)");
        }
    }
}
