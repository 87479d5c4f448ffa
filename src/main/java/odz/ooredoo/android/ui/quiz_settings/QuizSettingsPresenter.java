/*
 * Sends the quiz logout request for the settings screen. The msisdn and the stored quiz auth code
 * go to the DataManager on the io scheduler, and the ProfileResponse is handled on the ui
 * scheduler. Response code 0 counts as success: the view opens the confirmation dialog, the auth
 * code is cleared, and the static subscription flags on both activities are set to false. Other
 * codes and thrown errors are reported through the view.
 */
package odz.ooredoo.android.ui.quiz_settings;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.quiz_models.ProfileResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class QuizSettingsPresenter<V extends QuizSettingsMvpView> extends BasePresenter<V> implements QuizSettingMvpPresenter<V> {

    @Inject
    public QuizSettingsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void logout() {
        // Loading is shown before the request. The success consumer always hides it, and the error
        // consumer hides it only while the view is still attached.
        getMvpView().showLoading();
        // The subscription is added to the presenter's CompositeDisposable together with its other
        // subscriptions.
        getCompositeDisposable().add(getDataManager()
                .quizLogout(getDataManager().getUserInfo().getMsisdn(), getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ProfileResponse>() {
                    @Override
                    public void accept(ProfileResponse response) throws Exception {

                        // Code 0 is success. The confirmation dialog opens before the auth code is
                        // cleared and both static flags are reset.
                        if (response.getResponseCode() == 0) {
                            getMvpView().hideLoading();
                            getMvpView().openConfirmDialoge();
                            getDataManager().clearQuizAuthCode();
                            DashboardActivity.isUserSubscribedQuiz = false;
                            LandingPageActivity.isUserSubscribedQuiz = false;


                        } else {
                            // Any non-zero code is a failure: the server message is shown when
                            // present, otherwise the api_default_error string is shown.
                            getMvpView().hideLoading();
                            if (response.getMessage() != null)
                                getMvpView().onError(response.getMessage());
                            else
                                getMvpView().onError(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors that arrive after the view has detached are ignored. Only ANError
                        // goes to handleApiError; other throwables just end the loading state.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (e instanceof ANError) {
                            ANError anError = (ANError) e;
                            handleApiError(anError);
                        }
                    }
                }));

    }
}
