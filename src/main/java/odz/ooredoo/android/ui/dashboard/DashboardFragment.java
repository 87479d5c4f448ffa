/*
 * Shows the subscriber's account dashboard. It covers credit, internet and call-minute balances as
 * summary and detail rows, the bill list with pay-all and per-invoice payment, offer lists with
 * purchase confirmation, and downloading and opening an invoice PDF. setUp starts an analytics
 * event and issues presenter requests, and the presenter then drives the screen through view
 * callbacks such as buildDashboard, displayBilling, displayVoiceList and the build…Header methods,
 * which inflate rows into the bound layouts. Summary rows go in at index 0 of llSummary while each
 * section fills its own container, and the show-more and show-less handlers switch between the two
 * views. A buy click stores the chosen offer in a field and opens a DashboardDialog with this
 * fragment as its interface; the later purchase callback reads that field, so the buy click has to
 * come first. The segmentation map is filled in setUp and onDestroyView and sent when the
 * analytics event ends.
 */
package odz.ooredoo.android.ui.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.BillingInformation;
import odz.ooredoo.android.data.network.model.CreditBundleList;
import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.DashboardVoiceBundleList;
import odz.ooredoo.android.data.network.model.InternetBundleList;
import odz.ooredoo.android.data.network.model.InvoiceList;
import odz.ooredoo.android.data.network.model.MinutesBundleList;
import odz.ooredoo.android.data.network.model.NewDashboardDetails;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.appeles.VoiceOptionFragment;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.credit.CreditTransferFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dialogs.DashboardDialog;
import odz.ooredoo.android.ui.dialogs.PopUpDialog;
import odz.ooredoo.android.ui.facture.FacturePayment;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment;
import odz.ooredoo.android.ui.internet.InternetTransferFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.DashboardPresenter;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.ui.maindashboard.PopUpDialogInterface;
import odz.ooredoo.android.ui.mixedbundle.MixedFragment;
import odz.ooredoo.android.ui.ramadan.RamadanPrayerTimesFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.CIBActivity;
import odz.ooredoo.android.data.network.ApiEndPoint;
import odz.ooredoo.android.utils.AppConstants;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the MVP view for the injected presenter and as the listener handed to the billing
 * adapter, the three offer adapters, DashboardDialog and PopUpDialog, so the overridden callbacks
 * below are entered from those objects rather than from this class.
 */
