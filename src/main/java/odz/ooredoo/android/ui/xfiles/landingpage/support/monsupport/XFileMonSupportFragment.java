/*
 * Shows the signed-in user's name, number, active recharge profile and a chosen avatar, and lets
 * the user switch profile, language and avatar. setUp asks the presenter for the active profile.
 * setActiveProfile stores it, draws it, and then asks for the full list. When the list arrives,
 * displayProfileList builds the adapter, so the stored profile must be set before the list comes
 * in. Picking a row opens a confirm bar that holds the chosen id until confirm sends it or close
 * drops it. The avatar goes from camera or gallery through a square crop, and its URI is saved in
 * a preference keyed by the user's number.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zcw.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.RechargementProfile;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.xfiles.landingpage.SettingInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileImageCaptureDialog;
import odz.ooredoo.android.utils.CameraUtils;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.ImagePath_MarshMallow;
import odz.ooredoo.android.utils.Localization;

import static android.app.Activity.RESULT_OK;

/**
 * The overrides from its three interfaces are the entry points for presenter results, for row
 * selection in the profile list and for the camera, gallery and remove image actions.
 */
public class XFileMonSupportFragment extends BaseFragment implements XFileMonSupportFragmentMvpView, ProfileListener, ImageAttachListener {

    public static final String TAG = "XFileMonSupportFragment";

    @BindView(R.id.imgProfile)
    ImageView imgProfile;

    @BindView(R.id.txtProfile)
    XfileCustomFontTextView txtProfile;

    @BindView(R.id.txt_user_prefix)
    CustomFontTextView txtUser;

    @BindView(R.id.txtUserName)
    XfileCustomFontTextView txtUserName;

    @BindView(R.id.txtMobile)
    XfileCustomFontTextView txtMobile;

    @BindView(R.id.toggele_arabic)
    ToggleButton arabicToggle;

    @BindView(R.id.toggele_france)
    ToggleButton franceToggle;

    @BindView(R.id.profile_image)
    CircleImageView circleImageView;

    /**
     * Injected in onCreateView, and only when the host supplies an activity component there.
     */
    @Inject
    XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView> mPresenter;

    /**
     * The language toggles use this to ask the host for a locale change; it is set while attached
     * and null after detach.
     */
    private SettingInterface listener;

    private ProfileListAdapter profileListAdapter;

    /**
     * The last active profile from the presenter. Its id marks the selected row whenever the
     * adapter is built, so it must be set before displayProfileList or updateProfileList runs.
     */
    private RechargementProfile rechargementProfile;

