/*
 * Builds the quiz registration request from the stored user info and the current language. The
 * request runs on the io scheduler and its answer is handled on the ui scheduler. The subscription
 * joins the shared CompositeDisposable, so detaching can cancel it. A success writes the auth key
 * into the DataManager and sets static subscription flags on DashboardActivity and
 * LandingPageActivity before the view is told to open the quiz home.
 */
package odz.ooredoo.android.ui.quiz_registration;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.quiz_models.QuizResponseModel;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subscribes the user to the quiz. It is the one place that stores the quiz auth code: the other
 * quiz calls read it, and the quiz logout clears it.
 */
public class QuizRegisterPresenter<V extends QuizRegisterMvpView> extends BasePresenter<V> implements QuizRegisterMvpPresenter<V> {

    @Inject
    public QuizRegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Sends {"msisdn", "language"} with the user's access token. On a response code of 0 the auth
     * code from the returned profile is stored, both hosts' subscription flags are set and the view
     * opens the quiz home.
     */
    @Override
    public void register() {
        // Loading is shown before the request is built, so every exit below, the JSON failure
        // included, calls hideLoading.
        getMvpView().showLoading();
        try {
            JSONObject params = new JSONObject();
            params.put("msisdn", getDataManager().getUserInfo().getMsisdn());
            params.put("language", Localization.getLanguage());
            // The access token comes from the same user info as the msisdn; both are read at call
            // time rather than kept in the presenter.
            getCompositeDisposable().add(getDataManager()
                    .quizRegister(params, getDataManager().getUserInfo().getAccessToken())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<QuizResponseModel>() {
                        @Override
                        public void accept(QuizResponseModel response) throws Exception {
                            // A response after the view has detached is ignored entirely: no auth
                            // code is stored and both subscription flags keep their old values.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Only a response code of exactly 0 counts as success; any other code,
                            // 1 for example, goes to the error branch with the server message or
                            // the default error string.
                            if (response.getResponseCode() == 0) {
                                // The auth code is stored before openQuizHome, so the quiz calls
                                // made from the quiz home can already read it.
                                getDataManager().setQuizAuthCode(response.getProfile().getAuthKey());
                                DashboardActivity.isUserSubscribedQuiz = true;
                                LandingPageActivity.isUserSubscribedQuiz = true;
                                getMvpView().openQuizHome();
                            } else {
                                if (response.getMessage() != null) {
                                    getMvpView().onError(response.getMessage());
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
                            // Throwables other than ANError only clear the loading; no message is
                            // shown for them.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }
                    }));
        } catch (JSONException e) {
            // If building the JSON fails, no request is sent and only the loading indicator is
            // cleared.
            getMvpView().hideLoading();
            e.printStackTrace();
        }
    }
}