public class DashboardFragment extends BaseFragment implements FragmentDashboardMvpView,
        BillingRecyclerAdapter.OnClickListener, DashboardInterface, DashboardPurchaseInterface , PopUpDialogInterface {

    public static final String TAG = "DashboardFragment";
    /**
     * Nothing in this class reassigns it. While it is true, each get…LocalDate helper returns the
     * bundle's localized validity text as received and does no date parsing.
     */
    boolean useOld = true;

    @BindView(R.id.llSummary)
    LinearLayout llSummary;
    @BindView(R.id.llMinutes)
    LinearLayout llMinutes;
    @BindView(R.id.llInternet)
    LinearLayout llInternet;
    @BindView(R.id.llCredit)
    LinearLayout llCredit;
    @BindView(R.id.rlCredit)
    RelativeLayout rlCredit;

    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    @BindView(R.id.rlShowMore)
    RelativeLayout rlShowMore;
    @BindView(R.id.rlShowLess)
    RelativeLayout rlShowLess;

    @BindView(R.id.rlMinutes)
    RelativeLayout rlMinutes;
    @BindView(R.id.rlInternetDashboard)
    RelativeLayout rlInternetDashboard;

    @BindView(R.id.llBillContainer)
    LinearLayout llBillContainer;

    @BindView(R.id.rlBill)
    RelativeLayout rlBill;
    @BindView(R.id.rlShowMoreBill)
    RelativeLayout rlShowMoreBill;
    @BindView(R.id.rlShowLessBill)
    RelativeLayout rlShowLessBill;
    @BindView(R.id.tvBills)
    CustomFontTextView tvBills;
    @BindView(R.id.vSeperator)
    View vSeperator;
    @BindView(R.id.tvBillsTitle)
    CustomFontTextView tvBillsTitle;
    @BindView(R.id.vTitleBehind)
    View vTitleBehind;
    @BindView(R.id.tvBillUnit)
    CustomFontTextView tvBillUnit;
    @BindView(R.id.rvBills)
    RecyclerView rvBills;
    @BindView(R.id.bPayAll)
    CustomFontTextView bPayAll;

    @BindView(R.id.tvBillCycle)
    CustomFontTextView tvBillCycle;
    @BindView(R.id.tvTotalAmount)
    CustomFontTextView tvTotalAmount;

    //    appeles
    @BindView(R.id.ll_new_Internet_txt)
    CustomFontTextView internetTitleText;
    @BindView(R.id.rvMixedInternet)
    RecyclerView rvMixedInternet;
    @BindView(R.id.ll_new_Internet)
    LinearLayout ll_new_Internet;
    @BindView(R.id.ll_mixed_txt)
    CustomFontTextView mixedTitleText;
    @BindView(R.id.rvMixed)
    RecyclerView rvMixed;
    @BindView(R.id.ll_mixed)
    LinearLayout ll_mixed;
    @BindView(R.id.ll_new_voice_txt)
    CustomFontTextView voiceTitleText;
    @BindView(R.id.rvMixedVoice)
    RecyclerView rvMixedVoice;
    @BindView(R.id.ll_new_voice)
    LinearLayout ll_new_voice;
    @BindView(R.id.layout_pill)
    RelativeLayout layout_pill;

    @BindView(R.id.relative_quiz)
    RelativeLayout quizLayout;
    /**
     * Set only when the host is a DashboardActivity and cleared in onDetach. The click handlers
     * that call changeLastSelectedPosition depend on it being non-null at click time.
     */
    private LanguageInterface languageInterface;

    /**
     * Injected in onCreateView and attached there with this fragment as its view; detached in
     * onDestroyView. If no ActivityComponent is available it stays unset, and every later
     * presenter call would fail.
     */
    @Inject
    FragmentDashboardMvpPresenter<FragmentDashboardMvpView> mPresenter;
    /**
     * Holds the first space-separated token of the billing total, with any comma left in place.
     * displayBilling sets it and onPayAllClicked sends it as the price. It is null until
     * displayBilling has run.
     */
    private String totalAmount;
    /**
     * The context passed to onAttach. The billing adapter receives it.
     */
    private Context mContext;
    /**
     * Selected offers, kept between the buy click that opens the confirmation dialog and the
     * purchase callback that sends the offer code. Each field is read without a null check, so its
     * matching buy action must have happened first.
     */
    private DashboardVoiceBundleList mBundleList;
    private DashboardMixBundleList mMixedBundleList;
    private DashboardMixBundleList mInternetBundle;

    // CountLy
    private String eventName= "Dashboard";
    /**
     * Analytics segmentation. setUp adds a language key (the key and value are the same word) and
     * the MSISDN, onDestroyView adds the rate plan, and the whole map is sent with endEvent.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    private boolean minutesSummaryContainsForfaitAppeals = false;
    /**
     * Set when a MIN_NOUDJOUM row is built in the minutes section. Nothing in this class resets
     * it, so after that a standalone MIN_ALL_NETWORK_PKG row is skipped, including in later
     * buildDashboard calls on the same instance.
     */
    private boolean minutesSectionContainsForfaitAppeals = false;
    /**
     * Stored by setAllowedForQuiz. setUp and reloadDashboard read it to decide whether the quiz
     * entry is shown.
     */
    private boolean isAllowedForQuiz = false;

    /**
     * Gives the fragment an empty argument Bundle. onViewCreated reads getArguments() without a
     * null check, so fragments made this way are safe there, and callers can add the bundleCode
     * and confirmationMessage keys before the fragment is attached.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Only a DashboardActivity host is cast to LanguageInterface. With any other host the
        // field stays null.
        if (context instanceof DashboardActivity) {
            languageInterface = (LanguageInterface) context;
        }
    }
    /**
     * Clears the host reference before the superclass detaches, so no callback set by this
     * fragment keeps the activity alive.
     */
    @Override
    public void onDetach() {
        languageInterface = null;
        super.onDetach();
    }

    /**
     * Inflates the layout, then injects, binds views and attaches the presenter only when an
     * ActivityComponent exists. Without one, the bound fields and mPresenter remain null for the
     * rest of the fragment's life.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashborard, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // The unbinder goes to the base class so the bindings can be released there; binding
            // has to happen before any bound field is used in setUp or the callbacks.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pending purchase is triggered from a notification only when both keys are present. The
        // confirmation message is passed to the activity, which must be a DashboardActivity.
        if(getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null){
            String confirmationMessage = getArguments().getString("confirmationMessage");
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(confirmationMessage);
            // Removing both keys after use stops the same purchase from being triggered again when
            // the view is recreated from the same arguments.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    /**
     * Starts the analytics event, fills the segmentation, and issues the presenter requests that
     * load the dashboard. Requests that need a logged-in user are skipped when
     * CommonUtils.getUser() is null.
     */
    @Override
    protected void setUp(View view) {
        // Paired with endEvent in onDestroyView under the same eventName, so the event spans the
        // time the view exists.
        Countly.sharedInstance().startEvent(eventName);

        // Exactly one language entry is added per call, keyed and valued by the language name.
        if(!Localization.isArabic()){
            segmentation.put("French","French");
        }else{
            segmentation.put("Arabic","Arabic");
        }

        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn",CommonUtils.getUser().getMsisdn());
        }



        // The eligibility request is sent only for a logged-in user. reloadDashboard repeats it
        // without that check.
        if (CommonUtils.getUser() != null) {
            mPresenter.isUserEligable();
        }

        // The general id is requested only for a B2B user who is also a B2B admin. getUserType
        // must be non-null here because equalsIgnoreCase is called on it.
        if (CommonUtils.getUser() != null) {
            if(CommonUtils.getUser().getUserType().equalsIgnoreCase("B2B") && CommonUtils.getUser().getIsB2BAdmin()){
                mPresenter.getGeneralId(CommonUtils.getDeviceId(getContext()));
            }
        }

        // With no network, the dashboard request is not sent and an error dialog is shown instead;
        // the quiz entry then stays hidden.
        if (isNetworkConnected()) {
            mPresenter.checkLastOpenDashboard(CommonUtils.getDeviceId(getContext()));
            // The flag is read right after the request is issued, so the entry appears only if
            // setAllowedForQuiz stored true before this point.
            if(isAllowedForQuiz){
                quizLayout.setVisibility(View.VISIBLE);
            }
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    /**
     * Records the in-Ramadan preference as "1" on every call. The prayer-times child fragment is
     * then shown only if either of the two on/off preferences equals "1".
     */
    private void showRamadanFragment(boolean isInRamadan) {
        // This write happens before the checks below, so it takes effect even when no child
        // fragment is shown.
        CommonUtils.setPreference(getContext(),"INRAMADAN","1");
        if (CommonUtils.getPreference(getContext(), "RamadamFragmentOn").equalsIgnoreCase("1")
                || CommonUtils.getPreference(getContext(), "RamadamFragmentOnUser").equalsIgnoreCase("1")) {
            // ramadan_content_frame is in this fragment's view, so the prayer times are its child.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ramadan_content_frame, RamadanPrayerTimesFragment.newInstance(isInRamadan), "DashboardFragment")
                    .commit();
        }
    }

    /**
     * Detaches the presenter, adds the rate-plan name in the current language when the activity's
     * static header response exists, and ends the analytics event with count 1 and sum 1 before
     * the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();

        // The header is a static field on DashboardActivity and may not have arrived yet. Without
        // it the event ends with no RatePlan key.
        if(DashboardActivity.dashboardHeaderResponse != null){
            if(!Localization.isArabic()){
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            }else{
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        Countly.sharedInstance().endEvent(eventName,segmentation, 1, 1);
        super.onDestroyView();
    }

    /*

    Callbacks

     */

    @Override
    public void setEligableText() {
        // Gives the title its credit-and-bill text, then requests billing data when online.
        // Without a network it shows the connection error instead, and the bill section keeps its
        // previous content.
        tvTitle.setText(R.string.mon_credit_et_ma_facture);
        if (isNetworkConnected()) {
            mPresenter.getBillingData(CommonUtils.getDeviceId(getContext()));
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    /**
     * Only the title changes; no billing request is made, so the bill views keep their inflated
     * state.
     */
    @Override
    public void setUnEligableText() {
        tvTitle.setText(R.string.mon_credit);
    }

    @Override
    public void setBillDate(String cycleDate, String billDate) {
        // Both dates are trimmed, so neither may be null. The bill block and the cycle label
        // become visible on every call.
        rlBill.setVisibility(View.VISIBLE);
        tvBillCycle.setVisibility(View.VISIBLE);
        // The string resource is the format pattern, with cycle date and bill date as its two
        // arguments, so a later call updates the dates.
        tvBillCycle.setText(String.format(Locale.FRANCE, getString(R.string.dashboard_bill_cycle).trim(), cycleDate.trim(), billDate.trim()));
    }

    /**
     * Rebuilds the summary and the three detail sections from one response. The minutes, internet
     * and credit builders each insert their summary row at index 0 of llSummary, so the final
     * top-to-bottom order is credit, internet, minutes, then the child kept from the layout.
     * Transfer entries are not shown; they are stored through CommonUtils.
     */
    @Override
    public void buildDashboard(NewDashboardDetails data) {
        // clear summary section
        if (llSummary.getChildCount() > 1) {
            // Removes every child except the last, which is not built here and must survive
            // rebuilds. For example, 4 children gives removeViews(0, 3) and leaves 1.
            llSummary.removeViews(0, llSummary.getChildCount() - 1);
        }
        // An absent or empty minutes list hides the whole minutes detail block rather than leaving
        // an empty container.
        if (data.getMinutesBundleList() != null && data.getMinutesBundleList().size() > 0) {
            buildMinutesSection(data.getMinutesBundleList());

        } else {
            rlMinutes.setVisibility(View.GONE);
        }
        // Gift entries are pulled out of the list before the section is built, so they appear only
        // in the separate prize area and never as normal rows.
        if (data.getInternetBundleList() != null && data.getInternetBundleList().size() > 0) {
            List<InternetBundleList> items = data.getInternetBundleList();

            for (int i = 0; i < items.size(); i++) {

                if (items.get(i).getCode().equalsIgnoreCase("DATA_APP_GIFT")) {
                    showInternetPrize(items.get(i), " " + getActivity().getString(R.string.Mo));
                    // Removing while iterating shifts later items down, and the decrement makes
                    // the loop test the same index again. With [A, GIFT, B], i=1 removes GIFT, i
                    // becomes 0 then 1, and B is checked. The list in data is changed in place.
                    items.remove(i);
                    i--;

                }
            }

            buildInternetSection(items);

        } else {
            rlInternetDashboard.setVisibility(View.GONE);
        }
        // An absent or empty credit list hides the credit detail block.
        if (data.getCreditBundleList() != null && data.getCreditBundleList().size() > 0) {
            buildCreditSection(data.getCreditBundleList());

        } else {
            rlCredit.setVisibility(View.GONE);
        }


        // Transfer entries are matched by code and stored through CommonUtils; codes other than
        // the two below are ignored.
        if (data.getTransferBundleList() != null && data.getTransferBundleList().size() > 0) {
            List<TransferBundleList> transferObject = data.getTransferBundleList();

            for (int i = 0; i < transferObject.size(); i++) {
                if (transferObject.get(i).getCode().equalsIgnoreCase("CREDIT_TO_TRANSFER")) {
                    CommonUtils.setCreditTransferJson(transferObject.get(i));
                } else if (transferObject.get(i).getCode().equalsIgnoreCase("DATA_TO_TRANSFER")) {
                    CommonUtils.setInternetTransferJson(transferObject.get(i));
                }

            }

        }

        // More than one child means at least one summary row was added. The row just before the
        // kept last child is the bottom summary row, and its separator is hidden so no line trails
        // the list.
        if (llSummary.getChildCount() > 1) {
            View view = llSummary.getChildAt(llSummary.getChildCount() - 2);
            view.findViewById(R.id.vSeperator).setVisibility(View.GONE);
        } else {
            // Only the kept child remains, so the summary block is hidden.
            if (llSummary.getChildCount() < 2) {
                llSummary.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats the bill total, sets the pay-all button's enabled state and colours, and, in Arabic,
     * the unit label. totalAmount ends as the raw first token of the total, which onPayAllClicked
     * later sends as the price.
     */
    @Override
    public void displayBilling(BillingInformation billing) {
        // Takes the text before the first space and swaps a decimal comma for a dot so
        // Double.parseDouble accepts it. For example, "1250,50 DA" becomes "1250,50", then
        // "1250.50", which parses to 1250.5.
        totalAmount = billing.getTotalAmount().split(" ")[0];
        totalAmount = totalAmount.replace(",",".");
        try {
            // Zero or a negative amount greys out and disables the button and its pill. A parse
            // failure is caught, and this step is skipped.
            if (Double.parseDouble(totalAmount) <= 0.0) {
                bPayAll.setEnabled(false);
                bPayAll.setTextColor(Color.parseColor("#7D7D7D"));
                layout_pill.setBackgroundResource(R.drawable.curved_gray_button);
                layout_pill.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets the field to the unconverted token, so a comma-decimal total is passed on with
        // its comma.
        totalAmount = billing.getTotalAmount().split(" ")[0];


        // The amount is displayed with the currency string appended directly and without a space;
        // the true flag is passed through to CustomFontTextView.setPriceText.
        tvTotalAmount.setPriceText(billing.getTotalAmount().split(" ")[0] + getActivity().getString(R.string.da), true);


        boolean disable = false;

        // This text test recognises only "0", "0.0" and "0.00" after trimming. Any other spelling
        // leaves disable false.
        if (totalAmount.trim().equalsIgnoreCase("0") || totalAmount.trim().equalsIgnoreCase("0.0") || totalAmount.trim().equalsIgnoreCase("0.00")) {
            disable = true;
        }
        // In Arabic the currency unit goes into the separate unit view. tvBillUnit is checked for
        // null before use.
        if (Localization.isArabic()) {
            if (tvBillUnit != null) {
                tvBillUnit.setUnitSpan(getActivity().getString(R.string.da));
                tvBillUnit.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            }
        }
        // This block sets the button's final enabled state and text colour, replacing whatever the
        // parse-based step above set.
        if (disable) {
            bPayAll.setEnabled(false);
            bPayAll.setTextColor(Color.parseColor("#7D7D7D"));
            layout_pill.setBackgroundResource(R.drawable.curved_gray_button);
        } else {
            bPayAll.setEnabled(true);
            bPayAll.setTextColor(Color.WHITE);
            layout_pill.setBackgroundResource(R.drawable.curved_confirm_register);
        }

    }

    /**
     * Shows the invoice list in rvBills with this fragment as the adapter's click listener. An
     * empty list leaves the current adapter and its rows unchanged.
     */
    @Override
    public void displayVoiceList(List<InvoiceList> invoiceList) {
        if (invoiceList.size() > 0) {
            ArrayList<InvoiceList> listItemsNew;
            // The adapter is given a copy of the list as an ArrayList.
            listItemsNew = new ArrayList<InvoiceList>(invoiceList);
            BillingRecyclerAdapter recyclerAdapter = new BillingRecyclerAdapter(listItemsNew, mContext, this);

            final LinearLayoutManager verticalLayoutManager =
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            rvBills.setLayoutManager(verticalLayoutManager);
            rvBills.setHasFixedSize(true);
            rvBills.setAdapter(recyclerAdapter);
        }
    }

    /**
     * Shows the internet offer block with its title and an adapter that reports buy clicks back to
     * this fragment. An empty list leaves the block's visibility as it was.
     */
    @Override
    public void buildInternetHeader(List<DashboardMixBundleList> dashboardMixedInternet, String headInfoFrInternet) {
        if (dashboardMixedInternet.size() > 0) {
            ll_new_Internet.setVisibility(View.VISIBLE);
            internetTitleText.setText(headInfoFrInternet);
            DashboardInternetAdapter dashboardInternetAdapter = new DashboardInternetAdapter(dashboardMixedInternet, getContext());
            dashboardInternetAdapter.setPurchaseInterface(this);
            // The layout manager is built on the application context from FacebookSdk, not on the
            // fragment's context. The same pattern is used for the voice and mixed lists.
            LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            rvMixedInternet.setLayoutManager(layoutManager);
            rvMixedInternet.setItemAnimator(new DefaultItemAnimator());
            rvMixedInternet.setAdapter(dashboardInternetAdapter);

        }
    }

    /**
     * Same as the internet block but for voice offers. Buy clicks from this adapter arrive in
     * onBuyButtonClicked.
     */
    @Override
    public void buildVoiceHeader(List<DashboardVoiceBundleList> dashboardVoiceList, String headInfoFrVoice) {
        if (dashboardVoiceList.size() > 0) {
            ll_new_voice.setVisibility(View.VISIBLE);
            voiceTitleText.setText(headInfoFrVoice);
            DashboardVoiceAdapter dashboardVoiceAdapter = new DashboardVoiceAdapter(dashboardVoiceList, getContext());
            dashboardVoiceAdapter.setPurchaseInterface(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            rvMixedVoice.setLayoutManager(layoutManager);
            rvMixedVoice.setItemAnimator(new DefaultItemAnimator());
            rvMixedVoice.setAdapter(dashboardVoiceAdapter);

        }
    }

    /**
     * Same as the other offer blocks but for mixed offers. Buy clicks from this adapter arrive in
     * onBuyMixedButtonClicked.
     */
    @Override
    public void buildMixedHeader(List<DashboardMixBundleList> dashboardMixBundleList, String headInfoFrMixed) {
        if (dashboardMixBundleList.size() > 0) {
            ll_mixed.setVisibility(View.VISIBLE);
            mixedTitleText.setText(headInfoFrMixed);

            DashboardMixedAdapter dashboardMixedAdapter = new DashboardMixedAdapter(dashboardMixBundleList, getContext());
            dashboardMixedAdapter.setPurchaseInterface(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            rvMixed.setLayoutManager(layoutManager);
            rvMixed.setItemAnimator(new DefaultItemAnimator());
            rvMixed.setAdapter(dashboardMixedAdapter);
        }
    }


    /**
     * Rebuilds the credit detail rows. An entry is shown only if its remaining or total amount is
     * non-empty. Index 0 also builds the credit summary, and the entry at the last index gets the
     * recharge and transfer options. Both index checks use positions in data, so if the first or
     * last entry is filtered out, no summary or no options row is produced.
     */
    private void buildCreditSection(List<CreditBundleList> data) {
        llCredit.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if ((data.get(i).getRemainingAmount() != null && !data.get(i).getRemainingAmount().isEmpty())
                    || (data.get(i).getTotalAmount() != null && !data.get(i).getTotalAmount().isEmpty())) {
                View itemView = getActivity().getLayoutInflater().inflate(R.layout.dashboard_item, null);
                // The summary is built from the entry at index 0, and only when that entry passes
                // the filter above.
                if (i == 0) {
                    buildCreditSummary(data.get(i), getActivity().getString(R.string.da));
                }
                ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
                CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
                CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
                CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
                CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);
                RelativeLayout optionsLayout = itemView.findViewById(R.id.layout_options);
                RelativeLayout rechargeLayout = itemView.findViewById(R.id.layout_recharge);
                RelativeLayout transferLayout = itemView.findViewById(R.id.layout_transfer);
                final View view = itemView.findViewById(R.id.vSeperator);
                view.setVisibility(View.VISIBLE);
                // Recharge opens CIBActivity as a separate activity and keeps this fragment in
                // place.
                rechargeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), CIBActivity.class));
                    }
                });
                // Credit transfer replaces the main content frame and is added to the back stack,
                // so Back returns here. changeLastSelectedPosition is called first and needs a
                // non-null languageInterface.
                transferLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        languageInterface.changeLastSelectedPosition();
                        getFragmentManager().beginTransaction().addToBackStack(null)
                                .replace(R.id.content_frame, CreditTransferFragment.newInstance(), "CreditTransferFragment").commit();
                    }
                });
                // Only the row for the last entry shows the options area, and its separator is
                // hidden because nothing follows it.
                if (i == data.size() - 1) {
                    optionsLayout.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);

                    // The transfer option depends on the static eligibility flag on
                    // DashboardPresenter as it stands when the row is built.
                    if (!DashboardPresenter.creditEiligable) {
                        transferLayout.setVisibility(View.GONE);
                    }

                }


                ivIcon.setImageResource(R.drawable.monthly_fees);
                ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);
                CreditBundleList item = data.get(i);
                tvTitle.setText(getCreditName(item));

                // A non-null amount other than the unlimited-calls text is shown with the currency
                // unit, and an empty string shows the unit alone. A null amount shows 0. The
                // unlimited text leaves tvValue as inflated.
                if ((item.getRemainingAmount() != null && !item.getRemainingAmount().equalsIgnoreCase("Appels illimités vers tous les réseaux"))) {

                    tvValue.setVisibility(View.VISIBLE);
                    tvValue.setCreditPriceText(item.getRemainingAmount().trim()
                            + getActivity().getString(R.string.da), true);
                } else if ((item.getRemainingAmount() == null || item.getRemainingAmount().isEmpty()) ) {
                    tvValue.setCreditPriceText("0" + getActivity().getString(R.string.da), true);
                }
                // The CREDIT_TOTAL code replaces the default fees icon set just above.
                if (item.getCode().equalsIgnoreCase("CREDIT_TOTAL")) {
                    ivIcon.setImageResource(R.drawable.credit_icon);
                }
                if (Localization.isArabic()) {
                    tvValueUnit.setUnitSpan(getActivity().getString(R.string.da));
                }
                // The validity date is shown only when the bundle asks for it. The text comes from
                // getCreditLocalDate.
                if (item.getDisplayValidaty()) {

                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(getCreditLocalDate(item));
                } else {
                    tvDate.setVisibility(View.GONE);
                }
                // The bar appears only when the bundle asks for a gadget and has a total. A total
                // of 0 or a remaining amount above the total hides it, because no fill ratio fits.
                if (item.getDisplayGadget()) {
                    if (!TextUtils.isEmpty(item.getTotalAmount())) {
                        pbValue.setVisibility(View.VISIBLE);
                        try {
                            double total = Double.parseDouble(item.getTotalAmount());
                            double current = Double.parseDouble(item.getRemainingAmount());
                            if (total == 0 || total < current) {
                                pbValue.setVisibility(View.INVISIBLE);
                            } else {
                                pbValue.setMax((int) total);
                                pbValue.setProgress((int) current);
                                // The fill ratio picks the colour: 80% or more is green, 30% up to
                                // 80% is orange, and below 30% is red. For total 1000, remaining
                                // 900 gives 90 (green), 500 gives 50 (orange) and 250 gives 25
                                // (red).
                                double result = (current / total) * 100;
                                if (result > 100 || result < 0) {
                                    pbValue.setVisibility(View.INVISIBLE);
                                    // Since total ≥ current is already checked, only a negative
                                    // remaining amount gets here. The return leaves
                                    // buildCreditSection, so this row and all later rows are not
                                    // added.
                                    return;
                                } else if (result <= 100 && result >= 80) {
                                    pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                                } else if (result < 80 && result >= 30) {
                                    pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                                } else if (result < 30) {
                                    pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                                }
                            }
                        } catch (Exception e) {
                            // A total or remaining amount that does not parse as a number, such as
                            // text, hides the bar instead of failing the row.
                            pbValue.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        pbValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pbValue.setVisibility(View.INVISIBLE);
                }

                // The row is added only after all fields are set. Rows keep the order of data
                // minus the filtered entries.
                llCredit.addView(itemView);
            }

        }
    }

    /**
     * Builds one summary row from a credit entry and inserts it at the top of llSummary. The only
     * caller passes the currency string as the unit, so the icon and value follow the non-megabyte
     * branch unless the code is CREDIT_TOTAL, which picks the credit icon.
     */
    private void buildCreditSummary(CreditBundleList data, String unit) {
        View itemView = getActivity().getLayoutInflater().inflate(R.layout.dashboard_item, null);
        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);


        CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
        CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
        CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
        ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);
        RelativeLayout optionsLayout = itemView.findViewById(R.id.layout_options);

        // The icon comes from the bundle code first and then from which unit string was passed. If
        // nothing matches, the layout's icon stays.
        if (data.getCode().equalsIgnoreCase("CREDIT_TOTAL")) {
            ivIcon.setImageResource(R.drawable.credit_icon);
        } else if (unit.trim().equalsIgnoreCase(getString(R.string.da).trim())) {
            ivIcon.setImageResource(R.drawable.consumation_icon);
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.Mo).trim())) {
            ivIcon.setImageResource(R.drawable.internet_icon);
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.min_min).trim())) {
            ivIcon.setImageResource(R.drawable.minutes_icon);
        }

        tvTitle.setText(getCreditName(data));

        // Megabyte amounts of 1024 or more are converted by CommonUtils.mbToGB and labelled with
        // the GO string. A parse failure clears the unit and shows the raw text.
        if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.Mo).trim())) {

            try {
                double value = Double.parseDouble(data.getRemainingAmount());
                if (value >= 1024) {
                    value = CommonUtils.mbToGB(value);
                    unit = getActivity().getString(R.string.GO);
                    tvValue.setCreditPriceText(value + " " + getActivity().getString(R.string.GO), true);
                } else {
                    tvValue.setCreditPriceText(data.getRemainingAmount().trim() + " " + getContext().getString(R.string.Mo), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                unit = "";
                tvValue.setCreditPriceText(data.getRemainingAmount().trim() + " " + getContext().getString(R.string.Mo), true);
            }
            // Replaces the text set above. For the three listed codes only the raw amount is
            // shown; otherwise the amount is shown with the unit, which is GO after conversion or
            // empty after a parse failure.
            if (data.getCode().equalsIgnoreCase("MIN_NEW_PC_FREE") || data.getCode().equalsIgnoreCase("MIN_HAYA_FREE1") || data.getCode().equalsIgnoreCase("MIN_HAYA_FREE2")) {
                tvValue.setCreditPriceText(data.getRemainingAmount(), true);
            } else {
                tvValue.setCreditPriceText(data.getRemainingAmount() + unit, true);

            }

        } else {
            // A null or empty remaining amount is shown as 0 followed by the unit.
            if (data.getRemainingAmount() != null && !data.getRemainingAmount().isEmpty()) {
                tvValue.setCreditPriceText(data.getRemainingAmount().trim() + unit, true);
            } else {
                tvValue.setCreditPriceText("0" + unit, true);
            }
            CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);
            if (Localization.isArabic()) {
                tvValueUnit.setUnitSpan(unit);
            }

            // In this summary the date depends on getDisplayGadget, the same flag that controls
            // the progress bar, not on getDisplayValidaty.
            if (data.getDisplayGadget()) {

                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(getCreditLocalDate(data));
            } else {
                tvDate.setVisibility(View.GONE);
            }

            if (data.getDisplayGadget()) {
                if (!TextUtils.isEmpty(data.getTotalAmount())) {
                    pbValue.setVisibility(View.VISIBLE);
                    try {
                        double total = Double.parseDouble(data.getTotalAmount());
                        double current = Double.parseDouble(data.getRemainingAmount());
                        // Here the range and progress are set before the checks, unlike in the
                        // detail rows; when the bar is hidden, those values are simply never seen.
                        pbValue.setMax((int) total);
                        pbValue.setProgress((int) current);
                        if (total == 0 || total < current) {
                            pbValue.setVisibility(View.INVISIBLE);
                        } else {
                            double result = (current / total) * 100;
                            if (result > 100 || result < 0) {
                                pbValue.setVisibility(View.INVISIBLE);
                                // Reached only with a negative remaining amount. The return skips
                                // the insertion at the end, so no summary row is added.
                                return;
                            } else if (result <= 100 && result >= 80) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                            } else if (result < 80 && result >= 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                            } else if (result < 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                            }
                        }

                    } catch (Exception e) {
                        pbValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pbValue.setVisibility(View.INVISIBLE);
                }
            } else {
                pbValue.setVisibility(View.INVISIBLE);
            }
        }

        // Index 0 puts this row above any summary rows already present. buildDashboard's call
        // order therefore decides the final order.
        llSummary.addView(itemView, 0);
    }

    /**
     * Returns the trimmed name in the current language. The name for that language must be
     * non-null.
     */
    private String getCreditName(CreditBundleList item) {
        String name;
        if (Localization.isArabic()) {
            name = item.getNameAr().trim();
        } else {
            name = item.getNameFr().trim();
        }
        return name;
    }

    /**
     * With useOld set, returns the trimmed validity text in the current language from
     * getCreditFormattedDate.
     */
    private String getCreditLocalDate(CreditBundleList item) {
        if (useOld)
            return getCreditFormattedDate(item);
        else {

            String auText = getString(R.string.au) + " ";
            SimpleDateFormat sdf = null;

            try {

                DateFormat df;
                df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
                sdf = new SimpleDateFormat("dd MMMM  yyyy", Locale.getDefault());

                if (Localization.isArabic()) {
                    return auText + df.format(item.getValidatyDateAr());
                } else {
                    return auText + df.format(item.getValidatyDateFr());
                }

            } catch (Exception ex) {

                ex.printStackTrace();
                try {
                    Calendar c = Calendar.getInstance();
                    c.setTime(sdf.parse(getCreditFormattedDate(item)));
                    if (Localization.isArabic()) {
                        return auText + c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
                    } else
                        return auText + c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
                } catch (Exception e) {

                    e.printStackTrace();
                    if (Localization.isArabic()) {
                        return auText + item.getValidatyDateAr();
                    } else
                        return auText + item.getValidatyDateFr();
                }
            }


        }
    }

    /**
     * Trims the validity text for the current language, so that text must be non-null.
     */
    private String getCreditFormattedDate(CreditBundleList item) {
        String date;
        if (Localization.isArabic()) {
            date = item.getValidatyDateAr().trim();
        } else {
            date = item.getValidatyDateFr().trim();
        }
        return date;
    }

    /**
     * Rebuilds the internet detail rows for entries with a non-empty remaining amount. Index 0
     * also builds the internet summary, and the last index gets the buy-more and transfer options.
     * Amounts use the language-specific field, are converted to GO from 1024 upward, and selected
     * codes swap the default icon for another image.
     */
    private void buildInternetSection(List<InternetBundleList> data) {
        llInternet.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // The Arabic amount used for display later is not checked here; only the base
            // remaining amount is.
            if ((data.get(i).getRemainingAmount() != null && !data.get(i).getRemainingAmount().isEmpty())) {
                View itemView = getActivity().getLayoutInflater().inflate(R.layout.dashboard_item_iternet, null);
                // The summary always gets a space plus the Mo string as its unit, which sends it
                // down the megabyte branch.
                if (i == 0) {
                    buildInternetSummary(data.get(i), " " + getActivity().getString(R.string.Mo));
                }
                String unit = getActivity().getString(R.string.Mo);
                ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
                ImageView ivSocial = itemView.findViewById(R.id.ivSocial);
                ImageView ivYoutube = itemView.findViewById(R.id.ivYoutube);
                CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
                CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
                CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
                CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);
                ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);
                RelativeLayout optionsLayout = itemView.findViewById(R.id.layout_options);
                RelativeLayout rechargeLayout = itemView.findViewById(R.id.layout_recharge);
                RelativeLayout transferLayout = itemView.findViewById(R.id.layout_transfer);
                final View view = itemView.findViewById(R.id.vSeperator);
                view.setVisibility(View.VISIBLE);
                // Buying more data replaces the content frame without a back-stack entry, unlike
                // credit transfer, so Back does not return here from that screen. Data transfer
                // below does the same.
                rechargeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        languageInterface.changeLastSelectedPosition();
                        getFragmentManager().beginTransaction().disallowAddToBackStack()
                                .replace(R.id.content_frame, ForfaitsInternetFragment.newInstance(), "EstormFragment").commit();

                    }
                });
                transferLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        languageInterface.changeLastSelectedPosition();
                        getFragmentManager().beginTransaction().disallowAddToBackStack()
                                .replace(R.id.content_frame, InternetTransferFragment.newInstance(), "InternetTransferFragment").commit();

                    }
                });
                // As in the credit section, only the row at the last index of data shows the
                // options, and transfer is hidden when the static internet eligibility flag is
                // false.
                if (i == data.size() - 1) {
                    optionsLayout.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);

                    if (!DashboardPresenter.internetEiligable) {
                        transferLayout.setVisibility(View.GONE);
                    }
                }

                ivIcon.setImageResource(R.drawable.internet_icon);
                InternetBundleList item = data.get(i);
                tvTitle.setText(getInternetCreditName(item).trim());
                // Convert to Giga
                try {
                    // In Arabic the Arabic remaining amount is parsed, so it has to be a plain
                    // number for the GO conversion to apply.
                    double value = Double.parseDouble(getInternetAmount(item));
                    if (value >= 1024) {
                        value = CommonUtils.mbToGB(value);
                        unit = getActivity().getString(R.string.GO);
                        tvValue.setPriceText(Double.toString(value) + " " + getActivity().getString(R.string.GO), true);
                    } else {
                        tvValue.setPriceText(getInternetAmount(item) + " " + getActivity().getString(R.string.Mo), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the value is shown as the raw text with no unit, and the
                    // empty unit is passed to the Arabic unit span.
                    unit = "";
                    tvValue.setPriceText(getInternetAmount(item), true);
                }

                // In Arabic the unit goes in its own span: Mo, GO, or empty after a parse failure.
                if (Localization.isArabic()) {
                    tvValueUnit.setUnitSpan(unit);
                }
                if (item.getDisplayValidaty()) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(getInternetLocalDate(item));

                } else {
                    tvDate.setVisibility(View.GONE);
                }
                // Same bar rules as the credit rows: a total of 0 or remaining above total hides
                // it, and the ratio picks green from 80, orange from 30, red below. The return on
                // a negative ratio leaves buildInternetSection and skips this and later rows.
                if (item.getDisplayGadget()) {
                    if (!TextUtils.isEmpty(item.getTotalAmount())) {
                        pbValue.setVisibility(View.VISIBLE);
                        try {
                            double total = Double.parseDouble(item.getTotalAmount());
                            double current = Double.parseDouble(item.getRemainingAmount());
                            if (total == 0 || total < current) {
                                pbValue.setVisibility(View.INVISIBLE);
                            } else {
                                pbValue.setMax((int) total);
                                pbValue.setProgress((int) current);
                                double result = (current / total) * 100;

                                if (result > 100 || result < 0) {
                                    pbValue.setVisibility(View.INVISIBLE);
                                    return;
                                } else if (result <= 100 && result >= 80) {
                                    pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                                } else if (result < 80 && result >= 30) {
                                    pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                                } else if (result < 30) {
                                    pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                                }
                            }
                        } catch (Exception e) {
                            pbValue.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        pbValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pbValue.setVisibility(View.INVISIBLE);
                }
                // For these codes only the alternate image is shown, and both the default and
                // social icons are hidden.
                if (data.get(i).getCode().equalsIgnoreCase("DATA_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT100_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT200_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT300_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_MONTHLY_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("YTB_FREE")) {
                    ivIcon.setVisibility(View.GONE);
                    ivSocial.setVisibility(View.GONE);
                    ivYoutube.setVisibility(View.VISIBLE);

                }

                // Keeps the text after the first lowercase e in the name. When the name starts
                // with the checked word, whose only e is its last letter, that word is removed and
                // the rest remains, leading space included.
                if ((data.get(i).getCode().equalsIgnoreCase("DATA_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("YTB_FREE"))
                        && (getInternetCreditName(item).trim()).contains("Youtube")) {
                    tvTitle.setText((getInternetCreditName(item).trim()).substring(getInternetCreditName(item).trim().indexOf("e") + 1));
                }

                if (data.get(i).getCode().equalsIgnoreCase("DATA_FACEBOOK_MESSENGER_WHATSAPP")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT_VENDREDI100_SOCIAL")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT100_SOCIAL")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT200_SOCIAL")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_FORFAIT300_SOCIAL")
                        ) {
                    ivIcon.setVisibility(View.GONE);
                    ivSocial.setVisibility(View.VISIBLE);
                    ivYoutube.setVisibility(View.GONE);

                }

                // For these three codes the title is hidden entirely; the image alone identifies
                // the bundle.
                if (data.get(i).getCode().equalsIgnoreCase("DATA_FACEBOOK_MESSENGER_WHATSAPP") || data.get(i).getCode().equalsIgnoreCase("DATA_YOUTUBE")
                        || data.get(i).getCode().equalsIgnoreCase("DATA_MONTHLY_YOUTUBE")) {
                    tvTitle.setVisibility(View.GONE);
                }

                llInternet.addView(itemView);
            }
        }
    }

    /**
     * Asks the host activity to navigate to the quiz; the host must be a DashboardActivity.
     */
    @OnClick(R.id.relative_quiz)
    public void showQuiz() {
        ((DashboardActivity)getActivity()).navigateToQuizFragment();
    }

    /**
     * Fills the gift area that exists in the activity's layout, not an inflated row, and makes it
     * visible. It uses the same value, date and bar rules as the detail rows. The unit argument is
     * overwritten with the Mo string before it is used.
     */
    private void showInternetPrize(InternetBundleList item, String unit) {

        // This view is looked up in the activity, so the host layout must contain internet_section
        // with the row's child ids.
        LinearLayout layout = getActivity().findViewById(R.id.internet_section);
        layout.setVisibility(View.VISIBLE);
        // The passed unit is ignored: it starts as Mo and changes to GO or empty below.
        unit = getActivity().getString(R.string.Mo);
        ImageView ivIcon = layout.findViewById(R.id.ivIcon);
        CustomFontTextView tvTitle = layout.findViewById(R.id.tvTitle);
        CustomFontTextView tvValue = layout.findViewById(R.id.tvValue);
        CustomFontTextView tvDate = layout.findViewById(R.id.tvDate);
        CustomFontTextView tvValueUnit = layout.findViewById(R.id.tvValueUnit);
        ProgressBar pbValue = layout.findViewById(R.id.pBarValue);
        View view = layout.findViewById(R.id.vSeperator);
        ivIcon.setImageResource(R.drawable.internet_icon);
        tvTitle.setText(getInternetCreditName(item));
        // Convert to Giga
        try {
            // Here the base remaining amount is parsed, not the Arabic one. On a parse failure the
            // amount is still shown with Mo, while the Arabic unit span gets an empty unit.
            double value = Double.parseDouble(item.getRemainingAmount());
            if (value >= 1024) {
                value = CommonUtils.mbToGB(value);
                unit = getActivity().getString(R.string.GO);
                tvValue.setPriceText(Double.toString(value) + " " + getActivity().getString(R.string.GO), true);
            } else {
                tvValue.setPriceText(item.getRemainingAmount() + " " + getActivity().getString(R.string.Mo), true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            unit = "";
            tvValue.setPriceText(item.getRemainingAmount() + " " + getActivity().getString(R.string.Mo), true);
        }

        if (Localization.isArabic()) {
            tvValueUnit.setUnitSpan(unit);
        }
        if (item.getDisplayValidaty()) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(getInternetLocalDate(item));

        } else {
            tvDate.setVisibility(View.GONE);
        }
        if (item.getDisplayGadget()) {
            if (!TextUtils.isEmpty(item.getTotalAmount())) {
                pbValue.setVisibility(View.VISIBLE);
                try {
                    double total = Double.parseDouble(item.getTotalAmount());
                    double current = Double.parseDouble(item.getRemainingAmount());
                    if (total == 0 || total < current) {
                        pbValue.setVisibility(View.INVISIBLE);
                    } else {
                        pbValue.setMax((int) total);
                        pbValue.setProgress((int) current);
                        double result = (current / total) * 100;
                        // Unlike the other builders, a negative ratio only hides the bar here and
                        // does not return early.
                        if (result > 100 || result < 0) {
                            pbValue.setVisibility(View.INVISIBLE);
                        } else if (result <= 100 && result >= 80) {
                            pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                        } else if (result < 80 && result >= 30) {
                            pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                        } else if (result < 30) {
                            pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                        }
                    }
                } catch (Exception e) {
                    pbValue.setVisibility(View.INVISIBLE);
                }
            } else {
                pbValue.setVisibility(View.INVISIBLE);
            }
        } else {
            pbValue.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Builds the internet summary row and inserts it at the top of llSummary. The icon is chosen
     * from the code or the trimmed unit, so the space-prefixed Mo unit passed by the caller
     * selects the internet icon.
     */
    private void buildInternetSummary(InternetBundleList data, String unit) {
        View itemView = getActivity().getLayoutInflater().inflate(R.layout.dashboard_item_iternet, null);
        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        ImageView ivSocial = itemView.findViewById(R.id.ivSocial);
        ImageView ivYoutube = itemView.findViewById(R.id.ivYoutube);
        CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
        CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
        CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
        CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);
        ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);

        // CREDIT_TOTAL is checked first, so an internet entry with that code gets the credit icon.
        if (data.getCode().equalsIgnoreCase("CREDIT_TOTAL")) {
            ivIcon.setImageResource(R.drawable.credit_icon);
        } else if (unit.trim().equalsIgnoreCase(getString(R.string.da).trim())) {
            ivIcon.setImageResource(R.drawable.consumation_icon);
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.Mo).trim())) {
            ivIcon.setImageResource(R.drawable.internet_icon);
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.min_min).trim())) {
            ivIcon.setImageResource(R.drawable.minutes_icon);
        }
        tvTitle.setText(getInternetCreditName(data).trim());

        // In the megabyte case only the value is filled; the row is added to llSummary in both
        // cases.
        if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.Mo).trim())) {

            try {
                double value = Double.parseDouble(data.getRemainingAmount());
                if (value >= 1024) {
                    value = CommonUtils.mbToGB(value);

                    String dataSave = getActivity().getString(R.string.GO);

                    tvValue.setPriceText(Double.toString(value) + " " + getActivity().getString(R.string.GO), true);
                } else {
                    tvValue.setPriceText(data.getRemainingAmount() + " " + getContext().getString(R.string.Mo), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvValue.setPriceText(data.getRemainingAmount() + " " + getContext().getString(R.string.Mo), true);
            }

        } else {
            // The caller's unit always trims to Mo, so this branch, with its date, bar and
            // alternate images, runs only if that changes.
            tvValue.setPriceText(data.getRemainingAmount() + unit, true);
            if (Localization.isArabic()) {
                tvValueUnit.setUnitSpan(unit);
            }

            if (data.getDisplayGadget()) {

                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(getInternetLocalDate(data));

            } else {
                tvDate.setVisibility(View.GONE);
            }

            if (data.getDisplayGadget()) {
                if (!TextUtils.isEmpty(data.getTotalAmount())) {
                    pbValue.setVisibility(View.VISIBLE);
                    try {
                        double total = Double.parseDouble(data.getTotalAmount());
                        double current = Double.parseDouble(data.getRemainingAmount());
                        pbValue.setMax((int) total);
                        pbValue.setProgress((int) current);
                        if (total == 0 || total < current) {
                            pbValue.setVisibility(View.INVISIBLE);
                        } else {
                            double result = (current / total) * 100;
                            if (result > 100 || result < 0) {
                                pbValue.setVisibility(View.INVISIBLE);
                                return;
                            } else if (result <= 100 && result >= 80) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                            } else if (result < 80 && result >= 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                            } else if (result < 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                            }
                        }

                    } catch (Exception e) {
                        pbValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pbValue.setVisibility(View.INVISIBLE);
                }
            } else {
                pbValue.setVisibility(View.INVISIBLE);
            }
            if (data.getCode().equalsIgnoreCase("DATA_YOUTUBE")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT100_YOUTUBE")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT200_YOUTUBE")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT300_YOUTUBE")
                    || data.getCode().equalsIgnoreCase("YTB_FREE")) {
                ivIcon.setVisibility(View.GONE);
                ivSocial.setVisibility(View.GONE);
                ivYoutube.setVisibility(View.VISIBLE);

            }

            if ((data.getCode().equalsIgnoreCase("DATA_YOUTUBE")
                    || data.getCode().equalsIgnoreCase("YTB_FREE"))
                    && (getInternetCreditName(data).trim()).contains("Youtube")) {
                tvTitle.setText((getInternetCreditName(data).trim()).substring(getInternetCreditName(data).trim().indexOf("e") + 1));
            }

            if (data.getCode().equalsIgnoreCase("DATA_FACEBOOK_MESSENGER_WHATSAPP")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT100_SOCIAL")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT200_SOCIAL")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT300_SOCIAL")
                    || data.getCode().equalsIgnoreCase("DATA_FORFAIT_VENDREDI100_SOCIAL")
                    ) {
                ivIcon.setVisibility(View.GONE);
                ivSocial.setVisibility(View.VISIBLE);
                ivYoutube.setVisibility(View.GONE);
            }
        }
        // Inserted at index 0, above the minutes summary built earlier in buildDashboard.
        llSummary.addView(itemView, 0);
    }

    /**
     * Returns the trimmed name in the current language; callers trim it again before display.
     */
    private String getInternetCreditName(InternetBundleList item) {
        String name;
        if (Localization.isArabic()) {
            name = item.getNameAr().trim();
        } else {
            name = item.getNameFr().trim();
        }
        return name;
    }

    /**
     * Returns the trimmed remaining amount, using the Arabic field in Arabic. The field for the
     * current language must be non-null.
     */
    private String getInternetAmount(InternetBundleList item) {
        String date;
        if (Localization.isArabic()) {
            date = item.getRemainingAmountAr().trim();
        } else {
            date = item.getRemainingAmount().trim();
        }
        return date;
    }

    /**
     * With useOld set, returns the internet validity text for the current language untrimmed.
     */
    private String getInternetLocalDate(InternetBundleList item) {

        if (useOld)
            return getInternetFormattedDate(item);
        else {

            String auText = getString(R.string.au) + " ";
            SimpleDateFormat sdf = null;

            try {

                DateFormat df;
                df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
                sdf = new SimpleDateFormat("dd MMMM  yyyy", Locale.getDefault());

                if (Localization.isArabic()) {
                    return auText + df.format(item.getValidatyDateAr());
                } else {
                    return auText + df.format(item.getValidatyDateFr());
                }

            } catch (Exception ex) {

                ex.printStackTrace();
                try {


                    Calendar c = Calendar.getInstance();
                    c.setTime(sdf.parse(getInternetFormattedDate(item)));
                    if (Localization.isArabic()) {
                        return auText + c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
                    } else
                        return auText + c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
                } catch (Exception e) {

                    e.printStackTrace();
                    if (Localization.isArabic()) {
                        return auText + item.getValidatyDateAr();
                    } else
                        return auText + item.getValidatyDateFr();
                }

            }


        }
    }

    /**
     * Unlike the credit version, this does not trim. A null date is returned as null and would
     * then show as the text "null" where it is concatenated.
     */
    private String getInternetFormattedDate(InternetBundleList item) {
        String date;
        if (Localization.isArabic()) {
            date = item.getValidatyDateAr();
        } else {
            date = item.getValidatyDateFr();
        }
        return date;
    }

    /**
     * Rebuilds the minutes detail rows. Entries with a null remaining amount are dropped, an
     * all-network entry is folded into the MIN_NOUDJOUM row when both exist, and the first pass
     * builds the summary from data. Combined rows come from divideMinutesToTwoBundles; other rows
     * get name, value, date and bar.
     */
    private void buildMinutesSection(List<MinutesBundleList> data) {
        llMinutes.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // Removes entries in place, decrementing i so the next element is not skipped. This
            // changes the caller's list, which buildMinutesSummary later receives.
            if (data.get(i).getRemainingAmount() == null) {
                data.remove(i);
                i--;
            }
        }
        /*
            Merging all Network sections code
         */
        List<MinutesBundleList> listToDisplay = new ArrayList<>();
        // listToDisplay starts as a copy of data in the same order, so a position found in data
        // points to the same element in the copy.
        listToDisplay.addAll(data);
        for (MinutesBundleList minuteObject : data) {
            if (minuteObject.getCode().equalsIgnoreCase("MIN_NOUDJOUM")) {
                for (MinutesBundleList minuteObjectAllNetwork : data) {
                    if (minuteObjectAllNetwork.getCode().equalsIgnoreCase("MIN_ALL_NETWORK_PKG")) {
                        // Removes the all-network entry by its position in data. For data
                        // [MIN_NOUDJOUM, X, MIN_ALL_NETWORK_PKG], listToDisplay becomes
                        // [MIN_NOUDJOUM, X], and the combined row shows both.
                        listToDisplay.remove(data.indexOf(minuteObjectAllNetwork));
                    }
                }
            }
        }
        /*
          end of Merging all Network sections code
        */
        for (int i = 0; i < listToDisplay.size(); i++) {

            View itemView = getActivity().getLayoutInflater().inflate(R.layout.dashboard_item_minute, null);
            if (i == 0) {
                // The summary receives the full filtered data, not listToDisplay, so it can pair
                // MIN_NOUDJOUM with the all-network entry that was removed here.
                buildMinutesSummary(data, getActivity().getString(R.string.min_min));
            }
            ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
            CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
            CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
            CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
            ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);
            final View view = itemView.findViewById(R.id.vSeperator);
            CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);

            view.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.calls);
            // This compares with the size of data, not listToDisplay. When an entry was folded
            // away the two lengths differ, and the MIN_NOUDJOUM case below hides the separator
            // itself if the all-network entry was the last one in data.
            if (i == data.size() - 1) {
                view.setVisibility(View.GONE);
            }
            MinutesBundleList item = listToDisplay.get(i);

            // One row carries both bundles: the MIN_NOUDJOUM entry for the first block and the
            // first all-network entry in data, if any, for the second.
            if (item.getCode().equalsIgnoreCase("MIN_NOUDJOUM")) {

                minutesSectionContainsForfaitAppeals = true;

                MinutesBundleList allNetworksItem = null;

                for (MinutesBundleList minuteObject : data) {
                    if (minuteObject.getCode().equalsIgnoreCase("MIN_ALL_NETWORK_PKG")) {
                        allNetworksItem = minuteObject;

                        // The folded all-network entry was last in data, so this combined row is
                        // the last visible row and needs no separator.
                        if (data.indexOf(minuteObject) == data.size() - 1)
                            view.setVisibility(View.GONE);

                        break;
                    }
                }

                divideMinutesToTwoBundles(itemView, item, allNetworksItem);

                llMinutes.addView(itemView);
            } else {

                // An all-network entry without a MIN_NOUDJOUM partner gets a combined row with
                // only the second block filled.
                if (item.getCode().equalsIgnoreCase("MIN_ALL_NETWORK_PKG")) {
                    // Once the section flag is set, a standalone all-network entry is skipped with
                    // continue, so no row is added for it.
                    if (!minutesSectionContainsForfaitAppeals)
                        divideMinutesToTwoBundles(itemView, null, item);
                    else
                        continue;

                    llMinutes.addView(itemView);

                } else {

                    tvTitle.setText(getMinuteCreditName(item));
                    // The value view is made visible unless the amount is exactly the
                    // unlimited-calls text, compared ignoring case.
                    if (!getMinuteAmount(item).equalsIgnoreCase("illimités vers Ooredoo 24h/24"))
                        tvValue.setVisibility(View.VISIBLE);

                    if (i == data.size() - 1) {
                        view.setVisibility(View.GONE);
                    }
                    if (Localization.isArabic()) {
                        tvValueUnit.setUnitSpan(getActivity().getString(R.string.min_min));
                    }
                    if (item.getDisplayValidaty()) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(getMinuteLocalDate(item));
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }
                    if (item.getDisplayGadget()) {
                        if (!TextUtils.isEmpty(item.getTotalAmount())) {
                            pbValue.setVisibility(View.VISIBLE);
                            try {
                                double total = Double.parseDouble(item.getTotalAmount());
                                double current = Double.parseDouble(item.getRemainingAmount());
                                if (total == 0 || total < current) {
                                    pbValue.setVisibility(View.INVISIBLE);
                                } else {
                                    pbValue.setMax((int) total);
                                    pbValue.setProgress((int) current);
                                    double result = (current / total) * 100;
                                    if (result > 100 || result < 0) {
                                        pbValue.setVisibility(View.INVISIBLE);
                                        // Reached only with a negative remaining amount, which
                                        // makes the ratio negative. The return leaves
                                        // buildMinutesSection, so this and all later rows are not
                                        // added.
                                        return;
                                    } else if (result <= 100 && result >= 80) {
                                        pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                                    } else if (result < 80 && result >= 30) {
                                        pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                                    } else if (result < 30) {
                                        pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                                    }
                                }
                            } catch (Exception e) {
                                pbValue.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            pbValue.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        pbValue.setVisibility(View.INVISIBLE);
                    }

                    // non-numeric amounts are shown as text without the unit
                    if (!getMinuteAmount(item).matches("(\\d+(\\.\\d+)?)")) {

                        String result = getMinuteAmount(item);
                        // In Arabic, the Latin brand word is cut out by splitting on it and
                        // joining the pieces, then added back after a line break. For example, "A
                        // word B" becomes "A  B" followed by a newline and the word.
                        if(Localization.isArabic() && result.contains("Ooredoo")) {
                            String[] resultArr = result.split("Ooredoo");
                            String newResult = "";
                            for (int j = 0; j < resultArr.length; j++) {
                                newResult += resultArr[j];
                            }
                            tvValue.setPriceText(newResult.replaceAll(" ", " ") + "\nOoredoo", true);
                        } else{
                            tvValue.setPriceText(getMinuteAmount(item), true);
                        }

                        tvValueUnit.setVisibility(View.GONE);
                    } else {
                        // A plain number such as "120" or "12.5" matches the pattern and is shown
                        // with the min_min unit. Text such as "12,5" or "illimités" does not match
                        // and is handled above without a unit.
                        tvValue.setPriceText(getMinuteAmount(item) + getActivity().getString(R.string.min_min), true);
                    }

                    llMinutes.addView(itemView);
                }
            }

        }
    }

    /**
     * Turns a minutes row into a two-part row. The single value, date and bar are hidden, the
     * title becomes the calls-bundle string, and each non-null bundle fills its own block. Either
     * argument may be null, and that block then stays as inflated.
     */
    private void divideMinutesToTwoBundles(View itemView, MinutesBundleList ooredooObject, MinutesBundleList othersObject) {

        RelativeLayout valueLayout = itemView.findViewById(R.id.value_layout);
        RelativeLayout valueLayoutOoredoo = itemView.findViewById(R.id.value_layout_ooreddo);
        RelativeLayout valueLayoutOthers = itemView.findViewById(R.id.value_layout_others);
        CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
        CustomFontTextView tvValueOoredoo = itemView.findViewById(R.id.tvValue_ooredoo);
        CustomFontTextView tvValueOthers = itemView.findViewById(R.id.tvValue_others);
        CustomFontTextView tvValueUnit_others = itemView.findViewById(R.id.tvValueUnit_others);
        CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
        ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);
        CustomFontTextView tvDateOoredoo = itemView.findViewById(R.id.tvDate_ooredoo);
        CustomFontTextView tvDateOthers = itemView.findViewById(R.id.tvDate_others);
        CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
        CustomFontTextView tvTextOoredoo = itemView.findViewById(R.id.text_vers_ooredoo);
        CustomFontTextView tvTextOthers = itemView.findViewById(R.id.text_vers_others);
        CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);

        // These are hidden first; only the per-bundle blocks below carry values and dates.
        tvDate.setVisibility(View.GONE);
        pbValue.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);

        tvTitle.setText(R.string.forfaits_appels);

        // Each block is shown only when its bundle was passed, so a null partner leaves its block
        // hidden as inflated.
        if (ooredooObject != null) {
            valueLayoutOoredoo.setVisibility(View.VISIBLE);
        }
        if (othersObject != null) {
            valueLayoutOthers.setVisibility(View.VISIBLE);
        }

        //OOREDOO OBJECT
        if (ooredooObject != null) {
            tvTextOoredoo.setText(getMinuteCreditName(ooredooObject));

            if (!getMinuteAmount(ooredooObject).equalsIgnoreCase("illimités vers Ooredoo 24h/24"))
                tvValueOoredoo.setVisibility(View.VISIBLE);


            if (Localization.isArabic()) {
                tvValueUnit.setUnitSpan(getActivity().getString(R.string.min_min));
            }

            if (ooredooObject.getDisplayValidaty()) {
                tvDateOoredoo.setVisibility(View.VISIBLE);
                tvDateOoredoo.setText(getMinuteLocalDate(ooredooObject));
            } else {
                tvDateOoredoo.setVisibility(View.GONE);
            }

            if (ooredooObject.getDisplayGadget()) {
                if (!TextUtils.isEmpty(ooredooObject.getTotalAmount())) {
                    // The bar is never made visible in this method. These steps only set its
                    // range, progress and colour while it stays hidden.
                    pbValue.setVisibility(View.GONE);
                    try {
                        double total = Double.parseDouble(ooredooObject.getTotalAmount());
                        double current = Double.parseDouble(ooredooObject.getRemainingAmount());
                        if (total == 0 || total < current) {
                            pbValue.setVisibility(View.INVISIBLE);
                        } else {
                            pbValue.setMax((int) total);
                            pbValue.setProgress((int) current);
                            double result = (current / total) * 100;
                            if (result > 100 || result < 0) {
                                pbValue.setVisibility(View.INVISIBLE);
                                // A negative ratio returns before the second block is filled, so
                                // the all-network half of the row stays blank.
                                return;
                            } else if (result <= 100 && result >= 80) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                            } else if (result < 80 && result >= 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                            } else if (result < 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                            }
                        }
                    } catch (Exception e) {
                        pbValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pbValue.setVisibility(View.INVISIBLE);
                }
            } else {
                pbValue.setVisibility(View.INVISIBLE);
            }

            // Non-numeric text has the brand word removed in Arabic, with no line break added
            // here, and the unit view is hidden. Numeric text gets the min_min unit appended.
            if (!getMinuteAmount(ooredooObject).matches("(\\d+(\\.\\d+)?)")) {

                String result = getMinuteAmount(ooredooObject);
                if(Localization.isArabic() && result.contains("Ooredoo")) {
                    String[] resultArr = result.split("Ooredoo");
                    String newResult = "";
                    for (int i = 0; i < resultArr.length; i++) {
                        newResult += resultArr[i];
                    }
                    tvValueOoredoo.setPriceText(newResult, true);
                } else{
                    tvValueOoredoo.setPriceText(getMinuteAmount(ooredooObject), true);
                }
                tvValueUnit.setVisibility(View.GONE);
            } else {
                tvValueOoredoo.setPriceText(getMinuteAmount(ooredooObject) + getActivity().getString(R.string.min_min), true);
            }
        }

        //OTHERS OBJECT
        if (othersObject != null) {
            tvTextOthers.setText(getMinuteCreditName(othersObject));

            // The same visibility rule as the first block, applied to the second value view.
            if (!getMinuteAmount(othersObject).equalsIgnoreCase("illimités vers Ooredoo 24h/24"))
                tvValueOthers.setVisibility(View.VISIBLE);

            if (Localization.isArabic()) {
                tvValueUnit_others.setUnitSpan(getActivity().getString(R.string.min_min));
            }

            if (!getMinuteAmount(othersObject).matches("(\\d+(\\.\\d+)?)")) {

                String result = getMinuteAmount(othersObject);
                if(Localization.isArabic() && result.contains("Ooredoo")) {
                    String[] resultArr = result.split("Ooredoo");
                    String newResult = "";
                    for (int i = 0; i < resultArr.length; i++) {
                        newResult += resultArr[i];
                    }
                    // In this block the brand word is added back followed by a line break, the
                    // reverse of the order used for the first block.
                    tvValueOthers.setPriceText(newResult.replaceAll(" ", " ") + "Ooredoo\n", true);
                } else{
                    tvValueOthers.setPriceText(getMinuteAmount(othersObject), true);
                }

                tvValueUnit_others.setVisibility(View.GONE);
            } else {
                tvValueOthers.setPriceText(getMinuteAmount(othersObject) + getActivity().getString(R.string.min_min), true);
            }

            // The second block's date follows its own bundle's validity flag, independent of the
            // first block.
            if (othersObject.getDisplayValidaty()) {
                tvDateOthers.setVisibility(View.VISIBLE);
                tvDateOthers.setText(getMinuteLocalDate(othersObject));
            } else {
                tvDateOthers.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Returns the trimmed name in the current language; the name for that language must be
     * non-null.
     */
    private String getMinuteCreditName(MinutesBundleList item) {
        String name;
        if (Localization.isArabic()) {
            name = item.getNameAr().trim();
        } else {
            name = item.getNameFr().trim();
        }
        return name;
    }

    /**
     * Uses the Arabic remaining amount in Arabic and trims it. The section's null filter checks
     * only the base field, so the Arabic field must also be non-null for Arabic display.
     */
    private String getMinuteAmount(MinutesBundleList item) {
        String name;
        if (Localization.isArabic()) {
            name = item.getRemainingAmountAr().trim();
        } else {
            name = item.getRemainingAmount().trim();
        }
        return name;
    }

    /**
     * Builds the minutes summary from the first entry and inserts it at index 0 of llSummary. If
     * that entry is MIN_NOUDJOUM or all-network, a combined row is built with its partner from
     * data. Otherwise the amount, unit, date and bar are set as in the other summaries.
     */
    private void buildMinutesSummary(List<MinutesBundleList> data, String unit) {
        // Called only on the first loop pass of buildMinutesSection, which runs only when the
        // filtered list is non-empty, so index 0 exists.
        MinutesBundleList item = data.get(0);

        View itemView = getActivity().getLayoutInflater().inflate(R.layout.dashboard_item_minute, null);
        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle);
        CustomFontTextView tvValue = itemView.findViewById(R.id.tvValue);
        CustomFontTextView tvDate = itemView.findViewById(R.id.tvDate);
        ProgressBar pbValue = itemView.findViewById(R.id.pBarValue);
        if (item.getCode().equalsIgnoreCase("CREDIT_TOTAL")) {
            ivIcon.setImageResource(R.drawable.credit_icon);
        } else if (unit.trim().equalsIgnoreCase(getString(R.string.da).trim())) {
            ivIcon.setImageResource(R.drawable.consumation_icon);
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.Mo).trim())) {
            ivIcon.setImageResource(R.drawable.internet_icon);
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.min_min).trim())) {
            ivIcon.setImageResource(R.drawable.minutes_icon);
        }
        tvTitle.setText(getMinuteCreditName(item));

        // The first MIN_NOUDJOUM entry is paired with the first all-network entry, which may be
        // null, and the method returns after inserting the combined row.
        if (item.getCode().equalsIgnoreCase("MIN_NOUDJOUM")) {

            minutesSummaryContainsForfaitAppeals = true;

            MinutesBundleList allNetworksItem = null;

            for (MinutesBundleList minuteObject : data) {
                if (minuteObject.getCode().equalsIgnoreCase("MIN_ALL_NETWORK_PKG")) {
                    allNetworksItem = minuteObject;
                    break;
                }
            }

            divideMinutesToTwoBundles(itemView, item, allNetworksItem);

            llSummary.addView(itemView, 0);
            return;
        } else if (item.getCode().equalsIgnoreCase("MIN_ALL_NETWORK_PKG")) {

            // The mirror case: an all-network entry in first place is paired with the first
            // MIN_NOUDJOUM entry found in data.
            minutesSummaryContainsForfaitAppeals = true;

            MinutesBundleList ooredooItem = null;

            for (MinutesBundleList minuteObject : data) {
                if (minuteObject.getCode().equalsIgnoreCase("MIN_NOUDJOUM")) {
                    ooredooItem = minuteObject;
                    break;
                }
            }

            divideMinutesToTwoBundles(itemView, ooredooItem, item);

            llSummary.addView(itemView, 0);
            return;
        } else if (unit.trim().equalsIgnoreCase(getActivity().getString(R.string.Mo).trim())) {

            // The only caller passes the min_min string, so this megabyte branch runs only if that
            // string trims to the same text as Mo.
            try {
                double value = Double.parseDouble(item.getRemainingAmount());
                if (value >= 1024) {
                    value = CommonUtils.mbToGB(value);
                    String dataSave = getActivity().getString(R.string.GO);

                    if (!getMinuteAmount(item).matches("(\\d+(\\.\\d+)?)")) {
                        tvValue.setPriceText(value + " ", true);
                    } else {
                        tvValue.setPriceText(value + " " + getActivity().getString(R.string.GO), true);
                    }

                } else {
                    if (!getMinuteAmount(item).matches("(\\d+(\\.\\d+)?)")) {
                        tvValue.setPriceText(item.getRemainingAmount(), true);
                    } else {
                        tvValue.setPriceText(item.getRemainingAmount() + " " + getContext().getString(R.string.Mo), true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvValue.setPriceText(getMinuteAmount(item) + " " + getContext().getString(R.string.Mo), true);
            }

        } else {

            // This text is replaced further down, where the final value, including the Arabic
            // brand-word handling, is set.
            if (!getMinuteAmount(item).matches("(\\d+(\\.\\d+)?)")) {
                tvValue.setPriceText(getMinuteAmount(item), true);
            } else {
                tvValue.setPriceText(getMinuteAmount(item) + unit, true);
            }
            CustomFontTextView tvValueUnit = itemView.findViewById(R.id.tvValueUnit);
            if (Localization.isArabic()) {
                tvValueUnit.setUnitSpan(unit);
            }
            // As in the other summaries, the date depends on the gadget flag rather than the
            // validity flag.
            if (item.getDisplayGadget()) {

                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(getMinuteLocalDate(item));
            } else {
                tvDate.setVisibility(View.GONE);
            }

            if (item.getDisplayGadget()) {
                if (!TextUtils.isEmpty(item.getTotalAmount())) {
                    pbValue.setVisibility(View.VISIBLE);
                    try {
                        double total = Double.parseDouble(item.getTotalAmount());
                        double current = Double.parseDouble(item.getRemainingAmount());
                        pbValue.setMax((int) total);
                        pbValue.setProgress((int) current);

                        if (total == 0 || total < current) {
                            pbValue.setVisibility(View.INVISIBLE);
                        } else {
                            double result = (current / total) * 100;

                            if (result > 100 || result < 0) {
                                pbValue.setVisibility(View.INVISIBLE);
                                // Reached only with a negative remaining amount. The return skips
                                // the final insertion, so no minutes summary row appears.
                                return;
                            } else if (result <= 100 && result >= 80) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_green_background));
                            } else if (result < 80 && result >= 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_orange_background));
                            } else if (result < 30) {
                                pbValue.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.progress_bar_red_background));
                            }

                        }

                    } catch (Exception e) {
                        pbValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pbValue.setVisibility(View.INVISIBLE);
                }
            } else {
                pbValue.setVisibility(View.INVISIBLE);
            }

            // Sets the final text: non-numeric amounts appear without a unit, and with the brand
            // word moved after a line break in Arabic. Numeric amounts get min_min appended.
            if (!getMinuteAmount(item).matches("(\\d+(\\.\\d+)?)")) {
                String result = getMinuteAmount(item);

                if(Localization.isArabic() && result.contains("Ooredoo")) {
                    String[] resultArr = result.split("Ooredoo");
                    String newResult = "";
                    for (int i = 0; i < resultArr.length; i++) {
                        newResult += resultArr[i];
                    }
                    tvValue.setPriceText(newResult.replaceAll(" ", " ") + "\nOoredoo", true);
                } else{
                    tvValue.setPriceText(result, true);
                }

                tvValueUnit.setVisibility(View.GONE);
            } else {
                tvValue.setPriceText(getMinuteAmount(item) + getActivity().getString(R.string.min_min), true);
            }
            // The row is inserted at index 0 only in this plain branch; the two combined cases
            // insert and return earlier.
            llSummary.addView(itemView, 0);
        }



    }

    /**
     * With useOld set, returns the minutes validity text for the current language untrimmed.
     */
    private String getMinuteLocalDate(MinutesBundleList item) {

        if (useOld)
            return getMinutesFormattedDate(item);
        else {

            String auText = getString(R.string.au) + " ";
            SimpleDateFormat sdf = null;

            try {

                DateFormat df;
                df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
                sdf = new SimpleDateFormat("dd MMMM  yyyy", Locale.getDefault());

                if (Localization.isArabic()) {
                    return auText + df.format(item.getValidatyDateAr());
                } else {
                    return auText + df.format(item.getValidatyDateFr());
                }

            } catch (Exception ex) {

                ex.printStackTrace();
                try {
                    Calendar c = Calendar.getInstance();
                    c.setTime(sdf.parse(getMinutesFormattedDate(item)));
                    if (Localization.isArabic()) {
                        return auText + c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
                    } else
                        return auText + c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
                } catch (Exception e) {

                    e.printStackTrace();
                    if (Localization.isArabic()) {
                        return auText + item.getValidatyDateAr();
                    } else
                        return auText + item.getValidatyDateFr();
                }
            }


        }
    }

    /**
     * Returns the validity text for the current language without trimming; a null value is passed
     * through to the caller.
     */
    private String getMinutesFormattedDate(MinutesBundleList item) {
        String date;
        if (Localization.isArabic()) {
            date = item.getValidatyDateAr();
        } else {
            date = item.getValidatyDateFr();
        }
        return date;
    }

    /**
     * Requests the two storage permissions through Dexter, then downloads and opens the invoice.
     * onPermissionsChecked does not inspect the report, so the download starts whatever the user
     * granted.
     */
    @Override
    public void onBillDownloadClicked(String invoiceUrl, String invoiceDate) {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                // THREAD_POOL_EXECUTOR lets this download run alongside other AsyncTasks instead
                // of waiting in the serial default queue.
                new DownloadAndOpenPDF(invoiceUrl, invoiceDate, getActivity())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing the request lets the system permission dialog appear without showing
                // a custom rationale first.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * An inner class, not static, so it can call the fragment's showLoading, hideLoading,
     * getString and onDialogError. It posts the invoice request, writes the body to a file under
     * the public Downloads folder, and on the UI thread opens the file in a PDF viewer or shows a
     * not-ready message.
     */
    class DownloadAndOpenPDF extends AsyncTask<String, Void, File> {
        private final static String TAG = "DownloadAndOpenPDF";

        String invoiceUrl;
        String invoiceDate;
        Context context;
        /**
         * Becomes true once at least one chunk is written and goes back to false on any exception
         * while copying. onPostExecute requires it together with a non-empty file.
         */
        boolean isSuccess = false;

        public DownloadAndOpenPDF(String invoiceUrl, String invoiceDate, Context context) {
            this.invoiceUrl = invoiceUrl;
            this.invoiceDate = invoiceDate;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading indicator on the UI thread before the background work; hideLoading
            // in onPostExecute closes it.
            showLoading();
        }


        @Override
        protected File doInBackground(String... input) {

            // May return null. The read below then throws, and the general Exception catch marks
            // the download as failed.
            InputStream inputFile = makeHttpRequestInputStream(invoiceUrl, "GET");

            // Files go to an EmailClient folder inside the public Downloads directory; mkdirs
            // creates it when missing.
            final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + "/EmailClient/");

            dir.mkdirs();
            // Create the output file in the download directory
            File file = new File(dir, "/Invoice_" + invoiceDate.replaceAll("/", "_") + ".pdf");
            try {
                // A failure here is only logged; opening the output stream below fails in turn and
                // sets isSuccess false.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                FileOutputStream fileOutPut = new FileOutputStream(file);
                // One-megabyte chunks, copied until read returns 0 or -1.
                byte[] buffer = new byte[1024 * 1024];
                int bufferLength;
                while ((bufferLength = inputFile.read(buffer)) > 0) {
                    fileOutPut.write(buffer, 0, bufferLength);
                    // Set inside the loop, so an empty response body leaves the flag false even
                    // though the copy finishes without error.
                    isSuccess = true;
                }
                fileOutPut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                isSuccess = false;
            } catch (IOException e) {
                e.printStackTrace();
                isSuccess = false;
            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
            }

            // The file is returned even after a failure; onPostExecute decides using its length
            // and isSuccess.
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            hideLoading();
            // The file is created in doInBackground and never null when returned from there, so
            // the non-empty and success test below decides what is shown.
            if (file != null) {

                // An empty file, or one written by a failed copy, shows the bill-not-ready message
                // instead of opening a viewer.
                if (file.length() > 0 && isSuccess) {
                    try {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(context, "dz.ooredoo.myooredoo.provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        target.setDataAndType(uri, "application/pdf");
                        target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // setFlags replaces the flags set just before, so only the read-permission
                        // grant stays on the intent.
                        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        // The stored context is the activity given at construction, so the viewer
                        // starts as a normal activity launch.
                        context.startActivity(target);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles the PDF MIME type, so a dialog tells the user.
                        onDialogError(getString(R.string.no_pdf_application), false, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    onDialogError(getString(R.string.bill_not_ready), false, "");
                }


            } else {
                onDialogError(getString(R.string.bill_not_ready), false, "");
            }


        }

        /**
         * The url parameter is sent as invoiceUrl in a JSON POST to the billing endpoint under the
         * base-URL setting; method is ignored. On an IOException the error stream is returned
         * instead, so an error body can end up saved as the PDF.
         */
        public InputStream makeHttpRequestInputStream(String url, final String method) {

            InputStream response = null;
            HttpURLConnection connection = null;

            try {



                // The request body carries channel, app version, locale, platform, the user's
                // MSISDN and access token, the device id, and the invoice URL from the caller.
                JSONObject jsonObject = new JSONObject();


                URL link = new URL(ApiEndPoint.getBaseUrl() + ApiEndPoint.ENDPOINT_BILL_DOWNLOAD);

                jsonObject.put("channel", "MOBILE");
                jsonObject.put("appVersion", "1.46.1");
                jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
                jsonObject.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
                // CommonUtils.getUser() must be non-null here; a missing user throws a
                // NullPointerException that the catches below do not handle.
                jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().trim());
                jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken().trim());
                jsonObject.put("deviceId", CommonUtils.getDeviceId(getContext()));
                jsonObject.put("invoiceUrl", url);

                connection = (HttpURLConnection) link.openConnection();

                // The request is always a POST with a JSON body, and both the connect and read
                // timeouts are 60 seconds.
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Type", "application/json");
                // The body is written in UTF-8 and both streams are closed before the response is
                // read.
                DataOutputStream localDataOutputStream = new DataOutputStream(connection.getOutputStream());
                BufferedWriter localBufferedWriter = new BufferedWriter(new OutputStreamWriter(localDataOutputStream, "UTF-8"));
                localBufferedWriter.write(jsonObject.toString());
                localBufferedWriter.flush();
                localBufferedWriter.close();
                localDataOutputStream.close();
                // getOutputStream above has already opened the connection, so this call has no
                // further effect.
                connection.connect();

                // getResponseCode sends the request and reads the status. getInputStream then
                // throws an IOException for error statuses, which moves control to the catch that
                // returns the error stream.
                Log.e(TAG, "makeHttpRequestInputStream: " + connection.getResponseCode());
                response = connection.getInputStream();


            } catch (UnsupportedEncodingException e) {
                // UnsupportedEncodingException extends IOException and is caught first, so in that
                // case no error stream is taken and null is returned.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                if (connection != null)
                    response = connection.getErrorStream();
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return response;
        }
    }

    /**
     * Switches from the summary to the detailed view. Each detail block is shown only if its
     * container has at least one row, so empty sections stay hidden.
     */
    @OnClick(R.id.rlShowMore)
    public void onShowMore() {
        llSummary.setVisibility(View.GONE);
        rlShowLess.setVisibility(View.VISIBLE);
        rlShowMore.setVisibility(View.GONE);
        // Child counts reflect the last buildDashboard run. A section whose builder added no rows
        // stays hidden.
        if (llCredit.getChildCount() > 0) {
            rlCredit.setVisibility(View.VISIBLE);
        }
        if (llInternet.getChildCount() > 0) {
            rlInternetDashboard.setVisibility(View.VISIBLE);
        }
        if (llMinutes.getChildCount() > 0) {
            rlMinutes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns to the summary view and hides all three detail blocks, whether or not they have
     * rows.
     */
    @OnClick(R.id.rlShowLess)
    public void onShowLess() {
        llSummary.setVisibility(View.VISIBLE);
        rlShowLess.setVisibility(View.GONE);
        rlShowMore.setVisibility(View.VISIBLE);
        rlCredit.setVisibility(View.GONE);
        rlInternetDashboard.setVisibility(View.GONE);
        rlMinutes.setVisibility(View.GONE);
    }

    /**
     * Expands the bill area. It shows the invoice list and its headings and gives the bill block a
     * top margin.
     */
    @OnClick(R.id.rlShowMoreBill)
    public void onShowMoreBill() {
        rvBills.setVisibility(View.VISIBLE);
        rlShowLessBill.setVisibility(View.VISIBLE);
        rlShowMoreBill.setVisibility(View.GONE);
        tvBills.setVisibility(View.VISIBLE);
        vSeperator.setVisibility(View.VISIBLE);
        tvBillsTitle.setVisibility(View.VISIBLE);
        vTitleBehind.setVisibility(View.VISIBLE);
        // New MATCH_PARENT layout params replace the ones from the layout, and the margin is the
        // only change between the expanded and collapsed states.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout.LayoutParams) params).setMargins(0, (int) getResources().getDimension(R.dimen._5sdp), 0, 0);
        rlBill.setLayoutParams(params);
    }

    /**
     * Collapses the bill area, hides the list and its headings, and clears the bill block's
     * margin.
     */
    @OnClick(R.id.rlShowLessBill)
    public void onShowLessBill() {
        rvBills.setVisibility(View.GONE);
        rlShowLessBill.setVisibility(View.GONE);
        rlShowMoreBill.setVisibility(View.VISIBLE);
        tvBills.setVisibility(View.GONE);
        vSeperator.setVisibility(View.GONE);
        tvBillsTitle.setVisibility(View.GONE);
        vTitleBehind.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout.LayoutParams) params).setMargins(0, 0, 0, 0);
        rlBill.setLayoutParams(params);
    }

    /**
     * Starts a payment for all invoices, or shows the user's payment-disabled message in the
     * current language. Needs a non-null languageInterface and a logged-in user.
     */
    @OnClick(R.id.bPayAll)
    public void onPayAllClicked() {
        languageInterface.changeLastSelectedPosition();

        // Payment is blocked per user by the payment-disabled flag, and the popup text comes from
        // the user object.
        if (!CommonUtils.getUser().getPaymentDisabled()) {
            Bundle args = new Bundle();
            args.putString(AppConstants.BILL_ID, "");
            args.putString(AppConstants.BILL_NUMBER, "");
            // Pay-all sends empty bill id and number with BILL_ALL true, and the price is the raw
            // total token, for example "1250,50". It is null if displayBilling has not run yet.
            args.putString(AppConstants.PRICE, totalAmount);
            args.putBoolean(AppConstants.BILL_ALL, true);
            FacturePayment fragment = new FacturePayment();
            fragment.setArguments(args);
            getFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.content_frame, fragment, "FacturePayment").commit();
        } else {
            if (Localization.isArabic()) {
                onDialogError(CommonUtils.getUser().getPaymentPopoupMessageAr(), false, "");
            } else {
                onDialogError(CommonUtils.getUser().getPaymentPopoupMessageFr(), false, "");
            }
        }
    }

    /**
     * Tapping the internet block title opens the full internet offers screen with a back-stack
     * entry, so Back returns to the dashboard.
     */
    @OnClick(R.id.ll_new_Internet_txt)
    public void onShowMoreInternet() {
        languageInterface.changeLastSelectedPosition();

        getFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, ForfaitsInternetFragment.newInstance(), "ForfaitsInternetFragment").commit();

    }

    /**
     * Tapping the voice block title opens the voice options screen with a back-stack entry.
     */
    @OnClick(R.id.ll_new_voice_txt)
    public void onShowMoreVoice() {
        languageInterface.changeLastSelectedPosition();
        getFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, VoiceOptionFragment.newInstance(), "VoiceOptionFragment").commit();

    }

    /**
     * Tapping the mixed block title opens the mixed offers screen with a back-stack entry.
     */
    @OnClick(R.id.ll_mixed_txt)
    public void onShowVe() {
        languageInterface.changeLastSelectedPosition();
        getFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, MixedFragment.newInstance(), "MixedFragment").commit();
    }

    /*
            Billing operations handling
             */
    @Override
    public void onSearchClicked(String fromDate, String toDate) {

        // Passes the chosen date range unchanged to the presenter's invoice search for this
        // device.
        mPresenter.searchInVoice(CommonUtils.getDeviceId(getContext()), fromDate, toDate);
    }

    /**
     * Cancelling a search reloads the full billing data rather than restoring a saved list.
     */
    @Override
    public void onCancelClicked() {
        mPresenter.getBillingData(CommonUtils.getDeviceId(getContext()));
    }

    /**
     * Starts payment of a single invoice, with its id as text, its number and amount, and BILL_ALL
     * false; when payment is disabled for the user it shows the localized message instead.
     */
    @Override
    public void onPayClicked(String totalAmount, int invoiceId, String invoiceNumber, String invoiceDate) {
        if (!CommonUtils.getUser().getPaymentDisabled()) {
            Bundle args = new Bundle();
            args.putString(AppConstants.BILL_ID, String.valueOf(invoiceId));
            args.putString(AppConstants.BILL_NUMBER, invoiceNumber);
            args.putString(AppConstants.PRICE, totalAmount);
            args.putBoolean(AppConstants.BILL_ALL, false);
            FacturePayment fragment = new FacturePayment();
            fragment.setArguments(args);
            getFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.content_frame, fragment, "FacturePayment").commit();
        } else {
            if (Localization.isArabic()) {
                onDialogError(CommonUtils.getUser().getPaymentPopoupMessageAr(), false, "");
            } else {
                onDialogError(CommonUtils.getUser().getPaymentPopoupMessageFr(), false, "");
            }
        }


    }

    /**
     * Stores the voice offer for purchaseVoiceBundle and opens the confirmation dialog with this
     * fragment as its interface. The purchase itself runs only when the dialog calls back.
     */
    @Override
    public void onBuyButtonClicked(DashboardVoiceBundleList item) {

        this.mBundleList = item;
        DashboardDialog dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(item), false, "appeles");
        dialog.setInterface(this);
        dialog.show(getFragmentManager());

    }

    /**
     * Stores the mixed offer and opens its confirmation dialog. The third argument is picked from
     * the offer type and price, and the stored offer is later read by purchaseMixedVoiceBundle,
     * setCountlyPurchase and showDahbiaScreen.
     */
    @Override
    public void onBuyMixedButtonClicked(DashboardMixBundleList item) {
        mMixedBundleList = item;
        DashboardDialog dialog;
        if (item.isValidForEstorm()) {
            // intValue truncates the price, so 400.9 counts as 400. Any eligible price other than
            // 400 or 1000 falls to the last label.
            if (item.getPrice().intValue() == 400)
                dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(mMixedBundleList), false, "KTM Internet_400");
            else if (item.getPrice().intValue() == 1000)
                dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(mMixedBundleList), false, "KTM Internet_1000");
            else
                dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(mMixedBundleList), false, "KTM Internet_100");
        } else
            dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(mMixedBundleList), false, "appeles2");

        dialog.setInterface(this);
        dialog.show(getFragmentManager());
    }

    @Override
    public void onBuyInternetButtonClicked(DashboardMixBundleList item) {
        // Stores the internet offer for purchaseInternetBundle before the dialog opens, so the
        // confirmation can use it.
        mInternetBundle = item;
        DashboardDialog dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(mInternetBundle), false, "Forfaits_Internet");
        dialog.setInterface(this);
        dialog.show(getFragmentManager());

    }

    @Override
    public void logCancelEvent() throws JSONException {
    }

    @Override
    public void setCountlyPurchase() {
        // A mixed (Haya) bundle is recorded; before any mixed buy action there is none. The amount
        // string is used as both the key and the value of the segmentation, and the price is the
        // event sum.
        if (mMixedBundleList == null) {
            return;
        }
        HashMap<String, String> event1Values = new HashMap<>();
        event1Values.put(mMixedBundleList.getAmount(), mMixedBundleList.getAmount());
        Countly.sharedInstance().recordEvent("Haya", event1Values, 1, mMixedBundleList.getPrice().intValue());
    }


    // HayaPurchasing

    public void purchaseVoiceBundle() {
        // Sends the stored voice offer's code with the device id. mBundleList must have been set
        // by onBuyButtonClicked.
        mPresenter.confirmVoicePurchase(CommonUtils.getDeviceId(getContext()), mBundleList.getCode());
    }

    /**
     * Sends the stored mixed offer's code through the same presenter call used for voice offers.
     */
    public void purchaseMixedVoiceBundle() {
        mPresenter.confirmVoicePurchase(CommonUtils.getDeviceId(getContext()), mMixedBundleList.getCode());

    }

    /**
     * Sends the stored internet offer's code through the same presenter call; mInternetBundle must
     * have been set by a buy click or userAcceptBuyingBundle.
     */
    public void purchaseInternetBundle() {
        mPresenter.confirmVoicePurchase(CommonUtils.getDeviceId(getContext()), mInternetBundle.getCode());

    }

    /**
     * Passes the flag through to showRamadanFragment, which records the preference and may show
     * the prayer-times child.
     */
    @Override
    public void displayRamadan(boolean isInRamadan) {
        showRamadanFragment(isInRamadan);
    }

    // Bundle Purchase Methods

    @Override
    public void onVoiceBundlePurchase() {
        purchaseVoiceBundle();
    }

    @Override
    public void onVoiceMixedBundlePurchase() {
        purchaseMixedVoiceBundle();
    }

    @Override
    public void onInternetBundlePurchase() {
        purchaseInternetBundle();
    }

    /**
     * Opens CIBActivity with the user's MSISDN and the stored mixed offer's code. mMixedBundleList
     * must be set, and so must the user.
     */
    @Override
    public void showDahbiaScreen() {
        Intent intent = new Intent(getActivity(), odz.ooredoo.android.ui.xfiles.landingpage.CIBActivity.class);
        intent.putExtra("MSISDN", CommonUtils.getUser().getMsisdn());
        intent.putExtra("bundleCode", mMixedBundleList.getCode());
        startActivity(intent);
    }

    /**
     * Repeats setUp's loading requests. Unlike setUp, it does not check for a logged-in user and
     * asks for the general id for every user, not just B2B admins.
     */
    @Override
    public void reloadDashboard() {
        mPresenter.isUserEligable();
        // The device id is read from the current context each time, as in the other presenter
        // calls.
        mPresenter.getGeneralId(CommonUtils.getDeviceId(getContext()));
        if (isNetworkConnected()) {
            mPresenter.checkLastOpenDashboard(CommonUtils.getDeviceId(getContext()));
            if(isAllowedForQuiz){
                quizLayout.setVisibility(View.VISIBLE);
            }
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    /**
     * Delegates to the host activity, which must be a DashboardActivity.
     */
    @Override
    public void openSportsBrowser() {
        ((DashboardActivity)getActivity()).openBrowser();
    }

    /**
     * Shows a popup built only from the image URL; this fragment is its interface for later
     * callbacks.
     */
    @Override
    public void showPopup(String imageUrl) {
        PopUpDialog dialog = PopUpDialog.newInstance();
        dialog.setInterface(this,null, null, imageUrl);
        dialog.show(getFragmentManager());
    }

    /**
     * Shows the popup for one offer. Accepting it comes back through userAcceptBuyingBundle with
     * that offer.
     */
    @Override
    public void showRammdanNewBundlesDialgo(DashboardMixBundleList dashboardMixBundleList) {
        PopUpDialog dialog = PopUpDialog.newInstance();
        dialog.setInterface(this, dashboardMixBundleList, null, null);
        dialog.show(getFragmentManager());
    }

    /**
     * Only stores the value. The quiz entry is shown on the next setUp or reloadDashboard check,
     * not here.
     */
    @Override
    public void setAllowedForQuiz(boolean allowedForQuiz) {
        isAllowedForQuiz = allowedForQuiz;
    }

    /**
     * Stores the accepted offer as both the internet and the mixed selection, so whichever
     * purchase callback the dialog triggers, and showDahbiaScreen, find the same item.
     */
    @Override
    public void userAcceptBuyingBundle(DashboardMixBundleList item) {
        mInternetBundle = item;
        mMixedBundleList = item;
        DashboardDialog dialog = null;
        dialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(mInternetBundle), false, "Forfaits_Internet");
        dialog.setInterface(this);
        dialog.show(getFragmentManager());
    }

    @Override
    public void userAcceptBuyingBundle(XfilesInternetBundleList item) {

    }

    /**
     * Sets the activity's static selected position directly and replaces the content frame through
     * the activity's fragment manager, under a named back-stack entry.
     */
    @Override
    public void openIntentSection() {
        DashboardActivity.lastSelectedPosition = 5;
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, ForfaitsInternetFragment.newInstance())
                .addToBackStack("ForfaitsInternetFragment")
                .commit();
    }

}
