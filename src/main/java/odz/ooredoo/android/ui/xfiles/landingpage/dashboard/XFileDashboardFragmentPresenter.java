/*
 * Loads the X-File dashboard and the active recharge profile for the attached view. Both public
 * methods follow the same path. They build a JSON request from the current user's number and
 * access token plus the device id, a fixed channel, app version, platform and locale. They then
 * show the loading indicator and run the DataManager call on the io scheduler, delivering its
 * result on the ui scheduler. Each subscription is added to the CompositeDisposable held by
 * BasePresenter. Successful responses pass through handleUnAuthorizedCase before reaching the
 * view, and errors go to handleApiError when they are ANError instances.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.XFileDashBoardResponse;
import odz.ooredoo.android.data.network.model.XFileSelectedProfileResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class XFileDashboardFragmentPresenter<V extends XFileDashBoardFragmentMvpView>
    extends BasePresenter<V> implements XFileDashBoardFragmentMvpPresenter<V> {

  private UserInfo userInfo;

  @Inject
  public XFileDashboardFragmentPresenter(DataManager dataManager,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void getDashboardData(String DeviceID) {

    // Any exception while filling the object is printed and not rethrown, so the request below is
    // still sent with whatever keys were put before the failure.
    JSONObject jsonObject = new JSONObject();
    try {
      // Spaces are removed from the stored number, so "55 12 34" is sent as "551234".
      jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ",""));
      jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
      jsonObject.put("deviceId", DeviceID);
      jsonObject.put("channel","MOBILE");
      jsonObject.put("appVersion","46");
      jsonObject.put("platform", "Android, OS Version "+ Build.VERSION.RELEASE);
      // Locale is "ar" when Localization reports Arabic and "fr" in every other case.
      jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
    } catch (JSONException ex) {
      ex.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The indicator is shown before subscribing, and the callbacks below are the only place it is
    // hidden.
    getMvpView().showLoading();
    getCompositeDisposable().add(getDataManager().getXFileDashboardData(jsonObject)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<XFileDashBoardResponse>() {
          @Override
          public void accept(XFileDashBoardResponse dashBoardResponse) throws Exception {

            // When handleUnAuthorizedCase returns false for the response status, the callback ends
            // here without calling hideLoading or passing the data to the view.
            if (!handleUnAuthorizedCase(dashBoardResponse.getResponseStatus())) {
              return;
            }
            getMvpView().hideLoading();
            getMvpView().setDashboardData(dashBoardResponse);
            if (!isViewAttached()) {
              return;
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Once the view is detached, the error is dropped without touching the view.
            if (!isViewAttached()) {
              return;
            }

            getMvpView().hideLoading();
            // Only ANError failures reach handleApiError; any other throwable ends after the
            // indicator is hidden.
            if (throwable instanceof ANError) {
              ANError anError = (ANError) throwable;
              handleApiError(anError);
            }
          }
        }));
  }
  /**
   * Uses the same request body and threading as getDashboardData, but calls getActiveProfile and
   * checks a success flag on the response before updating the view.
   */
  @Override
  public void getActiveProfile(String DeviceID) {

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("msisdn", CommonUtils.getUser().getMsisdn().replace(" ",""));
      jsonObject.put("accessToken", CommonUtils.getUser().getAccessToken());
      jsonObject.put("deviceId", DeviceID);
      jsonObject.put("channel","MOBILE");
      jsonObject.put("appVersion","46");
      jsonObject.put("platform", "Android, OS Version "+ Build.VERSION.RELEASE);
      jsonObject.put("locale", Localization.isArabic() ? "ar" : "fr");
    } catch (JSONException ex) {
      ex.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    getMvpView().showLoading();
    getCompositeDisposable().add(getDataManager().getActiveProfile(jsonObject)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<XFileSelectedProfileResponse>() {
          @Override
          public void accept(XFileSelectedProfileResponse selectedProfileResponse) throws Exception {

            if (!handleUnAuthorizedCase(selectedProfileResponse.getResponseStatus())) {
              return;
            }
            getMvpView().hideLoading();
            // Success is the string "1", compared case-insensitively. Any other value opens an
            // error dialog with the message CommonUtils derives from the response status, passing
            // false and an empty string as the other two arguments.
            if (selectedProfileResponse.getIsSuccess().equalsIgnoreCase("1"))
              getMvpView().setActiveProfile(selectedProfileResponse.getRechargementProfile());
            else
              getMvpView().onDialogError(CommonUtils.getMessage(selectedProfileResponse.getResponseStatus()),false,"");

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
              ANError anError = (ANError) throwable;
              handleApiError(anError);
            }
          }
        }));
  }
}
