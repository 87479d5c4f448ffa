/*
 * Sends the two requests of the active bundles screen through DataManager and delivers the results
 * to its view. Both methods build the same JSON body from the signed-in user (msisdn without
 * spaces, access token, tmCode) plus device id, channel, app version, platform and language, and
 * payment also adds the bundle code. Each shows a loader, runs the call on the io scheduler,
 * handles the reply on the UI scheduler and keeps the subscription in the shared
 * CompositeDisposable. ANError failures go to the base error handler.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileActiveFragmentPresenter<V extends XFileActiveFragmentMvpView> extends BasePresenter<V>
        implements XFileActiveFragmentMvpPresenter<V> {

    @Inject
    public XFileActiveFragmentPresenter(DataManager mDataManager,
                                        SchedulerProvider mSchedulerProvider,
                                        CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void getBundleList(String deviceID) {
        // A failure while filling the body is only printed, and the request still goes out with
        // the fields set before it, e.g. an exception on the msisdn line sends an empty body.
        JSONObject params = new JSONObject();
        try {
            params.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            params.put("accessToken", CommonUtils.getUser().getAccessToken());
            params.put("deviceId", deviceID);
            params.put("channel", "MOBILE");
            params.put("appVersion", "46");
            // Carries the Android release string, e.g. "Android, OS Version 13".
            params.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // Any language other than Arabic is sent as fr.
            params.put("locale", Localization.isArabic() ? "ar" : "fr");
            params.put("tmCode", CommonUtils.getUser().getTmCode());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().
                getBudleList(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A false result stops here, before the loader is hidden or the list is shown.
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;

                    getMvpView().hideLoading();
                    getMvpView().displayActiveBundle(response);
                    if (!isViewAttached()) {
                        return;
                    }
                }, throwable -> {
                    // A failure that arrives after the view has detached is ignored.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError failures are reported; other errors just hide the loader.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));

    }

    @Override
    public void confirmPayment(String deviceId, String actionCode, String price, String successMessage) {
        JSONObject params = new JSONObject();
        try {
            params.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            params.put("accessToken", CommonUtils.getUser().getAccessToken());
            params.put("deviceId", deviceId);
            params.put("channel", "MOBILE");
            params.put("appVersion", "46");
            params.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            params.put("locale", Localization.isArabic() ? "ar" : "fr");
            params.put("tmCode", CommonUtils.getUser().getTmCode());
            params.put("bundleCode", actionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().
                setBundlePayment(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;

                    getMvpView().hideLoading();
                    // isSuccess is a string flag: "1" shows the success dialog and records an
                    // analytics event, "0" shows the server's message in the current language, and
                    // any other value only hides the loader.
                    if (response.getIsSuccess().equalsIgnoreCase("1")) {
                        ((XFileActiveFragmentMvpView)getMvpView()).onDialogError(CommonUtils
                                .getMessage(response.getResponseStatus()), true, "1");
                        // Records a Countly event named by the bundle code with count 1 and the
                        // price as its sum, e.g. price "500" gives 500.0; a price that is not a
                        // number throws NumberFormatException here.
                        Countly.sharedInstance().recordEvent(actionCode, 1, Double.parseDouble(price));
                    } else if (response.getIsSuccess().equalsIgnoreCase("0")) {
                        ((XFileActiveFragmentMvpView)getMvpView()).onDialogError(Localization.isArabic() ? response.getResponseStatus().getResponseMsgAr()
                                : response.getResponseStatus().getResponseMsgFr(), false, "0");
                    }
                }, throwable -> {
                    // A failure that arrives after the view has detached is ignored, as in
                    // getBundleList.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }
}
