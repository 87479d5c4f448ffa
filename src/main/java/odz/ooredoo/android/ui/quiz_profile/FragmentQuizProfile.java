/*
 * Shows the quiz profile screen: name, number, weekly and total points and subscription date, all
 * of which the presenter pushes into the bound text views. onCreate reads the "user_type"
 * argument, and that flag picks both the layout and the host activity type. onCreateView injects
 * the presenter and binds the views; onViewCreated attaches the presenter and asks it to load
 * data. setUp starts a Countly timed event and fills a segmentation map, and onDestroyView adds
 * the rate plan, ends that event and detaches the presenter.
 */
package odz.ooredoo.android.ui.quiz_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class FragmentQuizProfile extends BaseFragment implements QuizProfileMvpView, QuizProfileInterface {
    public static String TAG = "quiz_profile";
    @Inject
    QuizProfileMvpPresenter<QuizProfileMvpView> mPresenter;

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_fname)
    CustomFontTextView tv_fname;
    @BindView(R.id.tv_lname)
    CustomFontTextView tv_lname;
    @BindView(R.id.tv_pnumber)
    CustomFontTextView tv_number;
    @BindView(R.id.tv_points_weekly)
    CustomFontTextView tv_points_weekly;
    @BindView(R.id.tv_total_points)
    CustomFontTextView tv_total_points;
    @BindView(R.id.tv_date)
    CustomFontTextView tv_date;
    @BindView(R.id.txt_user_prefix)
    CustomFontTextView txt_user_prefix;

    /**
     * Read from the "user_type" argument. When true, the fragment uses the xfile layout and
     * expects a LandingPageActivity host; otherwise it uses the plain layout and a
     * DashboardActivity host.
     */
    boolean isHashta = false;
    /**
     * Shared by setUp and onDestroyView, so the keys added on setup are sent when the event ends.
     */
    private HashMap<String, String> segmentation = new HashMap<>();
    /**
     * The same key must reach both startEvent and endEvent so that Countly closes the timed event
     * it opened.
     */
    private final String EVENT_NAME = "QUIZ PROFILE";

    public FragmentQuizProfile() {
    }

    /**
     * The bundle starts empty, so "user_type" reads as false and no bundle purchase is triggered
     * unless the caller adds those keys before the fragment is shown.
     */
    public static FragmentQuizProfile newInstance() {
        Bundle args = new Bundle();
        FragmentQuizProfile fragment = new FragmentQuizProfile();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean returns false when the key is absent.
        isHashta = getArguments().getBoolean("user_type");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v;
        if (isHashta) {
            v = inflater.inflate(R.layout.fragment_quiz_profile_xfile, container, false);
        } else {
            v = inflater.inflate(R.layout.fragment_quiz_profile, container, false);
        }
        ActivityComponent activityComponent = getActivityComponent();

        // Injection and binding both happen only when a component exists; without it mPresenter
        // and every bound view stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
        }

        return v;

    }

    @Override
    protected void setUp(View view) {
        Countly.sharedInstance().startEvent(EVENT_NAME);
        // Only one language key is added per call, with the key and value equal, such as "French"
        // → "French".
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        if (CommonUtils.getUser() != null)
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // With an empty back stack the click does nothing.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be attached before getProfileData, because its callbacks write to the
        // attached view.
        mPresenter.onAttach(this);

        mPresenter.getProfileData();
        // Both keys must be present. The matching host activity, chosen by isHashta, then shows
        // the purchase confirmation.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            if (!isHashta) {
                ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            } else {
                ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            }
            // Removing the keys from the arguments stops a later onViewCreated on this same
            // instance from starting the purchase again.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    public void setUserFirstName(String fName) {
        // append keeps any text the view already holds and adds ": " and the name after it.
        tv_fname.append(": " + fName);
    }

    @Override
    public void setUserLastName(String lName) {
        tv_lname.append(": " + lName);

    }

    @Override
    public void setUserPrefix(String prefix) {
        txt_user_prefix.setText(prefix);
    }

    @Override
    public void setMssidn(String mssidn) {
        tv_number.setText(mssidn);
    }

    @Override
    public void setWeeklyPoints(String weeklyPoints) {
        tv_points_weekly.setText(weeklyPoints);
    }

    @Override
    public void setTotalPoints(String totalPoints) {
        tv_total_points.setText(totalPoints);
    }

    @Override
    public void setSubscribtionDate(String subscribtionDate) {
        tv_date.setText(subscribtionDate);
    }

    @Override
    public void onDestroyView() {

        mPresenter.onDetach();
        // The rate plan name is added only when the dashboard header response is loaded, in French
        // or Arabic to match the UI language.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }

        }
        // Count 1 and sum 1 are recorded with the segmentation as the timed event closes.
        Countly.sharedInstance().endEvent(EVENT_NAME, segmentation, 1, 1);
        super.onDestroyView();
    }
}
