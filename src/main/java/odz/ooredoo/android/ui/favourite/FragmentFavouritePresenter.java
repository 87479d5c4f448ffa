/*
 * Loads the user's favourite (friends-and-family) numbers and sends SIM-status updates through the
 * data manager. Each request runs on the io scheduler and delivers its result on the ui scheduler.
 * Before each request it re-reads the stored user info and shows the loader, and it adds the
 * subscription to the shared composite disposable. A response whose isSuccess is "1" goes to the
 * view's display or status callbacks. Any other response becomes an error dialog built from its
 * response status, and ANError failures go to handleApiError.
 */
package odz.ooredoo.android.ui.favourite;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.FavouriteResponse;
import odz.ooredoo.android.data.network.model.SimUpdateResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

public class FragmentFavouritePresenter<V extends FragmentFavouriteMvpView> extends BasePresenter<V> implements FragmentFavouriteMvpPresenter<V> {

    /**
     * Holds the user info read from the data manager, refreshed at the start of each request
     * rather than kept from construction.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentFavouritePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void getFriendList(String msisdn) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        // The request carries the logged-in user's msisdn, access token, B2B admin flag and tm
        // code plus the current language, with the msisdn argument passed as the number whose list
        // is wanted.
        getCompositeDisposable().add(getDataManager()
                .getFriendList(new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), msisdn, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(favouriteResponse -> {
                    // A false result from handleUnAuthorizedCase ends the callback here, before
                    // the loader is hidden or any view callback runs.
                    if (!handleUnAuthorizedCase(favouriteResponse.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    // The success flag is a string compared case-insensitively with "1". Any other
                    // value, including "0", takes the error-dialog branch with the false flag.
                    if (favouriteResponse.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().displayFavourite(favouriteResponse);
                    } else {
                        getMvpView().onDialogError(CommonUtils.getMessage(favouriteResponse.getResponseStatus()), false, "");
                    }

                    if (!isViewAttached())
                        return;

                }, throwable -> {
                    // The error path checks that the view is still attached before touching it. A
                    // throwable that is not an ANError only hides the loader and shows nothing
                    // else.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));

    }

    @Override
    public void updateNumber(JSONObject jsonObject) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateSimStatus(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(simUpdateResponse -> {
                    if (!handleUnAuthorizedCase(simUpdateResponse.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    // On success the status message is still shown through onDialogError, but with
                    // the true flag, followed by updateStatus. A failure uses the false flag and
                    // then updateStatusFailure.
                    if (simUpdateResponse.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().onDialogError(CommonUtils.getMessage(simUpdateResponse.getResponseStatus()), true, "");
                        getMvpView().updateStatus();
                    } else {
                        getMvpView().onDialogError(CommonUtils.getMessage(simUpdateResponse.getResponseStatus()), false, "");
                        getMvpView().updateStatusFailure();
                    }

                    if (!isViewAttached())
                        return;

                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));

    }

    /**
     * Reads the user info from the data manager on every call instead of caching it in this
     * presenter.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }

}
