/*
 * onCreate inflates the layout, injects, binds the views and then attaches this activity to the
 * presenter, which onDestroy detaches again. Submit removes spaces from the number and passes it
 * with the device id to the presenter. The presenter calls back openLoginOtpConfirmActivity, which
 * starts the code screen with that number.
 */
package odz.ooredoo.android.ui.loginOtp;

import android.content.Intent;
import android.os.Bundle;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmActivity;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationActivity;
import odz.ooredoo.android.utils.CommonUtils;

/**
 * Sign-in screen: the mobile number goes in and an SMS code is asked for; LoginOtpConfirmActivity
 * takes the code. Also leads to the password sign-in and to the full registration form.
 */
public class LoginOtpActivity extends BaseActivity implements LoginOtpMvpView {

    @BindView(R.id.etMobileNumber)
    MaskedEditText mEditTextMobile;

    @Inject
    LoginOtpMvpPresenter<LoginOtpMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_otp);
        // Must come before onAttach below, because mPresenter stays null until injection runs.
        getActivityComponent().inject(this);
        // The Unbinder goes to the base activity. mEditTextMobile and the click handlers exist
        // only after this call.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.layout_Submit)
    void onSubmitClicked() {
        if (isNetworkConnected()) {
            // Every space is removed, so "55 12 34 56" becomes "55123456". An empty field gives
            // "", which the presenter rejects with a dialog.
            mPresenter.sendPin(mEditTextMobile.getText().toString().replaceAll(" ", ""),
                    CommonUtils.getDeviceId(this));
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    @OnClick(R.id.tvPasswordLogin)
    void onPasswordLoginClicked() {
        startActivity(OoredooLoginActivity.getStartIntent(this));
    }

    @OnClick(R.id.tvRegisterForm)
    void onRegisterFormClicked() {
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    @Override
    public void openLoginOtpConfirmActivity(String msisdn) {
        Intent intent = new Intent(this, LoginOtpConfirmActivity.class);
        // The key "msisdn" must match the one LoginOtpConfirmActivity reads in onCreate.
        intent.putExtra("msisdn", msisdn);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Detached before super, so replies that arrive late find no attached view and are
        // ignored.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
