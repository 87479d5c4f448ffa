/*
 * Shows a quiz information screen whose title and body text depend on the "about" argument, and
 * records a Countly timed event that spans the fragment's view. The event starts in setUp and ends
 * in onDestroyView. The segmentation map is filled across both calls: language and MSISDN in
 * setUp, rate plan just before the event ends. When the arguments carry a pending bundle purchase,
 * onViewCreated hands it to DashboardActivity and then removes those keys so the purchase is
 * handed over once.
 */
package odz.ooredoo.android.ui.quiz_terms;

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

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class FragmentQuizTerms extends BaseFragment {

    public static final String TAG = "quizTerms";

    @BindView(R.id.btn_back)
    ImageView btn_back;

    @BindView(R.id.quiz_content_txt)
    CustomFontTextView txtContent;
    @BindView(R.id.tvTitle)
    CustomFontTextView tv_title;
    /**
     * Filled in setUp and completed in onDestroyView, then sent with the end of the event; because
     * it is a map, repeat puts overwrite a key rather than add a second entry.
     */
    private HashMap<String, String> segmentation = new HashMap<>();

    /**
     * The same name is passed to startEvent and endEvent, which is how Countly pairs them into one
     * timed event.
     */
    private final String EVENT_NAME = "QUIZ TERMS";

    /**
     * Returns a fragment with an empty argument bundle, so getArguments() is non-null in
     * onCreateView and onViewCreated. With no "about" key, the title keeps its layout text and the
     * rules text is shown.
     */
    public static FragmentQuizTerms newInstance() {
        Bundle args = new Bundle();
        FragmentQuizTerms fragment = new FragmentQuizTerms();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quizz_terms, container, false);

        ActivityComponent activityComponent = getActivityComponent();
        // Binding sits inside the same check as injection, so the views are bound only when an
        // ActivityComponent exists.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        String about = getArguments().getString("about");
        if (about != null) {
            tv_title.setText(about);
        }
        // equalsIgnoreCase returns false for a null argument, so a missing "about" falls through
        // to the rules text. For example, an "about" equal to the about_game string, in any letter
        // case, selects the about content.
        if (getString(R.string.about_game).equalsIgnoreCase(about)) {
            txtContent.setText(R.string.quiz_about_content);
        } else if (getString(R.string.conditions_g_n_rales_d_utilisation).equalsIgnoreCase(about)) {
            txtContent.setText(R.string.quiz_conditions_content);
        } else {
            txtContent.setText(getString(R.string.quiz_rules_content));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys must be present, and the host must be a DashboardActivity for the cast. The
        // keys are removed after the hand-off so a recreated view does not start the purchase
        // again.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        Countly.sharedInstance().startEvent(EVENT_NAME);

        //segmentation
        if (!Localization.isArabic())
            segmentation.put("French", "French");
        else
            segmentation.put("Arabic", "Arabic");
        // The MSISDN is added only when a user is stored.
        if (CommonUtils.getUser() != null)
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // Pops only when the back stack has an entry; otherwise the click does nothing.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
    @Override
    public void onDestroyView() {
        // RatePlan is added just before the event ends, using the offer name in the current
        // language.
        if (DashboardActivity.dashboardHeaderResponse != null) {
            if (!Localization.isArabic()) {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {
                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        // Ends the timed event with count 1 and sum 1, sending the segmentation collected in setUp
        // plus RatePlan.
        Countly.sharedInstance().endEvent(EVENT_NAME, segmentation, 1, 1);
        super.onDestroyView();
    }
}
