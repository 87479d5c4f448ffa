/*
 * Finishes either a registration or a password change by collecting an SMS code and a new password
 * typed twice, then passing them to the injected presenter. onCreate reads the "Text" and
 * "otpCode" extras, binds views, attaches the presenter, starts the SMS Retriever and registers a
 * receiver whose listener copies a six-digit code into the pin field. Three text watchers keep
 * pinCode, password and confirmedPassword in step with their fields and re-run changeNextBtnBg
 * after each edit. openMainActivity and openXFileMainActivity route to the next screen, and
 * onDestroy detaches the presenter and unregisters the receiver registered in onCreate.
 */
package odz.ooredoo.android.ui.registerconfirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.custom.CustomFontButton;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.ooredoo_login.LoginListener;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.SmsListener;
import odz.ooredoo.android.utils.SmsReceiver;

public class RegisterationConfirmationActivity extends BaseActivity implements LoginListener, ConfirmationMvpView {
  /**
   * Code from the "otpCode" extra; when it is non-empty it pre-fills the pin field.
   */
  private String otpCode;

  /**
   * Matches six consecutive digits; in "1234567" find() yields only "123456", because the search
   * resumes after the match and "7" alone cannot match.
   */
  public static final String OTP_REGEX = "\\d{6}";
  @BindView(R.id.etCodePin)
  CustomFontEdit etPinCode;
  @BindView(R.id.etPassword)
  CustomFontEdit etPassword;

  @BindView(R.id.etConfirmPassword)
  CustomFontEdit etConfirmPassword;
  @BindView(R.id.layout_Submit)
  RelativeLayout layoutSubmit;

  @BindView(R.id.txt_title)
  CustomFontTextView txtTitle;

  @BindView(R.id.btn_generate)
  CustomFontButton btn_generate;

  /**
   * Assigned by getActivityComponent().inject(this) in onCreate, after view binding and before
   * onAttach, so it is set before any click handler can use it.
   */
  @Inject
  ConfirmationMvpPresenter<ConfirmationMvpView> mPresenter;

  /**
   * From the "Text" extra: "register" selects the registration calls and any other value selects
   * the password calls, while "password" also changes the title.
   */
  private String bundleCode;
  /**
   * Stored trimmed with spaces removed, and starting as "" rather than null so the length checks
   * in changeNextBtnBg and onSubmitClicked work before the first edit.
   */
  private String pinCode = "";
  private String password = "";
  private String confirmedPassword = "";


