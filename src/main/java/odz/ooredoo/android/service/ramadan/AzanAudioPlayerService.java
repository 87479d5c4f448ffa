/*
 * Started service that reacts only to ACTION_STOP. Any other start command leaves it running, and
 * binding is refused because onBind returns null.
 */
package odz.ooredoo.android.service.ramadan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * The adhan audio service. The adhan notification and its dismissal send it the STOP action,
 * which ends it.
 */
public class AzanAudioPlayerService extends Service {

    public static final String ACTION_STOP = "com.Ecosia.services.EcosiaAudioPlayerService.action.STOP";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start reaches this check; only an intent carrying exactly ACTION_STOP stops the
        // service.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopSelf();
        }
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
