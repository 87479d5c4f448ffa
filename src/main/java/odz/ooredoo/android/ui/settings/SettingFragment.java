/*
 * Settings screen for display language, prayer-time alerts, the minutes-before-alert value and the
 * user's region. The two language toggles work as a pair: turning one on asks the host activity to
 * switch language, and turning the active one off is undone. The prayer toggles keep their state
 * in two boolean repositories from RepositoriesInjector and in string preferences through
 * CommonUtils; the main toggle drives both sub-toggles, and onCreateView rebuilds each toggle from
 * these stores in a fixed order. Regions are requested from the presenter in onViewCreated and
 * arrive through displayLocations, which adds a placeholder first and saves each selection.
 */
package odz.ooredoo.android.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.injectors.RepositoriesInjector;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpView;
import odz.ooredoo.android.ui.meeting.LocationsAdapter;
import odz.ooredoo.android.ui.ramadan.RamadanNotificationMinsDialogFragment;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

/**
 * Implements the meeting view interface so the meeting presenter can deliver the region list
 * through displayLocations.
 */
public class SettingFragment extends BaseFragment implements FragmentMeetingMvpView {

    public static final String TAG = "SettingFragment";

    @BindView(R.id.toggele_arabic)
    ToggleButton arabicToggle;

    @BindView(R.id.toggele_france)
    ToggleButton franceToggle;

    @BindView(R.id.layout_arabic)
    RelativeLayout layoutArabic;

    @BindView(R.id.layout_french)
    RelativeLayout layoutFrench;

    @BindView(R.id.toggele_activer_prayer)
    ToggleButton toggeleActiverPrayer;

    @BindView(R.id.toggele_activer_prayer_notification)
    ToggleButton toggeleActiverPrayerNotification;

    @BindView(R.id.toggele_activer_prayer_adhan)
    ToggleButton toggeleActiverPrayerAdhan;

    @BindView(R.id.toggele_avant_la_prayer)
    ImageView toggeleAvantLaPrayer;

    @BindView(R.id.seperator)
    CustomFontTextView seperator;

    @BindView(R.id.rel_adthan)
    RelativeLayout rel_adthan;

    @BindView(R.id.spinnerWilaya)
    Spinner spinnerWilaya;

    @BindView(R.id.cell)
    LinearLayout cell;

    @BindView(R.id.txtBefore)
    CustomFontTextView txtBefore;

    @BindView(R.id.btnNotifyAfter)
    RelativeLayout btnNotifyAfter;

    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    @BindView(R.id.txt_prayer_time)
    CustomFontTextView txt_prayer_time;

    @BindView(R.id.linRamadan)
    LinearLayout linRamadan;

    @BindView(R.id.ramadanDayCircle)
    CustomFontTextView ramadanDayCircle;


    /**
     * Injected only when getActivityComponent returns a component in onCreateView.
     */
    @Inject
    FragmentMeetingMvpPresenter<FragmentMeetingMvpView> mPresenter;

    Unbinder unbinder;
    /**
     * Set from the host context in onAttach, which throws ClassCastException if the host does not
     * implement LanguageInterface. It is cleared in onDetach.
     */
    private LanguageInterface listener;

