/*
 * Shows the quiz end screen: three answered-question counts, a dated title and a countdown clock.
 * The layout is chosen by the "user_type" argument. After the view is created, the fragment
 * attaches itself to the injected presenter and asks for bonus configuration and profile. The
 * presenter answers through the QuizFinalMvpView setters and startCounter. When the view is
 * destroyed, the fragment detaches the presenter, adds the rate plan to the segmentation map and
 * cancels any running timer.
 */
package odz.ooredoo.android.ui.quiz_game;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class QuizFinalFragment extends BaseFragment implements QuizFinalMvpView {

    public static final String TAG = "quiz_final";
    /**
     * Read from "user_type" in onCreate. True selects the xfile layout.
     */
    boolean isHashta;
    @BindView(R.id.text_game_remain_questions)
    TextView txtRemainQuestions;
    @BindView(R.id.text_game_sms_questions)
    CustomFontTextView txtSmsQuestions;
    @BindView(R.id.text_game_app_questions)
    CustomFontTextView txtAppQuestions;
    @BindView(R.id.tvTitle)
    CustomFontTextView textTitle;
    /**
     * Injected in onCreateView through component.inject. onViewCreated uses it directly, so an
     * activity component must be available when the view is built.
     */
    @Inject
    QuizFinalPresenter<QuizFinalMvpView> mPresenter;
    @BindView(R.id.quiz_final_content_txt)
    CustomFontTextView txtContent;
    @BindView(R.id.tv_time)
    CustomFontTextView tv_time;
    /**
     * Holds the current countdown. startCounter replaces it and onDestroyView cancels it.
     */
    CountDownTimer countDownTimer;
    private HashMap<String, String> segmentation = new HashMap<String, String>();

    public QuizFinalFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be given arguments before onCreate. A missing "user_type" reads as
        // false.
        isHashta = getArguments().getBoolean("user_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        if (!isHashta) {
            view = inflater.inflate(R.layout.fragment_quiz_final, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_quiz_final_xfile, container, false);
        }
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
        // Attaching comes before the two requests so that their callbacks have a view to reach.
        mPresenter.onAttach(this);
        mPresenter.getBonusCofiguration();
        mPresenter.retrieveProfile();
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void setUp(View view) {

        if (CommonUtils.getUser() != null)
            segmentation.put("Missdn", CommonUtils.getUser().getMsisdn());
    }

    @Override
    public void onDestroyView() {

        // The presenter is detached before the rest of the teardown, ahead of super.onDestroyView.
        mPresenter.onDetach();
        if (DashboardActivity.dashboardHeaderResponse != null) {


            if (!Localization.isArabic()) {

                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            } else {

                segmentation.put("RatePlan", DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());
            }
        }
        super.onDestroyView();
        // Without cancelling, the timer would keep ticking after the view is gone and keep writing
        // to tv_time.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void setAllAnsweredQuestions(String allAnswers) {
        txtRemainQuestions.setText(allAnswers);
    }

    @Override
    public void setAnsweredQuestionsByApp(String answeredQuestionsbyApp) {
        txtAppQuestions.setText(answeredQuestionsbyApp);
    }

    @Override
    public void setAnsweredQuestionsBySMS(String answeredQuestionsbySMS) {
        txtSmsQuestions.setText(answeredQuestionsbySMS);
    }

    @Override
    public void setDateTitle(String dateTitle) {
        // dateTitle is formatted into the quiz_game_title string resource.
        textTitle.setText(getString(R.string.quiz_game_title, dateTitle));
    }

    /**
     * The content text is accepted but not shown.
     */
    @Override
    public void setDateTitleContent(String dateTitleContent) {
    }

    @Override
    public void startCounter(long millis) {
        // The timer ticks once a second. A new call cancels the earlier timer before replacing it.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // The first argument is the total length and 1000 ms is the tick interval. Each tick
        // receives the time left and shows it with a leading space.
        countDownTimer = new CountDownTimer(millis, 1000) {

            public void onTick(long millisUntilFinished) {

                tv_time.setText(" " + formatRemainingTime(millisUntilFinished));
            }

            public void onFinish() {
                // At the end the label shows two fields, while ticks show three.
                tv_time.setText(" " + "00:00");

            }
        }.start();
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 gives hours 1,
     * remainder 125,000, minutes 2, remainder 5,000, seconds 5, so "01:02:05". Leftover
     * milliseconds are dropped, so 999 gives "00:00:00". Hours are not capped, so 360,000,000
     * gives "100:00:00".
     */
    private String formatRemainingTime(long millis) {
        String timeLeft = "";
        long hours = millis / (60 * 60 * 1000), remainder = millis % (60 * 60 * 1000);
        long minutes = remainder / (60 * 1000);
        remainder = remainder % (60 * 1000);
        long seconds = remainder / (1000);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);

        // Each field below 10 gets a leading zero so that it has at least two digits.
        if (hours < 10)
            timeLeft += "0" + hours + ":";
        else
            timeLeft += hours + ":";

        if (minutes < 10)
            timeLeft += "0" + minutes + ":";
        else
            timeLeft += minutes + ":";

        if (seconds < 10)
            timeLeft += "0" + seconds;
        else
            timeLeft += seconds;

        return timeLeft;
    }
}
