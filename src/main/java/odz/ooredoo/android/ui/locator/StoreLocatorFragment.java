/*
 * Shows sales points on a Google map and in a horizontal list, filtered by a wilaya picked in a
 * spinner. setUp starts a timed Countly event, seeds the spinner with one placeholder entry, asks
 * the presenter for the wilaya list and requests the map asynchronously. The presenter's results
 * come back through displayLocations, which fills the spinner, and displayStoreList, which fills
 * the list and adds markers once the map exists. googleMap stays null until onMapReady, and
 * mStoreLists is the shared list that marker taps and share callbacks index into by position or
 * match by store name. onDestroyView closes the Countly event with the segmentation gathered along
 * the way.
 */
package odz.ooredoo.android.ui.locator;

import android.Manifest;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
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

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.StoreList;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.OoredooMap;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class StoreLocatorFragment extends BaseFragment implements FragmentStoreLocatorMvpView, OnMapReadyCallback, GoogleMap.OnMapLongClickListener, StoreLocatorAdapter.SocialClick, GoogleMap.OnMarkerClickListener {
    public static final String TAG = "StoreLocatorFragment";
    private StoreLocatorAdapter storeLocatorAdapter;
    /**
     * Set by displayStoreList and null before it. Adapter share callbacks pass positions into it,
     * and marker taps and info-window clicks match marker titles against its store names.
     */
    private List<StoreList> mStoreLists;
    private View view;
    /**
     * Defaults to -1, the same id as the placeholder spinner entry, so a search before any
     * selection sends "-1". Only the listener attached in displayLocations changes it.
     */
    private int welayaID = -1;
    private OoredooMap mapFragment;
    private GoogleMap googleMap;
    /**
     * Last known passive-provider location, written in the permission callback of checkGPS and
     * read by goToMyLocation.
     */
    private Location myLocation;
    private String eventName="Points de vent";
    /**
     * Collects the language key and the "Missdn" value in setUp, and "RatePlan" in onDestroyView.
     * It is sent once, with the end of the Countly event.
     */
    private HashMap<String, String> segmentation = new HashMap<>();
    @Inject
    FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView> mPresenter;

    @BindView(R.id.spinnerSearch)
    Spinner spinnerSearch;
    /**
     * Holds only the placeholder entry. displayLocations sets a new adapter built from the
     * presenter's list instead of filling this one.
     */
    private ArrayList<WilayaList> welayas;
    @BindView(R.id.linear)
    MapWrapperLayout nestedStores;
    /**
     * One inflated view, reused for every info window drawn by MyInfoWindowAdapter; its
     * constructor creates it.
     */
    private View myContentsView;
    /**
     * Replaced on each getInfoContents call and pointed at the marker being drawn.
     */
    private OnInfoWindowItemTouchListener infoButtonListener;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;

    @BindView(R.id.horizontal_recycler_view)
    RecyclerView horizontal_recycler_view;

    /**
     * An empty Bundle is set so getArguments() in onViewCreated returns an object even when no
     * extras were added.
     */
    public static StoreLocatorFragment newInstance() {
        Bundle args = new Bundle();
        StoreLocatorFragment fragment = new StoreLocatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The field keeps the last inflated view, so that view is detached from the container
        // before a new one is inflated.
        if (view != null) {
            if (container != null)
                container.removeView(view);
        }
        // An inflation exception is swallowed, so view keeps its previous value (null on the first
        // call) and that value is bound and returned.
        try {
            view = inflater.inflate(R.layout.fragment_store, container, false);
        } catch (Exception e) {
            //do nothing
        }
        // Injection, ButterKnife binding and presenter attachment happen only when an activity
        // component exists. The presenter must be injected before onAttach can be called on it.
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
        // A pending bundle purchase is handed to DashboardActivity only when both bundleCode and
        // confirmationMessage are present. Both keys are then removed, so a later onViewCreated
        // with the same arguments does not pass the message again.
        if (getArguments().getString("bundleCode") != null) {
            if (getArguments().getString("confirmationMessage") != null) {
                ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
                getArguments().remove("bundleCode");
                getArguments().remove("confirmationMessage");
            }
        }
    }


    @Override
    protected void setUp(View view) {
        // Starts a timed event under eventName. The matching endEvent with the same name is in
        // onDestroyView.
        Countly.sharedInstance().startEvent(eventName);
// Exactly one language key is added, chosen by Localization.isArabic().
if(!Localization.isArabic()){
    segmentation.put("French", "French");
}else{
    segmentation.put("Arabic", "Arabic");
}
        // The MSISDN is added only when a user object exists.
        if(CommonUtils.getUser()!=null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        }
        // The placeholder uses id -1 and the same label for all its names, so the spinner shows a
        // prompt before the real locations arrive.
        welayas = new ArrayList<>();
        WilayaList wilaya = new WilayaList();
        wilaya.setWilayaId(-1);
        wilaya.setWilayaName(getString(R.string.adersse_commune_wilaya));
        wilaya.setNameAr(getString(R.string.adersse_commune_wilaya));
        wilaya.setNameFr(getString(R.string.adersse_commune_wilaya));
        welayas.add(wilaya);

        WelayaAdapter adapter = new WelayaAdapter(getActivity(),
                R.layout.custom_locations_spinner_raw, R.id.tvRowSpinner, welayas);

        spinnerSearch.setAdapter(adapter);

        // The device id identifies the request. The wilaya list is expected back through
        // displayLocations.
        mPresenter.getLocations(CommonUtils.getDeviceId(getContext()));

        mapFragment = (OoredooMap) getChildFragmentManager()
                .findFragmentById(R.id.locationMap);
        // Check if we were successful in obtaining the map.
        if (mapFragment != null) {
            // onMapReady is invoked later with the map. Until then googleMap stays null.
            mapFragment.getMapAsync(this);
        }

        // The offset is 59 dp converted to pixels. For example, at density 2.0 it is 59 × 2 + 0.5
        // = 118.5, which truncates to 118.
        nestedStores.init(googleMap, getPixelsFromDp(getContext(), 59 + 0));


    }

    public static int getPixelsFromDp(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10 dp at density 1.5 gives 15.5, which becomes 15; 59 dp at density 1.5 gives
        // 89.0, which becomes 89.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, before the rest of the teardown.
        mPresenter.onDetach();
        // RatePlan is added only when a dashboard header response exists. The offer name matches
        // the UI language, like the language key in setUp.
        if(DashboardActivity.dashboardHeaderResponse!=null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        // Ends the event begun in setUp with count 1 and sum 1, attaching all segmentation keys
        // gathered so far.
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1);

        super.onDestroyView();

    }

    @Override
    public void displayLocations(final List<WilayaList> wilayaLists) {
        // The adapter gets a copy of the list, but the listener reads the original list by
        // position. Both keep the same order, so a spinner position maps to the same wilaya.
        WelayaAdapter adapter = new WelayaAdapter(getContext(), R.layout.custom_locations_spinner_raw, R.id.tvRowSpinner, new ArrayList<>(wilayaLists));
        spinnerSearch.setAdapter(adapter);
        spinnerSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                welayaID = wilayaLists.get(position).getWilayaId();
                // The selected position is also stored in the adapter's static lastposition.
                WelayaAdapter.lastposition = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });


    }

    @Override
    public void displayStoreList(List<StoreList> mStoreLists) {
        this.mStoreLists = new ArrayList<>();
        // The field refers to the caller's list itself, not to a copy.
        this.mStoreLists = mStoreLists;

        // googleMap is only set in onMapReady: the markers wait for the map, the list below does not.
        if (googleMap != null) {
        // A new adapter is installed on every call, and its constructor inflates a fresh
        // myContentsView.
        googleMap.setInfoWindowAdapter(new MyInfoWindowAdapter());

        ArrayList<Marker> mMarkers = new ArrayList<>();

        // Each store's latitude and longitude strings are parsed as doubles, and a non-numeric
        // value throws NumberFormatException. The store name becomes the marker title, which
        // onMarkerClick and the info window later match against.
        for (StoreList storeList : mStoreLists) {
            mMarkers.add(googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(storeList.getLatitude()), Double.parseDouble(storeList.getLongitude())))
                    .snippet(storeList.getStoreAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
                    .title(storeList.getStoreName())));
        }

        // The bounds grow to enclose every marker position added above.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : mMarkers) {
            builder.include(marker.getPosition());
        }
        // build() throws IllegalStateException when no point was included, so an empty store list
        // leaves the camera where it is.
        if (!mMarkers.isEmpty()) {
        LatLngBounds bounds = builder.build();

        // 15 is the padding in pixels left between the bounds and the map edges.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 15);
        googleMap.animateCamera(cu);
        }
        }

        // The fragment is passed as the SocialClick receiver. The adapter's copy has the same
        // order as mStoreLists, so the positions it reports index the right store.
        storeLocatorAdapter = new StoreLocatorAdapter(getActivity(), new ArrayList<>(mStoreLists), StoreLocatorFragment.this);

        // A horizontal list with reverseLayout set to true, so items are laid out from the end.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        horizontal_recycler_view.setLayoutManager(linearLayoutManager);
        horizontal_recycler_view.setAdapter(storeLocatorAdapter);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, so later displayStoreList and checkGPS calls can use the map.
        this.googleMap = googleMap;
        // Without either location permission only the my-location layer is skipped here; with GPS
        // on, checkGPS then asks for the permission.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setOnMarkerClickListener(this);
        checkGPS();
        // On a map touch, nestedStores and its ancestors are told not to intercept the gesture, so
        // panning and zooming reach the map.
        mapFragment.setListener(new OoredooMap.OnTouchListener() {
            @Override
            public void onTouch() {
                if (nestedStores != null)
                    nestedStores.requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    private void checkGPS() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, a non-cancelable dialog is shown: Yes opens the system location settings
        // and No closes it. No permission request happens on this path.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.enable_gps_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();
        } else {
            // With GPS on, Dexter checks fine and coarse location together.
            Dexter.withActivity(getActivity())
                    .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    try {
                        googleMap.setMyLocationEnabled(true);
                        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        myLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                        // A fix at exactly 0,0 counts as no location. For example, latitude 0 with
                        // longitude 0 shows the error, while latitude 0 with longitude 3.05 moves
                        // the camera.
                        if (myLocation != null && (myLocation.getLatitude() != 0 || myLocation.getLongitude() != 0)) {
                            goToMyLocation();
                        } else {
                            onDialogError(getString(R.string.location_not_available), false, "");
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues straight to the system permission prompt without showing a
                    // rationale.
                    token.continuePermissionRequest();
                }
            }).check();
        }
    }

    private void goToMyLocation() {
        // The camera is centred at once, then animated to zoom level 12 around that centre. The
        // added marker has no title, so onMarkerClick finds no store for it and getInfoContents
        // returns null.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12));

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
        googleMap.addMarker(markerOptions);

    }

    @OnClick(R.id.img_search)
    public void onSearchClicked() {
        // welayaID is sent as a string, for example "-1" when nothing has been picked. The third
        // argument is empty.
        mPresenter.getSearchLocator(CommonUtils.getDeviceId(getContext()), Integer.toString(welayaID), "");
    }

    @Override
    public void onFacebookClicked(int position) {
        // Sharing happens only when Facebook's share dialog can show link content; otherwise the
        // tap does nothing.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle(mStoreLists.get(position).getStoreName())
                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(position))))
                    .build();
            ShareDialog.show(getActivity(), linkContent);
        }
    }

    @Override
    public void onTwitterClicked(int position) {
        // The address and the map link are URI-encoded as query values, so spaces or ampersands in
        // the address do not split the query.
        Uri uri = Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(mStoreLists.get(position).getStoreAddress()) + "&url=" + Uri.encode(getMapUrl(mStoreLists.get(position))));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onGooglePlusClicked(int position) {
        Intent shareIntent = new PlusShare.Builder(getActivity())
                .setType("text/plain")
                .setText(mStoreLists.get(position).getStoreAddress())
                .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(position))))
                .getIntent();
        startActivityForResult(shareIntent, 0);
    }

    @Override
    public void onPintrestClicked(int position) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every store is checked, ignoring case. With duplicate names, the last match decides the
        // scroll position. Returning false keeps the map's default behaviour: the camera centres
        // on the marker and its info window opens.
        if (marker != null && mStoreLists != null && mStoreLists.size() > 0) {
            for (int i = 0; i < mStoreLists.size(); i++) {
                if (marker.getTitle() != null && mStoreLists.get(i).getStoreName() != null && marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {
                    if (storeLocatorAdapter != null) {
                        horizontal_recycler_view.scrollToPosition(i);
                        storeLocatorAdapter.setLocatorName(marker.getTitle());
                    }

                }
            }
        }
        return false;
    }

    private String getMapUrl(StoreList storeList) {
        return String.format(Locale.FRANCE, "http://maps.google.com/maps?q=loc:%s,%s", storeList.getLatitude(), storeList.getLongitude());
    }

    /**
     * getInfoWindow returns null, so the map keeps its default frame and puts the view from
     * getInfoContents inside it.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        MyInfoWindowAdapter() {
            // Inflated without a parent. The one view is reused for every marker shown through
            // this adapter.
            myContentsView = getActivity().getLayoutInflater().inflate(
                    R.layout.custom_marker_layout, null);


        }

        @Override
        public View getInfoContents(final Marker marker) {

            // The same view is refilled on each call, so its texts and listeners belong to the
            // marker drawn last.
            XfileCustomFontTextView tvTitle = myContentsView
                    .findViewById(R.id.name);

            ImageView twitterIcon = myContentsView.findViewById(R.id.twitter);
            ImageView facebookIcon = myContentsView.findViewById(R.id.facebook);
            ImageView mailIcon = myContentsView.findViewById(R.id.google);
            // A map info window is drawn as a still image, not a live view. Taps on the mail icon
            // are therefore confirmed through this touch listener, together with the marker and
            // view handed to nestedStores below.
            infoButtonListener = new OnInfoWindowItemTouchListener(mailIcon, 0, 0) {
                @Override
                protected void onClickConfirmed(final View v, final Marker marker) {

                    // Every store whose name equals the marker title, ignoring case, starts a
                    // Google+ share of its address and map link.
                    for (int i = 0; i < mStoreLists.size(); i++) {
                        if (marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {

                            Intent shareIntent = new PlusShare.Builder(getActivity())
                                    .setType("text/plain")
                                    .setText(mStoreLists.get(i).getStoreAddress())
                                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(i))))
                                    .getIntent();
                            startActivityForResult(shareIntent, 0);
                        }

                    }


                }
            };
            mailIcon.setOnTouchListener(infoButtonListener);
            mailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mStoreLists.size(); i++) {
                        if (marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {

                            Intent shareIntent = new PlusShare.Builder(getActivity())
                                    .setType("text/plain")
                                    .setText(mStoreLists.get(i).getStoreAddress())
                                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(i))))
                                    .getIntent();
                            startActivityForResult(shareIntent, 0);
                        }

                    }

                }
            });
            // Click path for the same share: the store matching the marker title is shared with
            // its address and map link.
            mailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mStoreLists.size(); i++) {
                        if (marker.getTitle().equalsIgnoreCase(mStoreLists.get(i).getStoreName())) {

                            Intent shareIntent = new PlusShare.Builder(getActivity())
                                    .setType("text/plain")
                                    .setText(mStoreLists.get(i).getStoreAddress())
                                    .setContentUrl(Uri.parse(getMapUrl(mStoreLists.get(i))))
                                    .getIntent();
                            startActivityForResult(shareIntent, 0);
                        }

                    }

                }
            });

            // Title and snippet are shown trimmed, and only when present.
            if (marker.getTitle() != null) {
                tvTitle.setText(marker.getTitle().trim());
            }
            XfileCustomFontTextViewSans tvSnippet = myContentsView
                    .findViewById(R.id.location);

            if (marker.getSnippet() != null) {
                tvSnippet.setText(marker.getSnippet().trim());
            }

            // Both the touch listener and nestedStores receive the current marker, so a confirmed
            // tap acts on the marker whose window is showing.
            infoButtonListener.setMarker(marker);
            nestedStores.setMarkerWithInfoWindow(marker,
                    myContentsView);

            // For a marker without a title, null is returned and the map falls back to its default
            // contents.
            if (marker.getTitle() != null) return myContentsView;
            else
                return null;
        }

        String getMapUrl(StoreList storeList) {
            return String.format(Locale.FRANCE, "http://maps.google.com/maps?q=loc:%s,%s", storeList.getLatitude(), storeList.getLongitude());
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

    }
}
