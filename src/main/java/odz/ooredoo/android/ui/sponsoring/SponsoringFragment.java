/*
 * Shows the user's sponsored numbers in a list and lets the user add or change them, sending every
 * change to the injected presenter as a JSON payload. onCreateView injects and binds, attaches the
 * presenter and requests the list; the presenter's answer comes back through displayNumbers, which
 * stores the response and rebuilds the rows. A number typed into a row (addNumber) or picked from
 * contacts (onContactClicked, then onActivityResult) is validated by checkNumber, which opens a
 * SponsorDialog with this fragment as its SponsoringInterface; addOoredooLink then sends either an
 * update or an add request. contactClickedPosition and number carry the chosen row and number
 * between these callbacks, and the dialog texts read mResponse, so displayNumbers must have run
 * first. Analytics use one Countly timed event, started in setUp and ended in onDestroyView with
 * the segmentation map.
 */
package odz.ooredoo.android.ui.sponsoring;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SponsoredUser;
import odz.ooredoo.android.data.network.model.SponsoringResponse;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dialogs.SponsorDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the adapter's SponsorModifications listener and the dialogs'
 * SponsoringInterface, so callbacks from all three act on the same fields.
 */
public class SponsoringFragment extends BaseFragment implements FragmentSponsoringMvpView,
        SponsorFriendsAdapter.SponsorModifications, SponsoringInterface {

    /**
     * Set by SponsoringFragment_MembersInjector when component.inject runs in onCreateView; stays
     * null if no ActivityComponent is available.
     */
    @Inject
    FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView> mPresenter;

    @BindView(R.id.recycler_sponsors)
    RecyclerView recyclerView;

    @BindView(R.id.tvDescription)
    CustomFontTextView tvDescription;
    @BindView(R.id.tv_message)
    CustomFontTextView tvMessage;

    /**
     * Number of rows the list shows; starts at 1 and is recomputed from each response in
     * displayNumbers.
     */
    private Integer maxUsers = 1;
    private SponsorFriendsAdapter adapter;
    /**
     * Backing rows for the adapter; initSponsorList swaps in a new list and a new adapter
     * together, so the two refer to the same list.
     */
    private ArrayList<SponsoredUser> users = new ArrayList<>();

    /**
     * Row index the current add, edit or contact pick applies to; set by addNumber,
     * onContactClicked and openEditDialog and read later by onActivityResult, modifiyNumber and
     * openConfirmDialog.
     */
    private int contactClickedPosition;
    /**
     * Countly segmentation shared by the start, record and end of the Sponsoring event; a key put
     * again overwrites its earlier value.
     */
    private HashMap<String, String> segmentation = new HashMap<>();
    /**
     * Latest list response; null until displayNumbers runs, and the popup-message getters read it
     * without a check.
     */
    private SponsoringResponse mResponse;
    /**
     * Last number passed to checkNumber or set by addNumber, spaces removed; modifiyNumber sends
     * it.
     */
    private String number;

    /**
     * Puts msg in the arguments; onViewCreated shows it in tvMessage when it is neither null nor
     * empty.
     */
    public static SponsoringFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("msg", msg);
        SponsoringFragment fragment = new SponsoringFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String TAG = "SponsoringFragment";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsor, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component nothing is injected or bound and no request is sent, leaving
        // mPresenter and the views null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            // Requests the list right away; the result arrives later through displayNumbers.
            getSponsorList();
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A pending bundle purchase is passed to the host, which must be a DashboardActivity for
        // the cast to succeed.
        if (getArguments().getString("bundleCode") != null &&
                getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification
                    (getArguments().getString("confirmationMessage"));
            // Removing both keys from the arguments keeps a later onViewCreated with the same
            // arguments from starting the purchase again.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }

        if (getArguments().getString("msg") != null &&
                !getArguments().getString("msg").isEmpty()) {
            tvMessage.setText(getArguments().getString("msg"));
        }
    }

    /**
     * Replaces the rows with maxUsers blank editable entries behind a fresh adapter that allows
     * editing; displayNumbers then overwrites the leading rows with real data, and
     * getSponsorFriends uses it to clear the list while a new request runs.
     */
    private void initSponsorList() {
        users = new ArrayList<>();
        for (int i = 0; i < maxUsers; i++) {
            SponsoredUser user = new SponsoredUser();
            user.setEditable(true);
            // Empty number and status mark a free slot; the empty status also sends modifiyNumber
            // down the add path instead of the update path.
            user.setSponsoredMsisdn("");
            user.setStatus("");
            users.add(user);
        }
        adapter = new SponsorFriendsAdapter(getContext(), users,
                this, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setUp(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Starts the timed Sponsoring event that onDestroyView ends under the same key.
        Countly.sharedInstance().startEvent("Sponsoring");
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        // The MSISDN is added only when a user is stored, under the key Missdn exactly as written.
        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }

    }

    /**
     * Builds the list request from the stored user, device id and locale, records one Sponsoring
     * event and hands the payload to the presenter. Any exception while filling the payload, such
     * as no stored user, is printed and the presenter still receives the fields put before it.
     */
    private void getSponsorList() {
        JSONObject data = new JSONObject();
        try {
            data.put("msisdn", CommonUtils.getUser().getMsisdn().replaceAll(" ", ""));
            data.put("accessToken", CommonUtils.getUser().getAccessToken());
            data.put("deviceId", CommonUtils.getDeviceId(getContext()));
            data.put("channel", "MOBILE");
            data.put("appVersion", "46");
            data.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // Locale is ar for Arabic and fr otherwise, the same rule every payload builder here
            // uses.
            data.put("locale", Localization.isArabic() ? "ar" : "fr");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recorded on each list request, including each refresh through getSponsorFriends.
        Countly.sharedInstance().recordEvent("Sponsoring", segmentation, 1);
        mPresenter.getSponsorList(data);
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // RatePlan is added only once the dashboard header has loaded, using the offer name in the
        // current language.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse
                        .getDashboardHeader().getLineInfo().getOfferNameFr());
            } else
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse
                        .getDashboardHeader().getLineInfo().getOfferNameAr());

        }

        // Ends the timed event begun in setUp, with count 1 and sum 1.0.
        Countly.sharedInstance().endEvent("Sponsoring", segmentation, 1, 1.0);

        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Sizes and fills the list from a response. Rows are the sponsored users plus one blank slot
     * when fewer than five are listed and the count differs from the maximum allowed. Example: 2
     * users with a maximum of 4 give 3 rows, the last one empty; 2 users with a maximum of 2 give
     * 2 rows; 5 users give 5 rows whatever the maximum.
     */
    @Override
    public void displayNumbers(SponsoringResponse mResponse) {
        this.mResponse = mResponse;
        maxUsers = mResponse.getSponsoredUsers().size();
        if (maxUsers < 5) {
            if (mResponse.getSponsoredUsers().size() != mResponse.getMaxAllowedSize())
                maxUsers = mResponse.getSponsoredUsers().size() + 1;
        }
        // Blank rows first, so every index below maxUsers exists before the loop replaces the
        // leading ones with the response entries.
        initSponsorList();
        if (mResponse.getSponsoredUsers().size() > 0) {
            for (int i = 0; i < mResponse.getSponsoredUsers().size(); i++) {
                users.set(i, mResponse.getSponsoredUsers().get(i));
            }
        }
        // Replaces the always-editable adapter from initSponsorList with one whose edit flag comes
        // from the response.
        adapter = new SponsorFriendsAdapter(getContext(), users,
                this, mResponse.getModificationAllowed());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getSponsorFriends() {
        initSponsorList();
        getSponsorList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one onContactClicked uses for the contact picker; cancelled picks
        // are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            String [] projection = new String[] {Phone.NUMBER};
            Cursor cursor = null;
            try {
                // Reads only the phone number column of the picked contact entry.
                cursor = getActivity().getContentResolver().query(contactData, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(Phone.NUMBER);
                    String phoneNumber = cursor.getString(column);
                    cursor.close();
                    // Remove white spaces, dashes, '+' and parentheses
                    phoneNumber = phoneNumber.trim().replace(" ", "");
                    // The regex also removes tabs and other whitespace that the plain space
                    // replace above leaves.
                    phoneNumber = phoneNumber.replaceAll("\\s+","");
                    phoneNumber = phoneNumber.replace("-", "");
                    phoneNumber = phoneNumber.replace("+", "");
                    phoneNumber = phoneNumber.replace("(", "");
                    phoneNumber = phoneNumber.replace(")", "");
                    // Numbers longer than 10 digits must carry the country prefix; it gives way to a 0 before their last 9 digits.
                    if (phoneNumber.length() < 10) {
                        String message = getActivity().getString(R.string.invalid_mobile_number1);
                        onDialogError(message, false, "");
                        return;
                    } else if (phoneNumber.length() == 10) {
                        checkNumber(phoneNumber, contactClickedPosition);
                    } else {
                        // Longer numbers must start with 00213, 213 or 0213; otherwise the
                        // invalid_mobile_number text is shown, a different string from the one
                        // used for short numbers.
                        if (!phoneNumber.startsWith("00213") && !phoneNumber.startsWith("213") && !phoneNumber.startsWith("0213")) {
                            String message = getActivity().getString(R.string.invalid_mobile_number);
                            onDialogError(message, false, "");
                            return;
                        }
                        int length = phoneNumber.length();
                        // Example: +213 (555) 12-34-56 cleans to 213555123456, twelve characters
                        // with an accepted prefix; a 0 before its last nine digits gives
                        // 0555123456.
                        phoneNumber = "0" + phoneNumber.substring(length - 9, length);
                        // A 0 and the last 9 digits make exactly 10 characters, so this check
                        // always holds and the else branch never runs.
                        if (phoneNumber.length() == 10) {
                            checkNumber(phoneNumber, contactClickedPosition);
                        } else {
                            String message = getActivity().getString(R.string.invalid_mobile_number1);
                            onDialogError(message, false, "");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Accepts only ten-character numbers starting with 05 that differ from the user's own MSISDN,
     * then opens the Add dialog with this fragment as its callback. The number is stored first,
     * whatever the outcome. Example: picking 0555123456 while the stored MSISDN is 0555123456
     * shows the invalid-number error instead of the dialog.
     */
    private void checkNumber(String phoneNumber, int contactClickedPosition) {
        this.number = phoneNumber;
        if (phoneNumber.startsWith("05") && phoneNumber.length() == 10) {
            if (phoneNumber.replaceAll(" ", "").trim()
                    .equalsIgnoreCase(CommonUtils.getUser().getMsisdn())) {
                onDialogError(getString(R.string.invalid_mobile_number1), false, "");
            } else {
                // The popup text comes from mResponse through getAddMessage, so a response must
                // have been displayed before a number can be added.
                SponsorDialog dialog = SponsorDialog.newInstance(getAddMessage(),
                        "", false, "Add");
                dialog.setInterface(this);
                dialog.show(getFragmentManager());
            }
        } else {
            onDialogError(getString(R.string.invalid_mobile_number1), false, "");
        }
    }


    /**
     * Picks the Arabic or French add text from the last response by the current locale.
     */
    private String getAddMessage() {
        if (Localization.isArabic()) {
            return mResponse.getAddSponsoredUserPopUPMessageAR();

        } else {
            return mResponse.getAddSponsoredUserPopUPMessageFR();

        }
    }


    /**
     * Sends the stored number for the current row unless it equals the row's number ignoring
     * spaces, in which case nothing is sent. A PENDING row is updated from its old number to the
     * new one; any other status, including the empty status of a blank row, goes through
     * modifyNumber, which posts an add request.
     */
    public void modifiyNumber() {
        if (!users.get(contactClickedPosition).getSponsoredMsisdn()
                .replaceAll(" ", "").trim().equalsIgnoreCase(number.replaceAll(" ", "").trim())) {

            String msisdn = CommonUtils.getUser().getMsisdn();
            String newNumber = number;
            if (users.get(contactClickedPosition).getStatus().equalsIgnoreCase("PENDING")) {
                update(newNumber.replaceAll(" ", "").trim(), contactClickedPosition);
            } else
                modifyNumber(msisdn, newNumber.replaceAll(" ", "").trim(), contactClickedPosition);
        }
    }

    @Override
    public void openConfirmDialog() {
        adapter.updateSponsor(contactClickedPosition);
    }

    @Override
    public void addOoredooLink() {
        modifiyNumber();
    }

    @Override
    public void addNumber(String sponsoredNumber, int contactClickedPosition) {
        this.contactClickedPosition = contactClickedPosition;
        number = sponsoredNumber.replaceAll(" ", "");
        if (number.startsWith("05") && number.length() == 10) {
            if (number.length() == 10)
                checkNumber(number, contactClickedPosition);
            else
                onDialogError(getString(R.string.invalid_mobile_number1), false, "");

        } else {
            onDialogError(getString(R.string.invalid_mobile_number1), false, "");
        }
    }

    @Override
    public void modifyNumber(String msisdn, String sponsoredMsisdn, int position) {
        JSONObject data = new JSONObject();
        try {
            data.put("msisdn", msisdn);
            data.put("sponsoredMsisdn", sponsoredMsisdn);
            data.put("accessToken", CommonUtils.getUser().getAccessToken());
            data.put("deviceId", CommonUtils.getDeviceId(getContext()));
            data.put("channel", "MOBILE");
            data.put("appVersion", "46");
            data.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            data.put("locale", Localization.isArabic() ? "ar" : "fr");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.addNumber(data);

    }

    @Override
    public void updateNumber(String newNumber, int position) {
        update(newNumber, position);
    }


    /**
     * Builds a change request replacing the row's current number with newNumber, spaces removed;
     * position must index into users, since the old number is read from that row.
     */
    public void update(String newNumber, int position) {
        JSONObject data = new JSONObject();
        try {
            data.put("msisdn", CommonUtils.getUser().getMsisdn());
            data.put("oldSponsoredMsisdn", users.get(position).getSponsoredMsisdn());
            data.put("newSponsoredMsisdn", newNumber.replaceAll(" ", ""));
            data.put("accessToken", CommonUtils.getUser().getAccessToken());
            data.put("deviceId", CommonUtils.getDeviceId(getContext()));
            data.put("channel", "MOBILE");
            data.put("appVersion", "46");
            data.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            data.put("locale", Localization.isArabic() ? "ar" : "fr");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As with the other builders, an exception while filling the payload is printed and the
        // partial payload is still sent.
        mPresenter.updateNumber(data);

    }

    @Override
    public void onContactClicked(int contactClickedPosition) {
        this.contactClickedPosition = contactClickedPosition;
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent pickContact = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                        pickContact.setType(Phone.CONTENT_TYPE); // Will implicitely filter on only phone
                        // Starting only when some app handles the intent avoids an
                        // ActivityNotFoundException; otherwise the tap does nothing.
                        if (pickContact.resolveActivity(getActivity().getPackageManager()) != null)
                            startActivityForResult(pickContact, 1);

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.getRequestedPermission();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system permission prompt without showing a
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void openEditDialog(int contactClickedPosition) {
        this.contactClickedPosition = contactClickedPosition;
        SponsorDialog dialog = SponsorDialog.newInstance(getMessage(), getConfirmMessage(), false,
                "confirm");
        dialog.setInterface(this);
        dialog.show(getFragmentManager());
    }

    /**
     * Modify popup text in the current language, from the last response.
     */
    private String getMessage() {
        if (Localization.isArabic()) {
            return mResponse.getModifySponsoredUserPopUPMessageAR();

        } else {
            return mResponse.getModifySponsoredUserPopUPMessageFR();

        }
    }

    /**
     * Accepted-modification popup text in the current language, from the last response.
     */
    private String getConfirmMessage() {
        if (Localization.isArabic()) {
            return mResponse.getModifySponsoredUserAcceptedPopUPMessageAR();

        } else {
            return mResponse.getModifySponsoredUserAcceptedPopUPMessageFR();

        }
    }
}
