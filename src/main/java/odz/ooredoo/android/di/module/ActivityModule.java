/*
 * Supplies a Dagger graph with activity-level objects. These are the hosting activity (as both a
 * Context and an AppCompatActivity), a fresh RxJava CompositeDisposable, a scheduler provider,
 * list adapters, a layout manager, a pager adapter, and a long run of bindings that each map an
 * MVP presenter interface to its concrete presenter class. The activity is passed in once through
 * the constructor and is the only state the module keeps. Providers that need it either read that
 * field or receive it as a parameter bound by provideActivity. Each presenter method takes the
 * concrete presenter as a parameter, so Dagger builds it and its dependencies before the call; the
 * method only returns it under the interface type. A few bindings carry PerActivity; the others
 * are called again on every request.
 */
package odz.ooredoo.android.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import odz.ooredoo.android.di.ActivityContext;
import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.about.AboutMvpPresenter;
import odz.ooredoo.android.ui.about.AboutMvpView;
import odz.ooredoo.android.ui.about.AboutPresenter;
import odz.ooredoo.android.ui.appeles.FragmentVoiceMvpPresenter;
import odz.ooredoo.android.ui.appeles.FragmentVoiceMvpView;
import odz.ooredoo.android.ui.appeles.FragmentVoicePresenter;
import odz.ooredoo.android.ui.chat.FragmentChatMvpPresenter;
import odz.ooredoo.android.ui.chat.FragmentChatMvpView;
import odz.ooredoo.android.ui.chat.FragmentChatPresenter;
import odz.ooredoo.android.ui.credit.FragmentCreditMvpPresenter;
import odz.ooredoo.android.ui.credit.FragmentCreditMvpView;
import odz.ooredoo.android.ui.credit.FragmentCreditPresenter;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardMvpPresenter;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardMvpView;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpView;
import odz.ooredoo.android.ui.estorm.FragmentEstormPresenter;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpPresenter;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpView;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliPresenter;
import odz.ooredoo.android.ui.facture.FragmentFactureMvpPresenter;
import odz.ooredoo.android.ui.facture.FragmentFactureMvpView;
import odz.ooredoo.android.ui.facture.FragmentFacturePresenter;
import odz.ooredoo.android.ui.favourite.FragmentFavouriteMvpPresenter;
import odz.ooredoo.android.ui.favourite.FragmentFavouriteMvpView;
import odz.ooredoo.android.ui.favourite.FragmentFavouritePresenter;
import odz.ooredoo.android.ui.feed.FeedMvpPresenter;
import odz.ooredoo.android.ui.feed.FeedMvpView;
import odz.ooredoo.android.ui.feed.FeedPagerAdapter;
import odz.ooredoo.android.ui.feed.FeedPresenter;
import odz.ooredoo.android.ui.feed.blogs.BlogAdapter;
import odz.ooredoo.android.ui.feed.blogs.BlogMvpPresenter;
import odz.ooredoo.android.ui.feed.blogs.BlogMvpView;
import odz.ooredoo.android.ui.feed.blogs.BlogPresenter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceAdapter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceMvpPresenter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceMvpView;
import odz.ooredoo.android.ui.feed.opensource.OpenSourcePresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetMvpPresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetPresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitIternetMvpView;
import odz.ooredoo.android.ui.help.FragmentNumberMvpPresenter;
import odz.ooredoo.android.ui.help.FragmentNumberMvpView;
import odz.ooredoo.android.ui.help.FragmentNumberPresenter;
import odz.ooredoo.android.ui.internet.FragmentInternetMvpPresenter;
import odz.ooredoo.android.ui.internet.FragmentInternetMvpView;
import odz.ooredoo.android.ui.internet.FragmentInternetPresenter;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorMvpPresenter;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorMvpView;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorPresenter;
import odz.ooredoo.android.ui.login.LoginMvpPresenter;
import odz.ooredoo.android.ui.login.LoginMvpView;
import odz.ooredoo.android.ui.login.LoginPresenter;
import odz.ooredoo.android.ui.loginOtp.LoginOtpMvpPresenter;
import odz.ooredoo.android.ui.loginOtp.LoginOtpMvpView;
import odz.ooredoo.android.ui.loginOtp.LoginOtpPresenter;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmMvpPresenter;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmMvpView;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmPresenter;
import odz.ooredoo.android.ui.main.MainMvpPresenter;
import odz.ooredoo.android.ui.main.MainMvpView;
import odz.ooredoo.android.ui.main.MainPresenter;
import odz.ooredoo.android.ui.main.rating.RatingDialogMvpPresenter;
import odz.ooredoo.android.ui.main.rating.RatingDialogMvpView;
import odz.ooredoo.android.ui.main.rating.RatingDialogPresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardMvpPresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardMvpView;
import odz.ooredoo.android.ui.maindashboard.DashboardPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpView;
import odz.ooredoo.android.ui.meeting.FragmentMeetingPresenter;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedMvpPresenter;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedMvpView;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedPresenter;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumMvpPresenter;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumMvpView;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumPresenter;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginMvpView;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterMvpView;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterMvpView;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterPresenter;
import odz.ooredoo.android.ui.quiz.QuizHomeMvpPresenter;
import odz.ooredoo.android.ui.quiz.QuizHomeMvpView;
import odz.ooredoo.android.ui.quiz.QuizHomePresenter;
import odz.ooredoo.android.ui.quiz_game.QuizFinalMvpPresenter;
import odz.ooredoo.android.ui.quiz_game.QuizFinalMvpView;
import odz.ooredoo.android.ui.quiz_game.QuizFinalPresenter;
import odz.ooredoo.android.ui.quiz_game.QuizGameMvpPresenter;
import odz.ooredoo.android.ui.quiz_game.QuizGameMvpView;
import odz.ooredoo.android.ui.quiz_game.QuizGamePresenter;
import odz.ooredoo.android.ui.quiz_profile.QuizProfileMvpPresenter;
import odz.ooredoo.android.ui.quiz_profile.QuizProfileMvpView;
import odz.ooredoo.android.ui.quiz_profile.QuizProfilePresenter;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterMvpPresenter;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterMvpView;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterPresenter;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingMvpPresenter;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsMvpView;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsPresenter;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesMvpPresenter;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesMvpView;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesPresenter;
import odz.ooredoo.android.ui.register.RegisterMvpPresenter;
import odz.ooredoo.android.ui.register.RegisterMvpView;
import odz.ooredoo.android.ui.register.RegisterPresenter;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationMvpPresenter;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationMvpView;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationPresenter;
import odz.ooredoo.android.ui.service.FragmentServiceMvpPresenter;
import odz.ooredoo.android.ui.service.FragmentServiceMvpView;
import odz.ooredoo.android.ui.service.FragmentServicePresenter;
import odz.ooredoo.android.ui.sim.FragmentSimMvpPresenter;
import odz.ooredoo.android.ui.sim.FragmentSimMvpView;
import odz.ooredoo.android.ui.sim.FragmentSimPresenter;
import odz.ooredoo.android.ui.splash.SplashMvpPresenter;
import odz.ooredoo.android.ui.splash.SplashMvpView;
import odz.ooredoo.android.ui.splash.SplashPresenter;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringMvpPresenter;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringMvpView;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPagePresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashboardFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouriteMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouriteMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouritePresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentPresenter;
import odz.ooredoo.android.utils.rx.AppSchedulerProvider;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Because the constructor takes an argument, Dagger cannot create this module by itself. The
 * component must be handed an instance built with the activity, or building the component fails.
 */
