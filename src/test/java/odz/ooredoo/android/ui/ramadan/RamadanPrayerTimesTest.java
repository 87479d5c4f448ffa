/*
 * Tests prayer times using Robolectric shadows for alarms, services and notifications on top of
 * AppTest. The first test picks Oran in the settings, opens the day's list and checks each time
 * against InfoApi.dayTimes, then finds the adhan and reminder alarms by action and prayer extra,
 * fires them by hand through the receiver into AlarmService and checks the notifications posted
 * and their intents. The second sets the clock past the refresh hours, cancels every alarm but the
 * daily refresh, fires it and expects the adhan alarms to come back. phoneClockAt shifts the
 * default time zone, not the clock, and restoreZone undoes that after each test.
 */
package odz.ooredoo.android.ui.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import backend.InfoApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.injectors.RepositoriesInjector;
import odz.ooredoo.android.service.ramadan.AlarmService;
import odz.ooredoo.android.service.ramadan.AzanAudioPlayerService;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.splash.SplashActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.RamadanUtils;

/**
 * Prayer times: the wilaya chosen in the settings, the day's times opened from a
 * notification, the adhan and reminder alarms they set, what those alarms post, and the daily
 * refresh. The phone's clock is set early in the day so that the prayers of the day are ahead.
 */
public class RamadanPrayerTimesTest extends AppTest {

    /**
     * Kept as a string because the wilaya repository and preference hold it as one; the spinner
     * rows are compared with the int 31.
     */
    private static final String ORAN = "31";
    private static final String ADHAN = RamadanUtils.ALARM_INTENT_ADAHN_UNIQ_ACTION;
    private static final String REMINDER = RamadanUtils.ALARM_INTENT_ADHAN_NOTIFICATION_UNIQ_ACTION;

    /**
     * The default zone from before phoneClockAt changed it; null when a test never calls it, so
     * restoreZone leaves the zone alone then.
     */
    private TimeZone zone;

    /** Sets the phone's clock to hour:00 today (its time zone), the prayers of the day still ahead. */
    private void phoneClockAt(int hour) {
        zone = TimeZone.getDefault();
        long dayMs = 24 * 3600_000L;
        // Milliseconds since UTC midnight are taken from the target hour and wrapped into one day.
        // Example: at 14:30 UTC (52,200,000 ms) with hour 1, 3,600,000 - 52,200,000 = -48,600,000,
        // floorMod gives 37,800,000 ms, that is 630 minutes.
        long minutes = Math.floorMod(hour * 3600_000L - System.currentTimeMillis() % dayMs, dayMs) / 60_000;
        // Offsets above 12 hours become negative, so the zone stays within -12:00 to +12:00; 800
        // minutes would become -640, while 630 stays and gives GMT+10:30, where 14:30 UTC is
        // 01:00.
        minutes = minutes > 12 * 60 ? minutes - 24 * 60 : minutes;
        // A custom GMT±hh:mm zone takes any minute offset, so local time becomes hour:00; the
        // integer division drops the seconds, leaving local time up to a minute before hour:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
    }

