package odz.ooredoo.android.ui.maindashboard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.utils.CommonUtils;

import org.json.JSONException;

/**
 * The delayed "Received" report that MyFirebaseMessagingService.scheduleReceivedMessageEvent
 * enqueues: reports every tracked message not yet reported, marking each so it is reported only
 * once.
 */
public class AlarmWorker extends Worker {

    public AlarmWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Map<UUID, NotificationModel> tempModelMap = MvpApp.notificationModelMap;

            List<Long> tempReceivedTime = new ArrayList<>();

            List<String> campainID = new ArrayList<>();
            List<String> notificationID = new ArrayList<>();
            List<String> messageType = new ArrayList<>();
            List<String> payload = new ArrayList<>();
            List<String> eventName = new ArrayList<>();
            List<String> targetURL = new ArrayList<>();
            List<String> targetSectionID = new ArrayList<>();
            for (UUID key : tempModelMap.keySet()) {
                NotificationModel currentModel = tempModelMap.get(key);

                if (currentModel == null || currentModel.isTimerFinished()) {
                    continue;
                }
                currentModel.setTimerFinished(true);

                campainID.add(currentModel.getCampainID());
                notificationID.add(currentModel.getNotificationID());
                payload.add(currentModel.getPayload());
                messageType.add(currentModel.getMessageType());
                tempReceivedTime.add(currentModel.getReceivedTime());
                eventName.add("Received");
                targetURL.add(currentModel.getTargetURL());
                targetSectionID.add(currentModel.getTargetSectionId());
            }

            // The map lives in memory only, so after a restart of the process there is nothing to
            // report (and the presenter, set by the service, is not needed).
            if (campainID.size() > 0) {
                MyFirebaseMessagingService.mPresenter.logFirebaseEvents(CommonUtils.getDeviceId(getApplicationContext()),
                        campainID, eventName, tempReceivedTime, payload, notificationID, messageType, targetURL, targetSectionID);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Result.success();
    }
}