@Module
public class ActivityModule {

    /**
     * Set once in the constructor and returned unchanged by provideContext and provideActivity, so
     * both bindings resolve to the very same object. Since the module holds the activity, nothing
     * built from it should be kept after that activity is gone.
     */
    private AppCompatActivity mActivity;

    /**
     * A null activity is stored as is. Dagger then throws when something is injected from
     * provideContext or provideActivity, because a Provides method without a Nullable marker may
     * not return null.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Hands out the activity itself as a Context tagged ActivityContext. An activity Context
     * carries the activity's theme and window, which an application Context lacks, so holders must
     * not outlive the activity.
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Binds the same activity under its concrete type. provideLinearLayoutManager and
     * provideFeedPagerAdapter get their parameter from this binding.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so Dagger calls this for every request and each consumer gets its own container.
     * Clearing or disposing one leaves subscriptions in another untouched. Once a container is
     * disposed, anything added to it later is disposed at once.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * A new AppSchedulerProvider per request, exposed only as SchedulerProvider, so consumers
     * depend on the interface and another implementation can be bound without changing them.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }


    /*XFile Fragments*/
    @Provides
    @PerActivity
    LandingPageMvpPresenter<LandingPageMvpView> provideLandingPresenter(
            LandingPagePresenter<LandingPageMvpView> presenter) {
        // Dagger builds LandingPagePresenter before calling this, and the method only narrows it
        // to the interface type. The PerActivity marker is what sets this binding apart from the
        // unmarked ones that follow, which get no caching from this module.
        return presenter;
    }

