/*
 * Hosts the main screen of this part of the app: one container whose fragment changes through four
 * bottom tabs (home, service, active, support) and, at launch, through a section id carried in the
 * starting intent's extras. onCreate applies the locale, injects the presenter, binds views and
 * attaches the presenter. Then setUp either shows the dashboard or copies the notification extras
 * into fields and lets decideNavigationSection pick a fragment, dialog or other screen. Tab
 * highlighting is shared state kept in the views' selected flags: showInActiveState clears it, and
 * the click handlers and setCurrentFragment set it again. Bundle purchases go from the pop-up
 * dialog through purchaseActiveBundle to an XFileActiveDialog that has this activity as its
 * listener, and ConfirmPayment or logCancelEvent then hands the purchase or the cancel to the
 * presenter.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.dialogs.PopUpDialog;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.maindashboard.MyFirebaseMessagingService;
import odz.ooredoo.android.ui.maindashboard.PopUpDialogInterface;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment;
import odz.ooredoo.android.ui.quiz_about.FragmentQuizAbout;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment;
import odz.ooredoo.android.ui.quiz_profile.FragmentQuizProfile;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment;
import odz.ooredoo.android.ui.quiz_settings.FragmentQuizSetting;
import odz.ooredoo.android.ui.xfiles.landingpage.active.ActivePurchaseInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileAboutAppDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileActiveDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileOoredooStoresDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFamilyFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.rechargement.XFileRechargementFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.XFileSupportFragment;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;

/**
 * Implements four callback contracts at once, so this one instance is handed to the presenter
 * through onAttach, to PopUpDialog and to XFileActiveDialog; calls from any of them land on the
 * methods below and read and write the same fields.
 */
public class LandingPageActivity extends BaseActivity implements SettingInterface, LandingPageMvpView, PopUpDialogInterface, ActivePurchaseInterface {
    /**
     * Started in onCreate and stopped in onDestroy, so it spans the whole life of one activity
     * instance; an instance recreated by updateUi starts a new trace.
     */
    private Trace myTrace;

    /**
     * Hidden by the bank and logout handlers before they leave the screen; the chat icon handler
     * does not change its visibility.
     */
    @BindView(R.id.chatFrame)
    FrameLayout chatFrame;
    /**
     * Language requested through changeLanguage; updateUi compares it with the current language,
     * so updateUi needs changeLanguage to have set it first.
     */
    private String lang;


    /**
     * Each tab has a title, a separator and an image. The image's selected flag doubles as the
     * record of which tab is current: each tab's click handler tests it to skip reloading the tab
     * that is already shown.
     */
    @BindView(R.id.home_txt)
    XfileCustomFontTextView homeTitle;
    @BindView(R.id.home)
    View homeSeparator;
    @BindView(R.id.homeImage)
    ImageView homeImage;


    @BindView(R.id.service_txt)
    XfileCustomFontTextView serviceTitle;
    @BindView(R.id.service)
    View serviceSeparator;
    @BindView(R.id.serviceImage)
    ImageView serviceImage;


    @BindView(R.id.active_txt)
    XfileCustomFontTextView activeTitle;
    @BindView(R.id.active)
    View activeSeparator;
    @BindView(R.id.activeImage)
    ImageView activeImage;

    @BindView(R.id.support_txt)
    XfileCustomFontTextView supportTitle;
    @BindView(R.id.support)
    View supportSeparator;
    @BindView(R.id.supportImage)
    ImageView supportImage;


    /**
     * Filled by getActivityComponent().inject in onCreate; any use of it before that call would
     * find the field null.
     */
    @Inject
    LandingPageMvpPresenter<LandingPageMvpView> mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Details of the bundle last offered through purchaseActiveBundle; ConfirmPayment sends them
     * to the presenter when no notification bundle code is pending.
     */
    String code, message, price, sucessMessage;
    /**
     * Set from the launching intent in setUp. It is cleared after a notification purchase, after a
     * cancel, or when purchaseActiveBundle opens a dialog. While non-null it selects the
     * notification purchase path in ConfirmPayment.
     */
    private String bundleCodeFromNotification;
    /**
     * This and the following notification fields are copied from the intent extras in setUp and
     * stay null when the screen opens without a targetSectionId extra; they feed fragment
     * arguments, purchase confirmation and cancel logging.
     */
    private String campaignId;
    private String notificationPayload;
    private String notificationID;
    private String offerId;
    private String messageType;
    private String confirmationMessage;
    boolean isFromNotification = false;
    /**
     * Section id from the launching intent; besides choosing the first screen it is sent with
     * purchase and cancel events.
     */
    private String targetSectionId;

    /**
     * Static, so the value is shared by every instance and outlives the restart done by updateUi;
     * it holds false until setIsUserQuizSubscribed assigns it.
     */
    public static boolean isUserSubscribedQuiz;
    /**
     * Analytics tracker taken from the application object in onCreate.
     */
    private Tracker mTracker;

