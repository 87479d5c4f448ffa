/*
 * Loads the quiz profile for the stored MSISDN and quiz auth code, then fills the view. The
 * request runs on the io scheduler and results come back on the ui scheduler. The subscription
 * goes into the shared CompositeDisposable. A response code of 0 fills every field and the
 * initials. Any other code shows the server message, or a default error when none is given. A
 * thrown error hides loading and passes ANError instances to handleApiError.
 */
package odz.ooredoo.android.ui.quiz_profile;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.quiz_models.ProfileResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class QuizProfilePresenter<V extends QuizProfileMvpView> extends BasePresenter<V>
        implements QuizProfileMvpPresenter<V> {
    @Inject
    public QuizProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getProfileData() {
        // The loading indicator is hidden on every path below: success, a non-zero code, and an
        // error while the view is attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().retriveQuizProfile(getDataManager().getUserInfo().getMsisdn(),
                getDataManager().getQuizAuthCode())
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ProfileResponse>() {
                    @Override
                    public void accept(ProfileResponse profileResponse) throws Exception {

                        // Only code 0 counts as success; every other code goes to the error
                        // message branch.
                        if (profileResponse.getResponseCode() == 0) {

                            Date date = new Date(profileResponse.getProfile().getRegistrationDate());
                            SimpleDateFormat simpleDateFormat;
                            // The pattern depends on the UI language, while Locale.ENGLISH keeps
                            // ASCII digits in both. For example, the fifth of March 2021 becomes
                            // "2021/03/05" in Arabic and "05/03/2021" otherwise.
                            if (Localization.isArabic()) {
                                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                            } else {
                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                            }
                            String theDate = simpleDateFormat.format(date);
                            getMvpView().hideLoading();
                            // Names and number come from the locally stored user info, not from
                            // the profile response. Only points and date come from the server.
                            getMvpView().setUserFirstName(getDataManager().getUserInfo().getFirstName());
                            getMvpView().setUserLastName(getDataManager().getUserInfo().getLastName());
                            getMvpView().setMssidn(getDataManager().getUserInfo().getMsisdn());
                            // toString is called on the point values, so they are objects, not
                            // primitives.
                            getMvpView().setWeeklyPoints(profileResponse.getProfile().getWeeklyPoints().toString());
                            getMvpView().setTotalPoints(profileResponse.getProfile().getTotalPoints().toString());
                            getMvpView().setSubscribtionDate(theDate);
                            // Initials from the first characters of both names, e.g. "Ali" and
                            // "Ben" give "AB"; they are not set when either name is empty.
                            if (!getDataManager().getUserInfo().getFirstName().isEmpty() && !getDataManager().getUserInfo().getLastName().isEmpty()) {
                                String userPrefix = String.valueOf(getDataManager().getUserInfo().getFirstName().charAt(0))
                                        + String.valueOf(getDataManager().getUserInfo().getLastName().charAt(0));
                                getMvpView().setUserPrefix(userPrefix);
                            }

                        } else {
                            getMvpView().hideLoading();
                            // A null server message falls back to the api_default_error string
                            // resource.
                            if (profileResponse.getMessage() != null) {
                                getMvpView().onError(profileResponse.getMessage());
                            } else getMvpView().onError(R.string.api_default_error);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The error path returns early when the view has detached, so hideLoading
                        // and handleApiError run only on an attached view.
                        if (!isViewAttached()) {
                            return;
                        }


                        getMvpView().hideLoading();
                        // Errors other than ANError are printed but produce no message on screen.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
