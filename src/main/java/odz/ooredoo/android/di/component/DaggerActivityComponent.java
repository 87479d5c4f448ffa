/*
 * Builds, for one activity, the graph that hands presenters, adapters and a layout manager to its
 * activities, fragments and dialogs. A Builder collects an ActivityModule and an
 * ApplicationComponent, and the private constructor then runs initialize and initialize2 in that
 * order. Those two methods first set up the shared providers: data manager, scheduler, composite
 * disposable and activity. For each screen they then chain a presenter factory, an optional module
 * step that exposes it as its Mvp interface, an optional DoubleCheck cache, and a members
 * injector. Each inject overload passes its argument to the matching injector, or to a no-op
 * injector for screens that take no fields.
 */
package odz.ooredoo.android.di.component;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.di.module.ActivityModule;
import odz.ooredoo.android.di.module.ActivityModule_GetprovideXFileDashboardFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProfileQuizProfilePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideAboutPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideActivePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideActivityFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideBlogAdapterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideBlogMvpPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideConfirmationPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideContentListFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideDashboardPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFeedPagerAdapterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFeedPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentChatPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentCreditPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentDashboardPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentEstormPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentEstormiliPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentFacturePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentFavouritePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentForRamadanPrayerTimesPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentForfaitInternetPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentInternetPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentLoginPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentMeetingPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentMixedPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentNojoumPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentNumberPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentRegisterPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentSecondRegisterPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentServicePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentSimPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentSponsorPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentStoreLocatorPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideFragmentVoicePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideHistoryPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideLandingPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideLoginPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideMainPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideOpenSourceAdapterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideOpenSourcePresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideQuizLogoutPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideRateUsPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideSplashPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideXFileDashboardFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideXFileFragmentStoreLocatorPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvideXFileMonSupportresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvidesLoginOtpPresenterFactory;
import odz.ooredoo.android.di.module.ActivityModule_ProvidexfILRFragmentFacturePresenterFactory;
import odz.ooredoo.android.ui.about.AboutFragment;
import odz.ooredoo.android.ui.about.AboutFragment_MembersInjector;
import odz.ooredoo.android.ui.about.AboutMvpPresenter;
import odz.ooredoo.android.ui.about.AboutMvpView;
import odz.ooredoo.android.ui.about.AboutPresenter;
import odz.ooredoo.android.ui.about.AboutPresenter_Factory;
import odz.ooredoo.android.ui.appeles.FragmentVoiceMvpPresenter;
import odz.ooredoo.android.ui.appeles.FragmentVoiceMvpView;
import odz.ooredoo.android.ui.appeles.FragmentVoicePresenter;
import odz.ooredoo.android.ui.appeles.FragmentVoicePresenter_Factory;
import odz.ooredoo.android.ui.appeles.VoiceOptionFragment;
import odz.ooredoo.android.ui.appeles.VoiceOptionFragment_MembersInjector;
import odz.ooredoo.android.ui.chat.ChatFragment;
import odz.ooredoo.android.ui.chat.ChatFragment_MembersInjector;
import odz.ooredoo.android.ui.chat.FragmentChatMvpPresenter;
import odz.ooredoo.android.ui.chat.FragmentChatMvpView;
import odz.ooredoo.android.ui.chat.FragmentChatPresenter;
import odz.ooredoo.android.ui.chat.FragmentChatPresenter_Factory;
import odz.ooredoo.android.ui.credit.CreditTransferFragment;
import odz.ooredoo.android.ui.credit.CreditTransferFragment_MembersInjector;
import odz.ooredoo.android.ui.credit.FragmentCreditMvpPresenter;
import odz.ooredoo.android.ui.credit.FragmentCreditMvpView;
import odz.ooredoo.android.ui.credit.FragmentCreditPresenter;
import odz.ooredoo.android.ui.credit.FragmentCreditPresenter_Factory;
import odz.ooredoo.android.ui.dashboard.DashboardFragment;
import odz.ooredoo.android.ui.dashboard.DashboardFragment_MembersInjector;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardMvpPresenter;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardMvpView;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardPresenter;
import odz.ooredoo.android.ui.dashboard.FragmentDashboardPresenter_Factory;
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
import odz.ooredoo.android.ui.estorm.EstormFragment_MembersInjector;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormMvpView;
import odz.ooredoo.android.ui.estorm.FragmentEstormPresenter;
import odz.ooredoo.android.ui.estorm.FragmentEstormPresenter_Factory;
import odz.ooredoo.android.ui.estromili.EstromlilFragment;
import odz.ooredoo.android.ui.estromili.EstromlilFragment_MembersInjector;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpPresenter;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliMvpView;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliPresenter;
import odz.ooredoo.android.ui.estromili.FragmentEstormiliPresenter_Factory;
import odz.ooredoo.android.ui.facture.FacturePayment;
import odz.ooredoo.android.ui.facture.FacturePayment_MembersInjector;
import odz.ooredoo.android.ui.facture.FragmentFactureMvpPresenter;
import odz.ooredoo.android.ui.facture.FragmentFactureMvpView;
import odz.ooredoo.android.ui.facture.FragmentFacturePresenter;
import odz.ooredoo.android.ui.facture.FragmentFacturePresenter_Factory;
import odz.ooredoo.android.ui.favourite.FavouriteNumberFragment;
import odz.ooredoo.android.ui.favourite.FavouriteNumberFragment_MembersInjector;
import odz.ooredoo.android.ui.favourite.FragmentFavouriteMvpPresenter;
import odz.ooredoo.android.ui.favourite.FragmentFavouriteMvpView;
import odz.ooredoo.android.ui.favourite.FragmentFavouritePresenter;
import odz.ooredoo.android.ui.favourite.FragmentFavouritePresenter_Factory;
import odz.ooredoo.android.ui.feed.FeedActivity;
import odz.ooredoo.android.ui.feed.FeedActivity_MembersInjector;
import odz.ooredoo.android.ui.feed.FeedMvpPresenter;
import odz.ooredoo.android.ui.feed.FeedMvpView;
import odz.ooredoo.android.ui.feed.FeedPagerAdapter;
import odz.ooredoo.android.ui.feed.FeedPresenter;
import odz.ooredoo.android.ui.feed.FeedPresenter_Factory;
import odz.ooredoo.android.ui.feed.blogs.BlogAdapter;
import odz.ooredoo.android.ui.feed.blogs.BlogFragment;
import odz.ooredoo.android.ui.feed.blogs.BlogFragment_MembersInjector;
import odz.ooredoo.android.ui.feed.blogs.BlogMvpPresenter;
import odz.ooredoo.android.ui.feed.blogs.BlogMvpView;
import odz.ooredoo.android.ui.feed.blogs.BlogPresenter;
import odz.ooredoo.android.ui.feed.blogs.BlogPresenter_Factory;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceAdapter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceFragment;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceFragment_MembersInjector;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceMvpPresenter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourceMvpView;
import odz.ooredoo.android.ui.feed.opensource.OpenSourcePresenter;
import odz.ooredoo.android.ui.feed.opensource.OpenSourcePresenter_Factory;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment_MembersInjector;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetMvpPresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetPresenter;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitInternetPresenter_Factory;
import odz.ooredoo.android.ui.fofaitsinternet.FragmentForfaitIternetMvpView;
import odz.ooredoo.android.ui.hayasport.HayaSportFragment;
import odz.ooredoo.android.ui.help.EmergencyNumberFragment;
import odz.ooredoo.android.ui.help.FragmentNumberMvpPresenter;
import odz.ooredoo.android.ui.help.FragmentNumberMvpView;
import odz.ooredoo.android.ui.help.FragmentNumberPresenter;
import odz.ooredoo.android.ui.help.FragmentNumberPresenter_Factory;
import odz.ooredoo.android.ui.help.NumbersFragment;
import odz.ooredoo.android.ui.help.NumbersFragment_MembersInjector;
import odz.ooredoo.android.ui.information.AboutAppFragment;
import odz.ooredoo.android.ui.information.AboutOredooFragment;
import odz.ooredoo.android.ui.information.InformationFragment;
import odz.ooredoo.android.ui.information.TermsFragment;
import odz.ooredoo.android.ui.internet.FragmentInternetMvpPresenter;
import odz.ooredoo.android.ui.internet.FragmentInternetMvpView;
import odz.ooredoo.android.ui.internet.FragmentInternetPresenter;
import odz.ooredoo.android.ui.internet.FragmentInternetPresenter_Factory;
import odz.ooredoo.android.ui.internet.InternetTransferFragment;
import odz.ooredoo.android.ui.internet.InternetTransferFragment_MembersInjector;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorMvpPresenter;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorMvpView;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorPresenter;
import odz.ooredoo.android.ui.locator.FragmentStoreLocatorPresenter_Factory;
import odz.ooredoo.android.ui.locator.StoreLocatorFragment;
import odz.ooredoo.android.ui.locator.StoreLocatorFragment_MembersInjector;
import odz.ooredoo.android.ui.login.LoginActivity;
import odz.ooredoo.android.ui.login.LoginActivity_MembersInjector;
import odz.ooredoo.android.ui.login.LoginMvpPresenter;
import odz.ooredoo.android.ui.login.LoginMvpView;
import odz.ooredoo.android.ui.login.LoginPresenter;
import odz.ooredoo.android.ui.login.LoginPresenter_Factory;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity_MembersInjector;
import odz.ooredoo.android.ui.loginOtp.LoginOtpMvpPresenter;
import odz.ooredoo.android.ui.loginOtp.LoginOtpMvpView;
import odz.ooredoo.android.ui.loginOtp.LoginOtpPresenter;
import odz.ooredoo.android.ui.loginOtp.LoginOtpPresenter_Factory;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmActivity;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmActivity_MembersInjector;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmMvpView;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmPresenter;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmPresenter_Factory;
import odz.ooredoo.android.ui.main.MainActivity;
import odz.ooredoo.android.ui.main.MainActivity_MembersInjector;
import odz.ooredoo.android.ui.main.MainMvpPresenter;
import odz.ooredoo.android.ui.main.MainMvpView;
import odz.ooredoo.android.ui.main.MainPresenter;
import odz.ooredoo.android.ui.main.MainPresenter_Factory;
import odz.ooredoo.android.ui.main.rating.RateUsDialog;
import odz.ooredoo.android.ui.main.rating.RateUsDialog_MembersInjector;
import odz.ooredoo.android.ui.main.rating.RatingDialogMvpPresenter;
import odz.ooredoo.android.ui.main.rating.RatingDialogMvpView;
import odz.ooredoo.android.ui.main.rating.RatingDialogPresenter;
import odz.ooredoo.android.ui.main.rating.RatingDialogPresenter_Factory;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity_MembersInjector;
import odz.ooredoo.android.ui.maindashboard.DashboardMvpPresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardMvpView;
import odz.ooredoo.android.ui.maindashboard.DashboardPresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardPresenter_Factory;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpView;
import odz.ooredoo.android.ui.meeting.FragmentMeetingPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingPresenter_Factory;
import odz.ooredoo.android.ui.meeting.MeetingFragment;
import odz.ooredoo.android.ui.meeting.MeetingFragment_MembersInjector;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedMvpPresenter;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedMvpView;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedPresenter;
import odz.ooredoo.android.ui.mixedbundle.FragmentMixedPresenter_Factory;
import odz.ooredoo.android.ui.mixedbundle.MixedFragment;
import odz.ooredoo.android.ui.mixedbundle.MixedFragment_MembersInjector;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumMvpPresenter;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumMvpView;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumPresenter;
import odz.ooredoo.android.ui.nojoum.FragmentNojoumPresenter_Factory;
import odz.ooredoo.android.ui.nojoum.NojoumFragment;
import odz.ooredoo.android.ui.nojoum.NojoumFragment_MembersInjector;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginMvpView;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginPresenter;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.FragmentLoginPresenter_Factory;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.LoginFragment;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.LoginFragment_MembersInjector;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterMvpView;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register.FragmentRegisterPresenter_Factory;
import odz.ooredoo.android.ui.ooredoo_register.register.RegisterFragment;
import odz.ooredoo.android.ui.ooredoo_register.register.RegisterFragment_MembersInjector;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterMvpPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterMvpView;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterPresenter;
import odz.ooredoo.android.ui.ooredoo_register.register2.FragmentSecondRegisterPresenter_Factory;
import odz.ooredoo.android.ui.ooredoo_register.register2.SecondRegisterFragment;
import odz.ooredoo.android.ui.ooredoo_register.register2.SecondRegisterFragment_MembersInjector;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment_MembersInjector;
import odz.ooredoo.android.ui.quiz.QuizHomeMvpView;
import odz.ooredoo.android.ui.quiz.QuizHomePresenter;
import odz.ooredoo.android.ui.quiz.QuizHomePresenter_Factory;
import odz.ooredoo.android.ui.quiz_about.FragmentQuizAbout;
import odz.ooredoo.android.ui.quiz_game.QuizFinalFragment;
import odz.ooredoo.android.ui.quiz_game.QuizFinalFragment_MembersInjector;
import odz.ooredoo.android.ui.quiz_game.QuizFinalMvpView;
import odz.ooredoo.android.ui.quiz_game.QuizFinalPresenter;
import odz.ooredoo.android.ui.quiz_game.QuizFinalPresenter_Factory;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment_MembersInjector;
import odz.ooredoo.android.ui.quiz_game.QuizGameMvpView;
import odz.ooredoo.android.ui.quiz_game.QuizGamePresenter;
import odz.ooredoo.android.ui.quiz_game.QuizGamePresenter_Factory;
import odz.ooredoo.android.ui.quiz_profile.FragmentQuizProfile;
import odz.ooredoo.android.ui.quiz_profile.FragmentQuizProfile_MembersInjector;
import odz.ooredoo.android.ui.quiz_profile.QuizProfileMvpPresenter;
import odz.ooredoo.android.ui.quiz_profile.QuizProfileMvpView;
import odz.ooredoo.android.ui.quiz_profile.QuizProfilePresenter;
import odz.ooredoo.android.ui.quiz_profile.QuizProfilePresenter_Factory;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment_MembersInjector;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterMvpView;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterPresenter;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterPresenter_Factory;
import odz.ooredoo.android.ui.quiz_settings.FragmentQuizSetting;
import odz.ooredoo.android.ui.quiz_settings.FragmentQuizSetting_MembersInjector;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingMvpPresenter;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsMvpView;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsPresenter;
import odz.ooredoo.android.ui.quiz_settings.QuizSettingsPresenter_Factory;
import odz.ooredoo.android.ui.quiz_terms.FragmentQuizTerms;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesMvpPresenter;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesMvpView;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesPresenter;
import odz.ooredoo.android.ui.ramadan.FragmentRamadanPrayerTimesPresenter_Factory;
import odz.ooredoo.android.ui.ramadan.RamadanPrayerTimesFragment;
import odz.ooredoo.android.ui.ramadan.RamadanPrayerTimesFragment_MembersInjector;
import odz.ooredoo.android.ui.register.RegisterActivity;
import odz.ooredoo.android.ui.register.RegisterActivity_MembersInjector;
import odz.ooredoo.android.ui.register.RegisterMvpPresenter;
import odz.ooredoo.android.ui.register.RegisterMvpView;
import odz.ooredoo.android.ui.register.RegisterPresenter;
import odz.ooredoo.android.ui.register.RegisterPresenter_Factory;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationMvpPresenter;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationMvpView;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationPresenter;
import odz.ooredoo.android.ui.registerconfirm.ConfirmationPresenter_Factory;
import odz.ooredoo.android.ui.registerconfirm.RegisterationConfirmationActivity;
import odz.ooredoo.android.ui.registerconfirm.RegisterationConfirmationActivity_MembersInjector;
import odz.ooredoo.android.ui.service.FragmentServiceMvpPresenter;
import odz.ooredoo.android.ui.service.FragmentServiceMvpView;
import odz.ooredoo.android.ui.service.FragmentServicePresenter;
import odz.ooredoo.android.ui.service.FragmentServicePresenter_Factory;
import odz.ooredoo.android.ui.service.ServiceFragment;
import odz.ooredoo.android.ui.service.ServiceFragment_MembersInjector;
import odz.ooredoo.android.ui.settings.SettingFragment;
import odz.ooredoo.android.ui.settings.SettingFragment_MembersInjector;
import odz.ooredoo.android.ui.sim.FragmentSimMvpPresenter;
import odz.ooredoo.android.ui.sim.FragmentSimMvpView;
import odz.ooredoo.android.ui.sim.FragmentSimPresenter;
import odz.ooredoo.android.ui.sim.FragmentSimPresenter_Factory;
import odz.ooredoo.android.ui.sim.SimFragment;
import odz.ooredoo.android.ui.sim.SimFragment_MembersInjector;
import odz.ooredoo.android.ui.splash.SplashActivity;
import odz.ooredoo.android.ui.splash.SplashActivity_MembersInjector;
import odz.ooredoo.android.ui.splash.SplashMvpPresenter;
import odz.ooredoo.android.ui.splash.SplashMvpView;
import odz.ooredoo.android.ui.splash.SplashPresenter;
import odz.ooredoo.android.ui.splash.SplashPresenter_Factory;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringMvpPresenter;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringMvpView;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringPresenter;
import odz.ooredoo.android.ui.sponsoring.FragmentSponsoringPresenter_Factory;
import odz.ooredoo.android.ui.sponsoring.SponsoringFragment;
import odz.ooredoo.android.ui.sponsoring.SponsoringFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPagePresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPagePresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.XFileEstormFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.XFileEstormFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileAcriveSmartFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragmentPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveInternetFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveRechargeFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileActiveVoiceFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.active.XFileBundleFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationDashboardFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationDashboardFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.application.XFileApplicationFragmentPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.chat.XFileChatFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.chat.XFileChatFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashBoardFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashboardFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dashboard.XFileDashboardFragmentPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileAboutAppDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileActiveDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileFailureDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileImageCaptureDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileNumberDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizSubscribtionDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizUnSubscribtionDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizUnsubscribeInformationDailog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileFragmentStoreLocatorPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileOoredooStoresDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileOoredooStoresDialog_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFamilyFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFamilyFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouriteMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouriteMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouritePresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.family.XFileFragmentFavouritePresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentFragmentPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryRechargementFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryRechargementFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.rechargement.XFileRechargementFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.rechargement.XFileRechargementFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragmentPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.service.XFileServiceFragment_MembersInjector;
import odz.ooredoo.android.ui.xfiles.landingpage.support.XFileParameterFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.XFileSupportFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentMvpView;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragmentPresenter_Factory;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragment_MembersInjector;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Implements ActivityComponent by holding one provider or injector per screen in a field. Every
 * field is assigned once, during construction, and is not reassigned afterwards, so one built
 * component serves all inject calls made on it. Instances come only from Builder.build(), which
 * checks both inputs before the constructor runs.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies the activity from the module. Only the feed pager adapter provider and the linear
   * layout manager provider read it, so it must be assigned before either of them is created.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Wraps the application component's data manager. It is the first dependency of every presenter
   * factory, so all presenters reach data through the parent component rather than through the
   * module.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * One provider object shared by every presenter factory in this class, whichever screen the
   * presenter belongs to.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Shared by all presenter factories like the scheduler provider. This class adds no caching on
   * top of it, so whether presenters share one disposable depends on the module method.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Concrete main presenter source. MainActivity never reads it directly, only through
   * provideMainPresenterProvider, so changing it alters what the module method receives.
   */
  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the presenter, and every later get() on this
   * component returns that same object. For example, injecting MainActivity twice hands both
   * instances one presenter.
   */
  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  /**
   * Holds the cached main presenter provider and fills MainActivity's presenter field from it when
   * inject(MainActivity) runs.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Concrete login presenter source. It feeds only the module step below and is never read by an
   * injector directly.
   */
  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  /**
   * Cached per component like the main presenter, so repeated LoginActivity injections through one
   * component share a presenter.
   */
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Concrete splash presenter source, built with the same four shared dependencies as every other
   * presenter here.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  /**
   * DoubleCheck-wrapped, so one splash presenter exists per component instance.
   */
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Concrete feed presenter source, reached by FeedActivity only through the uncached module step.
   */
  private Provider<FeedPresenter<FeedMvpView>> feedPresenterProvider;

  /**
   * Not wrapped in DoubleCheck. This class applies no caching, so each get() runs the module
   * method again with feedPresenterProvider.
   */
  private Provider<FeedMvpPresenter<FeedMvpView>> provideFeedPresenterProvider;

  /**
   * Built from the activity provider, so the pager adapter depends on whichever activity the
   * module supplies.
   */
  private Provider<FeedPagerAdapter> provideFeedPagerAdapterProvider;

  /**
   * FeedActivity takes two values, its presenter and its pager adapter, and they are passed to the
   * injector in that order.
   */
  private MembersInjector<FeedActivity> feedActivityMembersInjector;

  private Provider<AboutPresenter<AboutMvpView>> aboutPresenterProvider;

  /**
   * Exposes the about presenter through its Mvp interface for AboutFragment. It is uncached, like
   * every fragment-level presenter in this class.
   */
  private Provider<AboutMvpPresenter<AboutMvpView>> provideAboutPresenterProvider;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<OpenSourcePresenter<OpenSourceMvpView>> openSourcePresenterProvider;

  /**
   * Interface-typed open source presenter provider used only by the OpenSourceFragment injector.
   */
  private Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> provideOpenSourcePresenterProvider;

  /**
   * Takes only the module and depends on no other provider here.
   */
  private Provider<OpenSourceAdapter> provideOpenSourceAdapterProvider;

  /**
   * One layout manager provider object is shared by the OpenSourceFragment and BlogFragment
   * injectors. Nothing caches it in this class, so each injection asks the module again.
   */
  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Three-value injector that fills presenter, adapter and layout manager.
   */
  private MembersInjector<OpenSourceFragment> openSourceFragmentMembersInjector;

  private Provider<BlogPresenter<BlogMvpView>> blogPresenterProvider;

  private Provider<BlogMvpPresenter<BlogMvpView>> provideBlogMvpPresenterProvider;

  /**
   * Blog list adapter from the module, with no dependency on the activity or the presenter.
   */
  private Provider<BlogAdapter> provideBlogAdapterProvider;

  /**
   * Same three-value shape as the open source injector, and it reuses the same layout manager
   * provider.
   */
  private MembersInjector<BlogFragment> blogFragmentMembersInjector;

  private Provider<RatingDialogPresenter<RatingDialogMvpView>> ratingDialogPresenterProvider;

  /**
   * Exposes the rating dialog presenter as its Mvp interface for RateUsDialog, with no caching.
   */
  private Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> provideRateUsPresenterProvider;

  private MembersInjector<RateUsDialog> rateUsDialogMembersInjector;

  private Provider<RegisterPresenter<RegisterMvpView>> registerPresenterProvider;

  /**
   * Cached per component, so all RegisterActivity injections through one component share one
   * presenter.
   */
  private Provider<RegisterMvpPresenter<RegisterMvpView>> provideRegisterPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<LoginOtpPresenter<LoginOtpMvpView>> loginOtpPresenterProvider;

  /**
   * DoubleCheck-wrapped login OTP presenter provider, consumed only by the LoginOtpActivity
   * injector.
   */
  private Provider<LoginOtpMvpPresenter<LoginOtpMvpView>> providesLoginOtpPresenterProvider;

  private MembersInjector<LoginOtpActivity> loginOtpActivityMembersInjector;

  /**
   * Reaches LoginOtpConfirmActivity as the concrete type. There is no module step and no
   * DoubleCheck between this factory and its injector, which sets it apart from the other login
   * activities.
   */
  private Provider<LoginOtpConfirmPresenter<LoginOtpConfirmMvpView>> loginOtpConfirmPresenterProvider;

  private MembersInjector<LoginOtpConfirmActivity> loginOtpConfirmActivityMembersInjector;

  private Provider<ConfirmationPresenter<ConfirmationMvpView>> confirmationPresenterProvider;

  /**
   * Cached confirmation presenter, used only by the RegisterationConfirmationActivity injector.
   */
  private Provider<ConfirmationMvpPresenter<ConfirmationMvpView>> provideConfirmationPresenterProvider;

  private MembersInjector<RegisterationConfirmationActivity> registerationConfirmationActivityMembersInjector;

  private Provider<FragmentLoginPresenter<FragmentLoginMvpView>> fragmentLoginPresenterProvider;

  /**
   * Uncached interface provider for the fragment login presenter, read only by the LoginFragment
   * injector.
   */
  private Provider<FragmentLoginMvpPresenter<FragmentLoginMvpView>> provideFragmentLoginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<FragmentRegisterPresenter<FragmentRegisterMvpView>> fragmentRegisterPresenterProvider;

  /**
   * Uncached interface provider for the first register fragment.
   */
  private Provider<FragmentRegisterMvpPresenter<FragmentRegisterMvpView>> provideFragmentRegisterPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private Provider<FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView>> fragmentSecondRegisterPresenterProvider;

  /**
   * Uncached interface provider for the second register fragment.
   */
  private Provider<FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView>> provideFragmentSecondRegisterPresenterProvider;

  private MembersInjector<SecondRegisterFragment> secondRegisterFragmentMembersInjector;

  private Provider<DashboardPresenter<DashboardMvpView>> dashboardPresenterProvider;

  /**
   * Cached per component, so one dashboard presenter serves every DashboardActivity injection
   * through this component.
   */
  private Provider<DashboardMvpPresenter<DashboardMvpView>> provideDashboardPresenterProvider;

  private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

  private Provider<FragmentChatPresenter<FragmentChatMvpView>> fragmentChatPresenterProvider;

  /**
   * Interface-typed chat presenter provider. It feeds two injectors: ChatFragment's in initialize
   * and XFileChatFragment's in initialize2.
   */
  private Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> provideFragmentChatPresenterProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<FragmentDashboardPresenter<FragmentDashboardMvpView>> fragmentDashboardPresenterProvider;

  /**
   * Uncached interface provider for DashboardFragment, separate from the cached activity-level
   * dashboard presenter.
   */
  private Provider<FragmentDashboardMvpPresenter<FragmentDashboardMvpView>> provideFragmentDashboardPresenterProvider;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private Provider<FragmentMeetingPresenter<FragmentMeetingMvpView>> fragmentMeetingPresenterProvider;

  /**
   * Meeting presenter provider that feeds two injectors: settingFragmentMembersInjector in
   * initialize and meetingFragmentMembersInjector in initialize2.
   */
  private Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> provideFragmentMeetingPresenterProvider;

  /**
   * Fills SettingFragment from the meeting presenter provider. This class builds no separate
   * presenter for that fragment.
   */
  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private Provider<FragmentServicePresenter<FragmentServiceMvpView>> fragmentServicePresenterProvider;

  private Provider<FragmentServiceMvpPresenter<FragmentServiceMvpView>> provideFragmentServicePresenterProvider;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  private Provider<FragmentEstormiliPresenter<FragmentEstormiliMvpView>> fragmentEstormiliPresenterProvider;

  /**
   * Estormili presenter provider, also reused by the XFileRechargementFragment injector in
   * initialize2.
   */
  private Provider<FragmentEstormiliMvpPresenter<FragmentEstormiliMvpView>> provideFragmentEstormiliPresenterProvider;

  private MembersInjector<EstromlilFragment> estromlilFragmentMembersInjector;

  private Provider<FragmentVoicePresenter<FragmentVoiceMvpView>> fragmentVoicePresenterProvider;

  private Provider<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> provideFragmentVoicePresenterProvider;

  private MembersInjector<VoiceOptionFragment> voiceOptionFragmentMembersInjector;

  private Provider<FragmentCreditPresenter<FragmentCreditMvpView>> fragmentCreditPresenterProvider;

  private Provider<FragmentCreditMvpPresenter<FragmentCreditMvpView>> provideFragmentCreditPresenterProvider;

  private MembersInjector<CreditTransferFragment> creditTransferFragmentMembersInjector;

  private Provider<FragmentInternetPresenter<FragmentInternetMvpView>> fragmentInternetPresenterProvider;

  private Provider<FragmentInternetMvpPresenter<FragmentInternetMvpView>> provideFragmentInternetPresenterProvider;

  private MembersInjector<InternetTransferFragment> internetTransferFragmentMembersInjector;

  private Provider<FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView>> fragmentForfaitInternetPresenterProvider;

  /**
   * The view type parameter is FragmentForfaitIternetMvpView, and it must stay the same here, in
   * the concrete presenter field and in the factory call.
   */
  private Provider<FragmentForfaitInternetMvpPresenter<FragmentForfaitIternetMvpView>> provideFragmentForfaitInternetPresenterProvider;

  private MembersInjector<ForfaitsInternetFragment> forfaitsInternetFragmentMembersInjector;

  private Provider<FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView>> fragmentRamadanPrayerTimesPresenterProvider;

  /**
   * Exposed through the module's ForRamadanPrayerTimes method and read only by the
   * RamadanPrayerTimesFragment injector.
   */
  private Provider<FragmentRamadanPrayerTimesMvpPresenter<FragmentRamadanPrayerTimesMvpView>> provideFragmentForRamadanPrayerTimesPresenterProvider;

  private MembersInjector<RamadanPrayerTimesFragment> ramadanPrayerTimesFragmentMembersInjector;

  private Provider<FragmentNumberPresenter<FragmentNumberMvpView>> fragmentNumberPresenterProvider;

  private Provider<FragmentNumberMvpPresenter<FragmentNumberMvpView>> provideFragmentNumberPresenterProvider;

  private MembersInjector<NumbersFragment> numbersFragmentMembersInjector;

  private Provider<FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView>> fragmentStoreLocatorPresenterProvider;

  private Provider<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>> provideFragmentStoreLocatorPresenterProvider;

  private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;

  private Provider<FragmentNojoumPresenter<FragmentNojoumMvpView>> fragmentNojoumPresenterProvider;

  private Provider<FragmentNojoumMvpPresenter<FragmentNojoumMvpView>> provideFragmentNojoumPresenterProvider;

  private MembersInjector<NojoumFragment> nojoumFragmentMembersInjector;

  private Provider<FragmentEstormPresenter<FragmentEstormMvpView>> fragmentEstormPresenterProvider;

  /**
   * Estorm presenter provider, shared by the EstormFragment and XFileEstormFragment injectors.
   */
  private Provider<FragmentEstormMvpPresenter<FragmentEstormMvpView>> provideFragmentEstormPresenterProvider;

  private MembersInjector<EstormFragment> estormFragmentMembersInjector;

  private Provider<FragmentSimPresenter<FragmentSimMvpView>> fragmentSimPresenterProvider;

  private Provider<FragmentSimMvpPresenter<FragmentSimMvpView>> provideFragmentSimPresenterProvider;

  private MembersInjector<SimFragment> simFragmentMembersInjector;

  /**
   * Assigned in initialize2 from the meeting presenter provider, which must therefore already
   * exist when that method runs.
   */
  private MembersInjector<MeetingFragment> meetingFragmentMembersInjector;

  private Provider<FragmentFacturePresenter<FragmentFactureMvpView>> fragmentFacturePresenterProvider;

  private Provider<FragmentFactureMvpPresenter<FragmentFactureMvpView>> provideFragmentFacturePresenterProvider;

  private MembersInjector<FacturePayment> facturePaymentMembersInjector;

  private Provider<FragmentFavouritePresenter<FragmentFavouriteMvpView>> fragmentFavouritePresenterProvider;

  private Provider<FragmentFavouriteMvpPresenter<FragmentFavouriteMvpView>> provideFragmentFavouritePresenterProvider;

  private MembersInjector<FavouriteNumberFragment> favouriteNumberFragmentMembersInjector;

  private Provider<FragmentMixedPresenter<FragmentMixedMvpView>> fragmentMixedPresenterProvider;

  private Provider<FragmentMixedMvpPresenter<FragmentMixedMvpView>> provideFragmentMixedPresenterProvider;

  private MembersInjector<MixedFragment> mixedFragmentMembersInjector;

  private Provider<FragmentSponsoringPresenter<FragmentSponsoringMvpView>> fragmentSponsoringPresenterProvider;

  private Provider<FragmentSponsoringMvpPresenter<FragmentSponsoringMvpView>> provideFragmentSponsorPresenterProvider;

  private MembersInjector<SponsoringFragment> sponsoringFragmentMembersInjector;

  private Provider<XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView>> xFileDashboardFragmentPresenterProvider;

  /**
   * Exposes the x-file dashboard presenter through its Mvp interface for XFileDashBoardFragment,
   * uncached.
   */
  private Provider<XFileDashBoardFragmentMvpPresenter<XFileDashBoardFragmentMvpView>> provideXFileDashboardProvider;

  private MembersInjector<XFileDashBoardFragment> xFileDashBoardFragmentMembersInjector;

  private Provider<XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView>> xFileFragmentStoreLocatorPresenterProvider;

  /**
   * Store locator presenter for the x-file screens. Its only consumer is the
   * XFileOoredooStoresDialog injector, so that dialog is the one place it is used.
   */
  private Provider<XFileFragmentStoreLocatorMvpPresenter<XFileFragmentStoreLocatorMvpView>> provideXFileFragmentStoreLocatorPresenterProvider;

  private MembersInjector<XFileOoredooStoresDialog> xFileOoredooStoresDialogMembersInjector;

  private Provider<XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView>> xFileMonSupportFragmentPresenterProvider;

  /**
   * Interface-typed mon-support presenter provider, read only by the XFileMonSupportFragment
   * injector.
   */
  private Provider<XFileMonSupportFragmentMvpPresenter<XFileMonSupportFragmentMvpView>> provideXFileMonSupportresenterProvider;

  private MembersInjector<XFileMonSupportFragment> xFileMonSupportFragmentMembersInjector;

  private Provider<XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView>> xFileApplicationFragmentPresenterProvider;

  /**
   * Holds the application-fragment presenter exposed through the module's content-list method.
   * Only the XFileApplicationDashboardFragment injector reads it.
   */
  private Provider<XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView>> provideContentListProvider;

  private MembersInjector<XFileApplicationDashboardFragment> xFileApplicationDashboardFragmentMembersInjector;

  /**
   * Has no presenter chain of its own and is built from the Estormili presenter provider.
   */
  private MembersInjector<XFileRechargementFragment> xFileRechargementFragmentMembersInjector;

  private Provider<XFileServiceFragmentPresenter<XFileServiceFragmentMvpView>> xFileServiceFragmentPresenterProvider;

  /**
   * Exposes XFileServiceFragmentPresenter as XFileServiceFragmentMvpPresenter, and only
   * XFileServiceFragment receives it.
   */
  private Provider<XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView>> providexfILRFragmentFacturePresenterProvider;

  private MembersInjector<XFileServiceFragment> xFileServiceFragmentMembersInjector;

  private Provider<XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView>> xFileFragmentFavouritePresenterProvider;

  /**
   * Holds the x-file favourite presenter in its interface type. Only the XFileFamilyFragment
   * injector reads it.
   */
  private Provider<XFileFragmentFavouriteMvpPresenter<XFileFragmentFavouriteMvpView>> getprovideXFileDashboardProvider;

  private MembersInjector<XFileFamilyFragment> xFileFamilyFragmentMembersInjector;

  private Provider<XFileActiveFragmentPresenter<XFileActiveFragmentMvpView>> xFileActiveFragmentPresenterProvider;

  /**
   * Interface-typed presenter for XFileActiveFragment. None of the other active-related fragments
   * or dialogs receive it.
   */
  private Provider<XFileActiveFragmentMvpPresenter<XFileActiveFragmentMvpView>> provideActivePresenterProvider;

  private MembersInjector<XFileActiveFragment> xFileActiveFragmentMembersInjector;

  /**
   * Built from the Estorm presenter provider, so no x-file-specific Estorm presenter exists.
   */
  private MembersInjector<XFileEstormFragment> xFileEstormFragmentMembersInjector;

  /**
   * Built from the chat presenter provider made in initialize.
   */
  private MembersInjector<XFileChatFragment> xFileChatFragmentMembersInjector;

  private Provider<HistoryFragmentFragmentPresenter<HistoryFragmentMvpView>> historyFragmentFragmentPresenterProvider;

  private Provider<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> provideHistoryPresenterProvider;

  private MembersInjector<HistoryRechargementFragment> historyRechargementFragmentMembersInjector;

  private Provider<LandingPagePresenter<LandingPageMvpView>> landingPagePresenterProvider;

  /**
   * The landing presenter is the only DoubleCheck-wrapped provider assigned in initialize2, so
   * there is one per component.
   */
  private Provider<LandingPageMvpPresenter<LandingPageMvpView>> provideLandingPresenterProvider;

  private MembersInjector<LandingPageActivity> landingPageActivityMembersInjector;

  /**
   * Injected directly as the concrete type, with no module or caching step in between.
   */
  private Provider<QuizRegisterPresenter<QuizRegisterMvpView>> quizRegisterPresenterProvider;

  private MembersInjector<QuizRegisterFragment> quizRegisterFragmentMembersInjector;

  private Provider<QuizProfilePresenter<QuizProfileMvpView>> quizProfilePresenterProvider;

  /**
   * Module step that exposes the quiz profile presenter as QuizProfileMvpPresenter for
   * FragmentQuizProfile.
   */
  private Provider<QuizProfileMvpPresenter<QuizProfileMvpView>> profileQuizProfilePresenterProvider;

  private MembersInjector<FragmentQuizProfile> fragmentQuizProfileMembersInjector;

  /**
   * Concrete quiz home presenter, handed straight to its fragment's injector.
   */
  private Provider<QuizHomePresenter<QuizHomeMvpView>> quizHomePresenterProvider;

  private MembersInjector<QuizHomeFragment> quizHomeFragmentMembersInjector;

  private Provider<QuizSettingsPresenter<QuizSettingsMvpView>> quizSettingsPresenterProvider;

  /**
   * The quiz settings presenter, exposed through the module's quiz-logout method as
   * QuizSettingMvpPresenter.
   */
  private Provider<QuizSettingMvpPresenter<QuizSettingsMvpView>> provideQuizLogoutPresenterProvider;

  private MembersInjector<FragmentQuizSetting> fragmentQuizSettingMembersInjector;

  /**
   * Concrete quiz game presenter with no module step, used only by QuizGameFragment.
   */
  private Provider<QuizGamePresenter<QuizGameMvpView>> quizGamePresenterProvider;

  private MembersInjector<QuizGameFragment> quizGameFragmentMembersInjector;

  /**
   * Concrete quiz final presenter with no module step, used only by QuizFinalFragment.
   */
  private Provider<QuizFinalPresenter<QuizFinalMvpView>> quizFinalPresenterProvider;

  private MembersInjector<QuizFinalFragment> quizFinalFragmentMembersInjector;

  /**
   * Private, so the Builder's null checks always run before any wiring. The builder is read only
   * during the two calls below, and the graph is complete once the constructor returns.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    // Must follow initialize. It reads the data manager, scheduler and disposable providers as
    // well as the meeting, Estormili, Estorm and chat presenter providers assigned there, so
    // swapping the calls would pass null fields to its create calls.
    initialize2(builder);
  }

  /**
   * Entry point for building this component. Each call returns a fresh Builder with both inputs
   * unset, so build() fails until activityModule and applicationComponent have both been given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the shared providers and the first group of screens. The data manager, scheduler and
   * composite disposable providers are assigned before any presenter factory reads them, and the
   * activity provider before the two providers built from it. A field read before it is assigned
   * would be captured as null. After that, each screen follows the chain of presenter factory,
   * optional module step, optional DoubleCheck and members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges to the parent component through an inline Factory rather than a module. Each get()
    // calls applicationComponent.getDataManager() again, and a null result throws
    // NullPointerException with the given message instead of reaching a presenter.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the builder once, when this Factory is created, and kept as a final field
          // for every later get().
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          // No caching here: two get() calls make two calls to getDataManager(), and whether they
          // return one object is up to the application component.
          @Override
          public DataManager get() {
            // checkNotNull returns its argument unchanged when it is non-null, so the data manager
            // passes straight through to the caller.
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Module-backed and uncached. This one provider object is handed to every presenter factory in
    // both initialize methods.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);

    // Shared by all presenter factories. Since no DoubleCheck wraps it here, how many disposables
    // exist depends on the module method.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);

    // The first argument is a no-op members injector, so the presenter gets no field injection
    // after construction. The other three arguments are the data manager, scheduler and composite
    // disposable providers, in that order. The same four-argument pattern repeats for every
    // presenter below, and its order must match the factory's create signature.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter<MainMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // DoubleCheck makes this provider lazy and memoizing: the module method runs on the first
    // get() only, and later calls receive that same presenter. Only eight presenters are wrapped
    // this way (main, login, splash, register, login OTP, confirmation, dashboard and landing),
    // and every other chain runs uncached.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));

    // Captures the cached provider rather than a presenter, so no presenter exists until the
    // injector asks the provider during inject(MainActivity).
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainPresenterProvider);

    // Login presenter factory, built on the same shared data manager, scheduler and disposable
    // providers as the main presenter.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Cached per component, so a second LoginActivity injected through the same component receives
    // the first one's presenter.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));

    // Fills LoginActivity's presenter from the DoubleCheck-wrapped provider.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider);

    // Splash presenter factory with the standard four arguments.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter<SplashMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Wrapped in DoubleCheck, so the splash module method runs at most once per component.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));

    // Single-value injector for SplashActivity.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideSplashPresenterProvider);

    // Feed presenter factory. Like every presenter factory here it needs the three shared
    // providers, which are already assigned at this point.
    this.feedPresenterProvider =
        FeedPresenter_Factory.create(
            MembersInjectors.<FeedPresenter<FeedMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // No DoubleCheck here, unlike the main and login presenters. Each get() re-runs the module
    // method, so injecting FeedActivity twice can give two presenters if that method builds a new
    // one each time.
    this.provideFeedPresenterProvider =
        ActivityModule_ProvideFeedPresenterFactory.create(
            builder.activityModule, feedPresenterProvider);

    // Placed just before its first readers. It must stay above the pager adapter and layout
    // manager providers, which both take it as an argument.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // Pager adapter built from the module and the activity provider, uncached.
    this.provideFeedPagerAdapterProvider =
        ActivityModule_ProvideFeedPagerAdapterFactory.create(
            builder.activityModule, provideActivityProvider);

    // Argument order is presenter first, then pager adapter, matching the two values FeedActivity
    // receives.
    this.feedActivityMembersInjector =
        FeedActivity_MembersInjector.create(
            provideFeedPresenterProvider, provideFeedPagerAdapterProvider);

    // About presenter factory with the standard shared dependencies.
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(
            MembersInjectors.<AboutPresenter<AboutMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Converts the concrete about presenter into AboutMvpPresenter through the module, with no
    // caching.
    this.provideAboutPresenterProvider =
        ActivityModule_ProvideAboutPresenterFactory.create(
            builder.activityModule, aboutPresenterProvider);

    this.aboutFragmentMembersInjector =
        AboutFragment_MembersInjector.create(provideAboutPresenterProvider);

    // Open source presenter factory. Its chain is the only one that also needs an adapter and a
    // layout manager besides the blog chain.
    this.openSourcePresenterProvider =
        OpenSourcePresenter_Factory.create(
            MembersInjectors.<OpenSourcePresenter<OpenSourceMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    this.provideOpenSourcePresenterProvider =
        ActivityModule_ProvideOpenSourcePresenterFactory.create(
            builder.activityModule, openSourcePresenterProvider);

    // Depends on nothing but the module, so it can be assigned at any point in this method.
    this.provideOpenSourceAdapterProvider =
        ActivityModule_ProvideOpenSourceAdapterFactory.create(builder.activityModule);

    // Takes the activity provider, which is why that provider had to be assigned earlier. The
    // result is reused by the blog injector below.
    this.provideLinearLayoutManagerProvider =
        ActivityModule_ProvideLinearLayoutManagerFactory.create(
            builder.activityModule, provideActivityProvider);

    // The injector receives presenter, adapter and layout manager in that order. The layout
    // manager provider is the same object later given to the blog injector.
    this.openSourceFragmentMembersInjector =
        OpenSourceFragment_MembersInjector.create(
            provideOpenSourcePresenterProvider,
            provideOpenSourceAdapterProvider,
            provideLinearLayoutManagerProvider);

    // Blog presenter factory with the standard four arguments.
    this.blogPresenterProvider =
        BlogPresenter_Factory.create(
            MembersInjectors.<BlogPresenter<BlogMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Module step that exposes the blog presenter as BlogMvpPresenter, uncached.
    this.provideBlogMvpPresenterProvider =
        ActivityModule_ProvideBlogMvpPresenterFactory.create(
            builder.activityModule, blogPresenterProvider);

    // Blog adapter from the module alone, with no activity or presenter dependency.
    this.provideBlogAdapterProvider =
        ActivityModule_ProvideBlogAdapterFactory.create(builder.activityModule);

    // Reuses provideLinearLayoutManagerProvider, so both list fragments draw their layout manager
    // from one provider object.
    this.blogFragmentMembersInjector =
        BlogFragment_MembersInjector.create(
            provideBlogMvpPresenterProvider,
            provideBlogAdapterProvider,
            provideLinearLayoutManagerProvider);

    // Rating dialog presenter factory. Its result reaches RateUsDialog only through the module
    // step below.
    this.ratingDialogPresenterProvider =
        RatingDialogPresenter_Factory.create(
            MembersInjectors.<RatingDialogPresenter<RatingDialogMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for the rate-us dialog's presenter.
    this.provideRateUsPresenterProvider =
        ActivityModule_ProvideRateUsPresenterFactory.create(
            builder.activityModule, ratingDialogPresenterProvider);

    // Single-value injector for RateUsDialog, filled from the interface-typed provider.
    this.rateUsDialogMembersInjector =
        RateUsDialog_MembersInjector.create(provideRateUsPresenterProvider);

    // Register presenter factory for the register activity chain.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter<RegisterMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // DoubleCheck caches the register presenter after the first get() on this component.
    this.provideRegisterPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRegisterPresenterFactory.create(
                builder.activityModule, registerPresenterProvider));

    // Fills RegisterActivity from the cached provider.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(provideRegisterPresenterProvider);

    // Login OTP presenter factory with the standard shared dependencies.
    this.loginOtpPresenterProvider =
        LoginOtpPresenter_Factory.create(
            MembersInjectors.<LoginOtpPresenter<LoginOtpMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Cached like the other login-related activities.
    this.providesLoginOtpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesLoginOtpPresenterFactory.create(
                builder.activityModule, loginOtpPresenterProvider));

    // Single-value injector fed by the cached login OTP provider.
    this.loginOtpActivityMembersInjector =
        LoginOtpActivity_MembersInjector.create(providesLoginOtpPresenterProvider);

    // Login OTP confirm presenter factory. Its output is used as the concrete type.
    this.loginOtpConfirmPresenterProvider =
        LoginOtpConfirmPresenter_Factory.create(
            MembersInjectors.<LoginOtpConfirmPresenter<LoginOtpConfirmMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Receives the concrete factory directly, with no module step and no caching in between. Each
    // injection asks the factory for its presenter.
    this.loginOtpConfirmActivityMembersInjector =
        LoginOtpConfirmActivity_MembersInjector.create(loginOtpConfirmPresenterProvider);

    // Confirmation presenter factory for the registration confirmation activity.
    this.confirmationPresenterProvider =
        ConfirmationPresenter_Factory.create(
            MembersInjectors.<ConfirmationPresenter<ConfirmationMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // DoubleCheck-wrapped, so one confirmation presenter exists per component.
    this.provideConfirmationPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideConfirmationPresenterFactory.create(
                builder.activityModule, confirmationPresenterProvider));

    // Fills RegisterationConfirmationActivity from the cached confirmation provider.
    this.registerationConfirmationActivityMembersInjector =
        RegisterationConfirmationActivity_MembersInjector.create(provideConfirmationPresenterProvider);

    // Presenter factory for the login fragment, which is separate from the activity-level login
    // presenter.
    this.fragmentLoginPresenterProvider =
        FragmentLoginPresenter_Factory.create(
            MembersInjectors.<FragmentLoginPresenter<FragmentLoginMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentLoginMvpPresenter.
    this.provideFragmentLoginPresenterProvider =
        ActivityModule_ProvideFragmentLoginPresenterFactory.create(
            builder.activityModule, fragmentLoginPresenterProvider);

    // LoginFragment's single-value injector.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(provideFragmentLoginPresenterProvider);

    // Presenter factory for the first register fragment.
    this.fragmentRegisterPresenterProvider =
        FragmentRegisterPresenter_Factory.create(
            MembersInjectors.<FragmentRegisterPresenter<FragmentRegisterMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for the register fragment presenter.
    this.provideFragmentRegisterPresenterProvider =
        ActivityModule_ProvideFragmentRegisterPresenterFactory.create(
            builder.activityModule, fragmentRegisterPresenterProvider);

    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(provideFragmentRegisterPresenterProvider);

    // Presenter factory for the second register fragment.
    this.fragmentSecondRegisterPresenterProvider =
        FragmentSecondRegisterPresenter_Factory.create(
            MembersInjectors.<FragmentSecondRegisterPresenter<FragmentSecondRegisterMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentSecondRegisterMvpPresenter.
    this.provideFragmentSecondRegisterPresenterProvider =
        ActivityModule_ProvideFragmentSecondRegisterPresenterFactory.create(
            builder.activityModule, fragmentSecondRegisterPresenterProvider);

    // Injector for SecondRegisterFragment, fed by the interface-typed provider.
    this.secondRegisterFragmentMembersInjector =
        SecondRegisterFragment_MembersInjector.create(
            provideFragmentSecondRegisterPresenterProvider);

    // Activity-level dashboard presenter factory.
    this.dashboardPresenterProvider =
        DashboardPresenter_Factory.create(
            MembersInjectors.<DashboardPresenter<DashboardMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Cached, so repeated DashboardActivity injections on one component share a presenter.
    this.provideDashboardPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDashboardPresenterFactory.create(
                builder.activityModule, dashboardPresenterProvider));

    // Single-value injector for DashboardActivity.
    this.dashboardActivityMembersInjector =
        DashboardActivity_MembersInjector.create(provideDashboardPresenterProvider);

    // Chat presenter factory. Its interface provider below serves two fragments.
    this.fragmentChatPresenterProvider =
        FragmentChatPresenter_Factory.create(
            MembersInjectors.<FragmentChatPresenter<FragmentChatMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Later reused by the XFileChatFragment injector in initialize2, so both chat fragments draw
    // from this one uncached provider.
    this.provideFragmentChatPresenterProvider =
        ActivityModule_ProvideFragmentChatPresenterFactory.create(
            builder.activityModule, fragmentChatPresenterProvider);

    // Injector for ChatFragment, using the shared chat provider.
    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(provideFragmentChatPresenterProvider);

    // Fragment-level dashboard presenter factory, independent of the cached activity dashboard
    // presenter.
    this.fragmentDashboardPresenterProvider =
        FragmentDashboardPresenter_Factory.create(
            MembersInjectors.<FragmentDashboardPresenter<FragmentDashboardMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for DashboardFragment's presenter.
    this.provideFragmentDashboardPresenterProvider =
        ActivityModule_ProvideFragmentDashboardPresenterFactory.create(
            builder.activityModule, fragmentDashboardPresenterProvider);

    this.dashboardFragmentMembersInjector =
        DashboardFragment_MembersInjector.create(provideFragmentDashboardPresenterProvider);

    // Meeting presenter factory. Its interface provider feeds both the settings and meeting
    // fragment injectors.
    this.fragmentMeetingPresenterProvider =
        FragmentMeetingPresenter_Factory.create(
            MembersInjectors.<FragmentMeetingPresenter<FragmentMeetingMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Must be assigned here, in initialize, because the settings injector below and the meeting
    // injector in initialize2 both read it.
    this.provideFragmentMeetingPresenterProvider =
        ActivityModule_ProvideFragmentMeetingPresenterFactory.create(
            builder.activityModule, fragmentMeetingPresenterProvider);

    // SettingFragment is filled from the meeting presenter provider. Changing that provider
    // changes what both SettingFragment and MeetingFragment receive.
    this.settingFragmentMembersInjector =
        SettingFragment_MembersInjector.create(provideFragmentMeetingPresenterProvider);

    // Service presenter factory with the standard four arguments.
    this.fragmentServicePresenterProvider =
        FragmentServicePresenter_Factory.create(
            MembersInjectors.<FragmentServicePresenter<FragmentServiceMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for ServiceFragment's presenter.
    this.provideFragmentServicePresenterProvider =
        ActivityModule_ProvideFragmentServicePresenterFactory.create(
            builder.activityModule, fragmentServicePresenterProvider);

    this.serviceFragmentMembersInjector =
        ServiceFragment_MembersInjector.create(provideFragmentServicePresenterProvider);

    // Estormili presenter factory. Its interface provider also serves XFileRechargementFragment.
    this.fragmentEstormiliPresenterProvider =
        FragmentEstormiliPresenter_Factory.create(
            MembersInjectors.<FragmentEstormiliPresenter<FragmentEstormiliMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Read by two injectors, EstromlilFragment's here and XFileRechargementFragment's in
    // initialize2.
    this.provideFragmentEstormiliPresenterProvider =
        ActivityModule_ProvideFragmentEstormiliPresenterFactory.create(
            builder.activityModule, fragmentEstormiliPresenterProvider);

    // Injector for EstromlilFragment, using the shared Estormili provider.
    this.estromlilFragmentMembersInjector =
        EstromlilFragment_MembersInjector.create(provideFragmentEstormiliPresenterProvider);

    // Voice presenter factory. It feeds VoiceOptionFragment only.
    this.fragmentVoicePresenterProvider =
        FragmentVoicePresenter_Factory.create(
            MembersInjectors.<FragmentVoicePresenter<FragmentVoiceMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for the voice option fragment.
    this.provideFragmentVoicePresenterProvider =
        ActivityModule_ProvideFragmentVoicePresenterFactory.create(
            builder.activityModule, fragmentVoicePresenterProvider);

    this.voiceOptionFragmentMembersInjector =
        VoiceOptionFragment_MembersInjector.create(provideFragmentVoicePresenterProvider);

    // Credit presenter factory for the credit transfer fragment.
    this.fragmentCreditPresenterProvider =
        FragmentCreditPresenter_Factory.create(
            MembersInjectors.<FragmentCreditPresenter<FragmentCreditMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentCreditMvpPresenter.
    this.provideFragmentCreditPresenterProvider =
        ActivityModule_ProvideFragmentCreditPresenterFactory.create(
            builder.activityModule, fragmentCreditPresenterProvider);

    this.creditTransferFragmentMembersInjector =
        CreditTransferFragment_MembersInjector.create(provideFragmentCreditPresenterProvider);

    // Internet presenter factory for the internet transfer fragment.
    this.fragmentInternetPresenterProvider =
        FragmentInternetPresenter_Factory.create(
            MembersInjectors.<FragmentInternetPresenter<FragmentInternetMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentInternetMvpPresenter.
    this.provideFragmentInternetPresenterProvider =
        ActivityModule_ProvideFragmentInternetPresenterFactory.create(
            builder.activityModule, fragmentInternetPresenterProvider);

    this.internetTransferFragmentMembersInjector =
        InternetTransferFragment_MembersInjector.create(provideFragmentInternetPresenterProvider);

    // Uses FragmentForfaitIternetMvpView as the view type, which has to match the field and
    // interface provider declarations for the assignment to compile.
    this.fragmentForfaitInternetPresenterProvider =
        FragmentForfaitInternetPresenter_Factory.create(
            MembersInjectors
                .<FragmentForfaitInternetPresenter<FragmentForfaitIternetMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for ForfaitsInternetFragment's presenter.
    this.provideFragmentForfaitInternetPresenterProvider =
        ActivityModule_ProvideFragmentForfaitInternetPresenterFactory.create(
            builder.activityModule, fragmentForfaitInternetPresenterProvider);

    this.forfaitsInternetFragmentMembersInjector =
        ForfaitsInternetFragment_MembersInjector.create(provideFragmentForfaitInternetPresenterProvider);

    // Ramadan prayer times presenter factory with the standard shared dependencies.
    this.fragmentRamadanPrayerTimesPresenterProvider =
        FragmentRamadanPrayerTimesPresenter_Factory.create(
            MembersInjectors
                .<FragmentRamadanPrayerTimesPresenter<FragmentRamadanPrayerTimesMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // The module method named ForRamadanPrayerTimes converts the concrete presenter to its
    // interface, with no caching.
    this.provideFragmentForRamadanPrayerTimesPresenterProvider =
        ActivityModule_ProvideFragmentForRamadanPrayerTimesPresenterFactory.create(
            builder.activityModule, fragmentRamadanPrayerTimesPresenterProvider);

    // Single-value injector for RamadanPrayerTimesFragment.
    this.ramadanPrayerTimesFragmentMembersInjector =
        RamadanPrayerTimesFragment_MembersInjector.create(
            provideFragmentForRamadanPrayerTimesPresenterProvider);

    // Number presenter factory. It is used by NumbersFragment, while EmergencyNumberFragment
    // receives nothing.
    this.fragmentNumberPresenterProvider =
        FragmentNumberPresenter_Factory.create(
            MembersInjectors.<FragmentNumberPresenter<FragmentNumberMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentNumberMvpPresenter.
    this.provideFragmentNumberPresenterProvider =
        ActivityModule_ProvideFragmentNumberPresenterFactory.create(
            builder.activityModule, fragmentNumberPresenterProvider);

    this.numbersFragmentMembersInjector =
        NumbersFragment_MembersInjector.create(provideFragmentNumberPresenterProvider);

    // Store locator presenter factory for the non-x-file store locator fragment.
    this.fragmentStoreLocatorPresenterProvider =
        FragmentStoreLocatorPresenter_Factory.create(
            MembersInjectors.<FragmentStoreLocatorPresenter<FragmentStoreLocatorMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for StoreLocatorFragment's presenter.
    this.provideFragmentStoreLocatorPresenterProvider =
        ActivityModule_ProvideFragmentStoreLocatorPresenterFactory.create(
            builder.activityModule, fragmentStoreLocatorPresenterProvider);

    this.storeLocatorFragmentMembersInjector =
        StoreLocatorFragment_MembersInjector.create(provideFragmentStoreLocatorPresenterProvider);

    // Nojoum presenter factory with the standard shared dependencies.
    this.fragmentNojoumPresenterProvider =
        FragmentNojoumPresenter_Factory.create(
            MembersInjectors.<FragmentNojoumPresenter<FragmentNojoumMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for NojoumFragment's presenter.
    this.provideFragmentNojoumPresenterProvider =
        ActivityModule_ProvideFragmentNojoumPresenterFactory.create(
            builder.activityModule, fragmentNojoumPresenterProvider);

    this.nojoumFragmentMembersInjector =
        NojoumFragment_MembersInjector.create(provideFragmentNojoumPresenterProvider);

    // Estorm presenter factory. Its interface provider also serves XFileEstormFragment.
    this.fragmentEstormPresenterProvider =
        FragmentEstormPresenter_Factory.create(
            MembersInjectors.<FragmentEstormPresenter<FragmentEstormMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Read here by the EstormFragment injector and in initialize2 by the XFileEstormFragment
    // injector.
    this.provideFragmentEstormPresenterProvider =
        ActivityModule_ProvideFragmentEstormPresenterFactory.create(
            builder.activityModule, fragmentEstormPresenterProvider);

    this.estormFragmentMembersInjector =
        EstormFragment_MembersInjector.create(provideFragmentEstormPresenterProvider);

    // Sim presenter factory, the last chain built in initialize.
    this.fragmentSimPresenterProvider =
        FragmentSimPresenter_Factory.create(
            MembersInjectors.<FragmentSimPresenter<FragmentSimMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    this.provideFragmentSimPresenterProvider =
        ActivityModule_ProvideFragmentSimPresenterFactory.create(
            builder.activityModule, fragmentSimPresenterProvider);
    // Injector for SimFragment. After this assignment every field that initialize2 reads is set.
    this.simFragmentMembersInjector = SimFragment_MembersInjector.create(provideFragmentSimPresenterProvider);
  }

  /**
   * Second half of the wiring. It assigns no shared providers and depends on initialize having
   * run. Besides the data manager, scheduler and disposable providers, it reads the meeting,
   * Estormili, Estorm and chat presenter providers to build injectors for the screens that share
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Shares the meeting presenter provider with the SettingFragment injector. Since no
    // DoubleCheck wraps it, this class does not force the two fragments onto one presenter object.
    this.meetingFragmentMembersInjector =
        MeetingFragment_MembersInjector.create(provideFragmentMeetingPresenterProvider);

    // Facture presenter factory for FacturePayment.
    this.fragmentFacturePresenterProvider =
        FragmentFacturePresenter_Factory.create(
            MembersInjectors.<FragmentFacturePresenter<FragmentFactureMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentFactureMvpPresenter.
    this.provideFragmentFacturePresenterProvider =
        ActivityModule_ProvideFragmentFacturePresenterFactory.create(
            builder.activityModule, fragmentFacturePresenterProvider);

    this.facturePaymentMembersInjector =
        FacturePayment_MembersInjector.create(provideFragmentFacturePresenterProvider);

    // Favourite presenter factory for the non-x-file favourite number fragment.
    this.fragmentFavouritePresenterProvider =
        FragmentFavouritePresenter_Factory.create(
            MembersInjectors.<FragmentFavouritePresenter<FragmentFavouriteMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step for FavouriteNumberFragment's presenter.
    this.provideFragmentFavouritePresenterProvider =
        ActivityModule_ProvideFragmentFavouritePresenterFactory.create(
            builder.activityModule, fragmentFavouritePresenterProvider);

    this.favouriteNumberFragmentMembersInjector =
        FavouriteNumberFragment_MembersInjector.create(provideFragmentFavouritePresenterProvider);

    // Mixed presenter factory for MixedFragment.
    this.fragmentMixedPresenterProvider =
        FragmentMixedPresenter_Factory.create(
            MembersInjectors.<FragmentMixedPresenter<FragmentMixedMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing FragmentMixedMvpPresenter.
    this.provideFragmentMixedPresenterProvider =
        ActivityModule_ProvideFragmentMixedPresenterFactory.create(
            builder.activityModule, fragmentMixedPresenterProvider);

    this.mixedFragmentMembersInjector =
        MixedFragment_MembersInjector.create(provideFragmentMixedPresenterProvider);

    // Sponsoring presenter factory. Its interface provider comes from the module's Sponsor method.
    this.fragmentSponsoringPresenterProvider =
        FragmentSponsoringPresenter_Factory.create(
            MembersInjectors.<FragmentSponsoringPresenter<FragmentSponsoringMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached, and read only by the SponsoringFragment injector, while the sponsor dialogs
    // receive no presenter.
    this.provideFragmentSponsorPresenterProvider =
        ActivityModule_ProvideFragmentSponsorPresenterFactory.create(
            builder.activityModule, fragmentSponsoringPresenterProvider);

    this.sponsoringFragmentMembersInjector =
        SponsoringFragment_MembersInjector.create(provideFragmentSponsorPresenterProvider);

    // X-file dashboard presenter factory. It is typed with XFileDashBoardFragmentMvpView while the
    // presenter class is spelled XFileDashboardFragmentPresenter, and both spellings must stay as
    // declared.
    this.xFileDashboardFragmentPresenterProvider =
        XFileDashboardFragmentPresenter_Factory.create(
            MembersInjectors.<XFileDashboardFragmentPresenter<XFileDashBoardFragmentMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step feeding only the XFileDashBoardFragment injector.
    this.provideXFileDashboardProvider =
        ActivityModule_ProvideXFileDashboardFactory.create(
            builder.activityModule, xFileDashboardFragmentPresenterProvider);

    this.xFileDashBoardFragmentMembersInjector =
        XFileDashBoardFragment_MembersInjector.create(provideXFileDashboardProvider);

    // X-file store locator presenter factory with the standard shared dependencies.
    this.xFileFragmentStoreLocatorPresenterProvider =
        XFileFragmentStoreLocatorPresenter_Factory.create(
            MembersInjectors
                .<XFileFragmentStoreLocatorPresenter<XFileFragmentStoreLocatorMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step whose only consumer is the stores dialog injector below.
    this.provideXFileFragmentStoreLocatorPresenterProvider =
        ActivityModule_ProvideXFileFragmentStoreLocatorPresenterFactory.create(
            builder.activityModule, xFileFragmentStoreLocatorPresenterProvider);

    // The dialog is filled with the x-file store locator presenter, so the dialog and that
    // presenter are wired together here.
    this.xFileOoredooStoresDialogMembersInjector =
        XFileOoredooStoresDialog_MembersInjector.create(provideXFileFragmentStoreLocatorPresenterProvider);

    // Mon-support presenter factory for the x-file support screen.
    this.xFileMonSupportFragmentPresenterProvider =
        XFileMonSupportFragmentPresenter_Factory.create(
            MembersInjectors
                .<XFileMonSupportFragmentPresenter<XFileMonSupportFragmentMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing XFileMonSupportFragmentMvpPresenter.
    this.provideXFileMonSupportresenterProvider =
        ActivityModule_ProvideXFileMonSupportresenterFactory.create(
            builder.activityModule, xFileMonSupportFragmentPresenterProvider);

    this.xFileMonSupportFragmentMembersInjector =
        XFileMonSupportFragment_MembersInjector.create(provideXFileMonSupportresenterProvider);

    // Application-fragment presenter factory. Its interface provider is stored in
    // provideContentListProvider.
    this.xFileApplicationFragmentPresenterProvider =
        XFileApplicationFragmentPresenter_Factory.create(
            MembersInjectors
                .<XFileApplicationFragmentPresenter<XFileApplicationFragmentMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // The module's content-list method is what turns the concrete application presenter into its
    // interface type.
    this.provideContentListProvider =
        ActivityModule_ProvideContentListFactory.create(
            builder.activityModule, xFileApplicationFragmentPresenterProvider);

    // Fills XFileApplicationDashboardFragment from provideContentListProvider.
    this.xFileApplicationDashboardFragmentMembersInjector =
        XFileApplicationDashboardFragment_MembersInjector.create(provideContentListProvider);

    // Reuses the Estormili presenter provider assigned in initialize, so this fragment and
    // EstromlilFragment share one provider object.
    this.xFileRechargementFragmentMembersInjector =
        XFileRechargementFragment_MembersInjector.create(provideFragmentEstormiliPresenterProvider);

    // Service presenter factory for the x-file service fragment, separate from the non-x-file
    // service presenter.
    this.xFileServiceFragmentPresenterProvider =
        XFileServiceFragmentPresenter_Factory.create(
            MembersInjectors.<XFileServiceFragmentPresenter<XFileServiceFragmentMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // The module method spelled xfILRFragmentFacture exposes the x-file service presenter as its
    // interface.
    this.providexfILRFragmentFacturePresenterProvider =
        ActivityModule_ProvidexfILRFragmentFacturePresenterFactory.create(
            builder.activityModule, xFileServiceFragmentPresenterProvider);

    // Single-value injector for XFileServiceFragment.
    this.xFileServiceFragmentMembersInjector =
        XFileServiceFragment_MembersInjector.create(providexfILRFragmentFacturePresenterProvider);

    // X-file favourite presenter factory with the standard shared dependencies.
    this.xFileFragmentFavouritePresenterProvider =
        XFileFragmentFavouritePresenter_Factory.create(
            MembersInjectors
                .<XFileFragmentFavouritePresenter<XFileFragmentFavouriteMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // The module's getprovideXFileDashboard method supplies the favourite presenter interface,
    // whatever its name suggests.
    this.getprovideXFileDashboardProvider =
        ActivityModule_GetprovideXFileDashboardFactory.create(
            builder.activityModule, xFileFragmentFavouritePresenterProvider);

    // XFileFamilyFragment is filled with the x-file favourite presenter.
    this.xFileFamilyFragmentMembersInjector =
        XFileFamilyFragment_MembersInjector.create(getprovideXFileDashboardProvider);

    // Active presenter factory. Of the active-related screens, only XFileActiveFragment receives
    // it.
    this.xFileActiveFragmentPresenterProvider =
        XFileActiveFragmentPresenter_Factory.create(
            MembersInjectors.<XFileActiveFragmentPresenter<XFileActiveFragmentMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing XFileActiveFragmentMvpPresenter.
    this.provideActivePresenterProvider =
        ActivityModule_ProvideActivePresenterFactory.create(
            builder.activityModule, xFileActiveFragmentPresenterProvider);

    this.xFileActiveFragmentMembersInjector =
        XFileActiveFragment_MembersInjector.create(provideActivePresenterProvider);

    // Reuses the Estorm presenter provider from initialize. No x-file-specific Estorm presenter
    // chain exists.
    this.xFileEstormFragmentMembersInjector =
        XFileEstormFragment_MembersInjector.create(provideFragmentEstormPresenterProvider);

    // Reuses the chat presenter provider from initialize. Changing that provider changes both
    // ChatFragment and XFileChatFragment.
    this.xFileChatFragmentMembersInjector =
        XFileChatFragment_MembersInjector.create(provideFragmentChatPresenterProvider);

    // History presenter factory for the recharge history fragment.
    this.historyFragmentFragmentPresenterProvider =
        HistoryFragmentFragmentPresenter_Factory.create(
            MembersInjectors.<HistoryFragmentFragmentPresenter<HistoryFragmentMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step exposing HistoryFragmentMvpPresenter.
    this.provideHistoryPresenterProvider =
        ActivityModule_ProvideHistoryPresenterFactory.create(
            builder.activityModule, historyFragmentFragmentPresenterProvider);

    this.historyRechargementFragmentMembersInjector =
        HistoryRechargementFragment_MembersInjector.create(provideHistoryPresenterProvider);

    // Landing page presenter factory for the x-file landing activity.
    this.landingPagePresenterProvider =
        LandingPagePresenter_Factory.create(
            MembersInjectors.<LandingPagePresenter<LandingPageMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // The only DoubleCheck assigned in initialize2, so the landing presenter is built once per
    // component and then reused.
    this.provideLandingPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLandingPresenterFactory.create(
                builder.activityModule, landingPagePresenterProvider));

    // Fills LandingPageActivity from the cached landing provider.
    this.landingPageActivityMembersInjector =
        LandingPageActivity_MembersInjector.create(provideLandingPresenterProvider);

    // Quiz register presenter factory. Its output goes straight to the fragment.
    this.quizRegisterPresenterProvider =
        QuizRegisterPresenter_Factory.create(
            MembersInjectors.<QuizRegisterPresenter<QuizRegisterMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uses the concrete factory with no module step or caching, so the injector receives
    // QuizRegisterPresenter itself.
    this.quizRegisterFragmentMembersInjector =
        QuizRegisterFragment_MembersInjector.create(quizRegisterPresenterProvider);

    // Quiz profile presenter factory with the standard shared dependencies.
    this.quizProfilePresenterProvider =
        QuizProfilePresenter_Factory.create(
            MembersInjectors.<QuizProfilePresenter<QuizProfileMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Module step whose method name starts with profile, exposing QuizProfileMvpPresenter,
    // uncached.
    this.profileQuizProfilePresenterProvider =
        ActivityModule_ProfileQuizProfilePresenterFactory.create(
            builder.activityModule, quizProfilePresenterProvider);

    this.fragmentQuizProfileMembersInjector =
        FragmentQuizProfile_MembersInjector.create(profileQuizProfilePresenterProvider);

    // Quiz home presenter factory, handed to its injector directly.
    this.quizHomePresenterProvider =
        QuizHomePresenter_Factory.create(
            MembersInjectors.<QuizHomePresenter<QuizHomeMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // No module step, so QuizHomeFragment receives the concrete presenter type.
    this.quizHomeFragmentMembersInjector =
        QuizHomeFragment_MembersInjector.create(quizHomePresenterProvider);

    // Quiz settings presenter factory. Its interface comes from the module's quiz-logout method.
    this.quizSettingsPresenterProvider =
        QuizSettingsPresenter_Factory.create(
            MembersInjectors.<QuizSettingsPresenter<QuizSettingsMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Uncached module step turning QuizSettingsPresenter into QuizSettingMvpPresenter.
    this.provideQuizLogoutPresenterProvider =
        ActivityModule_ProvideQuizLogoutPresenterFactory.create(
            builder.activityModule, quizSettingsPresenterProvider);

    this.fragmentQuizSettingMembersInjector =
        FragmentQuizSetting_MembersInjector.create(provideQuizLogoutPresenterProvider);

    // Quiz game presenter factory, used without a module step.
    this.quizGamePresenterProvider =
        QuizGamePresenter_Factory.create(
            MembersInjectors.<QuizGamePresenter<QuizGameMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Concrete provider injected directly, and uncached, into QuizGameFragment.
    this.quizGameFragmentMembersInjector =
        QuizGameFragment_MembersInjector.create(quizGamePresenterProvider);

    // Quiz final presenter factory. It is the last presenter chain built.
    this.quizFinalPresenterProvider =
        QuizFinalPresenter_Factory.create(
            MembersInjectors.<QuizFinalPresenter<QuizFinalMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // Concrete provider injected directly into QuizFinalFragment, and after this assignment every
    // field is set.
    this.quizFinalFragmentMembersInjector =
        QuizFinalFragment_MembersInjector.create(quizFinalPresenterProvider);
  }

  /**
   * Fills MainActivity's presenter from the cached provider, so every MainActivity injected
   * through this component shares one presenter.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the cached login presenter provider, so one presenter per component.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the cached splash presenter provider.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills both the presenter and the pager adapter, neither of them cached in this class.
   */
  @Override
  public void inject(FeedActivity activity) {
    feedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills AboutFragment's presenter through the uncached interface provider.
   */
  @Override
  public void inject(AboutFragment fragment) {
    aboutFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills three fields: presenter, adapter and the shared layout manager.
   */
  @Override
  public void inject(OpenSourceFragment fragment) {
    openSourceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same three-field shape as the open source fragment, and it uses the same layout manager
   * provider.
   */
  @Override
  public void inject(BlogFragment fragment) {
    blogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gives RateUsDialog the rating presenter as its interface type.
   */
  @Override
  public void inject(RateUsDialog dialog) {
    rateUsDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Uses a no-op injector, so the activity's fields are left as they are.
   */
  @Override
  public void inject(OoredooLoginActivity oRooredooActivity) {
    MembersInjectors.<OoredooLoginActivity>noOp().injectMembers(oRooredooActivity);
  }

  /**
   * Uses the cached register presenter provider.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Uses the cached login OTP presenter provider.
   */
  @Override
  public void inject(LoginOtpActivity loginOtpActivity) {
    loginOtpActivityMembersInjector.injectMembers(loginOtpActivity);
  }

  /**
   * Injects the concrete confirm presenter, uncached, straight from its factory.
   */
  @Override
  public void inject(LoginOtpConfirmActivity loginOtpConfirmActivity) {
    loginOtpConfirmActivityMembersInjector.injectMembers(loginOtpConfirmActivity);
  }

  /**
   * Uses the cached confirmation presenter provider.
   */
  @Override
  public void inject(RegisterationConfirmationActivity registerationConfirmationActivity) {
    registerationConfirmationActivityMembersInjector.injectMembers(registerationConfirmationActivity);
  }

  /**
   * Fills LoginFragment with the fragment-level login presenter, not the cached activity one.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  /**
   * Fills RegisterFragment through the uncached interface provider.
   */
  @Override
  public void inject(RegisterFragment registerFragment) {
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  /**
   * Fills SecondRegisterFragment through its uncached interface provider.
   */
  @Override
  public void inject(SecondRegisterFragment secondRegisterFragment) {
    secondRegisterFragmentMembersInjector.injectMembers(secondRegisterFragment);
  }

  /**
   * The no-op injector sets no fields on the dialog.
   */
  @Override
  public void inject(SuccessFailureDialog successFailureDialog) {
    MembersInjectors.<SuccessFailureDialog>noOp().injectMembers(successFailureDialog);
  }

  /**
   * Uses the cached dashboard presenter provider.
   */
  @Override
  public void inject(DashboardActivity dashboardMainActivity) {
    dashboardActivityMembersInjector.injectMembers(dashboardMainActivity);
  }

  /**
   * Uses the chat provider that XFileChatFragment's injector also uses.
   */
  @Override
  public void inject(ChatFragment chatFragment) {
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  /**
   * Uses the fragment-level dashboard presenter, separate from the cached one used by
   * DashboardActivity.
   */
  @Override
  public void inject(DashboardFragment dashboardFragment) {
    dashboardFragmentMembersInjector.injectMembers(dashboardFragment);
  }

  /**
   * Fills SettingFragment with the meeting presenter.
   */
  @Override
  public void inject(SettingFragment settingFragment) {
    settingFragmentMembersInjector.injectMembers(settingFragment);
  }

  /**
   * Nothing is injected, because the no-op injector leaves the fragment unchanged.
   */
  @Override
  public void inject(InformationFragment informationFragment) {
    MembersInjectors.<InformationFragment>noOp().injectMembers(informationFragment);
  }

  /**
   * No-op, so TermsFragment gets no fields from this component.
   */
  @Override
  public void inject(TermsFragment termsFragment) {
    MembersInjectors.<TermsFragment>noOp().injectMembers(termsFragment);
  }

  /**
   * No-op injection that leaves AboutOredooFragment untouched.
   */
  @Override
  public void inject(AboutOredooFragment aboutOoredooFragment) {
    MembersInjectors.<AboutOredooFragment>noOp().injectMembers(aboutOoredooFragment);
  }

  /**
   * No-op injection for AboutAppFragment.
   */
  @Override
  public void inject(AboutAppFragment aboutAppFragment) {
    MembersInjectors.<AboutAppFragment>noOp().injectMembers(aboutAppFragment);
  }

  /**
   * No-op, so OfferDetailsFragment receives no presenter here.
   */
  @Override
  public void inject(OfferDetailsFragment offerDetailsFragment) {
    MembersInjectors.<OfferDetailsFragment>noOp().injectMembers(offerDetailsFragment);
  }

  /**
   * Fills ServiceFragment from its uncached interface provider.
   */
  @Override
  public void inject(ServiceFragment serviceFragment) {
    serviceFragmentMembersInjector.injectMembers(serviceFragment);
  }

  /**
   * Uses the Estormili provider that also serves XFileRechargementFragment.
   */
  @Override
  public void inject(EstromlilFragment estromiliFragment) {
    estromlilFragmentMembersInjector.injectMembers(estromiliFragment);
  }

  /**
   * Fills VoiceOptionFragment with the voice presenter.
   */
  @Override
  public void inject(VoiceOptionFragment voiceTransferFragment) {
    voiceOptionFragmentMembersInjector.injectMembers(voiceTransferFragment);
  }

  /**
   * Fills CreditTransferFragment with the credit presenter.
   */
  @Override
  public void inject(CreditTransferFragment creditTransferFragment) {
    creditTransferFragmentMembersInjector.injectMembers(creditTransferFragment);
  }

  /**
   * Fills InternetTransferFragment with the internet presenter.
   */
  @Override
  public void inject(InternetTransferFragment internetTransferFragment) {
    internetTransferFragmentMembersInjector.injectMembers(internetTransferFragment);
  }

  /**
   * Fills ForfaitsInternetFragment with the forfait internet presenter.
   */
  @Override
  public void inject(ForfaitsInternetFragment forfaitsInternetFragment) {
    forfaitsInternetFragmentMembersInjector.injectMembers(forfaitsInternetFragment);
  }

  /**
   * Fills RamadanPrayerTimesFragment through the ForRamadanPrayerTimes module step.
   */
  @Override
  public void inject(RamadanPrayerTimesFragment ramadanPrayerTimesFragment) {
    ramadanPrayerTimesFragmentMembersInjector.injectMembers(ramadanPrayerTimesFragment);
  }

  /**
   * Fills NumbersFragment with the number presenter.
   */
  @Override
  public void inject(NumbersFragment numbersFragment) {
    numbersFragmentMembersInjector.injectMembers(numbersFragment);
  }

  /**
   * No-op, so EmergencyNumberFragment gets no presenter even though NumbersFragment does.
   */
  @Override
  public void inject(EmergencyNumberFragment emergencyNumberFragment) {
    MembersInjectors.<EmergencyNumberFragment>noOp().injectMembers(emergencyNumberFragment);
  }

  /**
   * Fills StoreLocatorFragment with the non-x-file store locator presenter.
   */
  @Override
  public void inject(StoreLocatorFragment storeLocatorFragment) {
    storeLocatorFragmentMembersInjector.injectMembers(storeLocatorFragment);
  }

  /**
   * Fills NojoumFragment with its uncached presenter.
   */
  @Override
  public void inject(NojoumFragment nojoumFragment) {
    nojoumFragmentMembersInjector.injectMembers(nojoumFragment);
  }

  /**
   * Uses the Estorm provider shared with XFileEstormFragment.
   */
  @Override
  public void inject(EstormFragment estormFragment) {
    estormFragmentMembersInjector.injectMembers(estormFragment);
  }

  /**
   * Fills SimFragment with the sim presenter.
   */
  @Override
  public void inject(SimFragment simFragment) {
    simFragmentMembersInjector.injectMembers(simFragment);
  }

  /**
   * Uses the meeting presenter provider, the same one given to SettingFragment.
   */
  @Override
  public void inject(MeetingFragment offersFragment) {
    meetingFragmentMembersInjector.injectMembers(offersFragment);
  }

  /**
   * Fills FacturePayment with the facture presenter.
   */
  @Override
  public void inject(FacturePayment facturePayment) {
    facturePaymentMembersInjector.injectMembers(facturePayment);
  }

  /**
   * Fills FavouriteNumberFragment with the non-x-file favourite presenter.
   */
  @Override
  public void inject(FavouriteNumberFragment favouriteNumberFragment) {
    favouriteNumberFragmentMembersInjector.injectMembers(favouriteNumberFragment);
  }

  /**
   * The no-op injector leaves PasswordDialog's fields untouched.
   */
  @Override
  public void inject(PasswordDialog passwordDialog) {
    MembersInjectors.<PasswordDialog>noOp().injectMembers(passwordDialog);
  }

  /**
   * No-op injection for HelpDialog.
   */
  @Override
  public void inject(HelpDialog helpDialog) {
    MembersInjectors.<HelpDialog>noOp().injectMembers(helpDialog);
  }

  /**
   * No-op injection for DashboardDialog.
   */
  @Override
  public void inject(DashboardDialog dashboardDialog) {
    MembersInjectors.<DashboardDialog>noOp().injectMembers(dashboardDialog);
  }

  /**
   * No-op injection for NumberDialog, and XFileNumberDialog below is handled the same way.
   */
  @Override
  public void inject(NumberDialog numberDialog) {
    MembersInjectors.<NumberDialog>noOp().injectMembers(numberDialog);
  }

  /**
   * No-op injection for RegisterDialog.
   */
  @Override
  public void inject(RegisterDialog registerDialog) {
    MembersInjectors.<RegisterDialog>noOp().injectMembers(registerDialog);
  }

  /**
   * No-op injection for QuizSubscribeDialog.
   */
  @Override
  public void inject(QuizSubscribeDialog quizSubscribeDialog) {
    MembersInjectors.<QuizSubscribeDialog>noOp().injectMembers(quizSubscribeDialog);
  }

  /**
   * No-op injection for QuizDialog.
   */
  @Override
  public void inject(QuizDialog quizDialog) {
    MembersInjectors.<QuizDialog>noOp().injectMembers(quizDialog);
  }

  /**
   * No-op injection for XFileQuizDialog.
   */
  @Override
  public void inject(XFileQuizDialog quizDialog) {
    MembersInjectors.<XFileQuizDialog>noOp().injectMembers(quizDialog);
  }

  /**
   * No-op injection for the x-file quiz subscription dialog.
   */
  @Override
  public void inject(XFileQuizSubscribtionDialog quizSubscribeDialog) {
    MembersInjectors.<XFileQuizSubscribtionDialog>noOp().injectMembers(quizSubscribeDialog);
  }

  /**
   * No-op injection for the x-file quiz unsubscription dialog.
   */
  @Override
  public void inject(XFileQuizUnSubscribtionDialog quizUnSubscribeDialog) {
    MembersInjectors.<XFileQuizUnSubscribtionDialog>noOp().injectMembers(quizUnSubscribeDialog);
  }

  /**
   * No-op injection for the x-file unsubscribe information dialog.
   */
  @Override
  public void inject(XFileQuizUnsubscribeInformationDailog information) {
    MembersInjectors.<XFileQuizUnsubscribeInformationDailog>noOp().injectMembers(information);
  }

  /**
   * No-op injection for QuizUnSubscribeDialog.
   */
  @Override
  public void inject(QuizUnSubscribeDialog quizUnSubscribeDialog) {
    MembersInjectors.<QuizUnSubscribeDialog>noOp().injectMembers(quizUnSubscribeDialog);
  }

  /**
   * No-op injection for QuizUnsubscribeInformationDialog.
   */
  @Override
  public void inject(QuizUnsubscribeInformationDialog information) {
    MembersInjectors.<QuizUnsubscribeInformationDialog>noOp().injectMembers(information);
  }

  /**
   * No-op injection for PopUpDialog.
   */
  @Override
  public void inject(PopUpDialog popUpDialog) {
    MembersInjectors.<PopUpDialog>noOp().injectMembers(popUpDialog);
  }

  /**
   * Fills MixedFragment with the mixed presenter.
   */
  @Override
  public void inject(MixedFragment mixedFragment) {
    mixedFragmentMembersInjector.injectMembers(mixedFragment);
  }

  /**
   * No-op, so HayaSportFragment gets no fields here.
   */
  @Override
  public void inject(HayaSportFragment hayaSportFragment) {
    MembersInjectors.<HayaSportFragment>noOp().injectMembers(hayaSportFragment);
  }

  /**
   * No-op injection for HayaSportDialog.
   */
  @Override
  public void inject(HayaSportDialog hayaSportDialog) {
    MembersInjectors.<HayaSportDialog>noOp().injectMembers(hayaSportDialog);
  }

  /**
   * Fills SponsoringFragment from the module's Sponsor presenter step.
   */
  @Override
  public void inject(SponsoringFragment sponsoringFragment) {
    sponsoringFragmentMembersInjector.injectMembers(sponsoringFragment);
  }

  /**
   * No-op injection for SponsorDialog.
   */
  @Override
  public void inject(SponsorDialog sponsorDialog) {
    MembersInjectors.<SponsorDialog>noOp().injectMembers(sponsorDialog);
  }

  /**
   * No-op injection for SponsorAskDialog.
   */
  @Override
  public void inject(SponsorAskDialog sponsorAskDialog) {
    MembersInjectors.<SponsorAskDialog>noOp().injectMembers(sponsorAskDialog);
  }

  /**
   * Fills XFileDashBoardFragment with the x-file dashboard presenter.
   */
  @Override
  public void inject(XFileDashBoardFragment dashboardFragment) {
    xFileDashBoardFragmentMembersInjector.injectMembers(dashboardFragment);
  }

  /**
   * No-op injection for XFileAboutAppDialog.
   */
  @Override
  public void inject(XFileAboutAppDialog xFileAboutAppDialog) {
    MembersInjectors.<XFileAboutAppDialog>noOp().injectMembers(xFileAboutAppDialog);
  }

  /**
   * The one dialog in this class with a real injector, which fills it with the x-file store
   * locator presenter.
   */
  @Override
  public void inject(XFileOoredooStoresDialog xFileOoredooStoresDialog) {
    xFileOoredooStoresDialogMembersInjector.injectMembers(xFileOoredooStoresDialog);
  }

  /**
   * No-op, so XFileSupportFragment gets no presenter, while XFileMonSupportFragment does.
   */
  @Override
  public void inject(XFileSupportFragment xFileSupportFragment) {
    MembersInjectors.<XFileSupportFragment>noOp().injectMembers(xFileSupportFragment);
  }

  /**
   * No-op injection for XFileParameterFragment.
   */
  @Override
  public void inject(XFileParameterFragment xFileParameterFragment) {
    MembersInjectors.<XFileParameterFragment>noOp().injectMembers(xFileParameterFragment);
  }

  /**
   * Fills XFileMonSupportFragment with the mon-support presenter.
   */
  @Override
  public void inject(XFileMonSupportFragment xFileMonSupportFragment) {
    xFileMonSupportFragmentMembersInjector.injectMembers(xFileMonSupportFragment);
  }

  /**
   * No-op injection for XFileFailureDialog.
   */
  @Override
  public void inject(XFileFailureDialog xFileFailureDialog) {
    MembersInjectors.<XFileFailureDialog>noOp().injectMembers(xFileFailureDialog);
  }

  /**
   * No-op injection for XFileImageCaptureDialog.
   */
  @Override
  public void inject(XFileImageCaptureDialog xFileImageCaptureDialog) {
    MembersInjectors.<XFileImageCaptureDialog>noOp().injectMembers(xFileImageCaptureDialog);
  }

  /**
   * Fills the application dashboard fragment from provideContentListProvider.
   */
  @Override
  public void inject(XFileApplicationDashboardFragment xFileApplcaitionDashboardFragment) {
    xFileApplicationDashboardFragmentMembersInjector.injectMembers(xFileApplcaitionDashboardFragment);
  }

  /**
   * Fills XFileRechargementFragment with the Estormili presenter.
   */
  @Override
  public void inject(XFileRechargementFragment xFileRechargementFragment) {
    xFileRechargementFragmentMembersInjector.injectMembers(xFileRechargementFragment);
  }

  /**
   * Fills XFileServiceFragment with the x-file service presenter.
   */
  @Override
  public void inject(XFileServiceFragment xFileServiceFragment) {
    xFileServiceFragmentMembersInjector.injectMembers(xFileServiceFragment);
  }

  /**
   * Fills XFileFamilyFragment with the x-file favourite presenter.
   */
  @Override
  public void inject(XFileFamilyFragment xFileFamilyFragment) {
    xFileFamilyFragmentMembersInjector.injectMembers(xFileFamilyFragment);
  }

  /**
   * No-op injection for XFileNumberDialog.
   */
  @Override
  public void inject(XFileNumberDialog xFileNumberDialog) {
    MembersInjectors.<XFileNumberDialog>noOp().injectMembers(xFileNumberDialog);
  }

  /**
   * Fills XFileActiveFragment, the only active-related screen here with a presenter.
   */
  @Override
  public void inject(XFileActiveFragment xFileActiveFragment) {
    xFileActiveFragmentMembersInjector.injectMembers(xFileActiveFragment);
  }

  /**
   * No-op injection for XFileBundleFragment.
   */
  @Override
  public void inject(XFileBundleFragment xFileBundleFragment) {
    MembersInjectors.<XFileBundleFragment>noOp().injectMembers(xFileBundleFragment);
  }

  /**
   * Fills XFileEstormFragment with the Estorm presenter shared with EstormFragment.
   */
  @Override
  public void inject(XFileEstormFragment xFileEstormFragment) {
    xFileEstormFragmentMembersInjector.injectMembers(xFileEstormFragment);
  }

  /**
   * No-op injection for XFileActiveInternetFragment.
   */
  @Override
  public void inject(XFileActiveInternetFragment xFileActiveInternetFragment) {
    MembersInjectors.<XFileActiveInternetFragment>noOp().injectMembers(xFileActiveInternetFragment);
  }

  /**
   * No-op injection for XFileActiveVoiceFragment.
   */
  @Override
  public void inject(XFileActiveVoiceFragment xFileActiveVoiceFragment) {
    MembersInjectors.<XFileActiveVoiceFragment>noOp().injectMembers(xFileActiveVoiceFragment);
  }

  /**
   * No-op injection for XFileAcriveSmartFragment.
   */
  @Override
  public void inject(XFileAcriveSmartFragment xFileAcriveSmartFragment) {
    MembersInjectors.<XFileAcriveSmartFragment>noOp().injectMembers(xFileAcriveSmartFragment);
  }

  /**
   * No-op injection for XFileActiveRechargeFragment.
   */
  @Override
  public void inject(XFileActiveRechargeFragment xFileActiveRechargeFragment) {
    MembersInjectors.<XFileActiveRechargeFragment>noOp().injectMembers(xFileActiveRechargeFragment);
  }

  /**
   * No-op injection for XFileActiveDialog.
   */
  @Override
  public void inject(XFileActiveDialog xFileActiveDialog) {
    MembersInjectors.<XFileActiveDialog>noOp().injectMembers(xFileActiveDialog);
  }

  /**
   * Fills XFileChatFragment with the chat presenter shared with ChatFragment.
   */
  @Override
  public void inject(XFileChatFragment xFileChatFragment) {
    xFileChatFragmentMembersInjector.injectMembers(xFileChatFragment);
  }

  /**
   * Fills HistoryRechargementFragment with the history presenter.
   */
  @Override
  public void inject(HistoryRechargementFragment historyRechargementFragment) {
    historyRechargementFragmentMembersInjector.injectMembers(historyRechargementFragment);
  }

  /**
   * Uses the cached landing presenter, so repeated injections on one component share it.
   */
  @Override
  public void inject(LandingPageActivity landingPageActivity) {
    landingPageActivityMembersInjector.injectMembers(landingPageActivity);
  }

  /**
   * Injects the concrete quiz register presenter with no module step.
   */
  @Override
  public void inject(QuizRegisterFragment quizRegisterFragment) {
    quizRegisterFragmentMembersInjector.injectMembers(quizRegisterFragment);
  }

  /**
   * No-op injection for FragmentQuizTerms.
   */
  @Override
  public void inject(FragmentQuizTerms fragmentQuizTerms) {
    MembersInjectors.<FragmentQuizTerms>noOp().injectMembers(fragmentQuizTerms);
  }

  /**
   * Fills FragmentQuizProfile through the module's profile step.
   */
  @Override
  public void inject(FragmentQuizProfile fragmentProfile) {
    fragmentQuizProfileMembersInjector.injectMembers(fragmentProfile);
  }

  /**
   * Injects the concrete quiz home presenter directly.
   */
  @Override
  public void inject(QuizHomeFragment quizHomeFragment) {
    quizHomeFragmentMembersInjector.injectMembers(quizHomeFragment);
  }

  /**
   * No-op injection for FragmentQuizAbout.
   */
  @Override
  public void inject(FragmentQuizAbout fragmentQuizAbout) {
    MembersInjectors.<FragmentQuizAbout>noOp().injectMembers(fragmentQuizAbout);
  }

  /**
   * Fills FragmentQuizSetting with the quiz settings presenter exposed by the quiz-logout module
   * step.
   */
  @Override
  public void inject(FragmentQuizSetting fragmentQuizSetting) {
    fragmentQuizSettingMembersInjector.injectMembers(fragmentQuizSetting);
  }

  /**
   * Injects the concrete quiz game presenter directly.
   */
  @Override
  public void inject(QuizGameFragment quizGameFragment) {
    quizGameFragmentMembersInjector.injectMembers(quizGameFragment);
  }

  /**
   * Injects the concrete quiz final presenter directly.
   */
  @Override
  public void inject(QuizFinalFragment quizFinalFragment) {
    quizFinalFragmentMembersInjector.injectMembers(quizFinalFragment);
  }

  /**
   * Collects the two inputs the component needs. Both setters return the builder for chaining and
   * may be called again, with the last value winning.
   */
  public static final class Builder {
    /**
     * Passed to every module-backed factory in both initialize methods, so one module instance
     * serves the whole component.
     */
    private ActivityModule activityModule;

    /**
     * Used only to reach the data manager, through the inline Factory in initialize.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first and the application component second, so when both are missing the
     * message names ActivityModule. For example, builder().activityModule(m).build() throws
     * IllegalStateException with ApplicationComponent's canonical name followed by " must be set".
     * Each call builds a new component, so two build() calls give two components that share the
     * inputs but keep separate DoubleCheck caches.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once with NullPointerException, so build() only ever reports an input
      // that was never set, not one set to null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at the call, like the module setter, so a later build() can rely on a
      // non-null application component once this has returned.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
