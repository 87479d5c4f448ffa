/*
 * Drives the credit transfer screen. getDashboardData reads the transfer entries and hands the
 * credit entry to setCredit and the data entry to setInternet; the view then asks for
 * getInternetNumbers and getSmartBundles. confirmTransferCredit sends a body the view has built.
 * Every callback first runs the base session check, then hides loading and shows either the data
 * or the server's message, while network failures go to handleApiError.
 */
package odz.ooredoo.android.ui.credit;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.ConfirmationTransferResponse;
import odz.ooredoo.android.data.network.model.DashboardRequest;
import odz.ooredoo.android.data.network.model.DashboardResponse;
import odz.ooredoo.android.data.network.model.InternetNumberResponse;
import odz.ooredoo.android.data.network.model.SmartBundleResponse;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

/**
 * Loads the transferable balances, the fleet numbers and the smart bundles of the credit transfer
 * screen, and sends the transfer. Each request shows loading, runs on the io scheduler and
 * delivers on the ui scheduler.
 */
public class FragmentCreditPresenter<V extends FragmentCreditMvpView> extends BasePresenter<V>
        implements FragmentCreditMvpPresenter<V> {

    /**
     * Refreshed from the DataManager at the start of every request, so each request uses the line
     * stored at that moment.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentCreditPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getDashboardData(String deviceId) {

        // Read before loading is shown, because the request body below needs the line's msisdn and
        // token.
        userInfo = getUserInfo();

        getMvpView().showLoading();

        // The language is sent as "ar" when the app is in Arabic and "fr" otherwise, while the
        // other requests use Localization.getLanguage().
        getCompositeDisposable().add(getDataManager()
                .getDashboardData(new DashboardRequest.ServerDashboardRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), deviceId, Localization.isArabic() ? "ar" : "fr", userInfo.getIsB2BAdmin(), userInfo.getTmCode(), true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DashboardResponse>() {
                    @Override
                    public void accept(DashboardResponse dashboardResponse) throws Exception {

                        // On "401" the base class has already hidden loading, signed out and
                        // navigated away, so the dashboard is not read.
                        if (!handleUnAuthorizedCase(dashboardResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // "1", compared without case, means success; anything else shows the
                        // server's message.
                        if (dashboardResponse.getIsSuccess().equalsIgnoreCase("1")) {

                            // Only the transfer list of the dashboard is used here.
                            List<TransferBundleList> transferBundleList = dashboardResponse.getNewDashboardDetails().getTransferBundleList();

                            // The view chains the next requests: setCredit loads the numbers and
                            // setInternet loads the smart bundles.
                            for (int i = 0; i < transferBundleList.size(); i++) {

                                // Codes are matched without case. An entry with another code is
                                // skipped, and a repeated code calls the setter again in list
                                // order.
                                if (transferBundleList.get(i).getCode().equalsIgnoreCase("CREDIT_TO_TRANSFER")) {

                                    getMvpView().setCredit(transferBundleList.get(i));

                                } else if (transferBundleList.get(i).getCode().equalsIgnoreCase("DATA_TO_TRANSFER")) {

                                    getMvpView().setInternet(transferBundleList.get(i));

                                }
                            }

                        } else {

                            getMvpView().onDialogError(CommonUtils.getMessage(dashboardResponse.getResponseStatus()), false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Once the view has detached, a failure is dropped.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only the library's network errors reach handleApiError; any other
                        // throwable only clears the loading.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void getInternetNumbers(String deviceId) {

        // The same line data feeds both this request and getSmartBundles.
        userInfo = getUserInfo();

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getInternetNumbers(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), deviceId, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<InternetNumberResponse>() {
                    @Override
                    public void accept(InternetNumberResponse internetNumberResponse) throws Exception {

                        // An expired session stops here before any list is shown.
                        if (!handleUnAuthorizedCase(internetNumberResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // On success the server's number list goes straight to the view.
                        if (internetNumberResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayNumbers(internetNumberResponse.getMsisdnList());
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(internetNumberResponse.getResponseStatus()), false, "");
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

    @Override
    public void getSmartBundles(String deviceId) {

        // Refreshed here too, so a change to the stored user between requests is picked up.
        userInfo = getUserInfo();

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getSmartBundle(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), deviceId, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SmartBundleResponse>() {
                    @Override
                    public void accept(SmartBundleResponse smartBundleResponse) throws Exception {

                        if (!handleUnAuthorizedCase(smartBundleResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // On success the bundle list is passed to the view as the server sent it.
                        if (smartBundleResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayBundleData(smartBundleResponse.getSmartBundleList());
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(smartBundleResponse.getResponseStatus()), false, "");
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

    @Override
    public void confirmTransferCredit(JSONObject object) {

        // The body comes from the caller as is; no user fields are added here.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .confirmTransferCredit(object)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationTransferResponse>() {
                    @Override
                    public void accept(ConfirmationTransferResponse confirmationTransferResponse) throws Exception {

                        // An expired session stops before any result dialog is shown.
                        if (!handleUnAuthorizedCase(confirmationTransferResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Success shows the result dialog with the "Credit_Transfer" tag; failure
                        // shows the message with no tag.
                        if (confirmationTransferResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(CommonUtils.getMessage(confirmationTransferResponse.getResponseStatus()), true, CreditTransferFragment.CREDIT_TRANSFER);
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(confirmationTransferResponse.getResponseStatus()), false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A failure that arrives after the view has gone is ignored.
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
     * Reads the user from the DataManager on every call; nothing is cached here except in the
     * userInfo field.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }
}
