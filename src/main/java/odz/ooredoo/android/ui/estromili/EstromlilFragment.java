/*
 * Runs a screen where the user types a mobile number and a credit value and submits them to
 * FragmentEstormiliPresenter, which receives the device id, the number with its spaces removed,
 * and the trimmed credit. The presenter reports the outcome back through onDialogError and, on
 * success, empties both fields through clearValues. A contact picker can fill the number field
 * instead: after the READ_CONTACTS permission is granted, the picked number is normalised to ten
 * digits or rejected with an error dialog. A Countly timed event is started in setUp and ended in
 * onDestroyView. The segmentation map filled in both places is sent with that end call.
 */
package odz.ooredoo.android.ui.estromili;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class EstromlilFragment extends BaseFragment implements FragmentEstormiliMvpView {

    public static final String TAG = "EstromlilFragment";
    /**
     * Tag the presenter passes to onDialogError when a request succeeds.
     */
    public static final String ESTORMILI = "estormili";

    /**
     * Set by component.inject in onCreateView and then attached to this view; it stays null if no
     * activity component is available.
     */
    @Inject
    FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView> mPresenter;

    @BindView(R.id.etMobileNumber)
    CustomFontEditMobile etMobile;

    @BindView(R.id.etCredit)
    CustomFontEdit etCredit;

    @BindView(R.id.txt_hint)
    CustomFontTextView hint;

    @BindView(R.id.txt_hint_credit)
    CustomFontTextView hintCredit;

    /**
     * The same event name is used to start the Countly event in setUp and to end it in
     * onDestroyView, so the two calls pair up.
     */
    private String eventName = "STORMILI";
    /**
     * Collects the language, the user's number under "Missdn" and the rate plan; puts with the
     * same key overwrite earlier values rather than add new ones.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    public static EstromlilFragment newInstance() {
        // The empty Bundle means getArguments() is non-null in onViewCreated for fragments built
        // here.
        Bundle args = new Bundle();
        EstromlilFragment fragment = new EstromlilFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estromli, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment all depend on the component; without it
        // the bound views and mPresenter stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both notification keys must be present; they are removed after use so a later
        // onViewCreated on the same arguments does not start the purchase again.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // The rate plan is added only when the dashboard header response is loaded; the offer name
        // is taken in French or Arabic to match the current language.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        // Ends the timed event with a count of 1 and a sum of 1.0, attaching everything gathered
        // in segmentation.
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1.0);
        super.onDestroyView();

    }

    @Override
    protected void setUp(View view) {
        Countly.sharedInstance().startEvent(eventName);

        // Language is recorded as a key equal to its own value, "French" or "Arabic".
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each hint is shown only while its field is empty, e.g. typing one digit hides it
                // and deleting it shows it again.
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
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.img_add_number)
    public void openContacts() {
        // Only a granted READ_CONTACTS permission opens the picker; a denial or a rationale
        // request does nothing.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent i = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                        i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        // Request code 1 is the value onActivityResult checks before reading the
                        // picked contact.
                        startActivityForResult(i, 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        onBackPressed();
    }

    public void onBackPressed() {
        // Removes this fragment's transaction from the host activity's back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Every space is removed from the number before trimming, while the credit is only trimmed
        // at its ends.
        mPresenter.confirmPaymentService(CommonUtils.getDeviceId(getContext()), etMobile.getText().toString().replaceAll(" ", "").trim(), etCredit.getText().toString().trim());
    }

    @Override
    public void clearValues() {
        // Called by the presenter after a successful request.
        etCredit.setText("");
        etMobile.setText("");
    }

    @Override
    public void onActivityResult(final int reqCode, final int resultCode, final Intent data) {
        // Only results for request code 1 from openContacts, and only when the user actually
        // picked an entry, are handled.
        if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri result = data.getData();
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER
            };
            // The projection limits the query on the picked contact's URI to the phone number
            // column.
            Cursor cursor = getActivity().getContentResolver().query(result, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int mobIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String selectedNumber = cursor.getString(mobIndex);
                cursor.close();
                // Strips whitespace, dashes, plus signs and parentheses, e.g. "+213 (555)
                // 12-34-56" becomes "213555123456", twelve digits.
                String mobile = selectedNumber.trim().replace(" ", "").replaceAll("\\s+","").replace("-","").replace("+","").replace("(","").replace(")","");
                // Fewer than ten digits is rejected and exactly ten, such as "0555123456", is used
                // as is. Longer numbers go through the prefix check: the twelve-digit example
                // starts with "213" and becomes "0555123456".
                if (mobile.length() < 10) {
                    //error
                    onDialogError(getString(R.string.invalid_mobile_number), false, "");
                } else if (mobile.length() == 10) {
                    //valid number
                    etMobile.setText(mobile);
                } else {
                    //edit number
                    if (mobile.startsWith("00213") || mobile.startsWith("213") || mobile.startsWith("0213")) {
                        // Longer numbers with a 213 country prefix get a 0 before their last
                        // nine digits, e.g. "00213555123456" gives "0555123456"; anything longer
                        // without that prefix is rejected.
                        String newNumber = "0" + mobile.substring(mobile.length() - 9, mobile.length());
                        if (newNumber.length() == 10) {
                            //valid number
                            etMobile.setText(newNumber);
                        } else {
                            //error
                            onDialogError(getString(R.string.invalid_mobile_number), false, "");
                        }
                    } else {
                        //error
                        onDialogError(getString(R.string.invalid_mobile_number), false, "");
                    }
                }
            }
        }
    }
}
