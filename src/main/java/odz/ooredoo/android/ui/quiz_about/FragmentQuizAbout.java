/*
 * Shows the quiz information menu: entries for rules, about the game and terms, plus a back
 * button. Layout and navigation both depend on the "user_type" argument. When it is false, each
 * entry adds a FragmentQuizTerms over content_frame, with the chosen text under "about". When it
 * is true, each entry shows an XFileAboutAppDialog keyed by name. A Countly timed event runs while
 * the view exists: setUp starts it with language and subscriber number, and onDestroyView adds the
 * rate plan and ends it. onViewCreated also forwards a pending bundle purchase passed in the
 * arguments to the host activity.
 */
package odz.ooredoo.android.ui.quiz_about;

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

import java.util.HashMap;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.quiz_terms.FragmentQuizTerms;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileAboutAppDialog;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class FragmentQuizAbout extends BaseFragment {
    /**
     * The same key is used by startEvent in setUp and by endEvent in onDestroyView, so Countly can
     * pair the two.
     */
    private final String EVENT_NAME = "QUIZ PRPOS";
    public static String TAG = "Quiz_About";
    /**
     * Read from "user_type" in onCreate. It decides the layout, the host activity cast and whether
     * entries open as fragments or dialogs.
     */
    Boolean isHashta = false;
    @BindView(R.id.quiz_terms_conditions)
    RelativeLayout quiz_terms_conditions;
    @BindView(R.id.quiz_rules)
    RelativeLayout quiz_rules;
    @BindView(R.id.quiz_about)
    RelativeLayout quiz_about;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    /**
     * Collected across setUp and onDestroyView and sent with endEvent. Putting an existing key
     * again overwrites its value.
     */
    private HashMap<String, String> segmentation = new HashMap<String, String>();

    public FragmentQuizAbout() {
    }

    /**
     * Sets an empty Bundle so getArguments() is non-null. With no "user_type" key, getBoolean
     * returns false, giving the non-xfile layout.
     */
    public static FragmentQuizAbout newInstance() {
        Bundle args = new Bundle();
        FragmentQuizAbout fragment = new FragmentQuizAbout();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set: a fragment built only with the constructor has none, and this
        // call would throw NullPointerException.
        isHashta = getArguments().getBoolean("user_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = null;
        if (!isHashta) {
            view = inflater.inflate(R.layout.frgment_quiz_about, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_quiz_about_xfile, container, false);
        }
        // Injection and view binding happen only when an activity component exists. Without one,
        // the bound fields stay null and no click handlers are wired.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //BUY Bundle if Comming from Notifications
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            if (!isHashta) {
                ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            } else {
                ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));

            }
            // The arguments stay with the fragment, so removing the two keys stops the purchase
            // from firing again when the view is recreated.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {


        // Start A New Event
        Countly.sharedInstance().startEvent(EVENT_NAME);
        // Only one language key is added: "French" when the locale is not Arabic, otherwise
        // "Arabic".
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }

        // Without a logged-in user the event is sent without the subscriber number.
        if (CommonUtils.getUser() != null)
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
    }


    @OnClick(R.id.quiz_rules)
    public void openQuizRules() {
        if (!isHashta) {
            Bundle args = new Bundle();
            args.putString("about", getString(R.string.quiz_rules));
            FragmentQuizTerms fragment = FragmentQuizTerms.newInstance();
            fragment.setArguments(args);
            // add keeps this menu underneath the terms screen. The back stack entry is named by
            // this fragment's tag, so popping it returns here.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, "quizTerms").addToBackStack(getTag()).commit();
        } else {
            // The string key tells the dialog which text to show. The other two entries use
            // "quiz_about" and "quiz_terms_conditions".
            XFileAboutAppDialog.newInstance("quiz_rules").show(getFragmentManager());
        }
    }

    @OnClick(R.id.quiz_about)
    public void openQuizAbout() {
        if (!isHashta) {
            Bundle args = new Bundle();
            args.putString("about", getString(R.string.about_game));
            FragmentQuizTerms fragment = FragmentQuizTerms.newInstance();
            fragment.setArguments(args);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, "quizTerms").addToBackStack(getTag()).commit();
        } else {
            XFileAboutAppDialog.newInstance("quiz_about").show(getFragmentManager());

        }
    }

    @OnClick(R.id.quiz_terms_conditions)
    public void openQuizTermsConditions() {
        if (!isHashta) {
            Bundle args = new Bundle();
            args.putString("about", getString(R.string.conditions_g_n_rales_d_utilisation));
            FragmentQuizTerms fragment = FragmentQuizTerms.newInstance();
            fragment.setArguments(args);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, "quizTerms").addToBackStack(getTag()).commit();
        } else {
            XFileAboutAppDialog.newInstance("quiz_terms_conditions").show(getFragmentManager());

        }
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // With an empty back stack the button does nothing.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {


        // The rate plan is added only when the dashboard header has been loaded. French or Arabic
        // offer name is picked by the same language check as in setUp.
        if (DashboardActivity.dashboardHeaderResponse != null) {


            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {

                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }

        }
        // Closes the timed event with count 1 and sum 1. This runs before super.onDestroyView so
        // the event ends even as the view is torn down.
        Countly.sharedInstance().endEvent(EVENT_NAME, segmentation, 1, 1);
        super.onDestroyView();
    }
}
