/*
 * onCreate injects, binds, attaches to the presenter and keeps the number from the "msisdn" extra.
 * Submit sends that number, the device id and the typed code to confirmLogin, and the resend
 * button calls sendPin again. openMainActivity writes default preferences and asks the presenter
 * for notification data, which comes back through checkNotificationFromPreferences. It then calls
 * clearNotificationData and starts the next screen in a new task, carrying the nine stored fields
 * as extras.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.CommonUtils;

/**
 * Takes the SMS code sent to the "msisdn" extra and signs in with it, then opens the dashboard, or
 * the landing page for an xfile user, with any notification kept before sign-in.
 */
public class LoginOtpConfirmActivity extends BaseActivity implements LoginOtpConfirmMvpView, LoginOtpConfirmListener {

    @BindView(R.id.etCodePin)
    CustomFontEdit etPinCode;

    @Inject
    LoginOtpConfirmPresenter<LoginOtpConfirmMvpView> mPresenter;

    /**
     * Taken from the intent once in onCreate and used unchanged for both sign-in and resend.
     */
    private String msisdn;
    /**
     * All nine notification fields start as null and are filled only by
     * checkNotificationFromPreferences.
     */
    private String targetSectionId = null;
    private String notificationId = null;
    private String campaignId = null;
    private String messageType;
    private String notificationPayload;
    private String bundleCode;
    private String confirmationMessageAr;
    private String confirmationMessageFr;
    private String offerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_otp_confirm);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // Null if the extra is missing; it is then passed on as null to confirmLogin and sendPin.
        msisdn = getIntent().getStringExtra("msisdn");
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.layout_Submit)
    void onSubmitClicked() {
        // Trimmed and stripped of every space, so " 12 34 " becomes "1234". Input made only of
        // spaces ends up empty and is rejected below.
        String code = etPinCode.getText().toString().trim().replace(" ", "");
        if (code.length() == 0) {
            onDialogError(R.string.please_enter_all_data);
            return;
        }
        // The same code fills both the pin and the otp argument.
        if (isNetworkConnected()) {
            // Signing in by code sets no password.
            mPresenter.confirmLogin(msisdn, CommonUtils.getDeviceId(this), code, code, "", "");
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    @OnClick(R.id.btn_generate)
    void onRegenerateClicked() {
        if (isNetworkConnected()) {
            // The device id is passed twice, once for the second argument of sendPin and once for
            // the third. Unlike submit, no check on the code or on msisdn is made first.
            mPresenter.sendPin(msisdn, CommonUtils.getDeviceId(this), CommonUtils.getDeviceId(this));
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    @OnClick(R.id.layout_back)
    void onBackClicked() {
        // Only closes this screen; a request already in flight is not cancelled here, and
        // onDestroy then detaches the presenter.
        finish();
    }

    @Override
    public void openMainActivity() {
        // Same defaults as the password sign-in (LoginFragment.openMainActivity).
        if (CommonUtils.getPreference(this, "RamadamFragmentOnUser").equalsIgnoreCase("")) {
            // Each default is written only when the stored value equals "" ignoring case, so any
            // non-empty value already stored is kept.
            CommonUtils.setPreference(this, "RamadamFragmentOnUser", "1");
        }
        if (CommonUtils.getPreference(this, "walaya").equalsIgnoreCase("")) {
            // This key defaults to "-1", while the other three default to "1".
            CommonUtils.setPreference(this, "walaya", "-1");
        }
        if (CommonUtils.getPreference(this, "athanchecked").equalsIgnoreCase("")) {
            CommonUtils.setPreference(this, "athanchecked", "1");
        }
        if (CommonUtils.getPreference(this, "noitifactionchecked").equalsIgnoreCase("")) {
            CommonUtils.setPreference(this, "noitifactionchecked", "1");
        }

        // Must run before the intent is built. The extras below read the fields that
        // checkNotificationFromPreferences fills, and they stay null if it has not been called by
        // then.
        mPresenter.checkPreferences();
        // Runs after checkPreferences, so the strings already copied into this activity's fields
        // stay as they are whatever this clears.
        mPresenter.clearNotificationData();

        Intent intent;
        // CommonUtils.getUser() must not be null here. An xfile user goes to the landing page and
        // every other user to the dashboard.
        if (!CommonUtils.getUser().isXfile()) {
            intent = DashboardActivity.getStartIntent(this);
        } else {
            intent = LandingPageActivity.getStartIntent(this);
        }
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the sign-in screens are
        // no longer on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Each extra may be null. The receiving screens must read them under exactly these keys.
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
        // Also finishes this activity directly, right after the start request.
        finish();
    }

    @Override
    public void clearNotifications() {
        // Cancels every notification this app has posted, not only one tied to this sign-in.
        NotificationManagerCompat.from(this).cancelAll();
    }

    @Override
    public void checkNotificationFromPreferences(String targetSectionId, String notificationId, String campaignId, String messageType, String notificationPayload, String bundleCode, String confirmationMessageAr, String confirmationMessageFr, String offerId) {
        // Only stores the values; they go out when openMainActivity builds its intent.
        this.targetSectionId = targetSectionId;
        this.notificationId = notificationId;
        this.campaignId = campaignId;
        this.messageType = messageType;
        this.notificationPayload = notificationPayload;
        this.bundleCode = bundleCode;
        this.confirmationMessageAr = confirmationMessageAr;
        this.confirmationMessageFr = confirmationMessageFr;
        this.offerId = offerId;
    }

    @Override
    protected void onDestroy() {
        // Detached before super, so late replies from confirmLogin or sendPin find no view.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
