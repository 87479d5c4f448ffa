/*
 * Lets the user pick some of their fleet numbers, choose a suspension reason and, after a password
 * step, send a suspension request through the injected presenter. setUp starts a timed Countly
 * event and asks the presenter for the numbers and the reasons; the presenter answers through
 * displayNumbers and displaySimReasons, which fill the list and the spinner. The submit button is
 * enabled only when checkSimValidation finds a chosen reason and at least one selected number;
 * checkValidation, exposed to the adapter through setInterface, runs the same check. Submit opens
 * PasswordDialog, and checkSimPwd builds the JSON body from the adapter's send list and resonseId
 * and hands it to presenter.confirmSim. onDestroyView ends the Countly event with the segmentation
 * gathered while the fragment was shown.
 */
package odz.ooredoo.android.ui.sim;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.FleetDialList;
import odz.ooredoo.android.data.network.model.SuspensionReason;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.credit.ReasonsAdapter;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dialogs.PasswordDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimFragment extends BaseFragment implements FragmentSimMvpView, CheckBoxInterface {
    public static final String TAG = "SimFragment";


    @Inject
    FragmentSimMvpPresenter<FragmentSimMvpView> mPresenter;


    /**
     * Full list from the presenter; onAllerClicked searches it and falls back to it when the
     * search box is empty or nothing matches.
     */
    private List<FleetDialList> msdinEntitiyArrayList;
    /**
     * Adapter now shown; displayNumbers and every onAllerClicked replace it, so the selection in
     * its send list does not survive a search. It is null until the numbers arrive, which
     * checkSimValidation and the select-all listener check for.
     */
    private SimNumbersAdapter simNumbersAdapter;
    /**
     * Null until displaySimReasons runs; both spinner callbacks index into it by position.
     */
    private List<SuspensionReason> suspensionReasons;

    private boolean isCheckingAll = false;
    /**
     * The same name is passed to startEvent in setUp and endEvent in onDestroyView, which is how
     * Countly pairs the two into one timed event.
     */
    private String eventName = "SIM_SUSPENSION";
    /**
     * Filled with language and msisdn in setUp and with RatePlan in onDestroyView, then sent once
     * with endEvent.
     */
    private HashMap<String, String> segmentation = new HashMap<>();


    @BindView(R.id.etMobileNumber)
    CustomFontEditMobile etMobile;
    @BindView(R.id.llMainSim)
    RecyclerView rvSims;
    @BindView(R.id.cbSelectAll)
    CustomFontCheckBox cbSelectAll;
    @BindView(R.id.txt_hint)
    CustomFontTextView hint;

    @BindView(R.id.spinnerChoose)
    Spinner spinnerChoose;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.layout_Submit)
    RelativeLayout submitLayout;


    /**
     * -1 means no reason chosen yet; checkSimValidation keeps submit disabled while it holds -1,
     * and the spinner listener sets the real reason id.
     */
    private int resonseId=-1;
    //new instance
    public static SimFragment newInstance() {

        // An empty Bundle is attached so getArguments() in onViewCreated is not null; callers may
        // add bundleCode and confirmationMessage to it.
        Bundle bundle = new Bundle();
        SimFragment simFragment = new SimFragment();
        simFragment.setArguments(bundle);
        return simFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_sim, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Without a component neither injection nor view binding happens, so mPresenter and the
        // bound views stay null.
        if (activityComponent != null){
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this,v));
            mPresenter.onAttach(SimFragment.this);
        }
      return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards the message only when both keys are present, and assumes the host activity is a
        // DashboardActivity.
        if(getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null ){

            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            // Removing the keys stops the same message being forwarded again when the view is
            // created anew from these arguments.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Timed event closed by endEvent in onDestroyView; the time between the two calls is what
        // Countly records.
        Countly.sharedInstance().startEvent(eventName);
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        if (CommonUtils.getUser()!= null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }
    	// Submit stays disabled until checkSimValidation finds a reason and a selected number.
    	submitLayout.setEnabled(false);
        // An empty list lets a search run before the numbers arrive without touching null.
        msdinEntitiyArrayList = new ArrayList<>();
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The hint acts as a placeholder: visible only while the field is empty.
                if (charSequence.toString().length() > 0)
                    hint.setVisibility(View.GONE);
                 else
                    hint.setVisibility(View.VISIBLE);

            }


            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The two requests are independent and answered through displayNumbers and
        // displaySimReasons, in whatever order the presenter delivers them.
        mPresenter.getNumbers(CommonUtils.getDeviceId(getContext()));

        mPresenter.getSimProblems();

        spinnerChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the reason id at the spinner position and rechecks whether submit may be
                // enabled.
                resonseId=suspensionReasons.get(position).getReasonId();
                checkSimValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                    resonseId=suspensionReasons.get(0).getReasonId();
            }
        });


        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking selects every row and unchecking clears them all; before any numbers arrive
            // the adapter is null and the toggle changes nothing.
            if (rvSims != null && simNumbersAdapter != null) {
                if (isChecked) {
                    simNumbersAdapter.selectAll(true);
                } else {

                    simNumbersAdapter.selectAll(false);
                }
            }
            isCheckingAll = false;
            }
        });
    }

    @OnClick(R.id.img_add_number)
    public void openContacts(){
        // READ_CONTACTS is requested at run time; the picker opens only once it is granted, and a
        // denial leaves the screen as it is.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent contactPickerIntent =
                                new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        // Request code 1 is the value onActivityResult checks to recognise this
                        // picker's result.
                        startActivityForResult(contactPickerIntent, 1);
                    }
                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                    }
                    @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {}
                }).check();


    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();

                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                // Reads only the phone number column of the contact row the picker returned.
                Cursor cursor = getActivity().getContentResolver().query(contactData, projection, null, null, null);


                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = cursor.getString(columnIndex);
                    cursor.close();
                    // Strips spaces, dashes, plus signs and brackets, so "+213 (555) 12-34-56"
                    // becomes "213555123456".
                    number = number.trim().replace(" ", "").replaceAll("\\s+", "").replace("-", "").replace("+","").replace("(","").replace(")","");


                    // Ten digits is taken as a local number; longer numbers are accepted only with
                    // a 213 prefix, which gives way to a 0 before the last nine digits:
                    // "213555123456" gives "0555123456".
                    if (number.length() < 10){
                        onDialogError(getString(R.string.invalid_mobile_number), false, "");
                    } else if (number.length() == 10) {
                        etMobile.setText(number);
                    } else if (number.startsWith("00213") || number.startsWith("213") || number.startsWith("0213") ){
                        // The prefix check makes the number longer than ten here, so the number
                        // built is always ten long and the else branch below never runs.
                        String mobile = "0" + number.substring(number.length() - 9, number.length());
                        if (mobile.length() == 10) {
                            etMobile.setText(mobile);
                        } else {
                            onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        }
                    }
                    else {
                        // A number longer than ten digits without one of the three prefixes is
                        // rejected, for example an eleven-digit "33612345678".
                        onDialogError(getString(R.string.invalid_mobile_number), false, "");
                    }
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // RatePlan is added only when the dashboard header has been loaded, using the offer name
        // in the current language.
        if (DashboardActivity.dashboardHeaderResponse != null){
            if (!Localization.isArabic()){
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        // Closes the event started in setUp with a count of 1 and a sum of 1.00, carrying all
        // segmentation gathered so far.
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1.00);
        super.onDestroyView();
    }

    @Override
    public void displayNumbers(List<FleetDialList> list) {


        // Kept as the source that onAllerClicked searches.
        this.msdinEntitiyArrayList = list;

        simNumbersAdapter=new SimNumbersAdapter(msdinEntitiyArrayList,getContext());
        simNumbersAdapter.setInterface(this);
        // A new adapter starts with nothing selected, so submit stays disabled until the user
        // ticks numbers.
        simNumbersAdapter.selectAll(false);

        // The layout manager is built on the application context from the Facebook SDK, not on the
        // fragment's context.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rvSims.setLayoutManager(linearLayoutManager);
        rvSims.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSims.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.grey_divider));
        rvSims.addItemDecoration(dividerItemDecoration);
        rvSims.setAdapter(simNumbersAdapter);
    }

    @Override
    public void displaySimReasons(List<SuspensionReason> suspensionReasons1) {

        suspensionReasons=new ArrayList<>();
        // The presenter's list replaces the new empty list straight away; the spinner and both of
        // its callbacks use this reference.
        this.suspensionReasons=suspensionReasons1;
        ReasonsAdapter adapter = new ReasonsAdapter(getContext(), R.layout.custom_internet_admin, this.suspensionReasons);
        spinnerChoose.setAdapter(adapter);
        // The scrolling content is made visible once the reasons have arrived.
        scrollView.setVisibility(View.VISIBLE);
    }

    //Showing dialog password
    @OnClick(R.id.layout_Submit)
    public void confirmRequest(){

        // Only opens the dialog; the request itself is built and sent in checkSimPwd.
        PasswordDialog passwordDialog = PasswordDialog.newInstance();
        passwordDialog.show(getFragmentManager());
    }

    public void checkSimPwd(boolean isCorrect) {
        List<FleetDialList> list=simNumbersAdapter.getSendArrayList();
        // Copies the adapter's selected numbers into the ArrayList that itemListToJsonConvert
        // takes.
        ArrayList<FleetDialList> items=new ArrayList<>(list);
        if(isCorrect==false)

        {
            // A wrong password shows an error and sends nothing.
            onDialogError(getString(R.string.wrongpwd),false,"");
        }
        else
        {
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("channel","MOBILE");
                jsonObject.put("appVersion", "46");
                jsonObject.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
                // Locale is "ar" when the app runs in Arabic and "fr" otherwise.
                jsonObject.put("locale",(Localization.isArabic())?"ar":"fr");
                // The user's msisdn is sent with all spaces removed.
                jsonObject.put("msisdn",CommonUtils.getUser().getMsisdn().trim().replaceAll(" ",""));
                jsonObject.put("accessToken",CommonUtils.getUser().getAccessToken().trim());
                jsonObject.put("deviceId",CommonUtils.getDeviceId(getContext()));
                JSONArray jsonArray=new JSONArray();
                for( int i=0;i<simNumbersAdapter.getSendArrayList().size();i++)
                {
                    jsonArray.put(simNumbersAdapter.getSendArrayList().get(i));
                }

                // With two selected numbers this gives
                // [{"msisdn":"0555123456"},{"msisdn":"0661234567"}].
                jsonObject.put("msisdnList",itemListToJsonConvert(items));
                // The reason chosen in the spinner, or -1 if none; submit is not enabled while it
                // is -1.
                jsonObject.put("reasonId",resonseId);


                jsonObject.put("isB2BAdmin",CommonUtils.getUser().getIsB2BAdmin());
                jsonObject.put("tmCode",CommonUtils.getUser().getTmCode());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.confirmSim(jsonObject);
        }

    }

    /**
     * Wraps each selected number as an object with a single msisdn key, keeping list order; an
     * empty list gives [].
     */
    public JSONArray itemListToJsonConvert(ArrayList<FleetDialList> selectedItems){
        JSONArray jsonArray=new JSONArray();
        for (int i=0;i<selectedItems.size();i++)
        {
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("msisdn",selectedItems.get(i).getMsisdn());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }


    //Convering simlists to json array
    public JSONArray itemListToJsonConvert(FleetDialList list){
        JSONArray jsonArray=new JSONArray();
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("msisdn",list.getMsisdn());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        return jsonArray;
    }


    @Override
    public void checkValidation() {
        // Lets the adapter, through CheckBoxInterface, re-run the submit check when the selection
        // changes.
        checkSimValidation();
    }



    @OnClick(R.id.layout_aller)
    public void onAllerClicked(){
        List<FleetDialList> filteredList = new ArrayList<>();
        // The search term is the field's text trimmed and with spaces removed.
        String msisdn = etMobile.getText().toString().trim().replace(" ", "");
        if (msisdn != null && msisdn.length() > 0){

            for (int i = 0; i < msdinEntitiyArrayList.size(); i++){
                // Matching is exact and ignores case, so only rows whose msisdn equals the whole
                // term are kept.
                if (msdinEntitiyArrayList.get(i).getMsisdn().equalsIgnoreCase(msisdn)){
                    filteredList.add(msdinEntitiyArrayList.get(i));
                }
            }

            // No match shows the full list instead of an empty one.
            if (filteredList.size() == 0)
                filteredList = msdinEntitiyArrayList;

            // Unchecking select-all first fires its listener against the adapter being replaced.
            cbSelectAll.setChecked(false);

            simNumbersAdapter = new SimNumbersAdapter(filteredList, getContext());
            simNumbersAdapter.setInterface(SimFragment.this);
            // This local list shadows the field; giving the new adapter an empty send list clears
            // the selection, so checkSimValidation below disables submit.
            List<FleetDialList> msdinEntitiyArrayList = new ArrayList<>();
            simNumbersAdapter.setSendArrayList(msdinEntitiyArrayList);
            checkSimValidation();
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(FacebookSdk.getApplicationContext());
            rvSims.setLayoutManager(linearLayoutManager);
            rvSims.setItemAnimator(new DefaultItemAnimator());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSims.getContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.grey_divider));
            rvSims.addItemDecoration(dividerItemDecoration);
            rvSims.setAdapter(simNumbersAdapter);


        }
        else{
            // An empty search box restores the full list with the same reset of selection and
            // submit state.
            filteredList = new ArrayList<>();
            filteredList = msdinEntitiyArrayList;
            cbSelectAll.setChecked(false);
            simNumbersAdapter = new SimNumbersAdapter(filteredList, getContext());
            simNumbersAdapter.setInterface(SimFragment.this);
            List<FleetDialList> msdinEntitiyArrayList = new ArrayList<>();
            simNumbersAdapter.setSendArrayList(msdinEntitiyArrayList);
            checkSimValidation();
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(FacebookSdk.getApplicationContext());
            rvSims.setLayoutManager(linearLayoutManager);
            rvSims.setItemAnimator(new DefaultItemAnimator());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSims.getContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.grey_divider));
            rvSims.addItemDecoration(dividerItemDecoration);
            rvSims.setAdapter(simNumbersAdapter);

        }
    }

    /**
     * Submit is enabled only when a reason is chosen, the adapter exists and at least one number
     * is selected; otherwise it is disabled with the gray background.
     */
    private void checkSimValidation(){
        checkingValidation:{
            if (resonseId==(-1) || simNumbersAdapter == null || simNumbersAdapter.getSendArrayList().size()<=0) {
                submitLayout.setEnabled(false);
                submitLayout.setBackgroundResource(R.drawable.curved_gray_button);
                // Leaving the labelled block skips the lines that enable the button.
                break checkingValidation;
            }
            submitLayout.setEnabled(true);
            submitLayout.setBackgroundResource(R.drawable.curved_confirm_register);
        }
    }
}
