/*
 * Relays a scheduled job to AlarmService. The job's extras carry an action plus a prayer name and
 * time. These are copied into a service intent under the same extra keys AlarmReceiver defines, so
 * AlarmService handles the job the same way as an alarm broadcast.
 */
package odz.ooredoo.android.service.ramadan;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import odz.ooredoo.android.MvpApp;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class TestJobService extends JobService {
    public static final String EXTRA_PRAYER_NAME = "extraPrayerName";
    public static final String EXTRA_PRAYER_TIME = "extraPrayerTime";

    @Override
    public boolean onStartJob(JobParameters params) {
        Intent service = new Intent(MvpApp.getAppContext(), AlarmService.class);
        // If the job has no "Action" extra, the service intent has a null action and AlarmService
        // returns without doing anything.
        String action = params.getExtras().getString("Action");
        String prayerName = params.getExtras().getString(EXTRA_PRAYER_NAME);
        String prayerTime = params.getExtras().getString(EXTRA_PRAYER_TIME);
        service.setAction(action);
        service.putExtra(EXTRA_PRAYER_NAME, prayerName);
        service.putExtra(EXTRA_PRAYER_TIME, prayerTime);
        MvpApp.getAppContext().startService(service);
        // Returning false: the work is handed to AlarmService, so the job is finished here and
        // onStopJob is not called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
