/*
 * Shows a screen for topping up a phone number's credit, where the user picks one of five preset
 * amounts or types a custom one. The number is prefilled from the logged-in user or filled from a
 * picked contact, and the user must accept the terms before confirming. Tile clicks and the credit
 * field's watcher all write the shared amount field. On confirm, checkAndContinue checks the
 * terms, the number and the amount, then getInitiate builds a JSON request for the injected
 * presenter. The presenter is injected and attached in onCreateView, used by later handlers, and
 * detached in onDestroyView.
 */
package odz.ooredoo.android.ui.estorm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import java.util.HashMap;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dialogs.HelpDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;
import org.json.JSONObject;

public class EstormFragment extends BaseFragment implements FragmentEstormMvpView {

    public static final String TAG = "EstormFragment";

    /**
     * Assigned by the activity component in onCreateView; stays unset when getActivityComponent
     * returns null, and every later presenter call relies on that injection having happened.
     */
    @Inject
    FragmentEstormMvpPresenter<FragmentEstormMvpView> mPresenter;
    /**
     * Holds the custom amount entry; it is shown only after the Others tile is chosen and hidden
     * again by every preset tile.
     */
    @BindView(R.id.layout_credit)
    RelativeLayout creditLayout;
    @BindView(R.id.ll200)
    LinearLayout ll200;
    @BindView(R.id.tv200)
    CustomFontTextView tv200;
    @BindView(R.id.ll500)
    LinearLayout ll500;
    @BindView(R.id.tv500)
    CustomFontTextView tv500;
    @BindView(R.id.ll1000)
    LinearLayout ll1000;
    @BindView(R.id.tv1000)
    CustomFontTextView tv1000;
    @BindView(R.id.ll1500)
    LinearLayout ll1500;
    @BindView(R.id.tv1500)
    CustomFontTextView tv1500;
    @BindView(R.id.ll4000)
    LinearLayout ll4000;
    @BindView(R.id.tv4000)
    CustomFontTextView tv4000;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.tvOther)
    CustomFontTextView tvOther;
    @BindView(R.id.txt_hint)
    CustomFontTextView hint;
    @BindView(R.id.txt_hint_credit)
    CustomFontTextView hintCredit;
    @BindView(R.id.etMobileNumber)
    CustomFontEditMobile etMobile;
    @BindView(R.id.etCredit)
    CustomFontEdit etCredit;
    @BindView(R.id.tvTerms)
    CustomFontTextView tvTerms;
    @BindView(R.id.cbTerms)
    CheckBox cbTerms;

    /**
     * Selected amount as text, shared by the tile handlers, the credit watcher and
     * checkAndContinue; an empty value means the custom field must supply it. It starts at 200 to
     * match the tile that setUp highlights.
     */
    private String amount = "200";
    /**
     * Sent unchanged as bankCode in getInitiate; nothing in this class reassigns it.
     */
    private String bank = "BADR";

    /**
     * Attaches an empty Bundle so that getArguments in onViewCreated returns non-null for
     * instances made here.
     */
    public static EstormFragment newInstance() {
        Bundle args = new Bundle();
        EstormFragment fragment = new EstormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estorm, container, false);
        // Injection, view binding and presenter attach all depend on an activity component
        // existing; the ButterKnife unbinder is handed to setUnBinder.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the arguments carry both a bundle code and a confirmation message, the message is
        // forwarded to the host, which must be a DashboardActivity for the cast to hold. Removing
        // both keys stops it firing a second time if the view is recreated from the same
        // arguments.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");

        }
    }

    /**
     * Records a CIB analytics event, highlights the 200 tile to match the amount default, prefills
     * the number from the logged-in user, and wires the two hint and amount watchers.
     */
    @Override
    protected void setUp(View view) {
        // The segmentation map carries a single key, French or Arabic, picked by
        // Localization.isArabic, and the event is counted once.
        HashMap<String, String> segmentation = new HashMap<String, String>();
        if (!Localization.isArabic())
            segmentation.put("French", "French");
        else
            segmentation.put("Arabic", "Arabic");


        Countly.sharedInstance().recordEvent("CIB", segmentation, 1);

        ll200.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tv200.setTextColor(getResources().getColor(R.color.white));
        // The mobile hint starts hidden because the number is filled just below; the watcher shows
        // it again only when the field becomes empty.
        hint.setVisibility(View.GONE);

        etMobile.setText(CommonUtils.getUser().getMsisdn());

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0)
                    hint.setVisibility(View.GONE);
                else
                    hint.setVisibility(View.VISIBLE);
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
                // Same hint rule for the credit field: its hint shows only while the field is
                // empty.
                if (s.toString().length() > 0)
                    hintCredit.setVisibility(View.GONE);
                else
                    hintCredit.setVisibility(View.VISIBLE);

                // Typing into etCredit overwrites amount even while a preset is highlighted;
                // checkAndContinue then holds it to the same rule as the custom field.
                amount = s.toString().trim();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Colors and underlines the terms text from the first occurrence of the condition string
        // up to one character before the end, then sets link movement so the text responds to
        // taps.
        SpannableString content = new SpannableString(tvTerms.getText().toString().trim());
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#ed1c24")),
                tvTerms.getText().toString().indexOf(getString(R.string.condition)),
                tvTerms.getText().toString().length() - 1, 33);
        content.setSpan(new UnderlineSpan(), tvTerms.getText().toString().indexOf(getString(R.string.condition)),
                tvTerms.getText().toString().length() - 1, 33);
        tvTerms.setText(content);
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.imgContact)
    public void openContacts() {
        // Requests READ_CONTACTS through Dexter and, only on grant, starts a phone-number picker
        // with request code 1, which onActivityResult matches. Denial and the rationale callback
        // do nothing, so a refused permission leaves the button with no visible effect.
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent contact = new Intent(Intent.ACTION_PICK, Uri.parse(("content://contacts")));
                        contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(contact, 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                    }
                }).check();
    }


    @OnClick(R.id.tvTerms)
    public void openTermsDialog() {
        // Shows the terms through onDialogError with true and the tag terms, unlike the validation
        // errors, which pass false and an empty tag.
        onDialogError(getString(R.string.estorm_terms), true, "terms");
    }

    /**
     * Every preset handler runs in the same order: set amount, hide the custom entry, clear all
     * tiles, then highlight its own. Clearing before highlighting leaves exactly one tile
     * selected. Any text left in etCredit stays but is ignored while a preset amount is set.
     */
    @OnClick(R.id.ll200)
    public void on200Clicked() {
        amount = "200";
        creditLayout.setVisibility(View.GONE);
        setAllUnSelected();
        ll200.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tv200.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.ll500)
    public void on500Clicked() {
        amount = "500";
        creditLayout.setVisibility(View.GONE);
        setAllUnSelected();
        ll500.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tv500.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.ll1000)
    public void on1000Clicked() {
        amount = "1000";
        creditLayout.setVisibility(View.GONE);
        setAllUnSelected();
        ll1000.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tv1000.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.ll1500)
    public void on1500Clicked() {
        amount = "1500";
        creditLayout.setVisibility(View.GONE);
        setAllUnSelected();
        ll1500.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tv1500.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.ll4000)
    public void on4000Clicked() {
        amount = "4000";
        creditLayout.setVisibility(View.GONE);
        setAllUnSelected();
        ll4000.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tv4000.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Empties amount so that checkAndContinue takes the custom branch and reads etCredit at
     * confirm time instead of relying on the watcher's last value.
     */
    @OnClick(R.id.llOthers)
    public void onOthersClicked() {
        amount = "";
        creditLayout.setVisibility(View.VISIBLE);
        setAllUnSelected();
        llOthers.setBackground(getResources().getDrawable(R.drawable.layout_payment_selected));
        tvOther.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Resets all six tiles to the unselected background and black text; callers highlight one tile
     * afterwards.
     */
    private void setAllUnSelected() {
        ll200.setBackground(getResources().getDrawable(R.drawable.layout_payment_unselected));
        tv200.setTextColor(getResources().getColor(R.color.black));
        ll500.setBackground(getResources().getDrawable(R.drawable.layout_payment_unselected));
        tv500.setTextColor(getResources().getColor(R.color.black));
        ll1000.setBackground(getResources().getDrawable(R.drawable.layout_payment_unselected));
        tv1000.setTextColor(getResources().getColor(R.color.black));
        ll1500.setBackground(getResources().getDrawable(R.drawable.layout_payment_unselected));
        tv1500.setTextColor(getResources().getColor(R.color.black));
        ll4000.setBackground(getResources().getDrawable(R.drawable.layout_payment_unselected));
        tv4000.setTextColor(getResources().getColor(R.color.black));
        llOthers.setBackground(getResources().getDrawable(R.drawable.layout_payment_unselected));
        tvOther.setTextColor(getResources().getColor(R.color.black));
    }


    @OnClick(R.id.btnCancel)
    public void cancelRequest() {
        onBackPressed();
    }

    public void onBackPressed() {
        // Pops the fragment manager's back stack rather than finishing the activity.
        getFragmentManager().popBackStack();
    }


    @OnClick(R.id.btnConfirmRequest)
    public void confirmRequest() {
        checkAndContinue();
    }

    @OnClick(R.id.imgHelp)
    public void showHelpDialog() {
        HelpDialog.newInstance().show(getFragmentManager());
    }

    /**
     * Checks the terms box, then a non-empty number, then the amount, showing the first failing
     * message and stopping there. With amount empty, the custom text must parse to at least 200
     * and be a multiple of 100 before it is copied into amount: 250 fails because 250 % 100 = 50,
     * while 300 passes. Text that does not parse as a long throws NumberFormatException, which is
     * caught below and only printed, so no dialog appears.
     */
    private void checkAndContinue() {

        try {
            if (!cbTerms.isChecked()) {
                onDialogError(getString(R.string.terms_contiue), false, "");
            } else if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                onDialogError(getString(R.string.veuillez_saisir_le_num_ro_de_t_l_phone_recharger), false, "");
            } else {


                if (amount.equalsIgnoreCase("")) {
                    // custom amount: at least 200 and a multiple of 100
                    if (TextUtils.isEmpty(etCredit.getText().toString().trim()) || etCredit.getText().toString().trim().equalsIgnoreCase("")) {
                        onDialogError(getString(R.string.estormi_failer_validation), false, "");
                    } else if (Long.parseLong(etCredit.getText().toString().trim()) < 200) {
                        onDialogError(getString(R.string.estormi_failer_validation), false, "");
                    } else if ((((Long.parseLong(etCredit.getText().toString().trim()) % 100) != 0))) {
                        onDialogError(getString(R.string.estormi_failer_validation), false, "");
                    } else {
                        amount = etCredit.getText().toString().trim();
                        getInitiate();
                    }
                } else {
                    // Presets and typed amounts get the same rule: 1500 passes because 1500 % 100
                    // = 0, while 150 typed after choosing a preset is rejected as under 200.
                    if (Long.parseLong(amount) < 200 || Long.parseLong(amount) % 100 != 0)
                        onDialogError(getString(R.string.estormi_failer_validation), false, "");
                    else
                        getInitiate();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment request and passes it to the presenter's cpnfirmPayment. The payer msisdn
     * comes from the logged-in user when there is one, otherwise from the typed number.
     * beneficialNumber is always the typed number with spaces removed. A JSONException is printed,
     * and the partly filled object is still sent.
     */
    private void getInitiate() {
        JSONObject object = new JSONObject();
        try {
            object.put("msisdn", CommonUtils.getUser() == null ? etMobile.getText().toString().trim().replaceAll(" ", "") : CommonUtils.getUser().getMsisdn().trim().replaceAll(" ", ""));
            object.put("bankCode", bank);
            object.put("beneficialNumber", etMobile.getText().toString().replaceAll(" ", "").trim());

            // A logged-in user sends an access token and the app's device id; without a user,
            // ANDROID_ID from secure settings is sent instead.
            if (CommonUtils.getUser() != null) {
                object.put("accessToken", CommonUtils.getUser().getAccessToken().trim());
                object.put("deviceId", CommonUtils.getDeviceId(getContext()));

            } else
                object.put("deviceId", Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));

            // paymentType is fixed to eStorm for this screen, and the bill fields are sent as
            // empty strings.
            object.put("paymentType", "eStorm");
            object.put("amount", amount);
            object.put("billId", "");
            object.put("billNumber", "");
            object.put("channel", "MOBILE");
            object.put("appVersion", "1.46.1");
            object.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // locale is ar for Arabic and fr in every other case.
            object.put("locale", Localization.isArabic() ? "ar" : "fr");
            object.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            object.put("tmCode", CommonUtils.getUser().getTmCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.cpnfirmPayment(object);

    }

    /**
     * Handles only the contact pick started by openContacts (code 1 with RESULT_OK). It reads the
     * first row's phone number, normalizes it, and either writes it into etMobile or shows the
     * invalid-number dialog.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor c = getActivity().getContentResolver().query(contactData, projection, null, null,
                    null);
            // A null or empty cursor ends the handler without any dialog.
            if (c != null && c.moveToFirst()) {


                int column = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String csResult = c.getString(column);


                // The cursor is closed as soon as the number string is read, before any filtering.
                c.close();


                // strip formatting; numbers with the 213 country prefix become 0 and their last 9 digits
                String filtered = csResult.trim().replace(" ", "").replaceAll("\\s+", "").replace("-", "")
                        .replace("+", "").replace("(", "").replace(")", "");


                // Example: "+213 555-12-34-56" filters to "213555123456" (12 digits). It has the
                // 213 prefix, so it becomes "0555123456". A plain 10-digit number is used as is,
                // and anything shorter or without the prefix is rejected.
                if (filtered.length() < 10)
                    onDialogError(getString(R.string.invalid_mobile_number), false, "");

                else if (filtered.length() == 10)
                    etMobile.setText(filtered);

                else if (filtered.startsWith("00213") || filtered.startsWith("213") || filtered.startsWith("0213")) {


                    // A 0 before the last 9 digits replaces the country prefix. The length check
                    // after it always passes, because this branch only runs when the length is
                    // over 10.
                    filtered = "0" + filtered.substring(filtered.length() - 9, filtered.length());
                    if (filtered.length() == 10)
                        etMobile.setText(filtered);
                    else
                        onDialogError(getString(R.string.invalid_mobile_number), false, "");


                } else
                    onDialogError(getString(R.string.invalid_mobile_number), false, "");
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class's view teardown, pairing with the attach in
        // onCreateView.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void openPageURL(String url) {
        // Opens the given URL with an ACTION_VIEW intent, started from the fragment's context.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(i);
    }
}
