/*
 * Sends every request through DataManager on the io scheduler and handles the reply on the ui
 * scheduler, keeping each subscription in the shared CompositeDisposable. Both confirmations go
 * through confirm. When confirm gets a success flag of "1", it chains into onServerLogin, passing
 * on the access token from that reply. The plain password is carried along that chain, and
 * getEncryptedPassword encrypts it separately for each request that needs it. Every reply handler
 * and error handler first checks that the view is still attached, and every failure ends in
 * onRequestError.
 */
package odz.ooredoo.android.ui.registerconfirm;

import com.androidnetworking.error.ANError;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.ConfirmationRequest;
import odz.ooredoo.android.data.network.model.OoredooLoginRequest;
import odz.ooredoo.android.data.network.model.OoredooLoginResponse;
import odz.ooredoo.android.data.network.model.OoredooRegisterResponse;
import odz.ooredoo.android.data.network.model.PasswordResponse;
import odz.ooredoo.android.data.network.model.RegisterRequest;
import odz.ooredoo.android.data.network.model.RegisterResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.CryptLib;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Confirms a registration or a password reset with the SMS code and the new password, then signs
 * in with the access token it gives; also sends the code again. The twin of
 * LoginOtpConfirmPresenter.
 */
public class ConfirmationPresenter<V extends ConfirmationMvpView> extends BasePresenter<V>
        implements ConfirmationMvpPresenter<V> {

    /**
     * Reassigned on every getEncryptedPassword call and read only there.
     */
    private CryptLib cryptLib;

    @Inject
    public ConfirmationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void confirmRegister(String mobile, String deviceId, String channel, String pin, String password, String confirmPassword) {
        // Each password field is encrypted by its own getEncryptedPassword call. The plain
        // password, not the encrypted one, is handed to confirm, because onServerLogin encrypts it
        // again for the sign-in.
        confirm(getDataManager().confirmRegister(new ConfirmationRequest.ServerConfirmationRequest(mobile, deviceId, pin,
                getEncryptedPassword(password), getEncryptedPassword(confirmPassword), Localization.getLanguage())),
                mobile, deviceId, password);
    }

    @Override
    public void confirmPassword(String mobile, String deviceId, String channel, String pin, String password, String confirmPassword) {
        // Same as confirmRegister except that the request goes to DataManager.confirmPassword, so
        // a completed password reset also ends signed in.
        confirm(getDataManager().confirmPassword(new ConfirmationRequest.ServerConfirmationRequest(mobile, deviceId, pin,
                getEncryptedPassword(password), getEncryptedPassword(confirmPassword), Localization.getLanguage())),
                mobile, deviceId, password);
    }

    /**
     * Shared tail of both confirmations. mobile, deviceId and password are final so the reply
     * handler can capture them for the sign-in that follows a success.
     */
    private void confirm(Observable<OoredooRegisterResponse> request, final String mobile, final String deviceId, final String password) {
        // Shown before subscribing; the success and failure branches hide it again, and errors
        // hide it in onRequestError.
        getMvpView().showLoading();
        getCompositeDisposable().add(request
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OoredooRegisterResponse>() {
                    @Override
                    public void accept(OoredooRegisterResponse response) throws Exception {
                        // A reply that arrives after the view detached is dropped without touching
                        // the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Success is the string flag "1", compared ignoring case. Any other value
                        // shows the server's status text, through CommonUtils.getMessage, in a
                        // failure dialog with an empty token.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            // The confirmation's status message is passed on and shown only when
                            // the login reply asks for no pop-up of its own.
                            onServerLogin(mobile, password, deviceId, response.getAccessToken(),
                                    CommonUtils.getMessage(response.getResponseStatus()));
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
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
     * Signs in as LoginOtpConfirmPresenter.onServerLoginClick does. The dialog's "newUser" token
     * makes closing it open the home screen (RegisterationConfirmationActivity.openMainActivity).
     */
    private void onServerLogin(String mobile, String password, String deviceId, String accessToken, final String confirmMessage) {
        getMvpView().showLoading();
        // Signs in with the access token returned by the confirmation together with the newly
        // chosen password, which is encrypted again here. One successful confirmation therefore
        // calls getEncryptedPassword three times: twice for the two fields and once here.
        getCompositeDisposable().add(getDataManager()
                .doOredooServerLoginApiCall(new OoredooLoginRequest.OoredooServerLoginRequest(mobile, "", deviceId,
                        getEncryptedPassword(password), Localization.getLanguage(), "YES|NO", accessToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OoredooLoginResponse>() {
                    @Override
                    public void accept(OoredooLoginResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            // The eligibility flag comes at the top level of the reply, so it is
                            // copied into UserInfo before the user is stored. That way
                            // updateUserInfo and CommonUtils.setUser both see it.
                            UserInfo userInfo = response.getUserInfo();
                            userInfo.setNoujoumEligible(response.isNoujoumEligible());
                            response.setUserInfo(userInfo);
                            // Stores the user info, the isRamdan flag and auto-login.
                            // CommonUtils.setUser then keeps the user in memory, where
                            // LandingPagePresenter later reads the msisdn, access token and tmCode
                            // through CommonUtils.getUser.
                            getDataManager().updateUserInfo(response.getUserInfo());
                            getDataManager().setIsRamdan(response.isRamdan());
                            getDataManager().setAutoLogin(true);
                            CommonUtils.setUser(response.getUserInfo());
                            // When the reply asks for a pop-up, its text is picked by UI language,
                            // Arabic or otherwise French, and replaces the confirmation message.
                            // Either way the dialog is a success dialog.
                            if (response.getUserInfo().getShowPopup()) {
                                if (Localization.isArabic()) {
                                    getMvpView().onDialogError(response.getUserInfo().getPopoupMessageAr(), true, "newUser");
                                } else {
                                    getMvpView().onDialogError(response.getUserInfo().getPopoupMessageFr(), true, "newUser");
                                }
                            } else {
                                getMvpView().onDialogError(confirmMessage, true, "newUser");
                            }
                        } else {
                            // A failed sign-in after a successful confirmation shows only the
                            // server's status text; nothing here undoes the confirmation.
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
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
    public void register(String mobile, String deviceId, String channel) {
        // Asks the server again for the registration code for mobile. The reply's "1" flag decides
        // whether the dialog is a success dialog, and the token stays empty, unlike the "newUser"
        // token of a completed sign-in.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .register(new RegisterRequest.ServerRegisterRequest(mobile, deviceId, Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<RegisterResponse>() {
                    @Override
                    public void accept(RegisterResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),
                                response.getIsSuccess().equalsIgnoreCase("1"), "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRequestError(throwable);
                    }
                }));
    }

    @Override
    public void changePassword(String mobile, String deviceId, String channel) {
        // Same shape as register, with the same request type, but sent through
        // DataManager.changePassword for the reset flow.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .changePassword(new RegisterRequest.ServerRegisterRequest(mobile, deviceId, Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PasswordResponse>() {
                    @Override
                    public void accept(PasswordResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),
                                response.getIsSuccess().equalsIgnoreCase("1"), "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRequestError(throwable);
                    }
                }));
    }

    /**
     * Common error tail for all four flows. It hides the loader while the view is attached, and
     * only an ANError is passed to handleApiError; any other throwable just hides the loader.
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

    /**
     * Builds a fresh CryptLib and encrypts password with the fixed key string passed below; it is
     * called once per password field sent.
     */
    private String getEncryptedPassword(String password) {
        String encryptedPassword = null;
        try {
            cryptLib = new CryptLib();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            encryptedPassword = cryptLib.encrypt(password, "YOUR_SECRET_KEY", "");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return encryptedPassword;
    }
}
