/*
 * Shows the internet bundles in a RecyclerView and drives their purchase. onCreateView asks the
 * presenter for bundles, and the presenter calls back displayBundles. A row tap opens a
 * DashboardDialog, whose callbacks either confirm the purchase through the presenter or open
 * CIBActivity. The chosen bundle lives in a static field read by those later calls. A timed
 * Countly event starts in setUp and ends in onDestroyView, with segmentation filled across both.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import android.content.Intent;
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
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.dashboard.DashboardPurchaseInterface;
import odz.ooredoo.android.ui.dialogs.DashboardDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.CIBActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

public class ForfaitsInternetFragment extends BaseFragment implements FragmentForfaitIternetMvpView, PurchaseInterface, DashboardPurchaseInterface {

    public static final String TAG = "ForfaitsInternetFragment";

    @Inject
    FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView> mPresenter;

    @BindView(R.id.rvVoiceOptions)
    RecyclerView rvVoiceOptions;

    private InternetAdapter internetAdapter;

    public static final String FORFAITS_INTERNET = "Forfaits_Internet";
    private String eventName = "Forfaits Internet";
    /**
     * Segmentation for the timed Countly event: setUp adds the language and MSISDN entries, and
     * onDestroyView adds RatePlan just before the event ends.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    /**
     * Static, so it is shared by every instance of this fragment; onBuyInternetButtonClicked sets
     * it, and it must be set before onInternetBundlePurchase, showDahbiaScreen or
     * setCountlyPurchase run.
     */
    private static InternetBundle mInternetBundle;

    /**
     * Read from the fragment arguments in onViewCreated; while it is non-null, the next
     * onInternetBundlePurchase call skips the server purchase.
     */
    private String bundleCode;
    private String confirmationMessage;
    private String notificationID;
    private String campaignID;
    private String notificationPayload;
    private String offerId;

    /**
     * Arguments start as an empty Bundle, so each getString in onViewCreated returns null unless
     * keys are added before the view is created.
     */
    public static ForfaitsInternetFragment newInstance() {
        Bundle args = new Bundle();

        ForfaitsInternetFragment fragment = new ForfaitsInternetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forfaits_internet, container, false);

        // Injection, view binding and presenter attachment happen only when the activity supplies
        // a component; the bundle request follows either way.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        mPresenter.getInternetBundles(
                CommonUtils.getDeviceId(getContext())
        );
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bundleCode = getArguments().getString("bundleCode");
        confirmationMessage = getArguments().getString("confirmationMessage");
        notificationPayload = getArguments().getString("notificationPayload");
        campaignID = getArguments().getString("campaignId");
        notificationID = getArguments().getString("notificationId");
        offerId = getArguments().getString("offerId");

        // When both notification keys are present, DashboardActivity buys with the confirmation
        // message. Both keys are removed from the arguments so a recreated view does not repeat
        // the buy. bundleCode is nulled so later purchase callbacks reach the presenter.
        if (bundleCode != null && confirmationMessage != null) {
            bundleCode = null;
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(confirmationMessage);
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // The timed event started here is ended in onDestroyView under the same eventName, so the
        // name must match in both places.
        Countly.sharedInstance().startEvent(eventName);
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
    public void displayBundles(List<InternetBundle> bundleLists) {
        // A new adapter is built on each call, replacing any previous list; this fragment is set
        // as its purchase callback.
        internetAdapter = new InternetAdapter(bundleLists, getContext());
        internetAdapter.setPurchaseInterface(this);
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rvVoiceOptions.setLayoutManager(mLayoutManager);
        rvVoiceOptions.setItemAnimator(new DefaultItemAnimator());
        rvVoiceOptions.setAdapter(internetAdapter);
    }

    @Override
    public void onVoiceBundlePurchase() {

    }

    @Override
    public void onVoiceMixedBundlePurchase() {

    }
    @Override
    public void onInternetBundlePurchase() {
        // While bundleCode from the arguments is still set, this call only clears it and sends
        // nothing. Once it is null, the bundle last picked in onBuyInternetButtonClicked is
        // confirmed with the server by its code.
        if (bundleCode != null) {
            bundleCode = null;
        } else {
            mPresenter.confirmVoicePurchase(CommonUtils.getDeviceId(getContext()), mInternetBundle.getCode());

        }
    }

    @Override
    public void onBuyInternetButtonClicked(InternetBundle internetBundle) {
        DashboardDialog dialog;
        mInternetBundle = internetBundle;
        // For Estorm-valid bundles the dialog tag depends on the whole-number price: 400 gives
        // "KTM Internet_400", 1000 gives "KTM Internet_1000", and any other price, say 250, falls
        // to "KTM Internet_100".
        if (internetBundle.isValidForEstorm()) {
            if (internetBundle.getPrice().intValue() == 400) {
                dialog = DashboardDialog.newInstance(
                        CommonUtils.getConfirmationText(internetBundle),
                        false, "KTM Internet_400");
            } else if (internetBundle.getPrice().intValue() == 1000) {
                dialog = DashboardDialog.newInstance(
                        CommonUtils.getConfirmationText(internetBundle),
                        false, "KTM Internet_1000");
            } else {
                dialog = DashboardDialog.newInstance(
                        CommonUtils.getConfirmationText(internetBundle),
                        false, "KTM Internet_100");
            }
        } else {
            dialog = DashboardDialog.newInstance(
                    CommonUtils.getConfirmationText(internetBundle),
                    false, FORFAITS_INTERNET );
        }
        dialog.setInterface(this);
        dialog.show(getFragmentManager());
    }

    @Override
    public void showDahbiaScreen() {
        // Needs a logged-in user and a mInternetBundle set by an earlier row tap.
        Intent intent = new Intent(getActivity(), CIBActivity.class);
        intent.putExtra("MSISDN", CommonUtils.getUser().getMsisdn());
        intent.putExtra("bundleCode", mInternetBundle.getCode());
        startActivity(intent);
    }

    @Override
    public void reloadDashboard() {}

    @Override
    public void setCountlyPurchase() {
        // A local map, separate from the timed-event segmentation field. The joined descriptions
        // serve as both key and value, and the price is recorded both as a segment and as the
        // event sum.
        HashMap<String, String> segmentation = new HashMap<>();
        segmentation.put(getAmount(mInternetBundle), getAmount(mInternetBundle));
        segmentation.put("Price", String.valueOf(mInternetBundle.getPrice()));
        Countly.sharedInstance().recordEvent("Internet", segmentation, 1, mInternetBundle.getPrice().intValue());
    }

    /**
     * Joins the French and Arabic descriptions with one space; descriptions "A" and "B" give "A
     * B".
     */
    private String getAmount(InternetBundle mInternetBundle) {
        String internetDescription = mInternetBundle.getDescriptionFr()+" "+mInternetBundle.getDescriptionAr();
        return internetDescription;
    }

    @Override
    public void openSportsBrowser() {}

    @Override
    public void onBuyButtonClicked(BundleList bundleList) {}

    @Override
    public void logCancelEvent() throws JSONException {}

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();

        // RatePlan is added in the current language only when DashboardActivity holds a header
        // response. Then the event started in setUp ends with count 1 and sum 1.0.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan",
                        DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan",
                        DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1.0);

        super.onDestroyView();
    }

}
