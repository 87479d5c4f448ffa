/*
 * Screen that lists mixed bundles, lets the user buy one through a confirmation dialog, and
 * reports usage and purchases to Countly. When the view is created, the fragment injects itself,
 * attaches to the presenter and requests bundles. The presenter answers through displayBundles,
 * which binds a VoiceAdapter whose buy clicks come back to onBuyButtonClicked. That method saves
 * the chosen bundle in mBundleList, which both the purchase confirmation and setCountlyPurchase
 * read, so a buy click must come before either. A timed Countly event runs from setUp to
 * onDestroyView, and its segmentation is collected along the way.
 */
package odz.ooredoo.android.ui.mixedbundle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.BundleList;
import odz.ooredoo.android.data.network.model.InternetBundle;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.appeles.PurchaseInterface;
import odz.ooredoo.android.ui.appeles.VoiceAdapter;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dashboard.DashboardPurchaseInterface;
import odz.ooredoo.android.ui.dialogs.DashboardDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

public class MixedFragment extends BaseFragment implements FragmentMixedMvpView, PurchaseInterface,DashboardPurchaseInterface {
    public static final String TAG = "MixedFragment";

    /**
     * Name of the timed Countly event; the same string starts the event in setUp and ends it in
     * onDestroyView.
     */
    private String eventName = "Forfaits Haya";
    /**
     * Segmentation for the timed event: language and msisdn are added in setUp, and the rate plan
     * is added in onDestroyView.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    @Inject
    FragmentMixedMvpPresenter<FragmentMixedMvpView> mPresenter;

    @BindView(R.id.rvMixed)
    RecyclerView rvMixed;

    private VoiceAdapter voiceAdapter;

    @BindView(R.id.mixed_txt_title)
    CustomFontTextView txtTitle;
    private String bundleCode;
    private String confirmationMessage;
    /**
     * Bundle picked by the last buy click; it stays null until then.
     */
    private BundleList mBundleList;
    private String campaignId;
    private String notificationPayload;
    private String notificationID;
    private String offerId;
    private String messageType;

    public static MixedFragment newInstance(){
        Bundle args = new Bundle();
        MixedFragment fragment = new MixedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mixed, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and attach happen only when a component exists; getBundles still runs
        // afterwards, using the device id from CommonUtils.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        mPresenter.getBundles(CommonUtils.getDeviceId(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundleCode = getArguments().getString("bundleCode");
        confirmationMessage = getArguments().getString("confirmationMessage");
        campaignId = getArguments().getString("campaignId");
        notificationPayload = getArguments().getString("notificationPayload");
        notificationID = getArguments().getString("notificationId");
        offerId = getArguments().getString("offerId");
        messageType = getArguments().getString("messageType");
        // A notification can ask for a bundle purchase. When both the code and the message are
        // present, the activity runs the purchase and both keys are removed, so a later
        // onViewCreated on the same arguments skips this step.
        if (bundleCode != null && confirmationMessage != null) {
            bundleCode = null;
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(confirmationMessage);
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Begins the timed event that onDestroyView ends.
        Countly.sharedInstance().startEvent(eventName);

        // Only one language key is added; for example, "French" maps to itself when the UI is not
        // Arabic.
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // The rate plan is added only when the dashboard header has loaded, using the offer name
        // in the current language.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }

        // Ends the timed event with a count of 1 and a sum of 1.
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1);

        super.onDestroyView();
    }

    @Override
    public void onVoiceMixedBundlePurchase() {
        // A bundle code left in the arguments without a confirmation message absorbs one
        // confirmation: it is cleared and nothing is bought. Otherwise the purchase uses the code
        // of the bundle saved in onBuyButtonClicked.
        if(bundleCode != null){
            bundleCode = null;
        }
        else {
            mPresenter.confirmVoicePurchase(CommonUtils.getDeviceId(getContext()), mBundleList.getCode());
        }
    }

    @Override
    public void logCancelEvent() throws JSONException {
        // Reports a cancelled purchase with the notification fields read from the arguments, the
        // fixed "Purchase" and "cancel" values, and the current date.
        mPresenter.logBundlePurchaseEvent(CommonUtils.getDeviceId(getContext()), campaignId,
                "Purchase", getCurrentDate(), notificationPayload, "cancel", "", notificationID, messageType,
                getArguments().getString("targetSectionId"));
    }

    @Override
    public void onBuyButtonClicked(BundleList bundleList) {
        this.mBundleList = bundleList;
        // The dialog gets the confirmation text for this bundle and the "appeles2" tag, and this
        // fragment is registered as its callback.
        DashboardDialog dashboardDialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(bundleList), false, "appeles2");
        dashboardDialog.setInterface(this);
        dashboardDialog.show(getFragmentManager());
    }

    @Override
    public void setCountlyPurchase() {
        // Records a "Haya" event whose sum is the price. The description string is both key and
        // value; for example, French "X" and Arabic "Y" give the key and value "X Y".
        HashMap<String,String> countlyMap=new HashMap<>();
        countlyMap.put("Name", mBundleList.getAmount());
        countlyMap.put(getAmount(mBundleList), getAmount(mBundleList));
        countlyMap.put("Price", String.valueOf(mBundleList.getPrice()));
        Countly.sharedInstance().recordEvent("Haya",countlyMap,1,mBundleList.getPrice());
    }

    @Override
    public void displayBundles(List<BundleList> bundleLists) {

        // Each time bundles arrive, a new adapter replaces any earlier one, and this fragment
        // receives its buy clicks.
        voiceAdapter = new VoiceAdapter(bundleLists, getContext());
        voiceAdapter.setPurchaseInterface(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rvMixed.setLayoutManager(linearLayoutManager);
        rvMixed.setItemAnimator(new DefaultItemAnimator());
        rvMixed.setAdapter(voiceAdapter);

    }
    /**
     * Joins the French and Arabic descriptions with a space; under Java string concatenation a
     * null part becomes the text "null".
     */
    private String getAmount(BundleList bundle){
        return bundle.getDescriptionFr() + " "+ bundle.getDescriptionAr();
    }

    @Override
    public void changTitleToImpertorTitle() {
        txtTitle.setText(R.string.mixed_imperator);
    }

    /**
     * Purchase callbacks from the shared interfaces that this screen does not use; they do
     * nothing.
     */
    @Override
    public void onBuyInternetButtonClicked(InternetBundle internetBundle) {

    }

    @Override
    public void onVoiceBundlePurchase() {

    }

    @Override
    public void onInternetBundlePurchase() {

    }

    @Override
    public void showDahbiaScreen() {

    }

    @Override
    public void openSportsBrowser() {

    }

    @Override
    public void reloadDashboard() {

    }
}
