/*
 * Screen for transferring credit or a smart bundle to other lines. It shows the user's remaining
 * credit and internet balance, lets the user pick recipients from a list or type or pick one from
 * contacts, and sends the transfer request. onCreateView injects the presenter and starts loading.
 * The presenter then calls back setCredit, setInternet, displayNumbers and displayBundleData, and
 * some of these callbacks start the next request. The recipient list, the adapter's send list of
 * TargetUsers, the typed amount and the selected bundle label are shared between confirmRequest,
 * which validates input and opens the confirmation dialog, and transferCredit, which builds the
 * request body from the same state. An analytics event is started in setUp and ended in
 * onDestroyView.
 */
package odz.ooredoo.android.ui.credit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import java.util.Locale;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.MsisdnList;
import odz.ooredoo.android.data.network.model.SmartBundleList;
import odz.ooredoo.android.data.network.model.TargetUsers;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditTransferFragment extends BaseFragment implements FragmentCreditMvpView {

    public static final String TAG = "CreditTransferFragment";
    /**
     * Tag passed to onDialogError with the confirmation message, which keeps it apart from the
     * terms dialog (tag "terms") and plain errors (empty tag).
     */
    public static final String CREDIT_TRANSFER = "Credit_Transfer";
    public static final String CREDIT = "Credit";

    /**
     * Injected in onCreateView only when an activity component is available; attached to this view
     * there and detached in onDestroyView.
     */
    @Inject
    FragmentCreditMvpPresenter<FragmentCreditMvpView> mPresenter;

    /**
     * Created in displayNumbers. Its send list of TargetUsers becomes "msisdnList" in the request,
     * so the methods that read it depend on displayNumbers having run.
     */
    private LoanAdapter loanAdapter;
    /**
     * The same list instance is handed to the adapter, so flag changes made here show on screen
     * after notifyDataSetChanged.
     */
    private List<MsisdnList> msdinEntitiyArrayList;
    @BindView(R.id.cbSelectAll)
    CustomFontCheckBox cbSelectAll;
    @BindView(R.id.etMobileNumber)
    CustomFontEditMobile etMobile;
    @BindView(R.id.llMainSim)
    RecyclerView rvSims;
    @BindView(R.id.etOthersValue)
    CustomFontEdit etOthersValue;
    @BindView(R.id.spinnerChoose)
    Spinner spinnerChoose;
    @BindView(R.id.tvCredit)
    CustomFontTextView tvCredit;
    @BindView(R.id.pbarCredit)
    ProgressBar pbarCredit;
    @BindView(R.id.pBarInternet)
    ProgressBar pBarInternet;
    @BindView(R.id.tvInternet)
    CustomFontTextView tvInternet;
    @BindView(R.id.tvValueInternetUnit)
    CustomFontTextView tvValueInternetUnit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.radio100)
    RadioButton termsRadio;
    @BindView(R.id.txt_hint)
    CustomFontTextView hint;
    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    /**
     * Rows of the bundle spinner; the spinner position indexes this list to get the bundle id and
     * label.
     */
    private List<SmartBundleList> mSmartBundleLists;
    /**
     * Set on each confirm: 0 clears the price text, and -1 means no bundle list was loaded.
     */
    private int bundleID;
    /**
     * True only while the select-all loop in setUp runs, and reset right after it.
     */
    private boolean isCheckingAll = false;
    /**
     * Typed amount in DA, or null when none was typed. It is set in confirmRequest and read by
     * transferCredit for the "amount" key.
     */
    private Long amount = null;
    /**
     * Label of the selected bundle in the current language, shown in the confirmation text.
     */
    private String price = "";
    /**
     * Countly event timed from setUp to onDestroyView.
     */
    private String eventName = "TRANSFER_CREDIT";
    /**
     * Countly segmentation: a language key, the user's MSISDN and, at the end, the rate plan.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    /**
     * The empty Bundle keeps getArguments() non-null for onViewCreated, which reads the
     * notification keys from it.
     */
    public static CreditTransferFragment newInstance() {
        Bundle args = new Bundle();
        CreditTransferFragment fragment = new CreditTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_credit, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // Views are bound only inside this branch, together with the injection.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Starts loading; the results come back through the view callbacks below.
        mPresenter.getDashboardData(CommonUtils.getDeviceId(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In case of notification click
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            // The keys are removed so that recreating the view, for example on return from the
            // back stack, does not show the purchase prompt again.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Starts the timed event here; onDestroyView ends it with the segmentation gathered
        // meanwhile.
        Countly.sharedInstance().startEvent(eventName);
        // Exactly one language key is added, named after the current UI language.
        if( !Localization.isArabic() )
            segmentation.put("French", "French");
        else
            segmentation.put("Arabic", "Arabic");

        if(CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }

        // Ticking or unticking select-all sets the registrated flag on every adapter item the same
        // way, then redraws the list once rather than item by item.
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rvSims != null) {
                    isCheckingAll = true;
                    for (int i = 0; i < rvSims.getAdapter().getItemCount(); i++) {
                        MsisdnList msdinEntity = ((LoanAdapter) rvSims.getAdapter()).getItem(i);
                        if (isChecked) {
                            msdinEntity.setRegistrated(true);
                        } else {
                            msdinEntity.setRegistrated(false);
                        }
                    }
                    rvSims.getAdapter().notifyDataSetChanged();
                }
                // Reset outside the null check, so the flag is false after every call.
                isCheckingAll = false;

            }
        });
        // The hint is hidden as soon as the field holds any character and shown again when it
        // becomes empty.
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    hint.setVisibility(View.GONE);
                } else {
                    hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.imgAddPhoneNumbers)
    public void openContacts() {
        // The contact picker opens only once READ_CONTACTS is granted. The rationale callback
        // continues the request so the system dialog still appears.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Picking by phone content type makes the returned URI point at a phone
                        // row, which onActivityResult reads; request code 1 is matched there.
                        Intent contactPickerIntent = new Intent(
                                Intent.ACTION_PICK,
                                Uri.parse("content://contacts"));
                        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(contactPickerIntent, 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // The call has no visible effect; on denial nothing else happens.
                        response.getRequestedPermission();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, then the analytics event is closed.
        mPresenter.onDetach();
        // The rate plan is added only when the dashboard header has loaded, using the offer name
        // in the current language.
        if(DashboardActivity.dashboardHeaderResponse != null) {
            if( !Localization.isArabic() )
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            else
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
        }
        // Ends the event begun in setUp with count 1 and sum 1.
        Countly.sharedInstance().endEvent(eventName, segmentation,1,1);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Only the contact-picker request (code 1) with a successful result is handled; anything
        // else is ignored.
        if (reqCode == 1 && resultCode == Activity.RESULT_OK) {

            Uri contactData = data.getData();
            String[] phoneNumberProjection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            // Only the NUMBER column is requested, and only the first row is read.
            Cursor cursor = getActivity().getContentResolver().query(contactData, phoneNumberProjection, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(cursor.getColumnIndex(phoneNumberProjection[0]));
                    // Removes spaces, dashes, "+" and parentheses, so "+213 (555) 12-34-56"
                    // becomes "213555123456".
                    String numberWithoutSpace = number.trim().replace(" ", "").replaceAll("\\s+", "").replace("-", "").replace("+", "").replace("(", "").replace(")", "");
                    cursor.close();
                    // Fewer than 10 digits is an error. Exactly 10 digits is used as is. A longer
                    // number must carry one of the prefixes below.
                    if (numberWithoutSpace.length() < 10) {
                        onDialogError(getString(R.string.invalid_mobile_number), false, "");
                    } else {
                        if (numberWithoutSpace.length() == 10) {
                            etMobile.setText(numberWithoutSpace);

                            // Every listed entry whose MSISDN contains the number gets its
                            // registrated flag set. The send list is not changed here;
                            // checkEditTextField reconciles it on confirm.
                            for (int i = 0; msdinEntitiyArrayList != null && i < msdinEntitiyArrayList.size(); i++) {
                                if (msdinEntitiyArrayList.get(i).getMsisdn().contains(numberWithoutSpace)) {
                                    msdinEntitiyArrayList.get(i).setRegistrated(true);
                                }
                            }
                            if (loanAdapter != null)
                                loanAdapter.notifyDataSetChanged();
                        } else if (numberWithoutSpace.startsWith("00213") || (numberWithoutSpace.startsWith("213")) || numberWithoutSpace.startsWith("0213")) {
                            // The prefix gives way to a 0 before the last 9 digits, e.g.
                            // "00213555123456" gives "0555123456". The length is at least 11 here,
                            // so the substring start is never negative and the length check below
                            // always passes.
                            String lastTendigit = "0" + numberWithoutSpace.substring(numberWithoutSpace.length() - 9, numberWithoutSpace.length());

                            if (lastTendigit.length() == 10) {
                                etMobile.setText(lastTendigit);
                                for (int i = 0; msdinEntitiyArrayList != null && i < msdinEntitiyArrayList.size(); i++) {
                                    if (msdinEntitiyArrayList.get(i).getMsisdn().contains(lastTendigit)) {
                                        msdinEntitiyArrayList.get(i).setRegistrated(true);
                                    }
                                }
                                if (loanAdapter != null)
                                    loanAdapter.notifyDataSetChanged();
                            } else
                                onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        } else {
                            // A number longer than 10 digits without a known prefix, such as
                            // "33612345678", ends here.
                            onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void displayNumbers(List<MsisdnList> msisdnList) {
        msdinEntitiyArrayList = msisdnList;
        loanAdapter = new LoanAdapter(msdinEntitiyArrayList, getContext());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

        rvSims.setLayoutManager(mLayoutManager);
        rvSims.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSims.getContext(), DividerItemDecoration.VERTICAL);

        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.grey_divider));
        rvSims.addItemDecoration(dividerItemDecoration);
        rvSims.setAdapter(loanAdapter);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the typed number, with spaces removed, is exactly 10 characters and
     * equals a listed MSISDN ignoring case; any other length gives false.
     */
    private boolean EnteredValueNotExist() {
        String enteredValue;
        enteredValue = etMobile.getText().toString().trim().replaceAll(" ", "");
        if (enteredValue.length() == 10) {
            for (int j = 0; j < msdinEntitiyArrayList.size(); j++) {
                if (msdinEntitiyArrayList.get(j).getMsisdn().equalsIgnoreCase(enteredValue)) {
                    // the msisdn exist in list
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * True when the number typed in the field is a listed MSISDN already queued in the adapter's
     * send list.
     */
    private boolean alreadyExistToSend() {
        // Spaces are stripped as in the other field checks, so "0555 123 456" matches
        // "0555123456".
        String enteredValue = etMobile.getText().toString().trim().replaceAll(" ", "");

        for (int i = 0; i < loanAdapter.getSendArrayList().size(); i++) {
            for (int j = 0; j < msdinEntitiyArrayList.size(); j++) {
                if (loanAdapter.getSendArrayList().get(i).getMsisdn().equalsIgnoreCase(msdinEntitiyArrayList.get(j).getMsisdn())
                        && loanAdapter.getSendArrayList().get(i).getMsisdn().equalsIgnoreCase(enteredValue)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Brings the adapter's send list in line with the typed number. A listed 10-character number
     * is queued and flagged addedFromField, replacing any earlier field entry. Otherwise, earlier
     * field entries are taken out of the send list.
     */
    private void checkEditTextField() {
        boolean exist = false;
        String enteredValue;
        enteredValue = etMobile.getText().toString().trim().replaceAll(" ", "");

        // Only a 10-character value can match; any other length goes straight to the cleanup
        // branch below.
        if (enteredValue.length() == 10) {
            for (int j = 0; j < msdinEntitiyArrayList.size(); j++) {
                if (msdinEntitiyArrayList.get(j).getMsisdn().equalsIgnoreCase(enteredValue)) {
                    // the msisdn exist in list
                    int removeIndex = -1;
                    // When a different entry was earlier added from the field, its flag is cleared
                    // and its send-list slot is reused for the new number below (or dropped when
                    // the new number is already queued), so the field never contributes two
                    // numbers. If several flagged entries exist, only the last index is kept.
                    for (int i = 0; i < msdinEntitiyArrayList.size(); i++) {
                        if (msdinEntitiyArrayList.get(i).isAddedFromField() && !msdinEntitiyArrayList.get(i).getMsisdn().equalsIgnoreCase(enteredValue)) {
                            removeIndex = i;
                            msdinEntitiyArrayList.get(i).setAddedFromField(false);
                        }
                    }
                    if (removeIndex != -1) {
                        // Read before the loop, because rewriting slot k to the typed number would
                        // make alreadyExistToSend return true afterwards.
                        boolean typedAlreadySent = alreadyExistToSend();
                        for (int k = 0; k < loanAdapter.getSendArrayList().size(); k++) {
                            if (loanAdapter.getSendArrayList().get(k).getMsisdn().equalsIgnoreCase(msdinEntitiyArrayList.get(removeIndex).getMsisdn())) {
                                if (typedAlreadySent) {
                                    // removeFromIndex installs a new list, so the loop stops
                                    // rather than go on with shifted indices.
                                    removeFromIndex(k);
                                    break;
                                }
                                // The slot is rewritten in place, so the field's recipient keeps
                                // its position in the send list.
                                loanAdapter.getSendArrayList().get(k).setMsisdn(msdinEntitiyArrayList.get(j).getMsisdn());
                                loanAdapter.getSendArrayList().get(k).setTariffPlan(msdinEntitiyArrayList.get(j).getTariffPlan());
                                // the rewritten entry is now the field's number
                                msdinEntitiyArrayList.get(j).setRegistrated(true);
                                msdinEntitiyArrayList.get(j).setAddedFromField(true);
                            }
                        }
                    }
                    // also covers an old field entry that was unticked and so is no longer queued
                    if (!alreadyExistToSend()) {

                        // add to sendArray list
                        TargetUsers targetUsers = new TargetUsers();
                        msdinEntitiyArrayList.get(j).setRegistrated(true);
                        msdinEntitiyArrayList.get(j).setAddedFromField(true);
                        targetUsers.setMsisdn(msdinEntitiyArrayList.get(j).getMsisdn());
                        targetUsers.setTariffPlan(msdinEntitiyArrayList.get(j).getTariffPlan());
                        loanAdapter.getSendArrayList().add(targetUsers);
                    }
                    // Records that the typed number matched a listed entry, which skips the
                    // cleanup branch.
                    exist = true;
                }
            }
        }

        // Cleanup when nothing matched. For example, after "0555123456" was added from the field,
        // clearing the field gives an empty value, so that entry loses its addedFromField flag and
        // is removed from the send list.
        if (!exist || enteredValue.length() != 10) {
            for (int j = 0; j < msdinEntitiyArrayList.size(); j++) {
                if (msdinEntitiyArrayList.get(j).isAddedFromField() && !msdinEntitiyArrayList.get(j).getMsisdn().equalsIgnoreCase(enteredValue)) {
                    msdinEntitiyArrayList.get(j).setAddedFromField(false);
                    for (int k = 0; k < loanAdapter.getSendArrayList().size(); k++) {
                        if (loanAdapter.getSendArrayList().get(k).getMsisdn().equalsIgnoreCase(msdinEntitiyArrayList.get(j).getMsisdn())) {
                            // Each matching slot is removed through removeFromIndex, which swaps
                            // in a new list that the loop then reads again.
                            removeFromIndex(k);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies every element except the one at index into a new list and installs it with
     * setSendArrayList. An index outside the list leaves a full copy, and callers holding the old
     * list do not see the change.
     */
    private void removeFromIndex(int index) {
        ArrayList<TargetUsers> arrayList = new ArrayList<>();
        int length = loanAdapter.getSendArrayList().size();
        if (loanAdapter.getSendArrayList() != null) {
            for (int i = 0; i < length; i++) {
                if (i != index)
                    arrayList.add(loanAdapter.getSendArrayList().get(i));
            }
        }

        loanAdapter.setSendArrayList(arrayList);
    }

    @Override
    public void displayBundleData(List<SmartBundleList> smartBundleLists) {
        mSmartBundleLists = smartBundleLists;
        SmartBundlesSpinnerAdapter smartBundlesSpinnerAdapter = new SmartBundlesSpinnerAdapter(getContext(), R.layout.custom_internet_admin, smartBundleLists);

        spinnerChoose.setAdapter(smartBundlesSpinnerAdapter);
        spinnerChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                if (Localization.isArabic()) {
                    price = mSmartBundleLists.get(i).getLabelAr();
                } else {
                    price = mSmartBundleLists.get(i).getLabelFr();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void setCredit(TransferBundleList transferBundleList) {
        TransferBundleList userJson = CommonUtils.getCreditTransferJson();

        if (userJson != null) {
            tvCredit.setText(userJson.getRemainingAmount().trim());

            if (userJson.getDisplayGadget()) {
                // The bar appears only for a positive total. For a total of 1000, a remaining 850
                // is 85% (green), 500 is 50% (orange) and 200 is 20% (red).
                if (!TextUtils.isEmpty(userJson.getTotalAmount()) && (Double.parseDouble(userJson.getTotalAmount())) > 0) {
                    pbarCredit.setVisibility(View.VISIBLE);

                    double totalAmount = Double.parseDouble(userJson.getTotalAmount());
                    double remainingAmount = Double.parseDouble(userJson.getRemainingAmount());

                    // The int casts drop decimals, for example 999.9 becomes 999.
                    pbarCredit.setMax((int) totalAmount);
                    pbarCredit.setProgress((int) remainingAmount);

                    // A remaining amount above the total would exceed 100%, so the bar is hidden
                    // instead.
                    if (totalAmount == 0.0 || totalAmount < remainingAmount)
                        pbarCredit.setVisibility(View.GONE);
                    else {
                        double percentage = (remainingAmount / (double) totalAmount) * 100;
                        // A negative remaining amount gives a negative percentage, which also
                        // hides the bar.
                        if (percentage > 100 || percentage < 0) {
                            pbarCredit.setVisibility(View.GONE);
                        } else if (percentage <= 100 && percentage >= 80) {
                            // green
                            pbarCredit.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                        } else if (percentage < 80 && percentage >= 30) {
                            // orange
                            pbarCredit.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                        } else if (percentage < 30) {
                            // red
                            pbarCredit.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                        }
                    }
                } else {
                    pbarCredit.setVisibility(View.GONE);
                }
            } else {
                pbarCredit.setVisibility(View.GONE);
            }
        }

        // Loading is chained: setCredit starts the numbers request, and setInternet starts the
        // smart-bundle request.
        mPresenter.getInternetNumbers(CommonUtils.getDeviceId(getContext() ));
    }

    @Override
    public void setInternet(TransferBundleList transferBundleList) {
        // Amounts here are in megabytes. Values of 1024 or more are converted with
        // CommonUtils.mbToGB and shown with the GO unit.
        TransferBundleList userJson = CommonUtils.getTransferTransferJson();

        if (userJson != null) {

            String unit = getString(R.string.Mo);

            double remainingValue = Double.parseDouble(userJson.getRemainingAmount());

            if (remainingValue >= 1024) {
                remainingValue = CommonUtils.mbToGB(remainingValue);
                unit = getString(R.string.GO);
                // Locale.ENGLISH keeps '.' as the decimal separator whatever the UI language.
                tvInternet.setText(String.format(Locale.ENGLISH, "%.2f", remainingValue));
            } else {
                tvInternet.setText((userJson.getRemainingAmount()));
            }

            tvValueInternetUnit.setText(unit);
            if (userJson.getDisplayGadget()) {
                // Unlike setCredit, there is no check for a positive total here; a zero total is
                // caught by the hide rule below.
                if (TextUtils.isEmpty(userJson.getTotalAmount())) {
                    pBarInternet.setVisibility(View.GONE);
                } else {
                    pBarInternet.setVisibility(View.VISIBLE);

                    double totalAmount = Double.parseDouble(userJson.getTotalAmount());
                    double remainingAmount = Double.parseDouble(userJson.getRemainingAmount());

                    pBarInternet.setMax((int) totalAmount);
                    pBarInternet.setProgress((int) remainingAmount);

                    if (totalAmount == 0.0 || totalAmount < remainingAmount)
                        pBarInternet.setVisibility(View.GONE);
                    else {
                        double percentage = (remainingAmount / (double) totalAmount) * 100;
                        if (percentage > 100 || percentage < 0) {
                            pBarInternet.setVisibility(View.GONE);
                        } else if (percentage <= 100 && percentage >= 80) {
                            // green
                            pBarInternet.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                        } else if (percentage < 80 && percentage >= 30) {
                            // orange
                            pBarInternet.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                        } else if (percentage < 30) {
                            // red
                            pBarInternet.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                        }
                    }
                }

            } else {
                pBarInternet.setVisibility(View.GONE);
            }
        }

        mPresenter.getSmartBundles(CommonUtils.getDeviceId(getContext()));
    }

    @OnClick(R.id.btnCancel)
    public void cancelRequest() {
        // Cancelling pops this fragment off the back stack without sending anything.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btnTerms)
    public void openTermsDialog() {
        // Shown through the same dialog helper, with tag "terms".
        String Text = getString(R.string.estorm_terms);
        onDialogError(Text, true, "terms");
    }

    @OnClick(R.id.btnConfirm)
    public void confirmRequest() {

        // -1 stands for no bundle list loaded; otherwise the id of the selected spinner row is
        // used. A typed amount must be 100 to 10000 DA whatever the bundle.
        bundleID = mSmartBundleLists != null ? mSmartBundleLists.get(spinnerChoose.getSelectedItemPosition()).getBundleId().intValue() : -1;


        // An empty or non-numeric field leaves 0. When the field is empty, the range check below
        // is skipped; "abc" gives 0, which fails it.
        long othersDa = 0;
        try {
            othersDa = Long.parseLong(etOthersValue.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At least one recipient is needed, either typed or queued in the send list.
        if (TextUtils.isEmpty(etMobile.getText().toString().trim()) && loanAdapter.getSendArrayList().size() < 1) {
            onDialogError(getString(R.string.select_enter_number_transfere_Credit), false, "");
        } else if (!TextUtils.isEmpty(etOthersValue.getText().toString().trim()) && (othersDa < 100 || othersDa > 10000)) {
            onDialogError(getString(R.string.enter_amount_10_100_transfer_credit), false, "");
        } else if ((spinnerChoose.getSelectedItemPosition() == 0) && TextUtils.isEmpty(etOthersValue.getText().toString().trim())) {
            onDialogError(getString(R.string.enter_amount_10_100_transfer_credit), false, "");
        } else {
            // Goes on when the typed number is a listed MSISDN or the field is empty.
            if (EnteredValueNotExist() || etMobile.getText().toString().trim().replaceAll(" ", "").length() < 1) {
                // The typed number is reconciled with the send list before the recipients are
                // listed.
                checkEditTextField();

                amount = null;
                if (!TextUtils.isEmpty(etOthersValue.getText().toString().trim())) {
                    try {
                        amount = Long.parseLong(etOthersValue.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The confirmation dialog below is not opened after this error.
                onDialogError(getString(R.string.invalid_mobile_number), false, "");
                return;
            }

            String numbers = "";
            for (int i = 0; i < loanAdapter.getSendArrayList().size(); i++) {
                if (i == loanAdapter.getSendArrayList().size() - 1) {
                    numbers += loanAdapter.getSendArrayList().get(i).getMsisdn();
                } else {
                    numbers += loanAdapter.getSendArrayList().get(i).getMsisdn() + ",";
                }
            }

            // Internet price
            if (bundleID == 0)
                price = "";
            // amount is reset on each confirm, so only a value parsed from the current field
            // shows here.
            if (amount == null) {
                // Without an amount, only the bundle label fills the message.
                onDialogError(String.format(getString(R.string.transfere_credit_deduction), price), false, CREDIT_TRANSFER);
            } else {
                // With amount 500, the message gets "500", the DA unit string, " , " and the
                // bundle label.
                onDialogError(String.format(getString(R.string.transfere_credit_deduction), Long.toString(amount) + getString(R.string.da) + " , " + price), false, CREDIT_TRANSFER);
            }
        }
    }

    /**
     * Builds and sends the transfer request. The bundle id is read again from the current spinner
     * position, and amount is the value left by the last confirmRequest.
     */
    public void transferCredit() {
        final int smartBundleId = mSmartBundleLists != null ? mSmartBundleLists.get(spinnerChoose.getSelectedItemPosition()).getBundleId().intValue() : -1;
        // Serializes a copy, so later changes to the adapter's list do not change the body.
        ArrayList<TargetUsers> sendArrayList = new ArrayList<>(loanAdapter.getSendArrayList());
        JSONArray jsonArray = itemListToJsonConvert(sendArrayList);
        String newamount = null;
        if (amount != null)
            newamount = String.valueOf(amount);


        JSONObject fieldConfirmRechargeJson = new JSONObject();
        try {
            // The sender's MSISDN has spaces removed, as the typed recipients do.
            fieldConfirmRechargeJson.put("msisdn", CommonUtils.getUser().getMsisdn().trim().replaceAll(" ", ""));
            fieldConfirmRechargeJson.put("accessToken", CommonUtils.getUser().getAccessToken().trim());
            fieldConfirmRechargeJson.put("deviceId", CommonUtils.getDeviceId(getContext()));
            fieldConfirmRechargeJson.put("msisdnList", jsonArray);
            fieldConfirmRechargeJson.put("amount", newamount);
            fieldConfirmRechargeJson.put("smartBundleId", String.valueOf(smartBundleId));
            fieldConfirmRechargeJson.put("channel", "MOBILE");
            fieldConfirmRechargeJson.put("appVersion", "46");
            fieldConfirmRechargeJson.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // The locale follows the UI language: "ar" for Arabic, otherwise "fr".
            fieldConfirmRechargeJson.put("locale", Localization.isArabic() ? "ar" : "fr");
            fieldConfirmRechargeJson.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            fieldConfirmRechargeJson.put("tmCode", CommonUtils.getUser().getTmCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.confirmTransferCredit(fieldConfirmRechargeJson);
    }


    /**
     * Maps each TargetUsers to an object with "msisdn" and "tariffPlan", keeping list order. An
     * entry whose put fails is skipped, and an empty list gives an empty array.
     */
    public JSONArray itemListToJsonConvert(ArrayList<TargetUsers> loanArrayList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < loanArrayList.size(); i++) {
            JSONObject confirmJS = new JSONObject();
            try {
                confirmJS.put("msisdn", loanArrayList.get(i).getMsisdn());
                confirmJS.put("tariffPlan", loanArrayList.get(i).getTariffPlan());
                array.put(confirmJS);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }
}
