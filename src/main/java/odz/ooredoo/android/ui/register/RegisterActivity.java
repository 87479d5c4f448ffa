/*
 * Activity where the user enters the mobile number. onCreate injects, binds and then attaches the
 * presenter before it reads the mode from the intent. The submit click strips spaces from the
 * masked input, stores the number in preferences and calls the presenter for the chosen mode. The
 * presenter's answer comes back through openRegisterDialog, and the dialog then calls goToConfirm
 * or backToLogin through RegisterInterface.
 */
package odz.ooredoo.android.ui.register;

import android.content.Intent;
import android.os.Bundle;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dialogs.RegisterDialog;
import odz.ooredoo.android.ui.registerconfirm.RegisterationConfirmationActivity;
import odz.ooredoo.android.utils.CommonUtils;

/**
 * Registration or password reset, by the "Text" extra ("register" or "password"): the mobile
 * number goes in, an SMS code is sent, and RegisterationConfirmationActivity takes the code and
 * the new password.
 */
public class RegisterActivity extends BaseActivity implements RegisterMvpView, RegisterInterface {

    @BindView(R.id.etMobileNumber)
    MaskedEditText mEditTextMobile;

    @BindView(R.id.txt_title)
    CustomFontTextView txtTitle;

    @Inject
    RegisterMvpPresenter<RegisterMvpView> mPresenter;

    private String bundleCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Has to come before onAttach below, because mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        // Binding fills txtTitle and mEditTextMobile, which the mode check below and the submit
        // handler use.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // As on the confirmation screen, any value other than "register" is the password reset.
        bundleCode = getIntent().getStringExtra("Text");
        if (!"register".equalsIgnoreCase(bundleCode)) {
            txtTitle.setText(R.string.pwd_title);
        }
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.layout_Submit)
    void onSubmitClicked() {
        // Removes every space the mask adds, so "550 12 34 56" becomes "550123456"; an empty field
        // gives "", which the presenter rejects.
        String msisdn = mEditTextMobile.getText().toString().replaceAll(" ", "");
        // With no network, nothing is stored and no request is sent; only the error dialog
        // appears.
        if (isNetworkConnected()) {
            // RegisterationConfirmationActivity reads the number back from this preference.
            CommonUtils.setPreference(this, "mobileNumber", msisdn);
            // Called on the literal, so a null bundleCode goes to changePassword instead of
            // throwing.
            if ("register".equalsIgnoreCase(bundleCode)) {
                mPresenter.register(msisdn, CommonUtils.getDeviceId(this));
            } else {
                mPresenter.changePassword(msisdn, CommonUtils.getDeviceId(this));
            }
        } else {
            onDialogError(R.string.checkInternetConnection);
        }
    }

    @OnClick(R.id.layout_back)
    void onBackClicked() {
        finish();
    }

    @Override
    public void openRegisterDialog(String message, boolean isSuccess, String token) {
        // The activity registers itself as the dialog's callback, so closing the dialog leads to
        // goToConfirm or backToLogin.
        RegisterDialog dialog = RegisterDialog.newInstance(message, isSuccess, token);
        dialog.setInterface(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void goToConfirm() {
        Intent intent = new Intent(this, RegisterationConfirmationActivity.class);
        // Normalises the mode: "REGISTER" or "Register" are passed on as "register", and anything
        // else, null included, as "password".
        intent.putExtra("Text", "register".equalsIgnoreCase(bundleCode) ? "register" : "password");
        startActivity(intent);
    }

    @Override
    public void backToLogin() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super drops the view reference, so late responses return early in the
        // presenter.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
