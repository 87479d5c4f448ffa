/*
 * Runs the two server calls of the internet bundle screen: fetching the bundle list and confirming
 * a purchase by bundle code. Each call reads the stored user info, shows loading and sends the
 * request on the io scheduler. It handles the reply on the ui scheduler and adds the subscription
 * to the shared CompositeDisposable. Replies pass through handleUnAuthorizedCase first; only when
 * it returns true is loading hidden and the success flag checked. ANError failures go to
 * handleApiError.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.VoicePurchaseRequest;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentForfaitInternetPresenter<V extends FragmentForfaitIternetMvpView>
        extends BasePresenter<V>
        implements FragmentForfaitInternetMvpPresenter<V> {
    /**
     * Refreshed from the DataManager at the start of each request, so it reflects the user stored
     * at that moment.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentForfaitInternetPresenter(DataManager dataManager,
                                            SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getInternetBundles(String deviceId) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getInternetBundle(new BillingDataRequest.ServerBillingDataRequest(
                userInfo.getMsisdn(),
                userInfo.getAccessToken(),
                deviceId,
                userInfo.getIsB2BAdmin(),
                userInfo.getTmCode(),
                Localization.getLanguage()
        ))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(internetResponse -> {
                    if (handleUnAuthorizedCase(internetResponse.getResponseStatus())) {
                        getMvpView().hideLoading();
                        // A success flag of "1", in any letter case, hands the bundle list to the
                        // view. Any other value shows an error dialog with the message mapped from
                        // the response status.
                        if (internetResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayBundles(internetResponse.getInternetBundles());
                        } else {
                            getMvpView().onDialogError(
                                    CommonUtils.getMessage(internetResponse.getResponseStatus()),
                                    false,
                                    ""
                            );
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, throwable -> {
                    // Errors are ignored once the view is detached. Otherwise loading is hidden
                    // for every error, but only an ANError is passed on for handling.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public void confirmVoicePurchase(String deviceId, String code) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().confirmInternetPurchase(
                new VoicePurchaseRequest.ServerVoicePurchaseRequest(
                        userInfo.getMsisdn(),
                        userInfo.getAccessToken(),
                        deviceId,
                        code,
                        userInfo.getIsB2BAdmin(),
                        userInfo.getTmCode(),
                        Localization.getLanguage()
                ))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(confirmationResponse -> {
                    // When handleUnAuthorizedCase returns false, neither the loading indicator nor
                    // any dialog is touched here.
                    if (handleUnAuthorizedCase(confirmationResponse.getResponseStatus())) {
                        getMvpView().hideLoading();
                        // On success the status message is shown with true and the "appeles" tag,
                        // then setCountlyPurchase records the purchase from the fragment's
                        // selected bundle. Failures show the message with false and an empty tag.
                        if (confirmationResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(
                                    CommonUtils.getMessage(confirmationResponse.getResponseStatus()),
                                    true,
                                    "appeles");
                            getMvpView().setCountlyPurchase();
                        } else {
                            getMvpView().onDialogError(
                                    CommonUtils.getMessage(confirmationResponse.getResponseStatus()),
                                    false,
                                    ""
                            );
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    /**
     * Reads the user saved in the DataManager; the only copy kept here is the userInfo field.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }
}
