/*
 * Runs the favourites screen through two requests, both sent via DataManager: getFriendList builds
 * its request from the logged-in user and the device, and updateNumber sends a JSON object the
 * caller has already built. Both requests follow the same path: showLoading, run the call on the
 * io scheduler, deliver the result on the ui scheduler, and keep the subscription in the shared
 * CompositeDisposable. When a response arrives, handleUnAuthorizedCase checks its status first;
 * after that the handler hides loading and branches on whether isSuccess is "1". When an error
 * arrives, the handler returns if the view is detached, then hides loading and passes any ANError
 * to handleApiError.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.SimUpdateResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.XFileFavouriteResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileFragmentFavouritePresenter<V extends XFileFragmentFavouriteMvpView> extends BasePresenter<V>
        implements XFileFragmentFavouriteMvpPresenter<V> {
    private UserInfo userInfo;

    @Inject
    public XFileFragmentFavouritePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The request holds these fields: msisdn with every space removed, so "12 34 56" is sent as
     * "123456"; the access token; this deviceId; fixed channel and appVersion strings; the OS
     * release; locale "ar" when Localization.isArabic() is true and "fr" otherwise; and the user's
     * tmCode.
     */
    @Override
    public void getFriendList(final String deviceId) {

        JSONObject jsonObject = new JSONObject();

        // Any exception while filling the object is printed and not rethrown, so the request is
        // still sent with only the fields put before the failure.
        try {
            jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("channel", "MOBILE");
            jsonObject.put("appVersion", "46");
            jsonObject.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
            jsonObject.put("tmCode", CommonUtils.getUser().getTmCode());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        userInfo = getUserInfo();
        getMvpView().showLoading();
        // subscribeOn keeps the network call off the main thread, and observeOn runs both handlers
        // on the ui scheduler, where the view may be touched.
        getCompositeDisposable().add(getDataManager().getXFileFriendList(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<XFileFavouriteResponse>() {
                    @Override
                    public void accept(XFileFavouriteResponse response) throws Exception {

                        // When handleUnAuthorizedCase returns false, the handler stops here,
                        // before hideLoading and before any result reaches the view.
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;

                        getMvpView().hideLoading();

                        // The flag is compared case-insensitively, so "1" counts as success. Any
                        // other value, such as "0", shows the message CommonUtils derives from the
                        // response status, with false as the dialog flag.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().displayFavourite(response);
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false,"");
                        }


                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path checks attachment before doing anything else, so a
                        // detached view is never called.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only an ANError is passed on for handling; any other throwable just ends
                        // the loading state.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                        }
                    }
                }));
    }


    /**
     * The object is sent exactly as given; unlike getFriendList, this method adds no user, device
     * or locale fields.
     */
    @Override
    public void updateNumber(JSONObject object) {

        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addXFileFriends(object)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SimUpdateResponse>() {
                    @Override
                    public void accept(SimUpdateResponse response) throws Exception {

                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;

                        getMvpView().hideLoading();

                        // Both branches show the status message first, with true on success and
                        // false on refusal, and then report the outcome to the view.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true,"");
                            getMvpView().updateStatus();
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                            getMvpView().updateStatusFailure();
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

                        // Only an ANError also triggers updateStatusFailure; any other throwable
                        // ends loading without calling either status method.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                            getMvpView().updateStatusFailure();
                        }
                    }
                }));


    }

    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }


}
