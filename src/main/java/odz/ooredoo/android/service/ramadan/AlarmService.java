/*
 * Turns alarm intents into prayer-time work, branching on the intent action. One action asks the
 * backend for today's prayer times. For every usable time it schedules two alarms through
 * RamadanUtils.addAlarm, under the same two action strings this service handles for the prayer
 * notification and the reminder. The prayer action posts a notification whose tap or dismissal
 * sends a STOP action to AzanAudioPlayerService. The reminder action posts an advance notice only
 * when the in-memory reminder setting is on.
 */
package odz.ooredoo.android.service.ramadan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.ApiEndPoint;
import odz.ooredoo.android.data.network.model.RamadanPrayerTimesResponse;
import odz.ooredoo.android.injectors.RepositoriesInjector;
import odz.ooredoo.android.ui.ramadan.PrayerTime;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.RamadanUtils;

public class AlarmService extends Service {

    private static final String TAG = "AlarmService";

    /**
     * The work runs synchronously on the main thread. Under START_STICKY the system may restart
     * the service with a null intent; getAction then throws, the outer catch in
     * displayNoititfcation absorbs it, and nothing is posted.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        displayNoititfcation(intent);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The service is only started, never bound, so binding returns null.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Compares the action case-insensitively against three strings. Each branch returns or comes
     * last, so at most one runs, and an unknown or missing action does nothing. Any exception ends
     * in the outer catch, so a failure here does not crash the service.
     */
    private void displayNoititfcation(Intent intent) {
        try {
            Log.d(TAG, "onHandleIntent: ");
            if (intent.getAction() == null) return;

            if (intent.getAction().equalsIgnoreCase("odz.ooredoo.android.alarm_odz_adhan_intent")) {

                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(System.currentTimeMillis());
                int hour1 = calendar1.get(Calendar.HOUR_OF_DAY);
                int minute1 = calendar1.get(Calendar.MINUTE);
                int second1 = calendar1.get(Calendar.SECOND);
                Log.d(TAG, "NOTE: Time before 50 minutes : " + hour1 + ":" + minute1 + ":" + second1);
                // playAzan posts the notification that sends the STOP action to
                // AzanAudioPlayerService; no audio is started in this class.
                playAzan(intent.getStringExtra(AlarmReceiver.EXTRA_PRAYER_NAME));
                return;
            }
            if (intent.getAction().equalsIgnoreCase("odz.ooredoo.android.alarm_prayer_times_intent")) {
                // The request is asynchronous, so this catch sees only failures while the request
                // is built, such as reading the user or wilaya values. Network and parse failures
                // arrive in onError instead.
                try {
                    getPrayerTimesForToday();
                } catch (Exception e) {

                }
                return;
            }
            if (intent.getAction().equalsIgnoreCase("odz.ooredoo.android.alarm_adhan_notification_intent")) {
                sendNotification(intent.getStringExtra(AlarmReceiver.EXTRA_PRAYER_NAME),
                        intent.getStringExtra(AlarmReceiver.EXTRA_PRAYER_TIME));
            }
        } catch (Exception e) {
            String msg = e.getMessage();

        }
    }


