/*
 * Fetches store-locator data for the view. Each public method reads user info from the data
 * manager, shows loading, sends a request through the data manager on the io scheduler and handles
 * the reply on the ui scheduler. A reply first goes through the unauthorized check; then a success
 * flag of "1" passes the list to the view, and any other value shows an error dialog built from
 * the response status. Network failures hide loading, and an ANError goes to the base error
 * handler. Each subscription is added to the composite disposable returned by
 * getCompositeDisposable.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.StoreListRequest;
import odz.ooredoo.android.data.network.model.StoreListResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.WalyaListrResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class XFileFragmentStoreLocatorPresenter<V extends XFileFragmentStoreLocatorMvpView>
        extends BasePresenter<V> implements XFileFragmentStoreLocatorMvpPresenter<V> {

    /**
     * Overwritten at the start of each request; the request takes its msisdn, access token, B2B
     * admin flag and tm code.
     */
    private UserInfo userInfo;

    @Inject
    public XFileFragmentStoreLocatorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLocations(String customerId) {
        // Re-read on every call, so each request carries whatever user info the data manager holds
        // at that moment.
        userInfo = getUserInfo();
        getMvpView().showLoading();
        // The language comes from Localization at call time; the customer id is the only field the
        // caller supplies.
        getCompositeDisposable().add(getDataManager()
                .getLocations(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), customerId, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<WalyaListrResponse>() {
                    @Override
                    public void accept(WalyaListrResponse walyaListrResponse) throws Exception {
                        // If the unauthorized check returns false, the handler stops here, before
                        // hiding loading or showing anything.
                        if (!handleUnAuthorizedCase(walyaListrResponse.getResponseStatus()))
                            return;
                        getMvpView().hideLoading();
                        // Success is the string "1", compared ignoring case; any other value, such
                        // as "0", takes the error branch.
                        if (walyaListrResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayLocations(walyaListrResponse.getWilayaList());
                        } else {
                            // CommonUtils maps the response status to the message text; the false
                            // flag and the empty string go to the view as given.
                            getMvpView().onDialogError(CommonUtils.getMessage(walyaListrResponse.getResponseStatus()), false, "");
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure can arrive after the view detaches, so this check comes before
                        // any view call.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // Only an ANError gets further handling; any other throwable ends with
                        // loading hidden and no message shown.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as getLocations, but the request carries the region code, city code
     * and store type, and success calls displayStoreList.
     */
    @Override
    public void getSearchLocator(String wilayaCode, String cityCode, String storeType) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getSearchedLocations(new StoreListRequest.ServerStoreListRequestt(userInfo.getMsisdn(), userInfo.getAccessToken(), wilayaCode, cityCode, storeType, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StoreListResponse>() {
                    @Override
                    public void accept(StoreListResponse storeListResponse) throws Exception {
                        if (!handleUnAuthorizedCase(storeListResponse.getResponseStatus()))
                            return;
                        getMvpView().hideLoading();
                        // This uses the same "1" success rule as the locations reply.
                        if (storeListResponse.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayStoreList(storeListResponse.getStoreList());
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(storeListResponse.getResponseStatus()), false, "");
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
                            // The base presenter decides how the API error is reported to the
                            // view.
                            handleApiError(anError);
                        }
                    }
                }));
    }


    /**
     * Both requests read user info from the data manager through this one helper.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }
}
