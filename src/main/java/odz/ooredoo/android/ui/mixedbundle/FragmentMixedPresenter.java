/*
 * Loads the mixed bundle list and confirms a bundle purchase for the stored user, and reports the
 * results to an attached view. Both public methods follow the same path. Each reads the user info,
 * shows loading, and builds a request from the user's msisdn, token, B2B flag, tm code and
 * language plus the given device id. The request runs on the io scheduler and its result is
 * delivered on the ui scheduler. Responses reach the view only through handleUnAuthorizedCase, and
 * only ANError failures go to handleApiError. Both methods call getMvpView() before subscribing,
 * and MixedFragment calls onAttach before getBundles.
 */
package odz.ooredoo.android.ui.mixedbundle;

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

public class FragmentMixedPresenter<V extends FragmentMixedMvpView> extends BasePresenter<V>
        implements FragmentMixedMvpPresenter<V> {

    /**
     * Read again from DataManager at the start of each public call, so each request uses the user
     * data current at that moment.
     */
    private UserInfo userInfo;
    /**
     * Tm code checked in getBundles; a user with this code gets the alternate title.
     */
    private final int IMPERATOR_TM_CODE = 627;

    @Inject
    public FragmentMixedPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getBundles(String deviceId) {
        userInfo = getUserInfo();

        // For example, a tmCode of 627 switches the title before loading starts, and any other
        // code leaves the title as laid out.
        if(userInfo.getTmCode() == IMPERATOR_TM_CODE)
            getMvpView().changTitleToImpertorTitle();

        getMvpView().showLoading();
        // The subscription is added to the shared CompositeDisposable so it can be disposed
        // together with the presenter's other work.
        getCompositeDisposable().add(getDataManager()
                .getMixedBundle(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(),
                        userInfo.getAccessToken(), deviceId, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<VoiceOpttionResponse>() {
                    @Override
                    public void accept(VoiceOpttionResponse response) throws Exception {
                        // The view is not touched unless handleUnAuthorizedCase returns true for
                        // the response status; otherwise the loader is not hidden here either.
                        if (handleUnAuthorizedCase(response.getResponseStatus())) {
                            getMvpView().hideLoading();
                            // Success is the string "1", compared ignoring case; any other value
                            // passes the status message to onDialogError with false and an empty
                            // tag.
                            if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                getMvpView().displayBundles(response.getBundleList());
                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                            }
                            if (!isViewAttached()) {
                                return;
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures make no view calls once the view has detached; a throwable that
                        // is not an ANError only hides the loader.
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
    public void confirmVoicePurchase(String deviceId, String bundleCode) {
        // Same request shape as getBundles plus the chosen bundle code; there is no tm code title
        // check here.
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .confirmVoicePurchase(new VoicePurchaseRequest.ServerVoicePurchaseRequest(userInfo.getMsisdn(),
                        userInfo.getAccessToken(), deviceId, bundleCode, userInfo.getIsB2BAdmin(), userInfo.getTmCode(),
                        Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationResponse>() {
                    @Override
                    public void accept(ConfirmationResponse response) throws Exception {
                        if (handleUnAuthorizedCase(response.getResponseStatus())) {
                            getMvpView().hideLoading();
                            if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                // On success the status message goes to onDialogError with true
                                // and the "appeles" tag, and then the view records the purchase;
                                // MixedFragment's setCountlyPurchase reads the bundle saved on the
                                // buy click.
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, "appeles");
                                getMvpView().setCountlyPurchase();
                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                            }
                            if (!isViewAttached()) {
                                return;
                            }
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
     * Single read point for the stored user; both public methods dereference the result right
     * away.
     */
    private UserInfo getUserInfo(){
        return getDataManager().getUserInfo();
    }
}
