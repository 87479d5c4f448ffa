/*
 * Sends three profile requests built from the cached user, the device id and the locale, and
 * routes each reply back to the view. Each method builds a JSON body, shows loading, subscribes on
 * the io scheduler, observes on the ui scheduler, and adds the subscription to the shared
 * disposable. A reply first passes the unauthorized check. Then a success flag of "1" picks the
 * view callback, and anything else shows an error dialog from the status message. ANError failures
 * go to the base error handler; any other throwable only hides loading.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.XFileChangeProfileResponse;
import odz.ooredoo.android.data.network.model.XFileProfileResponse;
import odz.ooredoo.android.data.network.model.XFileSelectedProfileResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileMonSupportFragmentPresenter<V extends XFileMonSupportFragmentMvpView> extends BasePresenter<V>
        implements XFileMonSupportFragmentMvpPresenter<V> {
    private UserInfo userInfo;

    @Inject
    public XFileMonSupportFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getProfilesData(String deviceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Spaces are stripped from the number, so "5 50 12" is sent as "55012".
            jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("channel", "MOBILE");
            jsonObject.put("appVersion", "46");
            jsonObject.put("platform","Android, OS Version "+ Build.VERSION.RELEASE);
            jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
        }catch (JSONException exception){
            exception.printStackTrace();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        userInfo = getUserInfo();
        getMvpView().showLoading();
        // The subscription is kept in the shared composite disposable so it can be disposed along
        // with the others.
        getCompositeDisposable().add(getDataManager().getXFileProfileList(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((XFileProfileResponse xFileProfileResponse) -> {
                    // When the unauthorized check returns false, the method stops before
                    // hideLoading, leaving that state to the check.
                    if (!handleUnAuthorizedCase(xFileProfileResponse.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    // Only the string "1", compared without case, counts as success.
                    if(xFileProfileResponse.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().displayProfileList(xFileProfileResponse.getRechargementProfiles());
                    } else {
                        getMvpView().onDialogError(
                                CommonUtils.getMessage(xFileProfileResponse.getResponseStatus()),
                                false,"");
                    }
                    if(!isViewAttached())
                        return;
                }, throwable -> {
                    // Failures are ignored once the view is gone, so no view callback runs without
                    // a target.
                    if(!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if(throwable instanceof ANError){
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }


    @Override
    public void getActiveProfile(String deviceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("channel", "MOBILE");
            jsonObject.put("appVersion", "1.46.1");
            jsonObject.put("platform","Android, OS Version "+ Build.VERSION.RELEASE);
            jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
        }catch (JSONException exception){
            exception.printStackTrace();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        getMvpView().showLoading();
        userInfo = getUserInfo();
        getCompositeDisposable().add(getDataManager().getActiveProfile(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((XFileSelectedProfileResponse xFileActiveProfileResponse) -> {
                    if (!handleUnAuthorizedCase(xFileActiveProfileResponse.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    if(xFileActiveProfileResponse.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().setActiveProfile(xFileActiveProfileResponse.getRechargementProfile());
                    } else {
                        getMvpView().onDialogError(
                                CommonUtils.getMessage(xFileActiveProfileResponse.getResponseStatus()),
                                false,"");
                    }
                    if(!isViewAttached())
                        return;
                }, throwable -> {
                    if(!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if(throwable instanceof ANError){
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public void setActiveProfile(String deviceId, String profileId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ", ""));
            jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("channel", "MOBILE");
            jsonObject.put("profileId", profileId);
            jsonObject.put("appVersion", "46");
            jsonObject.put("platform","Android, OS Version "+ Build.VERSION.RELEASE);
            jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
        }catch (JSONException exception){
            exception.printStackTrace();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        getMvpView().showLoading();
        userInfo = getUserInfo();
        getCompositeDisposable().add(getDataManager().setActiveProfile(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((XFileChangeProfileResponse xFileChangeProfileResponse) -> {
                    if (!handleUnAuthorizedCase(xFileChangeProfileResponse.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    // A change counts only when the success flag is "1" and the change result is
                    // true. Success reloads the active profile; failure first rebuilds the list
                    // from cached data so the row selection is reset, then shows the error.
                    if(xFileChangeProfileResponse.getIsSuccess().equalsIgnoreCase("1")
                            && xFileChangeProfileResponse.getChangeProfileResult()) {
                        getMvpView().updateProfile();
                    } else {
                        getMvpView().updateProfileList();
                        getMvpView().onDialogError(
                                CommonUtils.getMessage(xFileChangeProfileResponse.getResponseStatus()),
                                false,"");
                    }
                    if(!isViewAttached())
                        return;
                }, throwable -> {
                    if(!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if(throwable instanceof ANError){
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }


    /**
     * Reads the cached user info from the data manager.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }
}