    /**
     * Cached so updateProfileList can rebuild the adapter after a failed change without another
     * request.
     */
    private List<RechargementProfile> mProfileList;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.confirmLayout)
    LinearLayout confirmLayout;

    /**
     * The id picked in the confirm bar, held between ConfirmProfileCheck and onConfirmIconClicked;
     * close leaves it, and the next pick overwrites it.
     */
    private String profileId;

    /**
     * Request codes are told apart in onActivityResult; the crop step uses 203, so neither of
     * these may take that value.
     */
    private static final int TAKE_GALLERY_PICTURE = 2;
    private static final int TAKE_PICTURE = 1;
    private String getImageUrl = "";
    /**
     * The file the camera app writes into, read back when its result comes in.
     */
    private Uri imageUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the camera target lets a capture result still find its file if the fragment
        // was recreated while the camera app was open.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        // Installs an empty VM policy so file URIs can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    public static XFileMonSupportFragment newInstance() {
        Bundle args = new Bundle();
        XFileMonSupportFragment fragment = new XFileMonSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SettingInterface, or this cast throws.
        listener = (SettingInterface) context;
    }

    @Override
    public void onDetach() {
        // Dropped before super.onDetach so the fragment keeps no reference to the old activity.
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_fragment_mon_support, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach all depend on the component; the unbinder
        // is handed to the base class.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }
    @Override
    protected void setUp(View view) {
        // Starts the load chain: the active profile comes back through setActiveProfile, which
        // then requests the list.
        mPresenter.getActiveProfile(CommonUtils.getDeviceId(getContext()));
    }

    /**
     * Reads the cached user on each call. Name and initials are filled only when both names are
     * non-null, and the number is always set. For example, first name "ab" and last name "cd" give
     * "ab cd" and initials "AC".
     */
    private void setUserData(){
        if(CommonUtils.getUser().getLastName() != null && CommonUtils.getUser().getFirstName() != null) {
            txtUserName.setText(CommonUtils.getUser().getFirstName() + " " + CommonUtils.getUser().getLastName());
            // The initials take the first character of each name; an empty name adds nothing.
            txtUser.setText((CommonUtils.getUser().getFirstName().isEmpty() ? "" : CommonUtils.getUser().getFirstName().substring(0, 1).toUpperCase())
                    + (CommonUtils.getUser().getLastName().isEmpty() ? "" : CommonUtils.getUser().getLastName().substring(0, 1).toUpperCase()));
        }else {
            txtUser.setText("");
            txtUserName.setText("");
        }
        txtMobile.setText(CommonUtils.getUser().getMsisdn());
    }

    @Override
    public void displayProfileList(List<RechargementProfile> mProfileList) {
        this.mProfileList = mProfileList;
        // A new adapter is built on every delivery, with the active id passed in so that row shows
        // as selected; this reads rechargementProfile, which setActiveProfile sets first.
        profileListAdapter = new ProfileListAdapter(mProfileList, getContext(),rechargementProfile.getProfileId());
        profileListAdapter.setProfileInterface(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(profileListAdapter);
        // The two toggles act as a pair. Turning one on changes the language only when the other
        // language is current and a network is up; otherwise an error dialog shows and the toggle
        // turns back off.
        franceToggle.setOnToggleChanged (new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    if (Localization.isArabic() && isNetworkConnected()) {
                        listener.changeLanguage("fr");
                        arabicToggle.setToggleOff();
                    }else{
                        onDialogError(R.string.checkInternetConnection);
                        franceToggle.setToggleOff();
                    }
                }else {
                    // Turning off the toggle that is already on is undone at once, so one of the
                    // two always stays on.
                    franceToggle.setToggleOn();
                }

            }
        });

        // Mirror of the French toggle with the languages swapped.
        arabicToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    if(!Localization.isArabic() && isNetworkConnected()) {
                        listener.changeLanguage("ar");
                        franceToggle.setToggleOff();
                    }else{
                        onDialogError(R.string.checkInternetConnection);
                        arabicToggle.setToggleOff();
                    }

                } else {
                    arabicToggle.setToggleOn();
                }
            }
        });


        arabicToggle.setAnimate(true);
        franceToggle.setAnimate(true);

        // The starting positions follow the current locale: Arabic turns the Arabic toggle on, and
        // any other locale turns the French one on.
        if(Localization.isArabic()) {
            arabicToggle.setToggleOn();
            franceToggle.setToggleOff();
        }else{
            arabicToggle.setToggleOff();
            franceToggle.setToggleOn();
        }
    }

    /**
     * Draws the profile image or label and then requests the list. The field is assigned first
     * because displayProfileList reads its id. The avatar comes from the preference keyed by
     * "UserImage" plus the number, and an empty value hides it.
     */
    @Override
    public void setActiveProfile(RechargementProfile rechargementProfile) {
        this.rechargementProfile = rechargementProfile;
        setProfileImage(rechargementProfile.getProfileId());
        // The label uses the Arabic or French profile name to match the locale.
        txtProfile.setText(Localization.isArabic() ? rechargementProfile.getProfileAr() : rechargementProfile.getProfileFr());
        mPresenter.getProfilesData(CommonUtils.getDeviceId(getContext()));
        setUserData();

        String imgDecodableString = CommonUtils.getPreference(getContext(),"UserImage"+CommonUtils.getUser().getMsisdn());
        if(imgDecodableString.length() > 0) {
            circleImageView.setVisibility(View.VISIBLE);
            circleImageView.setImageURI(Uri.parse(imgDecodableString));
            circleImageView.invalidate();
        }else {
            circleImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the three known ids picks its own background. Any other id hides the image and shows
     * the text label; for a known id the label's visibility is left as it was.
     */
    private void setProfileImage(String profileId) {
        imgProfile.setVisibility(View.VISIBLE);
        if(profileId.equalsIgnoreCase("2707")){
            imgProfile.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.hashta_7));
        }else if(profileId.equalsIgnoreCase("2715")){
            imgProfile.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.hashta_15));
        }else if(profileId.equalsIgnoreCase("2730")){
            imgProfile.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.hashta_30));
        }else{
            txtProfile.setVisibility(View.VISIBLE);
            imgProfile.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateProfile() {
        mPresenter.getActiveProfile(CommonUtils.getDeviceId(getContext()));
    }

    @Override
    public void updateProfileList() {
        profileListAdapter = new ProfileListAdapter(mProfileList, getContext(), rechargementProfile.getProfileId());
        profileListAdapter.setProfileInterface(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(profileListAdapter);
    }


    @Override
    public void ConfirmProfileCheck(RechargementProfile profile) {
        confirmLayout.setVisibility(View.VISIBLE);
        profileId = profile.getProfileId();
    }

    @OnClick(R.id.close)
    public void onCancelIconClicked(){
        confirmLayout.setVisibility(View.GONE);
        profileListAdapter.updateList();
    }

    @OnClick(R.id.confirm)
    public void onConfirmIconClicked(){
        confirmLayout.setVisibility(View.GONE);
        mPresenter.setActiveProfile(CommonUtils.getDeviceId(getContext()), profileId);
    }

    @OnClick(R.id.changeProfileImage)
    public void changeProfileImage() {
        XFileImageCaptureDialog.newInstance()
                .show(getFragmentManager());
    }

    @Override
    public void openCamera() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            imageUri = CameraUtils.getOutputMediaFileUri(getContext());
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(cameraIntent, TAKE_PICTURE);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system permission dialog show without a
                        // custom rationale screen.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, TAKE_GALLERY_PICTURE);
    }

    @Override
    public void RemoveImage(){
        circleImageView.setVisibility(View.GONE);
        CommonUtils.setPreference(getContext(),"UserImage"+CommonUtils.getUser().getMsisdn(),"");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A camera result reads the saved imageUri, because with EXTRA_OUTPUT set the result
        // intent need not carry the image.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT > 22) {
                getImageUrl = ImagePath_MarshMallow.getPath(getContext(), imageUri);
            } else {
                getImageUrl = imageUri.getPath();
            }

            // An aspect ratio of 1:1 gives a square crop for the circular avatar.
            startActivityForResult(
                    CropImage.activity(imageUri).
                            setGuidelines(CropImageView.Guidelines.ON)
                            .setFlipHorizontally(false)
                            .setFlipVertically(false)
                            .setActivityTitle(getString(R.string.crop))
                            .setAspectRatio(1, 1).getIntent(getContext()) , 203);
        }


        // A gallery result takes its source URI from the returned intent.
        if (requestCode == TAKE_GALLERY_PICTURE
                && resultCode == RESULT_OK) {

            startActivityForResult(
                    CropImage.activity(data.getData()).
                            setGuidelines(CropImageView.Guidelines.ON)
                            .setFlipHorizontally(false)
                            .setFlipVertically(false)
                            .setActivityTitle(getString(R.string.crop))
                            .setAspectRatio(1, 1).getIntent(getContext()), 203);
        } else if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                circleImageView.setImageURI(result.getUri());
                circleImageView.invalidate();
                circleImageView.setVisibility(View.VISIBLE);
                // The cropped URI string is stored per number, so each user signed in on the
                // device keeps their own avatar.
                String b = String.valueOf(result.getUri());
                // Records one avatar change event in Countly, with count 1 and sum 1.0.
                Countly.sharedInstance().recordEvent("Hashta photo", 1, 1.0);

                CommonUtils.setPreference(getContext(),"UserImage"+CommonUtils.getUser().getMsisdn(),b);

            }
        }
    }
}
