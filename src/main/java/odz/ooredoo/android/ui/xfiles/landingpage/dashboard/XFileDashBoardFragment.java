/*
 * Shows the balance dashboard: the user's name, initials, number and photo, the active profile, a
 * swipeable row of three cards for credit, calls and data, and a paged detail view for the card
 * that is opened. Loading runs as a chain. setUp fills the user fields and asks the presenter for
 * the active profile, setActiveProfile then asks for dashboard data, and setDashboardData builds
 * the card pager. The static token holds the selected card (0 credit, 1 calls, 2 data); icon
 * clicks and swipes write it, and opening a detail and the paging arrows read it. Paging uses
 * currentPage, total and the static Paginator.TOTAL_NUM_ITEMS, and every detail refresh sets that
 * count before it recomputes total and the arrow visibility.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kingfisher.easyviewindicator.RecyclerViewIndicator;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.RechargementProfile;
import odz.ooredoo.android.data.network.model.XFileDashBoardResponse;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.custom.CustomLinearLayoutManager;
import odz.ooredoo.android.ui.custom.Paginator;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.SettingInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationDashboardFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryRechargementFragment;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class XFileDashBoardFragment extends BaseFragment implements
        XFileDashBoardFragmentMvpView, onDashBoardItemListener {
    public final static String TAG = "XFileDashBoardFragment";
    @Inject
    XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView> mPresenter;
    @BindView(R.id.ivCredit)
    ImageView ivCredit;
    @BindView(R.id.ivCalls)
    ImageView ivCalls;
    @BindView(R.id.ivData)
    ImageView ivData;

    @BindView(R.id.Title)
    XfileCustomFontTextView Title;
    @BindView(R.id.txtValue)
    XfileCustomFontTextView txtValue;


    @BindView(R.id.circleIndicator)
    RecyclerViewIndicator recyclerViewIndicator;
    @BindView(R.id.recyclerViewPager)
    RecyclerView recyclerViewPager;
    @BindView(R.id.pager_layout)
    RelativeLayout pagerLayout;
    @BindView(R.id.txtProfile)
    XfileCustomFontTextView txtProfile;
    @BindView(R.id.txtUserName)
    XfileCustomFontTextView txtUserName;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.txtMobile)
    XfileCustomFontTextView txtMobile;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.profile_image)
    CircleImageView circleImageView;

    @BindView(R.id.txt_user_prefix)
    CustomFontTextView txtUser;

    /**
     * Zero-based index of the detail page on screen. Each openXDetail method resets it to 0, and
     * the arrows move it by one.
     */
    private int currentPage;

    @BindView(R.id.card_view_cadget)
    RelativeLayout cadgetDetail;
    @BindView(R.id.detailsCardView)
    RelativeLayout detailsCardView;

    private SettingInterface listener;
    @BindView(R.id.circleView)
    CircleProgressView mCircleView;
    private DashboardRecyclerViweAdapter dashboardRecyclerViweAdapter;
    /**
     * Set in setupPager and read by the icon-click guards and the value getters. It stays null
     * until dashboard data arrives, so icon clicks do nothing before then.
     */
    private XFileDashBoardResponse mXFileDashBoardResponse;
    /**
     * Set in setDashboardData just before setupPager stores the same response in
     * mXFileDashBoardResponse. The detail views read labels and bundle lists from this field and
     * totals from the other one.
     */
    private XFileDashBoardResponse xFileDashBoardResponse;
    /**
     * Static, so every instance shares it. Values 0, 1 and 2 pick the credit, calls and data card.
     * -1 can come from a swipe that leaves no card fully visible, and openDetailedFragment then
     * opens nothing.
     */
    public static int token;

    /**
     * Its TOTAL_NUM_ITEMS is static; getCurrentPage reads it through the class name. Whatever
     * count was last written through this instance is therefore the one used.
     */
    private Paginator p = new Paginator();
    private DashboardCreditDetailsAdapter dashboardCreditDetailsAdapter;
    private DashboardMinutesDetailsAdapter dashboardMinutesDetailsAdapter;
    private DashboardInternetDetailsAdapter dashboardInternetDetailsAdapter;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nextArrow)
    ImageView nextArrow;
    @BindView(R.id.previousArrow)
    ImageView previousArrow;
    @BindView(R.id.firstPage)
    ImageView firstPage;
    @BindView(R.id.secondpage)
    ImageView secondpage;
    @BindView(R.id.thirdPage)
    ImageView thirdPage;

    /**
     * Static handle to the most recently created fragment. onCreate sets it, and nothing in this
     * class clears it.
     */
    private static XFileDashBoardFragment instance;


    /**
     * Starting paging values read at construction: total is ceil(TOTAL_NUM_ITEMS / 3).
     * getCurrentPage overwrites all three each time a detail page is built.
     */
    double totalItems = Paginator.TOTAL_NUM_ITEMS;
    double totalPages2 = 3.0;
    private int total = (int) Math.ceil(totalItems / totalPages2);

    /**
     * Attaches an empty arguments Bundle, so getArguments() in onViewCreated is non-null for
     * fragments made here.
     */
    public static XFileDashBoardFragment newInstance() {
        Bundle args = new Bundle();
        XFileDashBoardFragment fragment = new XFileDashBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement SettingInterface, or this cast throws
        // ClassCastException. onResume and the card icon use the listener.
        this.listener = (SettingInterface) context;
    }

    @Override
    public void onDetach() {
        // Dropped on detach so the fragment holds no reference to the old activity.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes this fragment the one getInstance returns.
        instance = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xfile_dash_board, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment all depend on the component. Without it
        // the @BindView fields stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // The stored photo URI is kept per user, with the key built from "UserImage" and the
        // MSISDN.
        String encodedImage = CommonUtils.getPreference(getContext(), "UserImage" + CommonUtils.getUser().getMsisdn());

        // Posting to a Handler runs the photo update after onCreateView returns. The null check
        // covers the case where binding never ran.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (circleImageView != null) {

                    // An empty preference hides the photo view. Otherwise the string is parsed as
                    // a URI and loaded.
                    if (encodedImage.length() > 0) {
                        circleImageView.setVisibility(View.VISIBLE);
                        circleImageView.setImageURI(Uri.parse(encodedImage));
                    } else {
                        circleImageView.setVisibility(View.GONE);
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both extras must be present before the activity is asked to buy. The keys are removed
        // afterwards so a recreated view does not repeat the request.
        if (getArguments().getString("bundleCode") != null
                && getArguments().getString("confirmationMessage") != null) {

            ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        // Reacts only once a swipe has settled, which PagerSnapHelper aligns to a single card. It
        // keeps the indicator, the page dots and the icon highlight in step with the card.
        recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This assigns the static token field, so swiping also selects the category
                    // that openDetailedFragment and the arrows read. The call returns -1
                    // (RecyclerView.NO_POSITION) when no card is fully visible, which is why -1 is
                    // handled next to 1 in onRecyclerViewScroll and changePagerState.
                    token = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    recyclerViewIndicator.setCurrentPosition(token);
                    changePagerState(token);
                    onRecyclerViewScroll(token);

                }
            }
        });

        // Only selection matters here: each selected page moves the page indicator dot to the same
        // index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pageIndicatorView.setSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // replace, not add, so the frame holds a single child fragment under this tag even if
        // setUp runs again. commit runs asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.applicationFrame, XFileApplicationDashboardFragment.newInstance(), "XFileApplicationDashboardFragment").commit();


        getChildFragmentManager().beginTransaction().replace(R.id.historyFrame, HistoryRechargementFragment.newInstance(), "HistoryRechargementFragment").commit();

        // Starts the loading chain. The profile request is made at the end of setUserData.
        setUserData();


    }

    /**
     * Assumes CommonUtils.getUser() is non-null, since it is dereferenced unchecked. The name and
     * initials are filled only when both first and last names are present, and cleared otherwise.
     */
    private void setUserData() {
        if (CommonUtils.getUser().getLastName() != null && CommonUtils.getUser().getFirstName() != null) {
            txtUserName.setText(CommonUtils.getUser().getFirstName() + " " + CommonUtils.getUser().getLastName());
            // The initials are the first letters of the first and last names, upper-cased. For
            // example, "x" and "y" give "XY"; an empty name adds nothing.
            txtUser.setText((CommonUtils.getUser().getFirstName().isEmpty() ? "" : CommonUtils.getUser().getFirstName().substring(0, 1).toUpperCase())
                    + (CommonUtils.getUser().getLastName().isEmpty() ? "" : CommonUtils.getUser().getLastName().substring(0, 1).toUpperCase()));
        } else {
            txtUser.setText("");
            txtUserName.setText("");
        }
        txtMobile.setText(CommonUtils.getUser().getMsisdn());

        // The reply arrives in setActiveProfile, which then requests the dashboard data.
        mPresenter.getActiveProfile(CommonUtils.getDeviceId(getContext()));
    }

    /**
     * Builds the horizontal card row from the response. The layout manager must be a
     * LinearLayoutManager, because the scroll listener in setUp casts to it.
     */
    private void setupPager(XFileDashBoardResponse xFileDashBoardResponse) {
        mXFileDashBoardResponse = xFileDashBoardResponse;

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);


        recyclerViewPager.setLayoutManager(layoutManager);
        dashboardRecyclerViweAdapter = new DashboardRecyclerViweAdapter(xFileDashBoardResponse, getContext());
        // Snapping makes each swipe settle on exactly one card, so the first fully visible
        // position read in the scroll listener is a card index.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewPager);
        dashboardRecyclerViweAdapter.setOnItemClickListener(this);

        recyclerViewPager.setAdapter(dashboardRecyclerViweAdapter);

        // The indicator is bound after the adapter is set, so it sees the card count.
        recyclerViewIndicator.setRecyclerView(recyclerViewPager);


        // The card row is shown only once data has been bound.
        pagerLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Ignored until dashboard data exists. It resets all icons, highlights credit, sets token to
     * 0, and moves the card row and page dots to card 0.
     */
    @OnClick(R.id.ivCredit)
    public void onCreditIconClicked() {
        if (mXFileDashBoardResponse != null) {

            setInActive();
            ivCredit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.credit_xfile_selected));

            token = 0;
            recyclerViewPager.scrollToPosition(0);
            changePagerState(0);
        }

    }

    @OnClick(R.id.ivCalls)
    public void onCallIconClicked() {

        // Same as the credit icon, for card 1.
        if (mXFileDashBoardResponse != null) {
            setInActive();
            ivCalls.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.appel_xfile_selected));

            token = 1;
            recyclerViewPager.scrollToPosition(1);
            changePagerState(1);
        }
    }

    @OnClick(2131231361)
    public void onQuizClicked() {
        ((LandingPageActivity) getActivity()).navigateToQuizFragment();
    }

    /**
     * Highlights the icon for a card index after a swipe. -1 is treated as the calls card, and any
     * other value leaves all three icons unselected.
     */
    private void onRecyclerViewScroll(int i) {
        setInActive();

        if (i == 0) {
            ivCredit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.credit_xfile_selected));
        } else if (i == 1 || i == -1) {
            ivCalls.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.appel_xfile_selected));
        } else if (i == 2) {
            ivData.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.data_xfile_selected));
        }

    }

    @OnClick(R.id.ivData)
    public void onDataIconClicked() {
        // Same as the credit icon, for card 2.
        if (mXFileDashBoardResponse != null) {
            setInActive();
            ivData.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.data_xfile_selected));

            token = 2;
            recyclerViewPager.scrollToPosition(2);
            changePagerState(2);
        }
    }

    @OnClick(2131231113)
    public void onCardIconClicked() {
        // Hands navigation to the host through the listener set in onAttach.
        listener.openActiveFragment();

    }

    /**
     * Reverses openDetailedFragment: the card row shows again and the detail card hides.
     */
    @OnClick(2131231109)
    public void onBackIconClicked() {


        cadgetDetail.setVisibility(View.VISIBLE);
        detailsCardView.setVisibility(View.GONE);

    }

    @Override
    public void setDashboardData(XFileDashBoardResponse xFileDashBoardResponse) {
        this.xFileDashBoardResponse = xFileDashBoardResponse;

        // setupPager also stores the response in mXFileDashBoardResponse, so after this both
        // response fields point to it.
        setupPager(xFileDashBoardResponse);
    }


    /**
     * Shows the profile name in Arabic or French according to Localization. Then it sets the
     * image, records analytics with the French name, and requests dashboard data, so the dashboard
     * always loads after the profile.
     */
    @Override
    public void setActiveProfile(RechargementProfile rechargementProfile) {
        txtProfile.setText(
                Localization.isArabic() ? rechargementProfile.getProfileAr() : rechargementProfile.getProfileFr()
        );

        setProfileImage(rechargementProfile.getProfileId());
        setUserProfile(rechargementProfile.getProfileFr());
        mPresenter.getDashboardData(CommonUtils.getDeviceId(getContext()));

    }

    /**
     * Each of the three listed ids picks its own image. Any other id hides the image and shows the
     * text label instead. For the listed ids, the text view's visibility is left as it was.
     */
    private void setProfileImage(String profileId) {
        imgProfile.setVisibility(View.VISIBLE);
        if (profileId.equalsIgnoreCase("2707")) {
            imgProfile.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.hashta_7));

        } else if (profileId.equalsIgnoreCase("2715")) {
            imgProfile.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.hashta_15));

        } else if (profileId.equalsIgnoreCase("2730")) {
            imgProfile.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.hashta_30));

        } else {
            txtProfile.setVisibility(View.VISIBLE);
            imgProfile.setVisibility(View.GONE);
        }


    }

    /**
     * Runs only for a known user with both names. It records one "HahtaUserProfile" event whose
     * segment uses the profile name as both key and value, then saves name, phone and optional
     * email as Countly user data.
     */
    private void setUserProfile(String profilePrice) {
        if (CommonUtils.getUser() != null
                && CommonUtils.getUser().getLastName() != null && CommonUtils.getUser().getFirstName() != null) {
            HashMap<String, String> segment = new HashMap<>();
            segment.put("msisdn", CommonUtils.getUser().getMsisdn());
            segment.put("firstName", CommonUtils.getUser().getFirstName());
            segment.put("lastName", CommonUtils.getUser().getLastName());
            segment.put(profilePrice, profilePrice);
            Countly.sharedInstance().recordEvent("HahtaUserProfile", segment, (int) 1);

            // add user data to countly
            Map<String, String> userData = new HashMap<>();
            if (CommonUtils.getUser() != null && CommonUtils.getUser().getFirstName() != null && CommonUtils.getUser().getLastName() != null) {
                userData.put("name", CommonUtils.getUser().getFirstName() + " " + CommonUtils.getUser().getLastName());
            }
            userData.put("phone", CommonUtils.getUser().getMsisdn());
            if (CommonUtils.getUser().getEmail() != null) {
                userData.put("email", CommonUtils.getUser().getEmail());
            }

            // An empty map is passed as the second argument, next to the user fields.
            Map<String, String> nullData = new HashMap<>();
            Countly.userData.setUserData(userData, nullData);
            Countly.userData.save();
        }

    }

    public static XFileDashBoardFragment getInstance() {
        return instance;
    }

    /**
     * Reached as a listener callback; setupPager passes this fragment to the card adapter as its
     * click listener. It hides the card row, draws the gauge full with seeking off, then opens the
     * detail for token. For -1 the detail card stays hidden.
     */
    @Override
    public void openDetailedFragment() {
        cadgetDetail.setVisibility(View.GONE);
        mCircleView.setMaxValue(100f);
        mCircleView.setValue(100f);
        mCircleView.setSeekModeEnabled(false);
        mCircleView.setBarColor(getResources().getColor(R.color.gadge_blue), getResources().getColor(R.color.gadge_green));

        if (token == 0)
            openCreditDetail();
        if (token == 1)

            openMinuteDetail();
        if (token == 2)

            openInternetDetail();

    }

    /**
     * All three openXDetail methods follow the same order. The page resets to 0, and the bundle
     * count is stored in Paginator.TOTAL_NUM_ITEMS before getCurrentPage reads it. Page 0 is then
     * built, and toggleButtons runs last, once currentPage and total are current.
     */
    private void openInternetDetail() {
        currentPage = 0;
        txtValue.setText(getInternetValue(mXFileDashBoardResponse));
        Title.setText(Localization.isArabic() ? xFileDashBoardResponse.getInternetTotalLabelAr() : xFileDashBoardResponse.getInternetTotalLabelFr());
        detailsCardView.setVisibility(View.VISIBLE);
        p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getInternetBundleList().size();
        getCurrentPage();
        dashboardInternetDetailsAdapter = new DashboardInternetDetailsAdapter(p.generatePageInternet(currentPage, xFileDashBoardResponse.getInternetBundleList()), getContext());
        CustomLinearLayoutManager layoutManager
                = new CustomLinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        // Scrolling is turned off on the list, so only the arrows change the page.
        layoutManager.setScrollEnabled(false);
        recyclerView.stopScroll();
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                (3, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);


        recyclerView.setAdapter(dashboardInternetDetailsAdapter);

        toggleButtons();
    }


    /**
     * Same steps as openInternetDetail, using the minutes total, label and bundle list.
     */
    private void openMinuteDetail() {
        currentPage = 0;
        txtValue.setText(getMinuteValue(mXFileDashBoardResponse));

        Title.setText(Localization.isArabic() ? xFileDashBoardResponse.getMinutesTotalLabelAr() : xFileDashBoardResponse.getMinutesTotalLabelFr());

        detailsCardView.setVisibility(View.VISIBLE);
        p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getMinutesBundleList().size();
        getCurrentPage();
        dashboardMinutesDetailsAdapter = new DashboardMinutesDetailsAdapter(p.generatePageMinute(currentPage, xFileDashBoardResponse.getMinutesBundleList()), getContext());
        CustomLinearLayoutManager layoutManager
                = new CustomLinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        layoutManager.setScrollEnabled(false);
        recyclerView.stopScroll();
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                (3, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(dashboardMinutesDetailsAdapter);
        toggleButtons();
    }

    /**
     * Same steps as openInternetDetail, using the credit total, label and bundle list.
     */
    private void openCreditDetail() {
        currentPage = 0;
        detailsCardView.setVisibility(View.VISIBLE);
        Title.setText(Localization.isArabic() ? xFileDashBoardResponse.getCreditTotalLabelAr() : xFileDashBoardResponse.getCreditTotalLabelFr());
        txtValue.setText(getCreditValue(mXFileDashBoardResponse));
        p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getCreditBundleList().size();
        getCurrentPage();
        dashboardCreditDetailsAdapter = new DashboardCreditDetailsAdapter(p.generatePage(currentPage, xFileDashBoardResponse.getCreditBundleList()), getContext());
        CustomLinearLayoutManager layoutManager
                = new CustomLinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        layoutManager.setScrollEnabled(false);
        recyclerView.stopScroll();
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                (3, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(dashboardCreditDetailsAdapter);
        toggleButtons();
    }

    /**
     * Sets total, the value toggleButtons compares currentPage with. Fewer than 3 items gives
     * floor(n / 3) = 0, and exactly 3 gives 0. More than 3 gives ceil(n / 3); for example, 7 items
     * give ceil(2.33) = 3, which allows pages 0 to 2. total is therefore either 0 or at least 2.
     */
    private void getCurrentPage() {
        this.totalItems = Paginator.TOTAL_NUM_ITEMS;
        this.totalPages2 = 3.0;

        if (this.totalItems < this.totalPages2)

            this.total = (int) Math.floor(totalItems / totalPages2);
        else if (this.totalItems > this.totalPages2)

            this.total = (int) Math.ceil(totalItems / totalPages2);
        else if (this.totalItems == this.totalPages2) {
            this.total = 0;
        }
    }

    /**
     * Moves back one page in the category named by token, rebuilding the adapter and layout as
     * openXDetail does. toggleButtons hides this arrow on page 0, so pressing it keeps currentPage
     * at 0 or above.
     */
    @OnClick(R.id.previousArrow)
    public void onPreviousIconClicked() {
        if (token == 0) {
            currentPage = currentPage - 1;
            p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getCreditBundleList().size();
            getCurrentPage();

            dashboardCreditDetailsAdapter = new DashboardCreditDetailsAdapter(p.generatePage(currentPage, xFileDashBoardResponse.getCreditBundleList()), getContext());
            CustomLinearLayoutManager layoutManager
                    = new CustomLinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setScrollEnabled(false);
            recyclerView.stopScroll();
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                    (3, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(dashboardCreditDetailsAdapter);
            toggleButtons();
        } else if (token == 1) {
            currentPage = currentPage - 1;
            p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getMinutesBundleList().size();
            getCurrentPage();

            dashboardMinutesDetailsAdapter = new DashboardMinutesDetailsAdapter(p.generatePageMinute(currentPage, xFileDashBoardResponse.getMinutesBundleList()), getContext());
            CustomLinearLayoutManager layoutManager
                    = new CustomLinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setScrollEnabled(false);
            recyclerView.stopScroll();
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                    (3, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(dashboardMinutesDetailsAdapter);
            toggleButtons();
        } else if (token == 2) {
            currentPage = currentPage - 1;
            p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getInternetBundleList().size();
            getCurrentPage();

            dashboardInternetDetailsAdapter = new DashboardInternetDetailsAdapter(p.generatePageInternet(currentPage, xFileDashBoardResponse.getInternetBundleList()), getContext());
            CustomLinearLayoutManager layoutManager
                    = new CustomLinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setScrollEnabled(false);
            recyclerView.stopScroll();
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                    (3, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(dashboardInternetDetailsAdapter);
            toggleButtons();


        }

    }

    /**
     * Moves forward one page in the category named by token. toggleButtons hides this arrow from
     * page total - 1 on, so with 7 items (total 3) it takes the user from page 0 to 1 and then to
     * 2.
     */
    @OnClick(R.id.nextArrow)
    public void onNextIconClicked() {
        if (token == 0) {
            currentPage = currentPage + 1;
            p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getCreditBundleList().size();
            getCurrentPage();

            dashboardCreditDetailsAdapter = new DashboardCreditDetailsAdapter(p.generatePage(currentPage, xFileDashBoardResponse.getCreditBundleList()), getContext());
            CustomLinearLayoutManager layoutManager
                    = new CustomLinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setScrollEnabled(false);
            recyclerView.stopScroll();
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                    (3, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(dashboardCreditDetailsAdapter);
            toggleButtons();
        } else if (token == 1) {
            currentPage = currentPage + 1;
            p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getMinutesBundleList().size();
            getCurrentPage();

            dashboardMinutesDetailsAdapter = new DashboardMinutesDetailsAdapter(p.generatePageMinute(currentPage, xFileDashBoardResponse.getMinutesBundleList()), getContext());
            CustomLinearLayoutManager layoutManager
                    = new CustomLinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setScrollEnabled(false);
            recyclerView.stopScroll();
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                    (3, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(dashboardMinutesDetailsAdapter);
            toggleButtons();
        } else if (token == 2) {
            currentPage = currentPage + 1;
            p.TOTAL_NUM_ITEMS = xFileDashBoardResponse.getInternetBundleList().size();
            getCurrentPage();

            dashboardInternetDetailsAdapter = new DashboardInternetDetailsAdapter(p.generatePageInternet(currentPage, xFileDashBoardResponse.getInternetBundleList()), getContext());
            CustomLinearLayoutManager layoutManager
                    = new CustomLinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setScrollEnabled(false);
            recyclerView.stopScroll();
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager
                    (3, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(dashboardInternetDetailsAdapter);
            toggleButtons();


        }
    }

    /**
     * With total 0 (three items or fewer), page 0 equals total and both arrows hide. Otherwise
     * page 0 shows only "next", and the middle pages show both. With 4 items, total is ceil(4 / 3)
     * = 2: page 0 shows next, and page 1 shows only previous.
     */
    private void toggleButtons() {

        if (currentPage == total) {
            nextArrow.setVisibility(View.INVISIBLE);

//    Hide both buttons

            previousArrow.setVisibility(View.INVISIBLE);

        } else if (currentPage == 0) {
//    Hide previous button
            previousArrow.setVisibility(View.INVISIBLE);
            nextArrow.setVisibility(View.VISIBLE);

        } else if (currentPage >= 1 && currentPage <= total) {
//    Enable both buttons
            nextArrow.setEnabled(true);
            previousArrow.setEnabled(true);

            // The last page is total - 1; the pages before it keep "next".
            nextArrow.setVisibility(currentPage < total - 1 ? View.VISIBLE : View.INVISIBLE);
            previousArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the three page dots, then marks the one for index i, treating -1 as the second dot.
     * The checks are separate ifs, but any value matches at most one of them.
     */
    private void changePagerState(int i) {
        disablePagers();
        if (i == 0) {
            firstPage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_pager_checked));
        } if(i==1 ||i==-1) {

            secondpage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_pager_checked));
        } if (i==2 ){
            thirdPage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_pager_checked));

        }
    }

    private void disablePagers() {
        firstPage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_pager_unselected));
        secondpage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_pager_unselected));
        thirdPage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_pager_unselected));

    }


    /**
     * When the Arabic total is present, the total is taken from the localized fields. Otherwise
     * the raw total is joined with the unit string.
     */
    private String getCreditValue(XFileDashBoardResponse response) {
        if (response.getCreditTotalAr() != null)
            return Localization.isArabic() ? response.getCreditTotalAr() : response.getCreditTotalFr();
        else
            return response.getCreditTotal()
                    + getResources().getString(R.string.da);
    }

    private String getMinuteValue(XFileDashBoardResponse response) {
        if (response.getMinutesTotalAr() != null)
            return Localization.isArabic() ? response.getMinutesTotalAr() : response.getMinutesTotalFr();
        else
            return response.getMinutesTotal()
                    + getResources().getString(R.string.min_min);
    }

    /**
     * With no localized total, the raw value is parsed after commas become dots. For example,
     * "1500,5" gives 1500.5, which is at least 1024, so it is shown in GB with at most two
     * decimals. Below 1024, the original string, comma included, is joined with the MB unit.
     */
    private String getInternetValue(XFileDashBoardResponse response) {
        String value = "";
        if (response.getInternetTotalAr() != null)
            return Localization.isArabic() ? response.getInternetTotalAr() : response.getInternetTotalFr();
        else {

            double internetTotal = Double.parseDouble(response.getInternetTotal().replaceAll(",", "."));

            // from 1024 MB upwards the total is shown in GB
            if (internetTotal >= 1024) {
//                GB
                double gb = CommonUtils.mbToGB(internetTotal);


                // DecimalFormat uses the default locale, which may give Arabic-Indic digits and
                // the Arabic decimal separator. Both are mapped to ASCII here; for example, "١٫٥"
                // becomes "1.5".
                value = (convertToArabic(new DecimalFormat("#.##").format(gb))).replace("٫", ".")
                        + getResources().getString(R.string.GO);

            } else {
//                MB
                value = (response.getInternetTotal() + getResources().getString(R.string.Mo));
            }

            return value;


        }
    }

    /**
     * Replaces each Arabic-Indic digit with the matching ASCII digit and leaves all other
     * characters as they are. The decimal separator is handled by the caller.
     */
    private String convertToArabic(String value) {


        String newValue = ("" + value);

        newValue = newValue.replaceAll("١", "1");
        newValue = newValue.replaceAll("٢", "2");
        newValue = newValue.replaceAll("٣", "3");
        newValue = newValue.replaceAll("٤", "4");
        newValue = newValue.replaceAll("٥", "5");
        newValue = newValue.replaceAll("٦", "6");
        newValue = newValue.replaceAll("٧", "7");
        newValue = newValue.replaceAll("٨", "8");
        newValue = newValue.replaceAll("٩", "9");
        newValue = newValue.replaceAll("٠", "0");
        return newValue;
    }


    /**
     * Puts all three category icons back to their unselected images before one is highlighted.
     */
    private void setInActive() {
        ivCredit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.credit_xfile));
        ivCalls.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.appel_xfile));
        ivData.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.data_xfile));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which fragment is current, using TAG.
        listener.setCurrentFragment(TAG);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the view goes away, so its callbacks stop reaching the
        // bound views.
        mPresenter.onDetach();
        super.onDestroyView();

    }
}
