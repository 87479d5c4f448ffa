/*
 * Builds a JSON request from the stored user and device details, asks the DataManager for the
 * content list and hands the result back to the attached view. The network call runs on the io
 * scheduler and its result is handled on the ui scheduler, and the subscription joins the
 * CompositeDisposable obtained from BasePresenter. The view's loading indicator is shown before
 * the call and hidden again on success when the response passes handleUnAuthorizedCase, or on
 * error when the view is still attached.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.XFileContentList;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileApplicationFragmentPresenter<V extends XFileApplicationFragmentMvpView> extends BasePresenter<V>
        implements XFileApplicationFragmentMvpPresenter<V> {
    @Inject
    public XFileApplicationFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getContentList(String deviceId) {

        JSONObject jsonObject = new JSONObject();
        try {
            // Spaces are stripped from the MSISDN, so a number stored as "555 0100" is sent as
            // "5550100".
            jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("channel", "MOBILE");
            jsonObject.put("appVersion", "46");
            jsonObject.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);
            // Locale is "ar" when Localization reports Arabic and "fr" in every other case.
            jsonObject.put("locale", (Localization.isArabic()) ? "ar" : "fr");
            jsonObject.put("tmCode", CommonUtils.getUser().getTmCode());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getContentList(jsonObject).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<XFileContentList>() {
                    @Override
                    public void accept(XFileContentList contentList) throws Exception {
                        // The list reaches the view only when handleUnAuthorizedCase accepts the
                        // response status.
                        if (handleUnAuthorizedCase(contentList.getResponseStatus())) {
                            getMvpView().hideLoading();
                            getMvpView().displayContentList(contentList.getContentList());
                            if (!isViewAttached()) {
                                return;
                            }

                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Only ANError failures go to handleApiError; other throwables just hide
                        // the loading indicator.
                        if (throwable instanceof ANError)
                            handleApiError((ANError) throwable);
                    }
                }));

    }
}
