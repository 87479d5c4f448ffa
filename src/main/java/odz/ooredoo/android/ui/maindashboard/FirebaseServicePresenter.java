/*
 * Builds JSON request bodies for the messaging reports and fires them through the DataManager,
 * discarding both answers and errors. getInstance keeps a lazily created singleton, so the
 * DataManager and CompositeDisposable of the first caller are used for the life of the process.
 * logFirebaseEvents groups the parallel event lists into one request per message, and
 * logTokenRefreshEvent sends a single body. Both end in send, which picks the endpoint by a flag.
 */
package odz.ooredoo.android.ui.maindashboard;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.AppSchedulerProvider;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends what the messaging service reports: a refreshed messaging token, and the "Received" and
 * "Clicked" events of push messages. It has no view; the answers are not used. One instance is
 * shared by the service, its click receiver and the delayed report.
 */
public class FirebaseServicePresenter {

    /**
     * Written only inside synchronized getInstance; once set, the arguments of later calls are
     * ignored.
     */
    private static FirebaseServicePresenter instance;

    private final DataManager dataManager;
    private final CompositeDisposable compositeDisposable;
    /**
     * Created here rather than injected: io runs the request and ui runs the empty answer
     * handlers.
     */
    private final SchedulerProvider schedulerProvider = new AppSchedulerProvider();

    private FirebaseServicePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * The first call creates the instance; later calls return it as it is.
     */
    public static synchronized FirebaseServicePresenter getInstance(DataManager dataManager,
                                                                    CompositeDisposable compositeDisposable) {
        if (instance == null) {
            instance = new FirebaseServicePresenter(dataManager, compositeDisposable);
        }
        return instance;
    }

    /**
     * Sends the new messaging token of this device, with the signed-in line when there is one.
     */
    public void logTokenRefreshEvent(String token, String phoneModel, String androidId) throws JSONException {
        // BasePresenter.newUserRequest starts the body from androidId, and the token fields are
        // added on top.
        JSONObject body = BasePresenter.newUserRequest(androidId);
        body.put("firebaseToken", token);
        body.put("deviceName", phoneModel);
        body.put("platform", "Android");
        // True routes to the token-refresh endpoint instead of the events log.
        send(body, true);
    }

    /**
     * The lists run in parallel, one entry per event. The events of one message (same campaign
     * and notification) follow each other and go in one request.
     */
    public void logFirebaseEvents(String deviceId, List<String> campaignIds, List<String> eventNames,
                                  List<Long> actionDates, List<String> payloads,
                                  List<String> notificationIds, List<String> messageTypes,
                                  List<String> targetURLs, List<String> targetSectionIds)
            throws JSONException {
        // A null body means no request has been started yet; events always belongs to the current
        // body.
        JSONObject body = null;
        JSONArray events = null;
        // Every list must be at least as long as eventNames, or get(i) throws
        // IndexOutOfBoundsException; an empty eventNames sends nothing.
        for (int i = 0; i < eventNames.size(); i++) {
            JSONObject event = new JSONObject();
            event.put("actionDate", actionDates.get(i));
            event.put("sectionId", targetSectionIds.get(i));
            event.put("eventName", eventNames.get(i));
            event.put("notificationPayload", payloads.get(i));
            event.put("redirectUrl", targetURLs.get(i));

            // body == null short-circuits on the first pass, so index i - 1 is never read with i =
            // 0, and Objects.equals treats two null ids as equal. Example: campaigns [A, A, B]
            // with notifications [n1, n1, n2] give two requests, the first with two events and the
            // second with one. Only adjacent entries are compared, so [A, B, A] gives three
            // requests.
            if (body == null || !Objects.equals(campaignIds.get(i), campaignIds.get(i - 1))
                    || !Objects.equals(notificationIds.get(i), notificationIds.get(i - 1))) {
                // Sends the previous message's body before a new one replaces it.
                if (body != null) {
                    send(body, false);
                }
                body = BasePresenter.newUserRequest(deviceId);
                body.put("campaignId", campaignIds.get(i));
                body.put("notificationId", notificationIds.get(i));
                // messageType comes from the first event of each run; later entries of the same
                // run are not read for it.
                body.put("messageType", messageTypes.get(i));
                events = new JSONArray();
                body.put("events", events);
            }
            // Appending after the array was put into body still changes body, since the JSONObject
            // keeps the array reference.
            events.put(event);
        }
        // The loop only sends a body when a new one starts, so the last run is sent here.
        if (body != null) {
            send(body, false);
        }
    }

    private void send(JSONObject body, boolean tokenRefresh) {
        // Answers and errors are both discarded; the disposable goes into the container passed to
        // getInstance.
        compositeDisposable.add((tokenRefresh ? dataManager.firebaseTokenRefresh(body) : dataManager.logFirebaseEvents(body))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                }, throwable -> {
                }));
    }
}