    /**
     * Arguments are always set, even when empty, so getArguments in onViewCreated returns a
     * bundle.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (LanguageInterface) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        // Injection, view binding and presenter attach all happen only when a component exists.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(SettingFragment.this);
        }

        franceToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    // Switches only when Arabic is the current language and the device is online.
                    // In any other case the error dialog is shown and the toggle is turned back
                    // off.
                    if (Localization.isArabic() && isNetworkConnected()) {
                        listener.changeLanguage("fr");
                        arabicToggle.setToggleOff();
                    } else {
                        onDialogError(R.string.checkInternetConnection);
                        franceToggle.setToggleOff();
                    }
                } else {
                    // Turning the active language off is reversed, so the language changes only by
                    // turning the other toggle on.
                    franceToggle.setToggleOn();
                }
            }
        });

        arabicToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    if (!Localization.isArabic()&& isNetworkConnected()) {
                        listener.changeLanguage("ar");
                        franceToggle.setToggleOff();
                    }else {
                        onDialogError(R.string.checkInternetConnection);
                        arabicToggle.setToggleOff();
                    }


                } else {
                    arabicToggle.setToggleOn();
                }
            }
        });

        // The main prayer toggle writes both preferences, turns both sub-toggles on or off with
        // it, and stores the same value in both repositories.
        toggeleActiverPrayer.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    // The analytics event is recorded only when enabling.
                    Countly.sharedInstance().recordEvent("PrayerTime", 1, 1.0);
                    CommonUtils.setPreference(getContext(), "RamadamFragmentOn", "1");
                    CommonUtils.setPreference(getContext(), "RamadamFragmentOnUser", "1");

                    toggeleActiverPrayerNotification.setToggleOn();
                    toggeleActiverPrayerAdhan.setToggleOn();
                } else {
                    CommonUtils.setPreference(getContext(), "RamadamFragmentOn", "0");
                    CommonUtils.setPreference(getContext(), "RamadamFragmentOnUser", "0");
                    toggeleActiverPrayerNotification.setToggleOff();
                    toggeleActiverPrayerAdhan.setToggleOff();
                }

                // Written after the cascade, so both repositories end up equal to the main
                // toggle's state.
                RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).saveValue(on);
                RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).saveValue(on);
            }
        });

        // The main toggle starts on only when both notification and sound are stored as on.
        if (RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).getValue() && RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).getValue()) {
            toggeleActiverPrayer.setToggleOn();
        } else {
            toggeleActiverPrayer.setToggleOff();
        }

        toggeleActiverPrayerNotification.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).saveValue(on);

                // Turning notifications on switches the main toggle on when sound is also on.
                // Turning them off only writes "0" to the notification preference and leaves the
                // main toggle as it is.
                if (on && RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).getValue()) {
                    toggeleActiverPrayer.setToggleOn();
                } else {
                   CommonUtils.setPreference(getContext(), "noitifactionchecked", "0");
                }
            }
        });

        if (RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).getValue()) {
            toggeleActiverPrayerNotification.setToggleOn();
        } else {
            toggeleActiverPrayerNotification.setToggleOff();
        }

        // Label is filled with the stored minutes value, and the same value seeds the dialog
        // below.
        txtBefore.setText(getString(R.string.min_avant_la_pri_re, RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).getValue()));
        btnNotifyAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RamadanNotificationMinsDialogFragment ramadanNotificationMinsDialogFragment = RamadanNotificationMinsDialogFragment.newInstance(RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).getValue());
                ramadanNotificationMinsDialogFragment.setCallbackListener(new RamadanNotificationMinsDialogFragment.DialogCloseListener() {
                    @Override
                    public void onRadioBtnClick(String value) {
                        // The chosen value updates the label and the repository together, so the
                        // next dialog opens with it.
                        txtBefore.setText(getString(R.string.min_avant_la_pri_re, value));
                        RepositoriesInjector.inMemoryAdhanNotificationBeforMinsRepo(MvpApp.getAppContext()).saveValue(value);
                    }
                });
                ramadanNotificationMinsDialogFragment.show(getFragmentManager(), "tag");
            }
        });


        toggeleActiverPrayerAdhan.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).saveValue(on);

                // Unlike the notification toggle, turning sound off changes nothing beyond its own
                // repository.
                if (on && RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).getValue()) {
                    toggeleActiverPrayer.setToggleOn();
                }
            }
        });

        if (RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).getValue()) {
            toggeleActiverPrayerAdhan.setToggleOn();
        } else {
            toggeleActiverPrayerAdhan.setToggleOff();
        }


        // When the user enabled prayer times, sub-flags saved as "1" in preferences are written
        // back to the repositories and shown as on.
        if (CommonUtils.getPreference(getContext(), "RamadamFragmentOnUser").equalsIgnoreCase("1")) {
            toggeleActiverPrayer.setToggleOn();
            if (CommonUtils.getPreference(getContext(), "athanchecked").equalsIgnoreCase("1")) {
                RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).saveValue(true);
                toggeleActiverPrayerAdhan.setToggleOn();
            }
            if (CommonUtils.getPreference(getContext(), "noitifactionchecked").equalsIgnoreCase("1")) {
                RepositoriesInjector.inMemoryAdhanNotificationRepo(MvpApp.getAppContext()).saveValue(true);
                toggeleActiverPrayerNotification.setToggleOn();
            }
        }

        if (CommonUtils.getPreference(getContext(), "RamadamFragmentOn").equalsIgnoreCase("1"))
            toggeleActiverPrayer.setToggleOn();


        // Sound toggle is synced from the repository again because the block above may have just
        // set it to true.
        if (RepositoriesInjector.inMemoryAdhanSoundPlayRepo(MvpApp.getAppContext()).getValue()) {
            toggeleActiverPrayerAdhan.setToggleOn();
        } else {
            toggeleActiverPrayerAdhan.setToggleOff();
        }
        // The binding stored here is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the presenter for regions using the device id; the answer comes back through
        // displayLocations.
        mPresenter.getLocations(CommonUtils.getDeviceId(getContext()));
        // Both keys must be present; the message goes to the dashboard activity and both keys are
        // removed so a later call does not act on them again.
        if(getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        arabicToggle.setAnimate(true);
        franceToggle.setAnimate(true);
        if (Localization.isArabic()) {
            arabicToggle.setToggleOn();
            franceToggle.setToggleOff();
        } else {
            arabicToggle.setToggleOff();
            franceToggle.setToggleOn();
        }
        txt_prayer_time.setVisibility(View.VISIBLE);
        linRamadan.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void displayLocations(List<WilayaList> wilayaLists) {
        // Placeholder with id -1 and the same label in every language is put at index 0 of the
        // caller's list, which this changes in place.
        WilayaList locationItem = new WilayaList();
        locationItem.setWilayaId(-1);
        locationItem.setWilayaName(getString(R.string.choose_wilaya));
        locationItem.setNameAr(getString(R.string.choose_wilaya));
        locationItem.setNameFr(getString(R.string.choose_wilaya));
        wilayaLists.add(0, locationItem);
        spinnerWilaya.setSelection(0);

        // The adapter gets a copy in the same order, so index i in the listener maps to
        // wilayaLists.get(i).
        ArrayList<WilayaList> wilayaItems = new ArrayList<>(wilayaLists);

        LocationsAdapter wilayaAdapter = new LocationsAdapter(getContext(), R.layout.custom_meeting_spinner, R.id.tvRowSpinner, wilayaItems);
        spinnerWilaya.setAdapter(wilayaAdapter);
        spinnerWilaya.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                WilayaList wilayaList = wilayaLists.get(i);
                // Picking the placeholder stores "-1" in both the preference and the repository.
                CommonUtils.setPreference(getContext(), "walaya", String.valueOf(wilayaList.getWilayaId()));
                RepositoriesInjector.inMemoryWalyaRepo(MvpApp.getAppContext()).saveValue(String.valueOf(wilayaList.getWilayaId()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A stored "-1" looks up id "0" instead; otherwise the repository value is matched. When
        // nothing matches, getSelectedIndex returns -1.
        if (CommonUtils.getPreference(getContext(), "walaya").equalsIgnoreCase("-1")) {
            spinnerWilaya.setSelection(getSelectedIndex("0", wilayaLists));
        } else {
            spinnerWilaya.setSelection(getSelectedIndex(RepositoriesInjector.inMemoryWalyaRepo(MvpApp.getAppContext()).getValue(), wilayaLists));
        }
    }

    /**
     * Linear scan comparing ids as strings, ignoring case, and returning the first match. For ids
     * [-1, 16, 31], "31" gives 2 and "99" gives -1.
     */
    private int getSelectedIndex(String walayaId, List<WilayaList> wilayaLists) {
        for (int i = 0; i < wilayaLists.size(); i++) {
            if (walayaId.equalsIgnoreCase(String.valueOf(wilayaLists.get(i).getWilayaId())))
                return i;
        }
        return -1;
    }

}
