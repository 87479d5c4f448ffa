/*
 * Shows a full-screen dialog where the user picks a wilaya from a spinner, searches for stores
 * through the presenter, and sees the results both as map markers and as a horizontal card list
 * with share actions. setUp fills the spinner with a single placeholder entry, asks the presenter
 * for the locations and requests the map asynchronously. Results come back through the view
 * interface callbacks displayLocations and displayStoreList. onMapReady keeps the map, then
 * checkGPS either prompts to open location settings or requests location permissions and centres
 * on the last passive fix. The static shown flag is shared by all instances, so while one copy is
 * open, show on any instance does nothing until onDismiss clears it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.plus.PlusShare;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.StoreList;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.OoredooMap;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.locator.MapWrapperLayout;
import odz.ooredoo.android.ui.locator.OnInfoWindowItemTouchListener;
import odz.ooredoo.android.ui.locator.StoreLocatorAdapter;
import odz.ooredoo.android.ui.locator.WelayaAdapter;
import odz.ooredoo.android.utils.CommonUtils;

public class XFileOoredooStoresDialog extends BaseDialog implements
        XFileFragmentStoreLocatorMvpView, OnMapReadyCallback, GoogleMap.OnMapLongClickListener,
        StoreLocatorAdapter.SocialClick, GoogleMap.OnMarkerClickListener {
    /**
     * Also the fragment tag passed to the parent show call.
     */
    private static final String TAG = "XFileOoredooStoresDialog";
    /**
     * Request code passed with every share intent this dialog starts for result, from the card
     * list and from the info window.
     */
    private static int REQUEST_CODE_GO_PLUS = 0;
    /**
     * True from show until onDismiss; being static, one open dialog blocks show on every instance.
     */
    private static boolean shown;
    @BindView(R.id.spinnerSearch)
    Spinner spinnerSearch;
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView horizontal_recycler_view;
    @BindView(R.id.linear)
    MapWrapperLayout nestedStores;
    @Inject
    XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView> mPresenter;
    /**
     * Wilaya chosen in the spinner, sent as text with each search; starts at -1, the same id as
     * the placeholder entry that setUp adds.
     */
    private int welayaID = -1;
    private String eventName = "Points de vent";
    private OoredooMap mapFragment;
    private View myContentsView;
    /**
     * Latest stores from displayStoreList. The card share callbacks index into it by adapter
     * position, and info window buttons match it by marker title, so both need a result to have
     * arrived first.
     */
    private List<StoreList> mStoreLists;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    private XFileStoreLocatorAdapter storeLocatorAdapter;
    private GoogleMap googleMap;
    /**
     * Last passive fix read in checkGPS; goToMyLocation reads it.
     */
    private Location myLocation;
    private View view;
    /**
     * Replaced every time an info window is rendered, and told which marker it serves.
     */
    private OnInfoWindowItemTouchListener infoButtonListener;
    private ArrayList<WilayaList> welayas;
    private HashMap<String, String> segmentation = new HashMap<>();

    /**
     * Creates the dialog with an empty arguments bundle; no argument is read back in this class.
     */
    public static XFileOoredooStoresDialog newInstance() {
        XFileOoredooStoresDialog fragment = new XFileOoredooStoresDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stretches the dialog window to match the parent in both directions each time it starts;
     * getDialog returns null when the fragment is not shown as a dialog, and the resize is then
     * skipped.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, then injects, binds the views and attaches the presenter before setUp,
     * because setUp uses spinnerSearch and mPresenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field outlives a destroyed view, so one kept from an earlier pass is detached
        // from the container before a new one is inflated.
        if (view != null) {
            if (container != null) {
                container.removeView(view);
            }
        }
        try {
            view = inflater.inflate(R.layout.xfile_custom_stores_dialog, container, false);

        } catch (Exception ex) {
            ex.getMessage();
        }
        // Without an activity component nothing is injected, bound or attached.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        setUp(view);
        return view;
    }

    /**
     * Shows the dialog under TAG unless an instance is already marked as shown, so repeated taps
     * open one copy.
     */
    public void show(FragmentManager fragmentManager) {
        if (shown)
            return;
        super.show(fragmentManager, TAG);
        shown = true;
    }

    /**
     * Clears the shared flag before the parent handling so the next show call works again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }

    /**
     * The spinner starts with one entry whose id is -1 and whose three name fields hold the same
     * label, so it shows text until displayLocations swaps in the real list.
     */
    @Override
    protected void setUp(View view) {
        welayas = new ArrayList<>();
        WilayaList welaya = new WilayaList();
        welaya.setWilayaId(-1);
        welaya.setWilayaName(getString(R.string.adersse_commune_wilaya));
        welaya.setNameAr(getString(R.string.adersse_commune_wilaya));
        welaya.setNameFr(getString(R.string.adersse_commune_wilaya));
        welayas.add(welaya);

        WelayaAdapter appQuestionsAdapter = new WelayaAdapter(getActivity(),
                R.layout.custom_locations_spinner_raw, R.id.tvRowSpinner, welayas);
        spinnerSearch.setAdapter(appQuestionsAdapter);
        // Asks for the wilaya list, keyed by this device's id.
        mPresenter.getLocations(CommonUtils.getDeviceId(getContext()));
        // The map fragment of the layout lives in this dialog's child fragment manager.
        mapFragment = (OoredooMap) getChildFragmentManager().findFragmentById(R.id.locationMap);

        // getMapAsync calls onMapReady once the map can be used.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        // Hands the wrapper layout the map held at this moment and a 59 dp offset in pixels; at
        // density 3.0 that is (int)(59 * 3 + 0.5) = 177.
        nestedStores.init(googleMap, getPixelsFromDp(getContext(), 59 + 0));
    }

    /**
     * Removes the nested map fragment in its own child transaction and drops googleMap, so a later
     * displayStoreList skips the markers.
     */
    @Override
    public void onPause() {
        super.onPause();
        FragmentManager fm = getChildFragmentManager();
        Fragment xmlFragment = fm.findFragmentById(R.id.locationMap);
        // Only when the dialog goes away: paused in the background, it keeps its map.
        if (xmlFragment != null && isRemoving()) {
            fm.beginTransaction().remove(xmlFragment).commit();
            googleMap = null;
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel: 10 dp at density 1.5 gives (int) 15.5 = 15, at 2.625 gives
     * (int) 26.75 = 26.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dismiss leads to onDismiss, which frees the shown flag.
     */
    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
    }

    /**
     * Keeps the map so displayStoreList and the location code can draw on it, routes marker clicks
     * here, then runs the GPS and permission check.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Without either location permission only the my-location layer is skipped here, as
        // setMyLocationEnabled would throw a SecurityException; checkGPS asks for the permission
        // (when GPS is on) and enables the layer afterwards.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        // onMarkerClick returns false, so the map's default marker handling still runs.
        googleMap.setOnMarkerClickListener(this);
        checkGPS();
        // While the map is touched the wrapper is told not to intercept touch events, so the
        // gesture stays with the map instead of being taken by its parents.
        mapFragment.setListener(new OoredooMap.OnTouchListener() {
            @Override
            public void onTouch() {
                if (nestedStores != null)
                    nestedStores.requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    /**
     * Returning false keeps the default behaviour of centring on the marker and opening its info
     * window, which MyInfoWindowAdapter then draws.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Shares the store at this card position as a link titled with its name and pointing at its
     * map URL; when the share dialog cannot show link content, nothing happens.
     */
    @Override
    public void onFacebookClicked(int position) {
        ShareLinkContent content;
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            content = new ShareLinkContent.Builder()
                    .setContentTitle(mStoreLists.get(position).getStoreName())
                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(position))))
                    .build();
            ShareDialog.show(getActivity(), content);
        }
    }

    /**
     * Opens a tweet compose address with whatever handles ACTION_VIEW, the store address as text
     * and its map URL as link.
     */
    @Override
    public void onTwitterClicked(int position) {
        Uri uri = Uri.parse(
                "https://twitter.com/intent/tweet?text="
                        + mStoreLists.get(position).getStoreAddress() +
                        "&url=" + getMapUrl(mStoreLists.get(position))
        );

        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onPintrestClicked(int position) {

    }

    /**
     * Text is the store address and the link its map URL; started for result with
     * REQUEST_CODE_GO_PLUS.
     */
    @Override
    public void onGooglePlusClicked(int position) {
        startActivityForResult(
                new PlusShare.Builder(getActivity())
                        .setType("text/plain")
                        .setText(mStoreLists.get(position).getStoreAddress())
                        .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(position))))
                        .getIntent(), REQUEST_CODE_GO_PLUS);
    }

    /**
     * With the GPS provider off, shows a prompt whose yes button opens the system location
     * settings, and no location work follows on that path. Otherwise it asks for both location
     * permissions through Dexter and, once they are checked, enables the my-location layer and
     * centres on the last passive fix.
     */
    private void checkGPS() {
        final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.enable_gps_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            XFileOoredooStoresDialog.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();
        } else {

            Dexter.withActivity(getActivity())
                    .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Runs without reading the report; if no location permission was
                            // granted, setMyLocationEnabled throws the SecurityException caught
                            // below and the camera stays put.
                            try {
                                googleMap.setMyLocationEnabled(true);
                                LocationManager locManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                                // The passive provider returns a cached fix without starting a new
                                // location request, so it can be null.
                                myLocation = locManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                                // A missing fix, or one exactly at 0,0, counts as no location and
                                // is reported through onDialogError instead of moving the camera.
                                if (myLocation == null || (myLocation.getLatitude() == 0 && myLocation.getLongitude() == 0)) {
                                    onDialogError(getString(R.string.location_not_available), false, "");
                                } else {
                                    goToMyLocation();
                                }
                            } catch (SecurityException ex) {
                                ex.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Goes straight on to the system permission prompt without showing a
                            // rationale.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Moves the camera to myLocation at once, animates the zoom to level 12 and drops a default
     * marker there; checkGPS calls it only after setting a usable myLocation.
     */
    private void goToMyLocation() {
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12));
        final MarkerOptions options = new MarkerOptions().position(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
        googleMap.addMarker(options);
    }

    /**
     * Latitude and longitude are strings inserted with %s, so Locale.FRANCE does not change them:
     * "36.7" and "3.05" give the query loc:36.7,3.05.
     */
    private String getMapUrl(StoreList store) {
        return String.format(Locale.FRANCE, "http://maps.google.com/maps?q=loc:%s,%s",
                store.getLatitude(), store.getLongitude());
    }

    /**
     * Replaces the placeholder adapter with a copy of the received list. On selection, welayaID
     * takes the id at that position of the received list, and the static
     * WelayaAdapter.lastposition records the position.
     */
    @Override
    public void displayLocations(final List<WilayaList> wilayaLists) {
        ArrayList<WilayaList> welayas = new ArrayList<>(wilayaLists);

        WelayaAdapter appQuestionsAdapter = new WelayaAdapter(getContext(), R.layout.custom_locations_spinner_raw, R.id.tvRowSpinner, welayas);
        spinnerSearch.setAdapter(appQuestionsAdapter);
        spinnerSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                welayaID = wilayaLists.get(position).getWilayaId();
                WelayaAdapter.lastposition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Keeps the list for the share callbacks and info windows, draws one marker per store when the
     * map is there, then rebuilds the horizontal card list either way.
     */
    @Override
    public void displayStoreList(List<StoreList> storeList) {
        this.mStoreLists = new ArrayList();
        this.mStoreLists = storeList;
        // googleMap is only set in onMapReady: the markers wait for the map, the list below does not.
        if (googleMap != null) {
        // Every call installs a new info window adapter, whose constructor inflates the shared
        // myContentsView again.
        googleMap.setInfoWindowAdapter(new MyInfoWindowAdapter());


        List<Marker> storeLocations = new ArrayList<>();
        Marker mOrderLocationMarker;
        for (StoreList item :
                storeList) {
            // Coordinates arrive as strings and are parsed here; a value that is not a number
            // throws NumberFormatException and ends the method before the card list is built. The
            // title carries the store name, which the info window later matches back to a store.
            MarkerOptions markerOptions = new MarkerOptions().position(
                    new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()))).snippet(item.getStoreAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
                    .title(item.getStoreName());
            mOrderLocationMarker = googleMap.addMarker(markerOptions);

            storeLocations.add(mOrderLocationMarker);
        }

        // Creating an empty LatLngBounds object

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Include every store marker in the bounds

        for (Marker marker : storeLocations) {
            builder.include(marker.getPosition());
        }


        // Fit the camera to the store markers; bounds cannot be built without any
        if (!storeLocations.isEmpty()) {
            // The 15 is padding in pixels between the bounds and the map edges.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 15);

            googleMap.animateCamera(cu);
        }
        }

        // The adapter gets its own copy of the list and reports clicks back to this dialog;
        // positions still line up with mStoreLists because both start from the same list.
        storeLocatorAdapter = new XFileStoreLocatorAdapter(getActivity(), new ArrayList<>(storeList), this);
        // A horizontal list, not reversed.
        LinearLayoutManager gaggeredGridLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        horizontal_recycler_view.setLayoutManager(gaggeredGridLayoutManager);
        horizontal_recycler_view.setAdapter(storeLocatorAdapter);

    }

    /**
     * Sends the chosen wilaya id as a decimal string, "-1" while the placeholder is chosen or
     * nothing has been selected, with an empty third argument.
     */
    @OnClick(R.id.img_search)
    public void onSearchClicked() {

        mPresenter.getSearchLocator(CommonUtils.getDeviceId(getContext()),
                Integer.toString(welayaID), "");

    }

    /**
     * Detaches the presenter before the view goes and drops the map, so a store list that arrives
     * later draws no markers.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        googleMap = null;
        super.onDestroyView();
    }

    /**
     * Renders marker info windows into one view, inflated in the constructor and reused for every
     * marker. getInfoWindow returns null, so the map keeps its default frame and asks
     * getInfoContents for the inside.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {


        MyInfoWindowAdapter() {
            myContentsView = getLayoutInflater().inflate(R.layout.custom_marker_layout, null);
        }

        @Override
        public View getInfoWindow(final Marker marker) {


            return null;
        }

        /**
         * Fills in the name and address from the marker, wires the share button to the store whose
         * name matches the marker title, and passes the marker and view to nestedStores.
         */
        @Override
        public View getInfoContents(final Marker marker) {
            final XfileCustomFontTextView title = (XfileCustomFontTextView) myContentsView.findViewById(R.id.name);

            ImageView twitter = myContentsView.findViewById(R.id.twitter);
            ImageView facebook = myContentsView.findViewById(R.id.facebook);
            final ImageView gplus = myContentsView.findViewById(R.id.google);


            // Every store whose name equals the marker title, ignoring case, starts a share
            // intent; two stores with the same name would each start one.
            infoButtonListener = new OnInfoWindowItemTouchListener(gplus, 0, 0) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {

                    for (int i = 0; i < mStoreLists.size(); i++) {
                        if (marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {

                            Intent plusIntent = new PlusShare.Builder(getActivity())
                                    .setType("text/plain")
                                    .setText(mStoreLists.get(i).getStoreAddress())
                                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(i))))
                                    .getIntent();
                            startActivityForResult(plusIntent, REQUEST_CODE_GO_PLUS);
                        }
                    }

                }

            };
            gplus.setOnTouchListener(infoButtonListener);

            gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mStoreLists.size(); i++) {
                        if (marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {

                            Intent plusIntent = new PlusShare.Builder(getActivity())
                                    .setType("text/plain")
                                    .setText(mStoreLists.get(i).getStoreAddress())
                                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(i))))
                                    .getIntent();
                            startActivityForResult(plusIntent, REQUEST_CODE_GO_PLUS);
                        }
                    }
                }
            });
            gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mStoreLists.size(); i++) {
                        if (marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {

                            Intent plusIntent = new PlusShare.Builder(getActivity())
                                    .setType("text/plain")
                                    .setText(mStoreLists.get(i).getStoreAddress())
                                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(i))))
                                    .getIntent();
                            startActivityForResult(plusIntent, REQUEST_CODE_GO_PLUS);
                        }
                    }
                }
            });

            // Text is trimmed. An untitled marker makes the method return null below, and the map
            // then shows its default contents.
            if (marker.getTitle() != null) {
                title.setText(marker.getTitle().trim());
            }

            XfileCustomFontTextViewSans snippet = (XfileCustomFontTextViewSans) myContentsView.findViewById(R.id.location);
            if (marker.getSnippet() != null) {
                snippet.setText(marker.getSnippet().trim());
            }
            // The same view serves every marker, so the listener is pointed at the marker now
            // shown.
            infoButtonListener.setMarker(marker);
            nestedStores.setMarkerWithInfoWindow(marker, myContentsView);

            if (marker.getTitle() != null)
                return myContentsView;
            else
                return null;
        }

        /**
         * Same format as the outer getMapUrl; the share handlers inside this adapter resolve to
         * this copy.
         */
        String getMapUrl(StoreList store) {
            return String.format(Locale.FRANCE, "http://maps.google.com/maps?q=loc:%s,%s",
                    store.getLatitude(), store.getLongitude());
        }

    }
}
