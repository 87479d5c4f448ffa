/*
 * Reads the signed-in user kept by CommonUtils.getUser and the quiz auth code kept by DataManager.
 * Network calls run on the io scheduler, reply on the ui scheduler and are kept in the shared
 * CompositeDisposable. Each reply handler stops if the view is gone, then asks
 * handleUnAuthorizedCase and stops when that returns false. getBundleList and confirmPayment both
 * build their JSON body with newBundleRequest; confirmPayment adds the bundle code before sending.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.LanguageRequest;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bundle requests send the same user and device fields as the active bundles screen.
 */
public class LandingPagePresenter<V extends LandingPageMvpView> extends BasePresenter<V>
        implements LandingPageMvpPresenter<V> {

    @Inject
    public LandingPagePresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The quiz session is the stored quiz auth code: the line is subscribed while one is kept.
     */
    @Override
    public void checkIsUserSubscribedInQuiz() {
        String authCode = getDataManager().getQuizAuthCode();
        // A null code and an empty code both count as not subscribed.
        getMvpView().setIsUserQuizSubscribed(authCode != null && authCode.length() > 0);
    }

    @Override
    public void forceLogout() {
        // Marks the user as signed out through BasePresenter before the view leaves for the
        // sign-in screen.
        setUserAsLoggedOut();
        getMvpView().forceLogout();
    }

    @Override
    public void changeLang(final String lang, boolean isUserSubscribedQuiz) {
        getMvpView().showLoading();
        // Sends the stored msisdn and access token with the device id taken from the application
        // context. lang is sent as given and not stored here; the view applies it in updateUi.
        getCompositeDisposable().add(getDataManager().changeLanguage(
                new LanguageRequest.ServerLanguageRequest(CommonUtils.getUser().getMsisdn(),
                        CommonUtils.getUser().getAccessToken(),
                        CommonUtils.getDeviceId(MvpApp.getAppContext()), lang))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Runs before hideLoading, so when it returns false this handler ends with the
                    // loader still showing.
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    // Only "1" triggers updateUi; any other flag shows the server's status text
                    // and leaves the language as it was.
                    if (response.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().updateUi();
                    } else {
                        getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void getBundleList(String deviceId) {
        // No loading indicator: the bundle check runs quietly and affects the screen only when a
        // matching bundle is found or an API error occurs.
        getCompositeDisposable().add(getDataManager().
                getBudleList(newBundleRequest(deviceId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;
                    // Offers only the first matching bundle, compared ignoring case. When nothing
                    // matches, the view gets no call.
                    for (XfilesInternetBundleList bundle : response.getXfilesActiviBundles().getXfilesInternetBundleList()) {
                        if (bundle.getBundleCode().equalsIgnoreCase("YTB_FREE")) {
                            getMvpView().showRammdanNewBundlesDialgo(bundle);
                            break;
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Errors stay silent unless they are ANError, which goes to handleApiError.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void confirmPayment(String deviceId, String code, String price, String successMessage) {
        // Starts from the shared user and device body and adds bundleCode, so the payment request
        // carries every field of the bundle list request plus the code.
        JSONObject params = newBundleRequest(deviceId);
        try {
            params.put("bundleCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().
                setBundlePayment(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;

                    getMvpView().hideLoading();
                    // "1" shows the success and records a Countly event worth the price, "0" the
                    // server's message.
                    if (response.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, "1");
                        // The Countly event key is the bundle code, its count is 1 and its sum is
                        // the parsed price. For a price of "500" the event sum is 500.0.
                        Countly.sharedInstance().recordEvent(code, 1, Double.parseDouble(price));
                    } else if (response.getIsSuccess().equalsIgnoreCase("0")) {
                        getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "0");
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    private JSONObject newBundleRequest(String deviceId) {
        // A fresh JSONObject is built on every call, so confirmPayment's bundleCode never appears
        // in a later getBundleList body.
        JSONObject params = new JSONObject();
        try {
            // Spaces are stripped from the stored msisdn; for "12 34" the body gets "1234".
            params.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            params.put("accessToken", CommonUtils.getUser().getAccessToken());
            params.put("deviceId", deviceId);
            params.put("channel", "MOBILE");
            params.put("appVersion", "46");
            // Reports the OS release; an Android 11 device sends "Android, OS Version 11".
            params.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // Every language other than Arabic is sent as "fr".
            params.put("locale", Localization.isArabic() ? "ar" : "fr");
            params.put("tmCode", CommonUtils.getUser().getTmCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
