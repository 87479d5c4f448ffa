/*
 * Declares members-injection methods for every activity, fragment and dialog whose @Inject fields
 * this graph fills. Each call fills the fields of the object passed, using ActivityModule's
 * bindings plus the three provisions that ApplicationComponent exposes; nothing else from the
 * application graph is reachable here. Bindings scoped @PerActivity are shared by all objects
 * injected through the same component instance, and Dagger checks at compile time that every field
 * of every listed class can be resolved.
 */
package odz.ooredoo.android.di.component;

import dagger.Component;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.di.module.ActivityModule;
import odz.ooredoo.android.ui.about.AboutFragment;
import odz.ooredoo.android.ui.appeles.VoiceOptionFragment;
import odz.ooredoo.android.ui.chat.ChatFragment;
import odz.ooredoo.android.ui.credit.CreditTransferFragment;
import odz.ooredoo.android.ui.dashboard.DashboardFragment;
import odz.ooredoo.android.ui.details.OfferDetailsFragment;
import odz.ooredoo.android.ui.dialogs.DashboardDialog;
import odz.ooredoo.android.ui.dialogs.HayaSportDialog;
import odz.ooredoo.android.ui.dialogs.HelpDialog;
import odz.ooredoo.android.ui.dialogs.NumberDialog;
import odz.ooredoo.android.ui.dialogs.PasswordDialog;
import odz.ooredoo.android.ui.dialogs.PopUpDialog;
import odz.ooredoo.android.ui.dialogs.QuizDialog;
import odz.ooredoo.android.ui.dialogs.QuizSubscribeDialog;
import odz.ooredoo.android.ui.dialogs.QuizUnSubscribeDialog;
import odz.ooredoo.android.ui.dialogs.QuizUnsubscribeInformationDialog;
import odz.ooredoo.android.ui.dialogs.RegisterDialog;
import odz.ooredoo.android.ui.dialogs.SponsorAskDialog;
import odz.ooredoo.android.ui.dialogs.SponsorDialog;
import odz.ooredoo.android.ui.dialogs.SuccessFailureDialog;
import odz.ooredoo.android.ui.estorm.EstormFragment;
import odz.ooredoo.android.ui.estromili.EstromlilFragment;
import odz.ooredoo.android.ui.facture.FacturePayment;
import odz.ooredoo.android.ui.favourite.FavouriteNumberFragment;
import odz.ooredoo.android.ui.feed.FeedActivity;
import odz.ooredoo.android.ui.feed.blogs.BlogFragment;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceFragment;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment;
import odz.ooredoo.android.ui.hayasport.HayaSportFragment;
import odz.ooredoo.android.ui.help.EmergencyNumberFragment;
import odz.ooredoo.android.ui.help.NumbersFragment;
import odz.ooredoo.android.ui.information.AboutAppFragment;
import odz.ooredoo.android.ui.information.AboutOredooFragment;
import odz.ooredoo.android.ui.information.InformationFragment;
import odz.ooredoo.android.ui.information.TermsFragment;
import odz.ooredoo.android.ui.internet.InternetTransferFragment;
import odz.ooredoo.android.ui.locator.StoreLocatorFragment;
import odz.ooredoo.android.ui.login.LoginActivity;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmActivity;
import odz.ooredoo.android.ui.main.MainActivity;
import odz.ooredoo.android.ui.main.rating.RateUsDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.meeting.MeetingFragment;
import odz.ooredoo.android.ui.mixedbundle.MixedFragment;
import odz.ooredoo.android.ui.nojoum.NojoumFragment;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.LoginFragment;
import odz.ooredoo.android.ui.ooredoo_register.register.RegisterFragment;
import odz.ooredoo.android.ui.ooredoo_register.register2.SecondRegisterFragment;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment;
import odz.ooredoo.android.ui.quiz_about.FragmentQuizAbout;
import odz.ooredoo.android.ui.quiz_game.QuizFinalFragment;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment;
import odz.ooredoo.android.ui.quiz_profile.FragmentQuizProfile;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment;
import odz.ooredoo.android.ui.quiz_settings.FragmentQuizSetting;
import odz.ooredoo.android.ui.quiz_terms.FragmentQuizTerms;
import odz.ooredoo.android.ui.ramadan.RamadanPrayerTimesFragment;
import odz.ooredoo.android.ui.register.RegisterActivity;
import odz.ooredoo.android.ui.registerconfirm.RegisterationConfirmationActivity;
import odz.ooredoo.android.ui.service.ServiceFragment;
import odz.ooredoo.android.ui.settings.SettingFragment;
import odz.ooredoo.android.ui.sim.SimFragment;
import odz.ooredoo.android.ui.splash.SplashActivity;
import odz.ooredoo.android.ui.sponsoring.SponsoringFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.XFileEstormFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileAcriveSmartFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveInternetFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveRechargeFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveVoiceFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileBundleFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationDashboardFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.chat.XFileChatFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileAboutAppDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileActiveDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileFailureDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileImageCaptureDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileNumberDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizSubscribtionDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizUnSubscribtionDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizUnsubscribeInformationDailog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileOoredooStoresDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFamilyFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryRechargementFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.rechargement.XFileRechargementFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.XFileParameterFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.XFileSupportFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragment;