    @After
    public void restoreZone() {
        if (zone != null) {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theChosenWilayasTimesSetTheAdhanAndReminderAlarms() throws Exception {
        // At 01:00 every prayer of the day is still ahead, so each gets its alarm today.
        phoneClockAt(1);
        signIn("0560112233", "Karim2024");
        // The backend's times for Oran are the expected values for the list and for the alarms.
        Map<String, String> oran = InfoApi.dayTimes(backend.state(), ORAN);

        // Settings (notification 32): the person picks Oran.
        DashboardActivity settings = open("32");
        // The spinner fills from the network; waiting for more than one item keeps the loop below
        // from running over a list not yet loaded.
        Spinner wilayas = Host.waitUntil(() -> settings.findViewById(R.id.spinnerWilaya) != null
                && ((Spinner) settings.findViewById(R.id.spinnerWilaya)).getCount() > 1, 10000).findViewById(R.id.spinnerWilaya);
        for (int i = 0; i < wilayas.getCount(); i++) {
            // Matched by id, so the test does not depend on the name the wilaya shows.
            if (((WilayaList) wilayas.getItemAtPosition(i)).getWilayaId() == 31) {
                wilayas.setSelection(i);
            }
        }
        // The choice goes through the in-memory wilaya repository; waiting for it there ensures it
        // is stored before the times screen reads it.
        Host.waitUntil(() -> ORAN.equals(RepositoriesInjector.inMemoryWalyaRepo(settings).getValue()), 5000);

        // Prayer times (notification 4): the list of the day, expanded.
        DashboardActivity times = open("4");
        // The last prayer's time appearing shows the day's list has loaded.
        Host.waitUntil(() -> Host.visibleTexts(times).contains(oran.get("aisha")), 10000);
        List<String> shown = Host.visibleTexts(times);
        // Each pair is the label shown on screen and the key in the backend's map, whose spellings
        // differ, such as "Dohr" and "duhr".
        for (String[] prayer : new String[][] {{"Fajr", "fajr"}, {"Dohr", "duhr"}, {"Asr", "asr"}, {"Maghreb", "maghrib"}, {"Ichaa", "aisha"}}) {
            int row = shown.indexOf(prayer[0]);
            assertTrue(prayer[0] + " in " + shown, row >= 0);
            // The time must be the visible text right after its label.
            assertEquals(prayer[0], oran.get(prayer[1]), shown.get(row + 1));
        }

        // One adhan alarm at each time, one reminder 5 minutes (the default) before it.
        assertAt(oran.get("duhr"), 0, alarm("Dohr", ADHAN));
        assertAt(oran.get("duhr"), 5, alarm("Dohr", REMINDER));
        assertAt(oran.get("fajr"), 0, alarm("Fajr", ADHAN));

        // The adhan alarm fires: the notification, whose tap stops the adhan player.
        fire(alarm("Dohr", ADHAN));
        Notification adhan = notification("C'est l'heure de la prière Dohr");
        // Cleared so that the next started service read below is the one the notification's tap
        // starts.
        shadowOf(app()).clearStartedServices();
        adhan.contentIntent.send();
        Intent stop = shadowOf(app()).getNextStartedService();
        assertEquals(AzanAudioPlayerService.ACTION_STOP, stop.getAction());
        // Robolectric records a started service without running it, so the player is built and
        // given the stop intent by hand, and must then stop itself.
        AzanAudioPlayerService player = Robolectric.buildService(AzanAudioPlayerService.class, stop).create().get();
        player.onStartCommand(stop, 0, 1);
        assertTrue(shadowOf(player).isStoppedBySelf());
        // Swiping it away stops the player too.
        adhan.deleteIntent.send();
        // The condition already holds; this only makes a short pass through Host's waiting before
        // the started service is read.
        Host.waitUntil(() -> true, 100);
        assertEquals(AzanAudioPlayerService.ACTION_STOP, shadowOf(app()).getNextStartedService().getAction());

        // The reminder fires, with the prayer notifications on.
        RepositoriesInjector.inMemoryAdhanNotificationRepo(app()).saveValue(true);
        fire(alarm("Dohr", REMINDER));
        // notification throws when no title matches, so this call is the assertion.
        notification("Prière Dohr dans 5 min");
    }

    @Test
    public void theDailyRefreshAsksTheBackendAndSetsTheDaysAlarms() throws Exception {
        // Past the refresh's hours (00:00 to 02:59): it is set for tomorrow.
        phoneClockAt(3);
        signIn("0560112233", "Karim2024");
        // Oran, chosen in the settings as in the test above.
        CommonUtils.setPreference(app(), "walaya", ORAN);
        RepositoriesInjector.inMemoryWalyaRepo(app()).saveValue(ORAN);
        DashboardActivity times = open("4");
        String dohr = InfoApi.dayTimes(backend.state(), ORAN).get("duhr");
        Host.waitUntil(() -> Host.visibleTexts(times).contains(dohr), 10000);

        // A new day: yesterday's alarms are gone; the refresh alarm (set daily) fires.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm refresh = null;
        // Iterates over a copy because cancel removes alarms from the shadow's scheduled list.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            if (RamadanUtils.ALARM_INTENT_PRAYER_TIMES_UNIQ_ACTION.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                refresh = alarm;
                // The refresh repeats daily, and at 03:00 its next run is still ahead, that is
                // tomorrow.
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
            } else {
                ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
            }
        }
        assertNotNull("the daily refresh is set", refresh);
        // Every adhan alarm was cancelled, so an adhan alarm found afterwards can only come from
        // this refresh.
        fire(refresh);
        Host.waitUntil(() -> find("Dohr", ADHAN) != null, 10000);
        assertAt(dohr, 0, find("Dohr", ADHAN));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps a notification of the section: the app starts from its launcher with the section. */
    private DashboardActivity open(String section) {
        // Carries the extras of a notification tap and goes through SplashActivity, the app's
        // launcher path.
        Host.start(new Intent(app(), SplashActivity.class).putExtra("fromNotification", "1").putExtra("targetSectionId", section));
        // Accepts only a dashboard whose own intent carries this section, so one left by an
        // earlier open with another section is not taken.
        return (DashboardActivity) Host.waitUntil(() -> Host.current() instanceof DashboardActivity
                && ((DashboardActivity) Host.current()).getIntent().getStringExtra("targetSectionId") != null
                && section.equals(Host.current().getIntent().getStringExtra("targetSectionId")), 10000);
    }

    /** The alarm goes off today at hh:mm on the phone's clock, minus minutes (to the second). */
    private static void assertAt(String time, int minutesBefore, ShadowAlarmManager.ScheduledAlarm alarm) {
        // Calendar uses the default zone, which phoneClockAt changed, so hh:mm is read on the
        // phone's clock today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // For example "13:10" with 5 minutes gives 13:05:00.000.
        calendar.add(Calendar.MINUTE, -minutesBefore);
        // Compared in whole seconds, as the alarm must fall on the time to the second.
        assertEquals(time + " - " + minutesBefore + " min", calendar.getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);
    }

    /**
     * Returns the first scheduled alarm matching both the action and the prayer extra, or null,
     * which lets waits poll until it appears.
     */
    private static ShadowAlarmManager.ScheduledAlarm find(String prayer, String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (action.equals(intent.getAction()) && prayer.equals(intent.getStringExtra(RamadanUtils.EXTRA_PRAYER_NAME))) {
                return alarm;
            }
        }
        return null;
    }

    private static ShadowAlarmManager.ScheduledAlarm alarm(String prayer, String action) {
        ShadowAlarmManager.ScheduledAlarm alarm = find(prayer, action);
        assertNotNull(action + " for " + prayer, alarm);
        return alarm;
    }

    /** The alarm goes off: its broadcast wakes AlarmReceiver, which starts AlarmService. */
    private static void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        // Cleared so that the started service read below is the one this alarm started.
        shadowOf(app()).clearStartedServices();
        alarm.operation.send();
        Host.waitUntil(() -> true, 100);
        Intent start = shadowOf(app()).getNextStartedService();
        assertNotNull("AlarmReceiver starts the alarm service", start);
        // The intent itself is the failure message if the started service is not AlarmService.
        assertEquals(start.toString(), AlarmService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services on its own, so AlarmService is created and
        // handed the intent here.
        Service service = Robolectric.buildService(AlarmService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
    }

    private static Notification notification(String title) {
        // The titles seen are collected only for the failure message.
        List<String> titles = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
            titles.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        throw new AssertionError("no notification " + title + " in " + titles);
    }
}
