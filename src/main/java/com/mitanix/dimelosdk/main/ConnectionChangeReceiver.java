/*
 * Receives connectivity broadcasts and hands the current network state to the Mitanix singleton.
 * It does nothing when that singleton does not exist yet.
 */
package com.mitanix.dimelosdk.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Passes connectivity changes to the SDK. Declared disabled in the manifest; Mitanix enables it
 * while a chat is resumed and disables it again on pause.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The enabled state outlives the process, so a broadcast may come before the SDK is set up.
        if (!Mitanix.isInstantiated()) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Connected only when there is an active network that reports itself connected; having no
        // active network counts as offline.
        Mitanix.getInstance().setIsDeviceConnected(activeNetwork != null && activeNetwork.isConnected());
    }
}
