/*
 * Fetches the online directory for a service type and pushes it into the attached view.
 * getOnLineDirectoryLists builds the request from the stored user's number, token, B2B flag and
 * tariff code, adds the service type and the current language, and runs it on the io scheduler.
 * Results arrive on the ui scheduler, and the subscription is collected in the shared
 * CompositeDisposable. The loading indicator is shown before the call and hidden once a response
 * passes the authorization check, or when an error arrives while a view is attached.
 */
package odz.ooredoo.android.ui.help;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.DirectoryListResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentNumberPresenter<V extends FragmentNumberMvpView>

        extends BasePresenter<V> implements FragmentNumberMvpPresenter<V> {
    private UserInfo userInfo;

    @Inject
    public FragmentNumberPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }


    @Override
    public void getOnLineDirectoryLists(String serviceType) {
        // Re-read on every call so the latest stored token is sent. The user info must already be
        // stored, because its fields are read directly.
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getOnLineDirectory(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), serviceType, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DirectoryListResponse>() {
                    @Override
                    public void accept(DirectoryListResponse response) throws Exception {

                        // A false result here ends handling before hideLoading, and before any
                        // list or error reaches the view.
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;

                        getMvpView().hideLoading();
                        // Success is the string flag "1", compared ignoring case. Any other value
                        // shows the message mapped from the response status in a dialog.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayServiceList(response.getOnlineDirectoryList());
                        } else
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");

                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path checks attachment first, so it never touches a detached
                        // view.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only ANError failures from the networking library get API error
                        // handling; any other throwable just hides the loader.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

}
