/*
 * Fetches voice-bundle offers and confirms voice purchases through DataManager, then reports the
 * results to the attached FragmentVoiceMvpView. Both public methods follow the same path: read the
 * current user, show loading, and build a request from the msisdn, access token, B2B-admin flag,
 * tm code and UI language. The request runs on the io scheduler, delivers on the ui scheduler, and
 * its subscription joins the base presenter's composite disposable. The consumers then choose
 * between showing data, showing a dialog, or handing off to the base class's unauthorized and
 * API-error handling.
 */
package odz.ooredoo.android.ui.appeles;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.ConfirmationResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.VoiceOpttionResponse;
import odz.ooredoo.android.data.network.model.VoicePurchaseRequest;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentVoicePresenter<V extends FragmentVoiceMvpView> extends BasePresenter<V> implements FragmentVoiceMvpPresenter<V>  {

    /**
     * Overwritten at the start of every request with the user DataManager holds at that moment.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentVoicePresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getBundles(String bundleId) {
        userInfo = getUserInfo();
        // This runs synchronously, so a view must be attached when getBundles is called.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getVoiceBundle(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(),userInfo.getAccessToken(), bundleId, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<VoiceOpttionResponse>() {
                    @Override
                    public void accept(VoiceOpttionResponse internetOpttionResponse) throws Exception {
                        // When the base class treats the status as unauthorized, this returns
                        // early, before hideLoading, and leaves that case to BasePresenter.
                        if (!handleUnAuthorizedCase(internetOpttionResponse.getResponseStatus()))
                            return;

                        getMvpView().hideLoading();
                        // Success is the string "1", compared case-insensitively; any other value
                        // shows the server status message with false and an empty tag.
                        if (internetOpttionResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayBundles(internetOpttionResponse.getBundleList());
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(internetOpttionResponse.getResponseStatus()), false, "");
                        }
                        if (!isViewAttached())
                            return;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that arrive after the view has detached are dropped, because
                        // hideLoading and the dialogs need a live view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError network failures reach handleApiError; any other throwable
                        // just hides the loading indicator and shows no message.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                })
        );
    }

    @Override
    public void confirmVoicePurchase(String tarrif_id, String payment_option) {
        // Same request flow as getBundles, except the request carries the tariff id and payment
        // option in place of a bundle id.
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .confirmVoicePurchase(new VoicePurchaseRequest.ServerVoicePurchaseRequest(userInfo.getMsisdn(),
                        userInfo.getAccessToken(),tarrif_id, payment_option, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationResponse>() {
                    @Override
                    public void accept(ConfirmationResponse confirmationResponse) throws Exception {
                        if (!handleUnAuthorizedCase(confirmationResponse.getResponseStatus()))
                            return;

                        getMvpView().hideLoading();
                        // On success the status message is shown with true and the "appeles" tag,
                        // and only then is setCountlyPurchase called; a failed purchase records
                        // nothing.
                        if (confirmationResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(CommonUtils.getMessage(confirmationResponse.getResponseStatus()), true, "appeles");
                            getMvpView().setCountlyPurchase();
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(confirmationResponse.getResponseStatus()), false, "");
                        }
                        if (!isViewAttached())
                            return;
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
                })
        );
    }

    /**
     * Reads the user from DataManager on every call rather than reusing the field.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }


}
