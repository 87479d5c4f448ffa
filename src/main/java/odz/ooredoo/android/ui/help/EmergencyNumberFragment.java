/*
 * The directory list travels as a Serializable argument from newInstance and is read back in
 * onCreateView. It reaches the adapter only in setUp, which also starts a timed Countly event and
 * fills the segmentation with the language and the subscriber number. onDestroyView adds the
 * rate-plan name and ends the event, so setUp must run before the view is destroyed. Taps flow
 * from the adapter back through this fragment's CallingInterface implementation.
 */
package odz.ooredoo.android.ui.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DirecotiryServiceList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.SpaceItemDecoration;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

/**
 * Shows the directory entries from its arguments in a two-column grid, where a tap opens the
 * dialer, and times a Countly event from setUp until the view is destroyed.
 */
public class EmergencyNumberFragment extends BaseFragment implements CallingInterface {
    public static final String TAG = "EmergencyNumberFragment";
    @BindView(R.id.rv_emergency)
    RecyclerView rvEmergency;
    private EmgrgencyAdapter adapter;
    private ArrayList<DirecotiryServiceList> arrayList;
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * This one key is used by both startEvent and endEvent, which lets Countly pair the two calls
     * into a single timed event.
     */
    private String eventName = "Numéro urgence";
    /**
     * The map belongs to the fragment instance and survives view recreation. Repeated puts
     * overwrite the same key, but if the language changes between runs, both the French and the
     * Arabic key can be present.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    public static EmergencyNumberFragment newInstance(ArrayList<DirecotiryServiceList> directoryLists) {
        Bundle args = new Bundle();

        EmergencyNumberFragment fragment = new EmergencyNumberFragment();
        // Stored under the arraylist key, which onCreateView reads back with the matching cast.
        args.putSerializable("arraylist", directoryLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emergency, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        // Only kept here; the list is wired to the RecyclerView later, in setUp.
        arrayList =(ArrayList<DirecotiryServiceList>)  getArguments().getSerializable("arraylist");


        return view;
    }

    @Override
    protected void setUp(View view) {
        Countly.sharedInstance().startEvent(eventName);
        if (!Localization.isArabic()) {
           segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");

        }
        // The subscriber number is added only when a user is cached, under the key spelled exactly
        // as shown.
        if (CommonUtils.getUser() != null) {
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());

        }
        adapter = new EmgrgencyAdapter(arrayList, getContext());
        adapter.setPurchaseInterface(this);
        // Puts 10 dp of spacing, converted to pixels for this activity's display, between the grid
        // cells.
        spaceItemDecoration = new SpaceItemDecoration((int) CommonUtils.convertDpToPixel(10, getActivity()));
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rvEmergency.addItemDecoration(spaceItemDecoration);
        rvEmergency.setLayoutManager(mLayoutManager);
        rvEmergency.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        // The rate plan comes from the dashboard's static header response and is added only after
        // that response has loaded. The French or Arabic offer name is chosen by the current
        // language.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic())
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            else
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
        }

        // Closes the timed event started in setUp with the collected segmentation, count 1 and sum
        // 1.
        Countly.sharedInstance().endEvent(eventName, segmentation, 1, 1);

        super.onDestroyView();
    }

    @Override
    public void onCallClicked(DirecotiryServiceList list) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // The format leaves a space after the scheme, so number 17 becomes "tel: 17". ACTION_DIAL
        // only opens the dialer with the number filled in and needs no call permission.
        callIntent.setData(Uri.parse(String.format("tel: %s", list.getServicePhoneNumber())));
        startActivity(callIntent);
    }
}
