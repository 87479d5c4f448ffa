/*
 * Both requests send the same ServerRegisterRequest, built from the number, the device id and the
 * current language, and differ only in the DataManager endpoint. Each runs on the io scheduler,
 * comes back on the ui scheduler and is tracked in the CompositeDisposable. CommonUtils.getMessage
 * turns the server's status into display text, and the string flags choose the token passed to
 * openRegisterDialog. Both share onRequestError for failures.
 */
package odz.ooredoo.android.ui.register;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.PasswordResponse;
import odz.ooredoo.android.data.network.model.RegisterRequest;
import odz.ooredoo.android.data.network.model.RegisterResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Asks the server for the SMS code of a registration or of a password reset.
 */
public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V> implements RegisterMvpPresenter<V> {

    @Inject
    public RegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void register(String msisdn, String deviceId) {
        // An empty number, such as a blank field that became "" after the spaces were stripped, is
        // rejected locally with a dialog and no request.
        if (msisdn == null || msisdn.isEmpty()) {
            getMvpView().onDialogError(R.string.please_enter_all_data);
            return;
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .register(new RegisterRequest.ServerRegisterRequest(msisdn, deviceId, Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<RegisterResponse>() {
                    @Override
                    public void accept(RegisterResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        String message = CommonUtils.getMessage(response.getResponseStatus());
                        // isSuccess is checked first, so a response with both isSuccess and
                        // isRegistered set to "1" gets the confirm token.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().openRegisterDialog(message, true, "confirm");
                        } else if ("1".equalsIgnoreCase(response.getIsRegistered())) {
                            getMvpView().openRegisterDialog(message, false, "alreadyRegistered");
                        } else {
                            // The empty token marks a plain failure that is neither a confirmation
                            // nor an existing account.
                            getMvpView().openRegisterDialog(message, false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRequestError(throwable);
                    }
                }));
    }

    @Override
    public void changePassword(String msisdn, String deviceId) {
        if (msisdn == null || msisdn.isEmpty()) {
            getMvpView().onDialogError(R.string.please_enter_all_data);
            return;
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .changePassword(new RegisterRequest.ServerRegisterRequest(msisdn, deviceId, Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PasswordResponse>() {
                    @Override
                    public void accept(PasswordResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        String message = CommonUtils.getMessage(response.getResponseStatus());
                        // A password reset has no already-registered case, so any isSuccess other
                        // than "1" gets the empty token.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().openRegisterDialog(message, true, "confirm");
                        } else {
                            getMvpView().openRegisterDialog(message, false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRequestError(throwable);
                    }
                }));
    }

    /**
     * Shared by both requests. The detached check comes first, so a closed screen is left alone.
     * Only ANError values reach handleApiError; other failures only clear the loading.
     */
    private void onRequestError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }
    }
}
