/*
 * Screen that collects a beneficiary mobile number, a credit amount and terms acceptance, then
 * hands a payment request to the injected presenter. The mobile field starts with the signed-in
 * user's number, and a contact picker can replace it. That picker asks for the contacts permission
 * first and returns through onActivityResult. The amount field's watcher keeps the shared amount
 * string current. On confirm, checkAndContinue validates the terms box, the number and the amount
 * in that order, and only then calls getInitiate, which builds the JSON body passed to the
 * presenter's cpnfirmPayment.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpView;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileEstormFragment extends BaseFragment implements FragmentEstormMvpView {

    public static final String TAG = "XFileEstormFragment";
    /**
     * Trimmed copy of the credit field, rewritten on every edit by its watcher; checkAndContinue
     * validates it and getInitiate sends it unchanged as "amount".
     */
    private String amount = "";
    /**
     * Sent as bankCode in every request; nothing in this class reassigns it.
     */
    private String bank = "BADR";
    /**
     * Filled by component.inject in onCreateView; it is null until then, so it is attached only
     * after injection.
     */
    @Inject
    FragmentEstormMvpPresenter<FragmentEstormMvpView> mPresenter;
    @BindView(R.id.etNumber)
    CustomFontEditMobile etMobile;
    @BindView(R.id.txt_hint)
    XfileCustomFontTextViewSans hint;

    @BindView(R.id.txt_hint_credit)
    XfileCustomFontTextViewSans hintCredit;
    @BindView(R.id.etCredit)
    CustomFontEdit etCredit;
    @BindView(R.id.cbTerms)
    CheckBox cbTerms;

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static XFileEstormFragment newInstance() {
        Bundle args = new Bundle();
        XFileEstormFragment fragment = new XFileEstormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_estorm_fragment, container, false);

        // Injection, view binding and presenter attach run together and only when the activity
        // supplies a component; the unbinder goes to the base class for later release.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // setUp uses the bound fields, so it must run after ButterKnife.bind.
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Prefills the beneficiary with the signed-in user's own number.
        etMobile.setText(CommonUtils.getUser().getMsisdn());
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint view acts as a placeholder: shown only while the field is empty.
                if (s.toString().length() > 0) {
                    hint.setVisibility(View.GONE);
                } else {
                    hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        etCredit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    hintCredit.setVisibility(View.GONE);
                } else {
                    hintCredit.setVisibility(View.VISIBLE);
                }
                // Keeps amount in step with the field, so typing " 500" leaves amount as "500".
                amount = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Requests READ_CONTACTS through Dexter; only a grant launches the picker, with request code
     * 1. Denial and the rationale callback do nothing, so the field stays as it is.
     */
    @OnClick(R.id.ivContact)
    public void openContacts() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                        // The phone_v2 type makes the picker return a phone data row, which is why
                        // onActivityResult reads the NUMBER column.
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {}

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {}
                }).check();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's request code 1 with a successful result and a usable URI,
        // while the fragment is still attached.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null && getActivity() != null) {
            Cursor cursor = getActivity().getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    // Same clean-up as the other pickers: "+213 555-12-34-56" gives "0555123456".
                    String number = cursor.getString(0).replaceAll("[\\s\\-+()]", "");
                    // A number longer than ten digits with a country prefix keeps its last nine
                    // digits behind a 0: "00213555123456" has 14 digits, substring(5) gives
                    // "555123456", and the result is "0555123456".
                    if (number.length() > 10 && (number.startsWith("00213") || number.startsWith("213") || number.startsWith("0213"))) {
                        number = "0" + number.substring(number.length() - 9);
                    }
                    // Only exactly ten digits are accepted; "555123456" has nine and shows the
                    // invalid-number dialog.
                    if (number.length() == 10) {
                        etMobile.setText(number);
                    } else {
                        onDialogError(getString(R.string.invalid_mobile_number), false, "");
                    }
                }
                // Closed whether or not a row was read.
                cursor.close();
            }
        }
    }

    @OnClick(R.id.confirm_payment)
    public void confirmRequest() {
        checkAndContinue();
    }

    /**
     * Checks stop at the first failure, each with its own dialog: terms, then number, then amount.
     * Any exception, such as the NumberFormatException from parseLong on non-digit text, is caught
     * and printed, so no dialog appears and no request is sent.
     */
    private void checkAndContinue() {

        try {
            if (!cbTerms.isChecked()) {
                onDialogError(getString(R.string.terms_contiue), false, "");
                return;
            }
            if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                onDialogError(getString(R.string.veuillez_saisir_le_num_ro_de_t_l_phone_recharger), false, "");
                return;
            }

            // When amount is still empty, the credit field is read directly; a valid value there
            // is copied into amount before sending.
            if (amount.equalsIgnoreCase("")) {
                if ((TextUtils.isEmpty(etCredit.getText().toString().trim()) || etCredit.getText().toString().trim().equalsIgnoreCase(""))) {
                    onDialogError(getString(R.string.estormi_failer_validation), false, "");
                    return;
                } else {
                    // Amount must be at least 200 and a multiple of 100
                    if (Long.parseLong(etCredit.getText().toString().trim()) < 200) {
                        onDialogError(getString(R.string.estormi_failer_validation), false, "");
                        return;
                    } else if (Long.parseLong(etCredit.getText().toString().trim()) % 100 != 0) {
                        onDialogError(getString(R.string.estormi_failer_validation), false, "");
                        return;
                    } else {
                        amount = etCredit.getText().toString().trim();
                        getInitiate();

                    }
                }
            } else {
                // The typed amount: at least 200 and a multiple of 100
                if (Long.parseLong(amount) < 200 || Long.parseLong(amount) % 100 != 0) {
                    // "150" fails the minimum; "1200" passes both tests.
                    onDialogError(getString(R.string.estormi_failer_validation), false, "");
                    return;
                }

                getInitiate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body and always passes it to the presenter. Any JSONException is printed,
     * and the object is sent with whatever fields were set before it.
     */
    private void getInitiate() {
        JSONObject object = new JSONObject();
        try {
            // The payer is the signed-in user's number when a user exists, otherwise the typed
            // number, with spaces removed in both cases.
            object.put("msisdn", CommonUtils.getUser() == null ? etMobile.getText().toString().trim().replaceAll(" ", "") : CommonUtils.getUser().getMsisdn().trim().replaceAll(" ", ""));
            object.put("bankCode", bank);
            object.put("beneficialNumber", etMobile.getText().toString().replaceAll(" ", "").trim());
            // A signed-in request carries the access token and the CommonUtils device id; without
            // a user only the platform ANDROID_ID is sent as deviceId.
            if (CommonUtils.getUser() != null) {
                object.put("accessToken", CommonUtils.getUser().getAccessToken().trim());
                object.put("deviceId", CommonUtils.getDeviceId(getContext()));
            } else {
                object.put("deviceId", Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
            }

            object.put("paymentType", "eStorm");
            object.put("amount", amount);
            // Both bill fields are sent as empty strings.
            object.put("billId", "");
            object.put("billNumber", "");
            object.put("channel", "MOBILE");
            object.put("appVersion", "1.46.1");
            object.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // "ar" when the app is in Arabic, "fr" for any other language.
            object.put("locale", Localization.isArabic() ? "ar" : "fr");
            object.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            object.put("tmCode", CommonUtils.getUser().getTmCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The method name is spelled as the presenter declares it.
        mPresenter.cpnfirmPayment(object);
    }


    /**
     * View callback from the presenter: opens the URL with whatever app handles ACTION_VIEW for
     * it.
     */
    @Override
    public void openPageURL(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(i);
    }

}
