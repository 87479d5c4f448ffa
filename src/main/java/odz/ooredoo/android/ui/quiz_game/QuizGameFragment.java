/*
 * Hosts one quiz question screen: it shows the question, two answer choices and the daily
 * counters, and forwards the text of each tapped answer to the injected QuizGamePresenter. The
 * isHashta flag, read from the "user_type" argument, picks the layout, the answer dialog class,
 * the host activity and the container id used for transactions. The presenter drives navigation
 * back through this view, either replacing this fragment with a new question or clearing the
 * question entries and showing the final screen. A Countly timed event with shared segmentation
 * measures the session from setUp to onDestroyView.
 */
package odz.ooredoo.android.ui.quiz_game;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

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
import odz.ooredoo.android.ui.dialogs.QuizDialog;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileQuizDialog;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class QuizGameFragment extends BaseFragment implements QuizGameInterface,QuizGameMvpView {


    private static final String QUIZ_GAME="quiz_game";
    public static final String QUIZ_GAME_FRAGMENT = "Quiz_Game";
    /**
     * When true, the xfile variant is chosen. The flag is copied into each follow-up fragment, so
     * the whole flow keeps the same variant.
     */
    boolean isHashta = false;
    @Inject
    QuizGamePresenter<QuizGameMvpView> mPresenter;

    public static final String TAG = "quiz_game";

    @BindView(R.id.btn_back)
    ImageView imgBack;
    @BindView(R.id.btn_answer1)
    RelativeLayout answer1Layout;

    @BindView(R.id.btn_answer2)
    RelativeLayout answer2Layout;

    @BindView(R.id.txt_quiz_game_answer1)
    CustomFontTextView txtAnswer1;

    @BindView(R.id.txt_answer2)
    CustomFontTextView txtAnswer2;

    @BindView(R.id.quiz_game_question_text)
    CustomFontTextView quizGameQuestionText;

    @BindView(R.id.text_game_remain_questions)
    TextView txtRemainQuestions;

    @BindView(R.id.text_game_sms_questions)
    CustomFontTextView txtSmsQuestions;

    @BindView(R.id.text_game_app_questions)
    CustomFontTextView txtAppQuestions;

    @BindView(R.id.tvTitle)
    CustomFontTextView textTitle;

    /**
     * Segmentation shared by every Countly call here. Keys added earlier stay for later events, so
     * the end event also carries the language and msisdn entries.
     */
    private HashMap<String, String> segmentation = new HashMap<>();
    /**
     * The same name must be used to start and to end the timed event.
     */
    private final String EVENT_NAME = "QUIZ_SESSION_DURATION";




    /**
     * The arguments start empty, so user_type reads as false and the default layout is used.
     */
    public static QuizGameFragment newInstance() {
        Bundle args = new Bundle();
        QuizGameFragment fragment = new QuizGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before onCreateView, which picks the layout from this flag.
        isHashta = getArguments().getBoolean("user_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (!isHashta){
            view = inflater.inflate(R.layout.fragment_quiz_game, container, false);
        }
        else {
            view = inflater.inflate(R.layout.fragment_quiz_game_xfile, container, false);
        }
        ActivityComponent component = getActivityComponent();

        // Injection and view binding happen only when an activity component exists; without one,
        // mPresenter and the bound views stay unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The view is attached before the two loads, so the presenter has a target for their
        // results.
        mPresenter.onAttach(this);

        mPresenter.retriveProfile();

        mPresenter.getQuestion();

            // Each tap sends the displayed answer text, so the choice is identified by its text
            // rather than by its position.
            answer2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mPresenter.answerClicked(txtAnswer2.getText().toString());
                }
            });


            answer1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mPresenter.answerClicked(txtAnswer1.getText().toString());
                }
            });


        // A notification may carry a bundle purchase. When both keys are present, the host
        // activity (dashboard or landing page, by variant) starts the purchase with the
        // confirmation message.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            if (!isHashta) {
                ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            }
            else {
                ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            }
            // Removing the keys from the arguments keeps the purchase from firing again when this
            // view is created anew from the same arguments.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        };




    }

    @Override
    protected void setUp(View view) {
        // Starts the timed session event that onDestroyView ends.
        Countly.sharedInstance().startEvent(EVENT_NAME);



        // Exactly one language key is recorded, and the user's msisdn is added only when a user is
        // present.
        if (!Localization.isArabic()){
            segmentation.put("French","French");
        }
        else {
            segmentation.put("Arabic","Arabic");
        }
        if (CommonUtils.getUser() != null){
            segmentation.put("Missdn",CommonUtils.getUser().getMsisdn());
        }


    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // The fragment pops only when the back stack is non-empty; otherwise the tap does nothing.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void showNextGameScreen() {
        // This is the only QuizGameInterface callback, and it hands control from the answer dialog
        // back to the presenter.
        mPresenter.dialogDismissed();
    }

    @Override
    public void showQuestionText(String text) {
        quizGameQuestionText.setText(text);
    }

    @Override
    public void showAnswe1(String answer1) {
        txtAnswer1.setText(answer1);
    }

    @Override
    public void showAnswer2(String answer2) {
        txtAnswer2.setText(answer2);
    }

    @Override
    public void recordQuizAnswerQuestion() {
        // Each answer records one count with the current segmentation.
        Countly.sharedInstance().recordEvent("QUIZ GAME Answer", segmentation, 1);
    }

    @Override
    public void recordQuizFinishGame() {
        Countly.sharedInstance().recordEvent("QUIZ_MIX_SESSION", segmentation, 1);

    }

    @Override
    public void showNextQuestionScreen() {
        // A fresh fragment with the same user_type replaces this one and is pushed under
        // QUIZ_GAME, so going back returns to the previous question.
        QuizGameFragment quizGameFragment = new QuizGameFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("user_type", isHashta);
        quizGameFragment.setArguments(bundle);
        if (!isHashta){
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, quizGameFragment, QUIZ_GAME)
                    .addToBackStack(QUIZ_GAME)
                    .commit();
        }
        else {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, quizGameFragment, QUIZ_GAME)
                    .addToBackStack(QUIZ_GAME)
                    .commit();
        }
    }

    @Override
    public void showGameFinalScreen() {

        // Inclusive popping removes the topmost QUIZ_GAME entry together with the run of
        // consecutive entries of that name beneath it. This clears the question screens from the
        // stack before the final screen is pushed.
        getActivity().getSupportFragmentManager().popBackStack(QUIZ_GAME,FragmentManager.POP_BACK_STACK_INCLUSIVE);

        QuizFinalFragment quizFinalFragment = new QuizFinalFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("user_type", isHashta);
        quizFinalFragment.setArguments(bundle);
        // The final screen is pushed under the same name, so a later inclusive pop by that name
        // removes it as well.
        if (!isHashta){
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, quizFinalFragment, QUIZ_GAME)
                    .addToBackStack(QUIZ_GAME)
                    .commit();
        }
        else {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, quizFinalFragment, QUIZ_GAME)
                    .addToBackStack(QUIZ_GAME)
                    .commit();
        }

    }

    @Override
    public void showCorrectAnsweDialog() {
        // The value true marks the correct-answer dialog. The variant decides between QuizDialog
        // and XFileQuizDialog, and either one receives this fragment as its QuizGameInterface.
        if (!isHashta){
            QuizDialog dialog = QuizDialog.newInstance(true);
            dialog.setQuizGameInterface(this);
            dialog.show(getActivity().getSupportFragmentManager());
        }
        else {
            XFileQuizDialog dialog = XFileQuizDialog.newInstance(true);
            dialog.setQuizGameInterface(this);
            dialog.show(getActivity().getSupportFragmentManager());
        }


    }

    @Override
    public void showIncorrectAnsweDialog() {

        if (!isHashta){
            // This mirrors the correct-answer case but passes false.
            QuizDialog dialog = QuizDialog.newInstance(false);
            dialog.setQuizGameInterface(this);
            dialog.show(getActivity().getSupportFragmentManager());
        }
        else {
            XFileQuizDialog dialog = XFileQuizDialog.newInstance(false);
            dialog.setQuizGameInterface(this);
            dialog.show(getActivity().getSupportFragmentManager());
        }

    }

    @Override
    public void setAllAnsweredQuestions(String remainingQuestions) {
        txtRemainQuestions.setText(remainingQuestions);
    }

    @Override
    public void setAnsweredQuestionsByApp(String answeredQuestionsByApp) {
        txtAppQuestions.setText(answeredQuestionsByApp);
    }

    @Override
    public void setAnsweredQuestionsBySMS(String answeredQuestionsBySMS) {
        txtSmsQuestions.setText(answeredQuestionsBySMS);
    }

    @Override
    public void setDateTitle(String date) {
        // The date is inserted into the quiz_game_title format string.
        textTitle.setText(getString(R.string.quiz_game_title, date));
    }

    @Override
    public void setTextSize() {

        // getDimension returns a size already scaled to pixels, so it is set with COMPLEX_UNIT_PX.
        // The default sp unit would scale it a second time.
        quizGameQuestionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._15ssp));

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super tears the view down.
        mPresenter.onDetach();
        // The rate plan name is added only when the dashboard header has been loaded, in French or
        // Arabic to match the UI language.
        if (DashboardActivity.dashboardHeaderResponse != null){
            if (!Localization.isArabic()){
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameFr());
            }
            else {
                segmentation.put("RatePlan",DashboardActivity.dashboardHeaderResponse.getDashboardHeader().getLineInfo().getOfferNameAr());

            }
        }
        // Ends the timed event started in setUp with a count of 1 and a sum of 1.0, carrying all
        // the segmentation gathered so far.
        Countly.sharedInstance().endEvent(EVENT_NAME,segmentation,1,1.0);

        super.onDestroyView();
    }
}