    /**
     * Posts the advance reminder for a prayer. Both branches read the same setting and build the
     * same title. From API 26 urgency comes from the channel; below it, priority and sound are set
     * on the notification itself.
     */
    public void sendNotification(String prayerName, String prayerTime) {
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "default";
            // A channel is required from API 26. Creating it again with the same ID on every call
            // leaves an existing channel's importance unchanged.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
            //noinspection ConstantConditions
            boolean isEnabled = RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).getValue();
            if (isEnabled) {
                // A random ID in 0..59999 keeps successive reminders from replacing each other; if
                // two draws collide, the later notification replaces the earlier one.
                int rNotification = new Random().nextInt(60000);
                String min = prayerTime + getString(R.string.min_min1);
                String header;
                // Imsak, matched by its English or Arabic name, gets its own title format. Both
                // formats take the prayer name and the minutes text, which is prayerTime used as
                // text with the min_min1 suffix appended.
                if (prayerName.equalsIgnoreCase("Imsak") || prayerName.equalsIgnoreCase("الإمساك")) {
                    header = getString(R.string.imsak_after, prayerName, min);
                } else
                    header = getString(R.string.prayer_after_notification, prayerName, min);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // The second setContentTitle overrides the first, so the visible title is header,
                // not the app name.
                Notification n = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher_mine1)
                        .setAutoCancel(true)
                        .setContentTitle(getString(R.string.app_name_odz))
                        .setContentTitle(header)
                        .build();
                manager.notify(rNotification, n);
            }
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            //noinspection ConstantConditions
            boolean isEnabled = RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).getValue();
            if (isEnabled) {
                int rNotification = new Random().nextInt(60000);
                String min = prayerTime + getString(R.string.min_min1);
                String header;
                if (prayerName.equalsIgnoreCase("Imsak") || prayerName.equalsIgnoreCase("الإمساك")) {
                    header = getString(R.string.imsak_after, prayerName, min);
                } else
                    header = getString(R.string.prayer_after_notification, prayerName, min);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                Notification n = new Notification.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher_mine1)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentTitle(getString(R.string.app_name_odz))
                        .setContentTitle(header)
                        .build();
                manager.notify(rNotification, n);
            }
        }
    }

    /**
     * Posts the notification shown at prayer time. Tapping it sends the STOP action to
     * AzanAudioPlayerService through the content intent; dismissing it fires
     * NotificationDismissedReceiver, which sends the same action. Unlike sendNotification, it
     * checks no setting.
     */
    private void sendStopAzanNotificatio(String prayerName) {
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "default";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            // The current time in milliseconds, truncated to int, gives each call its own request
            // code. The STOP intents are otherwise equal, so with a shared code
            // FLAG_UPDATE_CURRENT would make them one PendingIntent.
            int request_code1 = (int) System.currentTimeMillis();

            String header;
            if (prayerName.equalsIgnoreCase("Imsak") || prayerName.equalsIgnoreCase("الإمساك")) {
                header = getString(R.string.imsak);
            } else
                header = getString(R.string.prayer_after_notification_2, prayerName);

            Intent intent = new Intent(this.getApplicationContext(), AzanAudioPlayerService.class);
            intent.setAction("com.Ecosia.services.EcosiaAudioPlayerService.action.STOP");

            PendingIntent pendingIntent = PendingIntent.getService(this, request_code1, intent, PendingIntent.FLAG_UPDATE_CURRENT);


            int rNotification = new Random().nextInt(60000);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification n = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher_mine1)
                    .setAutoCancel(true)
                    .setDeleteIntent(createOnDismissedIntent(this))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(getString(R.string.app_name_odz))
                    .setContentTitle(header)
                    .build();
            manager.notify(rNotification, n);
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            int request_code1 = (int) System.currentTimeMillis();

            String header;
            if (prayerName.equalsIgnoreCase("Imsak") || prayerName.equalsIgnoreCase("الإمساك")) {
                header = getString(R.string.imsak);
            } else
                header = getString(R.string.prayer_after_notification_2, prayerName);

            Intent i = new Intent(this.getApplicationContext(), AzanAudioPlayerService.class);
            i.setAction("com.Ecosia.services.EcosiaAudioPlayerService.action.STOP");

            PendingIntent pendingIntent = PendingIntent.getService(this, request_code1, i, PendingIntent.FLAG_UPDATE_CURRENT);


            int rNotification = new Random().nextInt(60000);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification n = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher_mine1)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setDeleteIntent(createOnDismissedIntent(this))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(getString(R.string.app_name_odz))
                    .setContentTitle(header)
                    .build();
            manager.notify(rNotification, n);
        }
    }

    /**
     * The intent and request code 1 are the same on every call, so every notification shares one
     * dismiss PendingIntent.
     */
    private PendingIntent createOnDismissedIntent(Context context) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        return PendingIntent.getBroadcast(context.getApplicationContext(), 1, intent, 0);
    }

    /**
     * Logs the current time, then posts the stop notification.
     */
    private void playAzan(String prayerName) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        Log.d(TAG, "NOTE: Time before 50 minutes : " + hour + ":" + minute + ":" + second);
        Log.d(TAG, "playAzan: ");

        sendStopAzanNotificatio(prayerName);
    }

    /**
     * Posts the user's MSISDN, access token, device ID, stored wilaya ID and current language to
     * the prayer-times endpoint and parses the reply into RamadanPrayerTimesResponse. The callback
     * runs later, so the method returns before any alarm is scheduled.
     */
    private void getPrayerTimesForToday() {
        AndroidNetworking.post(ApiEndPoint.getBaseUrl() + ApiEndPoint.ENDPOINT_PRAYER_TIMES)
                .addBodyParameter("msisdn", CommonUtils.getUser().getMsisdn())
                .addBodyParameter("accessToken", CommonUtils.getUser().getAccessToken())
                .addBodyParameter("deviceId", CommonUtils.getDeviceId(this.getApplicationContext()))
                .addBodyParameter("channel", "MOBILE")
                .addBodyParameter("wilayaId", RepositoriesInjector.inMemoryWalyaRepo(this.getApplicationContext()).getValue())
                .addBodyParameter("locale", Localization.getLanguage())

                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(RamadanPrayerTimesResponse.class, new ParsedRequestListener<RamadanPrayerTimesResponse>() {
                    @Override
                    public void onResponse(RamadanPrayerTimesResponse response) {
                        Log.d(TAG, "onResponse: " + response.getAisha());
                        List<PrayerTime> prayerTimeList = RamadanUtils.createPrayerTimes(response);
                        int ii = 0;
                        for (PrayerTime prayerTime : prayerTimeList) {
                            // Skips null, empty and colon-free times. Later only the first two
                            // colon fields are read, so "04:12:30" is accepted as 4:12.
                            if (prayerTime.getPrayerTime() == null) continue;
                            if (prayerTime.getPrayerTime().equalsIgnoreCase("")) continue;
                            if (prayerTime.getPrayerTime().split(":").length < 2) continue;
                            String timeStr = prayerTime.getPrayerTime().trim();
                            int hours = 0;
                            int mins = 0;

                            // ii counts entries that passed the checks and sets the request codes
                            // 1111+ii and 7777+ii; the third valid prayer gets 1114 and 7780. It
                            // is raised before parsing, so an entry that fails to parse still uses
                            // up its number.
                            ii++;
                            try {
                                // Fields are trimmed before parsing, so " 19 : 45" gives 19 and
                                // 45. A field like "45 PM" throws NumberFormatException, and the
                                // catch skips that prayer.
                                hours = Integer.parseInt(timeStr.split(":")[0].trim());
                                mins = Integer.parseInt(timeStr.split(":")[1].trim());

                                RamadanUtils.addAlarm("odz.ooredoo.android.alarm_odz_adhan_intent", 1111 + ii, hours, mins, 0,
                                        prayerTime.getPrayerName(), "", false);
                                // The stored minutes setting is passed twice: parsed to int as the
                                // offset and as raw text. If it is not a number, parseInt throws
                                // after the prayer alarm above was already added, so that prayer
                                // keeps its alarm but gets no reminder.
                                RamadanUtils.addAlarm("odz.ooredoo.android.alarm_adhan_notification_intent", 7777 + ii, hours, mins
                                        , Integer.parseInt(RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).getValue()), prayerTime.getPrayerName(),
                                        RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).getValue(), false);
                            } catch (Exception e) {
                                continue;
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only logs; no alarms are scheduled when the request fails.
                        Log.d(TAG, "onError: " + anError.getErrorBody());
                    }
                });

    }
}
