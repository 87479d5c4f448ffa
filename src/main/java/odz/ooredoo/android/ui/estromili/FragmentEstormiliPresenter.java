/*
 * Sends the entered number and credit to the data layer and reports the result to the attached
 * view. The request combines the stored user's number, access token, B2B admin flag and tm code
 * with the device id, number, credit and current language. It runs on the io scheduler and
 * delivers results on the ui scheduler, and its subscription joins the presenter's composite
 * disposable. A success flag of "1" shows a success dialog and clears the form; any other value
 * shows an error dialog.
 */
package odz.ooredoo.android.ui.estromili;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.ConfirmationResponse;
import odz.ooredoo.android.data.network.model.EstormiliRequest;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentEstormiliPresenter<V extends FragmentEstormiliMvpView> extends BasePresenter<V>
        implements FragmentEstormiliMvpPresenter<V> {

    @Inject
    public FragmentEstormiliPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Read again from the data manager at the start of each request, so account changes are picked
     * up.
     */
    private UserInfo userInfo;

    @Override
    public void confirmPaymentService(String deviceid, String msisdn, String creditValue) {
        userInfo = getUserInfo();
        // The loading indicator is shown before subscribing and hidden in both result paths once
        // the view is attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .confirmPaying(new EstormiliRequest.ServerEstormiliDataRequest
                        (userInfo.getMsisdn(),
                                userInfo.getAccessToken(),
                                deviceid,
                               msisdn,
                                creditValue,
                                userInfo.getIsB2BAdmin(),
                                 userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationResponse>() {
                    @Override
                    public void accept(ConfirmationResponse response) throws Exception {
                        // handleUnAuthorizedCase decides first; processing goes on only when it
                        // returns true.
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;

                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        // The message text comes from the response status in both branches. Only
                        // the success branch passes true with the ESTORMILI tag and empties the
                        // fields.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, EstromlilFragment.ESTORMILI);
                            getMvpView().clearValues();
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures go to handleApiError; any other error just hides
                        // the loader.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                        }
                    }
                }));
    }

    private UserInfo getUserInfo(){
        return getDataManager().getUserInfo();
    }
}