    /**
     * Builds an intent with no extras, so setUp finds no targetSectionId and opens the plain
     * dashboard.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        return intent;
    }

    /**
     * Linear scan over every section, comparing ID with String.equals, so matching is exact and
     * case-sensitive. A null id, an unknown id, or one with extra spaces gives null, which
     * decideNavigationSection turns into the plain dashboard.
     */
    public NavigationSections getSection(String id) {
        for (NavigationSections v : NavigationSections.values()) {
            if (v.ID.equals(id)) {
                return v;
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The base class setup runs first; getActivityComponent and setUnBinder used below come
        // from it.
        super.onCreate(savedInstanceState);

        mTracker = ((MvpApp) getApplication()).getDefaultTracker();

        // The locale is applied before setContentView, so whatever locale it sets is already in
        // place when the layout is inflated.
        if (Localization.isArabic()) {
            MvpApp.setLocaleAr(LandingPageActivity.this);
        } else {
            MvpApp.setLocalera(LandingPageActivity.this);
        }

        // The layout must exist before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_landing_page);
        // Injection has to come before onAttach, setUp and the quiz check, which all reach the
        // presenter field.
        getActivityComponent().inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setUnBinder(ButterKnife.bind(this));
        myTrace = FirebasePerformance.getInstance().newTrace("Ooredoo_trace");
        myTrace.start();
        // Attached before setUp and the calls below, so the presenter already has this view when
        // those calls run.
        mPresenter.onAttach(this);
        // setUp needs the bound views: it clears the tab flags and highlights home before choosing
        // the first fragment.
        setUp();

        Fabric.with(this, new Crashlytics());

        setupCountly();


        // The answer comes back through setIsUserQuizSubscribed; navigateToQuizFragment reads it
        // to choose between quiz home and registration.
        mPresenter.checkIsUserSubscribedInQuiz();

        getFirebaseRegisterationToken();

    }

    /**
     * Maps the section id strings sent in notifications to screens. Ids are compared as strings,
     * so an id with leading zeros or surrounding whitespace matches no entry.
     */
    private enum NavigationSections {
        DASHBOARD("39"),
        HASHTA_SERVICES("40"),
        FAMILY_FRIENDS("41"),
        STARSZ_PLAY("42"),
        LIKOUL("43"),
        HAYA_IQRAA("44"),
        HAYA_MUSIC("45"),
        HAYA_SPORT("46"),
        HASHTA_ACTIVE_BUNDLES("47"),
        SETTINGS("48"),
        INFO("49"),
        HASHTA_SUPPORT("50"),
        ABOUT_APP("51"),
        ABOUT_OOREDOO("52"),
        STORELOCATIONS("53"),
        CHAT("54"),
        HASHTA_CIB("55"),
        HASHTA_QUIZ("56"),
        QUIZ_PURPOSE("57"),
        QUIZ_GMAE("58"),
        QUIZ__PROFILE("59"),
        QUIZ_SETTINGS("60"),
        QUIZ_RULES("61"),
        QUIZ_GENERAL_CONDITIONS("62");

        private String ID;

        NavigationSections(String id) {
            this.ID = id;
        }
    }

    /**
     * Opens the first screen for a notification's section. Most sections replace the container;
     * some also show a dialog over it or start another activity with the dashboard left behind.
     * None of these transactions is added to the back stack, so Back from the first screen falls
     * through to the default action and closes the activity. Only the dashboard paths call
     * setCurrentFragment; other sections keep the home highlight that setUp set just before.
     */
    private void decideNavigationSection(String targetSetionIdFromNotification) {
        NavigationSections section = getSection(targetSetionIdFromNotification);
        // Unknown or null id: the plain dashboard with no arguments, and home highlighted.
        if (section == null) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, XFileDashBoardFragment.newInstance(), "XFileDashBoardFragment")
                    .commit();
            setCurrentFragment("XFileDashBoardFragment");
            return;
        }
        switch (section) {
            case DASHBOARD:
                Fragment xfileDashboardFragment = XFileDashBoardFragment.newInstance();
                Bundle bundle = new Bundle();
                // Notification data goes into the fragment arguments only when messageType equals
                // "Bundle" exactly, with case counted; any other type, or null, leaves the
                // fragment with no arguments. Every case that forwards data uses this same set of
                // keys.
                if (messageType != null && messageType.equals("Bundle")) {
                    bundle.putString("bundleCode", bundleCodeFromNotification);
                    bundle.putString("confirmationMessage", confirmationMessage);
                    bundle.putString("campaignId", campaignId);
                    bundle.putString("notificationPayload", notificationPayload);
                    bundle.putString("notificationId", notificationID);
                    bundle.putString("offerId", offerId);
                    bundle.putString("messageType", messageType);
                    bundle.putString("targetSectionId", targetSetionIdFromNotification);
                    xfileDashboardFragment.setArguments(bundle);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xfileDashboardFragment, "XFileDashBoardFragment").commit();
                setCurrentFragment("XFileDashBoardFragment");
                break;

            // The service fragment is tagged so it can be looked up later; arguments follow the
            // same rule as the dashboard.
            case HASHTA_SERVICES:
                Fragment xFileServiceFragment = XFileServiceFragment.newInstance();
                Bundle servicesBundle = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    servicesBundle.putString("bundleCode", bundleCodeFromNotification);
                    servicesBundle.putString("confirmationMessage", confirmationMessage);
                    servicesBundle.putString("campaignId", campaignId);
                    servicesBundle.putString("notificationPayload", notificationPayload);
                    servicesBundle.putString("notificationId", notificationID);
                    servicesBundle.putString("offerId", offerId);
                    servicesBundle.putString("messageType", messageType);
                    servicesBundle.putString("targetSectionId", targetSetionIdFromNotification);
                    xFileServiceFragment.setArguments(servicesBundle);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xFileServiceFragment, "XFileServiceFragment").commit();
                break;

            case FAMILY_FRIENDS:
                Fragment friendsFamilyFragment = XFileFamilyFragment.newInstance();
                Bundle friendsFamilyBundle = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    friendsFamilyBundle.putString("bundleCode", bundleCodeFromNotification);
                    friendsFamilyBundle.putString("confirmationMessage", confirmationMessage);
                    friendsFamilyBundle.putString("campaignId", campaignId);
                    friendsFamilyBundle.putString("notificationPayload", notificationPayload);
                    friendsFamilyBundle.putString("notificationId", notificationID);
                    friendsFamilyBundle.putString("offerId", offerId);
                    friendsFamilyBundle.putString("messageType", messageType);
                    friendsFamilyBundle.putString("targetSectionId", targetSetionIdFromNotification);
                    friendsFamilyFragment.setArguments(friendsFamilyBundle);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, friendsFamilyFragment, "XFileFamilyFragment").commit();
                break;

