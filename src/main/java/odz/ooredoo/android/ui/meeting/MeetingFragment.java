/*
 * Shows a form for arranging a meeting, where the user picks a wilaya from a spinner, picks a date
 * in a calendar dialog and types a description; submit hands these to the presenter. setUp starts
 * a Countly timed event and fills its segmentation with the language and the user's number, and
 * onDestroyView adds the rate plan and ends that same event. Injection and view binding happen in
 * onCreateView only when an activity component exists, and setUp then asks the presenter for the
 * wilaya list that displayLocations shows. The date and welayaID fields are written by the dialog
 * and spinner callbacks and read by confirmMeeting.
 */
package odz.ooredoo.android.ui.meeting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class MeetingFragment extends BaseFragment implements FragmentMeetingMvpView {
    public static final String TAG = "MeetingFragment";
    /**
     * Injected in onCreateView, attached to this view right after binding, and detached in
     * onDestroyView.
     */
    @Inject FragmentMeetingMvpPresenter<FragmentMeetingMvpView> mPresenter;
    @BindView(R.id.spinnerWilaya) Spinner spinnerWilaya;
    @BindView(R.id.llCalender) RelativeLayout llCalender;
    @BindView(R.id.tvDate) CustomFontTextView tvDate;
    @BindView(R.id.etDescription) CustomFontEdit etDescription;
    /**
     * Holds the date string sent on submit, always in "dd/MM/yyyy" form. setUp fills it with
     * today's date and each date the dialog sets in tvDate updates it too.
     */
    private String date="";
    /**
     * One key shared by startEvent in setUp and endEvent in onDestroyView, so both calls always
     * refer to the same timed event.
     */
    private String eventName="ARRANGE_MEETING";
    /**
     * Segmentation collected over the fragment's life and sent once with endEvent; a put under an
     * existing key replaces the earlier value.
     */
    private HashMap<String,String> segmentation = new HashMap<>();
    /**
     * Chosen wilaya id, where -1 means none; -1 is also the id of the placeholder row that
     * displayLocations puts first, so confirmMeeting refuses that row.
     */
    private int welayaID = -1;


    /**
     * The arguments bundle is empty but not null; onViewCreated calls getString on it without a
     * null check.
     */
    public static MeetingFragment newInstance() {
        Bundle args = new Bundle();
        MeetingFragment fragment = new MeetingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_meeting, container, false);

        ActivityComponent mActivityComponent = getActivityComponent();
        // Without a component nothing is injected or bound, and mPresenter and the bound views
        // stay null.
        if (mActivityComponent != null) {
            mActivityComponent.inject(this);
            // The Unbinder goes to the base class, which holds it for releasing the bindings.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(MeetingFragment.this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only when both keys are present. It asks the host, cast to DashboardActivity, to
        // buy a bundle with the confirmation message, and then removes both keys so that a later
        // onViewCreated on the same arguments does not repeat the purchase.
        if (getArguments().getString("bundleCode") != null
                && getArguments().getString("confirmationMessage") != null){
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Starts the timed event that onDestroyView ends with the segmentation built here.
        Countly.sharedInstance().startEvent(eventName);

        // Only one of the two language keys is added, chosen by the current app language.
        if (!Localization.isArabic()){
            segmentation.put("French","French");
        }else {
            segmentation.put("Arabic","Arabic");
        }


        // The msisdn is added only when a user is present; getUser is called again to read it.
        if (CommonUtils.getUser()!=null){
            segmentation.put("Missdn",CommonUtils.getUser().getMsisdn());
        }

        Calendar mCalendar = Calendar.getInstance();
        // Short style with Locale.FRANCE gives a day-first date whatever the device language. The
        // DatePicker callback and the OK button use the same formatter.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
        tvDate.setText(dateFormat.format(mCalendar.getTimeInMillis()));
        date = dateFormat.format(mCalendar.getTimeInMillis());

        // Requests the wilaya list for this device id; displayLocations is the view method that
        // puts such a list into the spinner.
        mPresenter.getLocations(CommonUtils.getDeviceId(getContext()));
    }

    @OnClick(R.id.llCalender)
    public void onCalenderClicked() {

        // This sets the default locale and the resource configuration to French while the dialog
        // is open; the app's saved language is applied again when it is dismissed. The same
        // switch is repeated before each calendar callback formats a date.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = getContext().getResources().getConfiguration();
        config.locale = locale;
        getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());
        final Dialog datePickerDialog = new Dialog(getActivity());
        datePickerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before setContentView, so this step
        // must stay above the next line.
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setContentView(R.layout.custom_dialog_date_picker);
        // Every way of closing the dialog (close icon, OK, or a date change that dismisses it)
        // ends here and reapplies the app's saved language.
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Localization.updateUIWithLanguage();
            }
        });
        Button buttonOk = (Button) datePickerDialog.findViewById(R.id.buttonOk);

        CustomFontTextView tvMonth = datePickerDialog.findViewById(R.id.tvMonth);
        ImageView ivClose = datePickerDialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });

        // Same French switch as above, made again before the calendar is looked up and set up.
        locale = new Locale("fr");
        Locale.setDefault(locale);
        config = getContext().getResources().getConfiguration();
        config.locale = locale;
        getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());

        CalendarView calendar = datePickerDialog.findViewById(R.id.calendar);
        // Days before the current moment can't be picked; the DatePicker gets the same minimum
        // below.
        calendar.setMinDate(Calendar.getInstance().getTimeInMillis());
        // Weeks in the calendar grid start on Saturday.
        calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // Forces French again because this callback may run after something else has
                // changed the default locale.
                Locale locale = new Locale("fr");
                Locale.setDefault(locale);
                Configuration config2 = getContext().getResources().getConfiguration();
                config2.locale = locale;
                getContext().getResources().updateConfiguration(config2, getContext().getResources().getDisplayMetrics());
                Calendar c = Calendar.getInstance();
                // The month arrives zero-based from CalendarView, which is what Calendar.set
                // expects, so it is passed through unchanged.
                c.set(year,month,dayOfMonth);
                // Unlike the other paths, this one formats with the fixed pattern dd/MM/yyyy. The
                // same text goes to tvDate and to date.
                tvDate.setText(android.text.format.DateFormat.format("dd/MM/yyyy", c.getTimeInMillis()));
                date = String.valueOf(android.text.format.DateFormat.format("dd/MM/yyyy", c.getTimeInMillis()));

                Log.d(TAG, "onSelectedDayChange: "+date);
                ((DatePicker) datePickerDialog.findViewById(R.id.datePicker)).updateDate(year, month, dayOfMonth);
            }
        });

        // The OK label is read from the activity's resources after the switch to French above.
        buttonOk.setText(getActivity().getResources().getString(R.string.okBtn));

        DatePicker mDateangepicker = (DatePicker) datePickerDialog.findViewById(R.id.datePicker);

        // Matches the CalendarView minimum so neither widget offers past days.
        mDateangepicker.setMinDate(Calendar.getInstance().getTimeInMillis());

        // The DatePicker callbacks and the OK button set date with the text they show in tvDate. A
        // day picked on the CalendarView moves the DatePicker to it; that fires the callback below,
        // which closes the dialog, and OK would keep that day too.
        mDateangepicker.init(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            // Rebuilds the picked day on a Calendar that keeps the current time of day; only the
            // date part is formatted.
            @Override
            public void onDateChanged(DatePicker view, int year, int month,
                                      int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                // Dismisses first, which triggers the language restore. The formatter then names
                // Locale.FRANCE explicitly, so the text does not depend on the default locale at
                // that moment.
                if (datePickerDialog != null && datePickerDialog.isShowing()) {
                    datePickerDialog.dismiss();
                }
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);

                tvDate.setText(dateFormat.format(calendar.getTimeInMillis()));
                // The date is read back from tvDate so that the field and the label hold the same
                // text.
                date = tvDate.getText().toString();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            // Closes the dialog and stores whatever day the DatePicker shows, which is today's
            // date if nothing was changed, since init started it there.
            @Override
            public void onClick(View view) {
                if (datePickerDialog != null && datePickerDialog.isShowing()) {
                    datePickerDialog.dismiss();
                }
                Locale locale = new Locale("fr");
                Locale.setDefault(locale);
                Configuration config = getContext().getResources().getConfiguration();
                config.locale = locale;
                getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());
                Calendar calendar = Calendar.getInstance();
                // Year, zero-based month and day come straight from the picker, so the Calendar
                // gets the same convention it expects.
                calendar.set(mDateangepicker.getYear(), mDateangepicker.getMonth(), mDateangepicker.getDayOfMonth());
                if (datePickerDialog != null && datePickerDialog.isShowing()) {
                    datePickerDialog.dismiss();
                }
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
                tvDate.setText(dateFormat.format(calendar.getTimeInMillis()));
                date = tvDate.getText().toString();
            }
        });
        datePickerDialog.show();

    }
    @Override
    public void onDestroyView() {
        // The presenter is detached before the analytics work and before super tears the view
        // down.
        mPresenter.onDetach();
        // The rate plan is added only when the dashboard header has been loaded, and the offer
        // name is taken in the current language.
        if (DashboardActivity.dashboardHeaderResponse != null){

            if (!Localization.isArabic()){
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            }else{
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }

        // Ends the timed event with a count of 1 and a sum of 1, sending all segmentation gathered
        // since setUp.
        Countly.sharedInstance().endEvent(eventName, segmentation,1,1);

        super.onDestroyView();
    }
    @Override
    public void displayLocations(List<WilayaList> wilayaLists) {
        // Builds a placeholder row with id -1 and the "choose wilaya" text in every name field.
        // Inserted at index 0, it is what the spinner first shows, so welayaID stays -1 until a
        // real wilaya is picked.
        WilayaList wilayaListtmp = new WilayaList();
        wilayaListtmp.setWilayaId(-1);
        wilayaListtmp.setWilayaName(getString(R.string.choose_wilaya));
        wilayaListtmp.setNameAr(getString(R.string.choose_wilaya));
        wilayaListtmp.setNameFr(getString(R.string.choose_wilaya));
        wilayaLists.add(0,wilayaListtmp);
        // The copy keeps the order of wilayaLists, so spinner position n matches wilayaLists index
        // n. For example, position 0 gives -1 and position 1 gives the first wilaya the presenter
        // supplied.
        ArrayList<WilayaList> wilayaListArrayList = new ArrayList<>(wilayaLists);

        LocationsAdapter locationsAdapter = new LocationsAdapter(getContext(),R.layout.custom_meeting_spinner,R.id.tvRowSpinner,wilayaListArrayList);
        spinnerWilaya.setAdapter(locationsAdapter);
        spinnerWilaya.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the id from wilayaLists, not from the adapter's copy; this is valid only
                // because both lists share one order.
                welayaID = wilayaLists.get(position).getWilayaId();
            }

            // Leaves welayaID as it was.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @OnClick(R.id.layout_Submit)
    public void confirmMeeting() {

        // Checks run in order, so only the first failing one is reported. A description made only
        // of spaces counts as empty.
        if(etDescription.getText().toString().trim().equals("")) {
            onDialogError(getString(R.string.please_fill_details), false,"");
        }else if (welayaID == -1){
            onDialogError(getString(R.string.please_chose_wilaya), false,"");
        }else {
            try{
                // The trimmed description is URL-encoded as UTF-8, so for example a space becomes
                // "+". The wilaya id goes as a decimal string, and the date is passed as stored,
                // trimmed.
                mPresenter.confirmMeeting(CommonUtils.getDeviceId(getContext()), URLEncoder.encode(etDescription.getText().toString().trim(), "utf-8"),Integer.toString(welayaID),date.trim());
            }catch (UnsupportedEncodingException e){
                // If encoding fails, nothing is sent and the user sees no message.
                e.printStackTrace();
            }
        }
    }
}
