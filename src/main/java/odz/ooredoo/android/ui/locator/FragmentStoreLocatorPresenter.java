/*
 * Presenter that fetches locator data through the DataManager and pushes the results to the
 * attached view. Each public call reads the stored user info and shows a loading indicator. It
 * then builds a request from the user's msisdn, access token and the call's arguments, runs it on
 * the io scheduler and observes results on the ui scheduler. Subscriptions go into the
 * CompositeDisposable supplied at construction. Both calls route responses the same way: an
 * authorization check first, then the success flag chooses between a display callback and an error
 * dialog.
 */
package odz.ooredoo.android.ui.locator;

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

public class FragmentStoreLocatorPresenter<V extends FragmentStoreLocatorMvpView> extends BasePresenter<V>
        implements FragmentStoreLocatorMvpPresenter<V> {

    /**
     * Refreshed from the DataManager at the start of each request, so every request uses the user
     * info current at call time.
     */
    private UserInfo userInfo;
    @Inject
    public FragmentStoreLocatorPresenter(DataManager dataManager,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLocations(String tmCode) {
        userInfo = getUserInfo();

        getMvpView().showLoading();
        // The tmCode argument and the user's own tm code from userInfo are both passed to the
        // request constructor, so the argument does not overwrite the stored value.
        getCompositeDisposable().add(getDataManager().getLocations(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn()
                ,userInfo.getAccessToken()
                ,tmCode
                ,userInfo.getIsB2BAdmin()
                ,userInfo.getTmCode()
                ,Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<WalyaListrResponse>() {
                    @Override
                    public void accept(WalyaListrResponse walyaListrResponse) throws Exception {
                        // When handleUnAuthorizedCase returns false, the callback returns before
                        // hideLoading and before any view callback.
                        if (!handleUnAuthorizedCase(walyaListrResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Success only when the flag equals "1" ignoring case; any other value,
                        // such as "0", shows a dialog with the text CommonUtils.getMessage derives
                        // from the response status.
                        if (walyaListrResponse.getIsSuccess().equalsIgnoreCase("1"))
                            getMvpView().displayLocations(walyaListrResponse.getWilayaList());
                        else
                            getMvpView().onDialogError(CommonUtils.getMessage(walyaListrResponse.getResponseStatus()), false, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are dropped when no view is attached, since hiding the loading
                        // indicator and reporting both need the view.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only ANError failures reach handleApiError; any other throwable just
                        // hides the loading indicator and shows no message.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void getSearchLocator(String type, String searchText, String lang) {
        userInfo = getUserInfo();

        getMvpView().showLoading();
        // Same flow as getLocations, but the request also carries the search type, the search text
        // and the caller's lang alongside the Localization language, and results go to
        // displayStoreList.
        getCompositeDisposable().add(getDataManager().getSearchedLocations(new StoreListRequest.ServerStoreListRequestt(userInfo.getMsisdn()
                ,userInfo.getAccessToken()
                ,type
                ,searchText
                ,lang
                ,userInfo.getIsB2BAdmin()
                ,userInfo.getTmCode()
                ,Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StoreListResponse>() {
                    @Override
                    public void accept(StoreListResponse storeListResponse) throws Exception {
                        if (!handleUnAuthorizedCase(storeListResponse.getResponseStatus())) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (storeListResponse.getIsSuccess().equalsIgnoreCase("1"))
                            getMvpView().displayStoreList(storeListResponse.getStoreList());
                        else
                            getMvpView().onDialogError(CommonUtils.getMessage(storeListResponse.getResponseStatus()), false, "");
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
     * Reads the user info from the DataManager on every call rather than holding a copy in this
     * method.
     */
    private UserInfo getUserInfo(){
        return getDataManager().getUserInfo();
    }
}
