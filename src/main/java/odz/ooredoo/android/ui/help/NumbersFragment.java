/*
 * Shows two directory lists of phone numbers, fetched through an injected presenter, and switches
 * between a single-column list and a two-column grid when the user taps one of two header layouts.
 * onCreateView asks the presenter for the directory by device id. The presenter answers through
 * displayServiceList, which splits the result by category id into numbersList and dangerList and
 * shows the numbers list first. Tapping an entry calls back into onCallClicked, which opens the
 * dialer. A Countly timed event is started in setUp and ended in onDestroyView, with a
 * segmentation map filled in between.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DirecotiryServiceList;
import odz.ooredoo.android.data.network.model.OnlineDirectoryList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.custom.SpaceItemDecoration;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class NumbersFragment extends BaseFragment implements FragmentNumberMvpView,CallingInterface{

    @BindView(R.id.txt_utitles_seperator)
    CustomFontTextView txtUtitles;
    @BindView(R.id.txt_dangers_seperator)
    CustomFontTextView txtDangers;

    public static final String TAG = "NumbersFragment";
    /**
     * Set by component.inject(this) in onCreateView; the fragment attaches itself as the
     * presenter's view there and detaches in onDestroyView.
     */
    @Inject
    FragmentNumberMvpPresenter<FragmentNumberMvpView> mPresenter;

    @BindView(R.id.rvNumbers)
    RecyclerView rvNumbers;
    @BindView(R.id.rvDangers)
    RecyclerView rvDangers;

    private SpaceItemDecoration spaceItemDecoration;
    /**
     * Hold the category 3 and category 2 entries from the latest displayServiceList call; both
     * start as empty lists, so an adapter built before data arrives gets an empty list rather than
     * null.
     */
    private List<DirecotiryServiceList> dangerList;
    private List<DirecotiryServiceList> numbersList;
    /**
     * Both adapters are rebuilt on every display call, so each tap binds a fresh adapter over the
     * current list.
     */
    private NumbersAdapter numbersAdapter;
    private EmgrgencyAdapter adapter;

    /**
     * Collects the Countly segmentation sent when the event ends: a language key, the user's
     * number when a user exists, and RatePlan.
     */
    private HashMap<String,String> segmentation=new HashMap<>();
    private String eventName="Num\u00e9ros utiles";

    /**
     * Sets an empty argument Bundle so getArguments() in onViewCreated finds a Bundle when the
     * fragment is created through this factory.
     */
    public static NumbersFragment newInstance() {
        Bundle args = new Bundle();
        NumbersFragment fragment = new NumbersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_numbers, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment only happen when the activity supplies
        // a component.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Starts the directory load keyed by the device id; results arrive later through
        // displayServiceList.
        mPresenter.getOnLineDirectoryLists(CommonUtils.getDeviceId(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only when both bundleCode and confirmationMessage are present is the message handed to
        // the host, which must be a DashboardActivity for the cast to succeed. Both keys are then
        // removed so that a recreated view does not repeat the purchase prompt.
        if (getArguments().getString("bundleCode")!=null && getArguments().getString("confirmationMessage")!=null){
            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Opens the timed event; it stays open until endEvent with the same name runs in
        // onDestroyView.
        Countly.sharedInstance().startEvent(eventName);
        if (!Localization.isArabic()){
            segmentation.put("French","French");
        }else {
            segmentation.put("Arabic","Arabic");
        }

        if (CommonUtils.getUser()!=null){
            segmentation.put("Missdn",CommonUtils.getUser().getMsisdn());
        }

        // Converts 10 dp into pixels for the current screen density.
        spaceItemDecoration = new SpaceItemDecoration((int) CommonUtils.convertDpToPixel(10, getActivity()));
        dangerList = new ArrayList<>();
        numbersList = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // RatePlan is added only when the shared dashboard header response exists, taking the
        // offer name in the active language. The event then ends with count 1 and sum 1.0.
        if (DashboardActivity.dashboardHeaderResponse!=null){
            if (!Localization.isArabic()){
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            }else {
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }

        Countly.sharedInstance().endEvent(eventName,segmentation,1,1.0);
        super.onDestroyView();
    }

    @Override
    public void displayServiceList(List<OnlineDirectoryList> lists) {
        // Both lists are reset first, so a category missing from this response leaves an empty
        // list instead of stale entries.
        dangerList=new ArrayList<>();
        numbersList=new ArrayList<>();
        // Category 3 fills dangerList and category 2 fills numbersList, other ids are ignored, and
        // a repeated category keeps its last occurrence; for example ids [2, 5, 3] take numbers
        // from index 0 and dangers from index 2.
        for (int i =0;i<lists.size();i++){
            if (lists.get(i).getCategoryId()==3){
                dangerList=lists.get(i).getDirecotiryServiceList();
            }
            if (lists.get(i).getCategoryId()==2){
                numbersList=lists.get(i).getDirecotiryServiceList();
            }
        }

        // Each load switches back to the numbers view, whichever view was shown before.
        displayNumbersNumbers();
    }

    @OnClick(R.id.layout_numbers)
    public void onNumbersClicked() {
        displayNumbersNumbers();

    }

    @OnClick(R.id.layout_dangers)
    public void onDangersClicked() {
        displayDangerNumbers();

    }

    /**
     * Hides the numbers list and its title, shows the danger list and its title, and binds a new
     * adapter in a vertical grid two columns wide, with this fragment receiving call clicks.
     */
    private void displayDangerNumbers(){
        rvNumbers.setVisibility(View.GONE);
        rvDangers.setVisibility(View.VISIBLE);
        txtUtitles.setVisibility(View.GONE);
        txtDangers.setVisibility(View.VISIBLE);
        adapter=new EmgrgencyAdapter(dangerList,getContext());
        adapter.setPurchaseInterface(this);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);
        rvDangers.setLayoutManager(gridLayoutManager);
        rvDangers.setAdapter(adapter);
    }

    /**
     * Mirror of displayDangerNumbers, but in a single vertical column over numbersList.
     */
    private void displayNumbersNumbers(){
        rvNumbers.setVisibility(View.VISIBLE);
        rvDangers.setVisibility(View.GONE);
        txtDangers.setVisibility(View.GONE);
        txtUtitles.setVisibility(View.VISIBLE);
        numbersAdapter=new NumbersAdapter(numbersList,getContext());
        numbersAdapter.setPurchaseInterface(this);
        LinearLayoutManager gridLayoutManager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        rvNumbers.setLayoutManager(gridLayoutManager);
        rvNumbers.setAdapter(numbersAdapter);
    }

    @Override
    public void onCallClicked(DirecotiryServiceList list) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(String.format("tel: %s",  list.getServicePhoneNumber())));
        getActivity().getPackageManager();
        startActivity(callIntent);
    }
}
