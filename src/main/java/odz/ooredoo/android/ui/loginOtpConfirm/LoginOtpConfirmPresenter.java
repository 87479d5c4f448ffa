/*
 * Drives the OTP confirmation screen. confirmLogin sends the msisdn, IMEI, OTP and both encrypted
 * passwords to the registration confirmation call, and on success chains straight into
 * onServerLoginClick with the returned access token. That login call stores the returned user, the
 * Ramadan flag and the auto-login flag through the DataManager, then either shows a popup or opens
 * the main screen. sendPin calls register with the msisdn and IMEI and reports the server message
 * in a dialog either way. Every request runs on the io scheduler, delivers on the ui scheduler and
 * is added to the shared CompositeDisposable, and ANError failures go to handleApiError.
 */
package odz.ooredoo.android.ui.loginOtpConfirm;

import com.androidnetworking.error.ANError;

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
import odz.ooredoo.android.data.network.model.RegisterRequest;
import odz.ooredoo.android.data.network.model.RegisterResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.CryptLib;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class LoginOtpConfirmPresenter<V extends LoginOtpConfirmMvpView> extends BasePresenter<V>
        implements LoginOtpConfirmMvpPresenter<V> {


    /**
     * Replaced by a new instance on every getEncryptedPassword call, so no encryption state
     * carries over between calls.
     */
    private CryptLib cryptLib;
    /**
     * Written only in the login success path and never reset, so once a returning user logs in it
     * stays true for the presenter's lifetime.
     */
    boolean isPreviousUserLogin = false;

    /**
     * Only forwards the three dependencies to BasePresenter, which exposes them through
     * getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public LoginOtpConfirmPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Both password and rePassword are encrypted before sending; on success the plain password,
     * not the encrypted one, is handed to onServerLoginClick, which encrypts it again itself.
     */
    @Override
    public void confirmLogin(String msisdn, String imei, String pin, String otp, String password, String rePassword) {
        // The loading indicator is hidden by whichever consumer runs, and the success path shows
        // it again at once through onServerLoginClick.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .confirmRegister(new ConfirmationRequest.ServerConfirmationRequest(msisdn, imei, otp, getEncryptedPassword(password),
                        getEncryptedPassword(rePassword), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OoredooRegisterResponse>() {
                    @Override
                    public void accept(OoredooRegisterResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // The success flag is a string: "1" in any case continues to login, while
                        // any other value shows the status text mapped by CommonUtils.getMessage
                        // with a false flag and an empty tag.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            // isPinValid is always passed as true here, and the access token from
                            // the confirmation response goes into the login request.
                            onServerLoginClick(msisdn, password, imei, true, response.getAccessToken());
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false,"");
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the view is detached the consumer returns before hiding loading or
                        // handling the error.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // handle the login error here
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Hands every stored notification field to the view in one call; nothing is read from the
     * network and nothing is cleared here.
     */
    @Override
    public void checkPreferences() {
        getMvpView().checkNotificationFromPreferences(getDataManager().getTargetSectionId()
        ,getDataManager().getNotificationId()
        ,getDataManager().getCampaignId()
        ,getDataManager().getMessageType()
        ,getDataManager().getPayload()
        ,getDataManager().getBundleCode()
        ,getDataManager().getConfirmationMessageAr()
        ,getDataManager().getConfirmationMessageFr()
        ,getDataManager().getOfferID());
    }

    /**
     * Removes only the target section, notification and campaign ids; message type, payload,
     * bundle code, confirmation messages and offer id remain stored.
     */
    @Override
    public void clearNotificationData() {
        getDataManager().removeTargetSectionId();
        getDataManager().removeNotificationId();
        getDataManager().removeCampaignId();
    }

    /**
     * Encrypts the password, sends the login request with the access token, and on success
     * persists the user and decides between a popup and the main screen.
     */
    public void onServerLoginClick(String msisdn, String password, String imei, boolean isPinValid,String accessToken) {
        String encyptedPassword = getEncryptedPassword(password);
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doOredooServerLoginApiCall(new OoredooLoginRequest.OoredooServerLoginRequest(msisdn, "", imei, encyptedPassword,
                 Localization.getLanguage(),"YES|NO",accessToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OoredooLoginResponse>() {
                    @Override
                    public void accept(OoredooLoginResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // Any value other than "1" skips all storage and only shows the mapped
                        // status message.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            UserInfo user = CommonUtils.getUser();
                            // A stored user whose msisdn matches the response ignoring case marks
                            // a returning user; no stored user or a different msisdn makes the
                            // view clear its notifications instead.
                            if (user != null && (user.getMsisdn().equalsIgnoreCase(response.getUserInfo().getMsisdn()))) {
                                isPreviousUserLogin = true;
                            } else {
                                getMvpView().clearNotifications();
                            }
                            UserInfo userInfo = response.getUserInfo();
                            // Copies the eligibility flag from the response root onto its
                            // UserInfo, so the stored user carries it.
                            userInfo.setNoujoumEligible(response.isNoujoumEligible());
                            response.setUserInfo(userInfo);
                            // The data manager copy, the Ramadan flag and the auto-login flag are
                            // saved before the in-memory user is replaced by CommonUtils.setUser.
                            getDataManager().updateUserInfo(response.getUserInfo());
                            getDataManager().setIsRamdan(response.isRamdan());
                            // userLogin successfully store boolean key for auto login
                            getDataManager().setAutoLogin(true);

                            CommonUtils.setUser(response.getUserInfo());
                            // When a popup is requested, the Arabic message is used if
                            // Localization.isArabic is true and the French one otherwise, passed
                            // with true and the "newUser" tag; without a popup the main screen
                            // opens directly.
                            if (response.getUserInfo().getShowPopup()) {
                                if (Localization.isArabic()) {
                                    getMvpView().onDialogError(response.getUserInfo().getPopoupMessageAr(), true, "newUser");
                                } else {
                                    getMvpView().onDialogError(response.getUserInfo().getPopoupMessageFr(), true, "newUser");
                                }
                            } else {
                                getMvpView().openMainActivity();
                            }
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false,"");
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // handle the login error here
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Both outcomes show the mapped status message with an empty tag; they differ only in the
     * boolean flag, true when the success flag is "1".
     */
    public void sendPin(String msisdn, String imeiNumber, String localImeiValue) {

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .register(new RegisterRequest.ServerRegisterRequest(msisdn, imeiNumber, Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<RegisterResponse>() {
                    @Override
                    public void accept(RegisterResponse response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, "");
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }
                        if (!isViewAttached()) {
                            return;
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
     * Builds a new CryptLib, then encrypts with a fixed key string and an empty third argument;
     * every checked exception is printed and swallowed, so callers receive a value rather than an
     * exception.
     */
    private String getEncryptedPassword(String password) {
        // Remains the result when encrypt throws one of the caught exceptions.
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
