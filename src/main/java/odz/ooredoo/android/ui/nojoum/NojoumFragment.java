/*
 * Runs the points and rewards screen: when the presenter delivers a NojoumListResponse,
 * diaplayNojoum fills in the point total and five category headers. Each header click then toggles
 * its RecyclerView and refills it with the rewards whose type code matches that header's entry in
 * the reward-type list. The presenter is injected and attached in onCreateView, asked for the list
 * in setUp, and detached in onDestroyView. A Countly timed event starts in setUp and ends in
 * onDestroyView, and its segmentation is filled in between. Each adapter gets this fragment as its
 * NojoumInterface, and onConvertClicked keeps the chosen reward for onConfirmNojoumTransfer to
 * send to the presenter.
 */
package odz.ooredoo.android.ui.nojoum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import odz.ooredoo.android.data.network.model.NojoumListResponse;
import odz.ooredoo.android.data.network.model.RewardList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class NojoumFragment extends BaseFragment implements FragmentNojoumMvpView , NojoumInterface {

    public final static String TAG = "NojoumFragment";

    /**
     * Tag passed to onDialogError together with the transfer confirmation text built in
     * onConvertClicked.
     */
    public static final String NOJOUM_TRANSFER = "Nojoum_tRANSFER";


    /**
     * Each list holds the rewards last filtered for one category header, and it is rebuilt from
     * scratch on every click of that header.
     */
    private List<RewardList> smsLists;
    private List<RewardList> allLists;
    private List<RewardList> giftsLists;
    private List<RewardList> internetLists;
    private List<RewardList> otherNetworkMinutes;


    @BindView(R.id.rvMinutes)
    RecyclerView rvMinutes;
    @BindView(R.id.rvSms)
    RecyclerView rvSms;
    @BindView(R.id.rvInternet)
    RecyclerView rvInternet;
    @BindView(R.id.rvGifts)
    RecyclerView rvGifts;
    @BindView(R.id.rvAll)
    RecyclerView rvAll;

    @BindView(R.id.tvPoints)
    CustomFontTextView tvPoints;

    @BindView(R.id.txt_all)
    CustomFontTextView txt_all;
    @BindView(R.id.txt_minutes)
    CustomFontTextView txt_minutes;
    @BindView(R.id.txt_sms)
    CustomFontTextView txt_sms;
    @BindView(R.id.txt_internet)
    CustomFontTextView txt_internet;
    @BindView(R.id.txt_gifts)
    CustomFontTextView txt_gifts;

    @BindView(R.id.img_other_all)
    ImageView img_other_all;
    @BindView(R.id.img_other_minutes)
    ImageView img_other_minutes;
    @BindView(R.id.img_other_sms)
    ImageView img_other_sms;
    @BindView(R.id.img_other_internet)
    ImageView img_other_internet;
    @BindView(R.id.img_other_gifts)
    ImageView img_other_gifts;

    @BindView(R.id.layout_all)
    RelativeLayout layout_all;
    @BindView(R.id.layout_minutes)
    RelativeLayout layout_other_minutes;
    @BindView(R.id.layout_sms)
    RelativeLayout layout_sms;
    @BindView(R.id.layout_gifts)
    RelativeLayout layout_gifts;
    @BindView(R.id.layout_internet)
    RelativeLayout layout_internet;
    @BindView(R.id.layout_points)
    RelativeLayout layout_points;
    @BindView(R.id.layout_register)
    RelativeLayout layout_register;




    @Inject
    FragmentNojoumMvpPresenter<FragmentNojoumMvpView> mPresenter;
    /**
     * Reward chosen in the latest onConvertClicked call; onConfirmNojoumTransfer reads it, so it
     * stays null until a reward has been picked.
     */
    private RewardList rewardList;


    /**
     * Both are replaced with new instances on every category click, so only the most recent
     * adapter and layout manager are kept here.
     */
    private NojoumAdapter nojoumAdapter;
    private LinearLayoutManager manager;

    /**
     * Last response given to diaplayNojoum; every click handler reads its type and reward lists,
     * so a header click relies on this having been set.
     */
    private NojoumListResponse response;

    /**
     * Key of the Countly timed event and the segmentation sent when it ends; setUp adds the
     * language and number entries and onDestroyView adds the rate plan.
     */
    private String eventName = "Noudjoum";
    private HashMap<String,String> segmentation = new HashMap<>();

    /**
     * Attaches an empty Bundle, so getArguments in onViewCreated returns non-null for fragments
     * created here.
     */
    public static NojoumFragment newInstance() {
        Bundle args = new Bundle();

        NojoumFragment fragment = new NojoumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nojoum, container, false);

        // Injection, binding and presenter attach happen only when an activity component is
        // available; otherwise the bound views and mPresenter stay unset.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(NojoumFragment.this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the arguments carry both a bundle code and a confirmation message, the host is
        // asked to buy using that message. Both keys are then removed so the request is not
        // repeated when the view is created again. The cast requires the host to be a
        // DashboardActivity.
        if (getArguments().getString("bundleCode")!=null && getArguments().getString("confirmationMessage")!=null){
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }

    }

    @Override
    protected void setUp(View view) {
        // Starts the timed event that onDestroyView closes under the same key.
        Countly.sharedInstance().startEvent(eventName);
        // The language entry uses the language name as both key and value, for example French
        // mapped to French.
        if (!Localization.isArabic()){
            segmentation.put("French","French");
        }else{
            segmentation.put("Arabic","Arabic");
        }
        if (CommonUtils.getUser() != null){
            segmentation.put("Missdn",CommonUtils.getUser().getMsisdn());
        }
        // Asks the presenter for the reward list keyed by this device's id; the fixed "0" and
        // "999" arguments are passed as they stand.
        mPresenter.getNojoumList(CommonUtils.getDeviceId(getContext()), "0","999");

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first; the rate plan is then added and the timed event is
        // closed with count 1 and sum 1.
        mPresenter.onDetach();
        // The rate plan comes from DashboardActivity's static header response, in French or Arabic
        // to match the UI language, and it is left out when that response is null.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
            Countly.sharedInstance().endEvent(eventName,segmentation,1,1);

        super.onDestroyView();
    }

    /**
     * Positions 0 to 4 of the reward-type list map in fixed order to the minutes, SMS, internet,
     * gifts and all headers, so the list needs at least five entries. The click handlers use the
     * same positions to pick their type code. The header rows are made visible only after their
     * labels are set.
     */
    @Override
    public void diaplayNojoum(NojoumListResponse response) {

        this.response = response;
        layout_points.setVisibility(View.VISIBLE);
        tvPoints.setText(response.getTotalPoints());

        if (Localization.isArabic()) {

             txt_minutes.setText(response.getRewardTypeList().get(0).getRewardNameAr());
            txt_sms.setText(response.getRewardTypeList().get(1).getRewardNameAr());
            txt_internet.setText(response.getRewardTypeList().get(2).getRewardNameAr());
            txt_gifts.setText(response.getRewardTypeList().get(3).getRewardNameAr());
            txt_all.setText(response.getRewardTypeList().get(4).getRewardNameAr());
        } else {

            txt_minutes.setText(response.getRewardTypeList().get(0).getRewardNameFr());
            txt_sms.setText(response.getRewardTypeList().get(1).getRewardNameFr());
            txt_internet.setText(response.getRewardTypeList().get(2).getRewardNameFr());
            txt_gifts.setText(response.getRewardTypeList().get(3).getRewardNameFr());
            txt_all.setText(response.getRewardTypeList().get(4).getRewardNameFr());
        }

        layout_other_minutes.setVisibility(View.VISIBLE);
        layout_sms.setVisibility(View.VISIBLE);
        layout_internet.setVisibility(View.VISIBLE);
        layout_gifts.setVisibility(View.VISIBLE);
        layout_all.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayRegisterView() {
        // Shows the registration row whose confirm button, layout_confirm_register, triggers
        // onRegisterClicked.
        layout_register.setVisibility(View.VISIBLE);
    }


    /**
     * Toggles the minutes list by its current visibility, then in both cases refills it with the
     * rewards whose type code equals entry 0's code, ignoring case. For example, if entry 0 has
     * code "min" and the rewards carry "MIN", "sms" and "Min", the first and third are kept. The
     * other four handlers repeat these steps with entries 1 to 4.
     */
    @OnClick(R.id.layout_minutes)
    public void onMinutesClicked() {
        // Each click builds a new manager, because a LayoutManager already attached to one
        // RecyclerView cannot be set on another.
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if(rvMinutes.getVisibility() == View.VISIBLE){
            onCellUnSelected(rvMinutes, txt_minutes, img_other_minutes);
        } else {
            onCellSelected(rvMinutes, txt_minutes, img_other_minutes);
        }

        otherNetworkMinutes = new ArrayList<>();
        String code = response.getRewardTypeList().get(0).getRewardTypeCode();
        for (int i = 0; i < response.getRewardList().size(); i++) {
            RewardList list = response.getRewardList().get(i);
            if (list.getRewardTypeCode().equalsIgnoreCase(code)) {
                otherNetworkMinutes.add(response.getRewardList().get(i));
            }
        }

        nojoumAdapter = new NojoumAdapter(otherNetworkMinutes,getContext());
        // Registers this fragment as the adapter's NojoumInterface, whose only method is
        // onConvertClicked.
        nojoumAdapter.setNojoumInterface(this);
        rvMinutes.setLayoutManager(manager);
        rvMinutes.setHasFixedSize(true);
        rvMinutes.setAdapter(nojoumAdapter);
    }

    /**
     * Same toggle-and-refill steps as onMinutesClicked, using entry 1 of the type list for the SMS
     * rows.
     */
    @OnClick(R.id.layout_sms)
    public void onSmsClicked() {
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if(rvSms.getVisibility() == View.VISIBLE){
            onCellUnSelected(rvSms, txt_sms, img_other_sms);
        } else {
            onCellSelected(rvSms, txt_sms, img_other_sms);
        }

        smsLists = new ArrayList<>();
        String code = response.getRewardTypeList().get(1).getRewardTypeCode();
        for (int i = 0; i < response.getRewardList().size(); i++) {
            RewardList list = response.getRewardList().get(i);
            if (list.getRewardTypeCode().equalsIgnoreCase(code)) {
                smsLists.add(response.getRewardList().get(i));
            }
        }

        nojoumAdapter = new NojoumAdapter(smsLists,getContext());
        nojoumAdapter.setNojoumInterface(this);
        rvSms.setLayoutManager(manager);
        rvSms.setHasFixedSize(true);
        rvSms.setAdapter(nojoumAdapter);
    }

    /**
     * Same steps as onMinutesClicked, using entry 2 of the type list for the internet rows.
     */
    @OnClick(R.id.layout_internet)
    public void onInternetClicked() {
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if(rvInternet.getVisibility() == View.VISIBLE){
            onCellUnSelected(rvInternet, txt_internet, img_other_internet);
        } else {
            onCellSelected(rvInternet, txt_internet, img_other_internet);
        }

        internetLists = new ArrayList<>();
        String code = response.getRewardTypeList().get(2).getRewardTypeCode();
        for (int i = 0; i < response.getRewardList().size(); i++) {
            RewardList list = response.getRewardList().get(i);
            if (list.getRewardTypeCode().equalsIgnoreCase(code)) {
                internetLists.add(response.getRewardList().get(i));
            }
        }

        nojoumAdapter = new NojoumAdapter(internetLists,getContext());
        nojoumAdapter.setNojoumInterface(this);
        rvInternet.setLayoutManager(manager);
        rvInternet.setHasFixedSize(true);
        rvInternet.setAdapter(nojoumAdapter);
    }

    /**
     * Same steps as onMinutesClicked, using entry 3 of the type list for the gifts rows.
     */
    @OnClick(R.id.layout_gifts)
    public void onGiftsClicked() {
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if(rvGifts.getVisibility() == View.VISIBLE){
            onCellUnSelected(rvGifts, txt_gifts, img_other_gifts);
        } else {
            onCellSelected(rvGifts, txt_gifts, img_other_gifts);
        }

        giftsLists = new ArrayList<>();
        String code = response.getRewardTypeList().get(3).getRewardTypeCode();
        for (int i = 0; i < response.getRewardList().size(); i++) {
            RewardList list = response.getRewardList().get(i);
            if (list.getRewardTypeCode().equalsIgnoreCase(code)) {
                giftsLists.add(response.getRewardList().get(i));
            }
        }

        nojoumAdapter = new NojoumAdapter(giftsLists,getContext());
        nojoumAdapter.setNojoumInterface(this);
        rvGifts.setLayoutManager(manager);
        rvGifts.setHasFixedSize(true);
        rvGifts.setAdapter(nojoumAdapter);
    }

    /**
     * Same steps as onMinutesClicked, using entry 4 of the type list; only rewards whose code
     * matches that entry are listed, not the whole reward list.
     */
    @OnClick(R.id.layout_all)
    public void onAllClicked() {
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if(rvAll.getVisibility() == View.VISIBLE){
            onCellUnSelected(rvAll, txt_all, img_other_all);
        } else {
            onCellSelected(rvAll, txt_all, img_other_all);
        }

        allLists = new ArrayList<>();
        String code = response.getRewardTypeList().get(4).getRewardTypeCode();
        for (int i = 0; i < response.getRewardList().size(); i++) {
            RewardList list = response.getRewardList().get(i);
            if (list.getRewardTypeCode().equalsIgnoreCase(code)) {
                allLists.add(response.getRewardList().get(i));
            }
        }

        nojoumAdapter = new NojoumAdapter(allLists,getContext());
        nojoumAdapter.setNojoumInterface(this);
        rvAll.setLayoutManager(manager);
        rvAll.setHasFixedSize(true);
        rvAll.setAdapter(nojoumAdapter);
    }

    @OnClick(R.id.layout_confirm_register)
    public void onRegisterClicked() {
        // Asks the presenter to register this device, passing the fixed argument "0".
        mPresenter.registerNojoum(CommonUtils.getDeviceId(getContext()), "0");
    }

    /**
     * Gives a row its expanded look: red label, down-arrow background and the list shown.
     * onCellUnSelected reverses all three, and the handlers choose between the two by the list's
     * current visibility.
     */
    private void onCellSelected(RecyclerView rv, CustomFontTextView txt, ImageView img) {
        txt.setTextColor(getResources().getColor(R.color.red));
        img.setBackgroundResource(R.drawable.circle_arrow_down);
        rv.setVisibility(View.VISIBLE);
    }

    private void onCellUnSelected(RecyclerView rv, CustomFontTextView txt, ImageView img) {
        txt.setTextColor(getResources().getColor(R.color.black));
        img.setBackgroundResource(R.drawable.circle_arrow);
        rv.setVisibility(View.GONE);
    }

    /**
     * Keeps the reward for onConfirmNojoumTransfer and shows a dialog tagged NOJOUM_TRANSFER. Its
     * text is nojoom_deduct_message, with the price, a space and the points word as the first
     * argument and the display name as the second. For example, a price of 500 gives "500 "
     * followed by the points string.
     */
    @Override
    public void onConvertClicked(RewardList rewardList) {
        this.rewardList = rewardList;
        String priceString = String.format(getString(R.string.nojoom_deduct_message), rewardList.getPrice() + " " + getString(R.string.points), rewardList.getDisplayName());
        onDialogError(priceString, false, NOJOUM_TRANSFER);
    }

    /**
     * Needs onConvertClicked to have run first, since it sends that stored reward's code and type
     * code together with this device's id.
     */
    public void onConfirmNojoumTransfer(){
        mPresenter.confirmNojoumTransfer(CommonUtils.getDeviceId(getContext()), rewardList.getRewardCode(), rewardList.getRewardTypeCode());
    }
}
