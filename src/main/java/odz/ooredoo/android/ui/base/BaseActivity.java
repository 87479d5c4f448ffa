/*
 * Shared screen behaviour: a single progress dialog slot, null-tolerant error and message display,
 * a connectivity check, keyboard hiding and a redirect to sign-in. It also holds hooks for Countly
 * and Firebase token registration. Errors always go to SuccessFailureDialog, and short messages go
 * to a Toast.
 */
package odz.ooredoo.android.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.di.component.DaggerActivityComponent;
import odz.ooredoo.android.di.module.ActivityModule;
import odz.ooredoo.android.ui.dialogs.SuccessFailureDialog;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.utils.CommonUtils;

/**
 * Base of every screen. It builds the screen's component in onCreate, before the subclass injects
 * itself, releases the view bindings in onDestroy and implements the MvpView calls the presenters
 * make. Each subclass calls its own setUp().
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * At most one dialog is tracked: showLoading replaces it and hideLoading cancels it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Set by the subclass after it binds its views; released in onDestroy.
     */
    private Unbinder mUnBinder;

    /**
     * Null until onCreate has run, so subclasses must use getActivityComponent only after
     * super.onCreate.
     */
    private ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityModule receives this activity and the application component supplies the
        // app-wide singletons. The cast requires the Application to be MvpApp.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Cancels any dialog still showing so two spinners never stack; the old reference is then
        // overwritten.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.base_loading));
        mProgressDialog.setIndeterminate(true);
        // Neither back nor an outside tap closes it; only hideLoading does.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * The session has expired: back to the sign-in screen.
     */
    @Override
    public void openActivityOnTokenExpire() {
        redirectToLoginOTP();
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts, so a request can fail even when this
        // returns true.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to close the keyboard for.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message falls back to base_error_default. It is shown in the failure style with
        // an empty flow token.
        onDialogError(message != null ? message : getString(R.string.base_error_default), false, "");
    }

    @Override
    public void showMessage(String message) {
        // Same null fallback as onError, but shown as a short Toast.
        Toast.makeText(this, message != null ? message : getString(R.string.base_error_default),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void onDialogError(@StringRes int resId) {
        onDialogError(getString(resId), false, "");
    }

    /**
     * Shows the message in the app's result dialog. success picks the success look; the token
     * tells the dialog which flow it belongs to, and the dialog routes its buttons back to this
     * screen by it ("" for none).
     */
    @Override
    public void onDialogError(String message, boolean success, String token) {
        SuccessFailureDialog.newInstance(message, success, token).show(getSupportFragmentManager());
    }

    /**
     * Opens the sign-in screen (SMS code) on top of a cleared task and closes this one.
     */
    @Override
    public void redirectToLoginOTP() {
        Intent intent = new Intent(this, LoginOtpActivity.class);
        intent.putExtra("type", "login_otp");
        intent.putExtra("Text", "register");
        // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to an earlier
        // screen; finish() also closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Starts Countly with the server and app key from the settings (countly_server_url,
     * countly_app_key). Requests are queued and sent in the background, so a server that does not
     * answer only delays them.
     */
    public void setupCountly() {
        // Built on the application context rather than the activity.
        Countly.sharedInstance().init(new CountlyConfig(getApplicationContext(),
                getString(R.string.countly_app_key), getString(R.string.countly_server_url)));
    }

    /**
     * Asks Firebase for this device's messaging token and, when one comes, passes it to
     * sendFirebaseTokenToServer with the signed-in line and the platform. Without a token nothing
     * happens.
     */
    public void getFirebaseRegisterationToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        UserInfo user = CommonUtils.getUser();
                        sendFirebaseTokenToServer(instanceIdResult.getToken(),
                                user != null ? user.getMsisdn() : null, "Android");
                    }
                });
    }

    /**
     * Screens that register the token override this and pass it to their presenter.
     */
    public void sendFirebaseTokenToServer(String token, String msisdn, String medium) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is cancelled before the window goes away, and unbinding releases the view
        // fields the subclass bound.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Each subclass calls this itself; the base class never invokes it.
     */
    protected abstract void setUp();
}
