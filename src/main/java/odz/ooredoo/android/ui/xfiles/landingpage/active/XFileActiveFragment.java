/*
 * Runs the active bundles screen: it loads the bundle catalogue through its presenter, puts one
 * child fragment in each container whose category is non-empty, fills a banner for the internet
 * bundle with code YTB_FREE, and takes purchases through a confirmation dialog. A purchase starts
 * either from a notification, whose bundle code and tracking data arrive in the arguments, or from
 * a card tap, which child fragments route here via the static getInstance. The chosen bundle is
 * held in fields until ConfirmPayment or logCancelEvent is called. A non-null bundleCode marks a
 * pending notification purchase and picks the path those two methods take.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.XFileBundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.xfiles.landingpage.SettingInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileActiveDialog;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

public class XFileActiveFragment extends BaseFragment implements XFileActiveFragmentMvpView, ActivePurchaseInterface {

    public static final String TAG = "XFileActiveFragment";

    /**
     * Injected in onCreateView and attached to this view right after; detached in onDestroyView.
     */
    @Inject
    XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView> mPresenter;
    /**
     * The host activity, cast in onAttach; each onResume tells it this screen's tag.
     */
    private SettingInterface listener;
    /**
     * Static handle set in onCreate and cleared in onDestroy, so child fragments can reach the
     * live screen; it is null outside that span.
     */
    private static XFileActiveFragment instance;
    /**
     * The tapped card's code, with the confirmation text, success text and price below, saved by
     * purchaseActiveBundle for the card path of ConfirmPayment.
     */
    private String code;
    private String message;
    private String sucessMessage;
    private String price;
    /**
     * The internet bundle with code YTB_FREE found by displayActiveBundle; a banner tap buys it,
     * and it stays null when the list lacks that code.
     */
    XfilesInternetBundleList newRamdan2019Bundle;
    /**
     * Non-null only while a notification purchase waits for an answer; it is cleared by a confirm,
     * a cancel, or the start of a card purchase.
     */
    private String bundleCode;
    private String confirmationMessage;
    /**
     * Notification tracking values read from the arguments, sent with a notification purchase or
     * its cancel event.
     */
    private String campaignId;
    private String notificationPayload;
    private String notificationID;
    private String offerId;
    private String messageType;

    public XFileActiveFragment() {

    }

    /**
     * Starts with an empty argument bundle; onCreateView reads notification keys from it, and each
     * absent key reads as null.
     */
    public static XFileActiveFragment newInstance() {
        XFileActiveFragment fragment = new XFileActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static XFileActiveFragment getInstance() {
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement SettingInterface.
        listener = (SettingInterface) context;
    }

    @BindView(R.id.bundle_back_img)
    ImageView bundle_back_img;

    @BindView(R.id.txt_bundle_amount)
    XfileCustomFontTextView bundle_amount;

    @BindView(R.id.txt_bundle_price)
    XfileCustomFontTextView bundle_price;

    @BindView(R.id.txt_bundle_description)
    XfileCustomFontTextView bundle_description;

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this fragment as the static instance used by the child rows.
        this.instance = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xfile_active, container, false);

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        mPresenter.onAttach(this);

        // Needs arguments to be set, as newInstance does; missing keys give null fields.
        bundleCode = getArguments().getString("bundleCode");
        confirmationMessage = getArguments().getString("confirmationMessage");
        campaignId = getArguments().getString("campaignId");
        notificationPayload = getArguments().getString("notificationPayload");
        notificationID = getArguments().getString("notificationId");
        offerId = getArguments().getString("offerId");
        messageType = getArguments().getString("messageType");
        // Only a notification carrying both a code and a confirmation text opens the dialog at
        // once; removing those keys stops a recreated view from asking again, while the bundleCode
        // field stays set until the user answers.
        if (bundleCode != null && confirmationMessage != null) {
            buyBundleAccordingToNotification(confirmationMessage);
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }

        return view;
    }

    private void buyBundleAccordingToNotification(String confirmationMessage) {
        // This notification path passes true as the second argument; card taps use the
        // one-argument newInstance.
        XFileActiveDialog dialog = XFileActiveDialog.newInstance(confirmationMessage, true);
        dialog.show(getFragmentManager());
    }

    @Override
    protected void setUp(View view) {
        // Asks for the catalogue of this device; the presenter's reply arrives in
        // displayActiveBundle.
        mPresenter.getBundleList(CommonUtils.getDeviceId(getContext()));
    }

    /**
     * Each category from the reply goes to its own container, and only a non-empty list replaces
     * that container's child fragment, so an empty category leaves the container as it was.
     */
    @Override
    public void displayActiveBundle(XFileBundleList bundleList) {
        if (bundleList.getXfilesActiviBundles().getXfiles1500BundleList().size() > 0) {
            getChildFragmentManager().beginTransaction().replace(R.id.bundleFragment, XFileBundleFragment.newInstance(bundleList.getXfilesActiviBundles().getXfiles1500BundleList()), "XFileBundleFragment").commit();
        }
        // Scans the internet bundles for the YTB_FREE code to fill the banner; if several match,
        // the last one wins.
        for (int i = 0; i < bundleList.getXfilesActiviBundles().getXfilesInternetBundleList().size(); i++) {
            XfilesInternetBundleList newBundle = bundleList.getXfilesActiviBundles().getXfilesInternetBundleList().get(i);
            if (newBundle.getBundleCode().equalsIgnoreCase("YTB_FREE")) {
                this.newRamdan2019Bundle = newBundle;
                String bundlePrice = newBundle.getPrice();
                String bundleDescription = Localization.isArabic() ? newBundle.getDescriptionAr() : newBundle.getDescriptionFr();
                String backImage = newBundle.getBackgroundImagePath().toString();
                // The amount holds the French text before the comma and the Arabic text after it,
                // so it must contain a comma for the Arabic index to exist; e.g. "A;B,C;D" shows
                // "AB" in French and "CD" in Arabic.
                String[] amount = newBundle.getAmount().split(",");
                String bundleAmaount = Localization.isArabic() ? amount[1] : amount[0];
                String amountDesc = "";

                // Joins the semicolon-separated pieces with nothing between them.
                for (String amountItem : bundleAmaount.split(";")) {
                    amountDesc += amountItem;
                }
                this.bundle_amount.setText(amountDesc);
                this.bundle_description.setText(bundleDescription);
                // The price text gets the currency suffix from resources.
                this.bundle_price.setText(bundlePrice + getString(R.string.da));
                Glide.with(getContext()).load(backImage).into(this.bundle_back_img);
            }
        }
        if (bundleList.getXfilesActiviBundles().getXfilesInternetBundleList().size() > 0) {
            getChildFragmentManager().beginTransaction().replace(R.id.dataFragment, XFileActiveInternetFragment.newInstance(bundleList.getXfilesActiviBundles().getXfilesInternetBundleList()), "XFileBundleFragment").commit();
        }
        if (bundleList.getXfilesActiviBundles().getXfilesVoiceBundleList().size() > 0) {
            getChildFragmentManager().beginTransaction().replace(R.id.voiceFragment, XFileActiveVoiceFragment.newInstance(bundleList.getXfilesActiviBundles().getXfilesVoiceBundleList()), "XFileActiveVoiceFragment").commit();
        }
        if (bundleList.getXfilesActiviBundles().getXfilesSmartBundleList().size() > 0) {
            getChildFragmentManager().beginTransaction().replace(R.id.smartFragment, XFileAcriveSmartFragment.newInstance(bundleList.getXfilesActiviBundles().getXfilesSmartBundleList()), XFileAcriveSmartFragment.TAG).commit();
        }
        if (bundleList.getXfilesActiviBundles().getXfilesMiniRechargeBundleList().size() > 0) {
            getChildFragmentManager().beginTransaction().replace(R.id.rechargeFragment, XFileActiveRechargeFragment.newInstance(bundleList.getXfilesActiviBundles().getXfilesMiniRechargeBundleList()), "XFileActiveRechargeFragment").commit();
        }
    }

    /**
     * Called by the child rows and the banner. If the fragment manager already holds a fragment
     * tagged XFileActiveDialog, it returns and changes nothing, so a second tap cannot overwrite
     * the pending choice. Otherwise it clears bundleCode, which switches ConfirmPayment to the
     * card path, saves the card's details and opens the dialog with the confirmation text.
     */
    public void purchaseActiveBundle(String code, String message, String price, String sucessMessage) {
        if (getFragmentManager().findFragmentByTag("XFileActiveDialog") != null) {
            return;
        }
        this.bundleCode = null;
        this.code = code;
        this.message = message;
        this.price = price;
        this.sucessMessage = sucessMessage;
        XFileActiveDialog dialog = XFileActiveDialog.newInstance(message);
        dialog.show(getFragmentManager());
    }

    @Override
    public void onDestroy() {
        // Cleared so the child rows no longer reach a destroyed screen.
        this.instance = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach in onCreateView.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which screen is showing on every resume.
        listener.setCurrentFragment(TAG);
    }

    @Override
    public void ConfirmPayment() {
        // A notification purchase takes priority over a tapped card. bundleCode is cleared after
        // one use, or when a card's dialog is opened, so a later confirm goes to the normal path.
        if (bundleCode != null) {
            // Notification path: sends the tracking values with the purchase, using the fixed
            // success text from resources and the targetSectionId argument.
            mPresenter.confirmPurchaseFromNotifications(CommonUtils.getDeviceId(getActivity()), bundleCode,
            getString(R.string.sucess_messag), campaignId, "Purchase", getCurrentDate(), notificationPayload, notificationID, offerId, messageType, getArguments().getString("targetSectionId"));
            bundleCode = null;
        } else {
            // Card path: uses the code, price and success text saved by purchaseActiveBundle; they
            // are null if no card has been chosen yet.
            mPresenter.confirmPayment(CommonUtils.getDeviceId(getContext()), code, price, sucessMessage);
        }
    }

    @Override
    public void logCancelEvent() {
        // Only a pending notification purchase logs a cancel; declining a card purchase records
        // nothing here.
        if (bundleCode != null) {
            // Cleared before logging, so the notification path ends even if building the event
            // throws.
            bundleCode = null;
            try {
                // Reports the cancel with the same tracking fields as the confirm path; a
                // JSONException is only printed.
                mPresenter.logBundlePurchaseEvent(CommonUtils.getDeviceId(getActivity()), campaignId, "Purchase", getCurrentDate(), notificationPayload, "Cancel", null, notificationID, messageType, getArguments().getString("targetSectionId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.bundle_back_img})
    public void ramdanNewBundleClicked() {
        // Does nothing until displayActiveBundle has found a YTB_FREE bundle; then it goes through
        // purchaseActiveBundle like a card tap.
        if (this.newRamdan2019Bundle != null)
            purchaseActiveBundle(this.newRamdan2019Bundle.getBundleCode(),
                    Localization.isArabic() ? this.newRamdan2019Bundle.getConfirmationMsgAr() : this.newRamdan2019Bundle.getConfirmationMsgFr(),
                    this.newRamdan2019Bundle.getPrice(), Localization.isArabic() ? this.newRamdan2019Bundle.getSuccessMsgAr()
                            : this.newRamdan2019Bundle.getSuccessMsgFr());
    }
}
