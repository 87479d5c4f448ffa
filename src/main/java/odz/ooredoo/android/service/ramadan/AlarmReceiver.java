/*
 * Forwards each alarm broadcast to AlarmService while holding a wake lock. The incoming intent is
 * pointed at that service and keeps its action and prayer extras, so AlarmService can branch on
 * the action.
 */
package odz.ooredoo.android.service.ramadan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    public static final String EXTRA_PRAYER_NAME = "extraPrayerName";
    public static final String EXTRA_PRAYER_TIME = "extraPrayerTime";
    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.d(TAG, "onReceive: ");
            // setComponent changes the received intent and returns that same intent, so its action
            // and extras reach the service unchanged.
            startWakefulService(context, (intent.setComponent(new ComponentName(context.getPackageName(), AlarmService.class.getName()))));
        } catch (Exception e) {
            String msg = e.getMessage();

        }
    }
}
