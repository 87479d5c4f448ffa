/*
 * Runs the three network requests behind the internet-transfer screen and pushes their results to
 * the attached view. Each request shows loading, subscribes on the io scheduler, observes on the
 * ui scheduler and is added to the shared CompositeDisposable. A success callback first passes the
 * response status to handleUnAuthorizedCase and stops if it returns false. Otherwise it hides
 * loading and either delivers data or shows an error dialog. Error callbacks act only while a view
 * is attached; they hide loading and pass ANError failures to handleApiError.
 */
package odz.ooredoo.android.ui.internet;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.DashboardRequest;
import odz.ooredoo.android.data.network.model.DashboardResponse;
import odz.ooredoo.android.data.network.model.InternetBundleNumberResponse;
import odz.ooredoo.android.data.network.model.InternetTransferResponse;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

public class FragmentInternetPresenter<V extends FragmentInternetMvpView> extends BasePresenter<V>
        implements FragmentInternetMvpPresenter<V> {

    /**
     * Reloaded from the DataManager at the start of the dashboard and numbers requests, so each of
     * those requests uses the currently stored session. confirmTransferCredit does not read it.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentInternetPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getDashboardData(String requestCode) {

        userInfo = getUserInfo();

        getMvpView().showLoading();

        // The request carries the number, access token, request code and a language. The language
        // is "ar" when Localization reports Arabic and "fr" otherwise. It also carries the B2B
        // admin flag, the tm code and a constant true.
        getCompositeDisposable().add(getDataManager()
                .getDashboardData(new DashboardRequest.ServerDashboardRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), requestCode, Localization.isArabic() ? "ar" : "fr", userInfo.getIsB2BAdmin(), userInfo.getTmCode(), true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DashboardResponse>() {
                    @Override
                    public void accept(DashboardResponse dashboardResponse) throws Exception {

                        // When handleUnAuthorizedCase returns false, the callback returns before
                        // hideLoading, so this path leaves the loading state to that method.
                        if (!handleUnAuthorizedCase(dashboardResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // isSuccess is a string flag; only "1", compared ignoring case, counts as
                        // success.
                        if (dashboardResponse.getIsSuccess().equalsIgnoreCase("1")) {

                            List<TransferBundleList> transferBundleList = dashboardResponse.getNewDashboardDetails().getTransferBundleList();

                            // Entries are matched by code: CREDIT_TO_TRANSFER goes to setCredit
                            // and DATA_TO_TRANSFER goes to setInternet. Other codes are skipped. A
                            // repeated code calls its setter once per match, in list order.
                            for (int i = 0; i < transferBundleList.size(); i++) {

                                if (transferBundleList.get(i).getCode().equalsIgnoreCase("CREDIT_TO_TRANSFER")) {

                                    getMvpView().setCredit(transferBundleList.get(i));

                                } else if (transferBundleList.get(i).getCode().equalsIgnoreCase("DATA_TO_TRANSFER")) {

                                    getMvpView().setInternet(transferBundleList.get(i));

                                }
                            }

                        } else {

                            // A failed status becomes a message through CommonUtils.getMessage. It
                            // is shown with false and an empty tag, the same form used for every
                            // error dialog in this presenter.
                            getMvpView().onDialogError(CommonUtils.getMessage(dashboardResponse.getResponseStatus()), false, "");
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Unlike the success path, the error path checks that a view is still
                        // attached before touching it.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only ANError failures reach handleApiError; any other Throwable only
                        // hides the loading indicator.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));

    }

    @Override
    public void getInternetNumbers(String requestCode) {

        userInfo = getUserInfo();

        getMvpView().showLoading();

        // The language here comes from Localization.getLanguage, not the ar/fr choice used for the
        // dashboard request.
        getCompositeDisposable().add(getDataManager()
                .getInternetBundleNumbers(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), requestCode, userInfo.getIsB2BAdmin(),userInfo.getTmCode(),Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<InternetBundleNumberResponse>() {
                    @Override
                    public void accept(InternetBundleNumberResponse internetBundleNumberResponse) throws Exception {

                        if (!handleUnAuthorizedCase(internetBundleNumberResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (internetBundleNumberResponse.getIsSuccess().equalsIgnoreCase("1")) {

                            // The response's MSISDN list is passed to the view unchanged.
                            getMvpView().displayNumbers(internetBundleNumberResponse.getMsisdnList());
                        } else {

                            getMvpView().onDialogError(CommonUtils.getMessage(internetBundleNumberResponse.getResponseStatus()), false, "");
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

    @Override
    public void confirmTransferCredit(JSONObject jsonObject) {

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .confirmTransferInternet(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<InternetTransferResponse>() {
                    @Override
                    public void accept(InternetTransferResponse dataRecharge) throws Exception {

                        if (!handleUnAuthorizedCase(dataRecharge.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (dataRecharge.getIsSuccess().equalsIgnoreCase("1")) {

                            // Call success and transfer success are checked separately. For
                            // example, isSuccess "1" with getIsTransferred false still shows the
                            // server's message, but with false and an empty tag.
                            if (dataRecharge.getIsTransferred()) {

                                // For a completed transfer, the message is picked by language from
                                // the response status. It is shown with true and the
                                // Credit_Transfer tag, the only dialog here shown that way.
                                if (Localization.isArabic()) {
                                    getMvpView().onDialogError(dataRecharge.getResponseStatus().getResponseMsgAr(), true, "Credit_Transfer");
                                } else {
                                    getMvpView().onDialogError(dataRecharge.getResponseStatus().getResponseMsgFr(), true, "Credit_Transfer");
                                }

                            } else {
                                getMvpView().onDialogError(Localization.isArabic()
                                        ? dataRecharge.getResponseStatus().getResponseMsgAr()
                                        : dataRecharge.getResponseStatus().getResponseMsgFr(), false, "");
                            }

                        } else {

                            getMvpView().onDialogError(CommonUtils.getMessage(dataRecharge.getResponseStatus()), false, "");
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
     * Reads the stored session from the DataManager each time it is called.
     */
    private UserInfo getUserInfo() {

        return getDataManager().getUserInfo();
    }
}
