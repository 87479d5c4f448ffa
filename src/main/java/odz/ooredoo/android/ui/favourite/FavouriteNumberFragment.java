/*
 * Manages a short list of favourite phone numbers that the user can add, replace or remove. They
 * are shown in a RecyclerView of fixed slots, with an activation layout instead when the server
 * list is empty. setUp builds empty slots and asks the presenter for the list, and
 * displayFavourite lays the server entries over those slots and rebuilds
 * FriendsAndFamilyNumbersAdapter. Edits are driven by adapter callbacks and dialogs: a slot
 * position and number are stored in fields first, then read back by later calls such as
 * modifiyNumber, updateList and payedPayment, so each of these depends on the earlier step having
 * run. Every edit becomes a JSON request handed to the presenter through updateFriendList, and a
 * Countly timed event spans from setUp to onDestroyView.
 */
package odz.ooredoo.android.ui.favourite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import odz.ooredoo.android.data.network.model.FavouriteResponse;
import odz.ooredoo.android.data.network.model.FnfList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.dialogs.NumberDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteNumberFragment extends BaseFragment implements
        FragmentFavouriteMvpView, FriendsAndFamilyNumbersAdapter.FNFModifications {

    public static final String TAG = "FavouriteNumberFragment";

    @Inject
    FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView> mPresenter;

    @BindView(R.id.rvNumbers)
    RecyclerView rvNumbers;
    @BindView(R.id.layout_confirm_register)
    RelativeLayout rlActivate;

    private FavouriteResponse mFavouriteResponse;

    /**
     * mType holds the operation code of the last request and is read by updateStatus. mPosition is
     * the slot deleteNnumber picked. contactClickedPosition is the slot whose contact picker is
     * open, kept because the picker result carries no position.
     */
    private int mType, mPosition, contactClickedPosition, updatePosition;


    private FriendsAndFamilyNumbersAdapter adapter;
    private ArrayList<FnfList> fnfEntities;
    private boolean maximumTransactionsReached;
    /**
     * Number of slots shown; setUp lowers it to 1 for provider ids 534 and 1180.
     */
    private int limit = 3;
    private String mobile,number;

    private boolean isOld = false;
    /**
     * Tag passed to showPriceWarning, which payedPayment compares with "add" and "modifiy"; while
     * it is empty neither branch matches.
     */
    private String token = "";
    private String eventName = "FAMILY_AND_FRIENDS";
    /**
     * Countly segmentation: setUp adds the language and the user's number, and onDestroyView adds
     * the rate plan before ending the event.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    /**
     * Attaches an empty Bundle so that getArguments() in onViewCreated returns a bundle even when
     * the caller adds nothing.
     */
    public static FavouriteNumberFragment newInstance() {
        Bundle args = new Bundle();
        FavouriteNumberFragment fragment = new FavouriteNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        // Injection, view binding and attaching this view to the presenter all happen only when an
        // activity component exists.
        ActivityComponent component = getActivityComponent();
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
        // When both notification keys are present, the dashboard activity buys the bundle. The
        // keys are then removed so the purchase is not started again if the view is recreated for
        // the same fragment instance.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Starts a timed Countly event that onDestroyView ends together with the segmentation map.
        Countly.sharedInstance().startEvent(eventName);
        if (Localization.isArabic() == false) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }

        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNumbers.setLayoutManager(mLayoutManager);
        // Fills the list with limit placeholder slots, each with an empty number, position -1, and
        // marked new and enabled. With limit 3 the list starts as three empty rows that
        // displayFavourite later overwrites.
        fnfEntities = new ArrayList<>();
        if (CommonUtils.getUser().getProviderId() == 534 || CommonUtils.getUser().getProviderId() == 1180) {
            limit = 1;
        }
        for (int i = 0; i < limit; i++) {
            FnfList entity = new FnfList();
            entity.setDisabled(false);
            entity.setMsisdn("");
            entity.setPosition(-1);
            entity.setNew(true);
            entity.setEnabled(true);
            fnfEntities.add(entity);
        }
        // Asks the presenter for this device's list; the placeholder slots must exist first
        // because displayFavourite indexes into fnfEntities.
        mPresenter.getFriendList(CommonUtils.getDeviceId(getContext()));

    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // The Countly event is ended, with count 1 and sum 1.0, only when the dashboard header is
        // loaded, since the rate plan name comes from it.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (Localization.isArabic() == false) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
            Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1.0);
        }
        super.onDestroyView();
    }

    @Override
    public void displayFavourite(FavouriteResponse mFavouriteResponse) {
        rlActivate.setVisibility(View.GONE);
        rvNumbers.setVisibility(View.VISIBLE);
        // Kept for getPriceMsg, showPriceWarning and the adapters built later by onAjouterClicked
        // and modifiyNumber.
        this.mFavouriteResponse = mFavouriteResponse;
        // Slots the server no longer fills (after a delete) become empty rows again.
        for (int i = mFavouriteResponse.getFnfList().size(); i < fnfEntities.size(); i++) {
            fnfEntities.get(i).setMsisdn("");
            fnfEntities.get(i).setNew(true);
        }
        // An empty server list shows the activation layout instead of numbers.
        if (this.mFavouriteResponse.getFnfList().size() < 1) {
            rlActivate.setVisibility(View.VISIBLE);
            rvNumbers.setVisibility(View.GONE);
        }
        // Server entries replace the placeholder objects slot by slot. With three slots and two
        // server entries, slots 0 and 1 become the server objects, and slot 2 was already reset
        // above to an empty new row. A fresh adapter is built each time; with an empty server list
        // the previous adapter stays attached.
        if (this.mFavouriteResponse.getFnfList().size() > 0) {
            for (int i = 0; i < mFavouriteResponse.getFnfList().size(); i++) {
                fnfEntities.set(i, this.mFavouriteResponse.fnfList.get(i));
            }
            adapter = new FriendsAndFamilyNumbersAdapter(getPriceMsg(this.mFavouriteResponse), getActivity(), fnfEntities, this,"", this.mFavouriteResponse.maximumTransactionsReached,isOld);
            rvNumbers.setAdapter(adapter);

        }
    }

    @Override
    public void updateStatus() {
        // Reloads the list after a successful update; when the last request was a delete (mType
        // 0), the activation layout is shown.
        mPresenter.getFriendList(CommonUtils.getDeviceId(getContext()));
        if (mType == 0) {
            rlActivate.setVisibility(View.VISIBLE);
            if (CommonUtils.getUser().getProviderId() == 534 || CommonUtils.getUser().getProviderId() == 1180 && fnfEntities.size() > 1) {
                rlActivate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateStatusFailure() {
        // On failure the list is still reloaded, and the slot at mPosition, which deleteNnumber
        // sets, is shown as not enabled.
        mPresenter.getFriendList(CommonUtils.getDeviceId(getContext()));
        fnfEntities.get(mPosition).setEnabled(false);
        rvNumbers.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns "" before any response has arrived; otherwise returns the price message in Arabic or
     * French to match the current locale.
     */
    private String getPriceMsg(FavouriteResponse mFavouriteResponse) {
        if (mFavouriteResponse == null)
            return "";
        else {
            if (Localization.isArabic())
                return mFavouriteResponse.getFnfPriceMsgAr();
            else
                return mFavouriteResponse.getFnfPriceMsgFr();
        }
    }

    @Override
    public void addNumber(String mobile, int mPosition) {
        JSONObject object = new JSONObject();
        try {
            // The slot shows the new number before the request is sent, so the row reflects it at
            // once.
            fnfEntities.get(mPosition).setMsisdn(mobile);
            // Request body: the user's own number without spaces, the access token and the device
            // id, plus a one-element fnfList holding the target and operation 1. modifyNumber uses
            // operation 2 and updateList uses operation 0.
            object.put("msisdn", CommonUtils.getUser().getMsisdn().replaceAll(" ", ""));
            object.put("accessToken", CommonUtils.getUser().getAccessToken());
            object.put("deviceId", CommonUtils.getDeviceId(getContext()));


            JSONObject fnfObject = new JSONObject();
            fnfObject.put("targetMsisdn", mobile.trim().replaceAll(" ", ""));
            fnfObject.put("operation", 1);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(fnfObject);
            object.put("fnfList", jsonArray);
            object.put("channel", "MOBILE");
            object.put("appVersion", "46");
            object.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            object.put("locale", Localization.isArabic() ? "ar" : "fr");
            object.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            object.put("tmCode", CommonUtils.getUser().getTmCode());
            // Sent from inside the try, so any exception while building the body skips the request
            // and is only logged.
            updateFriendList(object, mPosition, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteNnumber(String mobile, int mPosition) {
        // Stores the slot and number, which updateList later reads to build the delete request.
        // The dialog opened here shows the prompt followed by the slot's current number.
        this.mPosition = mPosition;
        this.mobile = mobile;
        NumberDialog.newInstance(getString(R.string.f_and_f_ask_delete) + fnfEntities.get(mPosition).getMsisdn(), false, "modifiy").show(getFragmentManager());
    }

    @Override
    public void modifyNumber(String oldMobile, String newMobile, int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("msisdn", CommonUtils.getUser().getMsisdn().replaceAll(" ", ""));
            object.put("accessToken", CommonUtils.getUser().getAccessToken());
            object.put("deviceId", CommonUtils.getDeviceId(getContext()));

            // The replacement entry carries both numbers, each trimmed and stripped of spaces,
            // with operation 2.
            JSONObject fnfObject = new JSONObject();
            fnfObject.put("targetMsisdn", newMobile.trim().replaceAll(" ", ""));
            fnfObject.put("operation", 2);
            fnfObject.put("oldMsisdn", oldMobile.trim().replaceAll(" ", ""));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(fnfObject);
            object.put("fnfList", jsonArray);
            object.put("channel", "MOBILE");
            object.put("appVersion", "1.46.1");
            object.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            object.put("locale", Localization.isArabic() ? "ar" : "fr");
            object.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            object.put("tmCode", CommonUtils.getUser().getTmCode());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateFriendList(object, position, 1);
    }

    @Override
    public void onNumberDeleted() {
        // Hides the list when the adapter has no rows, except with a single slot, where the list
        // stays visible. The activation layout is shown in every case.
        if (rvNumbers.getAdapter().getItemCount() < 1) {
            rvNumbers.setVisibility(View.GONE);
            if (limit == 1)
                rvNumbers.setVisibility(View.VISIBLE);
        }
        rlActivate.setVisibility(View.VISIBLE);
        rlActivate.requestLayout();
    }

    @Override
    public void onContactClicked(int mPosition) {
        // Remembered because onActivityResult receives no slot index.
        this.contactClickedPosition = mPosition;
        // Asks for READ_CONTACTS through Dexter. The contact picker starts only when the
        // permission is granted, using request code 1, which onActivityResult matches.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                Uri.parse("content://contacts"));
                        // Setting the phone content type limits the picker to phone entries, so
                        // the returned Uri points at a phone data row.
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // On denial nothing is shown and the picker is not opened.
                        response.getRequestedPermission();
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear without
                        // a custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    @Override
    public void showFavouriteError(String message) {
        onDialogError(message, false, "");
    }

    @Override
    public void showPriceWarning(String token) {
        // Stores the tag for payedPayment. The paid-operation dialog appears only when the loaded
        // response is charged, so displayFavourite must have run first.
        this.token = token;
        if (mFavouriteResponse.charged) {
            NumberDialog.newInstance(getString(R.string.f_and_f_ask) + " " + getPriceMsg(mFavouriteResponse), false, "paied").show(getFragmentManager());
        }
    }

    @OnClick(R.id.layout_confirm_register)
    public void onAjouterClicked() {
        // Switches from the activation layout to the list. With a single slot and an empty list,
        // one empty new slot is recreated so there is a row to fill.
        rvNumbers.setVisibility(View.VISIBLE);
        rlActivate.setVisibility(View.GONE);
        if (limit == 1 && fnfEntities.size() == 0) {
            for (int i = 0; i < limit; i++) {
                FnfList entity = new FnfList();
                entity.setDisabled(false);
                entity.setMsisdn("");
                entity.setPosition(-1);
                entity.setNew(true);
                entity.setEnabled(true);
                fnfEntities.add(entity);
            }
        }
        adapter = new FriendsAndFamilyNumbersAdapter(getPriceMsg(mFavouriteResponse), getActivity(), fnfEntities, this,"", maximumTransactionsReached,isOld);
        rvNumbers.setAdapter(adapter);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // Phone.NUMBER is the same column as Phone.DATA1, which is read below.
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                    Cursor c;
                    try {
                        c = getActivity().getContentResolver().query(contactData, projection, null,
                                null, null);

                        if (c != null && c.moveToFirst()) {
                            String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                            c.close();
                            // strip formatting characters, then the Algerian country prefix if present
                            number = number.trim().replace(" ", "");
                            number = number.replaceAll("\\s+", "");
                            number= number.replace("-", "").replace("+", "").replace("(", "").replace(")", "");
                            // Length decides the outcome: under 10 characters is rejected, exactly
                            // 10 is checked as it is, and a longer number with a 213 prefix keeps
                            // its last 9 digits behind a leading 0. Example: "+213 555-12-34-56"
                            // becomes "213555123456" (12 characters), then "0" + "555123456" gives
                            // "0555123456".
                            if (number.length() < 10) {
                                onDialogError(getActivity().getString(R.string.invalid_mobile_number), false, "");
                            } else if (number.length() == 10) {
                                checkNumber(number, contactClickedPosition);
                            } else if (number.startsWith("00213") || number.startsWith("213") || number.startsWith("0213")) {
                                number = "0" + number.substring(number.length() - 9, number.length());
                                if (number.length() == 10) {
                                    checkNumber(number, contactClickedPosition);
                                } else {
                                    onDialogError(getActivity().getString(R.string.invalid_mobile_number), false, "");
                                }
                            } else {
                                onDialogError(getActivity().getString(R.string.invalid_mobile_number), false, "");
                            }
                        }
                    } catch (Exception e) {
                        // Any failure in the query or parsing is logged and the picked contact is
                        // ignored.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Stores the number for modifiyNumber. A number equal to the user's own msisdn, ignoring
     * spaces, is rejected; otherwise a confirmation dialog is shown.
     */
    private void checkNumber(String number, int mPosition) {
        this.number = number;
        if (number.replaceAll(" ", "").trim().equalsIgnoreCase(CommonUtils.getUser().getMsisdn())) {
            onDialogError(getString(R.string.invalid_mobile_number), false, "");
        }else {
            NumberDialog.newInstance(getString(R.string.f_and_f_ask), false, "").show(getFragmentManager());
        }
    }

    /**
     * Uses contactClickedPosition and number, set by onContactClicked and checkNumber. A new slot
     * becomes an add. An existing slot with a different number is updated locally, the adapter is
     * rebuilt so the row shows it, and a modify request is sent with the old number. An unchanged
     * number sends nothing.
     */
    public void modifiyNumber() {
        if (fnfEntities.get(contactClickedPosition).isNew()) {
            addNumber(number, contactClickedPosition);
        } else if (!fnfEntities.get(contactClickedPosition).isNew() && !fnfEntities.get(contactClickedPosition).getMsisdn().replaceAll(" ", "").trim().equalsIgnoreCase(number.replaceAll(" ", "").trim())) {
            String offNum = fnfEntities.get(contactClickedPosition).getMsisdn();
            fnfEntities.get(contactClickedPosition).setMsisdn(number);
            adapter = new FriendsAndFamilyNumbersAdapter(getPriceMsg(mFavouriteResponse), getActivity(), fnfEntities, this,"", maximumTransactionsReached,isOld);
            rvNumbers.setAdapter(adapter);
            modifyNumber(offNum, number.replaceAll(" ", "").trim(), contactClickedPosition);
        }
    }

    /**
     * Builds an operation 0 request from the mobile and mPosition stored by deleteNnumber, so it
     * must follow that call. The resulting mType 0 then makes updateStatus show the activation
     * layout.
     */
    public void updateList() {
        JSONObject object = new JSONObject();
        try {
            object.put("msisdn", CommonUtils.getUser().getMsisdn().replaceAll(" ", ""));
            object.put("accessToken", CommonUtils.getUser().getAccessToken());
            object.put("deviceId", CommonUtils.getDeviceId(getContext()));

            JSONObject fnfObject = new JSONObject();
            fnfObject.put("targetMsisdn", mobile.trim().replaceAll(" ", ""));
            fnfObject.put("operation", 0);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(fnfObject);
            object.put("fnfList", jsonArray);
            object.put("channel", "MOBILE");
            object.put("appVersion", "1.46.1");
            object.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            object.put("locale", Localization.isArabic() ? "ar" : "fr");
            object.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            object.put("tmCode", CommonUtils.getUser().getTmCode());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateFriendList(object, mPosition, 0);
    }

    /**
     * mType is stored before the presenter call so that updateStatus and updateStatusFailure read
     * the type of this request.
     */
    private void updateFriendList(JSONObject object, int position, int mType) {
        this.mType = mType;
        this.updatePosition = position;
        mPresenter.updateNumber(object);
    }

    /**
     * Runs the adapter action matching the tag stored by showPriceWarning; any other tag does
     * nothing. An adapter must already be set.
     */
    public void payedPayment() {
        if (token.equalsIgnoreCase("add")) {
            adapter.addNumber();
        } else if (token.equalsIgnoreCase("modifiy")) {
            adapter.modifyNumber();
        }
    }
}
