/*
 * Launch screen that fades in the splash image, captures notification extras from the intent that
 * started it, and leaves routing to the presenter. onCreate injects and attaches the presenter.
 * When the intent carries fromNotification, onCreate also broadcasts a stopTimer event and copies
 * the extras into fields. onResume asks the presenter to check the app version using the device
 * id. The presenter then calls back openMainActivity, or saveNotificationData followed by
 * openTermsAndConditionsActivity. The stored extras are forwarded to the dashboard or landing
 * page, or saved before the terms screen; a targetURL is also opened in a browser.
 */
package odz.ooredoo.android.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.oredoo_terms.TermsAndConditionsActivity;
import odz.ooredoo.android.ui.register.RegisterActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.AppConstants;
import odz.ooredoo.android.utils.CommonUtils;

import org.json.JSONException;

public class SplashActivity extends BaseActivity implements SplashMvpView, SplashInterface {

    /**
     * Bound by ButterKnife in onCreate, after setContentView.
     */
    @BindView(R.id.img_splash)
    ImageView imgSplash;

    private String messageType = null;
    private String targetURL;
    private String notificationPayload, offerId;

    /**
     * Filled by the activity component in onCreate, before onAttach uses it, and detached in
     * onDestroy.
     */
    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;
    private String targetSectionId = null;
    private String notificationId = null;
    private String campaignId = null;
    private String bundleCode = null;
    private String confirmationMessageAr = null;
    private String confirmationMessageFr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection must come before onAttach below, which calls into mPresenter.
        getActivityComponent().inject(this);
        // Binding must follow setContentView so that img_splash exists; the returned unbinder is
        // given to the base class.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(SplashActivity.this);

        Animation animFadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        imgSplash.startAnimation(animFadein);
        // Only the presence of fromNotification matters, not its value; without it every
        // notification field stays null, and those nulls are still forwarded or saved later.
        if (getIntent().getStringExtra("fromNotification") != null) {
            notificationPayload = getIntent().getStringExtra("notificationPayload");
            // The broadcast is sent after notificationPayload is read, so the payload goes with
            // it.
            fireEvent();
            messageType = getIntent().getStringExtra("messageType");
            targetSectionId = getIntent().getStringExtra("targetSectionId");
            notificationId = getIntent().getStringExtra("notificationId");
            campaignId = getIntent().getStringExtra("campaignId");
            bundleCode = getIntent().getStringExtra("bundleCode");
            confirmationMessageAr = getIntent().getStringExtra("confirmationMessageAr");
            confirmationMessageFr = getIntent().getStringExtra("confirmationMessageFr");
            notificationPayload = getIntent().getStringExtra("notificationPayload");
            targetURL = getIntent().getStringExtra("targetURL");
            offerId = getIntent().getStringExtra("offerId");
        }
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openMainActivity() {

        // Users whose isXfile is false go to the dashboard and the rest go to the landing page;
        // both branches forward the same nine extras.
        if (!CommonUtils.getUser().isXfile()) {
            Intent intent = DashboardActivity.getStartIntent(SplashActivity.this);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("targetSectionId", targetSectionId);
            intent.putExtra("notificationId", notificationId);
            intent.putExtra("campaignId", campaignId);
            intent.putExtra("messageType", messageType);
            intent.putExtra("bundleCode", bundleCode);
            intent.putExtra("confirmationMessageAr", confirmationMessageAr);
            intent.putExtra("confirmationMessageFr", confirmationMessageFr);
            intent.putExtra("notificationPayload", notificationPayload);
            intent.putExtra("offerId", offerId);
            startActivity(intent);
            // The browser is started after the next screen so it opens above it, and finish then
            // removes the splash from the back stack.
            if (targetURL != null) {
                setupBrowserIntent();
            }
            finish();
        } else {
            Intent intent = LandingPageActivity.getStartIntent(SplashActivity.this);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("targetSectionId", targetSectionId);
            intent.putExtra("notificationId", notificationId);
            intent.putExtra("campaignId", campaignId);
            intent.putExtra("messageType", messageType);
            intent.putExtra("bundleCode", bundleCode);
            intent.putExtra("confirmationMessageAr", confirmationMessageAr);
            intent.putExtra("confirmationMessageFr", confirmationMessageFr);
            intent.putExtra("notificationPayload", notificationPayload);
            intent.putExtra("offerId", offerId);
            startActivity(intent);
            if (targetURL != null) {
                setupBrowserIntent();
            }
            finish();
        }

    }

    @Override
    public void openLoginActivity() {
        // No notification extras go to the login screen.
        startActivity(OoredooLoginActivity.getStartIntent(SplashActivity.this));
        finish();
    }

    @Override
    public void startSyncService() {

    }

    @Override
    public void openRegisterActivity() {
        // There is no finish call here, so the splash stays under the register screen.
        Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
        intent.putExtra("type", "login_otp");
        intent.putExtra("Text", "register");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void openTermsAndConditionsActivity() {
        // Here the browser starts before the terms screen, the reverse of the order in
        // openMainActivity.
        if (targetURL != null) {
            setupBrowserIntent();
        }
        Intent intent = new Intent(getApplicationContext(), TermsAndConditionsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void saveNotificationData() {
        // The terms screen gets no extras, so the notification fields are handed to the presenter
        // for storage instead.
        mPresenter.saveNotifcationData(targetSectionId, notificationId, campaignId, bundleCode, confirmationMessageAr, confirmationMessageFr, messageType, notificationPayload, offerId);
    }

    @Override
    protected void onDestroy() {
        // Detaching releases the view; decideNextActivity checks for a missing view before it
        // routes.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void fireEvent() {
        // Implicit broadcast with action stopTimer that carries the notification payload.
        Intent intent = new Intent();
        intent.putExtra("notificationPayload", notificationPayload);
        intent.setAction("stopTimer");
        // Within the app, so the receiver declared in the manifest gets it on API 26+ too.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void setupBrowserIntent() {
        // Opens targetURL with whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetURL));
        startActivity(intent);
    }

    @Override
    public void onForceUpdateClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the store URL from AppConstants and does not finish the splash.
        intent.setData(Uri.parse(AppConstants.APPSTORE_URL));
        startActivity(intent);
    }

    @Override
    public void decideNextActivity() {
        // Runs the same logged-in check the presenter uses after a successful version check.
        mPresenter.decideNextActivity();
    }

    @Override
    public void onDismissClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so returning to the splash checks the version again; a
            // JSONException from building the request body is only logged.
            mPresenter.checkAppVersion(CommonUtils.getDeviceId(getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