  /**
   * Same object as this; registerReceiver and unregisterReceiver both go through it so the pair
   * matches.
   */
  private Context mContext;
  private SmsReceiver smsReceiver;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_registeration_confirmation);
    mContext = this;
    // The caller must supply the "Text" extra, because bundleCode is dereferenced later in
    // onCreate with no null check.
    Bundle bundle = getIntent().getExtras();
    bundleCode = bundle.getString("Text");
    otpCode = bundle.getString("otpCode");

    // Binding must come before any access to etPinCode, txtTitle or btn_generate below; the
    // Unbinder is handed to the base activity.
    setUnBinder(ButterKnife.bind(this));
    getActivityComponent().inject(this);
    mPresenter.onAttach(this);

    // Get an instance of SmsRetrieverClient, used to start listening for a matching
    // SMS message.
    smsReceiver = new SmsReceiver();
    SmsRetrieverClient client = SmsRetriever.getClient(this);
    // Starts listening for a matching message, which arrives as the SMS_RETRIEVED broadcast
    // handled by smsReceiver.
    Task<Void> task = client.startSmsRetriever();

    task.addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override
      public void onSuccess(Void aVoid) {

      }
    });

    task.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {

      }
    });

    // Registered here and unregistered in onDestroy, so one registration exists per activity
    // instance.
    this.mContext.registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));

    if (bundleCode.equalsIgnoreCase("password")) {
      txtTitle.setText(R.string.pwd_title);
    }

    // pinCode is set directly because the pin watcher is only attached further down, so setText
    // here does not update it.
    if (otpCode != null && otpCode.length() > 0) {

      etPinCode.setText(otpCode);
      pinCode = otpCode;
    }

    // Re-enables the regenerate button after 60000 ms (one minute); the isFinishing check skips
    // touching views once the activity is closing.
    btn_generate.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!isFinishing()) {
          btn_generate.setTextColor(getResources().getColor(R.color.red));
          btn_generate.setEnabled(true);
        }
      }
    }, 60000);


    // Run once so the submit state reflects any pre-filled pin; with both passwords still empty it
    // stays disabled and grey.
    changeNextBtnBg();
    SmsReceiver.bindListener(new SmsListener() {
      @Override
      public void messageReceived(String messageText) {
        // Keep the last six-digit group found in the SMS as the code
        String messageCode = null;
        Pattern pattern = Pattern.compile(OTP_REGEX);
        Matcher matcher = pattern.matcher(messageText);


        // For example, "Code 123456, ref 654321" leaves messageCode as "654321".
        while (matcher.find()) {
          messageCode = matcher.group();
        }

        if (messageCode != null && etPinCode != null && messageCode.length() > 0) {
          // setText fires the pin watcher, which updates pinCode and the submit state in turn.
          etPinCode.setText(messageCode);

        }
      }
    });
    etPinCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, " 12 34 " is stored as "1234"; input made only of whitespace stores "".
        if (s.toString().trim().replace(" ", "").length() > 0)
          pinCode = s.toString().trim().replace(" ", "");
        else
          pinCode = "";

        changeNextBtnBg();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    etPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are removed from the stored password too, so typing "ab cd" stores "abcd", and
        // the submit checks see that value.
        if (s.toString().trim().replace(" ", "").length() > 0)
          password = s.toString().trim().replace(" ", "");
        else
          password = "";

        changeNextBtnBg();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    etConfirmPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().replace(" ", "").length() > 0)
          confirmedPassword = s.toString().trim().replace(" ", "");
        else
          confirmedPassword = "";
        changeNextBtnBg();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Submit is enabled with the confirm background only when pin, password and confirmation are all
   * non-empty; otherwise it is disabled and grey.
   */
  private void changeNextBtnBg() {
    if (pinCode.length() > 0 && password.length() > 0 && confirmedPassword.length() > 0) {
      layoutSubmit.setBackgroundResource(R.drawable.curved_confirm_register);
      layoutSubmit.setEnabled(true);
    } else {
      layoutSubmit.setEnabled(false);
      layoutSubmit.setBackgroundResource(R.drawable.curved_gray_button);
    }
  }

  @Override
  protected void setUp() {

  }

  @OnClick(R.id.layout_back)
  public void onBackClicked() {
    finish();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @OnClick(R.id.layout_Submit)
  public void onSubmitClicked() {
    // Checks run in order and the first failing one shows its dialog and returns, so at most one
    // error is shown per tap.
    if (password.length() == 0) {
      onDialogError(getString(R.string.owd_required), false, "");
      return;
    }

    // A seven-character password such as "abc1234" is rejected by the length test before
    // CommonUtils.isPasswordValid is called.
    if (password.trim().length() < 8 || !CommonUtils.isPasswordValid(password)) {
      onDialogError(getString(R.string.pwd_hint_warning), false, "");
      return;
    }

    // Case-sensitive comparison of the two space-stripped values.
    if (!password.equals(confirmedPassword)) {
      onDialogError(getString(R.string.pwd_confirmation_popup), false, "");
      return;
    }

    // Sends the number stored under "mobileNumber", the device id, the literal "MOBILE", and the
    // pin and both password values.
    if (isNetworkConnected()) {
      if (bundleCode.equalsIgnoreCase("register")) {
        mPresenter.confirmRegister(CommonUtils.getPreference(this, "mobileNumber"),
                CommonUtils.getDeviceId(this), "MOBILE", pinCode, password, confirmedPassword);
      } else {
        mPresenter.confirmPassword(CommonUtils.getPreference(this, "mobileNumber"),
                CommonUtils.getDeviceId(this), "MOBILE", pinCode, password, confirmedPassword);
      }
    } else {
      onDialogError(R.string.checkInternetConnection);
    }
  }

  @OnClick(R.id.img_help)
  public void onHelpIconClicked() {
    onDialogError(getString(R.string.pwd_hint), false, "");
  }

  @OnClick(R.id.btn_generate)
  public void onRegenerateClicked() {
    // The button is greyed and disabled for the same 60000 ms timer as in onCreate; this happens
    // before the network check, so it waits a minute even when offline.
    btn_generate.setTextColor(getResources().getColor(R.color.gray));
    btn_generate.setEnabled(false);
    btn_generate.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!isFinishing()) {
          btn_generate.setTextColor(getResources().getColor(R.color.red));
          btn_generate.setEnabled(true);
        }
      }
    }, 60000);

    if (isNetworkConnected()) {
      // Calls register again for the registration flow and changePassword for any other
      // bundleCode.
      if (bundleCode.equalsIgnoreCase("register")) {
        mPresenter.register(CommonUtils.getPreference(this, "mobileNumber"),
                CommonUtils.getDeviceId(this), "MOBILE");
      } else {
        mPresenter.changePassword(CommonUtils.getPreference(this, "mobileNumber"),
                CommonUtils.getDeviceId(this), "MOBILE");
      }
    } else {
      onDialogError(R.string.checkInternetConnection);
    }
  }

  @SuppressLint("WrongConstant")
  @Override
  public void openMainActivity(String name, String mail, String profileImage, String otpEnabled, String phoneNumber, String points, String tierName, String nextLevelPoints, String walayaAmount) {
    // Users who are not Xfile users go to the dashboard; Xfile users are passed on to
    // openXFileMainActivity with the same arguments.
    if (!CommonUtils.getUser().isXfile()) {
      CommonUtils.setPreference(RegisterationConfirmationActivity.this,
              "walaya", "-1");
      Intent intent = DashboardActivity.getStartIntent(this);
      // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the next screen
      // does not return here.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finish();
    } else {
      openXFileMainActivity(name, mail, profileImage, otpEnabled, phoneNumber, points, tierName, nextLevelPoints, walayaAmount);
    }
  }

  @Override
  public void openXFileMainActivity(String name, String mail, String profileImage, String otpEnabled, String phoneNumber, String points, String tierName, String nextLevelPoints, String walayaAmount) {
    // The "walaya" preference is reset to "-1" on this path as well as on the dashboard path.
    CommonUtils.setPreference(RegisterationConfirmationActivity.this,
            "walaya", "-1");
    Intent intent = LandingPageActivity.getStartIntent(this);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    // The presenter is detached before super.onDestroy, and the receiver from onCreate is
    // unregistered after it.
    mPresenter.onDetach();
    super.onDestroy();
    mContext.unregisterReceiver(smsReceiver);
  }

  /**
   * Required by the implemented interfaces; it does nothing on this screen, and neither do the two
   * methods below.
   */
  @Override
  public void openMainActivity(String name, String mail, String profileImage) {

  }

  @Override
  public void openRegisterFragment() {

  }

  @Override
  public void openPasswordFragment() {

  }
}
