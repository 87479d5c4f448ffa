/*
 * Drives the quiz screen: it fetches the next question and shows its first two answers, sends the
 * reply for the tapped answer and shows a correct or incorrect dialog, and loads the title date
 * and the daily question counters. Each request uses the user's msisdn and the stored quiz auth
 * code, runs on the io scheduler, delivers on the ui scheduler and is added to the shared
 * CompositeDisposable. The last fetched answers are kept in a field, so answerClicked does nothing
 * until getQuestion has succeeded. After a dialog closes, dialogDismissed either ends the game or
 * starts another round through retriveProfile and getQuestion.
 */
package odz.ooredoo.android.ui.quiz_game;

import android.util.Log;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BounusConfigurationResponse;
import odz.ooredoo.android.data.network.model.quiz_models.Answers;
import odz.ooredoo.android.data.network.model.quiz_models.ProfileResponse;
import odz.ooredoo.android.data.network.model.quiz_models.QuizQuestionResponse;
import odz.ooredoo.android.data.network.model.quiz_models.QuizReplyQuestion;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizGamePresenter<V extends QuizGameMvpView> extends BasePresenter<V> implements QuizGameMvpPresenter<V> {

    /**
     * Answers of the question now on screen. Each successful getQuestion writes it, answerClicked
     * reads it, and it stays null until the first question arrives.
     */
    List<Answers> currentQuestionAnswers;

    /**
     * The three collaborators go to BasePresenter, which hands them back through getDataManager,
     * getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public QuizGamePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Requests the next question. Response code 0 fills the view. Any other code hides loading and
     * shows the server message, or the default error string when the message is null.
     */
    @Override
    public void getQuestion() {

        getCompositeDisposable().add(getDataManager()
                .getNextQuestion(getDataManager().getUserInfo().getMsisdn(), getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<QuizQuestionResponse>() {
                    @Override
                    public void accept(QuizQuestionResponse catsResponse) throws Exception {

                        if (catsResponse.getResponseCode() == 0) {

                            // Stored before the view is updated so answerClicked can map the
                            // tapped label back to its Answers entry and its reply value.
                            currentQuestionAnswers = catsResponse.getQuizResponse().getNextQuestion().getAnswers();

                            // Only answers at index 0 and 1 are put on screen.
                            getMvpView().showAnswe1(catsResponse.getQuizResponse().getNextQuestion().getAnswers().get(0).getQuestionAnswerLocalizedText());
                            getMvpView().showAnswer2(catsResponse.getQuizResponse().getNextQuestion().getAnswers().get(1).getQuestionAnswerLocalizedText());
                            getMvpView().showQuestionText(catsResponse.getQuizResponse().getNextQuestion().getQuestionLocalizedText());
                            // Long questions get smaller text: an 85-character question passes the
                            // 80 threshold and triggers setTextSize, while a 79-character one does
                            // not.
                            if(catsResponse.getQuizResponse().getNextQuestion().getQuestionLocalizedText().length() >= 80){
                                getMvpView().setTextSize();
                            }

                        } else {
                            getMvpView().hideLoading();
                            if (catsResponse.getMessage() != null) {
                                getMvpView().onError(catsResponse.getMessage());
                            } else {
                                getMvpView().onError(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The result arrives asynchronously, so all UI work is skipped once the
                        // view has detached.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only networking-library errors reach handleApiError; any other throwable
                        // ends here with no feedback to the view.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Compares the tapped label, ignoring case, with each stored answer. For each match it shows
     * loading and posts that answer's answerReply value. With no stored answers, or no match,
     * nothing is sent and no loading is shown.
     */
    @Override
    public void answerClicked(final String answer) {
        if(currentQuestionAnswers != null){
            // The loop does not stop at the first match, so every answer whose text equals the
            // label sends its own reply.
            for (final Answers a : currentQuestionAnswers) {
                if (a.getQuestionAnswerLocalizedText().equalsIgnoreCase(answer)) {
                    getMvpView().showLoading();

                    try {
                        // The body holds a single field, answerReply, copied from the matched
                        // answer.
                        JSONObject params = new JSONObject();
                        params.put("answerReply", a.getAnswerReply());
                        getCompositeDisposable().add(getDataManager()
                                .replyQuestion(getDataManager().getUserInfo().getMsisdn(), getDataManager().getQuizAuthCode(), params)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<QuizReplyQuestion>() {
                                    @Override
                                    public void accept(QuizReplyQuestion quizReplyQuestion) throws Exception {
                                        // Loading is hidden before the code is checked, so it
                                        // clears on success and on failure codes alike.
                                        getMvpView().hideLoading();
                                        if (quizReplyQuestion.getResponseCode() == 0) {
                                            getMvpView().recordQuizAnswerQuestion();

                                            // Whether the answer was right comes from the flag on
                                            // the stored Answers entry captured as a, not from the
                                            // reply response.
                                            if(a.getCorrect()){
                                                getMvpView().showCorrectAnsweDialog();
                                            }else{
                                                getMvpView().showIncorrectAnsweDialog();
                                            }

                                        } else {
                                            getMvpView().hideLoading();

                                            if (quizReplyQuestion.getMessage() != null) {
                                                getMvpView().onError(quizReplyQuestion.getMessage());
                                            } else {
                                                getMvpView().onError(R.string.api_default_error);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (!isViewAttached()) {
                                            return;
                                        }
                                        // Clears the loading shown before the request, but only
                                        // while the view is still attached.
                                        getMvpView().hideLoading();
                                        if (throwable instanceof ANError) {
                                            ANError anError = (ANError) throwable;
                                            handleApiError(anError);
                                        }
                                    }
                                }));


                    } catch (JSONException e) {
                        // When building the body fails, the request for this answer is skipped and
                        // only the stack trace is printed.
                        e.printStackTrace();
                    }

                }
            }
        }

    }

    /**
     * Starts two independent requests: bonus configuration for the date title and the quiz profile
     * for the counters. Their callbacks may arrive in either order.
     */
    @Override
    public void retriveProfile() {

        getCompositeDisposable().add(getDataManager()
                .getBonusConfigurationResponse(getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<BounusConfigurationResponse>() {
                    @Override
                    public void accept(BounusConfigurationResponse bounusConfigurationResponse) throws Exception {
                        if(!isViewAttached()){
                            return;
                        }

                        String fullDateTime = bounusConfigurationResponse.getProjectTime();
                        // Keeps the text before the first space, so a value shaped like d/m/y
                        // hh:mm yields d/m/y.
                        String date = fullDateTime.substring(0, fullDateTime.indexOf(" "));
                        if(Localization.isArabic()){
                            // reorder day/month/year into year/month/day for the Arabic layout
                            String day = date.substring(0, date.indexOf("/"));
                            Log.d("TEST" , "Day: " + day);
                            // The month is the text between the first and last slash, so d/m/y
                            // gives m; the day and year are the outer pieces.
                            String month = date.substring(date.indexOf("/") + 1, date.lastIndexOf("/"));
                            Log.d("TEST" , "Month: " + month);
                            String year = date.substring(date.lastIndexOf("/") + 1);
                            Log.d("TEST" , "year: " + year);
                            getMvpView().setDateTitle(year+ "/" + month + "/" + day );
                        }else {
                            // Other locales show the date part in its original order.
                            getMvpView().setDateTitle(date);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));

        getCompositeDisposable().add(getDataManager()
                .retriveQuizProfile(getDataManager().getUserInfo().getMsisdn(), getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ProfileResponse>() {
                    @Override
                    public void accept(ProfileResponse profileReponse) throws Exception {
                        // Remaining is questionLimit minus dailyQuestionsAnswered; for example, a
                        // limit of 10 with 7 answered leaves 3.
                        Log.d("TEST" , "remaining questions: " + String.valueOf(profileReponse.getProfile().getLimits().getQuestionLimit() - profileReponse.getProfile().getLimits().getDailyQuestionsAnswered()));
                        if (profileReponse.getResponseCode() == 0) {

                            // Zero or fewer remaining, for example a limit of 10 with 10 answered,
                            // shows the final screen instead of the counters.
                            if(profileReponse.getProfile().getLimits().getQuestionLimit() - profileReponse.getProfile().getLimits().getDailyQuestionsAnswered() <= 0){
                                getMvpView().showGameFinalScreen();
                            }else {

                                // Receives the remaining count, which is 3 in the example above.
                                getMvpView().setAllAnsweredQuestions(String.valueOf(profileReponse.getProfile().getLimits().getQuestionLimit() - profileReponse.getProfile().getLimits().getDailyQuestionsAnswered()));
                                // App answers are the daily answers minus the SMS answers; for
                                // example, 7 answered with 2 by SMS shows 5.
                                getMvpView().setAnsweredQuestionsByApp(String.valueOf(profileReponse.getProfile().getLimits().getDailyQuestionsAnswered() - profileReponse.getProfile().getLimits().getDailyQuestionsAnsweredSms()));
                                getMvpView().setAnsweredQuestionsBySMS(profileReponse.getProfile().getLimits().getDailyQuestionsAnsweredSms().toString());
                            }

                        } else {
                            getMvpView().hideLoading();

                            if (profileReponse.getMessage() != null) {
                                getMvpView().onError(profileReponse.getMessage());
                            } else {
                                getMvpView().onError(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));

    }

    /**
     * Reads the profile again after a result dialog closes. With no questions left it records the
     * end of the game and shows the final screen. Otherwise it reloads the date and counters and
     * fetches the next question, and these requests run concurrently.
     */
    @Override
    public void dialogDismissed() {

        getCompositeDisposable().add(getDataManager()
                .retriveQuizProfile(getDataManager().getUserInfo().getMsisdn(), getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ProfileResponse>() {
                    @Override
                    public void accept(ProfileResponse profileReponse) throws Exception {
                        if(profileReponse.getResponseCode() == 0 ){
                            Log.d("TEST" , "remaining questions: " + String.valueOf(profileReponse.getProfile().getLimits().getDailyQuestionsAnswered()-profileReponse.getProfile().getLimits().getDailyQuestionsAnsweredSms()));
                            if (profileReponse.getProfile().getLimits().getQuestionLimit() - profileReponse.getProfile().getLimits().getDailyQuestionsAnswered() <= 0) {
                                // recordQuizFinishGame is called only on this path, not when
                                // retriveProfile reaches the final screen by itself.
                                getMvpView().recordQuizFinishGame();
                                getMvpView().showGameFinalScreen();
                            } else {
                                // retriveProfile repeats the limit check with its own profile
                                // request, so the profile is fetched twice in each round.
                                retriveProfile();
                                getQuestion();
                            }
                        }else {
                            getMvpView().hideLoading();
                            if (profileReponse.getMessage() != null) {
                                getMvpView().onError(profileReponse.getMessage());
                            } else {
                                getMvpView().onError(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));

    }


}
