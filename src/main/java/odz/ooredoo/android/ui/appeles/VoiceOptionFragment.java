/*
 * Voice bundle screen inside DashboardActivity. onCreateView injects the presenter, attaches this
 * view and requests bundles by device id. The presenter answers through displayBundles, which
 * fills the list with a VoiceAdapter that calls back onBuyButtonClicked. That opens a
 * DashboardDialog with this fragment as its interface, and onVoiceBundlePurchase then sends the
 * chosen bundle's code to the presenter. A Countly timed event runs from setUp to onDestroyView
 * and carries language, line number and rate plan in the segmentation map.
 */
package odz.ooredoo.android.ui.appeles;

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
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.dashboard.DashboardPurchaseInterface;
import odz.ooredoo.android.ui.dialogs.DashboardDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

/**
 * Lists voice bundles and buys the tapped one through the "appeles" confirm dialog; the other
 * purchase callbacks do nothing here.
 */
public class VoiceOptionFragment extends BaseFragment implements FragmentVoiceMvpView, PurchaseInterface, DashboardPurchaseInterface {
    public static final String TAG = "VoiceOptionFragment";

    /**
     * Countly timed event name; onDestroyView ends it under the same name.
     */
    private String eventName = "Forfaits Appels";
    /**
     * Filled across the lifecycle: language and line in setUp, rate plan in onDestroyView, then
     * sent with the ending event. Because it is a field, it keeps earlier keys if the view is
     * recreated.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    @Inject
    FragmentVoiceMvpPresenter<FragmentVoiceMvpView> mPresenter;

    @BindView(R.id.rvVoiceOptions)
    RecyclerView rvVoiceOptions;

    private VoiceAdapter voiceAdapter;

    /**
     * Set only from the arguments. Non-null means a notification-started purchase is pending, and
     * that makes the next confirm a no-op.
     */
    private String bundleCode;
    private String confirmationMessage;
    /**
     * The bundle tapped last. It stays null until the first tap, and it is read by
     * onVoiceBundlePurchase's normal path and by setCountlyPurchase.
     */
    private BundleList mBundleList;

    /**
     * Arguments start as an empty Bundle, so onViewCreated can call getArguments() without a null
     * check. Callers put bundleCode and confirmationMessage into it for the notification path.
     */
    public static VoiceOptionFragment newInstance() {
        Bundle args = new Bundle();
        VoiceOptionFragment fragment = new VoiceOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_options, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Injection has to come before onAttach and getBundles, because both use mPresenter.
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // The device id is the only request parameter; results arrive later through
        // displayBundles.
        mPresenter.getBundles(CommonUtils.getDeviceId(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundleCode = getArguments().getString("bundleCode");
        confirmationMessage = getArguments().getString("confirmationMessage");
        // Notification path: the bundle is bought from the dashboard, and bundleCode is cleared
        // first so a later confirm uses the tapped bundle.
        if (bundleCode != null && confirmationMessage != null) {
            bundleCode = null;
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(confirmationMessage);
            // The fragment's arguments outlive its view. Removing both keys keeps a recreated view
            // from starting the notification purchase again.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        Countly.sharedInstance().startEvent(eventName);

        // Exactly one language key is set: French, unless Localization reports Arabic.
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        // The line number key is added only when a signed-in user is known.
        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // The rate plan comes from the dashboard header held statically on DashboardActivity.
        // Without that header, the event ends with no RatePlan key.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }

        // Count 1 and sum 1, so each visit counts once; the duration is measured from the matching
        // startEvent.
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1);

        super.onDestroyView();
    }

    @Override
    public void displayBundles(List<BundleList> bundleLists) {
        // Each result list gets a new adapter, which replaces the old one instead of updating it.
        voiceAdapter = new VoiceAdapter(bundleLists, getContext());
        voiceAdapter.setPurchaseInterface(this);
        // The layout manager is built on the Facebook SDK's application context rather than the
        // fragment's.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rvVoiceOptions.setLayoutManager(linearLayoutManager);
        rvVoiceOptions.setItemAnimator(new DefaultItemAnimator());
        rvVoiceOptions.setAdapter(voiceAdapter);
    }

    @Override
    public void onBuyButtonClicked(BundleList bundleList) {
        // Remembered for the confirm and analytics callbacks.
        this.mBundleList = bundleList;
        // The confirmation text is built from the tapped bundle; the dialog reports back through
        // this fragment's interface methods.
        DashboardDialog dashboardDialog = DashboardDialog.newInstance(CommonUtils.getConfirmationText(bundleList), false, "appeles");
        dashboardDialog.setInterface(this);
        dashboardDialog.show(getFragmentManager());
    }

    @Override
    public void onVoiceBundlePurchase() {
        // A leftover notification bundleCode swallows this one confirm and is cleared.
        if (bundleCode != null) {
            bundleCode = null;
        } else {
            // Sends the device id and the tapped bundle's code; the outcome comes back through the
            // presenter.
            mPresenter.confirmVoicePurchase(CommonUtils.getDeviceId(getContext()), mBundleList.getCode());
        }
    }

    @Override
    public void setCountlyPurchase() {
        HashMap<String, String> countlyMap = new HashMap<>();
        // Key and value are the same string: for descriptions "A" and "B", both are "A B".
        countlyMap.put(getAmount(mBundleList), getAmount(mBundleList));
        countlyMap.put("Price", String.valueOf(mBundleList.getPrice()));
        // The price goes into the map as text and is also passed as the event sum.
        Countly.sharedInstance().recordEvent("Appels", countlyMap, 1, mBundleList.getPrice());
    }

    /**
     * Joins the French and Arabic descriptions with a space.
     */
    private String getAmount(BundleList bundle) {
        // String concatenation turns a null description into the text null, so "A" and null give
        // "A null".
        return bundle.getDescriptionFr() + " " + bundle.getDescriptionAr();
    }

    /**
     * The callbacks below belong to the shared purchase interfaces and do nothing on this screen.
     */
    @Override
    public void onBuyInternetButtonClicked(InternetBundle internetBundle) {

    }

    @Override
    public void onInternetBundlePurchase() {

    }

    @Override
    public void onVoiceMixedBundlePurchase() {

    }

    @Override
    public void reloadDashboard() {

    }

    @Override
    public void logCancelEvent() throws JSONException {

    }

    @Override
    public void showDahbiaScreen() {

    }

    @Override
    public void openSportsBrowser() {

    }
}
