/*
 * WorkManager job with no input or state: doWork runs MyFirebaseMessagingService.reportReceived on
 * the worker's background thread. It always returns success, so WorkManager never retries it.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The delayed "Received" report that MyFirebaseMessagingService.scheduleReceivedMessageEvent
 * enqueues: the service's own report of every tracked message not yet reported.
 */
public class AlarmWorker extends Worker {

    public AlarmWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        MyFirebaseMessagingService.reportReceived();
        return Result.success();
    }
}