            // Outside targets: the dashboard goes into the container first so the user comes back
            // to it, then a view intent opens the link. startActivity throws
            // ActivityNotFoundException when no installed app can handle the intent.
            case STARSZ_PLAY:
                Fragment dashboardFragment = XFileDashBoardFragment.newInstance();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, dashboardFragment, "XFileDashBoardFragment")
                        .commit();
                // The locale picks the Arabic or the French page.
                String link = Localization.isArabic() ? "https://arabia.starzplay.com/ar/partners/ooredoo-algeria" :
                        "https://arabia.starzplay.com/fr/partners/ooredoo-algeria";
                Intent starsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(starsIntent);
                break;

            case LIKOUL:
                Fragment deashboardFragmentToOpenLikoul = XFileDashBoardFragment.newInstance();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, deashboardFragmentToOpenLikoul, "XFileDashBoardFragment")
                        .commit();
                String url = Localization.isArabic() ? "http://www.ooredoo.dz/Ooredoo/Algerie/services/services-plus/likoul?preferred_locale=1456081274954&form-to-process=LocaleForm"
                        : "http://www.ooredoo.dz/Ooredoo/Algerie/services/services-plus/likoul?preferred_locale=1456081274951&form-to-process=LocaleForm";
                Intent likoulIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(likoulIntent);
                break;

            case HAYA_IQRAA:
                Fragment dashboardFragmentToOpenIqra = XFileDashBoardFragment.newInstance();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, dashboardFragmentToOpenIqra, "XFileDashBoardFragment")
                        .commit();
                String iqrakLink = Localization.isArabic() ? "http://www.ooredoo.dz/Ooredoo/Algerie/menu-haya-iqraa?locale=ar" : "http://www.ooredoo.dz/Ooredoo/Algerie/services/service-plus/promotion-haya-iqraa";
                Intent iqraIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(iqrakLink));
                startActivity(iqraIntent);
                break;

            case HAYA_MUSIC:
                Fragment dashboardFragment11 = XFileDashBoardFragment.newInstance();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, dashboardFragment11, "XFileDashBoardFragment")
                        .commit();
                // The store link is built by appending this package name to the store's details
                // address.
                String appPackageName = "com.lf.bs.hayamusic";
                String appStorageLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent musicIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStorageLink));
                startActivity(musicIntent);
                break;

            case HAYA_SPORT:
                Fragment dashboardFragment22 = XFileDashBoardFragment.newInstance();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, dashboardFragment22, "XFileDashBoardFragment")
                        .commit();
                // The language query value is ar when Localization.isArabic is true and fr
                // otherwise.
                String siteurl = "http://sport.ooredoo.dz/dz-ooredoo?lang=" +
                        (Localization.isArabic() ? "ar" : "fr");
                Intent hayaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(siteurl));
                startActivity(hayaIntent);
                break;

            // Active bundles fragment, with the same argument rule as the dashboard.
            case HASHTA_ACTIVE_BUNDLES:
                Fragment xbundels = XFileActiveFragment.newInstance();
                Bundle xBundleLsit = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    xBundleLsit.putString("bundleCode", bundleCodeFromNotification);
                    xBundleLsit.putString("confirmationMessage", confirmationMessage);
                    xBundleLsit.putString("campaignId", campaignId);
                    xBundleLsit.putString("notificationPayload", notificationPayload);
                    xBundleLsit.putString("notificationId", notificationID);
                    xBundleLsit.putString("offerId", offerId);
                    xBundleLsit.putString("messageType", messageType);
                    xBundleLsit.putString("targetSectionId", targetSetionIdFromNotification);
                    xbundels.setArguments(xBundleLsit);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xbundels, "XFileActiveFragment")
                        .commit();
                break;

            // SETTINGS and INFO both open the support fragment under the same argument rule.
            case SETTINGS:
                Fragment xFileSupportFragment11 = XFileSupportFragment.newInstance();
                Bundle supportBundl11 = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    supportBundl11.putString("bundleCode", bundleCodeFromNotification);
                    supportBundl11.putString("confirmationMessage", confirmationMessage);
                    supportBundl11.putString("campaignId", campaignId);
                    supportBundl11.putString("notificationPayload", notificationPayload);
                    supportBundl11.putString("notificationId", notificationID);
                    supportBundl11.putString("offerId", offerId);
                    supportBundl11.putString("messageType", messageType);
                    supportBundl11.putString("targetSectionId", targetSetionIdFromNotification);
                    xFileSupportFragment11.setArguments(supportBundl11);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xFileSupportFragment11, "XFileSupportFragment")
                        .commit();
                break;

            case  INFO:
                Fragment xFileSupportFragment = XFileSupportFragment.newInstance();
                Bundle supportBudl = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    supportBudl.putString("bundleCode", bundleCodeFromNotification);
                    supportBudl.putString("confirmationMessage", confirmationMessage);
                    supportBudl.putString("campaignId", campaignId);
                    supportBudl.putString("notificationPayload", notificationPayload);
                    supportBudl.putString("notificationId", notificationID);
                    supportBudl.putString("offerId", offerId);
                    supportBudl.putString("messageType", messageType);
                    supportBudl.putString("targetSectionId", targetSetionIdFromNotification);
                    xFileSupportFragment.setArguments(supportBudl);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xFileSupportFragment, "XFileSupportFragment")
                        .commit();
                break;


            // This section never forwards notification data; the support fragment is created
            // without arguments.
            case HASHTA_SUPPORT:
                XFileSupportFragment xFileSupportFragment1 = XFileSupportFragment.newInstance();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xFileSupportFragment1, "XFileSupportFragment")
                        .commit();
                break;

            // The support fragment goes into the container and the about dialog is shown over it
            // through the same fragment manager.
            case  ABOUT_APP:


                Fragment xFileSupportFragment111 = XFileSupportFragment.newInstance();
                Bundle supportBudl111 = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    supportBudl111.putString("bundleCode", bundleCodeFromNotification);
                    supportBudl111.putString("confirmationMessage", confirmationMessage);
                    supportBudl111.putString("campaignId", campaignId);
                    supportBudl111.putString("notificationPayload", notificationPayload);
                    supportBudl111.putString("notificationId", notificationID);
                    supportBudl111.putString("offerId", offerId);
                    supportBudl111.putString("messageType", messageType);
                    supportBudl111.putString("targetSectionId", targetSetionIdFromNotification);
                    xFileSupportFragment111.setArguments(supportBudl111);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xFileSupportFragment111, "XFileSupportFragment")
                        .commit();
                XFileAboutAppDialog.newInstance("3").show(getSupportFragmentManager());
                break;

            // The dashboard goes into the container, then an outside page opens through a view
            // intent.
            case ABOUT_OOREDOO:
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, XFileDashBoardFragment.newInstance(), "XFileDashBoardFragment").commit();
                String hashtaUrl = "http://www.hashta.dz/#hashta";
                Intent hashtaIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(hashtaUrl));
                startActivity(hashtaIntent1);
                break;

            // The support fragment is placed first and the stores dialog is shown on top of it.
            case STORELOCATIONS:
                Fragment xFileSupportFragment1111 = XFileSupportFragment.newInstance();
                Bundle supportBudl1111 = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    supportBudl1111.putString("bundleCode", bundleCodeFromNotification);
                    supportBudl1111.putString("confirmationMessage", confirmationMessage);
                    supportBudl1111.putString("campaignId", campaignId);
                    supportBudl1111.putString("notificationPayload", notificationPayload);
                    supportBudl1111.putString("notificationId", notificationID);
                    supportBudl1111.putString("offerId", offerId);
                    supportBudl1111.putString("messageType", messageType);
                    supportBudl1111.putString("targetSectionId", targetSetionIdFromNotification);
                    xFileSupportFragment1111.setArguments(supportBudl1111);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, xFileSupportFragment1111, "XFileSupportFragment")
                        .commit();
                XFileOoredooStoresDialog.newInstance().show(getSupportFragmentManager());
                break;

            // Dashboard with any forwarded data; the chat frame and the tab highlights are left
            // unchanged.
            case CHAT:
                Fragment dashboardFragment111 = XFileDashBoardFragment.newInstance();
                Bundle xBundleChatLsit = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    xBundleChatLsit.putString("bundleCode", bundleCodeFromNotification);
                    xBundleChatLsit.putString("confirmationMessage", confirmationMessage);
                    xBundleChatLsit.putString("campaignId", campaignId);
                    xBundleChatLsit.putString("notificationPayload", notificationPayload);
                    xBundleChatLsit.putString("notificationId", notificationID);
                    xBundleChatLsit.putString("offerId", offerId);
                    xBundleChatLsit.putString("messageType", messageType);
                    xBundleChatLsit.putString("targetSectionId", targetSetionIdFromNotification);
                    dashboardFragment111.setArguments(xBundleChatLsit);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, dashboardFragment111, "XFileDashBoardFragment")
                        .commit();
                break;

            // The dashboard stays in the container under the started CIBActivity, the same
            // activity the bank icon opens.
            case HASHTA_CIB:
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, XFileDashBoardFragment.newInstance(), "XFileDashBoardFragment").commit();

                Intent bankIntent = new Intent(this, CIBActivity.class);
                startActivity(bankIntent);
                break;

            // Quiz sections always get arguments: user_type true is added whether or not
            // notification data was copied. They are added without a tag, so findFragmentByTag
            // cannot locate them, and setCurrentFragment is not called for them.
            case HASHTA_QUIZ:
                Fragment quizFragment = QuizHomeFragment.newInstance();
                Bundle quizBundleList = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    quizBundleList.putString("bundleCode", bundleCodeFromNotification);
                    quizBundleList.putString("confirmationMessage", confirmationMessage);
                    quizBundleList.putString("campaignId", campaignId);
                    quizBundleList.putString("notificationPayload", notificationPayload);
                    quizBundleList.putString("notificationId", notificationID);
                    quizBundleList.putString("offerId", offerId);
                    quizBundleList.putString("messageType", messageType);
                    quizBundleList.putString("targetSectionId", targetSetionIdFromNotification);
                }
                quizBundleList.putBoolean("user_type", true);
                quizFragment.setArguments(quizBundleList);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, quizFragment).commit();
                break;

            // QUIZ_PURPOSE, QUIZ_RULES and QUIZ_GENERAL_CONDITIONS all use FragmentQuizAbout; only
            // the last two add an about text and show a dialog.
            case QUIZ_PURPOSE:
                Fragment purposeFragment = FragmentQuizAbout.newInstance();
                Bundle purposeBundel = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    purposeBundel.putString("bundleCode", bundleCodeFromNotification);
                    purposeBundel.putString("confirmationMessage", confirmationMessage);
                    purposeBundel.putString("campaignId", campaignId);
                    purposeBundel.putString("notificationPayload", notificationPayload);
                    purposeBundel.putString("notificationId", notificationID);
                    purposeBundel.putString("offerId", offerId);
                    purposeBundel.putString("messageType", messageType);
                    purposeBundel.putString("targetSectionId", targetSetionIdFromNotification);
                }
                purposeBundel.putBoolean("user_type", true);
                purposeFragment.setArguments(purposeBundel);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, purposeFragment).commit();
                break;

            case QUIZ_GMAE:
                Fragment gameFragment = QuizGameFragment.newInstance();
                Bundle gameBundle = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    gameBundle.putString("bundleCode", bundleCodeFromNotification);
                    gameBundle.putString("confirmationMessage", confirmationMessage);
                    gameBundle.putString("campaignId", campaignId);
                    gameBundle.putString("notificationPayload", notificationPayload);
                    gameBundle.putString("notificationId", notificationID);
                    gameBundle.putString("offerId", offerId);
                    gameBundle.putString("messageType", messageType);
                    gameBundle.putString("targetSectionId", targetSetionIdFromNotification);
                }
                gameBundle.putBoolean("user_type", true);
                gameFragment.setArguments(gameBundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, gameFragment).commit();
                break;

            case QUIZ__PROFILE:
                Fragment profilefragment = FragmentQuizProfile.newInstance();
                Bundle gameProfile = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    gameProfile.putString("bundleCode", bundleCodeFromNotification);
                    gameProfile.putString("confirmationMessage", confirmationMessage);
                    gameProfile.putString("campaignId", campaignId);
                    gameProfile.putString("notificationPayload", notificationPayload);
                    gameProfile.putString("notificationId", notificationID);
                    gameProfile.putString("offerId", offerId);
                    gameProfile.putString("messageType", messageType);
                    gameProfile.putString("targetSectionId", targetSetionIdFromNotification);
                }
                gameProfile.putBoolean("user_type", true);
                profilefragment.setArguments(gameProfile);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, profilefragment).commit();
                break;

            case QUIZ_SETTINGS:
                Fragment quizSettings = FragmentQuizSetting.newInstance();
                Bundle quizSettingBundel = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    quizSettingBundel.putString("bundleCode", bundleCodeFromNotification);
                    quizSettingBundel.putString("confirmationMessage", confirmationMessage);
                    quizSettingBundel.putString("campaignId", campaignId);
                    quizSettingBundel.putString("notificationPayload", notificationPayload);
                    quizSettingBundel.putString("notificationId", notificationID);
                    quizSettingBundel.putString("offerId", offerId);
                    quizSettingBundel.putString("messageType", messageType);
                    quizSettingBundel.putString("targetSectionId", targetSetionIdFromNotification);
                }
                quizSettingBundel.putBoolean("user_type", true);
                quizSettings.setArguments(quizSettingBundel);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, quizSettings).commit();
                break;


            case QUIZ_RULES:
                Fragment gameRule = FragmentQuizAbout.newInstance();
                Bundle gameRuleBundel = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    gameRuleBundel.putString("bundleCode", bundleCodeFromNotification);
                    gameRuleBundel.putString("confirmationMessage", confirmationMessage);
                    gameRuleBundel.putString("campaignId", campaignId);
                    gameRuleBundel.putString("notificationPayload", notificationPayload);
                    gameRuleBundel.putString("notificationId", notificationID);
                    gameRuleBundel.putString("offerId", offerId);
                    gameRuleBundel.putString("messageType", messageType);
                    gameRuleBundel.putString("targetSectionId", targetSetionIdFromNotification);
                }

                gameRuleBundel.putBoolean("user_type", true);
                // The about argument carries the rules string as resolved in the current locale.
                gameRuleBundel.putString("about", getString(R.string.quiz_rules));
                gameRule.setArguments(gameRuleBundel);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, gameRule).commit();
                // The about dialog is shown as well, created with a different argument than in the
                // ABOUT_APP case.
                XFileAboutAppDialog.newInstance("quiz_rules").show(getSupportFragmentManager());
                break;


            case QUIZ_GENERAL_CONDITIONS:
                Fragment conditionGenerale = FragmentQuizAbout.newInstance();
                Bundle conditionGeneraleBunel = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    conditionGeneraleBunel.putString("bundleCode", bundleCodeFromNotification);
                    conditionGeneraleBunel.putString("confirmationMessage", confirmationMessage);
                    conditionGeneraleBunel.putString("campaignId", campaignId);
                    conditionGeneraleBunel.putString("notificationPayload", notificationPayload);
                    conditionGeneraleBunel.putString("notificationId", notificationID);
                    conditionGeneraleBunel.putString("offerId", offerId);
                    conditionGeneraleBunel.putString("messageType", messageType);
                    conditionGeneraleBunel.putString("targetSectionId", targetSetionIdFromNotification);
                }

                conditionGeneraleBunel.putBoolean("user_type", true);
                // Same pattern as the rules section, with the general conditions string as the
                // about text.
                conditionGeneraleBunel.putString("about", getString(R.string.conditions_g_n_rales_d_utilisation));
                conditionGenerale.setArguments(conditionGeneraleBunel);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, conditionGenerale).commit();
                XFileAboutAppDialog.newInstance("quiz_terms_conditions").show(getSupportFragmentManager());
                break;


            default:
                Fragment dashboardFragment1 = XFileDashBoardFragment.newInstance();
                Bundle xBundleList = new Bundle();
                if (messageType != null && messageType.equals("Bundle")) {
                    xBundleList.putString("bundleCode", bundleCodeFromNotification);
                    xBundleList.putString("confirmationMessage", confirmationMessage);
                    xBundleList.putString("campaignId", campaignId);
                    xBundleList.putString("notificationPayload", notificationPayload);
                    xBundleList.putString("notificationId", notificationID);
                    xBundleList.putString("offerId", offerId);
                    xBundleList.putString("messageType", messageType);
                    xBundleList.putString("targetSectionId", targetSetionIdFromNotification);
                    dashboardFragment1.setArguments(xBundleList);
                }
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, dashboardFragment1, "XFileDashBoardFragment")
                        .commit();
                setCurrentFragment("XFileDashBoardFragment");
                break;

        }
    }

    /**
     * Chooses the first screen. Every launch begins with the home tab highlighted. A non-null
     * targetSectionId extra marks a launch from a notification, and only then are the other extras
     * read, so on a plain launch all notification fields stay null.
     */
    @Override
    protected void setUp() {

        showInActiveState();
        homeSeparator.setVisibility(View.VISIBLE);
        homeImage.setSelected(true);
        homeTitle.setSelected(true);

        if (getIntent().getStringExtra("targetSectionId") != null) {
            this.targetSectionId = getIntent().getStringExtra("targetSectionId");
            this.messageType = getIntent().getStringExtra("messageType");
            this.bundleCodeFromNotification = getIntent().getStringExtra("bundleCode");
            this.campaignId = getIntent().getStringExtra("campaignId");
            this.notificationPayload = getIntent().getStringExtra("notificationPayload");
            this.notificationID = getIntent().getStringExtra("notificationId");
            this.offerId = getIntent().getStringExtra("offerId");

            // The confirmation text comes from confirmationMessageAr or confirmationMessageFr
            // according to the current locale; if that extra is missing the field stays null.
            if (Localization.isArabic()) {
                this.confirmationMessage = getIntent().getStringExtra("confirmationMessageAr");
            } else {
                this.confirmationMessage = getIntent().getStringExtra("confirmationMessageFr");
            }
            decideNavigationSection(targetSectionId);
        } else {
            // Plain launch: dashboard with no arguments, kept off the back stack, so Back closes
            // the activity.
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, XFileDashBoardFragment.newInstance(), "XFileDashBoardFragment")
                    .commit();
        }
    }

    /**
     * Clears every tab highlight and passes the chat_not_available string to onDialogError; no
     * fragment is replaced, so the current screen stays with no tab marked.
     */
    @OnClick(R.id.chatIconinDashboard)
    public void onChatIconClicked() {
        showInActiveState();
        onDialogError(getString(R.string.chat_not_available), false, "error_chat");
    }


    /**
     * Hides the chat frame and clears the tab highlights before starting CIBActivity; the
     * highlights are still cleared when the user returns.
     */
    @OnClick(R.id.cibIconinDashboard)
    public void onBankIconClicked() {
        chatFrame.setVisibility(View.GONE);
        showInActiveState();
        Intent bankIntent = new Intent(this, CIBActivity.class);
        startActivity(bankIntent);
    }

    /**
     * Logout is handed to the presenter; forceLogout below is the view callback that moves to the
     * login screen and closes this one.
     */
    @OnClick(R.id.logoutIconinDashboard)
    public void onLogoutIconClicked() {
        chatFrame.setVisibility(View.GONE);
        mPresenter.forceLogout();
    }

    /**
     * Records the requested language, then asks the presenter to change it, passing the quiz
     * subscription flag. Any exception from that call is caught and ignored, and lang keeps the
     * new value either way.
     */
    @Override
    public void changeLanguage(String currentlang) {

        lang = currentlang;
        try {
            mPresenter.changeLang(currentlang, isUserSubscribedQuiz);
        } catch (Exception ex) {
        }
    }


    /**
     * Restarts the activity when the stored language differs from lang. Both sides are trimmed and
     * compared ignoring case: a current fr with lang ar restarts, while lang "AR " against a
     * current ar does nothing. The language is saved before the restart so the new instance's
     * onCreate sees it through Localization.isArabic.
     */
    @Override
    public void updateUi() {
        if (!Localization.getLanguage().trim().equalsIgnoreCase(lang.trim())) {
            Localization.getInstance(this).setLanguage(lang);

            Intent intent = new Intent(LandingPageActivity.this, LandingPageActivity.class);
            // With no animation the restart looks like a redraw; finish removes this instance
            // instead of leaving it under the new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            finish();

            startActivity(intent);
        }

    }

    /**
     * The recharge fragment is pushed onto the back stack so Back returns to the previous screen;
     * no tab highlight changes.
     */
    @Override
    public void openEstormliFragment() {
        getSupportFragmentManager().beginTransaction().addToBackStack("XFileRechargementFragment").
                replace(R.id.container, XFileRechargementFragment.newInstance(), "XFileRechargementFragment").commit();

    }

    /**
     * Same as above for the family fragment: back-stack entry, and the tab highlights are left as
     * they are.
     */
    @Override
    public void openFriendsFragment() {
        getSupportFragmentManager().beginTransaction().addToBackStack("XFileFamilyFragment").
                replace(R.id.container, XFileFamilyFragment.newInstance(), "XFileFamilyFragment").commit();
    }

    /**
     * Same steps as onActiveClicked, so nothing happens when the active tab is already current.
     */
    @Override
    public void openActiveFragment() {
        if (!activeImage.isSelected()) {
            showInActiveState();

            activeSeparator.setVisibility(View.VISIBLE);
            activeImage.setSelected(true);
            activeTitle.setSelected(true);

            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, XFileActiveFragment.newInstance(), "XFileActiveFragment")
                    .addToBackStack(null).commit();
        }

    }

    /**
     * Clears all tabs, then highlights the tab matching a fragment tag, compared ignoring case. A
     * tag with no branch, such as XFileFamilyFragment, leaves no tab highlighted, and a null tag
     * throws NullPointerException at equalsIgnoreCase.
     */
    @Override
    public void setCurrentFragment(String tag) {
        showInActiveState();
        if (tag.equalsIgnoreCase("XFileServiceFragment")) {
            serviceImage.setSelected(true);
            serviceTitle.setSelected(true);
            serviceSeparator.setVisibility(View.VISIBLE);

        } else if (tag.equalsIgnoreCase("XFileActiveFragment")) {
            activeImage.setSelected(true);
            activeTitle.setSelected(true);
            activeSeparator.setVisibility(View.VISIBLE);

        } else if (tag.equalsIgnoreCase("XFileServiceFragment")) {
            supportImage.setSelected(true);
            supportTitle.setSelected(true);
            supportSeparator.setVisibility(View.VISIBLE);

        } else if (tag.equalsIgnoreCase("XFileSupportFragment")) {
            supportImage.setSelected(true);
            supportTitle.setSelected(true);
            supportSeparator.setVisibility(View.VISIBLE);

        } else if (tag.equalsIgnoreCase("XFileDashBoardFragment")) {
            homeImage.setSelected(true);
            homeTitle.setSelected(true);
            homeSeparator.setVisibility(View.VISIBLE);

        }

    }

    /**
     * The tab handlers share one pattern: do nothing when the tab is already current, otherwise
     * clear all tabs, highlight this one, and replace the container with a new fragment pushed
     * onto the back stack.
     */
    @OnClick(R.id.supportTab)
    public void onSupportClicked() {
        if (!supportImage.isSelected()) {
            showInActiveState();

            supportSeparator.setVisibility(View.VISIBLE);
            supportImage.setSelected(true);
            supportTitle.setSelected(true);

            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, XFileSupportFragment.newInstance(), "XFileSupportFragment")
                    .addToBackStack(null).commit();

        }
    }

    /**
     * Same pattern for the active bundles tab.
     */
    @OnClick(R.id.activeTab)
    public void onActiveClicked() {
        if (!activeImage.isSelected()) {
            showInActiveState();

            activeSeparator.setVisibility(View.VISIBLE);
            activeImage.setSelected(true);
            activeTitle.setSelected(true);

            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, XFileActiveFragment.newInstance(), "XFileActiveFragment")
                    .addToBackStack(null).commit();
        }

    }

    /**
     * Same pattern for the service tab.
     */
    @OnClick(R.id.serviceTab)
    public void onServiceClicked() {
        if (!serviceImage.isSelected()) {
            showInActiveState();

            serviceSeparator.setVisibility(View.VISIBLE);
            serviceImage.setSelected(true);
            serviceTitle.setSelected(true);

            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, XFileServiceFragment.newInstance(), "XFileServiceFragment")
                    .addToBackStack(null).commit();
        }


    }

    /**
     * Here addToBackStack comes before replace; within a single transaction that order makes no
     * difference.
     */
    @OnClick(R.id.homeTab)
    public void onHomeClicked() {
        if (!homeImage.isSelected()) {
            showInActiveState();

            homeSeparator.setVisibility(View.VISIBLE);
            homeImage.setSelected(true);
            homeTitle.setSelected(true);

            getSupportFragmentManager().beginTransaction().addToBackStack(null).
                    replace(R.id.container, XFileDashBoardFragment.newInstance(), "XFileDashBoardFragment").commit();
        }

    }

    /**
     * Resets all four tabs: images and titles unselected, separators INVISIBLE so they keep their
     * space in the layout and the bar does not shift.
     */
    private void showInActiveState() {
        supportImage.setSelected(false);
        supportTitle.setSelected(false);

        activeImage.setSelected(false);
        activeTitle.setSelected(false);

        serviceImage.setSelected(false);
        serviceTitle.setSelected(false);

        homeImage.setSelected(false);
        homeTitle.setSelected(false);

        homeSeparator.setVisibility(View.INVISIBLE);
        serviceSeparator.setVisibility(View.INVISIBLE);
        activeSeparator.setVisibility(View.INVISIBLE);
        supportSeparator.setVisibility(View.INVISIBLE);
    }

    /**
     * The Countly start here pairs with the stop in onStop. The bundle list is requested again on
     * every start, keyed by the device id.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Countly.sharedInstance().onStart(this);

        mPresenter.getBundleList(CommonUtils.getDeviceId(this));
    }

    @Override
    protected void onStop() {
        // Countly is stopped before the base class stops, the reverse of the order in onStart.
        Countly.sharedInstance().onStop();
        super.onStop();
    }

    /**
     * Pops one fragment transaction at a time while the back stack has entries. With none left,
     * for example right after launch since the first screen is never stacked, the default handling
     * closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops the trace and detaches the presenter before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        myTrace.stop();
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Opens the OTP login screen with the type and Text extras, then finishes this one; CLEAR_TOP
     * removes any activities above an existing LoginOtpActivity in the task.
     */
    @Override
    public void forceLogout() {
        Intent registerationIntent = new Intent(LandingPageActivity.this, LoginOtpActivity.class);
        registerationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        registerationIntent.putExtra("type", "login_otp");
        registerationIntent.putExtra("Text", "register");
        startActivity(registerationIntent);
        finish();
    }

    /**
     * Shows the pop-up with this activity as its callback target and the bundle list as its data;
     * the other two slots are passed null.
     */
    @Override
    public void showRammdanNewBundlesDialgo(XfilesInternetBundleList XfilesInternetBundleList) {
        PopUpDialog dialog = PopUpDialog.newInstance();
        dialog.setInterface(this,null, XfilesInternetBundleList,null);
        dialog.show(getSupportFragmentManager());
    }




    /**
     * Accepting a bundle in the pop-up goes straight to the purchase confirmation dialog.
     */
    @Override
    public void userAcceptBuyingBundle(XfilesInternetBundleList bundle) {
        purchaseActiveBundle(bundle);
    }

    public void purchaseActiveBundle(XfilesInternetBundleList bundle) {
        // XFileActiveDialog.show ignores a second dialog while one (e.g. the notification's) is
        // open; its pending purchase is then left as it is.
        if (getSupportFragmentManager().findFragmentByTag("XFileActiveDialog") != null) {
            return;
        }
        // Stored for ConfirmPayment, which reads them once the user confirms in the dialog.
        this.code = bundle.getBundleCode();
        // Messages follow the current locale: Arabic fields when Localization.isArabic is true,
        // French fields otherwise.
        this.message = Localization.isArabic() ? bundle.getConfirmationMsgAr() : bundle.getConfirmationMsgFr();
        this.price = bundle.getPrice();
        this.sucessMessage = Localization.isArabic() ? bundle.getSuccessMsgAr() : bundle.getSuccessMsgFr();
        this.bundleCodeFromNotification = null;
        XFileActiveDialog customDialog = XFileActiveDialog.newInstance(this.message);
        // The activity becomes the dialog's purchase listener, so the user's choice comes back to
        // ConfirmPayment or logCancelEvent here.
        customDialog.setActivePurchaseInterface(this);
        customDialog.show(getSupportFragmentManager());
    }

    @Override
    public void userAcceptBuyingBundle(DashboardMixBundleList dashboardMixBundleList) {

    }

    @Override
    public void ConfirmPayment() {
        // A non-null bundle code from the launching intent sends the purchase down the
        // notification path, with its campaign and offer fields; it is cleared after one use, or
        // when another bundle's dialog is opened, so a later purchase takes the other path.
        // Otherwise the code, price and success message stored by purchaseActiveBundle are used,
        // so that method must run before this one.
        if (bundleCodeFromNotification == null) {
            // Price and success message go only on this regular path; the notification path below
            // uses the generic sucess_messag string instead.
            mPresenter.confirmPayment(CommonUtils.getDeviceId(this), code, price, sucessMessage);
        } else {
            // The event is labelled Purchase and dated with
            // MyFirebaseMessagingService.getCurrentDate, and the notification fields from setUp
            // are passed as they are.
            mPresenter.confirmPurchaseFromNotifications(CommonUtils.getDeviceId(this), bundleCodeFromNotification,
                    getString(R.string.sucess_messag), campaignId, "Purchase", MyFirebaseMessagingService.getCurrentDate(),
                    notificationPayload, notificationID, offerId, messageType, targetSectionId);
            bundleCodeFromNotification = null;

        }
    }

    /**
     * Logs a "Cancel" purchase event with the notification fields. These are null when the screen
     * was not opened from a notification. The notification's bundle code is dropped, as after a
     * purchase. A JSON build failure is only printed.
     */
    @Override
    public void logCancelEvent() {
        bundleCodeFromNotification = null;
        try {
            mPresenter.logBundlePurchaseEvent(CommonUtils.getDeviceId(this), campaignId, "Purchase",
                    MyFirebaseMessagingService.getCurrentDate(), notificationPayload, "Cancel", "", notificationID,
                    messageType, targetSectionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the quiz with the service tab highlighted. A subscribed user gets QuizHomeFragment,
     * anyone else QuizRegisterFragment; the choice reads isUserSubscribedQuiz, which holds false
     * until setIsUserQuizSubscribed runs. Unlike the tab handlers, the fragment is replaced even
     * when the service tab is already current.
     */
    public void navigateToQuizFragment() {
        if (!serviceImage.isSelected()) {
            showInActiveState();

            serviceSeparator.setVisibility(View.VISIBLE);
            serviceImage.setSelected(true);
            serviceTitle.setSelected(true);

        }
        Fragment quizFragment;
        if (isUserSubscribedQuiz) {
            quizFragment = new QuizHomeFragment();
        } else {
            quizFragment = QuizRegisterFragment.newInstance();
        }
        // Only user_type true is passed; no notification data goes to this quiz path.
        Bundle quizBundleList = new Bundle();
        quizBundleList.putBoolean("user_type", true);
        quizFragment.setArguments(quizBundleList);

        // The tag and the back-stack name match the chosen fragment: quiz_subscribe for
        // registration, quiz_home otherwise.
        if (quizFragment instanceof QuizRegisterFragment) {
            getSupportFragmentManager().beginTransaction().addToBackStack("quiz_subscribe").replace(R.id.container, quizFragment, "quiz_subscribe").commit();
        } else {
            getSupportFragmentManager().beginTransaction().addToBackStack("quiz_home").replace(R.id.container, quizFragment, "quiz_home").commit();
        }
    }

    /**
     * Writes the static flag that navigateToQuizFragment reads and changeLanguage passes to the
     * presenter.
     */
    @Override
    public void setIsUserQuizSubscribed(boolean isQuizSubscribed) {
        isUserSubscribedQuiz = isQuizSubscribed;
    }

    /**
     * The base class handles the token first, then the same values are also sent through the
     * presenter.
     */
    @Override
    public void sendFirebaseTokenToServer(String deviceId, String regId, String subscriptionType) {
        super.sendFirebaseTokenToServer(deviceId, regId, subscriptionType);
        mPresenter.sendFirebaseTokenToServer(deviceId, regId, subscriptionType);
    }

    @Override
    public void openIntentSection() {

    }


    /**
     * Shows a confirmation dialog with the given message and the second flag set to true. No
     * bundle details are stored here, so the outcome of ConfirmPayment depends on
     * bundleCodeFromNotification as set in setUp. The listener is attached only after show has
     * been called.
     */
    public void buyBundleAccordingToNotification(String message) {
        XFileActiveDialog customDialog = XFileActiveDialog.newInstance(message, true);
        customDialog.show(getSupportFragmentManager());
        customDialog.setActivePurchaseInterface(this);
    }
}
