/*
 * Receives push messages, shows each one as a notification that opens the splash screen, and
 * reports "Received" and "Clicked" events through a shared presenter. For a data message,
 * onMessageReceived copies the payload into fields and builds the notification from them.
 * scheduleReceivedMessageEvent then stores a NotificationModel in MvpApp.notificationModelMap
 * under a random UUID and enqueues a delayed worker tagged with that UUID. reportReceived later
 * sends "Received" for every unfinished model. myBroadCastReceiver matches a broadcast's
 * notificationPayload extra to a model, cancels that model's work, removes it from the map and
 * sends its events. mPresenter, deviceId and mWorkManager are static, so the static paths rely on
 * onCreate and a scheduled message having run in this process.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.di.component.DaggerServiceComponent;
import odz.ooredoo.android.ui.splash.SplashActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";
    /**
     * Static so that the static reportReceived and myBroadCastReceiver can reach it; it is
     * assigned in onCreate.
     */
    static FirebaseServicePresenter mPresenter;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * service; TimeDisplayTimerTask uses it to move reportReceived off the timer thread.
     */
    private Handler mHandler = new Handler();

    private static String deviceId;
    private static String campaignId;
    private static String targetURL;
    private static String targetSectionId;
    /**
     * Indexed by myBroadCastReceiver: 0 for the Received event, 1 for Clicked.
     */
    private static String[] eventNames = {"Received", "Clicked"};
    private static String[] eventNameRecieved = {"Received"};
    /**
     * Epoch milliseconds of the latest onMessageReceived call; every message overwrites it, and it
     * becomes the Received time when myBroadCastReceiver reports an unfinished model.
     */
    private static long receviedActionDate = 0;

    private String contentMessageAr = null;
    private String contentMessageFr = null;
    private String bundleCode = null;
    private String confirmationMessageAr = null;
    private String confirmationMessageFr = null;
    private String offerId = null;

    /**
     * Static message fields are overwritten by each message and read later by setupPendingIntent,
     * so they describe only the most recent message handled.
     */
    private static String notificationPayload = null;
    private static String messageType = null;
    private static String notificationId = null;

    private String titleAr = null;
    private String titleFr = null;


    /**
     * Process-wide flag set by stopCountDown and cleared by scheduleReceivedMessageEvent; the
     * per-message finished state lives in NotificationModel.
     */
    private static boolean isTimerFinished = false;

    private static CountDownTimer timer;

    /**
     * Assigned on the first scheduling, so stopCountDown and the receiver can tell whether work
     * was enqueued in this process and cancel it by tag.
     */
    private static WorkManager mWorkManager;


    @Inject
    DataManager dataManager;

    /**
     * Only marks finished when work was enqueued in this process; other messages' jobs are left
     * pending.
     */
    private static void stopCountDown() {
        if (mWorkManager != null) {
            isTimerFinished = true;
        }
    }

    public static Long getCurrentDate() {
        return new Date().getTime();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first because the presenter below is built from the injected
        // dataManager.
        DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);
        mPresenter = FirebaseServicePresenter.getInstance(dataManager, FirebasePresenterProvider.getCompositeDisposable());
        deviceId = CommonUtils.getDeviceId(this);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Stamped before either branch, so notification-only messages also update the time used
        // when a click is reported.
        receviedActionDate = getCurrentDate();

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());


            // Every field must be assigned before setupNotification runs, because
            // setupPendingIntent copies them into the launch intent at that point.
            messageType = remoteMessage.getData().get("messageType");
            targetSectionId = remoteMessage.getData().get("targetSectionId");
            notificationId = remoteMessage.getData().get("notificationId");
            campaignId = remoteMessage.getData().get("campaignId");
            contentMessageAr = remoteMessage.getData().get("contentMessageAr");
            contentMessageFr = remoteMessage.getData().get("contentMessageFr");

            titleAr = remoteMessage.getData().get("titleAr");
            titleFr = remoteMessage.getData().get("titleFr");

            bundleCode = remoteMessage.getData().get("bundleCode");
            confirmationMessageAr = remoteMessage.getData().get("confirmationMessageAr");
            confirmationMessageFr = remoteMessage.getData().get("confirmationMessageFr");

            notificationPayload = remoteMessage.getData().toString();
            targetURL = remoteMessage.getData().get("targetURL");
            offerId = remoteMessage.getData().get("offerId");

            // Picks the Arabic or French title and body by the current localization; either value
            // is null if the payload lacks that key.
            if (Localization.isArabic()) {
                setupNotification(titleAr, contentMessageAr);
            } else {
                setupNotification(titleFr, contentMessageFr);
            }

            // Only data messages get a tracked model and a delayed Received report;
            // notification-only messages are just displayed.
            scheduleReceivedMessageEvent();

        } else {
            // Check if message contains a notification payload.
            if (remoteMessage.getNotification().getBody() != null) {
                Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
            }

            notificationPayload = remoteMessage.getNotification().getBody();

            setupNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }


    }


    @Override
    public void onNewToken(final String newToken) {
        super.onNewToken(newToken);

        // A JSONException from the presenter call is printed, and the token is still logged
        // afterwards.
        try {
            sendNewTokenToServer(newToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("newToken", newToken);
    }

    private void sendNewTokenToServer(String newToken) throws JSONException {
        String androidId = CommonUtils.getDeviceId(this);
        // Build.BRAND is what gets sent as the phone model.
        String phoneModel = Build.BRAND;
        mPresenter.logTokenRefreshEvent(newToken, phoneModel, androidId);
    }

    private void setupNotification(String title, String body) {

        PendingIntent pendingIntent = setupPendingIntent();
        // Random id from 0 to 59999, so each notification usually gets its own slot; two equal
        // draws make the later one replace the earlier.
        int id = new Random().nextInt(60000);
        //Set notification sound
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id must match the one created below for Android O and later. setPriority is
        // called twice, and the builder keeps the last value, PRIORITY_DEFAULT.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "myChannel")
                .setSmallIcon(R.drawable.ic_launcher_mine1)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(soundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Runs for every message; creating a channel whose id already exists updates it instead of
        // adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "myChannel";
            String channelName = "channel_name";
            String channelDescription = "channel_description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(id, notificationBuilder.build());
    }

    private PendingIntent setupPendingIntent() {
        // Create intent
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK makes
        // the splash screen the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //Add parameter to intent
        intent.putExtra("fromNotification", "true");
        intent.putExtra("messageType", messageType);
        intent.putExtra("targetSectionId", targetSectionId);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("campaignId", campaignId);
        intent.putExtra("bundleCode", bundleCode);
        intent.putExtra("confirmationMessageAr", confirmationMessageAr);
        intent.putExtra("confirmationMessageFr", confirmationMessageFr);
        intent.putExtra("notificationPayload", notificationPayload);
        intent.putExtra("targetURL", targetURL);
        intent.putExtra("offerId", offerId);

        Log.d("TEST", "notification request code " + getCurrentDate().intValue());
        //Add intent to a pendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, getCurrentDate().intValue(), intent, PendingIntent.FLAG_ONE_SHOT);
        return pendingIntent;
    }


    /**
     * Hands reportReceived to mHandler so that the report runs on the handler's thread rather than
     * the timer thread.
     */
    class TimeDisplayTimerTask extends java.util.TimerTask {

        @Override
        public void run() {

            mHandler.post(MyFirebaseMessagingService::reportReceived);
        }
    }

    /**
     * Reports "Received" for every tracked message whose timer is not yet finished, marking each
     * finished so it is reported only once (the timer task above, and AlarmWorker, run it).
     */
    static void reportReceived() {
        try {
            Map<UUID, NotificationModel> tempModelMap = MvpApp.notificationModelMap;

            // Parallel lists: position i in every list belongs to the same model, so they all grow
            // together.
            List<Long> tempReceivedTime = new ArrayList<>();

            List<String> campainID = new ArrayList<>();
            List<String> notificationID = new ArrayList<>();
            List<String> messageType = new ArrayList<>();
            List<String> payload = new ArrayList<>();
            List<String> eventName = new ArrayList<>();
            List<String> targetURL = new ArrayList<>();
            List<String> targetSectionID = new ArrayList<>();
            for (UUID key : tempModelMap.keySet()) {

                Log.d("TEST", "Current time after schedule is finished " + getCurrentDate());

                NotificationModel currentModel = MvpApp.notificationModelMap.get(key);

                // Finished models were already reported and are skipped. The due time below is
                // only logged, never compared, so any unfinished model is reported whenever this
                // runs.
                if (currentModel.isTimerFinished()) {
                    continue;
                }

                Log.d("TEST", "model time after schedule is finished " + (currentModel.getReceivedTime() + (currentModel.getWaitingtime() * 1000 * 60)));

                Log.d("TEST", "model time is equal to schedule time");
                // Marking the model before sending keeps a later run from reporting it twice. The
                // model stays in the map until the receiver removes it. For example, with three
                // models of which one is finished, each list gets two entries and one
                // logFirebaseEvents call is made.
                currentModel.setTimerFinished(true);

                campainID.add(currentModel.getCampainID());
                notificationID.add(currentModel.getNotificationID());
                payload.add(currentModel.getPayload());
                messageType.add(currentModel.getMessageType());
                tempReceivedTime.add(currentModel.getReceivedTime());
                eventName.add(eventNameRecieved[0]);
                targetURL.add(currentModel.getTargetURL());
                targetSectionID.add(currentModel.getTargetSectionId());
            }

            // Nothing is sent when the map is empty or every model is already finished.
            if (campainID.size() > 0) {
                mPresenter.logFirebaseEvents(deviceId, campainID, eventName, tempReceivedTime, payload, notificationID, messageType, targetURL, targetSectionID);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    public static class myBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The clicked message's delayed work is cancelled below, so the click path sends its
            // "Received" event itself.
            stopCountDown();
            try {
                Map<UUID, NotificationModel> tempModelMap = MvpApp.notificationModelMap;

                List<String> campainID = new ArrayList<>();
                List<String> notificationID = new ArrayList<>();
                List<String> messageType = new ArrayList<>();
                List<String> payload = new ArrayList<>();
                List<String> eventName = new ArrayList<>();
                List<Long> receivedTime = new ArrayList<>();
                List<String> targetURL = new ArrayList<>();
                List<String> targetSectionID = new ArrayList<>();

                // Only the first model whose payload equals the extra, ignoring case, is handled;
                // if none matches, nothing is sent.
                for (UUID key : tempModelMap.keySet()) {
                    NotificationModel cureentModel = MvpApp.notificationModelMap.get(key);
                    if (intent.getStringExtra("notificationPayload").equalsIgnoreCase(cureentModel.getPayload())) {
                        // An unfinished model gets both events: Received stamped with
                        // receviedActionDate and Clicked stamped now. Its details are added here
                        // and again below, so every list holds two entries. A finished model gets
                        // only Clicked and one entry per list.
                        if (!cureentModel.isTimerFinished()) {
                            eventName.add(eventNames[0]);
                            eventName.add(eventNames[1]);
                            receivedTime.add(receviedActionDate);
                            receivedTime.add(getCurrentDate());

                            campainID.add(cureentModel.getCampainID());
                            notificationID.add(cureentModel.getNotificationID());
                            payload.add(cureentModel.getPayload());
                            messageType.add(cureentModel.getMessageType());
                            targetURL.add(cureentModel.getTargetURL());
                            targetSectionID.add(cureentModel.getTargetSectionId());

                        } else {
                            eventName.add(eventNames[1]);
                            receivedTime.add(getCurrentDate());

                        }


                        // Added in both branches, which keeps these lists the same length as
                        // eventName.
                        campainID.add(cureentModel.getCampainID());
                        targetURL.add(cureentModel.getTargetURL());
                        targetSectionID.add(cureentModel.getTargetSectionId());

                        notificationID.add(cureentModel.getNotificationID());
                        payload.add(cureentModel.getPayload());
                        messageType.add(cureentModel.getMessageType());


                        // Cancels this model's delayed Received work by its UUID tag, then drops
                        // the model so that reportReceived no longer sees it.
                        if (mWorkManager != null) {
                            mWorkManager.cancelAllWorkByTag(key.toString());
                        }
                        MvpApp.notificationModelMap.remove(key);

                        mPresenter.logFirebaseEvents(deviceId, campainID, eventName, receivedTime, payload, notificationID, messageType, targetURL, targetSectionID);

                        // Stops right after the removal, so iteration does not continue over the
                        // changed map.
                        break;
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


            Log.d("Done", "Done with Logging ");
        }
    }


    /**
     * Reads the message fields set by onMessageReceived, so it must run after they are assigned
     * for the current message.
     */
    public void scheduleReceivedMessageEvent() {
        isTimerFinished = false;
        // Delay of 0 to 9 minutes, also stored as the model's waitingtime. For example, 4 lets the
        // worker run 4 minutes after enqueueing, or later on M and up if no network is connected.
        int time = new Random().nextInt(10);

        Log.d("TEST", "time is " + time);
        NotificationModel notificationModel = new NotificationModel(notificationPayload, receviedActionDate, time, campaignId, notificationId, messageType, targetURL, targetSectionId);

        // The same UUID is both the map key and the work tag, which lets myBroadCastReceiver
        // cancel exactly this message's work.
        UUID tempUUID = UUID.randomUUID();
        MvpApp.notificationModelMap.put(tempUUID, notificationModel);

        Calendar alarmDate = Calendar.getInstance();
        alarmDate.setTimeInMillis(System.currentTimeMillis() + 5000);
        System.currentTimeMillis();

        // Set input data for worker
        Data inputData = new Data.Builder()
                .build();

        OneTimeWorkRequest periodicWork;
        // The connected-network constraint is added only on Android M and later; older versions
        // get the same request without it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Add constraints
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // Create work request
            periodicWork = new OneTimeWorkRequest.Builder(AlarmWorker.class)
                    .setInputData(inputData)
                    .setConstraints(constraints)
                    .setInitialDelay(time, TimeUnit.MINUTES)
                    .addTag(tempUUID.toString())
                    .build();
        } else {

            periodicWork = new OneTimeWorkRequest.Builder(AlarmWorker.class)
                    .setInputData(inputData)
                    .setInitialDelay(time, TimeUnit.MINUTES)
                    .addTag(tempUUID.toString())
                    .build();

        }
        // Add work request to queue for execution
        mWorkManager = WorkManager.getInstance();
        mWorkManager.enqueue(periodicWork);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("TEST", "service onDestroy");
    }
}
