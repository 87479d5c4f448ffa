/*
 * Runs when an adhan notification is dismissed and sends the STOP action to
 * AzanAudioPlayerService. Tapping that notification sends the same action.
 */
package odz.ooredoo.android.service.ramadan;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class NotificationDismissedReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context,AzanAudioPlayerService.class);
        serviceIntent.setAction("com.Ecosia.services.EcosiaAudioPlayerService.action.STOP");

        AudioFile song = new AudioFile("", "", "");
        intent.putExtra("mediaPathExtra", song);
        context.startService(serviceIntent);
    }
}
