/*
 * Login screen fragment. Its presenter is injected and its host activity acts as a LoginListener
 * for navigation. As the user types a mobile number, the digits go to the presenter, which answers
 * with onValidMobile or onInValidMobile. The presenter can also hand over pending notification
 * fields through checkNotificationFromPreferences. Once login succeeds, openMainActivity writes
 * default preference values and then sends the stored notification fields to one of two main
 * screens.
 */
package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.AsteriskPasswordTransformationMethod;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.ooredoo_login.LoginListener;
import odz.ooredoo.android.utils.CommonUtils;

public class LoginFragment extends BaseFragment implements FragmentLoginMvpView {

    public static final String TAG = "LoginFragment";

    @BindView(R.id.cbRememberMe)
    CheckBox mCheckBox;
    @BindView(R.id.etPassword)
    CustomFontEdit mEditTextPassword;
    @BindView(R.id.etMobileNumber)
    MaskedEditText mEditTextMobile;
    @BindView(R.id.img_valid_mobile)
    ImageView imgValidMobile;
    @BindView(R.id.tvCopyRight)
    CustomFontTextView tvCopyRight;
    @Inject
    FragmentLoginMvpPresenter<FragmentLoginMvpView> mPresenter;
    private LoginListener listener;
    /**
     * These fields stay null until checkNotificationFromPreferences fills them, and
     * openMainActivity passes them on unchanged.
     */
    private String targetSectionId = null;
    private String notificationId = null;
    private String campaignId = null;
    private String bundleCode;
    private String messageType;
    private String notificationPayload;
    private String confirmationMessageAr;
    private String confirmationMessageFr;
    private String offerId;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LoginListener. If it does not, this cast throws a
        // ClassCastException as soon as the fragment attaches.
        this.listener = (LoginListener) context;
    }

    @Override
    public void onDetach() {
        // Between onDetach and the next onAttach the listener is null, so the fragment no longer
        // holds a reference to the old activity.
        this.listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Without an activity component nothing is injected or bound, so mPresenter and every
        // bound view stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // The presenter is attached only after ButterKnife binds the views, so its callbacks
            // into this view can reach them.
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // The field keeps its current font family and only switches to the bold style.
        mEditTextMobile.setTypeface(mEditTextMobile.getTypeface(), Typeface.BOLD);

        mEditTextPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        Calendar c = Calendar.getInstance();

        // The format string gets one argument, the current year. Locale.FRANCE fixes how that
        // number is formatted.
        tvCopyRight.setText(String.format(Locale.FRANCE, getString(R.string.copyright_2016_ooredoo), c.get(Calendar.YEAR)));

        mEditTextMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The masked field adds spaces between digit groups, so these are removed before
                // the presenter checks the number. For example, "55 12 34" is sent as "551234".
                mPresenter.onMobileTextChanger(s.toString().trim().replace(" ",""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void openMainActivity(UserInfo userInfo) {

            // Each key is written only while its stored value is empty, so a value that already
            // exists is kept. The code calls equalsIgnoreCase on the result, which relies on
            // getPreference returning an empty string rather than null for a missing key.
            if(CommonUtils.getPreference(getContext(),"RamadamFragmentOnUser").equalsIgnoreCase("")){
                CommonUtils.setPreference(getContext(),"RamadamFragmentOnUser","1");
            }
            if(CommonUtils.getPreference(getContext(),"walaya").equalsIgnoreCase("")){
                CommonUtils.setPreference(getContext(),"walaya","-1");
            }
            if(CommonUtils.getPreference(getContext(),"athanchecked").equalsIgnoreCase("")){
                CommonUtils.setPreference(getContext(),"athanchecked","1");
            }
            if(CommonUtils.getPreference(getContext(),"noitifactionchecked").equalsIgnoreCase("")){
                CommonUtils.setPreference(getContext(),"noitifactionchecked","1");
            }

        // This runs after the defaults above, so the presenter reads preferences that are already
        // filled in.
        mPresenter.checkPreferences();


        // The user's isXfile flag decides which main activity opens. Both branches clear the
        // presenter's stored notification data first and pass the same nine captured fields in the
        // same order.
        if (!userInfo.isXfile()) {
            mPresenter.clearNotificationData();
            listener.openMainActivity(targetSectionId, notificationId, campaignId, messageType, bundleCode, notificationPayload, confirmationMessageAr, confirmationMessageFr, offerId);
        } else {
            mPresenter.clearNotificationData();
            listener.openXFileMainActivity(targetSectionId, notificationId, campaignId, messageType, bundleCode, notificationPayload, confirmationMessageAr, confirmationMessageFr, offerId);
        }

    }

    @Override
    public void onValidMobile() {
        imgValidMobile.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInValidMobile() {
        imgValidMobile.setVisibility(View.GONE);
    }

    @Override
    public void checkNotificationFromPreferences(String targetSectionId, String notificationId, String campaignId, String messageType, String bundleCode, String notificationPayload, String confirmationMessage, String confirmationMessageFr, String offerID) {
        this.targetSectionId = targetSectionId;
        this.notificationId = notificationId;
        this.campaignId = campaignId;
        this.bundleCode = bundleCode;
        this.messageType = messageType;
        this.notificationPayload = notificationPayload;
        this.confirmationMessageAr = confirmationMessage;
        this.confirmationMessageFr = confirmationMessageFr;
        this.offerId = offerID;

    }

    @OnClick(R.id.btServerLogin)
    void onServerLoginClick() {
            // The password hash is saved before the connectivity check, so it is written even when
            // no request is sent.
            CommonUtils.setPreference(getContext(),"pwd",CommonUtils.passwordHash(mEditTextPassword.getText().toString()));
        if (isNetworkConnected()) {

            // The mobile number has its mask spaces removed. The password is sent as typed,
            // together with the device id and the remember-me choice.
            mPresenter.onServerLoginClick(mEditTextMobile.getText().toString().replaceAll(" ", ""), mEditTextPassword.getText().toString(), CommonUtils.getDeviceId(getContext()), mCheckBox.isChecked());
        } else {
            // When offline, only an error dialog is shown and the presenter is not called.
            onDialogError(R.string.checkInternetConnection);
        }
    }

    @OnClick(R.id.tvNewUser)
    void onNewUserClocked() {
        listener.openRegisterFragment();
    }

    @OnClick(R.id.tvForgetPassword)
    void onForgetPassword() {
        listener.openPasswordFragment();
    }

    @OnClick(R.id.tvShowPassword)
    void onShowPasswordClicked() {
        showPassword();
    }

    @OnClick(R.id.imgShowPassword)
    void onShowPasswordImageClicked() {
        showPassword();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so it stops calling back into
        // views that are about to go away.
        mPresenter.onDetach();
        super.onDestroyView();

    }

    @Override
    public void clearNotifications() {
        // This cancels every notification currently posted by the app, not only login-related
        // ones.
        NotificationManagerCompat.from(getActivity()).cancelAll();
    }

    /**
     * The method toggles visibility. A non-null transformation means the text is masked, so it is
     * cleared to show plain text; a null transformation gets a new asterisk mask.
     */
    private void showPassword() {
        if (mEditTextPassword.getTransformationMethod() != null) {
            mEditTextPassword.setTransformationMethod(null);
        } else
            mEditTextPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }


}
