/*
 * Requests the recharge history for a device. getHistoryData builds a request from the logged-in
 * user, shows loading, and runs the DataManager call on the io scheduler. The result is observed
 * on the ui scheduler, and the subscription is kept in the shared CompositeDisposable.
 * handleUnAuthorizedCase checks each response first; loading is then hidden, and the view receives
 * the response only when its recharge list is non-empty. On an error, loading is hidden if the
 * view is attached, and any ANError goes to handleApiError.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.XFileHistoryResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFragmentFragmentPresenter<V extends HistoryFragmentMvpView> extends BasePresenter<V>
        implements HistoryFragmentMvpPresenter<V> {

    @Inject
    public HistoryFragmentFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * msisdn is sent with spaces removed, and locale is "ar" or "fr" according to
     * Localization.isArabic(). The other fields come from the current user, the device id and the
     * OS release.
     */
    @Override
    public void getHistoryData(final String deviceId) {
        JSONObject jsonObject = new JSONObject();

        // An exception while building the object is printed and swallowed, so the request is still
        // sent with whatever fields were already put.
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

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getHistoryList(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<XFileHistoryResponse>() {
                    @Override
                    public void accept(XFileHistoryResponse response) throws Exception {

                        // A false result ends the handler before hideLoading or any other view
                        // call.
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;

                        getMvpView().hideLoading();

                        // When the recharge list is empty, hideLoading is the only view call made.
                        if (response != null && response.getXfilesHistoricalRechargements().getXfilesRecharges().size() > 0) {
                            getMvpView().displayHistory(response);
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

                        // Throwables other than ANError only end the loading state.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                        }
                    }
                }));
    }


}
