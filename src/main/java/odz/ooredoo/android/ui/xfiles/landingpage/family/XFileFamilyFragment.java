/*
 * Screen where an X-File user views and sets family-and-friends numbers. setUp creates one or two
 * empty slots, depending on the user's provider id, and asks the presenter for the saved list.
 * displayFavourite copies the saved entries over those slots and builds the adapter. A number
 * reaches a slot either by typing it or by picking a contact, which is cleaned, checked and placed
 * into the row through the adapter. Confirming opens XFileNumberDialog, and updateList then sends
 * the number through addNumber. The fields number, contactClickedPosition, updatePosition and
 * previousMsisdn carry the state from one step to the next.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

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

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.FavouriteResponse;
import odz.ooredoo.android.data.network.model.FnfList;
import odz.ooredoo.android.data.network.model.XFileFavouriteResponse;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileNumberDialog;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;
import org.json.JSONObject;


public class XFileFamilyFragment extends BaseFragment implements XFileFragmentFavouriteMvpView ,XFileFamilyAdapter.FNFModifications,FamilyNumberInterface{

    public static final String TAG = "XFileFamilyFragment";
    private XFileFamilyAdapter adapter;
    private ArrayList<FnfList> fnfEntities;
    /**
     * Number of slots shown. setUp lowers it to 1 for two provider ids.
     */
    private int limit = 2;
    /**
     * Row of the last update request, which updateStatusFailure reads to know which entry to
     * restore.
     */
    private int updatePosition;
    /**
     * Request type recorded by updateFriendList. addNumber always passes 1, and updateStatus shows
     * the activate layout only for type 0.
     */
    private int mType;
    private XFileFavouriteResponse mFavouriteResponse;
    /**
     * Row that a contact pick or a confirm dialog applies to. onContactClicked, displayDialog,
     * onActivityResult and updateList all share it.
     */
    private int contactClickedPosition = 0;
    private boolean isOld = false;
    /**
     * Number waiting to be sent. checkNumber and displayDialog set it, and updateList reads it.
     */
    private String number;
    /**
     * Value the row held before the last addNumber call.
     */
    private String previousMsisdn = "";
    private boolean maximumTransactionsReached;
    @Inject
    XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView> mPresenter;

    @BindView(R.id.layout_confirm_register)
    RelativeLayout rlActivate;

    @BindView(R.id.rvNumbers)
    RecyclerView rvNumbers;

    public static XFileFamilyFragment newInstance() {
        Bundle args = new Bundle();
        XFileFamilyFragment fragment = new XFileFamilyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xfile_fnf, container, false);
        // Injection, view binding and presenter attachment happen only when an activity component
        // exists. Without one, mPresenter and the bound views stay null.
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
        // When a notification supplies both extras, the activity buys the bundle, and the keys are
        // then removed so that a later view creation does not buy it again. getArguments() is
        // non-null for instances built by newInstance.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNumbers.setLayoutManager(llm);
        fnfEntities = new ArrayList<>();
        // These two provider ids get a single slot instead of two.
        if (CommonUtils.getUser().getProviderId() == 534 || CommonUtils.getUser().getProviderId() == 1180) {
            limit = 1;
        }
        // Placeholders with an empty msisdn, which the adapter shows as free, editable slots.
        for (int i = 0; i < limit; i++) {
            FnfList fnfEntity = new FnfList();
            fnfEntity.setDisabled(false);
            fnfEntity.setMsisdn("");
            fnfEntity.setPosition(-1);
            fnfEntity.setNew(true);
            fnfEntity.setEnabled(true);
            fnfEntities.add(fnfEntity);
        }
        mPresenter.getFriendList(CommonUtils.getDeviceId(getContext()));
    }

    @Override
    public void displayFavourite(XFileFavouriteResponse response) {
        rlActivate.setVisibility(View.GONE);
        rvNumbers.setVisibility(View.VISIBLE);
        this.mFavouriteResponse = response;

        // With no saved entries, showInitialView builds the adapter over the empty placeholders.
        if (mFavouriteResponse.getXfileFnfList().size() < 1) {
            showInitialView();
        }
        if (mFavouriteResponse.getXfileFnfList().size() > 0) {
            // Saved entries replace placeholders by index. This assumes the server returns no more
            // entries than there are slots, since set throws IndexOutOfBoundsException past the
            // end.
            for (int i = 0; i < response.getXfileFnfList().size(); i++) {
                fnfEntities.set(i, mFavouriteResponse.getXfileFnfList().get(i));
            }
            // getPriceMsg(null) yields an empty string, and the adapter stores it without reading
            // it.
            adapter = new XFileFamilyAdapter(getContext(), fnfEntities, this, getPriceMsg(null), maximumTransactionsReached, isOld);
            rvNumbers.setAdapter(adapter);
        }
    }

    /**
     * Picks the Arabic or French message according to the app language. A null response gives an
     * empty string.
     */
    private String getPriceMsg(FavouriteResponse response) {
        if (response == null) {
            return "";
        } else {
            return Localization.isArabic() ? response.getFnfPriceMsgAr() : response.getFnfPriceMsgFr();
        }
    }

    @Override
    public void updateStatus() {
        // Fetches the list again so the rows show what the server now holds.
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
        // Puts back what the row held before addNumber wrote the refused number into it.
        fnfEntities.get(updatePosition).setMsisdn(previousMsisdn);
        // The null check covers a failure that arrives before any adapter has been built.
        if (adapter != null) adapter.notifyItemChanged(updatePosition);
    }

    @Override
    public void onContactClicked(final int position) {
        // Remembered so that onActivityResult knows which row the picked contact fills.
        this.contactClickedPosition = position;
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Opens the phone-number picker. Request code 1 is the code
                        // onActivityResult checks.
                        Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial leaves the screen unchanged.
                        response.getRequestedPermission();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system show the permission prompt again.
                        token.continuePermissionRequest();
                    }
                })

                .check();
    }

    @Override
    public void displayDialog(String msisdn, int position) {
        // Kept so that updateList can send it, into this row, once the dialog is confirmed.
        number = msisdn;
        contactClickedPosition = position;
        // The dialog takes no number; the number and row are kept in fields for updateList.
        XFileNumberDialog dialog = XFileNumberDialog.newInstance(getString(R.string.f_and_f_ask), false, "");
        dialog.show(getFragmentManager());
    }

    @OnClick(R.id.layout_confirm_register)
    public void onAjouterClicked() {
        showInitialView();
    }

    /**
     * Shows the list in place of the activate layout and rebuilds the adapter. Slots are added
     * again only when limit is 1 and the list is empty. setUp already fills fnfEntities, so in the
     * usual flow the existing slots are reused.
     */
    private void showInitialView() {
        rvNumbers.setVisibility(View.VISIBLE);
        rlActivate.setVisibility(View.GONE);
        if (limit == 1 && fnfEntities.size() == 0) {
            for (int i = 0; i < limit; i++) {
                FnfList fnfEntity = new FnfList();
                fnfEntity.setDisabled(false);
                fnfEntity.setMsisdn("");
                fnfEntity.setPosition(-1);
                fnfEntity.setNew(true);
                fnfEntity.setEnabled(true);
                fnfEntities.add(fnfEntity);
            }
        }
        adapter = new XFileFamilyAdapter(getActivity(), fnfEntities, this, getPriceMsg(null), maximumTransactionsReached, isOld);
        rvNumbers.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // This local shadows the field. checkNumber copies the cleaned result into the field.
        String number;
        if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            final String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor;
            try {
                // Reads only the NUMBER column of the chosen contact.
                cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    final int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    number = cursor.getString(numberIndex);
                    cursor.close();
                    // Strips whitespace, dashes, plus signs and parentheses. For example, "+213
                    // (555) 12-34-56" becomes "213555123456", and the branch below then turns it
                    // into "0555123456".
                    number = number.trim();
                    number = number.replace(" ", "");
                    number = number.replaceAll("\\s+", "");
                    number = number.replace("-", "");
                    number = number.replace("+", "");
                    number = number.replace("(", "");
                    number = number.replace(")", "");
                    // Exactly 10 digits is taken as a local number. Longer numbers with an
                    // international prefix become 0 and their last 9 digits, e.g. "00213555123456"
                    // gives "0555123456".
                    if (number.length() < 10) {
                        onDialogError(getActivity().getString(R.string.invalid_mobile_number), false, "");
                    } else if (number.length() == 10) {
                        checkNumber(number, contactClickedPosition);
                    } else if ((number.startsWith("00213") || number.startsWith("213") || number.startsWith("0213"))) {
                        // A 0 and the last 9 digits always make 10 characters, so the else
                        // branch below cannot run.
                        String newNumber = "0" + number.substring(number.length() - 9, (number.length()));
                        if (newNumber.length() == 10) {
                            checkNumber(newNumber, contactClickedPosition);
                        } else {
                            onDialogError(getActivity().getString(R.string.invalid_mobile_number), false, "");
                        }
                    } else {
                        // Numbers longer than 10 digits without one of the three prefixes are
                        // rejected.
                        onDialogError(getActivity().getString(R.string.invalid_mobile_number), false, "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the field even when the number is then rejected.
     */
    private void checkNumber(String number, int position) {
        this.number = number;
        // Rejects the user's own number, compared with spaces removed and case ignored.
        if (number.replaceAll(" ", "").trim().equalsIgnoreCase(CommonUtils.getUser().getMsisdn())) {
            onDialogError(getString(R.string.invalid_mobile_number), false, "");
        } else {
            // The adapter must already exist here. updateNumber shows the number in the row, where
            // the user then confirms it.
            adapter.updateNumber(position, number);
        }
    }

    @Override
    public void updateList() {
        // Uses the number and the row of the last confirm dialog.
        addNumber(number, contactClickedPosition);
    }

    @Override
    public void addNumber(String number, int position) {
        // Builds the request body for the presenter.
        JSONObject objGetBusinessList = new JSONObject();
        try {
            // The local entry is updated before the request is sent; updateStatusFailure puts the
            // previous value back if the server refuses it.
            String old = fnfEntities.get(position).getMsisdn();
            previousMsisdn = old == null ? "" : old;
            fnfEntities.get(position).setMsisdn(number);
            // Sends the user's own msisdn and the target number with spaces removed, the session
            // and device data, and a description of the client. The locale follows the app
            // language.
            objGetBusinessList.put("msisdn", CommonUtils.getUser().getMsisdn().replaceAll(" ", ""));
            objGetBusinessList.put("accessToken", CommonUtils.getUser().getAccessToken());
            objGetBusinessList.put("deviceId", CommonUtils.getDeviceId(getContext()));
            objGetBusinessList.put("fnfMsisdn", number.trim().replaceAll(" ", ""));
            objGetBusinessList.put("channel", "MOBILE");
            objGetBusinessList.put("appVersion", "46");
            objGetBusinessList.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            objGetBusinessList.put("locale", Localization.isArabic() ? "ar" : "fr");
            objGetBusinessList.put("isB2BAdmin", CommonUtils.getUser().getIsB2BAdmin());
            objGetBusinessList.put("tmCode", CommonUtils.getUser().getTmCode());
            updateFriendList(objGetBusinessList, position, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the type and row before calling the presenter, so the status callbacks can find the
     * request they answer.
     */
    private void updateFriendList(JSONObject objGetBusinessList, int position, int i) {
        mType = i;
        updatePosition = position;
        mPresenter.updateNumber(objGetBusinessList);
    }
}
