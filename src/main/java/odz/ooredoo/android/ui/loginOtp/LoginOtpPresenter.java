/*
 * sendPin checks the number, shows loading and sends a register request with the number, the
 * device id and the current language. The request runs on the io scheduler, and the reply is
 * handled on the ui scheduler. The subscription joins the shared CompositeDisposable. Both
 * callbacks return early if the view has been detached in the meantime.
 */
package odz.ooredoo.android.ui.loginOtp;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.RegisterRequest;
import odz.ooredoo.android.data.network.model.RegisterResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Asks the server to send an SMS code to the number; on success the view goes on to the code
 * screen.
 */
public class LoginOtpPresenter<V extends LoginOtpMvpView> extends BasePresenter<V> implements LoginOtpMvpPresenter<V> {

    @Inject
    public LoginOtpPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void sendPin(final String msisdn, String deviceId) {
        // Only null or empty input is rejected; no length or format check is done.
        if (msisdn == null || msisdn.isEmpty()) {
            getMvpView().onDialogError(R.string.please_enter_all_data);
            return;
        }

        getMvpView().showLoading();
        // Adding the subscription to the container lets disposing the container end this request
        // together with the others.
        getCompositeDisposable().add(getDataManager()
                .register(new RegisterRequest.ServerRegisterRequest(msisdn, deviceId, Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<RegisterResponse>() {
                    @Override
                    public void accept(RegisterResponse response) throws Exception {
                        // The reply can arrive after onDetach. In that case nothing on the view is
                        // touched, not even hideLoading.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Success is the string "1" in any letter case. Any other value, for
                        // example "0", shows the message that CommonUtils maps from the response
                        // status.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().openLoginOtpConfirmActivity(msisdn);
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only an ANError gets passed to handleApiError. Any other throwable just
                        // hides the loading indicator and shows nothing.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
