/*
 * Runs the login flow behind the login fragment. onServerLoginClick checks both fields, encrypts
 * the password and calls the login API on the io scheduler. Back on the UI thread, it stores the
 * returned user and either shows a popup or tells the view to move on. A matching cached MSISDN
 * sets isPreviousUserLogin, which lets checkPreferences hand stored notification values to the
 * view. clearNotificationData then removes them, so the view must call checkPreferences first.
 */
package odz.ooredoo.android.ui.ooredoo_login.fragment_login;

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

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.OoredooLoginRequest;
import odz.ooredoo.android.data.network.model.OoredooLoginResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.CryptLib;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentLoginPresenter<V extends FragmentLoginMvpView> extends BasePresenter<V> implements FragmentLoginMvpPresenter<V> {


    /**
     * Set true by a successful login whose MSISDN matches the user cached before it;
     * checkPreferences passes stored notification data to the view only when it is true.
     */
    boolean isPreviousUserLogin = false;

    private CryptLib cryptLib;

    @Inject
    public FragmentLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onServerLoginClick(String mobileNumber, String password, String deviceId, final boolean isChecked) {
        // Both checks show the same message and return before loading starts or any request is
        // made, so an empty password never reaches encryption.
        if (mobileNumber == null || mobileNumber.isEmpty()) {
            getMvpView().onDialogError(R.string.please_enter_all_data);
            return;
        }

        if (password == null || password.isEmpty()) {
            getMvpView().onDialogError(R.string.please_enter_all_data);
            return;
        }
        password = getEncryptedPassword(password);

        getMvpView().showLoading();

        // The request runs on the io scheduler and its results arrive on the UI thread, where view
        // calls are allowed. Adding the subscription to the composite lets it be disposed with the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .doOredooServerLoginApiCall(new OoredooLoginRequest.OoredooServerLoginRequest(
                        mobileNumber,
                        "", deviceId,
                        password, Localization.getLanguage(),
                        null, null))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OoredooLoginResponse>() {
                    @Override
                    public void accept(OoredooLoginResponse response) throws Exception {
                        // A false result ends the handler before the loading indicator is hidden
                        // or any user data is written.
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) return;
                        getMvpView().hideLoading();

                        // Success is the string "1", compared case-insensitively; any other value
                        // takes the error branch that shows the status-code message.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {

                            UserInfo userInfo1 = CommonUtils.getUser();
                            // Example: with a cached user 0661234567 and a response for the same
                            // number, existing notifications are kept and the user counts as
                            // returning. With no cached user or a different number, all shown
                            // notifications are cancelled instead.
                            if (userInfo1 != null && userInfo1.getMsisdn().equalsIgnoreCase(response.getUserInfo().getMsisdn())) {
                                isPreviousUserLogin = true;
                            } else {
                                getMvpView().clearNotifications();
                            }

                            UserInfo userInfo = response.getUserInfo();
                            // The eligibility flag comes on the response, not inside UserInfo, so
                            // it is copied in before the user object is saved.
                            userInfo.setNoujoumEligible(response.isNoujoumEligible());
                            response.setUserInfo( userInfo );

                            // The user is persisted through the data manager and cached in
                            // CommonUtils, so the next login compares against this account. The
                            // checkbox value becomes the auto-login setting.
                            getDataManager().updateUserInfo(response.getUserInfo());
                            getDataManager().setIsRamdan(response.isRamdan());
                            getDataManager().setAutoLogin(isChecked);
                            CommonUtils.setUser(response.getUserInfo());
                            // When the popup flag is set, the view shows a dialog in the current
                            // language tagged "newUser" instead of opening the main screen from
                            // here.
                            if (response.getUserInfo().getShowPopup()) {

                                if (Localization.isArabic()) {
                                    getMvpView().onDialogError(response.getUserInfo().getPopoupMessageAr(), true, "newUser");
                                } else {
                                    getMvpView().onDialogError(response.getUserInfo().getPopoupMessageFr(), true, "newUser");
                                }
                            } else {
                                getMvpView().openMainActivity(response.getUserInfo());
                            }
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
                        // The view may be gone when the request fails, so nothing is touched then.
                        // Only ANError failures get API error handling; any other throwable just
                        // hides the loading indicator.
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

    @Override
    public void onMobileTextChanger(String mobileNumber) {

        // The caller strips spaces first, so exactly ten characters counts as valid. "0661234567"
        // shows the mark; nine digits or null hides it.
        if (mobileNumber == null || mobileNumber.length() != 10) {
            getMvpView().onInValidMobile();
        } else {
            getMvpView().onValidMobile();
        }
    }

    @Override
    public void checkPreferences() {
        // Reads every stored notification value and pushes it to the view synchronously; for a new
        // user the view's fields are left untouched.
        if (isPreviousUserLogin)
            getMvpView().checkNotificationFromPreferences(getDataManager().getTargetSectionId(),
                    getDataManager().getNotificationId(),
                    getDataManager().getCampaignId(),
                    getDataManager().getMessageType(),
                    getDataManager().getBundleCode(),
                    getDataManager().getPayload(),
                    getDataManager().getConfirmationMessageAr(),
                    getDataManager().getConfirmationMessageFr(),
                    getDataManager().getOfferID());
    }

    @Override
    public void clearNotificationData() {
        // Removes the stored values listed here, so a later login does not pick them up again.
        getDataManager().removeTargetSectionId();
        getDataManager().removeNotificationId();
        getDataManager().removeCampaignId();
        getDataManager().removeMessageType();
        getDataManager().removeBundleCode();
        getDataManager().removeConfirmationMessageAr();
        getDataManager().removeConfirmationMessageFr();
        getDataManager().removePayload();
    }


    private String getEncryptedPassword(String password) {
        String encryptedPassword = password;
        try {
            cryptLib = new CryptLib();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            encryptedPassword = cryptLib.encrypt(password, "YOUR_PASSWORD_ENCRYPTION_KEY", "");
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