/**
 * Activity-scoped graph built on top of the application component; it adds the bindings of
 * {@link ActivityModule}. The inject methods are those DaggerActivityComponent implements.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks the overload by the argument's static type, so a subclass passed here gets only
     * the fields declared in MainActivity and its supertypes.
     */
    void inject(MainActivity activity);

    /**
     * Fields of LoginActivity stay null until this runs, so it has to be called before they are
     * first read.
     */
    void inject(LoginActivity activity);

    void inject(SplashActivity activity);

    /**
     * FeedActivity gets its own method even though the feed fragments below are injected
     * separately; injecting an object never reaches the objects it holds.
     */
    void inject(FeedActivity activity);

    /**
     * Removing a method for a class that still calls inject on itself breaks the build, unless an
     * overload for a supertype exists, in which case it compiles but fills fewer fields.
     */
    void inject(AboutFragment fragment);

    void inject(OpenSourceFragment fragment);

    void inject(BlogFragment fragment);

    void inject(RateUsDialog dialog);

    /**
     * Parameter names such as this one play no part in binding; only the declared type selects the
     * method.
     */
    void inject(OoredooLoginActivity oRooredooActivity);

    /**
     * RegisterActivity and the registration fragments further down are separate types, and each
     * needs its own overload.
     */
    void inject(RegisterActivity registerActivity);

    /**
     * The OTP login and its confirmation screen are distinct classes, so each has an overload.
     */
    void inject(LoginOtpActivity loginOtpActivity);

    void inject(LoginOtpConfirmActivity loginOtpConfirmActivity);

    void inject(RegisterationConfirmationActivity registerationConfirmationActivity);

    /**
     * LoginFragment here is the one from the ooredoo_login package; another class with the same
     * simple name would need a different import and its own method.
     */
    void inject(LoginFragment loginFragment);

    void inject(RegisterFragment registerFragment);

    void inject(SecondRegisterFragment secondRegisterFragment);

    /**
     * SuccessFailureDialog is filled from the same bindings as every other object injected through
     * this component instance.
     */
    void inject(SuccessFailureDialog successFailureDialog);

    void inject(DashboardActivity dashboardMainActivity);

    void inject(ChatFragment chatFragment);

    /**
     * DashboardFragment and XFileDashBoardFragment further down are separate overloads; if one
     * extends the other, the more specific one is chosen at compile time from the caller's static
     * type.
     */
    void inject(DashboardFragment dashboardFragment);

    void inject(SettingFragment settingFragment);

    void inject(InformationFragment informationFragment);

    void inject(TermsFragment termsFragment);

    void inject(AboutOredooFragment aboutOoredooFragment);

    void inject(AboutAppFragment aboutAppFragment);

    void inject(OfferDetailsFragment offerDetailsFragment);

    void inject(ServiceFragment serviceFragment);

    void inject(EstromlilFragment estromiliFragment);

    void inject(VoiceOptionFragment voiceTransferFragment);

    void inject(CreditTransferFragment creditTransferFragment);

    void inject(InternetTransferFragment internetTransferFragment);

    void inject(ForfaitsInternetFragment forfaitsInternetFragment);

    void inject(RamadanPrayerTimesFragment ramadanPrayerTimesFragment);

    void inject(NumbersFragment numbersFragment);

    void inject(EmergencyNumberFragment emergencyNumberFragment);

    /**
     * StoreLocatorFragment's injected fields must resolve from this graph too; a field type bound
     * nowhere here fails the Dagger build, not the run.
     */
    void inject(StoreLocatorFragment storeLocatorFragment);

    void inject(NojoumFragment nojoumFragment);

    void inject(EstormFragment estormFragment);

    void inject(SimFragment simFragment);

    void inject(MeetingFragment offersFragment);

    void inject(FacturePayment facturePayment);

    void inject(FavouriteNumberFragment favouriteNumberFragment);

    /**
     * The dialogs from here down are listed one by one because members injection has no wildcard:
     * each concrete class needs a method.
     */
    void inject(PasswordDialog passwordDialog);

    void inject(HelpDialog helpDialog);

    void inject(DashboardDialog dashboardDialog);

    void inject(NumberDialog numberDialog);

    void inject(RegisterDialog registerDialog);

    void inject(QuizSubscribeDialog quizSubscribeDialog);

    /**
     * QuizDialog and XFileQuizDialog are distinct types, so each has its own overload and its own
     * generated injector.
     */
    void inject(QuizDialog quizDialog);

    void inject(XFileQuizDialog quizDialog);

    void inject(XFileQuizSubscribtionDialog quizSubscribeDialog);

    void inject(XFileQuizUnSubscribtionDialog quizUnSubscribeDialog);

    void inject(XFileQuizUnsubscribeInformationDailog information);

    /**
     * The plain and X-File versions of the quiz subscription dialogs appear as separate overloads,
     * so changing one leaves the other untouched.
     */
    void inject(QuizUnSubscribeDialog quizUnSubscribeDialog);

    void inject(QuizUnsubscribeInformationDialog information);

    void inject(PopUpDialog popUpDialog);

    /**
     * MixedFragment, the HayaSport fragment and its dialog follow the same rule: one overload per
     * concrete class.
     */
    void inject(MixedFragment mixedFragment);

    void inject(HayaSportFragment hayaSportFragment);

    void inject(HayaSportDialog hayaSportDialog);

    void inject(SponsoringFragment sponsoringFragment);

    void inject(SponsorDialog sponsorDialog);

    void inject(SponsorAskDialog sponsorAskDialog);

    void inject(XFileDashBoardFragment dashboardFragment);

    void inject(XFileAboutAppDialog xFileAboutAppDialog);

    void inject(XFileOoredooStoresDialog xFileOoredooStoresDialog);

    void inject(XFileSupportFragment xFileSupportFragment);

    void inject(XFileParameterFragment xFileParameterFragment);

    void inject(XFileMonSupportFragment xFileMonSupportFragment);

    void inject(XFileFailureDialog xFileFailureDialog);

    void inject(XFileImageCaptureDialog xFileImageCaptureDialog);

    void inject(XFileApplicationDashboardFragment xFileApplcaitionDashboardFragment);

    void inject(XFileRechargementFragment xFileRechargementFragment);

    void inject(XFileServiceFragment xFileServiceFragment);

    void inject(XFileFamilyFragment xFileFamilyFragment);

    void inject(XFileNumberDialog xFileNumberDialog);

    /**
     * The active-offer fragments from here down are distinct classes; if any of them extends
     * XFileActiveFragment, the most specific overload is still chosen at compile time.
     */
    void inject(XFileActiveFragment xFileActiveFragment);

    void inject(XFileBundleFragment xFileBundleFragment);

    void inject(XFileEstormFragment xFileEstormFragment);

    void inject(XFileActiveInternetFragment xFileActiveInternetFragment);

    void inject(XFileActiveVoiceFragment xFileActiveVoiceFragment);

    void inject(XFileAcriveSmartFragment xFileAcriveSmartFragment);

    void inject(XFileActiveRechargeFragment xFileActiveRechargeFragment);

    void inject(XFileActiveDialog xFileActiveDialog);

    /**
     * XFileChatFragment and ChatFragment are separate overloads; calling inject with one never
     * fills the fields of the other.
     */
    void inject(XFileChatFragment xFileChatFragment);

    void inject(HistoryRechargementFragment historyRechargementFragment);

    void inject(LandingPageActivity landingPageActivity);

    /**
     * The quiz flow screens from here to the end each need their own overload, since none is
     * reached by injecting another.
     */
    void inject(QuizRegisterFragment quizRegisterFragment);

    void inject(FragmentQuizTerms fragmentQuizTerms);

    void inject(FragmentQuizProfile fragmentProfile);

    void inject(QuizHomeFragment quizHomeFragment);

    void inject(FragmentQuizAbout fragmentQuizAbout);

    void inject(FragmentQuizSetting fragmentQuizSetting);

    /**
     * QuizGameFragment and QuizFinalFragment share a package but still need separate methods;
     * members injection never looks at the package.
     */
    void inject(QuizGameFragment quizGameFragment);

    /**
     * Returns nothing: the object is changed in place, and injecting the same instance again
     * reassigns its fields.
     */
    void inject(QuizFinalFragment quizFinalFragment);
}
