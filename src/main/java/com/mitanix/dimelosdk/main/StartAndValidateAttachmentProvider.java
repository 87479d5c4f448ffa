/*
 * Hosts one attachment flow at a time (camera photo, gallery image or place pick), chosen by the
 * int extra under PARAM_KEY, and shows the result for the user to confirm. onCreate asks for the
 * matching permission and launches the external picker, and onRequestPermissionsResult does the
 * same after a late grant. onActivityResult stores the picked ImageData or Location both in static
 * fields and in a retained fragment so it survives recreation. The confirm button returns
 * RESULT_OK, and callers then read the pick through the static getters.
 */
package com.mitanix.dimelosdk.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mitanix.dimelosdk.Models.Location;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.BitmapHelper;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.Image.ImageCompressor;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.RetainedFragment;
import com.mitanix.dimelosdk.helpers.attachments.AttachmentsState;
import com.mitanix.dimelosdk.helpers.attachments.GmsHelper;
import com.mitanix.dimelosdk.utilities.CameraIntentHelper;
import com.mitanix.dimelosdk.utilities.MapUtil;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;

/**
 * Class for retrieving Camera, Gallery and Location.
 * Provide validation ui regardless attachment type.
 */
public class StartAndValidateAttachmentProvider extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult; they are matched only in onActivityResult and are
     * unrelated to the CAMERA/GALLERY/PLACE_PICKER param values, even where the numbers coincide
     * (2).
     */
    private static final int PHOTO_CAMERA_ACTIVITY_REQUEST = 2;
    private static final int GALLERY_ACTIVITY_REQUEST = 3;
    private static final int PLACE_PICKER_REQUEST = 4;

    /**
     * Bundle key for the MapView's own saved state, nested inside the activity state.
     */
    private static final String KEY_MAPVIEW_SAVED_STATE = "mitanix_mapView_state";

    /**
     * Callers put CAMERA, GALLERY or PLACE_PICKER under this key to pick the flow that onCreate
     * starts.
     */
    public static final String PARAM_KEY = "param";
    public static final int CAMERA = 0;
    public static final int GALLERY = 1;
    public static final int PLACE_PICKER = 2;

    private MapView mapView;

    /**
     * Gallery content URI as a string; it is restored from the saved state and becomes the data of
     * the RESULT_OK intent.
     */
    private String mBitmapUriKey;

    /**
     * Flow selector read once in onCreate; the map lifecycle calls in onResume, onPause and
     * onDestroy run only when it equals PLACE_PICKER.
     */
    int param;

    /**
     * Static so the caller can read the pick after this activity finishes; every instance shares
     * them.
     */
    private static Location mLocation;
    private static ImageData mImageData;

    /**
     * Read-once: the stored location is cleared, so a second call returns null until a new place
     * is picked.
     */
    public static Location getSelectedLocation() {
        Location location = mLocation;
        mLocation = null;
        return location;
    }

    /**
     * Unlike getSelectedLocation, this leaves the image in place, so repeated calls return the
     * same ImageData.
     */
    public static ImageData getSelectedImage() {
        return mImageData;
    }

    {
        /*
         * Whenever the user confirmed a picture or location, send back the result
         * and close the activity
         */
        validateListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no gallery URI (camera or place flows), the intent has no data, and the
                // pick is read through the static getters instead.
                Intent intent = new Intent();
                if (mBitmapUriKey != null) {
                    intent.setData(Uri.parse(mBitmapUriKey));
                }
                // Compression is skipped when the bitmap is already recycled, e.g. after
                // onBackPressed.
                if (mImageData != null && mImageData.hasImage() && !mImageData.bitmap.isRecycled()) {
                    try {
                        // If the compressor runs out of memory, the image is still confirmed, just
                        // uncompressed.
                        ImageCompressor.compress(mImageData, Bitmap.CompressFormat.JPEG, 100);
                    } catch (OutOfMemoryError error) {
                        DimeLog.d("Failed to compress image (OutOfMemoryError), it will be sent without compression");
                    }
                }
                setResult(RESULT_OK, intent);
                // The retained data is cleared before finishing so a later instance does not
                // restore a stale pick.
                cleanRetainedFragment();
                finish();
            }
        };
    }
    /**
     * Final, and assigned in the instance initializer above, so it exists before onCreate attaches
     * it to the confirm view.
     */
    final View.OnClickListener validateListener;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            // The map writes into its own bundle, which is then nested under
            // KEY_MAPVIEW_SAVED_STATE for onCreate to hand back.
            Bundle mapViewSaveState = new Bundle(outState);
            mapView.onSaveInstanceState(mapViewSaveState);
            outState.putBundle(KEY_MAPVIEW_SAVED_STATE, mapViewSaveState);
        }
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(outState);
        // Saved so a recreated instance can still return the gallery URI on confirm.
        if (mBitmapUriKey != null) {
            outState.putString("bitmap_uri_key", mBitmapUriKey);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_and_validate_attachment_provider_activity);
        findViewById(R.id.validate_image_view).setOnClickListener(validateListener);

        param = getParam();

        if (AttachmentsState.isLocationAttachmentEnabled(this)) {
            // The map view is built whenever location attachments are enabled, but its lifecycle
            // starts only in the place-picker flow.
            mapView = GmsHelper.createMapView(this,
                    (FrameLayout) findViewById(R.id.map_container));

            if(param == PLACE_PICKER) {
                Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle(KEY_MAPVIEW_SAVED_STATE) : null;
                mapView.onCreate(mapViewSavedInstanceState);
            }
        }

        FragmentManager fm = getSupportFragmentManager();
        // The retained fragment keeps the picked ImageData or Location across recreation; it is
        // found by a fixed tag that cleanRetainedFragment and onActivityResult also use.
        RetainedFragment retainedFragment = (RetainedFragment) fm.findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment");
        if (retainedFragment == null) {
            retainedFragment = new RetainedFragment();
            fm.beginTransaction().add(retainedFragment, "mitanix_start_and_validate_attachment_retained_fragment").commitAllowingStateLoss();
        }
        // On recreation, the picker is not launched again; the earlier pick is shown from the
        // retained fragment.
        if (savedInstanceState != null) {
            mBitmapUriKey = savedInstanceState.getString("bitmap_uri_key");
            if (retainedFragment.getData() != null) {
                if (retainedFragment.getData() instanceof ImageData) {
                    mImageData = (ImageData) retainedFragment.getData();
                    if (mImageData.bitmap != null) {
                        showChosenImage(mImageData.bitmap);
                    }
                }
                else {
                    // Any retained data that is not ImageData is assumed to be a Location.
                    mLocation = (Location) retainedFragment.getData();
                    showChosenLocation(mLocation);
                }
            }
        } else {
            // A picker starts here only when askPermission returns true;
            // onRequestPermissionsResult starts the same pickers after a grant. If the feature is
            // disabled or the param is unknown, nothing is launched.
            switch (param) {
                case CAMERA:
                    if (AttachmentsState.isCameraAttachmentEnabled(this)) {
                        if (MitanixPermission.askPermission(StartAndValidateAttachmentProvider.this, MitanixPermission.Permission.CAMERA)) {
                            startCamera();
                        }
                    }
                    break;
                case GALLERY:
                    if (AttachmentsState.isLibraryAttachmentEnabled()) {
                        if (MitanixPermission.askPermission(StartAndValidateAttachmentProvider.this, MitanixPermission.Permission.WRITE_EXTERNAL_STORAGE)) {
                            startGallery();
                        }
                    }
                    break;
                case PLACE_PICKER:
                    if (AttachmentsState.isLocationAttachmentEnabled(this)) {
                        if (MitanixPermission.askPermission(StartAndValidateAttachmentProvider.this, MitanixPermission.Permission.LOCATION)) {
                            startPlacePicker();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
       // The request code is used as an ordinal of MitanixPermission.Permission, so permission
       // requests must pass the enum ordinal as their code or this lookup picks the wrong value or
       // throws.
       MitanixPermission.Permission permission = MitanixPermission.Permission.values()[requestCode];
        // Only the first result is checked; an empty array counts as denied.
        Boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // A denial ends the whole activity with RESULT_CANCELED rather than staying on the confirm
        // screen.
        if (!granted) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        switch (permission) {
            case CAMERA:
                if (granted) {
                    startCamera();
                }
                break;
            case WRITE_EXTERNAL_STORAGE:
                if (granted) {
                    startGallery();
                }
                break;
            case LOCATION:
                if (granted) {
                    startPlacePicker();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map was given onCreate only for PLACE_PICKER, so its other lifecycle calls use the
        // same guard; the map is fetched as the container's first child.
        if(param == PLACE_PICKER) {
            FrameLayout mapFrameLayout = (FrameLayout) findViewById(R.id.map_container);
            MapView mapView = (MapView) mapFrameLayout.getChildAt(0);
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(param == PLACE_PICKER) {
            FrameLayout mapFrameLayout = (FrameLayout) findViewById(R.id.map_container);
            MapView mapView = (MapView) mapFrameLayout.getChildAt(0);
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(param == PLACE_PICKER) {
            FrameLayout mapFrameLayout = (FrameLayout) findViewById(R.id.map_container);
            MapView mapView = (MapView) mapFrameLayout.getChildAt(0);
            mapView.onDestroy();
        }
    }

    /**
     * Returns -1 only when there are no extras at all; if extras exist without PARAM_KEY, getInt
     * yields 0, which selects CAMERA.
     */
    int getParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getInt(PARAM_KEY);
        }
        return -1;
    }

    /**
     * Throws a NullPointerException if the tagged fragment is not found.
     */
    void cleanRetainedFragment() {
        (((RetainedFragment) getSupportFragmentManager().
                findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment"))).setData(null);
    }

    @Override
    public void onBackPressed() {
        // Frees the preview bitmap and clears the static location, so a cancelled flow leaves no
        // location for getSelectedLocation.
        if (mImageData != null && mImageData.hasImage() && !mImageData.bitmap.isRecycled()) {
            mImageData.bitmap.recycle();
        }
        mLocation = null;

        cleanRetainedFragment();

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled or failed picker closes this activity as cancelled; there is no retry.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        if (requestCode == GALLERY_ACTIVITY_REQUEST || requestCode == PHOTO_CAMERA_ACTIVITY_REQUEST) {
            // The previous preview bitmap is recycled before it is replaced, so only one decoded
            // image is held.
            if (mImageData != null && mImageData.hasImage() && !mImageData.bitmap.isRecycled()) {
                mImageData.bitmap.recycle();
            }
            mImageData = null;

            if (requestCode == GALLERY_ACTIVITY_REQUEST) {
                try {
                    // An IOException leaves mImageData null, which the check below turns into
                    // RESULT_CANCELED.
                    mImageData = BitmapHelper.getImageData(this, data.getData());
                    mBitmapUriKey = data.getDataString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // The camera wrote to a file prepared by CameraIntentHelper; its bitmap is read
                // back from there, and galleryAddPic is called on that helper too.
                mImageData = new ImageData(CameraIntentHelper.getCurrentImageBitmap(), null);
                CameraIntentHelper.galleryAddPic(this);
            }
            if (mImageData == null) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                (((RetainedFragment) getSupportFragmentManager().
                        findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment"))).setData(mImageData);

                // Stored in the retained fragment first, so rotating the confirm screen restores
                // this image instead of relaunching the camera or gallery.
                showChosenImage(mImageData.bitmap);
            }
        } else if (requestCode == PLACE_PICKER_REQUEST) {
            Place place = PlacePicker.getPlace(data, this);
            LatLngBounds bounds = PlacePicker.getLatLngBounds(data);
            // A place is accepted only when both the place and its viewport bounds are returned.
            if (place == null || bounds == null) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                mLocation = new Location(place, bounds);
                ((RetainedFragment) getSupportFragmentManager()
                        .findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment"))
                        .setData(mLocation);

                showChosenLocation(mLocation);
            }
        }
    }

    void showChosenImage(Bitmap bitmap) {
        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageBitmap(bitmap);
    }

    void showChosenLocation(final com.mitanix.dimelosdk.Models.Location location) {

        FrameLayout mapFrameLayout = (FrameLayout) findViewById(R.id.map_container);
        final MapView mapView = (MapView) mapFrameLayout.getChildAt(0);

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapView.setVisibility(View.VISIBLE);
                // Distance from the Location model passed to MapUtil.getBoundingBox; when the view
                // has no size yet (0 by 0), it is divided by 1000, e.g. 500 becomes 0.5.
                float dKm = location.d;
                if(mapView.getWidth() == 0 && mapView.getHeight() == 0) {
                    dKm /= 1000;
                }
                // The four values are read as two corners, (0,1) and (2,3), so the camera fits the
                // box with 10 px padding.
                double[] locationBound = MapUtil.getBoundingBox(location.lat, location.lng, dKm);
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(new LatLng(locationBound[0], locationBound[1]));
                boundsBuilder.include(new LatLng(locationBound[2], locationBound[3]));

                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.addMarker(new MarkerOptions().position(new LatLng(location.lat, location.lng)));
            }
        });
    }

    void startCamera() {
        // Reuses this activity's request code so onActivityResult reads the photo through
        // CameraIntentHelper.
        CameraIntentHelper.dispatchTakePictureAndSaveIntent(StartAndValidateAttachmentProvider.this, PHOTO_CAMERA_ACTIVITY_REQUEST);
    }

    void startGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, GALLERY_ACTIVITY_REQUEST);
    }

    void startPlacePicker() {
        try {
            PlacePicker.IntentBuilder intentBuilder = new PlacePicker.IntentBuilder();
            Intent intent = intentBuilder.build(this);

            // Below API 21, the toolbar colour is passed as the "primary_color" extra.
            if(Build.VERSION.SDK_INT < 21) {
                intent.putExtra("primary_color", getAPI19PlacePickerToolbarColor());
            }

            // Start the intent by requesting a result,
            // identified by a request code.
            startActivityForResult(intent, PLACE_PICKER_REQUEST);

        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    private int getAPI19PlacePickerToolbarColor() {
        TypedValue typedValue = new TypedValue();
        // Reads colorPrimary from the current theme; the fallback passed to getColor is the value
        // getIdentifier returns for the named colour resource.
        TypedArray a = obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorPrimary });
        int primaryColor = a.getColor(0,
                getResources().getIdentifier("mitanix_toolbar_background_color", "color", getPackageName()));
        // The TypedArray is recycled after reading, as Android requires.
        a.recycle();

        return primaryColor;
    }
}
