/*
 * Fetches the service list for the signed-in user and passes it to the attached view.
 * getServiceList builds a JSON request from the stored user, the device id and the current locale,
 * then shows loading. It subscribes to the data manager's call on the io scheduler and delivers
 * results on the ui scheduler. The subscription is added to the composite disposable shared with
 * the base presenter.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.XFileServiceListResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileServiceFragmentPresenter<V extends XFileServiceFragmentMvpView>
        extends BasePresenter<V>
        implements XFileServiceFragmentMvpPresenter<V> {

    @Inject
    public XFileServiceFragmentPresenter(DataManager dataManager,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getServiceList(String deviceId) {
        // Errors while filling the object are only printed, whether a JSONException or any other
        // exception from reading the stored user. The request is still sent with whatever fields
        // were put before the failure.
        JSONObject obj = new JSONObject();
        try {
            obj.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            obj.put("accessToken", CommonUtils.getUser().getAccessToken());
            obj.put("deviceId", deviceId);
            obj.put("channel", "MOBILE");
            // Sent as a fixed string, not read from the build.
            obj.put("appVersion", "46");
            obj.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // "ar" when Arabic is selected, otherwise "fr".
            obj.put("locale", Localization.isArabic() ? "ar" : "fr");
            obj.put("tmCode", CommonUtils.getUser().getTmCode());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getServiceListList(obj)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(new Consumer<XFileServiceListResponse>() {
                               @Override
                               public void accept(XFileServiceListResponse response) throws Exception {
                                   // When handleUnAuthorizedCase returns false the callback stops
                                   // here, before hideLoading and before the view-attached check.
                                   if (!handleUnAuthorizedCase(response.getResponseStatus())) {

                                       return;
                                   }

                                   // The view may have detached while the request ran; returning
                                   // here keeps the callback from touching it.
                                   if (!isViewAttached()) {
                                       return;
                                   }

                                   getMvpView().hideLoading();
                                   getMvpView().displayServiceList(response.getServicesList());
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();

                                // Only an ANError goes to handleApiError. Any other throwable just
                                // ends loading, and this code shows no message for it.
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);

                                }

                            }
                        }));

    }
}
