/*
 * Runs three sponsoring network calls for the view: loading the sponsored list, adding a number
 * and updating a number. Each method shows the loading indicator and sends its JSON parameters
 * through the DataManager on the provider's io scheduler. The answer comes back on its ui
 * scheduler, and the subscription is added to the shared CompositeDisposable. A response first
 * passes handleUnAuthorizedCase. Then a success flag of "1" chooses between the view's success
 * callback and an error dialog. The two write operations report success only by calling
 * getSponsorFriends on the view and pass it no data.
 */
package odz.ooredoo.android.ui.sponsoring;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.SponsoringOperationResponse;
import odz.ooredoo.android.data.network.model.SponsoringResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

public class FragmentSponsoringPresenter<V extends FragmentSponsoringMvpView> extends BasePresenter<V>
        implements FragmentSponsoringMvpPresenter<V> {

    /**
     * Holds the DataManager's user info and is refreshed at the start of each request method.
     */
    private UserInfo userInfo;

    /**
     * Dagger injects this constructor; the three dependencies go straight to BasePresenter, which
     * exposes them through its getters.
     */
    @Inject
    public FragmentSponsoringPresenter(DataManager dataManager,
                                             SchedulerProvider schedulerProvider,
                                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getSponsorList(JSONObject params) {

        userInfo =  getUserInfo();

        // The indicator is shown before subscribing. The success and error callbacks hide it
        // again, except when handleUnAuthorizedCase returns false.
        getMvpView().showLoading();
        // Adding the subscription to the composite disposable ties its lifetime to the presenter's
        // other subscriptions, so clearing that container cancels a request that is still running.
        getCompositeDisposable().add(getDataManager()
                .getSponsorList(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SponsoringResponse>() {
                    @Override
                    public void accept(SponsoringResponse response) throws Exception {
                        // When handleUnAuthorizedCase returns false the callback stops here and
                        // leaves the loading indicator and the view untouched.
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) return;

                        getMvpView().hideLoading();

                        // The success flag is a string. "1" in any case counts as success; any
                        // other value shows an error dialog whose text CommonUtils.getMessage
                        // derives from the response status.
                        if(response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayNumbers(response);

                        }else{
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are dropped once the view is detached, because hiding the loader
                        // needs a view.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Only ANError failures reach handleApiError; any other throwable just
                        // hides the loading indicator.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);

                        }
                    }
                }));

    }


    @Override
    public void addNumber(JSONObject params) {

        userInfo =  getUserInfo();

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .addSponsorNumber(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SponsoringOperationResponse>() {
                    @Override
                    public void accept(SponsoringOperationResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) return;

                        getMvpView().hideLoading();

                        if(response.getIsSuccess().equalsIgnoreCase("1")) {
                            // On success the operation response itself is not passed to the view;
                            // only getSponsorFriends is called.
                            getMvpView().getSponsorFriends();
                        }else{
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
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
                            ANError error = (ANError) throwable;
                            handleApiError(error);

                        }
                    }
                }));

    }

    /**
     * Same flow as addNumber but through updateSponsorNumber; success and failure are handled the
     * same way.
     */
    @Override
    public void updateNumber(JSONObject params) {

        userInfo =  getUserInfo();

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateSponsorNumber(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SponsoringOperationResponse>() {
                    @Override
                    public void accept(SponsoringOperationResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) return;

                        getMvpView().hideLoading();

                        if(response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().getSponsorFriends();
                        }else{
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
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
                            ANError error = (ANError) throwable;
                            handleApiError(error);

                        }
                    }
                }));

    }

    /**
     * Reads the current user from the DataManager and is used only to refresh the userInfo field.
     */
    private UserInfo getUserInfo(){
        return  getDataManager().getUserInfo();
    }
}
