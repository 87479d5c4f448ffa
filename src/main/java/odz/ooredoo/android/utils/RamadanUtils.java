/*
 * Builds PrayerTime rows from a prayer-times response, works out which prayer comes next and how
 * long remains, and schedules AlarmManager broadcasts to AlarmReceiver. Every time is an "H:mm"
 * string read as that hour and minute on the current date in the device's default calendar.
 * createPrayerTimes yields rows in a fixed order, and getNextPrayer relies on that order when it
 * compares by index. Localization must already hold a context, because row labels are chosen
 * through Localization.isArabic.
 */
package odz.ooredoo.android.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.RamadanPrayerTimesResponse;
import odz.ooredoo.android.service.ramadan.AlarmReceiver;
import odz.ooredoo.android.ui.ramadan.PrayerTime;

public class RamadanUtils {
    private static final String TAG = "RamadanUtils";


    /**
     * PendingIntent matching compares the intent action, so alarms with different actions do not
     * replace each other even under the same request code.
     */
    public static final String ALARM_INTENT_PRAYER_TIMES_UNIQ_ACTION = "odz.ooredoo.android.alarm_prayer_times_intent";
    public static final String ALARM_INTENT_ADAHN_UNIQ_ACTION = "odz.ooredoo.android.alarm_odz_adhan_intent";
    public static final String ALARM_INTENT_ADHAN_NOTIFICATION_UNIQ_ACTION = "odz.ooredoo.android.alarm_adhan_notification_intent";

    /**
     * Request codes for addAlarm; adding again with the same code and action reuses the earlier
     * PendingIntent and so replaces that alarm.
     */
    public static final int ALARM_INTENT_PRAYER_TIMES_UNIQ_ID = 6666;
    public static final int ALARM_INTENT_ADHAN_UNIQ_ID = 1111;
    public static final int ALARM_INTENT_ADAHAN_NOTIFICATION_UNIQ_ID = 7777;


    public static final String EXTRA_PRAYER_NAME = "extraPrayerName";
    public static final String EXTRA_PRAYER_TIME = "extraPrayerTime";

