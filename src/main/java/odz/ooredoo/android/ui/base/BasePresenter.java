/*
 * Keeps the state every presenter shares: the view, from onAttach to onDetach; the injected
 * DataManager and SchedulerProvider; and one CompositeDisposable that onDetach disposes, so
 * pending requests no longer reach the view. Responses pass through handleUnAuthorizedCase, which
 * signs the line out and calls openActivityOnTokenExpire when the status code is "401". Failures
 * pass through handleApiError, which turns an ANError into the connection, session or server
 * message. The push-notification helpers build their JSON on newUserRequest, run on the io
 * scheduler, deliver on the ui scheduler and keep their subscription in the shared
 * CompositeDisposable.
 */
package odz.ooredoo.android.ui.base;

import android.os.Build;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.ConfirmationResponse;
import odz.ooredoo.android.data.network.model.ResponseStatus;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.event_models.EventLogResponse;
import odz.ooredoo.android.utils.AppConstants;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every presenter: holds the view between onAttach and onDetach, the data manager, the
 * schedulers and the subscriptions (disposed on detach), and handles the answers every screen
 * treats the same way: an expired session and a failed request.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * The response code the server gives when the access token is no longer valid.
     */
    private static final String UNAUTHORIZED_CODE = "401";
    /**
     * The HTTP status compared with ANError.getErrorCode. UNAUTHORIZED_CODE, by contrast, is the
     * string code read from inside a response body.
     */
    private static final int HTTP_UNAUTHORIZED = 401;

    /**
     * The three collaborators are injected once and never replaced; subclasses reach them through
     * the getters below.
     */
    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Null before onAttach and after onDetach. Any callback that touches the view should first
     * check isViewAttached.
     */
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposing cancels every request added through getCompositeDisposable, so their callbacks
        // no longer run against a view that is being cleared on the next line.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * False when the server says the session has expired: the line is signed out and the view
     * goes back to the sign-in screen, so the caller stops handling the response. True otherwise.
     */
    public boolean handleUnAuthorizedCase(ResponseStatus responseStatus) {
        // A missing status counts as authorized, so the caller goes on with its own handling. For
        // example, responseCode "200" returns true and has no side effects.
        if (responseStatus == null || !UNAUTHORIZED_CODE.equals(responseStatus.getResponseCode())) {
            return true;
        }
        // Loading is hidden and the server's text shown only when a view is present. The sign-out
        // below still happens without a view.
        if (isViewAttached()) {
            getMvpView().hideLoading();
            String message = CommonUtils.getMessage(responseStatus);
            // An empty message is skipped, so a bare 401 status built by handleApiError shows
            // nothing here.
            if (message != null && message.length() > 0) {
                getMvpView().showMessage(message);
            }
        }
        // Runs whether or not a view is attached, so the session always ends locally once the
        // server says 401.
        onSessionExpired();
        return false;
    }

    /**
     * No answer: the connection message. HTTP 401: the session has expired. Otherwise the
     * server's message when the error body carries a status with one (either as the body itself
     * or under "responseStatus"), else a general error message.
     */
    @Override
    public void handleApiError(ANError error) {
        // With no view there is nothing to tell, so the error is dropped and nothing, not even the
        // sign-out, happens.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();

        // A null error shows the general message instead of failing on the calls below.
        if (error == null) {
            getMvpView().onDialogError(R.string.base_error_default);
            return;
        }

        // Only a local failure whose detail is the library's connection-error constant gets the
        // connection message. Other local failures go on to the body checks.
        if (error.getErrorCode() == AppConstants.API_STATUS_CODE_LOCAL_ERROR
                && ANError.CONNECTION_ERROR.equals(error.getErrorDetail())) {
            getMvpView().onDialogError(R.string.base_error_connection);
            return;
        }

        // Parsed once, here, because both the 401 branch and the general branch below use it.
        ResponseStatus responseStatus = parseResponseStatus(error.getErrorBody());

        if (error.getErrorCode() == HTTP_UNAUTHORIZED) {
            // The body's status is kept only if it also says "401", so its message is shown.
            // Example: HTTP 401 with {"responseCode":"500","responseMsgFr":"x"} is replaced by a
            // bare status with code "401", and the user sees only the sign-out.
            if (responseStatus == null || !UNAUTHORIZED_CODE.equals(responseStatus.getResponseCode())) {
                responseStatus = new ResponseStatus();
                responseStatus.setResponseCode(UNAUTHORIZED_CODE);
            }
            handleUnAuthorizedCase(responseStatus);
            return;
        }

        // A body status that says "401" ends the session even when the HTTP code differs. For
        // example, HTTP 500 with {"responseStatus":{"responseCode":"401"}} signs out and stops
        // here.
        if (responseStatus != null && !handleUnAuthorizedCase(responseStatus)) {
            return;
        }

        // Example: HTTP 500 with body {"responseCode":"E1","responseMsgFr":"x"} shows the message
        // CommonUtils.getMessage builds from that status. A body with no status shows
        // base_error_default.
        String message = responseStatus == null ? null : CommonUtils.getMessage(responseStatus);
        if (message != null && message.length() > 0) {
            getMvpView().onDialogError(message, false, "");
        } else {
            getMvpView().onDialogError(R.string.base_error_default);
        }
    }

    private static ResponseStatus parseResponseStatus(String errorBody) {
        // An empty or missing body yields no status, so the caller falls back to the general
        // message.
        if (errorBody == null || errorBody.length() == 0) {
            return null;
        }
        try {
            JsonElement element = new JsonParser().parse(errorBody);
            // A JSON array or a bare value, such as a quoted string, is not a status.
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject body = element.getAsJsonObject();
            // For {"responseStatus":{"responseCode":"401"}} the inner object is read; for
            // {"responseCode":"401"} the body itself is read.
            if (body.has("responseStatus") && body.get("responseStatus").isJsonObject()) {
                body = body.getAsJsonObject("responseStatus");
            }
            // An object counts as a status only if it has responseCode, responseMsgFr or
            // responseMsgAr. For example, {"error":"x"} gives null and therefore the general
            // message.
            if (!body.has("responseCode") && !body.has("responseMsgFr") && !body.has("responseMsgAr")) {
                return null;
            }
            // Gson copies the matching keys onto ResponseStatus and skips keys the class does not
            // declare.
            return new Gson().fromJson(body, ResponseStatus.class);
        } catch (JsonParseException | IllegalStateException e) {
            // Parse and shape errors from Gson end here, so an unreadable body, such as a
            // plain-text page, falls back to the general message instead of escaping the error
            // handler.
            return null;
        }
    }

    private void onSessionExpired() {
        // The local sign-out comes first. The view is only asked to navigate once the stored
        // session has been cleared.
        setUserAsLoggedOut();
        if (isViewAttached()) {
            getMvpView().openActivityOnTokenExpire();
        }
    }

    /**
     * Ends automatic sign-in, so the next start goes through sign-in again.
     */
    @Override
    public void setUserAsLoggedOut() {
        // Both flags are cleared, automatic sign-in first, then the stored session state.
        getDataManager().setAutoLogin(false);
        getDataManager().setUserAsLoggedOut();
    }

    /**
     * Reports one event of a bundle offered by a push message (for example its purchase being
     * cancelled). Nothing is shown to the user, whatever the answer.
     */
    @Override
    public void logBundlePurchaseEvent(String deviceId, String campaignId, String eventName,
                                       Long actionDate, String notificationPayload, String status,
                                       String redirectUrl, String notificationId,
                                       String messageType, String targetSectionId)
            throws JSONException {
        // Android's JSONObject.put removes the key when the value is null, so null arguments are
        // left out of the event rather than sent as null.
        JSONObject event = new JSONObject();
        event.put("actionDate", actionDate);
        event.put("sectionId", targetSectionId);
        event.put("eventName", eventName);
        event.put("notificationPayload", notificationPayload);
        event.put("redirectUrl", redirectUrl);
        event.put("status", status);

        // The common line fields come first; the campaign and message details are added on top of
        // them.
        JSONObject body = newUserRequest(deviceId);
        body.put("campaignId", campaignId);
        body.put("notificationId", notificationId);
        body.put("messageType", messageType);
        // Sent as an array holding this one event.
        body.put("events", new JSONArray().put(event));

        // Unlike the other requests, this one does not touch the view, so it needs no loading
        // state and no attachment check.
        getCompositeDisposable().add(getDataManager().logFirebaseEvents(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<EventLogResponse>() {
                    @Override
                    public void accept(EventLogResponse eventLogResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Buys the bundle a push message offered. On success shows successMessage and reports the
     * purchase event; otherwise shows the server's message.
     */
    @Override
    public void confirmPurchaseFromNotifications(final String deviceId, String bundleCode,
                                                 final String successMessage,
                                                 final String campaignId, final String eventName,
                                                 final long actionDate,
                                                 final String notificationPayload,
                                                 final String notificationId, String offerId,
                                                 final String messageType,
                                                 final String targetSectionId) {
        // The line's msisdn, token and device fields come from newUserRequest; the purchase fields
        // are added next.
        JSONObject body = newUserRequest(deviceId);
        try {
            body.put("bundleCode", bundleCode);
            body.put("offerId", offerId);
            body.put("campaignId", campaignId);
            body.put("notificationId", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the body cannot be built, nothing is sent and no loading is shown.
            return;
        }

        // Loading stays visible until one of the two callbacks hides it, or until
        // handleUnAuthorizedCase hides it on an expired session.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().buyBundleFromNotification(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationResponse>() {
                    @Override
                    public void accept(ConfirmationResponse response) throws Exception {
                        // After the view detaches, the result is ignored, and the success event is
                        // not logged either.
                        if (!isViewAttached()) {
                            return;
                        }
                        // On an expired session the sign-out and navigation have already happened,
                        // so nothing else is shown.
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) return;
                        getMvpView().hideLoading();
                        // The server marks success with "1", compared without case.
                        if ("1".equalsIgnoreCase(response.getIsSuccess())) {
                            getMvpView().onDialogError(successMessage, true, AppConstants.APPELES);
                            // Logged only after a successful purchase, with status "Success" and
                            // an empty redirect URL.
                            logBundlePurchaseEvent(deviceId, campaignId, eventName, actionDate,
                                    notificationPayload, "Success", "", notificationId,
                                    messageType, targetSectionId);
                        } else {
                            getMvpView().onDialogError(
                                    CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only network errors from the library get a message; any other throwable
                        // just clears the loading.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }

    /**
     * Keeps the messaging token and sends it to the server with the line and device.
     */
    @Override
    public void sendFirebaseTokenToServer(String token, String msisdn, String eventCode) {
        // Stored before the body is built, so the token is kept even if the body or the request
        // fails.
        getDataManager().saveFirebaseToken(token);
        JSONObject body = newUserRequest(CommonUtils.getDeviceId(MvpApp.getAppContext()));
        try {
            body.put("firebaseToken", token);
            // A null msisdn leaves the signed-in line's number from newUserRequest in place; a
            // non-null one replaces it, since put overwrites the key.
            if (msisdn != null) {
                body.put("msisdn", msisdn);
            }
            body.put("deviceName", Build.BRAND);
            // The caller's eventCode is sent under the key "platform".
            body.put("platform", eventCode);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Nothing is shown, whatever the result, so no loading or attachment checks are needed.
        getCompositeDisposable().add(getDataManager().firebaseTokenRefresh(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<EventLogResponse>() {
                    @Override
                    public void accept(EventLogResponse eventLogResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * The fields every request about the signed-in line carries.
     */
    public static JSONObject newUserRequest(String deviceId) {
        // Static, so it can build a body with no presenter instance.
        JSONObject body = new JSONObject();
        UserInfo user = CommonUtils.getUser();
        try {
            // With no stored user, the body carries only deviceId, locale and channel.
            if (user != null) {
                body.put("msisdn", user.getMsisdn());
                body.put("accessToken", user.getAccessToken());
                body.put("isB2BAdmin", user.getIsB2BAdmin());
                body.put("tmCode", user.getTmCode());
            }
            body.put("deviceId", deviceId);
            body.put("locale", Localization.getLanguage());
            body.put("channel", "MOBILE");
        } catch (JSONException e) {
            // If a put fails, the fields already added are still returned, and the caller sends
            // the partial body.
            e.printStackTrace();
        }
        return body;
    }
}
