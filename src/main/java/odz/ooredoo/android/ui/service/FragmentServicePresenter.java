/*
 * Fetches the user's service list for one device and gives the view only the entries whose code is
 * on a fixed allow-list. getServiceList reads the stored user info and builds one request from it,
 * the device ID and the current language. The request runs on the IO scheduler, and the reply is
 * handled on the UI scheduler, so every view call happens on the UI thread. The subscription goes
 * into the CompositeDisposable held by the base presenter. showLoading is called on the view
 * before any attachment check, so a view is expected to be attached first.
 */
package odz.ooredoo.android.ui.service;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.ServiceListResponse;
import odz.ooredoo.android.data.network.model.ServiceRequest;
import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentServicePresenter<V extends FragmentServiceMvpView>  extends BasePresenter<V> implements  FragmentServiceMvpPresenter<V>{

    /**
     * Read again from the data manager on every request; it supplies the msisdn, access token, B2B
     * admin flag and tm code sent with the request.
     */
    private UserInfo userInfo;
    /**
     * Replaced with a new list on each call, so results never pile up across requests; this same
     * instance is what the view receives.
     */
    private List<ServicesList> servicesLists;
    // service codes that may be shown in the list
    private  ArrayList<String> acceptedServices = new ArrayList<String>(Arrays.asList("PRAYER_TIMES","SIM_SUSPENSION","TRANSFER_CREDIT","INTERNET_TRANSFER","FAMILY_AND_FRIENDS","STORMILI","ARRANGE_MEETING","HAYA_MUSIC","HAYA_IQRAA","LIKOUL_BY_OOREDOO","STARZ_PLAY"));
    @Inject
    public FragmentServicePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getServiceList(String deviceID) {
        userInfo = getUserInfo();
        servicesLists = new CopyOnWriteArrayList<>();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
              .getServiceList(new ServiceRequest.ServerServiceRequest(userInfo.getMsisdn(), userInfo.getAccessToken(),
                        deviceID, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceListResponse>() {
                    @Override
                    public void accept(ServiceListResponse response) throws Exception {
                        // Unless handleUnAuthorizedCase returns true for the response status,
                        // nothing else runs, including hiding the loader.
                        if (handleUnAuthorizedCase(response.getResponseStatus())) {
                            getMvpView().hideLoading();
                            // Success is the string "1", compared ignoring case; any other value
                            // shows the status message in an error dialog.
                            if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                for (ServicesList serviceList : response.getServicesList()){
                                    // Codes are upper-cased before the lookup. For example, if
                                    // "prayer_times" and "VOICE_OPTIONS" arrive, the first becomes
                                    // PRAYER_TIMES and is kept, the second is not on the
                                    // allow-list and is dropped, and the view gets one entry.
                                    if(acceptedServices.contains(serviceList.getServiceCode().toUpperCase())){
                                        servicesLists.add(serviceList);
                                    }
                                }
                                getMvpView().displayServices(servicesLists);

                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
                            }
                            if (!isViewAttached()) {
                                return;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This path checks attachment before touching the view. Only ANError
                        // failures go to handleApiError; any other throwable just hides the
                        // loader.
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
     * Returns the user stored in the data manager; getServiceList calls it again for every
     * request.
     */
    private UserInfo getUserInfo() {
        return getDataManager()
                .getUserInfo();
    }
}
