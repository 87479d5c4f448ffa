/*
 * Handles the reply a user types into a notification's inline reply field and sends it as a
 * message. Because the process may have been started just for this broadcast, the Mitanix
 * singleton is set up from extras the intent carries before the reply is sent.
 */
package com.mitanix.dimelosdk.main;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class ReplyBroadcastReceiver  extends BroadcastReceiver {
    private NotificationManager manager;

    /**
     * android.app.RemoteInput, used to read the reply, exists from API 20 (KITKAT_WATCH).
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);

        // No RemoteInput results means the intent did not come from an inline reply, so nothing is
        // sent.
        if (remoteInput == null) return;
        String repliedText = remoteInput.getString("KEY_INLINE_REPLY");

        if (!Mitanix.isInstantiated()) {
            Mitanix.setup(context);
            Mitanix.getInstance().fillMitanixWithParameters(intent.getStringExtra("mitanix_device_token"),
                    intent.getStringExtra("mitanix_api_key"),
                    intent.getBooleanExtra("mitanix_debug", false),
                    intent.getStringExtra("mitanix_api_secret"),
                    intent.getStringExtra("mitanix_domain_name"),
                    intent.getStringExtra("mitanix_messageContext_info"),
                    intent.getStringExtra("mitanix_authentication_info"),
                    intent.getStringExtra("mitanix_user_identifier"),
                    intent.getStringExtra("mitanix_user_name"),
                    intent.getStringExtra("mitanix_jwt"));
        }
        // The notification manager is handed to the callback that goes with the reply into
        // sendReplyMessage.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        DataManager.AddMessageViewUpdaterCallback<Void> addMessageViewUpdaterCallback = Mitanix.getInstance().addMessageViewUpdaterCallback(manager);
        Mitanix.getInstance().sendReplyMessage(repliedText, addMessageViewUpdaterCallback);
    }
}