    /**
     * Schedules a broadcast at h:m today minus minBefore minutes, seconds zeroed and milliseconds
     * left at the current value. Example: h=4, m=30, minBefore=50 gives 03:40; at 05:00 a one-off
     * alarm is dropped, while a repeating one starts at 03:40 tomorrow and recurs every
     * INTERVAL_DAY.
     */
    public static void addAlarm(String action, int requestCode, int h, int m, int minBefore, String prayerName, String prayerTime, boolean repeat) {
        AlarmManager alarmManager2 = (AlarmManager) (MvpApp.getAppContext()).getSystemService(Context.ALARM_SERVICE);
        Log.d(TAG, "addAlarm: " + h + " : " + m);
        Log.d("myTag", "Alarm On");
        Calendar updateTime = Calendar.getInstance();
        updateTime.setTimeInMillis(System.currentTimeMillis());
        updateTime.get(Calendar.SECOND);
        updateTime.set(Calendar.HOUR_OF_DAY, h);
        updateTime.set(Calendar.MINUTE, m);
        updateTime.set(Calendar.SECOND, 0);
        // Calendar.add carries across hours and days, so 00:10 minus 50 minutes becomes 23:20 of
        // the previous day, which then counts as past.
        updateTime.add(Calendar.MINUTE, -minBefore);

        // skip alarms whose trigger time has already passed today
        Calendar calendar = Calendar.getInstance();
        // A one-off trigger time already in the past returns without scheduling anything; a
        // repeating alarm starts the next day instead.
        if (calendar.getTimeInMillis() > updateTime.getTimeInMillis()) {
            if (!repeat) return;
            updateTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent prayerIntent = new Intent(MvpApp.getAppContext(), AlarmReceiver.class);
        prayerIntent.setAction(action);
        prayerIntent.putExtra(EXTRA_PRAYER_NAME, prayerName);
        prayerIntent.putExtra(EXTRA_PRAYER_TIME, prayerTime);
        // FLAG_UPDATE_CURRENT keeps a matching PendingIntent and swaps in the new name and time
        // extras; AlarmManager cancels any alarm already set for that PendingIntent before setting
        // the new one.
        PendingIntent recurringPrayer = PendingIntent.getBroadcast(MvpApp.getAppContext(), requestCode, prayerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (repeat) {
            alarmManager2.setRepeating(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, recurringPrayer);
        } else {
            alarmManager2.setExact(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), recurringPrayer);
            Log.d(TAG, "addAlarm: Time before 50 minutes : " + updateTime.get(Calendar.HOUR_OF_DAY) + ":" + updateTime.get(Calendar.MINUTE) + ":" + updateTime.get(Calendar.SECOND));
        }
    }

    /**
     * Emits rows in the order imsak, fajr, duhr, asr, maghrib, aisha, skipping any whose time is
     * null or empty, so the list holds zero to six rows. Each label is taken from the Arabic or
     * French field according to the saved language, which is read again for each row.
     */
    public static List<PrayerTime> createPrayerTimes(RamadanPrayerTimesResponse input) {
        List<PrayerTime> items = new ArrayList<>();
        if (input.getImsak() != null && !input.getImsak().isEmpty())
            items.add(new PrayerTime(Localization.isArabic() ? input.getImsakLabelAr() : input.getImsakLabelFr(), input.getImsak(), R.drawable.imsak));
        if (input.getFajr() != null && !input.getFajr().isEmpty())
            items.add(new PrayerTime(Localization.isArabic() ? input.getFajrLabelAr() : input.getFajrLabelFr(), input.getFajr(), R.drawable.fajr));
        if (input.getDuhr() != null && !input.getDuhr().isEmpty())
            items.add(new PrayerTime(Localization.isArabic() ? input.getDuhrLabelAr() : input.getDuhrLabelFr(), input.getDuhr(), R.drawable.duhr));
        if (input.getAsr() != null && !input.getAsr().isEmpty())
            items.add(new PrayerTime(Localization.isArabic() ? input.getAsrLabelAr() : input.getAsrLabelFr(), input.getAsr(), R.drawable.asr));
        if (input.getMaghrib() != null && !input.getMaghrib().isEmpty())
            items.add(new PrayerTime(Localization.isArabic() ? input.getMaghribLabelAr() : input.getMaghribLabelFr(), input.getMaghrib(), R.drawable.magrib));
        if (input.getAisha() != null && !input.getAisha().isEmpty())
            items.add(new PrayerTime(Localization.isArabic() ? input.getAishaLabelAr() : input.getAishaLabelFr(), input.getAisha(), R.drawable.isha));
        return items;
    }

    /**
     * Returns epoch milliseconds for today at the parsed hour and minute with seconds zeroed, e.g.
     * "13:05" gives today at 13:05:00. Null, empty, colon-less or non-numeric input returns 0, a
     * 1970 date that the comparator below never treats as after now.
     */
    public static long getPrayerTime(PrayerTime prayerTime) {
        if (prayerTime.getPrayerTime() == null || prayerTime.getPrayerTime().equalsIgnoreCase("") || prayerTime.getPrayerTime().split(":").length < 2)
            return 0;
        try {
            int hours = Integer.parseInt(prayerTime.getPrayerTime().trim().split(":")[0].trim());
            int minutes = Integer.parseInt(prayerTime.getPrayerTime().trim().split(":")[1].trim());
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats ms2 minus ms1 as hours and minutes, with hours not wrapped at 24 and seconds
     * dropped: a difference of 5,430,000 ms is 1 h 30 min 30 s and yields "01:30". A fixed locale
     * keeps the output independent of the default locale that Localization changes.
     */
    public static String diffrentBetweenTwoTimes(long ms2, long ms1) {
        long diff = ms2 - ms1;
        int hours = (int) (diff / (1000 * 60 * 60));
        int minutes = (int) ((diff / (1000 * 60)) % 60);
        int seconds = (int) (diff / 1000) % 60;
        Date resultdate = new Date(diff);
        java.text.DateFormat dateFormat = DateFormat.getTimeFormat(MvpApp.getAppContext());
        return String.format(Locale.CANADA, "%02d:%02d", hours, minutes);
    }

    /**
     * Parses the time like getPrayerTime and returns the time left until it today as "HH:mm", e.g.
     * at 12:00 the string "13:30" yields "01:30". Bad input gives an empty string, which is also
     * the result for a time already passed.
     */
    public static String getDiffTime(PrayerTime prayerTime) {
        if (prayerTime.getPrayerTime() == null || prayerTime.getPrayerTime().equalsIgnoreCase("") || prayerTime.getPrayerTime().split(":").length < 2)
            return "";
        try {
            int hours = Integer.parseInt(prayerTime.getPrayerTime().trim().split(":")[0].trim());
            int minutes = Integer.parseInt(prayerTime.getPrayerTime().trim().split(":")[1].trim());
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            String diffTime = diffrentBetweenTwoTimes(calendar.getTimeInMillis(), Calendar.getInstance().getTimeInMillis());
            // a prayer that already passed today has no remaining time
            if (calendar.getTime().before(Calendar.getInstance().getTime())) {
                return "";
            }
            return diffTime;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Flags one row as next and returns the same list, changed in place. The row chosen by min is
     * flagged only if getDiffTime still finds it ahead today, so after the day's last prayer no
     * row is flagged. An empty list makes Collections.min throw.
     */
    public static List<PrayerTime> getNextPrayerTime(List<PrayerTime> prayerTimes) {
        // The comparator returns -1 only when the first time is still in the future and either the
        // other is not or the first is the closer one, otherwise 1, so it is not symmetric and the
        // element min picks can depend on list order.
        PrayerTime prayerTime = Collections.min(prayerTimes, new Comparator<PrayerTime>() {
            @Override
            public int compare(PrayerTime prayerTime, PrayerTime t1) {
                if (new Date(getPrayerTime(prayerTime)).after(Calendar.getInstance().getTime()) && (!new Date(getPrayerTime(t1)).after(Calendar.getInstance().getTime()) || Math.abs(getPrayerTime(prayerTime) - Calendar.getInstance().getTimeInMillis()) < Math.abs(getPrayerTime(t1) - Calendar.getInstance().getTimeInMillis())))
                    return -1;
                else
                    return 1;
            }
        });
        if (!getDiffTime(prayerTime).isEmpty())
            prayerTime.setNext(true);
        return prayerTimes;
    }


    /**
     * Picks the next prayer by comparing milliseconds since midnight, assuming rows are in
     * ascending time order; a time after the last bound or at or before the first wraps round to
     * row 0. Example with rows 04:00, 05:00, 12:30, 16:00, 19:30, 21:00 at 13:00: it is after
     * index 2 and not after index 3, so the 16:00 row is flagged and returned.
     */
    public static PrayerTime getNextPrayer(List<PrayerTime> prayers) {

        Calendar now = Calendar.getInstance();
        // Seconds since midnight scaled to milliseconds, the same scale as the parsed times;
        // 13:00:30 gives 46,830,000.
        long currentTime = now.get(Calendar.HOUR_OF_DAY) * 60 * 60 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        currentTime = currentTime * 1000;

        long fajrTime = 0;
        long dhuhrTime = 0;
        long asrTime = 0;
        long maghrebTime = 0;
        long ishaTime = 0;
        long endTime = 0;

        // milliseconds since midnight for each prayer
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < prayers.size(); i++) {
            // Every row must hold an "H:mm" time; without getPrayerTime's guards, a missing colon
            // or a non-number throws here.
            times.add((long) (Integer.parseInt(prayers.get(i).getPrayerTime().trim().split(":")[0].trim()) * 60 * 60 + Integer.parseInt(prayers.get(i).getPrayerTime().trim().split(":")[1].trim()) * 60 + 0) * 1000);
        }

        if (prayers.size() == 6) {
            fajrTime = times.get(0);
            dhuhrTime = times.get(1);
            asrTime = times.get(2);
            maghrebTime = times.get(3);
            ishaTime = times.get(4);
            endTime = times.get(5);
            if (currentTime > endTime || currentTime <= fajrTime) {
                prayers.get(0).setNext(true);
                return prayers.get(0);
            } else if (currentTime > fajrTime && currentTime <= dhuhrTime) {
                prayers.get(1).setNext(true);
                return prayers.get(1);
            } else if (currentTime > dhuhrTime && currentTime <= asrTime) {
                prayers.get(2).setNext(true);
                return prayers.get(2);
            } else if (currentTime > asrTime && currentTime <= maghrebTime) {
                prayers.get(3).setNext(true);
                return prayers.get(3);
            } else if (currentTime > maghrebTime && currentTime <= ishaTime) {
                prayers.get(4).setNext(true);
                return prayers.get(4);
            } else if (currentTime > ishaTime && currentTime <= endTime) {
                prayers.get(5).setNext(true);
                return prayers.get(5);
            }
        } else {
            // Any other size uses only indexes 0 to 4, with index 4 as the last bound, so the list
            // needs at least five rows and rows past index 4 are never returned.
            endTime = times.get(4);
            fajrTime = times.get(0);
            dhuhrTime = times.get(1);
            asrTime = times.get(2);
            maghrebTime = times.get(3);
            ishaTime = times.get(4);
            if (currentTime > endTime || currentTime <= fajrTime) {
                prayers.get(0).setNext(true);
                return prayers.get(0);
            } else if (currentTime > fajrTime && currentTime <= dhuhrTime) {
                prayers.get(1).setNext(true);
                return prayers.get(1);
            } else if (currentTime > dhuhrTime && currentTime <= asrTime) {
                prayers.get(2).setNext(true);
                return prayers.get(2);
            } else if (currentTime > asrTime && currentTime <= maghrebTime) {
                prayers.get(3).setNext(true);
                return prayers.get(3);
            } else if (currentTime > maghrebTime && currentTime <= ishaTime) {
                prayers.get(4).setNext(true);
                return prayers.get(4);
            } else if (currentTime > maghrebTime && currentTime <= ishaTime) {
                prayers.get(4).setNext(true);
                return prayers.get(4);
            }
        }
        // Reached only when no range matched, such as rows out of order; the first row is returned
        // without being flagged.
        return prayers.get(0);
    }
}
