/*
 * Screen for transferring internet volume from the user's line to other listed lines. On view
 * creation the presenter is asked for dashboard data and the list of eligible numbers. The view
 * callbacks then fill the credit and internet gauges and build the recipient list, and the amount
 * options are built after it. Recipients come from row taps, the select-all box, a typed number or
 * a picked contact. All of these change the shared `msdinEntitiyArrayList` flags and the adapter's
 * send list. Confirming validates the input, shows a summary dialog tagged `INTERNET_TRANSFER`,
 * and `transferInternet` posts the JSON request through the presenter. `loanAdapter` exists only
 * after `displayNumbers`, so select-all and confirm rely on the list having arrived.
 */
package odz.ooredoo.android.ui.internet;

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
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
import odz.ooredoo.android.data.network.model.TargetInternetUser;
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

/**
 * Implements the MVP view callbacks for the presenter, and `PriceLayoutListener` so that
 * `OptionsAdapter` can report which amount row was tapped.
 */
public class InternetTransferFragment extends BaseFragment implements FragmentInternetMvpView, PriceLayoutListener {

    public static final String TAG = "InternetTransferFragment";
    public static final String INTERNET_TRANSFER = "Internet_Transfer";
    /**
     * Static, so it is shared by every instance. It is true after select-all is checked and false
     * after it is unchecked.
     */
    public static boolean mIsCheckingAll;
    /**
     * Also static. It is true only while the select-all listener loops over the rows to flip their
     * flags, and it is reset to false right after.
     */
    public static boolean isCheckingAll;
    /**
     * The Countly timed event is started in `setUp` and ended in `onDestroyView` under this same
     * key, so both must use one name.
     */
    private String eventName = "INTERNET_TRANSFER";
    /**
     * Collects the language, the user's msisdn and the rate plan, and is sent with the event when
     * the view is destroyed.
     */
    private HashMap<String, String> segmentation = new HashMap<>();
    @Inject
    FragmentInternetMvpPresenter<FragmentInternetMvpView> mPresenter;
    @BindView(R.id.etMobileNumber)
    CustomFontEditMobile etMobile;
    @BindView(R.id.etOthersValue)
    CustomFontEdit etOthersValue;
    @BindView(R.id.llMainSim)
    RecyclerView rvSims;
    @BindView(R.id.rv_options)
    RecyclerView rv_options;
    @BindView(R.id.layout_others)
    RelativeLayout otherLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.txt_hint)
    CustomFontTextView hint;
    @BindView(R.id.pBarInternet)
    ProgressBar pBarInternet;
    @BindView(R.id.pbarCredit)
    ProgressBar pbarCredit;
    @BindView(R.id.tvCredit)
    CustomFontTextView tvCredit;
    @BindView(R.id.tvValueInternetUnit)
    CustomFontTextView tvValueInternetUnit;
    @BindView(R.id.cbSelectAll)
    CustomFontCheckBox cbSelectAll;
    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;
    @BindView(R.id.radio100)
    RadioButton termsRadio;
    /**
     * Amount option labels in display order. The last one is the localized "others" label that
     * `onPriceSelected` compares against.
     */
    private List<String> prices;
    private LoanInternetAdapter loanAdapter;
    private OptionsAdapter optionsAdapter;
    /**
     * Same list instance given to `LoanInternetAdapter`. The fragment flips its registrated and
     * added-from-field flags directly and then notifies the adapter.
     */
    private List<MsisdnList> msdinEntitiyArrayList;
    @BindView(R.id.tvInternet)
    CustomFontTextView tvInternet;
    /**
     * Holds the chosen option: a preset number string, or "-1" for a custom value. The default
     * "100" matches the first preset.
     */
    private String amount = "100";

    public InternetTransferFragment() {
    }

    /**
     * An empty Bundle is attached so that `getArguments()` in `onViewCreated` is non-null even
     * when no notification data was passed.
     */
    public static InternetTransferFragment newInstance() {
        Bundle args = new Bundle();
        InternetTransferFragment fragment = new InternetTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection, view binding and presenter attach run only when an activity component exists.
        // Both data requests are sent with the device id on every view creation.
        View view = inflater.inflate(R.layout.fragment_transfer_internet, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        mPresenter.getDashboardData(CommonUtils.getDeviceId(getContext()));
        mPresenter.getInternetNumbers(CommonUtils.getDeviceId(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both notification keys must be present. They are removed after handing the message to
        // `DashboardActivity`, so recreating the view does not repeat the purchase prompt.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Starts the timed analytics event. The language key and value are the same word, so
        // exactly one of "French" or "Arabic" appears.
        Countly.sharedInstance().startEvent(eventName);
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }
        // Amounts are listed in this order. The non-numeric "others" entry is last and is turned
        // into "-1" when picked.
        prices = new ArrayList<>();
        prices.add("100");
        prices.add("200");
        prices.add("1024");
        prices.add("2048");
        prices.add(getString(R.string.others_option));


        // Keeps each row's registrated flag in step with the checkbox so the list redraws fully
        // checked or fully cleared. The cast below assumes `rvSims` holds the
        // `LoanInternetAdapter` set in `displayNumbers`.
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Clears the selection and the from-field marks first so checking adds every
                // number once and unchecking leaves none selected.
                loanAdapter.setAllNumbersUnSelected();
                if (b) {
                    mIsCheckingAll = true;
                    loanAdapter.setAllNumbersSelected();
                } else {
                    loanAdapter.setPosition();
                    mIsCheckingAll = false;
                    loanAdapter.setAllNumbersUnSelected();
                }
                if (rvSims != null) {
                    isCheckingAll = true;
                    for (int i = 0; i < rvSims.getAdapter().getItemCount(); ++i) {
                        MsisdnList item = ((LoanInternetAdapter) rvSims.getAdapter()).getItem(i);
                        if (b) {
                            item.setRegistrated(true);
                        } else {
                            item.setRegistrated(false);
                        }
                    }
                    rvSims.getAdapter().notifyDataSetChanged();
                }

                isCheckingAll = false;
            }
        });

        // Shows the hint only while the mobile field is empty and hides it as soon as one
        // character is typed.
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    hint.setVisibility(View.GONE);
                } else {
                    hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The presenter is detached first. The rate plan name in the current language is added when
     * dashboard data is cached, then the event is closed with count 1 and sum 1.0 before the base
     * teardown.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1.0);
        super.onDestroyView();
    }

    /**
     * Ignores `response` and reads the cached credit data from `CommonUtils`. The remaining amount
     * is always shown, and the gauge appears only when the gadget flag is on and the total is
     * above 0. Bar max and progress are truncated to int. The colour comes from remaining/total:
     * for example, total 500 and remaining 200 give 40%, which is orange. At 80% or more it is
     * green, and under 30% it is red. A remaining amount above the total hides the bar.
     */
    @Override
    public void setCredit(TransferBundleList response) {
        TransferBundleList all = CommonUtils.getCreditTransferJson();
        if (all != null) {
            tvCredit.setText(all.getRemainingAmount().trim());
            if (all.getDisplayGadget()) {
                if (!TextUtils.isEmpty(all.getTotalAmount()) && Double.parseDouble(all.getTotalAmount()) > 0) {
                    pbarCredit.setVisibility(View.VISIBLE);
                    double parseDouble = Double.parseDouble(all.getTotalAmount());
                    double parseDouble2 = Double.parseDouble(all.getRemainingAmount());
                    pbarCredit.setMax((int) parseDouble);
                    pbarCredit.setProgress((int) parseDouble2);
                    if (parseDouble == 0.0d || parseDouble < parseDouble2) {
                        pbarCredit.setVisibility(View.GONE);
                        return;
                    }
                    double d = (parseDouble2 / parseDouble) * 100.0d;
                    if (d > 100.0d || d < 0.0d) {
                        pbarCredit.setVisibility(View.GONE);
                        return;
                    } else if (d <= 100.0d && d >= 80.0d) {
                        pbarCredit.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                    } else if (d < 80.0d && d >= 30.0d) {
                        pbarCredit.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                    } else if (d < 30.0d) {
                        pbarCredit.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                    }
                } else {
                    pbarCredit.setVisibility(View.GONE);
                }
            } else {
                pbarCredit.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Also ignores `response` and uses the cached transfer data. A remaining amount of 1024 MB or
     * more is shown through `mbToGB` with two decimals and the GO unit; smaller values, such as
     * 512, show as given with Mo. The bar always uses the raw MB numbers, with the same colour
     * bands as the credit bar. A zero total or a remaining amount above the total hides it.
     */
    @Override
    public void setInternet(TransferBundleList response) {
        TransferBundleList transfer = CommonUtils.getTransferTransferJson();
        if (transfer != null) {
            String mSymbol = getString(R.string.Mo);
            double mbAmount = Double.parseDouble(transfer.getRemainingAmount());
            if (mbAmount >= 1024) {
                mbAmount = CommonUtils.mbToGB(mbAmount);
                mSymbol = getString(R.string.GO);
                tvInternet.setText(String.format(Locale.ENGLISH, "%.2f", mbAmount));
            } else {
                tvInternet.setText(transfer.getRemainingAmount());
            }
            tvValueInternetUnit.setText(mSymbol);
            if (transfer.getDisplayGadget()) {
                if (!TextUtils.isEmpty(transfer.getTotalAmount())) {
                    pBarInternet.setVisibility(View.VISIBLE);
                    double parseDouble = Double.parseDouble(transfer.getTotalAmount());
                    double parseDouble2 = Double.parseDouble(transfer.getRemainingAmount());
                    pBarInternet.setMax((int) parseDouble);
                    pBarInternet.setProgress((int) parseDouble2);
                    if (parseDouble == 0.0d || parseDouble < parseDouble2) {
                        pBarInternet.setVisibility(View.GONE);
                        return;
                    }
                    double d = (parseDouble2 / parseDouble) * 100.0d;
                    if (d > 100.0d || d < 0.0d) {
                        pBarInternet.setVisibility(View.GONE);
                        return;
                    } else if (d <= 100.0d && d >= 80.0d) {
                        pBarInternet.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                    } else if (d < 80.0d && d >= 30.0d) {
                        pBarInternet.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                    } else if (d < 30.0d) {
                        pBarInternet.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                    }
                } else {
                    pBarInternet.setVisibility(View.GONE);
                }
            } else {
                pBarInternet.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Keeps the received list, since later matching and flag changes work on this same instance.
     * It then wires it into `rvSims`. The amount options are built only afterwards, so the scroll
     * view stays hidden until the numbers arrive.
     */
    @Override
    public void displayNumbers(List<MsisdnList> targetInternetUsers) {
        msdinEntitiyArrayList = targetInternetUsers;
        loanAdapter = new LoanInternetAdapter(msdinEntitiyArrayList, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rvSims.setLayoutManager(linearLayoutManager);
        rvSims.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.rvSims.getContext(), 1);
        itemDecoration.setDrawable(this.getActivity().getResources().getDrawable(R.drawable.grey_divider));
        rvSims.addItemDecoration(itemDecoration);
        rvSims.setAdapter(loanAdapter);
        displayPaymentOptions();
    }

    /**
     * Listens for price taps through `onPriceSelected`, and makes the whole form visible once both
     * lists are set up.
     */
    private void displayPaymentOptions() {
        optionsAdapter = new OptionsAdapter(prices, getContext());
        optionsAdapter.setPriceListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_options.setLayoutManager(linearLayoutManager);
        rv_options.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.rv_options.getContext(), 1);
        itemDecoration.setDrawable(this.getActivity().getResources().getDrawable(R.drawable.grey_divider));
        rv_options.addItemDecoration(itemDecoration);
        rv_options.setAdapter(optionsAdapter);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the contacts permission through Dexter. When it is granted, the phone picker opens
     * with request code 1, which `onActivityResult` checks. A rationale simply continues the
     * request, and a denial changes nothing on screen.
     */
    @OnClick(R.id.img_contacts)
    public void openContacts() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.getRequestedPermission();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Spaces, dashes, plus signs and parentheses are stripped from the number, and the result
        // is judged by length and prefix. For example, "+213 555 12 34 56" becomes "213555123456",
        // which is longer than 10 digits and starts with "213", so it turns into "0555123456".
        // Fewer than 10 digits, or more than 10 without a country prefix, gives the invalid-number
        // error.
        if (requestCode == 1)
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // only the phone number column of the picked contact is needed
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor c = getActivity().getContentResolver().query(contactData, projection, null, null, null);
                if (c != null) {
                    if (c.moveToFirst()) {
                        String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        c.close();
                        String removedSpaceNumber = number.trim().replace(" ", "").replaceAll("\\s+", "").replace("-", "")
                                .replace("+", "").replace("(", "").replace(")", "");

                        if (removedSpaceNumber.length() < 10) {
                            onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        } else if (removedSpaceNumber.length() == 10) {
                            etMobile.setText(removedSpaceNumber);
                            // A 10-digit pick is used as typed; contains() marks every listed line
                            // whose msisdn includes it, so a longer stored msisdn with these
                            // digits as a suffix also matches. The adapter is then told that the
                            // flags changed.
                            for (int j = 0; msdinEntitiyArrayList != null && j < msdinEntitiyArrayList.size(); j++) {
                                if (msdinEntitiyArrayList.get(j).getMsisdn().contains(removedSpaceNumber)) {
                                    msdinEntitiyArrayList.get(j).setRegistrated(true);
                                }
                            }
                            if (loanAdapter != null)
                                loanAdapter.notifyDataSetChanged();
                        } else if (removedSpaceNumber.startsWith("00213") || removedSpaceNumber.startsWith("213") || removedSpaceNumber.startsWith("0213")) {

                            // The prefix gives way to a 0 before the last 9 digits, so "00213"
                            // plus 9 digits becomes "0" plus 9 digits; the length check below
                            // always passes because the string here is longer than 10.
                            String onlyNumber = "0" + removedSpaceNumber.substring(removedSpaceNumber.length() - 9, removedSpaceNumber.length());
                            if (onlyNumber.length() == 10) {
                                etMobile.setText(onlyNumber);
                                for (int j = 0; msdinEntitiyArrayList != null && j < msdinEntitiyArrayList.size(); j++) {
                                    if (msdinEntitiyArrayList.get(j).getMsisdn().contains(onlyNumber)) {
                                        msdinEntitiyArrayList.get(j).setRegistrated(true);
                                    }
                                }
                                if (loanAdapter != null)
                                    loanAdapter.notifyDataSetChanged();
                            } else
                                onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        } else {
                            onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        }
                    }
                }
            }
    }

    /**
     * Returns true when the typed text, without spaces, is exactly 10 characters and equals a
     * listed msisdn ignoring case. In every other case, including an empty field, it returns
     * false, whatever the name suggests.
     */
    private boolean EnteredValueNotExist() {
        String refilla = etMobile.getText().toString().trim().replaceAll(" ", "");
        if (refilla.length() == 10) {

            for (int i = 0; i < msdinEntitiyArrayList.size(); i++) {

                if (msdinEntitiyArrayList.get(i).getMsisdn().equalsIgnoreCase(refilla)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the tapped label with the localized "others" label. The custom choice stores "-1"
     * and reveals the free-amount field, and any preset hides the field again.
     */
    @Override
    public void onPriceSelected(String price) {
        amount = price;
        if (price.equalsIgnoreCase(getString(R.string.others_option))) {
            otherLayout.setVisibility(View.VISIBLE);
            amount = "-1";
        } else {
            otherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the screen by popping the back stack, so no request is sent.
     */
    @OnClick(R.id.btnCancel)
    public void cancelRequest() {
        getFragmentManager().popBackStack();
    }

    /**
     * Uses the "terms" tag so that dialog handling can tell the terms text from plain errors,
     * which use an empty tag.
     */
    @OnClick(R.id.btn_terms)
    public void openTermsDialog() {
        onDialogError(getString(R.string.estorm_terms), true, "terms");
    }

    /**
     * Checks run in order. First there must be either typed text or a non-empty send list. Then a
     * custom choice needs a value. Finally any non-empty typed number must match a listed line
     * exactly, or the invalid-number error shows. An empty field with selected rows passes
     * straight to the confirmation dialog.
     */
    @OnClick(R.id.btnConfirm)
    public void confirmRequest() {
        if (TextUtils.isEmpty(etMobile.getText().toString().trim()) && loanAdapter.getSendArrayList().size() < 1) {
            onDialogError(getString(R.string.transfer_internet_enter_number), false, "");
        } else if (amount == null) {
            onDialogError(getString(R.string.transfe_internet_enter_amount), false, "");
        } else if (amount.equalsIgnoreCase("-1") && TextUtils.isEmpty(etOthersValue.getText().toString().trim())) {
            onDialogError(getString(R.string.transfe_internet_enter_amount), false, "");
        } else if (amount.equalsIgnoreCase("-1")) {
            if (!EnteredValueNotExist() && etMobile.getText().toString().trim().replaceAll(" ", "").length() >= 1) {
                onDialogError(getString(R.string.invalid_mobile_number), false, "");
            } else {
                askDialog(etOthersValue.getText().toString().trim());
            }
        } else {
            if (!EnteredValueNotExist() && etMobile.getText().toString().trim().replaceAll(" ", "").length() >= 1) {
                onDialogError(getString(R.string.invalid_mobile_number), false, "");
            } else {
                askDialog(amount);
            }

        }
    }

    /**
     * The parameter `amount` shadows the field, and the custom test reads the field. The summary
     * lists every send-list msisdn joined by commas without a trailing one, for example "A,B" for
     * two entries. It shows the price followed by the Mo suffix, and the dialog is tagged
     * `INTERNET_TRANSFER`.
     */
    private void askDialog(String amount) {
        // The text field is reconciled with the send list before the recipients are listed.
        checkEditTextField();
        long price = 0;
        // The custom amount is used when the custom option is chosen; an unparsable one
        // leaves the price at 0 and the dialog still shows.
        if ("-1".equalsIgnoreCase(this.amount)) {
            try {
                price = price + Long.parseLong(etOthersValue.getText().toString().trim());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Preset options are numeric strings such as "1024", so parsing succeeds here.
            price = Long.parseLong(amount);
        }
        String selectedMsisdn = "";
        for (int h = 0; h < loanAdapter.getSendArrayList().size(); h++) {
            if (h == loanAdapter.getSendArrayList().size() - 1) {
                selectedMsisdn = selectedMsisdn + loanAdapter.getSendArrayList().get(h).getMsisdn();
            } else {
                selectedMsisdn = selectedMsisdn + loanAdapter.getSendArrayList().get(h).getMsisdn() + ",";
            }
        }

        onDialogError(String.format(getString(R.string.transfere_internet_deduction), price + getString(R.string.Mo_internet_trans), selectedMsisdn), false, INTERNET_TRANSFER);

    }

    /**
     * Exact case-insensitive match of the space-free typed value against the adapter's send list.
     * `checkEditTextField` uses it to avoid adding the typed line twice.
     */
    private boolean alreadyExistToSend() {
        String refillValue = etMobile.getText().toString().trim().replaceAll(" ", "");
        for (int h = 0; h < loanAdapter.getSendArrayList().size(); h++) {
            if (loanAdapter.getSendArrayList().get(h).getMsisdn().equalsIgnoreCase(refillValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs just before the confirmation summary, so the typed number is reflected in the send list
     * the summary and the request are built from.
     */
    private void checkEditTextField() {
        String refillValue = etMobile.getText().toString().trim().replaceAll(" ", "");
        boolean found = false;
        if (refillValue.length() == 10) {
            for (int i = 0; i < msdinEntitiyArrayList.size(); i++) {

                if (msdinEntitiyArrayList.get(i).getMsisdn().equalsIgnoreCase(refillValue)) {
                    // When the typed number matches a listed line, any other line previously added
                    // from the text field is cleared, and its entry in the send list is rewritten
                    // in place to the new line rather than appended (or dropped when the new line
                    // is already sent), so the field contributes at most one recipient.
                    found = true;
                    int positionRemoved = -1;
                    for (int k = 0; k < msdinEntitiyArrayList.size(); k++) {
                        if (msdinEntitiyArrayList.get(k).isAddedFromField() && !msdinEntitiyArrayList.get(k).getMsisdn().equalsIgnoreCase(refillValue)) {
                            msdinEntitiyArrayList.get(k).setAddedFromField(false);
                            positionRemoved = k;
                        }
                    }
                    if (positionRemoved != -1) {
                        boolean typedAlreadySent = alreadyExistToSend();
                        for (int h = 0; h < loanAdapter.getSendArrayList().size(); h++) {
                            if (loanAdapter.getSendArrayList().get(h).getMsisdn().equalsIgnoreCase(msdinEntitiyArrayList.get(positionRemoved).getMsisdn())) {
                                if (typedAlreadySent) {
                                    removeFromIndex(h);
                                    break;
                                }
                                loanAdapter.getSendArrayList().get(h).setMsisdn(msdinEntitiyArrayList.get(i).getMsisdn());
                                loanAdapter.getSendArrayList().get(h).setTariffPlan(msdinEntitiyArrayList.get(i).getTariffPlan());
                                loanAdapter.getSendArrayList().get(h).setB2bUserType(msdinEntitiyArrayList.get(i).getB2bUserType());
                                // the rewritten entry is now the field's recipient
                                msdinEntitiyArrayList.get(i).setRegistrated(true);
                                msdinEntitiyArrayList.get(i).setAddedFromField(true);
                            }
                        }
                    }
                    // also covers an old field entry that a row tap / select-all already dropped
                    if (!alreadyExistToSend()) {
                        TargetInternetUser targetInternetUser = new TargetInternetUser();
                        msdinEntitiyArrayList.get(i).setRegistrated(true);
                        msdinEntitiyArrayList.get(i).setAddedFromField(true);
                        targetInternetUser.setMsisdn(msdinEntitiyArrayList.get(i).getMsisdn());
                        targetInternetUser.setTariffPlan(msdinEntitiyArrayList.get(i).getTariffPlan());
                        targetInternetUser.setB2bUserType(msdinEntitiyArrayList.get(i).getB2bUserType());
                        loanAdapter.getSendArrayList().add(targetInternetUser);
                    }

                }
            }

        }
        // When the field no longer holds a 10-character listed number, every line previously added
        // from the field loses that mark, and its send-list entries are removed. This way a
        // cleared or edited field withdraws its earlier recipient.
        if (!found || refillValue.length() != 10) {
            for (int i = 0; i < msdinEntitiyArrayList.size(); i++) {
                if (msdinEntitiyArrayList.get(i).isAddedFromField() && !msdinEntitiyArrayList.get(i).getMsisdn().equalsIgnoreCase(refillValue)) {
                    msdinEntitiyArrayList.get(i).setAddedFromField(false);
                    for (int h = 0; h < loanAdapter.getSendArrayList().size(); h++) {
                        if (loanAdapter.getSendArrayList().get(h).getMsisdn().equalsIgnoreCase(msdinEntitiyArrayList.get(i).getMsisdn())) {
                            removeFromIndex(h);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies every entry except `position` into a new list and swaps it into the adapter, so the
     * send list is replaced rather than edited in place. For example, with size 3 and position 1,
     * entries 0 and 2 remain. An out-of-range position keeps them all.
     */
    private void removeFromIndex(int position) {
        List<TargetInternetUser> newTargetInternetUser = new ArrayList<>();
        int size = loanAdapter.getSendArrayList().size();
        if (loanAdapter.getSendArrayList() != null) {

            for (int i = 0; i < size; i++) {
                if (i != position) {
                    newTargetInternetUser.add(loanAdapter.getSendArrayList().get(i));
                }
            }

        }
        loanAdapter.setSendArrayList(newTargetInternetUser);
    }

    /**
     * Works on a copy of the send list, so the array sent matches the recipients at this moment.
     * User fields come from the cached user, with fixed channel, app version and platform text,
     * and the locale is "ar" or "fr" by language. A JSON error is only logged, and the object
     * built so far is still passed to `confirmTransferCredit`.
     */
    public void transferInternet() {
        JSONObject jsonObject = new JSONObject();
        List<TargetInternetUser> targetInternetUsers = loanAdapter.getSendArrayList();
        ArrayList<TargetInternetUser> newTargetInternetUsers = new ArrayList<>(targetInternetUsers);
        JSONArray jsonArray = itemListToJsonConvert(newTargetInternetUsers);
        try {

            jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().trim().replaceAll(" ", ""));
            jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken().trim());
            jsonObject.put("deviceId", CommonUtils.getDeviceId(getContext()));
            jsonObject.put("msisdnList", jsonArray);
            // "-1" marks the custom option: the amount typed in etOthersValue is sent then.
            jsonObject.put("amount", amount.equalsIgnoreCase("-1") ? etOthersValue.getText().toString().trim() : amount);
            jsonObject.put("channel", "MOBILE");
            jsonObject.put("appVersion", "46");
            jsonObject.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
            jsonObject.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            jsonObject.put("tmCode", CommonUtils.getUser().getTmCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.confirmTransferCredit(jsonObject);
    }

    /**
     * Turns each recipient into an object with only msisdn and b2bUserType, keeping list order;
     * the tariff plan is not sent. An entry that fails to serialize is logged and skipped, and the
     * others are still returned.
     */
    public JSONArray itemListToJsonConvert(ArrayList<TargetInternetUser> details) {
        JSONArray detailsArray = new JSONArray();


        for (int idx = 0; idx < details.size(); idx++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("msisdn", details.get(idx).getMsisdn());
                obj.put("b2bUserType", details.get(idx).getB2bUserType());
                detailsArray.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return detailsArray;
    }

}