    /**
     * Bindings are matched by their exact parameterized return type. A request for
     * XFileDashBoardFragmentMvpPresenter with a different view type argument, or for the raw type,
     * finds no binding here.
     */
    @Provides
    XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView> provideXFileDashboard(
            XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView> presenter) {
        // With no PerActivity marker, this method runs on every request. Whether two requesters
        // share one presenter depends only on how XFileDashboardFragmentPresenter itself is bound.
        return presenter;
    }

    /**
     * This is a separate key from provideFragmentStoreLocatorPresenter further down, because the
     * return types differ and Dagger tells bindings apart only by type (plus any qualifier).
     */
    @Provides
    XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView> provideXFileFragmentStoreLocatorPresenter(
            XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger ignores the method name and keys on the return type. This therefore serves only
     * XFileFragmentFavouriteMvpPresenter requests and has nothing to do with the XFile dashboard
     * binding above.
     */
    @Provides
    XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView> getprovideXFileDashboard(
            XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView> presenter) {
        return presenter;
    }

    /**
     * The concrete parameter must be constructible by Dagger, through an Inject constructor or
     * another binding; otherwise the component does not compile.
     */
    @Provides
    AboutMvpPresenter<AboutMvpView> provideAboutPresenter(
            AboutPresenter<AboutMvpView> presenter) {
        return presenter;
    }

    /**
     * The return compiles only because FragmentServicePresenter<FragmentServiceMvpView> is a
     * subtype of the interface with the same view type. Changing one type argument without the
     * other breaks the build.
     */
    @Provides
    FragmentServiceMvpPresenter<FragmentServiceMvpView> provideFragmentServicePresenter(
            FragmentServicePresenter<FragmentServiceMvpView> presenter) {
        return presenter;
    }

    /**
     * Whatever its name says, this binds only the XFile service presenter interface and is
     * unrelated to provideFragmentFacturePresenter.
     */
    @Provides
    XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView> providexfILRFragmentFacturePresenter(
            XFileServiceFragmentPresenter<XFileServiceFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * This is a different key from provideFragmentForfaitInternetPresenter below, so a request for
     * one interface never receives the other's presenter.
     */
    @Provides
    FragmentInternetMvpPresenter<FragmentInternetMvpView> provideFragmentInternetPresenter(
            FragmentInternetPresenter<FragmentInternetMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentChatMvpPresenter<FragmentChatMvpView> provideFragmentChatPresenter(
            FragmentChatPresenter<FragmentChatMvpView> presenter) {
        return presenter;
    }

    /**
     * The parameter is returned unchanged, with no wrapping or setup here. Any initialisation the
     * presenter needs must come from its own constructor or from later calls on it.
     */
    @Provides
    FragmentSimMvpPresenter<FragmentSimMvpView> provideFragmentSimPresenter(
            FragmentSimPresenter<FragmentSimMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentNumberMvpPresenter<FragmentNumberMvpView> provideFragmentNumberPresenter(
            FragmentNumberPresenter<FragmentNumberMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView> provideFragmentStoreLocatorPresenter(
            FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentVoiceMvpPresenter<FragmentVoiceMvpView> provideFragmentVoicePresenter(
            FragmentVoicePresenter<FragmentVoiceMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentFactureMvpPresenter<FragmentFactureMvpView> provideFragmentFacturePresenter(
            FragmentFacturePresenter<FragmentFactureMvpView> presenter) {
        return presenter;
    }

    /**
     * FragmentRegisterMvpPresenter is a separate key from RegisterMvpPresenter, which is bound
     * further down with PerActivity. The two resolve to different presenter classes.
     */
    @Provides
    FragmentRegisterMvpPresenter<FragmentRegisterMvpView> provideFragmentRegisterPresenter(
            FragmentRegisterPresenter<FragmentRegisterMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentMeetingMvpPresenter<FragmentMeetingMvpView> provideFragmentMeetingPresenter(
            FragmentMeetingPresenter<FragmentMeetingMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentDashboardMvpPresenter<FragmentDashboardMvpView> provideFragmentDashboardPresenter(
            FragmentDashboardPresenter<FragmentDashboardMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentNojoumMvpPresenter<FragmentNojoumMvpView> provideFragmentNojoumPresenter(
            FragmentNojoumPresenter<FragmentNojoumMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentMixedMvpPresenter<FragmentMixedMvpView> provideFragmentMixedPresenter(
            FragmentMixedPresenter<FragmentMixedMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger never hands the first registration presenter to a request for this type, since the
     * return types differ.
     */
    @Provides
    FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView> provideFragmentSecondRegisterPresenter(
            FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentCreditMvpPresenter<FragmentCreditMvpView> provideFragmentCreditPresenter(
            FragmentCreditPresenter<FragmentCreditMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentLoginMvpPresenter<FragmentLoginMvpView> provideFragmentLoginPresenter(
            FragmentLoginPresenter<FragmentLoginMvpView> presenter) {
        return presenter;
    }

    /**
     * The view type is FragmentForfaitIternetMvpView, spelled as it stands. The return type and
     * the parameter must name that same type for the binding to compile.
     */
    @Provides
    FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView> provideFragmentForfaitInternetPresenter(
            FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView> presenter) {
        return presenter;
    }

    /**
     * Each binding from here through provideSplashPresenter carries PerActivity, unlike the
     * unmarked fragment presenters above. LoginMvpPresenter is a different key from
     * FragmentLoginMvpPresenter.
     */
    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(
            RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    LoginOtpMvpPresenter<LoginOtpMvpView> providesLoginOtpPresenter(
            LoginOtpPresenter<LoginOtpMvpView> presenter) {
        return presenter;
    }

    /*login confirm*/
    @Provides
    @PerActivity
    LoginOtpConfirmMvpPresenter<LoginOtpConfirmMvpView> providesLoginOtpConfirmPresenter(
            LoginOtpConfirmPresenter<LoginOtpConfirmMvpView> presenter) {
        // The OTP request presenter and this confirmation presenter are separate keys, so the
        // confirmation step never receives the first step's presenter through injection.
        return presenter;
    }

    /**
     * DashboardMvpPresenter from the maindashboard package and FragmentDashboardMvpPresenter are
     * different keys, so neither can be injected where the other is requested.
     */
    @Provides
    @PerActivity
    DashboardMvpPresenter<DashboardMvpView> provideDashboardPresenter(
            DashboardPresenter<DashboardMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ConfirmationMvpPresenter<ConfirmationMvpView> provideConfirmationPresenter(
            ConfirmationPresenter<ConfirmationMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /*quiz provider*/
    @Provides
    QuizRegisterMvpPresenter<QuizRegisterMvpView> provideFragmentQuizMVPView(
            QuizRegisterPresenter<QuizRegisterMvpView> presenter) {
        return presenter;
    }

    /**
     * The interface is QuizSettingMvpPresenter, without the s, while the view and class are
     * QuizSettings. These names must be kept exactly as written here for the binding to resolve.
     */
    @Provides
    QuizSettingMvpPresenter<QuizSettingsMvpView> provideQuizLogoutPresenter(
            QuizSettingsPresenter<QuizSettingsMvpView> presenter) {
        return presenter;
    }

    /**
     * The method lacks the usual provide prefix. Dagger does not need one, because any method
     * marked Provides in the module counts as a binding.
     */
    @Provides
    QuizProfileMvpPresenter<QuizProfileMvpView> profileQuizProfilePresenter(
            QuizProfilePresenter<QuizProfileMvpView> presenter) {
        return presenter;
    }

    @Provides
    QuizHomeMvpPresenter<QuizHomeMvpView> providesQuizHomePresenter(
            QuizHomePresenter<QuizHomeMvpView> presenter) {
        return presenter;
    }

    /**
     * QuizFinalPresenter and QuizGamePresenter come from the same package but are separate keys.
     * Each is provided independently, on request.
     */
    @Provides
    QuizFinalMvpPresenter<QuizFinalMvpView> providesQuizFinalPresenter(
            QuizFinalPresenter<QuizFinalMvpView> presenter) {
        return presenter;
    }

    @Provides
    QuizGameMvpPresenter<QuizGameMvpView> providesQuizGamePresenter(
            QuizGamePresenter<QuizGameMvpView> presenter) {
        return presenter;
    }

    /**
     * This binding is unmarked, so the rating dialog presenter is provided apart from the
     * PerActivity main presenter, even though both live under the main package.
     */
    @Provides
    RatingDialogMvpPresenter<RatingDialogMvpView> provideRateUsPresenter(
            RatingDialogPresenter<RatingDialogMvpView> presenter) {
        return presenter;
    }


    @Provides
    FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView> provideFragmentForRamadanPrayerTimesPresenter(
            FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView> presenter) {
        return presenter;
    }

    /**
     * The concrete class is HistoryFragmentFragmentPresenter, as written. It must implement
     * HistoryFragmentMvpPresenter<HistoryFragmentMvpView> for the return to compile.
     */
    @Provides
    HistoryFragmentMvpPresenter<HistoryFragmentMvpView> provideHistoryPresenter(
            HistoryFragmentFragmentPresenter<HistoryFragmentMvpView> presenter) {
        return presenter;
    }

    @Provides
    XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView> provideXFileMonSupportresenter(
            XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView> presenter) {
        return presenter;
    }


    /**
     * Only the return type matters for injection. Renaming this method changes nothing, but
     * changing its return type would leave requests for the XFile application presenter
     * unsatisfied.
     */
    @Provides
    XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView> provideContentList(
            XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView> presenter) {
        return presenter;
    }

    @Provides
    XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView> provideActivePresenter(
            XFileActiveFragmentPresenter<XFileActiveFragmentMvpView> presenter) {
        return presenter;
    }


    /**
     * Each request builds a new adapter over its own empty ArrayList, so adapters injected in
     * different places start with zero items and do not receive the same list from here.
     */
    @Provides
    OpenSourceAdapter provideOpenSourceAdapter() {
        return new OpenSourceAdapter(new ArrayList<>());
    }

    @Provides
    BlogAdapter provideBlogAdapter() {
        // The diamond takes the list's element type from what BlogAdapter's constructor declares.
        return new BlogAdapter(new ArrayList<>());
    }

    /**
     * A new LinearLayoutManager per request matters, because a layout manager can be attached to
     * only one RecyclerView and reusing it elsewhere makes RecyclerView throw. Built from a
     * Context alone, it lays items out vertically.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * The adapter uses the activity's support FragmentManager rather than a fragment's child
     * manager, so it works at activity level even if the pager is placed inside a fragment.
     */
    @Provides
    FeedPagerAdapter provideFeedPagerAdapter(AppCompatActivity activity) {
        return new FeedPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    OpenSourceMvpPresenter<OpenSourceMvpView> provideOpenSourcePresenter(
            OpenSourcePresenter<OpenSourceMvpView> presenter) {
        return presenter;
    }

    @Provides
    BlogMvpPresenter<BlogMvpView> provideBlogMvpPresenter(
            BlogPresenter<BlogMvpView> presenter) {
        return presenter;
    }

    /**
     * The feed, blog and open-source presenters are three separate keys, each provided by its own
     * unmarked method.
     */
    @Provides
    FeedMvpPresenter<FeedMvpView> provideFeedPresenter(
            FeedPresenter<FeedMvpView> presenter) {
        return presenter;
    }

    @Provides
    FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView> provideFragmentSponsorPresenter(
            FragmentSponsoringPresenter<FragmentSponsoringMvpView> presenter) {
        return presenter;
    }


    @Provides
    FragmentEstormMvpPresenter<FragmentEstormMvpView> provideFragmentEstormPresenter(
            FragmentEstormPresenter<FragmentEstormMvpView> presenter) {
        return presenter;
    }

    /**
     * The Estormili types come from the estromili package, as spelled there. They form a key
     * distinct from the Estorm presenter just above.
     */
    @Provides
    FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView> provideFragmentEstormiliPresenter(
            FragmentEstormiliPresenter<FragmentEstormiliMvpView> presenter) {
        return presenter;
    }

    /**
     * FragmentFavouriteMvpPresenter is distinct from XFileFragmentFavouriteMvpPresenter near the
     * top, and each request for it runs this method again.
     */
    @Provides
    FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView> provideFragmentFavouritePresenter(
            FragmentFavouritePresenter<FragmentFavouriteMvpView> presenter) {
        return presenter;
    }

}
