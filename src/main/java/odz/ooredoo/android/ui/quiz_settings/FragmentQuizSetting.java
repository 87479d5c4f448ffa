/*
 * Screen for quiz settings: two toggles switch the app language between French and Arabic, a back
 * button pops the back stack, and a quit button starts unsubscribing from the quiz. The isHashta
 * flag is read from the arguments and picks the layout, which activity interface receives language
 * changes, and which pair of dialogs is shown. Unsubscribing runs as a chain: the quit dialog
 * leads to onConfirmUnSubscribe, a successful logout in the presenter calls openConfirmDialoge,
 * and dismissing the information dialog calls onInformationUnsubcrbeDismissed to return to the
 * quiz screen. A timed Countly event starts in setUp and ends in onDestroyView, and both use the
 * segmentation map.
 */
package odz.ooredoo.android.ui.quiz_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zcw.togglebutton.ToggleButton;

import java.util.HashMap;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.dialogs.QuizUnSubscribeDialog;
import odz.ooredoo.android.ui.dialogs.QuizUnsubscribeInformationDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.SettingInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizUnSubscribtionDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizUnsubscribeInformationDailog;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class FragmentQuizSetting extends BaseFragment implements QuizUnSubscribeInterface, QuizSettingsMvpView {
    private LanguageInterface listener;
    private SettingInterface settingInterface;
    /**
     * Set by component.inject in onCreateView, attached in onViewCreated and detached in
     * onDestroyView.
     */
    @Inject
    QuizSettingMvpPresenter<QuizSettingsMvpView> mPresenter;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn_quit)
    RelativeLayout btn_quit;
    @BindView(R.id.toggele_arabic)
    ToggleButton toggele_arabic;
    @BindView(R.id.toggele_france)
    ToggleButton toggele_france;

    public static String TAG = "Quiz_Settings";
    /**
     * Read from the "user_type" argument in onCreate. It is false when the key is absent, as with
     * the empty Bundle from newInstance, which selects the Dashboard path. True selects the xfile
     * layout, SettingInterface and LandingPageActivity.
     */
    Boolean isHashta = false;
    /**
     * Segmentation is shared by the timed event and the "QUIZ LOGOUT" event. Putting a key again
     * overwrites its earlier value.
     */
    private HashMap<String, String> segmentation = new HashMap<>();
    /**
     * The same name both starts the timed event in setUp and ends it in onDestroyView, so the two
     * calls must use identical text.
     */
    private final String EVENT_NAME = "QUIZ SETTINGS";

    /**
     * Arguments start as an empty Bundle, so getArguments in onCreate and onViewCreated is not
     * null. Keys read later, such as "user_type", have to be put into this Bundle after creation;
     * absent keys read as false or null.
     */
    public static FragmentQuizSetting newInstance() {
        Bundle args = new Bundle();
        FragmentQuizSetting fragment = new FragmentQuizSetting();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHashta = getArguments().getBoolean("user_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both layouts must contain the four ids bound by ButterKnife, because each binding is
        // required.
        View v;
        if (!isHashta)
            v = inflater.inflate(R.layout.frgment_quiz_settings, container, false);
        else
            v = inflater.inflate(R.layout.fragment_quiz_settings_xfile, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection and view binding run only when the component exists. The toggle listeners
        // below use the bound toggles, so they depend on this block having run.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
        }

        // The two toggles work as a radio pair. Turning one on switches the language and forces
        // the other off, and a tap that turns a toggle off turns it straight back on.
        toggele_france.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    // Switching to French needs the current language to be Arabic and a network
                    // connection; if either is missing, the connection error is shown and the
                    // toggle reverts to off. Example: with Arabic active and a connection,
                    // changeLanguage("fr") goes to the activity, cast to LanguageInterface when
                    // isHashta is false and to SettingInterface otherwise.
                    if (Localization.isArabic() && isNetworkConnected()) {
                        if (!isHashta)
                            ((LanguageInterface) getActivity()).changeLanguage("fr");
                        else
                            ((SettingInterface) getActivity()).changeLanguage("fr");
                        toggele_arabic.setToggleOff();
                    } else {
                        onDialogError(R.string.checkInternetConnection);
                        toggele_france.setToggleOff();
                    }
                } else {
                    toggele_france.setToggleOn();
                }
            }
        });
        toggele_arabic.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    // This mirrors the French branch: it requires that the current language is not
                    // Arabic and that a connection exists, then calls changeLanguage("ar") and
                    // turns French off.
                    if (!Localization.isArabic() && isNetworkConnected()) {
                        if (!isHashta)
                            ((LanguageInterface) getActivity()).changeLanguage("ar");
                        else
                            ((SettingInterface) getActivity()).changeLanguage("ar");
                        toggele_france.setToggleOff();
                    } else {
                        onDialogError(R.string.checkInternetConnection);
                        toggele_arabic.setToggleOff();
                    }
                } else {
                    toggele_arabic.setToggleOn();
                }
            }
        });

        return v;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    protected void setUp(View view) {
        // Starts the timed event that onDestroyView ends. It then seeds segmentation with a key
        // for the current language and, when a user exists, the msisdn under "Missdn".
        Countly.sharedInstance().startEvent(EVENT_NAME);
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        if (CommonUtils.getUser() != null)
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
        toggele_arabic.setAnimate(true);
        toggele_france.setAnimate(true);
        // The initial toggle state follows the current language, so exactly one toggle is on
        // before any tap.
        if (Localization.isArabic()) {
            toggele_arabic.setToggleOn();
            toggele_france.setToggleOff();
        } else {
            toggele_arabic.setToggleOff();
            toggele_france.setToggleOn();
        }
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // Pops only when the back stack has at least one entry; with zero entries the button does
        // nothing.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_quit)
    public void unSubcribeButtonClicked() {
        // Shows the quit dialog for the current variant and registers this fragment through
        // setInterface so that it receives the dialog's callbacks.
        if (!isHashta) {
            QuizUnSubscribeDialog quizUnSubscribeDialog = QuizUnSubscribeDialog.newInstance();
            quizUnSubscribeDialog.setInterface(this);
            quizUnSubscribeDialog.show(getFragmentManager());
        } else {
            XFileQuizUnSubscribtionDialog xFileQuizUnSubscribtionDialog = new XFileQuizUnSubscribtionDialog();
            xFileQuizUnSubscribtionDialog.setInterface(this);
            xFileQuizUnSubscribtionDialog.show(getFragmentManager());
        }
    }

    @Override
    public void onConfirmUnSubscribe() {
        // The presenter's successful logout response calls back openConfirmDialoge.
        mPresenter.logout();
    }

    @Override
    public void onInformationUnsubcrbeDismissed() {
        // The cast requires the host activity to be DashboardActivity when isHashta is false and
        // LandingPageActivity when it is true.
        if (!isHashta) {
            ((DashboardActivity) getActivity()).navigateToQuizFragment();
        } else {
            ((LandingPageActivity) getActivity()).navigateToQuizFragment();
        }
    }

    @Override
    public void openConfirmDialoge() {
        // Records one "QUIZ LOGOUT" event with the current segmentation, then shows the
        // information dialog whose dismissal returns to the quiz screen.
        Countly.sharedInstance().recordEvent("QUIZ LOGOUT", segmentation, 1);
        if (!isHashta) {
            QuizUnsubscribeInformationDialog quizUnsubscribeInformationDialog = new QuizUnsubscribeInformationDialog();
            quizUnsubscribeInformationDialog.setInterface(this);
            quizUnsubscribeInformationDialog.show(getFragmentManager());
        } else {
            XFileQuizUnsubscribeInformationDailog xFileQuizUnsubscribeInformationDailog = new XFileQuizUnsubscribeInformationDailog();
            xFileQuizUnsubscribeInformationDailog.setInterface(this);
            xFileQuizUnsubscribeInformationDailog.show(getFragmentManager());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onAttach(this);
        // Acts only when both "bundleCode" and "confirmationMessage" are present, and the activity
        // receives only the message. Both keys are then removed, so a later recreation of the view
        // does not repeat the purchase.
        if ((getArguments().getString("bundleCode") != null) && (getArguments().getString("confirmationMessage") != null)) {
            if (!isHashta)
                ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            else
                ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // Adds the rate plan name in the current language when the static dashboard header is
        // loaded. It then ends the timed event with count 1 and sum 1.00 before the base teardown
        // runs.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic())
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            else
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
        }
        Countly.sharedInstance().endEvent(EVENT_NAME, segmentation, 1, 1.00);
        super.onDestroyView();
    }
}
