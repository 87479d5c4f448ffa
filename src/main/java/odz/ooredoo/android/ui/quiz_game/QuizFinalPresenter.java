/*
 * Loads quiz progress and bonus timing for the final quiz screen and pushes them into the attached
 * view. Both retrieveProfile and getBonusCofiguration build an Rx request from DataManager using
 * the stored quiz auth code. Each request runs on the io scheduler, delivers its result on the ui
 * scheduler, and adds its subscription to the shared CompositeDisposable. Success handlers turn
 * response numbers and strings into values for the view. Error handlers stop when no view is
 * attached and pass network errors of type ANError to handleApiError.
 */
package odz.ooredoo.android.ui.quiz_game;

import android.util.Log;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BounusConfigurationResponse;
import odz.ooredoo.android.data.network.model.quiz_models.ProfileResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Presenter for the final quiz screen; V only has to be a QuizFinalMvpView.
 */
public class QuizFinalPresenter<V extends QuizFinalMvpView> extends BasePresenter<V>
        implements QuizFinalMvpPresenter<V>{

    /**
     * The injected dependencies are passed unchanged to BasePresenter, whose getters are used by
     * both requests below.
     */
    @Inject
    public QuizFinalPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void retrieveProfile() {
        // Loading is shown before subscribing, and the handlers below hide it again.
        getMvpView().showLoading();

        // The request is keyed by the user's msisdn and the quiz auth code, both read from
        // DataManager at call time.
        getCompositeDisposable().add(getDataManager().retriveQuizProfile(getDataManager().getUserInfo().getMsisdn(),getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ProfileResponse>() {
                    @Override
                    public void accept(ProfileResponse profileResponse) throws Exception {
                        getMvpView().hideLoading();
                        // A response code of 0 is the success case; any other code goes to the
                        // error branch.
                        if (profileResponse.getResponseCode()==0){
                            // Remaining questions are the question limit minus the questions
                            // answered today. For example, a limit of 10 with 4 answered gives
                            // "6".
                            String remainingQuestions = String.valueOf(profileResponse.getProfile().getLimits().getQuestionLimit()-profileResponse.getProfile().getLimits().getDailyQuestionsAnswered());
                            getMvpView().setAllAnsweredQuestions(remainingQuestions);

                            // The app count is the total daily answers minus the SMS answers. For
                            // example, 4 answered with 1 by SMS gives "3".
                            String answeredQuestionsByApp = String.valueOf(profileResponse.getProfile().getLimits().getDailyQuestionsAnswered()-profileResponse.getProfile().getLimits().getDailyQuestionsAnsweredSms());
                            getMvpView().setAnsweredQuestionsByApp(answeredQuestionsByApp);

                            String answeredQuestionsBySMS = profileResponse.getProfile().getLimits().getDailyQuestionsAnsweredSms().toString();
                            getMvpView().setAnsweredQuestionsBySMS(answeredQuestionsBySMS);

                        }
                        else {
                            getMvpView().hideLoading();

                            // The server message is preferred, and the default string resource is
                            // used only when it is null.
                            if (profileResponse.getMessage()!=null){
                                getMvpView().onError(profileResponse.getMessage());

                            }
                            else{
                                getMvpView().onError(R.string.api_default_error);
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Nothing is updated once the view has detached.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only ANError is routed to handleApiError; any other throwable only ends
                        // the loading state.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));

    }

    @Override
    public void getBonusCofiguration() {

        // The bonus configuration is fetched with the quiz auth code alone.
        getCompositeDisposable().add(getDataManager().getBonusConfigurationResponse(getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<BounusConfigurationResponse>() {
                    @Override
                    public void accept(BounusConfigurationResponse bounusConfigurationResponse) throws Exception {
                        // Project time is split at its first space. The part before it feeds both
                        // title setters, and the part after it is parsed as an HH:mm:ss clock
                        // time.
                        getMvpView().setDateTitle(bounusConfigurationResponse.getProjectTime()
                                .substring(0,bounusConfigurationResponse.getProjectTime().indexOf(" ")));
                        getMvpView().setDateTitleContent(bounusConfigurationResponse.getProjectTime()
                                .substring(0,bounusConfigurationResponse.getProjectTime().indexOf(" ")));
                        // Parsing is lenient by default, so "24:00:00" still parses.
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

                        String projectTime = bounusConfigurationResponse.getProjectTime().
                                substring(bounusConfigurationResponse.getProjectTime().indexOf(" ")+1);

                        Log.d("TEST", "project time: "+projectTime);
                        Date projectTimeDate = timeFormat.parse(projectTime);

                        // Both strings are parsed with the same time-only format, so they share
                        // one base day. For a clock part of "18:30:00", diff is 86,400,000 -
                        // 66,600,000 = 19,800,000 ms, which is 5.5 hours.
                        Date currentTimeDate = timeFormat.parse("24:00:00");

                        // milliseconds left from the project time until the end of the day
                        long diff = currentTimeDate.getTime() - projectTimeDate.getTime();
                        Log.d("TEST", "remaining time: "+diff);
                        getMvpView().startCounter(diff);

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
}
