/*
 * Runs the main signed-in screen: a side drawer whose expandable menu swaps fragments into one
 * content frame, plus routing for launches that carry a notification's targetSectionId. onCreate
 * sets the locale, analytics, injection and view binding, builds the menu, attaches the presenter
 * and asks it for header and quiz data. The presenter answers through the DashboardMvpView
 * callbacks, and some of those rebuild the menu. Static fields such as lastSelectedPosition and
 * isUserSubscribedQuiz are shared by every instance and read by the click handlers. Fragments
 * opened from the menu or from notifications call back through the interface methods, which find
 * them again by fragment tag.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DashboardHeaderResponse;
import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.data.network.model.SideMenuItem;
import odz.ooredoo.android.ui.appeles.VoiceOptionFragment;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.credit.CreditTransferFragment;
import odz.ooredoo.android.ui.dashboard.DashboardFragment;
import odz.ooredoo.android.ui.dashboard.DashboardPurchaseInterface;
import odz.ooredoo.android.ui.details.OfferDetailsFragment;
import odz.ooredoo.android.ui.dialogs.DashboardDialog;
import odz.ooredoo.android.ui.dialogs.SuccessFailureDialog;
import odz.ooredoo.android.ui.estorm.EstormFragment;
import odz.ooredoo.android.ui.estromili.EstromlilFragment;
import odz.ooredoo.android.ui.facture.FacturePayment;
import odz.ooredoo.android.ui.favourite.FavouriteNumberFragment;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment;
import odz.ooredoo.android.ui.hayasport.HayaSportFragment;
import odz.ooredoo.android.ui.help.NumbersFragment;
import odz.ooredoo.android.ui.information.AboutAppFragment;
import odz.ooredoo.android.ui.information.AboutOredooFragment;
import odz.ooredoo.android.ui.information.InformationFragment;
import odz.ooredoo.android.ui.information.TermsFragment;
import odz.ooredoo.android.ui.internet.InternetTransferFragment;
import odz.ooredoo.android.ui.locator.StoreLocatorFragment;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.meeting.MeetingFragment;
import odz.ooredoo.android.ui.mixedbundle.MixedFragment;
import odz.ooredoo.android.ui.nojoum.NojoumFragment;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment;
import odz.ooredoo.android.ui.quiz_about.FragmentQuizAbout;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment;
import odz.ooredoo.android.ui.quiz_profile.FragmentQuizProfile;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment;
import odz.ooredoo.android.ui.quiz_settings.FragmentQuizSetting;
import odz.ooredoo.android.ui.quiz_terms.FragmentQuizTerms;
import odz.ooredoo.android.ui.ramadan.RamadanPrayerTimesFragment;
import odz.ooredoo.android.ui.service.ServiceFragment;
import odz.ooredoo.android.ui.settings.SettingFragment;
import odz.ooredoo.android.ui.sim.SimFragment;
import odz.ooredoo.android.ui.sponsoring.SponsoringFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.CIBActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

public class DashboardActivity extends BaseActivity implements DashboardMvpView, LanguageInterface,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DashboardPurchaseInterface {

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.lvExp)
    ExpandableListView expListView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    /**
     * Replaced by a new adapter, not updated in place, every time createMenuAdapter runs.
     */
    private SideMenuExpandableListAdapter listAdapter;
    /**
     * Group index of the drawer row whose screen is showing; a tap on that same index only closes
     * the drawer. -1 matches no row, so the next tap on any row navigates. 1 is the credit/bill
     * row, which sits at index 1 because the profile and bill rows ahead of it are added
     * unconditionally. The field is static, so it is shared by every instance and survives the
     * restart in updateUi.
     */
    public static int lastSelectedPosition = 1;
    /**
     * Tag given to the dialog that quizHomeIsDisplayed shows.
     */
    public static final String QUIZ_WELCOME_BACK_DIALOG="QuizWelcomeBack";
    /**
     * Rows actually shown, built by prepareListData after some titles are filtered out, so its
     * indexes can differ from those of titles; group click positions index into this list.
     */
    private List<SideMenuItem> listDataHeader;
    /**
     * Only the Support header gets an entry here. Its two children are the store locator and the
     * directory, in that order, and onChildClick relies on that order.
     */
    private HashMap<SideMenuItem, List<SideMenuItem>> listDataChild;
    /**
     * Reset to 10 on each rebuild in prepareListData and lowered by one for some of the rows left
     * out of the menu.
     */
    public static int expandedPosition;
    /**
     * Bounds of the row loop in prepareListData: start is set to 0 and end to the icon count on
     * each rebuild.
     */
    public static int start = -1, end;
    /**
     * Set by setIsUserQuizSubscribed. Unlike isAllowedForQuiz and isUserImperator it is static, so
     * it keeps its value when updateUi starts a new instance, while those two begin again at
     * false.
     */
    public static boolean isUserSubscribedQuiz;
    /**
     * titles and icons are parallel lists: the title at index i is shown with the icon at index i,
     * so every conditional add to one needs a matching add to the other.
     */
    private ArrayList<String> titles;
    private ArrayList<Integer> icons;
    /**
     * Static so that navigateToOfferDetail can pass the last header response to the offer details
     * screen; null until setDashboardHeader has run.
     */
    public static DashboardHeaderResponse dashboardHeaderResponse;
    /**
     * Handed to the menu adapter; empty until displayOfferName supplies a name.
     */
    private String offerName = "";
    /**
     * Language requested in changeLanguage and applied later in updateUi.
     */
    private String lang;
    private Location mLastLocation;
    /**
     * The notification fields below are read from the launch intent in onCreate and later passed
     * on to fragments and to the presenter's purchase logging. They stay null when the activity
     * was opened without a targetSectionId.
     */
    private String messageType;
    private String confirmationMessage;
    private String bundleCodeFromNotification;
    private GoogleApiClient mGoogleApiClient;
    private String targetSectionId, campaignId, notificationID, offerId;
    private String sponsoringMessage;
    /**
     * The sponsoring row is listed only while this is true, so it is absent from the first menu
     * built in onCreate until displayServices reports true.
     */
    private boolean serviceListEmpty = false;
    /**
     * Counts quiz home openings for this instance only; it starts at 0 again after a restart.
     */
    private int quizSessionCounter=0;
    private String notificationPayload;
    private Tracker mTracker;
    /**
     * Changes the mixed row's title and icon and removes the voice row, but only at the next menu
     * rebuild, since setIsUserImperator does not rebuild by itself; it also sends FORFAIT_APPELS
     * notifications to the dashboard.
     */
    private boolean isUserImperator=false;
    /**
     * Adds the quiz row and gates every quiz section reached from notifications. Like
     * isUserImperator, it takes effect in the menu only at the next rebuild.
     */
    private boolean isAllowedForQuiz=false;

    @Inject
    DashboardMvpPresenter<DashboardMvpView> mPresenter;
    /**
     * Started in onCreate and stopped in onDestroy, so it spans the whole life of this instance.
     */
    private Trace myTrace;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * A plain intent with no extras, so onCreate takes the branch that shows the dashboard rather
     * than a notification section.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Override
    public void updateSponsorList() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MvpApp application = (MvpApp) getApplication();
        // Used by onResume to send a screen view on each resume.
        mTracker = application.getDefaultTracker();
        // The locale is applied before setContentView, so the layout and every later getString
        // call resolve in the chosen language.
        if (Localization.isArabic()) {
            MvpApp.setLocaleAr(this);
        } else {
            MvpApp.setLocalera(this);
        }
        setContentView(R.layout.activity_dashboard);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Crash reporting is started on every creation of this activity, before the menu and
        // presenter work below.
        Fabric.with(this, new Crashlytics());


        // Countly is set up before the profile is sent to it.
        setupCountly();
        setCountlyUserProfile();
        // Injection fills mPresenter, and ButterKnife fills drawer, expListView and contentFrame.
        // setUp and everything after it use those, so this order must hold.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        setUp();
        // The trace is started here and stopped in onDestroy.
        myTrace = FirebasePerformance.getInstance().newTrace("Ooredoo_trace");
        myTrace.start();
        // createMenuAdapter below calls prepareMenuList again, so these lists are rebuilt at once.
        // At this point isAllowedForQuiz and isUserImperator are still false, so the first menu
        // has no quiz row and uses the normal mixed row.
        prepareMenuList();
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        // serviceListEmpty is still false here, so the first menu leaves out the sponsoring row.
        createMenuAdapter(serviceListEmpty, false);
        // The view is attached before any request starts, so callbacks such as setDashboardHeader
        // and displayServices have a view to reach.
        mPresenter.onAttach(this);

        // Both requests can throw JSONException. If the first one throws, the quiz subscription
        // check is skipped as well, and the error is only printed.
        try {
            mPresenter.getDashboardHeaderData(CommonUtils.getDeviceId(this));

            //checking if the user is subscribed for quiz or not
            mPresenter.checkIsUserSubscribedInQuiz();
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Group taps: returning false lets ExpandableListView apply its default handling, such as
        // expanding Support to show its children, while returning true consumes the tap.
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {

                String title = (listDataHeader.get(groupPosition).getTitle());
                // Support has no screen of its own; the tap only opens or closes its children.
                if (title.equalsIgnoreCase(getString(R.string.menu_support))) {
                    return false;
                }
                else if (title.equalsIgnoreCase(getString(R.string.menu_sport)) || title.equalsIgnoreCase("هيا! Sport")) {
                    drawer.closeDrawer(Gravity.START);
                    openBrowser();
                    return false;

                } else if (groupPosition == lastSelectedPosition) {
                    drawer.closeDrawer(Gravity.START);
                    return false;
                } else {
                    // The position is stored before navigating, so a second tap on the same row
                    // counts as a repeat.
                    lastSelectedPosition = groupPosition;
                    // Logout matches by resource or by a fixed Arabic literal and goes to the
                    // presenter. Every other title goes through navigateToFragment, which closes
                    // the drawer and catches any failure for titles it cannot map.
                    if (title.equalsIgnoreCase(getString(R.string.menu_logout)) || title.equalsIgnoreCase("خروج")) {
                        onLogoutClicked();
                    } else {
                        navigateToFragment(title);
                    }
                    return true;
                }
            }
        });
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // The selection is cleared first, so the next group tap navigates even if it hits
                // the row last used.
                changeLastSelectedPosition();
                // Finds the Support group by the title of the tapped group.
                if (listDataHeader.get(groupPosition).getTitle().equalsIgnoreCase(getString(R.string.menu_support))) {
                    // Children 0 and 1 follow the order in which prepareListData adds the locator
                    // and directory items to menuItemList.
                    if (childPosition == 0) {
                        drawer.closeDrawer(Gravity.START);
                        getSupportFragmentManager()
                                .beginTransaction()
                                .addToBackStack("StoreLocatorFragment")
                                .replace(R.id.content_frame,
                                        StoreLocatorFragment.newInstance(), "StoreLocatorFragment")
                                .commit();
                    } else if (childPosition == 1) {
                        drawer.closeDrawer(Gravity.START);
                        getSupportFragmentManager()
                                .beginTransaction()
                                .addToBackStack("NumbersFragment")
                                .replace(R.id.content_frame,
                                        NumbersFragment.newInstance(), "NumbersFragment")
                                .commit();
                    }
                    drawer.closeDrawer(Gravity.START);
                    return false;
                }


                return false;
            }
        });


        // The client is only built here. onStart connects it once the permission check finishes,
        // and onStop disconnects it.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        getFirebaseRegisterationToken();

        // A targetSectionId extra marks a launch from a notification; the other notification
        // extras are read only in this case.
        if (getIntent().getStringExtra("targetSectionId") != null) {
            targetSectionId = getIntent().getStringExtra("targetSectionId");
            messageType = getIntent().getStringExtra("messageType");
            bundleCodeFromNotification = getIntent().getStringExtra("bundleCode");
            notificationPayload = getIntent().getStringExtra("notificationPayload");
            campaignId = getIntent().getStringExtra("campaignId");
            notificationID = getIntent().getStringExtra("notificationId");
            offerId = getIntent().getStringExtra("offerId");
            // Only one confirmation text is kept, chosen by the current language.
            if (Localization.isArabic()) {
                confirmationMessage = getIntent().getStringExtra("confirmationMessageAr");
            } else {
                confirmationMessage = getIntent().getStringExtra("confirmationMessageFr");
            }
            decideNavigationSection(targetSectionId);
        } else {
            showDashboardFragment();
        }
    }

    /**
     * Linear search of the enum by its ID string, as an exact, case-sensitive match. Example: "17"
     * gives CREDIT_TRANSFER, while "017", an unknown value or a null ID give null, since
     * equals(null) is false.
     */
    public NavigationSections getSection(String ID) {
        for (NavigationSections navigationSections : NavigationSections.values()) {
            if (navigationSections.ID.equals(ID)) {
                return navigationSections;
            }
        }
        return null;
    }

    /**
     * Most branches first put a DashboardFragment in the frame with no back stack entry, then push
     * the target with addToBackStack, so back from the target lands on the dashboard. Branches
     * whose eligibility test fails, and unknown IDs, show the plain dashboard instead.
     */
    private void decideNavigationSection(String targetSectionId) {
        // Clearing the selection lets the first drawer tap after a notification navigate, whatever
        // row was stored before.
        changeLastSelectedPosition();
        NavigationSections navigationSection = getSection(targetSectionId);
        // The user's type, category and provider id drive the eligibility tests in several cases
        // below, so the stored user is read before the switch.
        String userType = CommonUtils.getUser().getUserType();
        String category = CommonUtils.getUser().getCategory();
        int providerId = CommonUtils.getUser().getProviderId();
        if (navigationSection == null) {
            showDashboardFragment();
            return;
        }
        // Collects arguments for the target fragment; they are attached to selectedFragment only
        // after the switch.
        Bundle bundle = new Bundle();
        // Default for branches that never assign a fragment, such as the external-page and
        // presenter-driven ones; in those cases the arguments at the end go onto this instance,
        // which is never shown.
        Fragment selectedFragment = DashboardFragment.newInstance();
        switch (navigationSection) {
            case DASHBOARD:
                selectedFragment = DashboardFragment.newInstance();
                // The only route that shows the dashboard with no separate base layer and no back
                // stack entry.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, selectedFragment).commit();
                break;
            case RECHARGE_ETROMLI:
                showDashboardForNotifications();
                selectedFragment = EstormFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("EstormFragment")
                        .commit();
                break;
            case PAY_BILL:
                // Example: a B2C user with category "Postpaid" or "HYBRID" passes, because the
                // comparisons ignore case, and so does any B2B admin. A B2C prepaid user who is
                // not a B2B admin gets the dashboard.
                if ((userType.equalsIgnoreCase("B2C") && (category.equalsIgnoreCase("postpaid") || category.equalsIgnoreCase("hybrid")))
                        || (CommonUtils.getUser().getIsB2BAdmin())) {
                    showDashboardForNotifications();
                    selectedFragment = FacturePayment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("FacturePayment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case PARYER_TIMES:
                // No fragment is placed here; the presenter decides what comes next, and
                // showPrayerTimes is the view method that places the prayer-times screen.
                mPresenter.checkRamdan();
                break;
            case PORTAGE:
                showDashboardForNotifications();
                // sponsoringMessage is whatever displayServices last stored, and stays null if
                // that callback has not run yet.
                selectedFragment = SponsoringFragment.newInstance(sponsoringMessage);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment, "SponsoringFragment")
                        .addToBackStack("SponsoringFragment")
                        .commit();
                break;
            case FORFAIT_INTERNET:
                showDashboardForNotifications();
                selectedFragment = ForfaitsInternetFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("ForfaitsInternetFragment")
                        .commit();
                break;
            case FORFAIT_APPELS:
                // isUserImperator is still false unless setIsUserImperator has already run on this
                // instance, and in that case the voice screen is shown.
                if (!isUserImperator) {
                    showDashboardForNotifications();
                    selectedFragment = VoiceOptionFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("VoiceOptionFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case FORFAIT_HAYA:
                showDashboardForNotifications();
                selectedFragment = MixedFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("MixedFragment")
                        .commit();
                break;
            case QUIZ:
                // Both quiz flags must be true. isAllowedForQuiz starts false on every new
                // instance and isUserSubscribedQuiz stays false until set, so unless the presenter
                // has already reported both, every quiz section falls back to the dashboard.
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    selectedFragment = QuizHomeFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("quiz_home")
                            .commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case QUIZ_PRPOSE:
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    // With the subscribed flag true, navigateToQuizFragment pushes quiz home and
                    // counts a session. The target then goes on top, so back runs target, quiz
                    // home, dashboard.
                    navigateToQuizFragment();
                    selectedFragment = FragmentQuizAbout.newInstance();

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack(FragmentQuizAbout.TAG)
                            .commit();

                } else {
                    showDashboardFragment();
                }


                break;
            case QUIZ_GAME:
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    navigateToQuizFragment();
                    selectedFragment = QuizGameFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("quiz_game")
                            .commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case QUIZ_PROFILE:
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    navigateToQuizFragment();
                    selectedFragment = FragmentQuizProfile.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack(FragmentQuizProfile.TAG)
                            .commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case QUIZ_SETTINGS:
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    navigateToQuizFragment();
                    selectedFragment = FragmentQuizSetting.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack(FragmentQuizSetting.TAG)
                            .commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case QUIZ_RULES:
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    navigateToQuizFragment();
                    // Pushes the quiz about screen between quiz home and the terms screen, giving
                    // a back path of terms, about, quiz home, dashboard.
                    showQuizAboutForNotifications();
                    selectedFragment = FragmentQuizTerms.newInstance();
                    // The terms fragment gets its text under the key "about". The rules and
                    // general terms cases differ only in this string and share the back stack name
                    // quizTerms.
                    bundle.putString("about", getString(R.string.quiz_rules));
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("quizTerms").commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case QUIZ_GENERAL_TERMS:
                if (isAllowedForQuiz && isUserSubscribedQuiz) {
                    showDashboardForNotifications();
                    navigateToQuizFragment();
                    showQuizAboutForNotifications();
                    selectedFragment = FragmentQuizTerms.newInstance();
                    bundle.putString("about", getString(R.string.conditions_g_n_rales_d_utilisation));
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("quizTerms").commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case SERVICES:
                showDashboardForNotifications();
                selectedFragment = ServiceFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("ServiceFragment")
                        .commit();
                break;
            case CREDIT_TRANSFER:
                // Requires the hybrid category and a B2B admin; the user type is not tested.
                if (category.equalsIgnoreCase("hybrid") && CommonUtils.getUser().getIsB2BAdmin()) {
                    showDashboardForNotifications();
                    // navigateToFragment pushes the services list between the dashboard and the
                    // target, so back from the target shows services first. It also closes the
                    // drawer.
                    navigateToFragment(getString(R.string.menu_services));
                    selectedFragment = CreditTransferFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment, "CreditTransferFragment")
                            .addToBackStack("CreditTransferFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case STROMILI:
                // Example: B2C prepaid or hybrid passes, as does B2B hybrid. B2C postpaid, and B2B
                // prepaid or postpaid, fall back to the dashboard.
                if ((userType.equalsIgnoreCase("B2C") && (category.equalsIgnoreCase("prepaid") || category.equalsIgnoreCase("hybrid"))) || (userType.equalsIgnoreCase("B2B") && category.equalsIgnoreCase("hybrid"))) {
                    showDashboardForNotifications();
                    navigateToFragment(getString(R.string.menu_services));
                    selectedFragment = EstromlilFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment)
                            .addToBackStack("EstromlilFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case FAMILY_AND_FRIENDS:
                // Eligibility is a fixed list of three provider ids.
                if (providerId == 5 || providerId == 534 || providerId == 1180) {
                    showDashboardForNotifications();
                    navigateToFragment(getString(R.string.menu_services));
                    selectedFragment = FavouriteNumberFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment, "FavouriteNumberFragment")
                            .addToBackStack("FavouriteNumberFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case SERVICE_INTERNET_TRANSFER:
                // Only B2B hybrid users pass. The fragment is tagged so onTransferInternet can
                // find it.
                if (userType.equalsIgnoreCase("B2B") && category.equalsIgnoreCase("hybrid")) {
                    showDashboardForNotifications();
                    selectedFragment = InternetTransferFragment.newInstance();
                    navigateToFragment(getString(R.string.menu_services));
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment, "InternetTransferFragment")
                            .addToBackStack("InternetTransferFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case ARRANGE_MEETING:
                // No eligibility test; every user reaches the meeting screen above services and
                // the dashboard.
                showDashboardForNotifications();
                navigateToFragment(getString(R.string.menu_services));
                selectedFragment = MeetingFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("MeetingFragment")
                        .commit();
                break;
            case SIM_SUSPENSION:
                // Tagged SimFragment so onConfirmPassword can reach it.
                if (CommonUtils.getUser().getIsB2BAdmin()) {
                    showDashboardForNotifications();
                    navigateToFragment(getString(R.string.menu_services));
                    selectedFragment = SimFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment, "SimFragment")
                            .addToBackStack("SimFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }
                break;
            case STARZ_PALY:
                showDashboardForNotifications();
                navigateToFragment(getString(R.string.menu_services));
                // External sections leave the dashboard and services screens in the frame and open
                // a web or store page with ACTION_VIEW. No fragment is assigned, and returning to
                // the app shows the services screen.
                String url = Localization.isArabic() ? "https://arabia.starzplay.com/ar/partners/ooredoo-algeria" : "https://arabia.starzplay.com/fr/partners/ooredoo-algeria";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);

                break;
            case LIKOUL:
                String likoul;
                showDashboardForNotifications();
                navigateToFragment(getString(R.string.menu_services));
                // The address is chosen by the current language.
                if (Localization.isArabic()) {
                    likoul = "http://www.operator-portal.example/services/services-plus/likoul?preferred_locale=1456081274954&form-to-process=LocaleForm";
                } else {
                    likoul = "http://www.operator-portal.example/services/services-plus/likoul?preferred_locale=1456081274951&form-to-process=LocaleForm";
                }

                Intent browserIntentLikoul = new Intent(Intent.ACTION_VIEW, Uri.parse(likoul));
                startActivity(browserIntentLikoul);

                break;
            case HAYA_IQRAA:
                showDashboardForNotifications();
                navigateToFragment(getString(R.string.menu_services));
                String haya_iqraa = Localization.isArabic() ? "http://www.operator-portal.example/menu-haya-iqraa?locale=ar" : "http://www.operator-portal.example/services/service-plus/promotion-haya-iqraa";
                Intent browserIntenthayaIqraa = new Intent(Intent.ACTION_VIEW, Uri.parse(haya_iqraa));
                startActivity(browserIntenthayaIqraa);
                break;
            case HAYA_MUSIC:
                showDashboardForNotifications();
                navigateToFragment(getString(R.string.menu_services));
                Intent browserIntentHayaMusic = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lf.bs.hayamusic"));
                startActivity(browserIntentHayaMusic);

                break;
            case NOUDJOUM:
                // Eligibility comes from the stored user; the tag is what onNojoumConveritClicked
                // looks up.
                if (CommonUtils.getUser().isNoujoumEligible()) {
                    showDashboardForNotifications();
                    selectedFragment = NojoumFragment.newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_frame, selectedFragment, "NojoumFragment")
                            .addToBackStack("NojoumFragment")
                            .commit();
                } else {
                    showDashboardFragment();
                }

                break;
            case INFORMATIONS:
                showDashboardForNotifications();
                selectedFragment = InformationFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("InformationFragment")
                        .commit();
                break;
            case ABOUT:
                showDashboardForNotifications();
                // Pushes the information screen between the dashboard and the target, so back goes
                // target, information, dashboard; ABOUT_OOREDOO and TERMS do the same.
                showInformationsForNotifications();
                selectedFragment = AboutAppFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("TermsFragment")
                        .commit();
                break;
            case ABOUT_OOREDOO:
                showDashboardForNotifications();
                showInformationsForNotifications();
                selectedFragment = AboutOredooFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("AboutOredooFragment")
                        .commit();
                break;
            case TERMS:
                showDashboardForNotifications();
                showInformationsForNotifications();
                selectedFragment = TermsFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("TermsFragment")
                        .commit();
                break;
            case SETTINGS:
                showDashboardForNotifications();
                selectedFragment = SettingFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("SettingFragment")
                        .commit();
                break;
            // Chat has no screen; it falls back to the dashboard.
            case CHAT:
                showDashboardFragment();
                break;
            case HAYA_SPORT:
                showDashboardForNotifications();
                selectedFragment = HayaSportFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("HayaSportFragment")
                        .commit();
                break;
            case SUPPORT:
                showDashboardForNotifications();
                // Support and STORE_LOCATOR lead to the same store locator screen.
                selectedFragment = StoreLocatorFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("StoreLocatorFragment")
                        .commit();
                break;
            case STORE_LOCATOR:
                showDashboardForNotifications();
                selectedFragment = StoreLocatorFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("StoreLocatorFragment")
                        .commit();
                break;
            case CIB:
                showDashboardForNotifications();
                // Opens the CIB activity on top of the dashboard; onBillImageClicked also clears
                // the drawer selection.
                onBillImageClicked();
                break;
            case ONLINE_DIRECTORY:
                showDashboardForNotifications();
                selectedFragment = NumbersFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment)
                        .addToBackStack("NumbersFragment")
                        .commit();
                break;
            default:
                showDashboardFragment();
        }
        // Only a "Bundle" message, in any case, forwards the purchase fields. Other messages
        // forward only the quiz terms text, if one was set.
        if (messageType != null && messageType.equalsIgnoreCase("Bundle")) {
            bundle.putString("bundleCode", bundleCodeFromNotification);
            bundle.putString("confirmationMessage", confirmationMessage);
            bundle.putString("notificationPayload", notificationPayload);
            bundle.putString("campaignId", campaignId);
            bundle.putString("notificationId", notificationID);
            bundle.putString("offerId", offerId);
            bundle.putString("messageType", messageType);
            bundle.putString("targetSectionId", targetSectionId);
        }
        selectedFragment.setArguments(bundle);
    }

    /**
     * Places the sport fragment in the frame on an unnamed back stack entry and marks row 0 as
     * selected. No browser or outside intent is involved.
     */
    public void openBrowser() {
        lastSelectedPosition = 0;
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, HayaSportFragment.newInstance(), "HayaSportFragment")
                .commit();
    }

    /**
     * Sends the profile only when a stored user with both names exists; otherwise nothing is
     * recorded.
     */
    private void setCountlyUserProfile() {
        if (CommonUtils.getUser() != null && CommonUtils.getUser().getLastName() != null && CommonUtils.getUser().getFirstName() != null) {
            Map<String, String> segments = new HashMap<>();
            segments.put("msisdn", CommonUtils.getUser().getMsisdn());
            segments.put("firstName", CommonUtils.getUser().getFirstName());
            segments.put("lastName", CommonUtils.getUser().getLastName());
            // setLocation writes lat and lan together, so a non-empty lat is expected to come with
            // a parsable lan. The location goes to Countly as "lat,lon", for example 1.5 and 2.25
            // become "1.5,2.25".
            if (CommonUtils.getPreference(this, "lat").length() > 0) {
                Double lat = Double.parseDouble(CommonUtils.getPreference(this, "lat"));
                Double lan = Double.parseDouble(CommonUtils.getPreference(this, "lan"));
                Countly.sharedInstance().setLocation(null, null, lat + "," + lan, null);
            }
            // One UserProfile event with a count of 1 is recorded each time the activity is
            // created.
            Countly.sharedInstance().recordEvent("UserProfile", segments, 1);


            Map<String, String> userData = new HashMap<>();

            if (CommonUtils.getUser() != null && CommonUtils.getUser().getFirstName() != null && CommonUtils.getUser().getLastName() != null) {
                // The name joins the first and last names with one space. The email is added only
                // when present, and no custom fields are sent.
                userData.put("name", CommonUtils.getUser().getFirstName() + " " + CommonUtils.getUser().getLastName());
            }
            userData.put("phone", CommonUtils.getUser().getMsisdn());
            if (CommonUtils.getUser().getEmail() != null) {
                userData.put("email", CommonUtils.getUser().getEmail());
            }

            Map<String, String> customData = new HashMap<>();

            Countly.userData.setUserData(userData, customData);
            Countly.userData.save();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view hit is sent on every resume, including returns from other activities.
        mTracker.setScreenName("Dashboard Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    protected void setUp() {
        // Hides the soft keyboard at every slide step while the drawer moves; the other drawer
        // events are ignored.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                hideKeyboard();
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Replaces the frame with a fresh dashboard that has no back stack entry, so it becomes the
     * base layer, and resets the selection to 1, the credit row's index. Entries already on the
     * back stack are not popped.
     */
    public void showDashboardFragment() {
        Fragment fragment = DashboardFragment.newInstance();
        // The notification purchase fields go along only for a "Bundle" message.
        if (messageType != null && messageType.equalsIgnoreCase("Bundle")) {
            Bundle bundle = new Bundle();
            bundle.putString("bundleCode", bundleCodeFromNotification);
            bundle.putString("confirmationMessage", confirmationMessage);
            bundle.putString("notificationPayload", notificationPayload);
            bundle.putString("notificationPayload", notificationPayload);
            bundle.putString("campaignId", campaignId);
            bundle.putString("notificationId", notificationID);
            bundle.putString("offerId", offerId);
            bundle.putString("messageType", messageType);

            fragment.setArguments(bundle);
        }
        // After this, a drawer tap on the credit row only closes the drawer.
        lastSelectedPosition = 1;
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "DashboardFragment").commit();
    }

    /**
     * A bare dashboard base layer for notification routes: no back stack entry, no arguments and
     * no change to lastSelectedPosition.
     */
    private void showDashboardForNotifications() {
        DashboardFragment fragment = DashboardFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "DashboardFragment").commit();
    }

    /**
     * Intermediate information screen pushed under ABOUT, ABOUT_OOREDOO and TERMS, so back returns
     * to it before reaching the dashboard.
     */
    private void showInformationsForNotifications() {
        InformationFragment fragment = InformationFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment,
                "InformationFragment").addToBackStack("InformationFragment").commit();
    }

    /**
     * Intermediate quiz about screen pushed under the two quiz terms sections, with
     * FragmentQuizAbout.TAG as both tag and back stack name.
     */
    private void showQuizAboutForNotifications() {
        FragmentQuizAbout fragmentQuizAbout = FragmentQuizAbout.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentQuizAbout,
                FragmentQuizAbout.TAG).addToBackStack(FragmentQuizAbout.TAG).commit();
    }

    @OnClick(R.id.img_chat)
    public void onChatImageClicked() {
        // Chat is not available; the tap only clears the selection and shows an error dialog.
        changeLastSelectedPosition();
        onDialogError(getString(R.string.chat_not_available), false, "error_chat");
    }

    @OnClick(R.id.img_bill)
    public void onBillImageClicked() {
        // Also reached from the CIB notification section. Since it is a separate activity, back
        // from it returns to the current fragment here.
        changeLastSelectedPosition();
        startActivity(new Intent(this, CIBActivity.class));
    }


    @OnClick(R.id.menu)
    public void onMenuImageClicked() {
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Rebuilds titles and icons from scratch in display order. The quiz row is inserted at index 2
     * only when isAllowedForQuiz is set, and the mixed row's title and icon depend on
     * isUserImperator.
     */
    private void prepareMenuList() {
        titles = new ArrayList<>();

        titles.add(getResources().getString(R.string.menu_profile));
        titles.add(getResources().getString(R.string.menu_bill));
        if(isAllowedForQuiz){
            titles.add(getString(R.string.menu_oreedo_quiz));
        }
        titles.add(getResources().getString(R.string.menu_sponsoring));
        titles.add(getResources().getString(R.string.menu_sport));
        titles.add(getResources().getString(R.string.menu_internet));

        titles.add(getResources().getString(R.string.menu_voice));
        if (!isUserImperator) {
            titles.add(getResources().getString(R.string.mixed));
        } else {
            titles.add(getString(R.string.mixed_imperator));
        }
        titles.add(getResources().getString(R.string.menu_services));

        titles.add(getResources().getString(R.string.menu_nojoom));
        titles.add(getResources().getString(R.string.menu_support));
        titles.add(getResources().getString(R.string.menu_information));
        titles.add(getResources().getString(R.string.menu_settings));
        titles.add(getResources().getString(R.string.menu_logout));


        icons = new ArrayList<>();
        // Index 0 belongs to the profile row, which has no icon resource.
        icons.add(0);
        icons.add(R.drawable.side0);
        if(isAllowedForQuiz){
            icons.add(R.drawable.ic_quizicon);
        }
        // The sponsoring and sport rows share the same icon.
        icons.add(R.drawable.sponsor_icon);
        icons.add(R.drawable.sponsor_icon);
        icons.add(R.drawable.side1);
        icons.add(R.drawable.side2);
        if (!isUserImperator) {
            icons.add(R.drawable.haya);
        } else {
            icons.add(R.drawable.side1);
        }


        icons.add(R.drawable.side3);

        icons.add(R.drawable.side4);
        icons.add(R.drawable.side5);
        icons.add(R.drawable.side6);
        icons.add(R.drawable.side7);
        icons.add(R.drawable.side8);

    }

    /**
     * A full rebuild: fresh titles and icons, filtered headers and children, then a new adapter on
     * the list. The adapter also gets offerName and is handed this activity as a
     * LanguageInterface.
     */
    private void createMenuAdapter(boolean isEmpty, boolean offerVisible) {
        prepareMenuList();
        prepareListData(isEmpty, offerVisible);

        listAdapter = new SideMenuExpandableListAdapter(this, listDataHeader, listDataChild,
                offerName);
        listAdapter.setLanguageInterface(this);
        expListView.setAdapter(listAdapter);
    }

    /*
     * Preparing the list data
     * */
    private void prepareListData(boolean isEmpty, boolean offerVisible) {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        start = 0;
        try {

            // For imperator users the voice title and its icon are removed together so the two
            // lists stay aligned. The icon is found by value because the quiz row may shift its
            // index.
            if (isUserImperator && titles.contains(getString(R.string.menu_voice))) {
                titles.remove(getString(R.string.menu_voice));
                int position=icons.indexOf(R.drawable.side2);
                icons.remove(position);
            }
        } catch (Exception ex) {

        }
        // The loop runs up to icons.size() and reads titles at the same index, so both lists must
        // have the same length.
        end = icons.size();
        expandedPosition = 10;
        for (int i = start; i < end; i++) {
            SideMenuItem item = new SideMenuItem();
            item.setIcon(icons.get(i));
            item.setTitle(titles.get(i));

            // The bill row is renamed by eligibility. getSelectedFragment accepts both new titles,
            // so the row still opens the dashboard.
            if (titles.get(i).equalsIgnoreCase(getString(R.string.menu_bill))) {
                if (CommonUtils.isEligibil(CommonUtils.getUser())) {
                    item.setTitle(getString(R.string.mon_credit_et_ma_facture));
                } else {
                    item.setTitle(getString(R.string.mon_credit));
                }
                listDataHeader.add(item);
            } else if (titles.get(i).equalsIgnoreCase( getString(R.string.menu_sponsoring))) {
                // The sponsoring row is kept only when isEmpty is true; otherwise it is dropped
                // and expandedPosition shrinks.
                if(!isEmpty){
                    expandedPosition--;
                }else {
                    listDataHeader.add(item);
                }
            } else if (titles.get(i).equalsIgnoreCase(getString(R.string.menu_voice))) {
                listDataHeader.add(item);
            } else if (titles.get(i).equalsIgnoreCase(getString(R.string.menu_voice))) {
                if (CommonUtils.addVoice()) {

                    listDataHeader.add(item);
                } else {

                    expandedPosition--;
                }
            } else if (titles.get(i).equalsIgnoreCase( getString(R.string.mixed))) {
                if (CommonUtils.addHaya()) {

                    listDataHeader.add(item);
                } else {

                    expandedPosition--;
                }
            } else if (titles.get(i).equalsIgnoreCase( getString(R.string.menu_internet))) {
                if (CommonUtils.addInternet()) {

                    listDataHeader.add(item);
                } else {

                    expandedPosition--;
                }
            } else if (titles.get(i).equalsIgnoreCase( getString(R.string.menu_nojoom))) {
                // Here the row is left out when CommonUtils.addNojoom() returns true and kept when
                // it returns false.
                if (CommonUtils.addNojoom()) {

                    expandedPosition--;
                } else {

                    listDataHeader.add(item);
                }
            } else if (titles.get(i).equalsIgnoreCase( getString(R.string.menu_services))) {
                listDataHeader.add(item);

            } else {
                listDataHeader.add(item);
            }

        }
        // Support's children come in a fixed order: store locator at 0, directory at 1.
        List<SideMenuItem> menuItemList = new ArrayList<>();

        SideMenuItem locator = new SideMenuItem();
        locator.setIcon(R.drawable.location);
        locator.setTitle(getString(R.string.menu_stores));
        menuItemList.add(locator);

        SideMenuItem directory = new SideMenuItem();
        directory.setIcon(R.drawable.phone);
        directory.setTitle(getString(R.string.menu_directory));
        menuItemList.add(directory);
        // Attaches the children to the Support row of listDataHeader, whatever rows were left out.
        for (SideMenuItem header : listDataHeader) {
            if (header.getTitle().equalsIgnoreCase(getString(R.string.menu_support))) {
                listDataChild.put(header, menuItemList);
            }
        }

    }

    @Override
    public void displayOfferName(String offerName, boolean isEmpty) {
        // Stores the name for the adapter and rebuilds the whole menu. The second argument goes in
        // as offerVisible, while the stored serviceListEmpty still decides the sponsoring row.
        this.offerName = offerName;
        createMenuAdapter(serviceListEmpty, isEmpty);
    }

    @Override
    public void updateUi() {
        // Applies the language stored by changeLanguage, then replaces this activity with a new
        // one without animation, so the whole screen is inflated again in that language. Instance
        // fields such as the quiz and imperator flags start over, while static fields keep their
        // values.
        Localization.getInstance(this).setLanguage(lang);
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);

    }

    @Override
    public void setDashboardHeader(DashboardHeaderResponse dashboardHeaderResponse) {
        // Kept in a static field so navigateToOfferDetail can use it.
        DashboardActivity.dashboardHeaderResponse = dashboardHeaderResponse;
    }

    @Override
    public void setIsUserQuizSubscribed(boolean isUserQuizSubscribed) {
        DashboardActivity.isUserSubscribedQuiz = isUserQuizSubscribed;
    }

    @Override
    public void setIsUserImperator(boolean isUserImperator) {
        // The menu is not rebuilt here; the change shows at the next createMenuAdapter call.
        this.isUserImperator = isUserImperator;
    }

    @Override
    public void setAllowedForQuiz(boolean isAllowdForQuiz) {
        // The quiz row appears or disappears only at the next menu rebuild.
        this.isAllowedForQuiz=isAllowdForQuiz;
    }

    @Override
    public void showPrayerTimes(boolean isAllowed) {
        // The dashboard base and then the prayer-times fragment, both without back stack entries,
        // so back from it finishes the activity unless earlier entries remain. Unlike the other
        // routes, the purchase fields are passed whatever the message type, with fromNotification
        // set.
        showDashboardForNotifications();
        Fragment fragment = RamadanPrayerTimesFragment.newInstance(isAllowed);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromNotification", true);
        bundle.putString("bundleCode", bundleCodeFromNotification);
        bundle.putString("confirmationMessage", confirmationMessage);
        bundle.putString("notificationPayload", notificationPayload);
        bundle.putString("notificationPayload", notificationPayload);
        bundle.putString("campaignId", campaignId);
        bundle.putString("notificationId", notificationID);
        bundle.putString("offerId", offerId);
        bundle.putString("messageType", messageType);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public void displayServices(boolean isEmpty, boolean offerVisible, String sponsoringMessage) {
        // Stores the flag and message for later routing, then rebuilds the menu so the sponsoring
        // row follows the new flag.
        this.serviceListEmpty = isEmpty;
        this.sponsoringMessage = sponsoringMessage;
        createMenuAdapter(serviceListEmpty, offerVisible);
    }

    @Override
    public void changeLanguage(String lang) {

        // lang is stored before the early return, so updateUi uses the latest choice.
        this.lang = lang;
        drawer.closeDrawer(Gravity.START);
        // Example: a current "fr" and a requested " FR " match after trim and case folding, so
        // nothing is sent.
        if (Localization.getLanguage().trim().equalsIgnoreCase(lang.trim())) {

            return;
        }
        // The presenter also gets the quiz subscription flag along with the device id.
        if (isUserSubscribedQuiz) {
            mPresenter.changeLanguage(lang, CommonUtils.getDeviceId(this), true);
        } else {
            mPresenter.changeLanguage(lang, CommonUtils.getDeviceId(this), false);
        }

    }

    @Override
    public void navigateToTermsFragment() {
        // The navigateTo methods below push onto the back stack, so back returns to the screen
        // underneath.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, TermsFragment.newInstance(), "TermsFragment")
                .commit();
    }

    @Override
    public void navigateToAboutFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, AboutOredooFragment.newInstance(), "AboutOredooFragment")
                .commit();
    }

    @Override
    public void navigateToAboutAppFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, AboutAppFragment.newInstance(), "TermsFragment")
                .commit();
    }

    @Override
    public void navigateToEstormililFragment(ServicesList servicesList) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("EstromlilFragment")
                .replace(R.id.content_frame, EstromlilFragment.newInstance(),
                        "EstromlilFragment")
                .commit();
    }

    @Override
    public void navigateToVoiceFragment() {

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("VoiceOptionFragment")
                .replace(R.id.content_frame, VoiceOptionFragment.newInstance(),
                        "VoiceOptionFragment")
                .commit();
    }

    @Override
    public void navigateToCreditTransferFragment() {

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("CreditTransferFragment")
                .replace(R.id.content_frame, CreditTransferFragment.newInstance(),
                        "CreditTransferFragment")
                .commit();
    }

    @Override
    public void onTransferCredit() {

        // Must be called only while a fragment tagged CreditTransferFragment is in the manager, as
        // decideNavigationSection and navigateToCreditTransferFragment add it; otherwise the
        // lookup returns null.
        CreditTransferFragment transF = (CreditTransferFragment)
                getSupportFragmentManager().findFragmentByTag("CreditTransferFragment");
        transF.transferCredit();

    }

    @Override
    public void onTransferInternet() {
        // Must be called only while the fragment tagged InternetTransferFragment is present, as
        // added by navigateToInternetTransferFragment or the notification route.
        InternetTransferFragment trans = (InternetTransferFragment)
                getSupportFragmentManager().findFragmentByTag("InternetTransferFragment");
        trans.transferInternet();
    }

    /**
     * Back to the dashboard once a transfer or payment has gone through.
     */
    @Override
    public void onTransferFinished() {
        // The dashboard's internet row opens its transfer with no back stack entry to pop.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showDashboardForNotifications();
        }
        // Pops every back stack entry, the oldest included, leaving the fragment that was placed
        // without one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The credit row becomes the current row again, matching showDashboardFragment.
        lastSelectedPosition = 1;
    }

    @Override
    public void navigateToInternetTransferFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("InternetTransferFragment")
                .replace(R.id.content_frame, InternetTransferFragment.newInstance(),
                        "InternetTransferFragment")
                .commit();
    }

    @Override
    public void navigateToSimFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("SimFragment")
                .replace(R.id.content_frame, SimFragment.newInstance(), "SimFragment")
                .commit();
    }

    @Override
    public void navigateToMeetingFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("MeetingFragment")
                .replace(R.id.content_frame, MeetingFragment.newInstance(), "MeetingFragment")
                .commit();
    }

    @Override
    public void navigateToFavouriteFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("FavouriteNumberFragment")
                .replace(R.id.content_frame,
                        FavouriteNumberFragment.newInstance(), "FavouriteNumberFragment")
                .commit();
    }

    @Override
    public void navigateToSettingsFragment() {
        // The selection is cleared because settings opens from outside the drawer, so a later tap
        // on the settings row still navigates.
        changeLastSelectedPosition();
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("SettingFragment")
                .replace(R.id.content_frame,
                        SettingFragment.newInstance(), "SettingFragment")
                .commit();
    }

    @Override
    public void onNojoumConveritClicked() {
        // Finds the fragment by the NojoumFragment tag, the one used by decideNavigationSection
        // and getFragmentTag.
        NojoumFragment nouj = (NojoumFragment)
                getSupportFragmentManager().findFragmentByTag("NojoumFragment");
        nouj.onConfirmNojoumTransfer();
    }

    @Override
    public void onConfirmPassword(boolean isConfirmed) {
        // Finds the fragment by the SimFragment tag used by navigateToSimFragment and
        // decideNavigationSection.
        SimFragment fragment = (SimFragment)
                getSupportFragmentManager().findFragmentByTag("SimFragment");
        fragment.checkSimPwd(isConfirmed);
    }

    @Override
    public void changeLastSelectedPosition() {
        // -1 matches no group position, so the next drawer tap on any row navigates.
        lastSelectedPosition = -1;
    }

    @Override
    public void modifiyNumber() {

        // Finds the fragment by the FavouriteNumberFragment tag from navigateToFavouriteFragment
        // or the notification route; updateList and payedModifiy use the same lookup.
        FavouriteNumberFragment fav = (FavouriteNumberFragment) getSupportFragmentManager().findFragmentByTag("FavouriteNumberFragment");
        fav.modifiyNumber();
    }

    @Override
    public void updateList() {
        ((FavouriteNumberFragment) getSupportFragmentManager().findFragmentByTag("FavouriteNumberFragment")).updateList();
    }

    @Override
    public void modifiySponsorNumber() {
        ((SponsoringFragment) getSupportFragmentManager().findFragmentByTag("SponsoringFragment")).modifiyNumber();

    }

    @Override
    public void payedModifiy() {
        FavouriteNumberFragment fav = (FavouriteNumberFragment) getSupportFragmentManager()
                .findFragmentByTag("FavouriteNumberFragment");
        fav.payedPayment();
    }

    /**
     * Closes the drawer and pushes the fragment mapped to a menu title, tagged and named by
     * getFragmentTag. Any exception from building or committing the transaction, such as for a
     * title with no mapped fragment, is caught and ignored, leaving the current screen.
     */
    private void navigateToFragment(String title) {
        try {
            drawer.closeDrawer(Gravity.START);

            Fragment selectedFragment = getSelectedFragment(title);
            // The registration screen goes under the back stack name quiz_subscribe, and the other
            // screens under their tag.
            if (selectedFragment instanceof QuizRegisterFragment) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment, getFragmentTag(title))
                        .addToBackStack("quiz_subscribe")
                        .commit();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, selectedFragment, getFragmentTag(title))
                        .addToBackStack(getFragmentTag(title))
                        .commit();
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Maps a title to a new fragment by comparing it, ignoring case, with string resources;
     * returns null when nothing matches.
     */
    private Fragment getSelectedFragment(String title) {
        Fragment fragment;
        if (title.equalsIgnoreCase(getString(R.string.menu_settings))) {
            fragment = SettingFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_bill)) || title.equalsIgnoreCase(getString(R.string.mon_credit))
                || title.equalsIgnoreCase(getString(R.string.mon_credit_et_ma_facture))) {
            fragment = DashboardFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_information))) {
            fragment = InformationFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_services))) {
            fragment = ServiceFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_voice))) {
            fragment = VoiceOptionFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_internet))) {
            fragment = ForfaitsInternetFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_nojoom))) {
            fragment = NojoumFragment.newInstance();
        } else if (title.equalsIgnoreCase(getString(R.string.mixed)) || title.equalsIgnoreCase(getString(R.string.mixed_imperator))) {
            fragment = MixedFragment.newInstance();
        } else if(title.equalsIgnoreCase(getString(R.string.menu_sponsoring))) {
            fragment=SponsoringFragment.newInstance(sponsoringMessage);
        } else if(title.equalsIgnoreCase(getString(R.string.menu_oreedo_quiz))) {
            // A subscribed user gets quiz home, counted by quizHomeIsDisplayed; anyone else gets
            // registration. Both receive user_type set to false.
            if(isUserSubscribedQuiz){
                fragment = new QuizHomeFragment();
                quizHomeIsDisplayed();

            }else {
                fragment=QuizRegisterFragment.newInstance();
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("user_type", false);
            fragment.setArguments(bundle);

        }
        else {
            fragment = null;
        }
        return fragment;
    }

    /**
     * These tags are what the findFragmentByTag lookups in this class search for, such as
     * SponsoringFragment and NojoumFragment, so a rename must be made in both places. Titles with
     * no case here give null.
     */
    private String getFragmentTag(String title) {
        if (title.equalsIgnoreCase(getString(R.string.menu_settings))) {
            return "SettingFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.menu_bill))) {
            return "DashboardFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.menu_information))) {
            return "InformationFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.menu_services))) {
            return "ServiceFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.menu_voice))) {
            return "VoiceOptionFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.menu_internet))) {
            return "ForfaitsInternetFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.menu_nojoom))) {
            return "NojoumFragment";
        }
        if (title.equalsIgnoreCase(getString(R.string.mixed))) {
            return "MixedFragment";
        } if (title.equalsIgnoreCase(getString(R.string.menu_sponsoring))) {
            return "SponsoringFragment";
        } if (title.equalsIgnoreCase(getString(R.string.menu_oreedo_quiz))) {
            // Matches the tag that navigateToQuizFragment uses for the same subscription state.
            return isUserSubscribedQuiz?"quiz_home":"quiz_subscribe";
        }
        return null;
    }

    /**
     * Pushes quiz home for subscribed users, counting a session, or registration otherwise, and
     * marks index 2, where the quiz row sits when isAllowedForQuiz added it.
     */
    public void navigateToQuizFragment() {
        lastSelectedPosition=2;
        Fragment fragment;
        if(isUserSubscribedQuiz){
            fragment = new QuizHomeFragment();

        }else {
            fragment=QuizRegisterFragment.newInstance();
        }
        Bundle args = new Bundle();
        args.putBoolean("user_type",false);
        fragment.setArguments(args);
        if(fragment instanceof QuizRegisterFragment){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment,"quiz_subscribe")
                    .addToBackStack("quiz_subscribe")
                    .commit();
        }else {
            quizHomeIsDisplayed();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment,"quiz_home")
                    .addToBackStack("quiz_home")
                    .commit();
        }

    }

    /**
     * Uses the static header from setDashboardHeader, which is null until that callback has run,
     * and marks row 0 as selected.
     */
    public void navigateToOfferDetail() {
        drawer.closeDrawer(Gravity.START);
        lastSelectedPosition = 0;
        getSupportFragmentManager().beginTransaction().addToBackStack("OfferDetailsFragment")
                .replace(R.id.content_frame,
                        OfferDetailsFragment.newInstance(dashboardHeaderResponse),
                        "OfferDetailsFragment").commit();

    }

    @Override
    public void onBackPressed() {
        // The selection is cleared first so the next drawer tap navigates. One entry is popped
        // when any exist; otherwise the default back handling finishes the activity.
        changeLastSelectedPosition();
        Log.d("TEST", "BackStackCount: " + getSupportFragmentManager().getBackStackEntryCount());
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The location is read once per connection, and the client connects on each onStart.
        setLocation();
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void setLocation() {
        // Either the fine or the coarse permission is enough; with neither, nothing is read.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
            
        }
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null) {
            double longitude = mLastLocation.getLongitude();
            // Saved only when the latitude text changes, so a move along the same latitude is not
            // stored. Example: a stored "1.5" and a new fix at latitude 1.5 give equal strings,
            // and nothing is written.
            if (!CommonUtils.getPreference(this, "lat").equalsIgnoreCase(String.valueOf(mLastLocation.getLatitude()))) {
                CommonUtils.setPreference(this, "lat", String.valueOf(mLastLocation.getLatitude()));
                CommonUtils.setPreference(this, "lan", String.valueOf(mLastLocation.getLongitude()));
                Countly.sharedInstance().setLocation(null, null, mLastLocation.getLatitude() + "," + mLastLocation.getLongitude(), null);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Countly's onStart and onStop are paired with this activity's onStart and onStop.
        Countly.sharedInstance().onStart(DashboardActivity.this);
        // Asks for both location permissions on every start. The client connects once the check
        // finishes, whatever was granted, and setLocation checks the permissions again before
        // reading.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        mGoogleApiClient.connect();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues to the system permission dialog without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    @Override
    protected void onStop() {
        // Disconnects the client that was connected in onStart.
        mGoogleApiClient.disconnect();
        Countly.sharedInstance().onStop();
        super.onStop();
    }

    private void onLogoutClicked() {

        // Only the presenter is told here; leaving the screen happens in logout, the view method
        // below.
        mPresenter.forceLogout();

    }

    @Override
    public void logout() {
        // Opens the login activity with fixed extras. FLAG_ACTIVITY_CLEAR_TOP removes activities
        // above an existing login instance, and finish removes this one.
        Intent intent = new Intent(this, LoginOtpActivity.class);
        intent.putExtra("type", "login_otp");
        intent.putExtra("Text", "register");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the trace started in onCreate and detaches the presenter before the activity is
        // torn down.
        myTrace.stop();
        mPresenter.onDetach();
        super.onDestroy();

    }

    /**
     * Counts quiz home openings in this activity instance and reacts only at exactly 3, showing
     * the welcome-back dialog.
     */
    private void quizHomeIsDisplayed(){
        quizSessionCounter=quizSessionCounter+1;
        if(quizSessionCounter==3){
            // The dialog shows only on the third opening; later openings show nothing more.
            SuccessFailureDialog.newInstance(getString(R.string.dummy_quiz_subscribe_dialog),false, QUIZ_WELCOME_BACK_DIALOG).show(getSupportFragmentManager());
        }
    }

    @Override
    public void onVoiceBundlePurchase() {
        // Confirms a purchase from the notification fields read in onCreate, with a fixed
        // "Purchase" action and the current date; onInternetBundlePurchase makes the same call.
        mPresenter.confirmPurchaseFromNotifications(CommonUtils.getDeviceId(this), bundleCodeFromNotification,
                getString(R.string.sucess_messag), campaignId, "Purchase",
                MyFirebaseMessagingService.getCurrentDate(), notificationPayload, notificationID, offerId, messageType, targetSectionId);
    }

    @Override
    public void onVoiceMixedBundlePurchase() {

    }

    @Override
    public void onInternetBundlePurchase() {
        mPresenter.confirmPurchaseFromNotifications(CommonUtils.getDeviceId(this), bundleCodeFromNotification,
                getString(R.string.sucess_messag), campaignId, "Purchase",
                MyFirebaseMessagingService.getCurrentDate(), notificationPayload, notificationID, offerId, messageType, targetSectionId);
    }

    @Override
    public void logCancelEvent() throws JSONException {
        // Uses the same notification fields as the purchase calls, with "Cancel" and a null among
        // the arguments.
        mPresenter.logBundlePurchaseEvent(CommonUtils.getDeviceId(this), campaignId, "Purchase", MyFirebaseMessagingService.getCurrentDate(), notificationPayload, "Cancel", null, notificationID, messageType, targetSectionId);
    }

    @Override
    public void sendFirebaseTokenToServer(String firebaseToken, String msisdn, String medium) {

        // The base class handles the token first, then the presenter sends it as well.
        super.sendFirebaseTokenToServer(firebaseToken, msisdn, medium);
        mPresenter.sendFirebaseTokenToServer(firebaseToken, msisdn, medium);
    }

    public void buyBundleAccordingToNotification(String message) {
        // Shows a purchase dialog tagged appeles and hands it this activity through setInterface.
        DashboardDialog dialog = DashboardDialog.newInstance(message, false, "appeles", true);
        dialog.setInterface(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void openSportsBrowser() {

    }

    @Override
    public void reloadDashboard() {

    }

    @Override
    public void showDahbiaScreen() {

    }

    /**
     * Maps the targetSectionId strings from notification intents to routes in
     * decideNavigationSection. The IDs run from "1" to "38", each used once, and a new constant
     * needs its own case there, or the default case shows the dashboard.
     */
    private enum NavigationSections {
        DASHBOARD("1"),
        RECHARGE_ETROMLI("2"),
        PAY_BILL("3"),
        PARYER_TIMES("4"),
        PORTAGE("5"),
        FORFAIT_INTERNET("6"),
        FORFAIT_APPELS("7"),
        FORFAIT_HAYA("8"),
        QUIZ("9"),
        QUIZ_PRPOSE("10"),
        QUIZ_GAME("11"),
        QUIZ_PROFILE("12"),
        QUIZ_SETTINGS("13"),
        QUIZ_RULES("14"),
        QUIZ_GENERAL_TERMS("15"),
        SERVICES("16"),
        CREDIT_TRANSFER("17"),
        STROMILI("18"),
        FAMILY_AND_FRIENDS("19"),
        SERVICE_INTERNET_TRANSFER("20"),
        ARRANGE_MEETING("21"),
        SIM_SUSPENSION("22"),
        STARZ_PALY("23"),
        LIKOUL("24"),
        HAYA_IQRAA("25"),
        HAYA_MUSIC("26"),
        NOUDJOUM("27"),
        INFORMATIONS("28"),
        ABOUT("29"),
        ABOUT_OOREDOO("30"),
        TERMS("31"),
        SETTINGS("32"),
        CHAT("33"),
        HAYA_SPORT("34"),
        SUPPORT("35"),
        ONLINE_DIRECTORY("36"),
        STORE_LOCATOR("37"),
        CIB("38");

        /**
         * Compared with equals in getSection, so IDs must be unique and are matched as exact
         * strings.
         */
        private String ID;

        NavigationSections(String ID) {
            this.ID = ID;
        }
    }
}
