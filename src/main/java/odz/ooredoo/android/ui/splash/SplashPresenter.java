/*
 * Decides where the splash screen goes and checks the app version through DataManager.
 * checkAppVersion builds a JSON body, subscribes on the io scheduler and handles the reply on the
 * ui scheduler, adding the subscription to the shared composite disposable. When isSuccess is not
 * "0", decideNextActivity runs: a logged-in user goes to the main screen, and otherwise
 * notification data is saved and the terms screen opens. When isSuccess is "0", the reply's Arabic
 * or French message is shown in a dialog tagged FORCE_UPDATE or PROCEED, depending on the response
 * code.
 */
package odz.ooredoo.android.ui.splash;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void decideNextActivity() {
        // Does nothing once the view has detached.
        if (getMvpView() != null) {
            if (getDataManager().getIsLoggedIn()) {
                getMvpView().openMainActivity();
            } else {
                // The save comes first because openTermsAndConditionsActivity finishes the splash
                // right after starting the terms screen.
                getMvpView().saveNotificationData();
                getMvpView().openTermsAndConditionsActivity();
            }
        }
    }

    @Override
    public void saveNotifcationData(String targetSectionId, String notificationId, String campaignId,
                                    String bundleCode, String confirmationMessageAr, String confirmationMessageFr,
                                    String messageType, String payload, String offerId) {
        // Each setter is called even with null values, which is what happens on a launch without
        // notification extras.
        getDataManager().setTargetSectionId(targetSectionId);

        getDataManager().setNotificationId(notificationId);

        getDataManager().setCampaignId(campaignId);

        getDataManager().setBundleCode(bundleCode);

        getDataManager().setConfirmationMessageAr(confirmationMessageAr);

        getDataManager().setConfirmationMessageFr(confirmationMessageFr);

        getDataManager().setMessageType(messageType);

        getDataManager().setPayload(payload);

        getDataManager().setOfferID(offerId);
    }

    /**
     * Method for check Forceupdate from Api response
     *
     * @param id
     * @throws JSONException
     */
    @Override
    public void checkAppVersion(String id) throws JSONException {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("locale", Localization.getLanguage());
        jsonBody.put("channel", "MOBILE");
        jsonBody.put("deviceId", id);
        // The version is a fixed literal sent as a string, not read from the installed package.
        jsonBody.put("appVersion", String.valueOf("46"));
        jsonBody.put("platform", "Android");

        getCompositeDisposable().add(getDataManager().checkAppVersion(jsonBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(appVersionResponse -> {
                    // "0" means the check failed; any other isSuccess value routes onward.
                    if (appVersionResponse.getIsSuccess().equals("0")) {
                        String message;
                        //conditions for checking Status
                        if (Localization.isArabic()) {
                            message = appVersionResponse.getResponseStatus().getResponseMsgAr();
                        } else {
                            message = appVersionResponse.getResponseStatus().getResponseMsgFr();
                        }
                        // Only codes 303 and 202 show a dialog; any other code shows nothing and
                        // does not route, so the splash stays on screen.
                        if (appVersionResponse.getResponseStatus().getResponseCode().equals("303")) {
                            getMvpView().onDialogError(message, false, "FORCE_UPDATE");
                        }
                        if (appVersionResponse.getResponseStatus().getResponseCode().equals("202")) {
                            getMvpView().onDialogError(message, false, "PROCEED");
                        }
                    } else {
                        decideNextActivity();
                    }
                }, throwable -> {
                    // Errors that arrive after detach are dropped, and only an ANError is passed
                    // to handleApiError; other throwables are ignored.
                    if (!isViewAttached()) {
                        return;
                    }
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }


                }));
    }
}
