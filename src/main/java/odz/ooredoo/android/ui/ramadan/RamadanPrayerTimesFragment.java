/*
 * Shows the day's prayer times with a live countdown to the next prayer, and schedules alarms for
 * each prayer time. onCreateView asks the presenter for the times. displayPrayerTimes then runs
 * displayCounter, which fills the list, picks the next prayer and starts a CountDownTimer, and
 * afterwards registers two alarms for each valid time. The timer callbacks, the expand listener
 * and displayCounter share nextPrayer, isFinish, mExpanded and prayertTimeTxtTemp, so the text in
 * prayerAfter depends on which of them wrote it last. onDestroyView cancels the timer and clears
 * its reference, and the callbacks check that reference before touching views.
 */
package odz.ooredoo.android.ui.ramadan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.silencedut.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.injectors.RepositoriesInjector;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.RamadanUtils;

public class RamadanPrayerTimesFragment extends BaseFragment implements FragmentRamadanPrayerTimesMvpView {
    @Inject
    FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView> mPresenter;
    @BindView(R.id.alarmToggle)
    ToggleButton alarmToggle;
    @BindView(R.id.rvRamadanPrayerTimes)
    RecyclerView rvRamadanPrayerTimes;
    @BindView(R.id.ramadanCounter)
    CustomFontTextView ramadanCounter;
    @BindView(R.id.ramadanDay)
    CustomFontTextView ramadanDay;
    @BindView(R.id.ramadanDayCircle)
    CustomFontTextView ramadanDayCircle;
    @BindView(R.id.adanAfter)
    CustomFontTextView adanAfter;
    @BindView(R.id.prayerAfter)
    CustomFontTextView prayerAfter;
    @BindView(R.id.expandImg)
    ImageView expandImg;
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.mainView)
    RelativeLayout mainView;
    @BindView(R.id.ramadanCircle)
    LinearLayout ramadanCircle;
    @BindView(R.id.linRamadan)
    LinearLayout linRamadan;
    @BindView(R.id.linAfterRamadan)
    RelativeLayout linAfterRamadan;
    @BindView(R.id.daysView)
    LinearLayout daysView;
    @BindView(R.id.rlShowPrayerTimes)
    RelativeLayout rlShowPrayerTimes;
    @BindView(R.id.rlSetWalaya)
    RelativeLayout rlSetWalaya;
    @BindView(R.id.cell)
    LinearLayout cell;
    private RamadanPrayerTimesAdapter ramadanPrayerTimesAdapter;
    /**
     * Argument key written by newInstance and read back in onCreate; it selects the Ramadan or
     * after-Ramadan layout in onViewCreated.
     */
    private static final String EXTRA_IS_RAMADAN = "extraIsRamadan";
    private boolean isRamadan;
    private static final String TAG = "RamadanPrayerTimesFragm";

    private static final String arabic = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9";


    /**
     * Second of the current minute, refreshed in displayPrayerTimes and displayCounter;
     * displayCounter subtracts it in the millisecond difference so the countdown ends on the exact
     * minute.
     */
    public static int seconds;
    private PrayerTime nextPrayer;
    /**
     * Set true only by the timer's onFinish and reset by each displayCounter call; while true,
     * collapsing the panel shows the zeroed counter instead of the saved text.
     */
    private boolean isFinish = false;
    private boolean isFirstFinish = false;

    private CountDownTimer countDownTimer;

    private PrayerTime mPrayerTime;
    /**
     * Holds the collapsed counter text captured when the panel expands, so that collapsing can put
     * it back.
     */
    private String prayertTimeTxtTemp;
    /**
     * Starts at -1 so the countdown is created unless the negative-difference branch sets it to 0
     * or 2; it is reset to -1 at the start of each displayCounter call.
     */
    private int minusHours = -1;

    /**
     * Mirrors the panel state; while true, onTick leaves prayerAfter alone so the expanded title
     * is not overwritten every second.
     */
    private boolean mExpanded;

    public RamadanPrayerTimesFragment() {
        // Required empty public constructor
    }

    public static RamadanPrayerTimesFragment newInstance(boolean isRamadan) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_RAMADAN, isRamadan);
        RamadanPrayerTimesFragment fragment = new RamadanPrayerTimesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set as newInstance does; if none were set, getArguments() returns null
        // and this line throws.
        isRamadan = getArguments().getBoolean(EXTRA_IS_RAMADAN);
        // The adapter starts empty so onViewCreated can attach it before any data arrives;
        // displayCounter fills it later through replaceData.
        ramadanPrayerTimesAdapter = new RamadanPrayerTimesAdapter(new ArrayList<>());
    }


    // Converts Arabic-Indic and Extended Arabic-Indic digits to ASCII digits
    private static String arabicToDecimal(String number) {
        char[] chars = new char[number.length()];
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            // Each digit is shifted to its ASCII equivalent, e.g. 0x0663 minus (0x0660 - '0')
            // gives '3'; any other character, such as ':', is copied unchanged.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ramadan_fragment_prayer_times, container, false);


        // Injection, view binding and presenter attach happen only when the hosting activity
        // supplies a component.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
            mPresenter.onAttach(this);
        }

        // Requests the prayer times for this device and the stored walaya value.
        mPresenter.getRamadanPrayerTimes(CommonUtils.getDeviceId(getContext()), RepositoriesInjector.inMemoryWalyaRepo(MvpApp.getAppContext()).getValue());
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ramadan mode shows the day counter views; otherwise the after-Ramadan block replaces
        // them and the day circle is hidden.
        if (isRamadan) {
            linRamadan.setVisibility(View.VISIBLE);
            linAfterRamadan.setVisibility(View.GONE);

            daysView.setVisibility(View.VISIBLE);
            prayerAfter.setGravity(4);
        } else {
            linAfterRamadan.setVisibility(View.VISIBLE);
            linRamadan.setVisibility(View.GONE);

            ramadanCircle.setVisibility(View.GONE);
            daysView.setVisibility(View.GONE);
        }

        expandableLayout.setOnExpandListener(new ExpandableLayout.OnExpandListener() {
            @Override
            public void onExpand(boolean expand) {
                mExpanded = expand;
                if (expand) {

                    // The current countdown text is saved before the title replaces it, so
                    // collapsing can restore it.
                    prayertTimeTxtTemp = prayerAfter.getText().toString();
                    expandImg.setImageResource(R.drawable.up_arrow);
                    prayerAfter.setGravity(4);
                    prayerAfter.setText(R.string.horaires_des_prière);
                } else {
                    expandImg.setImageResource(R.drawable.plus_circle);
                    prayerAfter.setGravity(2);
                    // After the countdown has finished, the saved text would be stale, so the
                    // zeroed counter is shown instead.
                    if (isFinish)
                        prayerAfter.setText(nextPrayer.getPrayerName() + "00:00:00");
                    else {
                        prayerAfter.setText(prayertTimeTxtTemp);
                    }
                }
            }
        });

        // Turns off the list's own vertical scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvRamadanPrayerTimes.setLayoutManager(layoutManager);
        rvRamadanPrayerTimes.setAdapter(ramadanPrayerTimesAdapter);


        // The toggle starts from the stored adhan-sound flag, and each click writes the new state
        // both to the "athanchecked" preference ("1" or "0") and to the in-memory repository.
        alarmToggle.setChecked(RepositoriesInjector.inMemoryAdhanSoundPlayRepo(getActivity()).getValue());
        alarmToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((ToggleButton) view).isChecked()) {
                    CommonUtils.setPreference(getContext(), "athanchecked", "1");
                    RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).saveValue(true);
                } else {
                    CommonUtils.setPreference(getContext(), "athanchecked", "0");
                    RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).saveValue(false);
                }
            }
        });

        Random random = new Random();
        // Registers a repeating alarm at a random time between 00:00 and 02:58, since nextInt(3)
        // gives hours 0 to 2 and nextInt(59) gives minutes 0 to 58.
        RamadanUtils.addAlarm("odz.ooredoo.android.alarm_prayer_times_intent", 6666, random.nextInt(3), random.nextInt(59), 0, "", "", true);
        alarmToggle.setVisibility(View.INVISIBLE);

        // Both notification extras must be present; they are removed after the purchase call so a
        // later onViewCreated with the same arguments does not repeat it.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            DashboardActivity activity = (DashboardActivity) getActivity();
            activity.buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked one second after resume; when the fragment was opened from a
                // notification, the prayer-time panel is expanded.
                if (getArguments().getBoolean("fromNotification")) {
                    expandableLayout.expand();
                }
            }
        }, 1000);
    }

    @Override
    protected void setUp(View view) {
        // A stored walaya of "-1" means none is chosen, so the prompt to set one replaces the
        // prayer times.
        if (CommonUtils.getPreference(getContext(), "walaya").equalsIgnoreCase("-1")) {
            rlShowPrayerTimes.setVisibility(View.GONE);
            rlSetWalaya.setVisibility(View.VISIBLE);
        } else {
            rlShowPrayerTimes.setVisibility(View.VISIBLE);
            rlSetWalaya.setVisibility(View.GONE);
        }

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void displayPrayerTimes(List<PrayerTime> prayerTime) {
        int count = 0;
        Log.d(TAG, "displayPrayerTimes: " + prayerTime.size());
        Calendar c = Calendar.getInstance();
        seconds = c.get(Calendar.SECOND);


        // The countdown and list are set up before the alarm loop, so the screen updates even if
        // alarm scheduling fails.
        displayCounter(prayerTime);

        for (PrayerTime pt : prayerTime) {
            // Only entries with an "H:M"-style time are counted and scheduled; null, empty or
            // colon-less times are skipped without advancing count.
            if (pt.getPrayerTime() != null && !pt.getPrayerTime().equalsIgnoreCase("") && pt.getPrayerTime().split(":").length >= 2) {
                count++;
                try {

                    // E.g. "05:12" gives hours 5 and min 12; for the first valid entry count is 1,
                    // so the two alarms get ids 1112 and 7778.
                    int hours = Integer.parseInt(pt.getPrayerTime().trim().split(":")[0].trim());
                    int min = Integer.parseInt(pt.getPrayerTime().trim().split(":")[1].trim());

                    RamadanUtils.addAlarm("odz.ooredoo.android.alarm_odz_adhan_intent", (count + 1111), hours, min, 0, pt.getPrayerName(), "", false);
                    // The second alarm fires the stored number of minutes before the prayer,
                    // parsed from the repository string; any parse error drops to the empty catch,
                    // but count has already advanced, so later ids keep their positions.
                    RamadanUtils.addAlarm("odz.ooredoo.android.alarm_adhan_notification_intent", (count + 7777), hours, min, Integer.parseInt(RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).getValue()), pt.getPrayerName(), RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).getValue(), false);
                } catch (Exception ex) {

                }
            }

        }
    }

    @SuppressLint("DefaultLocale")
    private void displayCounter(List<PrayerTime> prayerTime) {


        // Both flags are reset so a new list starts a fresh countdown, even when it arrives after
        // a finished timer.
        isFinish = false;
        minusHours = -1;
        ramadanPrayerTimesAdapter.replaceData(RamadanUtils.getNextPrayerTime(prayerTime));
        nextPrayer = RamadanUtils.getNextPrayer(prayerTime);

        // With no next prayer, the panel title is shown and the counter cell is hidden.
        if (nextPrayer == null) {
            prayerAfter.setText(R.string.horaires_des_prière);
            cell.setVisibility(View.GONE);
            return;
        }

        // Assumes the next prayer's time has the same "H:M" form that displayPrayerTimes checks.
        int hours = Integer.parseInt(nextPrayer.getPrayerTime().trim().split(":")[0].trim());
        int min = Integer.parseInt(nextPrayer.getPrayerTime().trim().split(":")[1].trim());
        int sec = 0;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        seconds = c.get(Calendar.SECOND);

        // Milliseconds from now to the prayer's clock time today, e.g. 19:30 against 18:15:20
        // gives (70200 - 65720) * 1000 = 4,480,000 ms, or 1:14:40.
        long allMillis = ((hours * 60 * 60 + min * 60 + sec) * 1000) - ((c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + seconds) * 1000);

        // A negative value means the prayer's clock time has already passed today.
        if (allMillis < 0) {
            allMillis *= -1;

            Calendar timeCalendar = Calendar.getInstance();
            timeCalendar.setTimeInMillis(allMillis);
            // Reads the hour of the absolute difference taken as an instant in the default time
            // zone.
            minusHours = timeCalendar.get(Calendar.HOUR_OF_DAY);

            // For an hour of 0 or 2 the cell is hidden and no timer starts; otherwise the
            // countdown targets the same clock time tomorrow, e.g. next prayer 05:00 at 22:00
            // gives 17 h, and 24 h - 17 h = 7 h.
            if (minusHours == 2 || minusHours == 0) {
                cell.setVisibility(View.GONE);
            } else
                allMillis = (24 * 60 * 60 * 1000) - allMillis;


        }

        // countDownTimer is assigned before start(), so the null check in its callbacks passes
        // until onDestroyView clears it.
        if (minusHours != 2 && minusHours != 0)
            countDownTimer = new CountDownTimer(allMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // onDestroyView cancels the timer and nulls the reference, so this check stops
                    // a late callback from touching views after they are gone.
                    if (countDownTimer != null) {
                        isFirstFinish = false;
                        long sec = millisUntilFinished / 1000;

                        // E.g. 4480 seconds formats to "01:14:40"; the format uses the default
                        // locale and may produce non-ASCII digits, which arabicToDecimal converts
                        // back to ASCII.
                        ramadanCounter.setText(arabicToDecimal(String.format("%02d:", (sec / 3600))) + arabicToDecimal(String.format("%02d:", (sec / 60) % 60) + arabicToDecimal(String.format("%02d", (sec % 60)))));
                        if (!mExpanded) {
                            if (Localization.isArabic()) {
                                // In Arabic, Imsak gets a fixed Arabic prefix in place of the
                                // prayer_after_collapsed string.
                                if (nextPrayer.getPrayerName().equalsIgnoreCase("Imsak") || nextPrayer.getPrayerName().equalsIgnoreCase("الإمساك")) {
                                    prayerAfter.setText("إمساك بعد " + arabicToDecimal(String.format("%02d:", (sec / 3600)) + String.format("%02d:", (sec / 60) % 60) + String.format("%02d", (sec % 60))));
                                } else {
                                    prayerAfter.setText(getString(R.string.prayer_after_collapsed, nextPrayer.getPrayerName(), arabicToDecimal(String.format("%02d:", (sec / 3600)) + String.format("%02d:", (sec / 60) % 60) + String.format("%02d", (sec % 60)))));

                                }
                            } else {
                                prayerAfter.setText(getString(R.string.prayer_after_collapsed, nextPrayer.getPrayerName(), arabicToDecimal(String.format("%02d:", (sec / 3600)) + String.format("%02d:", (sec / 60) % 60) + String.format("%02d", (sec % 60)))));
                            }
                        }

                    }
                }

                @Override
                public void onFinish() {
                    if (countDownTimer != null) {
                        isFinish = true;
                        ramadanCounter.setText("00:00:00");
                        prayerAfter.setText(nextPrayer.getPrayerName() + "00:00:00");

                        // Reaching the prayer matched by either of these two names starts a new
                        // request for prayer times, which reruns displayCounter with fresh data.
                        if (nextPrayer.getPrayerName().equalsIgnoreCase("ichaa") || nextPrayer.getPrayerName().equalsIgnoreCase("العشاء")) {
                            mPresenter.getRamadanPrayerTimes(CommonUtils.getDeviceId(getContext()), RepositoriesInjector.inMemoryWalyaRepo(MvpApp.getAppContext()).getValue());
                        }
                    }

                }
            }.start();


        if (Localization.isArabic() && (nextPrayer.getPrayerName().equalsIgnoreCase("Imsak") || nextPrayer.getPrayerName().equalsIgnoreCase("الإمساك"))) {
            prayerAfter.setText("إمساك بعد " + RamadanUtils.getDiffTime(nextPrayer));
        }

        // Fills the collapsed text from RamadanUtils at once, so it shows before the first tick;
        // the check below replaces it for Imsak in Arabic.
        prayerAfter.setText(getString(R.string.prayer_after_collapsed, nextPrayer.getPrayerName(), RamadanUtils.getDiffTime(nextPrayer)));

        if (Localization.isArabic() && (nextPrayer.getPrayerName().equalsIgnoreCase("Imsak") || nextPrayer.getPrayerName().equalsIgnoreCase("الإمساك"))) {
            prayerAfter.setText("إمساك بعد " + RamadanUtils.getDiffTime(nextPrayer));
        }

        // The heading above the counter uses a fixed Imsak text per language and the generic
        // prayer_after_3 string for other prayers.
        if (nextPrayer.getPrayerName().equalsIgnoreCase("Imsak") || nextPrayer.getPrayerName().equalsIgnoreCase("الإمساك")) {
            if (Localization.isArabic())
                adanAfter.setText("يحين وقت الإمساك بعد");
            else
                adanAfter.setText(" Heure du Imsak dans ");
        } else
            adanAfter.setText(getString(R.string.prayer_after_3, nextPrayer.getPrayerName()));


    }

    @SuppressLint("DefaultLocale")
    @Override
    public void displayRamadanDay(String gregorianDate, String hijriDate, String ramadanDay) {

        // The same day value feeds both the line view and the circle view.
        this.ramadanDay.setText(ramadanDay);
        this.ramadanDayCircle.setText(ramadanDay);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void displayMaghribTime(PrayerTime prayerTime) {
        mPrayerTime = prayerTime;
        // Keeps the Maghrib time and shows the time left until it in prayerAfter.
        prayerAfter.setText(getString(R.string.prayer_after, RamadanUtils.getDiffTime(prayerTime)));
    }

    @OnClick(R.id.rlSetWalaya)
    public void showSeetingFragment() {
        ((DashboardActivity) getActivity()).navigateToSettingsFragment();
    }

    /**
     * The timer is cancelled here and the reference cleared so its callbacks stay silent.
     */
    @Override
    public void onDestroyView() {
        // The presenter is detached before the timer is stopped and the views are released.
        mPresenter.onDetach();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroyView();
    }
}
