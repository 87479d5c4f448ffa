/*
 * Sends the SDK's HTTP calls through one Volley queue and holds each call back until the app is
 * registered with the server and the device has a network. Public methods build a request, then
 * dispatchRequest or dispatchImageRequest either add it to the queue or park a Runnable in
 * mRequestWaitingQueue. Each finished request calls requestIsFinished, which starts the next
 * parked entry; while unregistered, fillRequestQueuesWithWaitingQueues starts registerApp instead.
 * The register response moves mRegisterState to REGISTERED and updates the unread count, the
 * source info and the shared sourceIsActive flag. initWithAPI must run before any request is
 * added, because URL building and the queue hook read the API instance, and failures reach callers
 * as MitanixError values.
 */
package com.mitanix.dimelosdk.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.Image.CachedImageRequest;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.Image.ImageRequest;
import com.mitanix.dimelosdk.helpers.requests.ByteArrayMitanixRequest;
import com.mitanix.dimelosdk.helpers.requests.MitanixRequest;
import com.mitanix.dimelosdk.helpers.requests.JsonObjectMitanixRequest;
import com.mitanix.dimelosdk.helpers.requests.RequestQueueFactory;
import com.mitanix.dimelosdk.utilities.LruImageCache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network class handling the different operations and requests from the SDK to the mitanix API.<br>
 * Including checks to the get the correct auto retry behavior.
 *
 */
public class MitanixConnection {

    /**
     * Values of mRegisterState. It starts at 0, the int default; registerApp moves it to
     * REGISTERING while the call is in flight, and a successful register response sets REGISTERED.
     * A failed one drops it back to NOT_REGISTERED, so the next fillRequestQueuesWithWaitingQueues
     * call registers again.
     */
    private static final int NOT_REGISTERED = 0;
    private static final int REGISTERING = 1;
    public static final int REGISTERED = 2;

    /**
     * Upper bound for the per-method image retry counters. An error reaches the callback only once
     * the counter exceeds this, so 10 allows eleven counted retries, and the twelfth counted
     * failure is reported.
     */
    private static final int RETRY_LIMIT = 10;

    /**
     * Version segment placed after /api/ in every URL that apiURLWithPath builds.
     */
    private static final String API_VERSION = "1.0";
    public static final String API_BASE_PROPERTY = "mitanix.api.base";

    // Interface handling the different callbacks during a request
    public interface ConnectionCallback<T> {
        /**
         * Called first by dispatchRequest, before the request is sent or parked, so it runs even
         * when the call ends up waiting.
         */
        void onPreExecute();

        /**
         * Called only when the request is parked in the waiting queue: the app is not registered,
         * the device is offline, or earlier requests are still waiting.
         */
        void onTaskStartWaiting();

        /**
         * Receives the parsed response. In every API method here, requestIsFinished runs just
         * before this, so the next waiting request has already been started.
         */
        void onPostExecute(T result);

        /**
         * Receives failures from the network, from building the body, or from the disabled-source
         * check. In sendMessages a no-connection error (-3) is not delivered here, because the
         * message is resent instead.
         */
        void onPostExecuteError(MitanixError error);
    }

    // Interface handling the different callbacks during an image download request
    public interface ImageDownloadCallback<T> {
        /**
         * Called by the image listeners when the loader answers without a bitmap;
         * dispatchImageRequest does not call it when a load starts.
         */
        void onPreExecute();

        /**
         * Called when an image load is parked, because the connection is not ready or other
         * entries are already waiting.
         */
        void onStartWaiting();

        /**
         * fromCache tells whether the image cache served the image; only network results call
         * requestIsFinished before this.
         */
        void onPostExecute(T result, boolean fromCache);

        /**
         * Called once the per-method retry counter passes RETRY_LIMIT, or at once by
         * getAttachmentPreview when the source is disabled.
         */
        void onPostExecuteError(MitanixError error);
    }

    /**
     * Default Error Object thrown by the SDK in case of issues.<br> It includes a statusCode,
     * error and localizedError Strings.
     */
    public static class MitanixError {

        /**
         * Volley error classes are matched by their exact class name, so a subclass of these does
         * not map to the specific codes and falls back to UNKNOWN_ERROR.
         */
        private static final String VOLLEY_NO_CONNECTION_EXCEPTION = "com.android.volley.NoConnectionError";
        private static final String VOLLEY_TIMEOUT_EXCEPTION = "com.android.volley.TimeoutError";
        /**
         * Negative codes mark failures that had no HTTP response, keeping them apart from HTTP
         * status codes; callbackSourceError uses 0 separately.
         */
        public static final int TIMEOUT_ERROR = -2;
        public static final int NO_CONNECTION_ERROR = -3;
        /**
         * Used by sendMessages when writing the multipart body throws.
         */
        public static final int BODY_PROCESSING_ERROR = -4;

        /**
         * Fallback for response-less failures of any other Volley error class.
         */
        public static final int UNKNOWN_ERROR = -1;
        /**
         * Holds the HTTP status, a status parsed from the error body, or one of the codes above.
         */
        public int statusCode;
        @NonNull
        public String error;
        @NonNull
        public String localizedError;

        /**
         * Keys that the parsing constructor reads from a JSON error body.
         */
        private static class JsonFields {

            private static final String ERROR = "error";
            private static final String LOCALIZED_ERROR = "localizedError";
            private static final String STATUS = "status";
        }

        /**
         * Stores the values as given; used for errors that have no response body to parse.
         */
        private MitanixError(int statusCode,
                            @NonNull String error,
                            @NonNull String localizedError) {
            this.statusCode = statusCode;
            this.error = error;
            this.localizedError = localizedError;
        }

        /**
         * Parses a server error body. Missing keys become empty strings, and a status key
         * overrides the HTTP code. For example, code 500 with body {"error":"x"} yields 500, "x"
         * and ""; a body that is not JSON is kept whole in error, with an empty localizedError.
         */
        private MitanixError(int statusCode, @NonNull String jsonError) {
            try {
                JSONObject json = new JSONObject(jsonError);

                if (json.has(JsonFields.ERROR)) {
                    error = json.getString(JsonFields.ERROR);
                } else {
                    error = "";
                }

                if (json.has(JsonFields.LOCALIZED_ERROR)) {
                    localizedError = json.getString(JsonFields.LOCALIZED_ERROR);
                } else {
                    localizedError = "";
                }

                if (json.has(JsonFields.STATUS)) {
                    // "status" is read as a string and parsed, so a non-numeric value throws
                    // NumberFormatException, which the catch below handles like a non-JSON body.
                    this.statusCode = Integer.parseInt(json.getString(JsonFields.STATUS));
                } else {
                    this.statusCode = statusCode;
                }
            } catch (JSONException | NumberFormatException e) {
                this.statusCode = statusCode;
                this.error = jsonError;
                this.localizedError = "";
            }
        }

        /**
         * Builds an error whose error and localizedError are both the given text, as used for
         * local failures such as BODY_PROCESSING_ERROR.
         */
        static public MitanixError create(int statusCode, @NonNull String error) {
            return new MitanixError(statusCode, error, error);
        }

        /**
         * Maps a Volley failure. With no network response, the code comes from the error class;
         * otherwise the body is decoded with the platform default charset and parsed as a JSON
         * error.
         */
        static public MitanixError create(VolleyError volleyError) {
            MitanixError result;
            if (volleyError.networkResponse == null) {
                int errorCode = UNKNOWN_ERROR;
                if (volleyError.getClass()
                        .getName()
                        .equals(VOLLEY_NO_CONNECTION_EXCEPTION)) {
                    errorCode = NO_CONNECTION_ERROR;
                } else if (volleyError.getClass()
                        .getName()
                        .equals(VOLLEY_TIMEOUT_EXCEPTION)) {
                    errorCode = TIMEOUT_ERROR;
                }

                // There is no body here, so both texts are empty and only statusCode carries
                // information.
                result = new MitanixError(errorCode, "", "");
            } else {
                int statusCode = volleyError.networkResponse.statusCode;
                String jsonErrorBody = new String(volleyError.networkResponse.data);
                result = new MitanixError(statusCode, jsonErrorBody);
            }

            DimeLog.d("Request Error:" + result.statusCode + " and " + result.error + " and "
                    + result.localizedError);
            return result;
        }
    }

    /**
     * Shared by every instance and refreshed from the active field of a register response. While
     * it is false, each method that checks it reports Source disabled instead of sending anything.
     */
    public static boolean sourceIsActive = true;

    private int mRegisterState; // 0: not registered, 1: registering and 2: registered
    private boolean mIsRegistering;
    /**
     * Failure counter shared by all getAttachmentPreview calls on this instance. It is reset only
     * when the limit is reached, not on success.
     */
    private int mGetAttachmentPreview = 0;
    /**
     * The same kind of counter for getAttachmentData, kept separate so that the two kinds of image
     * load do not use up each other's retries.
     */
    private int mGetAttachmentData = 0;

    // Store context from API
    final Context mContext;

    // Store API instance
    private Mitanix mApiInstance;

    // Store API internal attributes
    private Mitanix.MitanixInternal mApiPrivateAttr;

    // Store requestQueue
    private RequestQueue mRequestQueue;

    // Store queue of waiting requests
    private List<Runnable> mRequestWaitingQueue;

    /**
     * Last known network state. It is rewritten from ConnectivityManager on every isReadyToSend
     * call and also pushed in by connectionStateChanged.
     */
    private boolean mIsDeviceConnected;

    // Image cache
    private CachedImageRequest mImageLoader;

    /**
     * Entry point for network change notifications. Going online calls
     * fillRequestQueuesWithWaitingQueues, which starts one waiting entry or, if unregistered,
     * starts registration. Going offline only updates the flag and leaves requests already in
     * Volley alone.
     */
    void connectionStateChanged(boolean isConnected) {
        mIsDeviceConnected = isConnected;

        if (mIsDeviceConnected) {
            fillRequestQueuesWithWaitingQueues();
        }
    }

    /**
     * Treats the device as connected when an active network exists and reports itself connected;
     * no active network counts as offline.
     */
    private void refreshIsDeviceConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        mIsDeviceConnected = activeNetwork != null && activeNetwork.isConnected();

    }

    /**
     * Constructor for a MitanixConnection with the app Context
     *
     * @param context the context of the application when starting the Mitanix instance.
     */
    MitanixConnection(Context context) {
        mContext = context;
        refreshIsDeviceConnected();

        // Every add to this queue first tells the listener that network activity begins, then
        // stamps MitanixRequest instances with the current JWT. Because this hook reads
        // mApiInstance, initWithAPI must run before anything is added.
        mRequestQueue = RequestQueueFactory.newRequestQueue(mContext.getApplicationContext(),
                new RequestQueueFactory.OnPreAddRequestListener() {
                    @Override
                    public void onPreAddRequest(Request<?> request) {
                        if (mApiInstance.getMitanixListener() != null) {
                            mApiInstance.getMitanixListener()
                                    .mitanixDidBeginNetworkActivity(mApiInstance);
                        }

                        if (request instanceof MitanixRequest) {
                            setJWT((MitanixRequest) request);
                        }
                    }
                });

        mRequestWaitingQueue = new LinkedList<>();

        // Image loader config
        CachedImageRequest.RequestConfiguration config = new CachedImageRequest.RequestConfiguration();
        // The header map is rebuilt on every getHeaders call, so it carries the JWT and locale
        // current at that moment rather than those at construction.
        config.builderListener = new ImageRequest.BuilderListener() {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> values = new HashMap<>();
                updateImageRequestHeader(values);
                return values;
            }
        };
        // Image loads share the Volley queue used for API calls and are kept in an LRU cache whose
        // size LruImageCache derives from the context.
        mImageLoader = new CachedImageRequest(config, mRequestQueue,
                new LruImageCache(LruImageCache.getCacheSize(mContext)));
    }

    /**
     * Cancels every in-flight request that sendRequest tagged with this instance and discards the
     * waiting entries. Volley delivers nothing for cancelled requests, and the discarded entries
     * never call their callbacks.
     */
    void invalidateData() {
        mRequestQueue.cancelAll(this);
        mRequestWaitingQueue.clear();
    }

    /**
     * Runs just before a request enters the Volley queue, so a request that sat in the waiting
     * queue is sent with the JWT current at that time. With no JWT, the header is left out.
     */
    private void setJWT(MitanixRequest request) {
        String JWT = mApiInstance.getJwt();
        if (JWT != null) {
            request.putHeader("X-DML-JWT", JWT);
        }
    }

    /**
     * Sets the API instance used to retrieve message context, listener and JWT token
     *
     * @param api the instance of the API singleton.
     */
    void initWithAPI(Mitanix api, Mitanix.MitanixInternal apiInternal) {
        // Must be called before any request is built or added, since URL building, the
        // registration payload and the queue hook all read these.
        mApiInstance = api;
        mApiPrivateAttr = apiInternal;
    }

    /**
     * Returns the API url including domain name and path parameter. The server is
     * https://&lt;domain name&gt;&lt;hostname&gt;, or the setting {@value #API_BASE_PROPERTY} (a Java
     * system property, e.g. http://localhost:8081) when it is set.
     *
     * @param path API path parameter (e.g. /register)
     * @return Full API url string
     */
    private String apiURLWithPath(String path) {
        String defaultMitanixDomain = mApiInstance.getDomainName() + Mitanix.MITANIX_DEFAULT_HOSTNAME;
        return String.format("%s/api/%s%s", System.getProperty(API_BASE_PROPERTY, "https://" + defaultMitanixDomain), API_VERSION, path);
    }

    /**
     * Re-reads connectivity on each call. It needs both the REGISTERED state and a live network,
     * so an app that is still registering counts as not ready.
     */
    private boolean isReadyToSend() {
        refreshIsDeviceConnected();

        return mRegisterState == REGISTERED && mIsDeviceConnected;
    }

    /**
     * Reports a disabled source with status 0 and the text Source disabled in both fields. A null
     * name skips the log and a null callback skips the report; any callback that is not a
     * ConnectionCallback is cast to ImageDownloadCallback.
     */
    private <T> void callbackSourceError(final T callback, String callbackName) {
        if (callbackName != null) {
            DimeLog.d("Request \"/" + callbackName + "\" Error: 0 and Source disabled");
        }

        if (callback != null) {
            if (callback instanceof ConnectionCallback) {
                ((ConnectionCallback) callback).onPostExecuteError(new MitanixError(
                        0, "{\"error\":\"Source disabled\", "
                                + "\"localizedError\":\"Source disabled\"}"));
            } else {
                ((ImageDownloadCallback) callback).onPostExecuteError(new MitanixError(
                        0, "{\"error\":\"Source disabled\", "
                                + "\"localizedError\":\"Source disabled\"}"));
            }

        }
    }

    /**
     * Every API request, parked or not, ends here. The retry policy gives a 30 s initial timeout,
     * up to 3 Volley retries and a backoff multiplier of 1.0. Adding the request to the queue
     * triggers the hook that sets the JWT.
     */
    private void sendRequest(MitanixRequest<?> request) {
        // Disable caching
        request.setShouldCache(false);
        // Add the tag to have the mRequestQueue.cancelAll(this) to cancel activity and fragment connection
        request.setTag(this);

        // Add the default Retry policy
        request.setRetryPolicy(
                new DefaultRetryPolicy(30000, 3, 1.0F));

        mRequestQueue.add(request);

    }

    /**
     * Keeps requests in order. When ready with nothing waiting, the request goes straight out.
     * When ready but others wait, it joins the tail and the oldest entry is started, so earlier
     * requests leave first. When not ready, it only waits until fillRequestQueuesWithWaitingQueues
     * starts it.
     */
    private void dispatchRequest(final MitanixRequest<?> request, @Nullable ConnectionCallback<?> callback) {
        // Notify the caller that the request is starting
        if (callback != null) {
            callback.onPreExecute();
        }

        if (isReadyToSend()) {
            if (mRequestWaitingQueue.isEmpty()) {
                sendRequest(request);
            } else {
                addToWaitingQueue(request, callback);
                fillRequestQueuesWithWaitingQueues();
            }
        } else {
            addToWaitingQueue(request, callback);
        }
    }

    /**
     * Wraps the request so the waiting queue holds plain Runnables, shared with image loads.
     * Running one calls sendRequest without checking readiness again.
     */
    private void addToWaitingQueue(final MitanixRequest<?> request, @Nullable ConnectionCallback<?> callback) {
        if (callback != null) {
            callback.onTaskStartWaiting();
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                sendRequest(request);
            }
        };

        mRequestWaitingQueue.add(runnable);
    }

    /**
     * Routes image loads like dispatchRequest, except that a ready connection with entries waiting
     * parks the load without starting the oldest entry.
     */
    private void dispatchImageRequest(final Runnable runnable, @Nullable ImageDownloadCallback<ImageData> callback) {
        if (isReadyToSend() && mRequestWaitingQueue.isEmpty()) {
            runnable.run();
        } else {
            if (callback != null) {
                callback.onStartWaiting();
            }
            mRequestWaitingQueue.add(runnable);
        }
    }

    /**
     * Marks registration as done and starts one waiting entry; the register success path then
     * calls requestIsFinished(true), which starts a second.
     */
    private void registerIsFinished() {
        mRegisterState = REGISTERED;

        fillRequestQueuesWithWaitingQueues();
    }

    /**
     * Starts at most one waiting entry per call, taking the oldest; later entries are pulled one
     * by one as each request finishes. While the state is REGISTERING it does nothing, so repeated
     * calls do not start a second registration.
     */
    private void fillRequestQueuesWithWaitingQueues() {
        if (mRequestWaitingQueue == null) {
            return;
        }
        if (mRegisterState == REGISTERED) {
            if (mRequestWaitingQueue.size() > 0) {
                Runnable runnable = mRequestWaitingQueue.get(0);
                mRequestWaitingQueue.remove(0);
                runnable.run();
            }
        } else if (mRegisterState == NOT_REGISTERED) {
            // Start register request
            registerApp();
        }
    }

    /**
     * Closes one unit of network activity for the listener, matching the begin notice sent when
     * the request was added. Passing true also starts the next waiting entry; API error paths pass
     * false, image error paths pass true.
     */
    private void requestIsFinished(boolean sendOtherRequest) {
        if (sendOtherRequest) {
            fillRequestQueuesWithWaitingQueues();
        }

        if (mApiInstance.getMitanixListener() != null) {
            mApiInstance.getMitanixListener().mitanixDidEndNetworkActivity(mApiInstance);
        }
    }

    /**
     * Register the application to start the communication between the API singleton and the mitanix SDK and servers.
     */
    public void registerApp() {
        final String functionName = "register";

        // A disabled source stops registration with only a log line, since no callback exists to
        // inform.
        if (!sourceIsActive) {
            callbackSourceError(null, functionName);
            return;
        }
        mRegisterState = NOT_REGISTERED;

        // Device token and user name are sent only when non-empty. Device info reads as
        // manufacturer and model, then the OS release after a semicolon, e.g. "Maker Model; 14".
        JSONObject jsonObject = new JSONObject();
        try {
            if (!mApiInstance.getDeviceToken()
                    .isEmpty()) {
                jsonObject.put("deviceToken", mApiInstance.getDeviceToken());
            }

            if (!mApiInstance.getUserName()
                    .isEmpty()) {
                jsonObject.put("userName", mApiInstance.getUserName());
            }

            jsonObject.put("deviceInfo",
                    String.format("%s %s; %s", Build.MANUFACTURER, Build.MODEL,
                            Build.VERSION.RELEASE));
            jsonObject.put("appId", mApiPrivateAttr.packageName);
            jsonObject.put("appVersion", mApiPrivateAttr.appVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent with sendRequest rather than dispatchRequest, because dispatch would park it:
        // isReadyToSend requires REGISTERED.
        JsonObjectMitanixRequest request = new JsonObjectMitanixRequest(Request.Method.POST,
                apiURLWithPath("/" + functionName), jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        DimeLog.d("Register: success: " + response);
                        // The response is consumed before the state changes, so sourceIsActive and
                        // the unread count are current when waiting requests start.
                        consumeResponse(response);
                        registerIsFinished();
                        requestIsFinished(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Waiting requests stay queued; the next
                        // fillRequestQueuesWithWaitingQueues call, for example after going online,
                        // tries to register again.
                        mRegisterState = NOT_REGISTERED;
                        if (error != null && error.networkResponse != null) {
                            DimeLog.d(
                                    "Register: failed: " + error.networkResponse.statusCode + " and " + new String(
                                            error.networkResponse.data));
                        }
                        requestIsFinished(false);
                    }
                });

        // Set just before sending, so fillRequestQueuesWithWaitingQueues does nothing until the
        // response arrives.
        mRegisterState = REGISTERING;

        sendRequest(request);
    }

    private void consumeResponse(JSONObject response) {
        consumeUnreadCount(response);
        consumeSourceInfo(response);
    }

    /**
     * Hands the whole response to the stored user data, together with the singleton's unread-count
     * callback.
     */
    private void consumeUnreadCount(JSONObject response) {
        mApiInstance.mMitanixInternal.dataManager.getUserDatas().updateNumberMessageUnread(response,
                Mitanix.getInstance().getUnreadCountChangeCallback());
    }

    /**
     * Both fields are optional. A malformed value is logged, and the previous source info or flag
     * is kept.
     */
    private void consumeSourceInfo(JSONObject response) {
        if (response.has("sourceInfo")) {
            JSONObject sourceInfo;
            try {
                sourceInfo = response.getJSONObject("sourceInfo");
                mApiInstance.mMitanixInternal.dataManager.getSourceInfo()
                        .updateFromJson(sourceInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Updates the static flag shared by all instances. False makes later checked calls fail
        // with Source disabled, and that includes registerApp itself.
        if (response.has("active")) {
            try {
                sourceIsActive = response.getBoolean("active");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Get the status of the Mitanix API and application.
     *
     * @param callback callback for Pre- and post executions and non serialized Json object response
     */
    public void getStatus(@NonNull final ConnectionCallback<JSONObject> callback) {
        final String functionName = "status";

        if (!sourceIsActive) {
            callbackSourceError(callback, functionName);
            return;
        }

        // On success, requestIsFinished(true) runs before the callback, so the next waiting
        // request is already on its way.
        JsonObjectMitanixRequest request = new JsonObjectMitanixRequest(
                apiURLWithPath("/" + functionName), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DimeLog.d("Request \"/" + functionName + "\" success: " + response);
                requestIsFinished(true);
                callback.onPostExecute(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors from the status call end the network activity and reach the callback.
                requestIsFinished(false);
                callback.onPostExecuteError(MitanixError.create(error));
            }
        });

        DimeLog.d("Request \"/" + functionName + "\" sent !");

        dispatchRequest(request, callback);
    }

    /**
     * Get the discussion messages based the date parameters and the loading limit size.
     *
     * @param loadLimit      the maximum messages to return
     * @param lastReadDate   the last read message date of the current discussion
     * @param currentMessage the first dated message of the current discussion
     * @param callback       callback for Pre- and post executions and non serialized Json object response
     */
    public void getMessages(int loadLimit, long lastReadDate, long currentMessage,
                            @NonNull final ConnectionCallback<JSONObject> callback) {
        final String functionName = "messages";

        if (!sourceIsActive) {
            callbackSourceError(callback, functionName);
            return;
        }

        // The query is built by appending, and a zero date means no bound. For example, limit 20,
        // lastReadDate 0 and currentMessage 1700 give /messages?until=1700&limit=20; non-zero
        // values for both dates add since= before until=.
        String path = apiURLWithPath("/" + functionName + "?");

        if (lastReadDate != 0) {
            path += String.format(Locale.getDefault(), "since=%d&", lastReadDate);
        }

        if (currentMessage != 0) {
            path += String.format(Locale.getDefault(), "until=%d&", currentMessage);
        }

        path += "limit=" + loadLimit;

        final String finalPath = path;

        // Fetched as raw bytes and decoded as UTF-8 in the listener, then parsed into a JSONObject
        // there.
        ByteArrayMitanixRequest request = new ByteArrayMitanixRequest(Request.Method.GET,
                finalPath, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                try {
                    DimeLog.d("Request \"/" + functionName + "\" success: " + new String(response, "UTF-8"));
                    JSONObject resp = new JSONObject(new String(response, "UTF-8"));
                    requestIsFinished(true);
                    callback.onPostExecute(resp);
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestIsFinished(false);
                callback.onPostExecuteError(MitanixError.create(error));
            }
        });
        DimeLog.d("Request \"/" + functionName + "\" sent ! -> " + finalPath);

        dispatchRequest(request, callback);
    }

    /**
     * Fetch the image attachment from the preview URL.
     *
     * @param attachment the linked Attachment object
     * @param callback   callback for Pre- and post executions and image data object response as well
     *                   as it cached information
     */
    public void getAttachmentPreview(final Attachment attachment,
                                     @NonNull final ImageDownloadCallback<ImageData> callback) {

        final String functionName = "previewURL";

        if (!sourceIsActive) {
            callbackSourceError(callback, functionName);
            return;
        }

        // Wrapped in a Runnable so the load can be parked alongside API requests and later run in
        // queue order.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                mImageLoader.get(attachment.previewURL, new CachedImageRequest.RequestListener() {
                    @Override
                    public void onResponse(ImageData imageData, boolean fromCache) {
                        // An answer without a bitmap is not treated as finished: the callback gets
                        // onPreExecute, and requestIsFinished is not called.
                        if (imageData == null || imageData.bitmap == null) {
                            callback.onPreExecute();
                        } else {
                            // Only network results call requestIsFinished, which also starts the
                            // next waiting entry.
                            if (!fromCache) {
                                requestIsFinished(true);
                            }
                            callback.onPostExecute(imageData, fromCache);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MitanixError mitanixError = MitanixError.create(error);
                        // Counted failures raise the counter through 1, 2 … 11, with a fresh
                        // attempt after each; the next failure sees 11 > 10, resets the counter to
                        // 0 and reports. No-connection errors (-3) retry without counting, and
                        // each retry passes through dispatchImageRequest again, waiting there if
                        // the connection is not ready.
                        if (mGetAttachmentPreview > RETRY_LIMIT) {
                            mGetAttachmentPreview = 0;
                            callback.onPostExecuteError(mitanixError);
                        } else {
                            if (mitanixError.statusCode != -3) {
                                mGetAttachmentPreview += 1;
                            }
                            getAttachmentPreview(attachment, callback);
                        }
                        // Runs on both branches, so every error also closes the activity notice
                        // and starts the next waiting entry.
                        requestIsFinished(true);
                    }
                });
            }
        };

        dispatchImageRequest(runnable, callback);
    }

    /**
     * Fetch the image attachment from the data URL.
     *
     * @param dataURL  the attachment data
     * @param callback callback for Pre- and post executions and image data object response as well
     *                 as it cached information
     */
    public void getAttachmentData(final String dataURL,
                                  @NonNull final ImageDownloadCallback<ImageData> callback) {

        // Follows getAttachmentPreview step for step, but loads dataURL directly and keeps its own
        // retry counter.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                mImageLoader.get(dataURL, new CachedImageRequest.RequestListener() {
                    @Override
                    public void onResponse(ImageData imageData, boolean fromCache) {
                        if (imageData == null || imageData.bitmap == null) {
                            callback.onPreExecute();
                        } else {
                            if (!fromCache) {
                                requestIsFinished(true);
                            }
                            callback.onPostExecute(imageData, fromCache);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MitanixError mitanixError = MitanixError.create(error);
                        // Counter shared by every getAttachmentData call; RETRY_LIMIT describes
                        // the resulting number of attempts.
                        if (mGetAttachmentData > RETRY_LIMIT) {
                            mGetAttachmentData = 0;
                            callback.onPostExecuteError(mitanixError);
                        } else {
                            if (mitanixError.statusCode != -3) {
                                mGetAttachmentData += 1;
                            }
                            getAttachmentData(dataURL, callback);
                        }
                        requestIsFinished(true);
                    }
                });
            }
        };

        dispatchImageRequest(runnable, callback);
    }

    /**
     * Mark a list of messages as read by the user.
     *
     * @param messages list of message objects to mark as read
     * @param callback callback for Pre- and post executions and a non serialized Json object
     *                 response as well
     */
    public void markReadMessages(List<Message> messages,
                                 @NonNull final ConnectionCallback<JSONObject> callback) {
        final String functionName = "markReadMessages";

        if (!sourceIsActive) {
            callbackSourceError(callback, functionName);
            return;
        }

        JSONObject jsonObject = new JSONObject();

        // The newest date among the messages is sent as lastReadMessageDate; for example, dates
        // 100, 300 and 200 give 300. An empty list sends an empty UUID array and date 0.
        long lastReadDate = 0;
        JSONArray jsonArray = new JSONArray();
        for (Message message : messages) {
            lastReadDate = Math.max(lastReadDate, message.date);
            jsonArray.put(message.uuid);
            DimeLog.d(functionName + ": add message: " + message.text);
        }

        try {
            jsonObject.put("readMessageUUIDs", jsonArray);
            jsonObject.put("lastReadMessageDate", lastReadDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DimeLog.d(functionName + ": messages: " + messages.size() + " and " + jsonObject);

        // The endpoint is /mark_messages; functionName only labels log lines.
        JsonObjectMitanixRequest request = new JsonObjectMitanixRequest(Request.Method.POST,
                apiURLWithPath("/mark_messages"), jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        DimeLog.d(functionName + ": success: " + response);
                        requestIsFinished(true);
                        callback.onPostExecute(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Here the callback hears the error before requestIsFinished(false) runs,
                        // the reverse of the other API calls.
                        MitanixError mitanixError = MitanixError.create(error);
                        callback.onPostExecuteError(mitanixError);
                        requestIsFinished(false);
                    }
                });

        DimeLog.d(functionName + " sent !");

        dispatchRequest(request, callback);
    }

    /**
     * Writes one multipart part into out. A part after the first starts with CRLF, then two dashes
     * and the boundary, headers with the name (null becomes file) and an optional filename, and a
     * blank line. With data null, the part body is messageJson as JSON text; otherwise it is the
     * raw bytes. For example, name message with an empty filename gives Content-Disposition:
     * form-data; name="message".
     */
    private void addData(JSONObject messageJson, ByteArrayOutputStream out, byte[] data,
                         String name, String contentType, String filename, boolean hasPreviousData)
            throws IOException {

        String dataType = hasPreviousData ? "\r\n" : "";
        String fileName = filename.length() > 0 ? String.format("; filename=\"%s\"", filename) : "";

        // This boundary literal must stay identical to the closing line and to the Content-Type
        // header in sendMessages, or the body's parts cannot be separated.
        String dataHead = String.format("%s--%s\r\n"
                        + "Content-Disposition: form-data; name=\"%s\"%s\r\n"
                        + "Content-Type: %s\r\n"
                        + "Content-Transfer-Encoding: binary\r\n\r\n",
                dataType,
                "DMXMultipart83c4lq15a4Snje4na2h5kqt8lqr97sp219",
                name == null ? "file" : name,
                fileName,
                contentType);

        if (data == null) {
            out.write((dataHead + "" + messageJson).getBytes(Charset.forName("UTF-8")));
        } else {
            out.write(dataHead.getBytes(Charset.forName("UTF-8")));
            out.write(data);
        }
    }

    /**
     * Send multipart request to the API to send a message and its attachment to the mitanix API.<br>
     *
     * @param message  the message object to send to the mitanix API
     * @param callback callback for Pre- and post executions and a non serialized Json object
     *                 response as well
     */
    public void sendMessages(final Message message,
                             @NonNull final ConnectionCallback<JSONObject> callback) {
        final String functionName = "sendMessages";

        if (!sourceIsActive) {
            callbackSourceError(callback, functionName);
            return;
        }

        JSONObject jsonObject = new JSONObject();

        // Captured before sending, so the success handler can tell whether the app replaced the
        // context in the meantime.
        final JSONObject messageContextInfo = mApiInstance.getMessageContextInfo();
        try {
            jsonObject.put("uuid", message.uuid);
            jsonObject.put("sender", message.sender);

            if (message.text != null && !message.text.isEmpty()) {
                jsonObject.put("text", message.text);
            }

            if (message.location != null) {
                jsonObject.put("location", message.location.toJSONForPref());
            }

            // The JSON part lists attachment UUIDs; bytes, where present, follow as separate
            // parts.
            if (message.attachments.size() > 0) {
                jsonObject.put("attachments", message.attachments.uuidsToJSON());
            }

            if (mApiInstance.getMessageContextInfo() != null) {
                jsonObject.put("context", mApiInstance.getMessageContextInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();

            // The message JSON is always the first part, so it is written without a leading CRLF.
            addData(jsonObject, out, null, "message", "application/json", "", false);

            if (message.attachments.size() > 0) {
                List<Attachment> attachments = message.attachments.getList();

                for (Attachment attachment : attachments) {
                    // Attachments without data appear only by UUID in the JSON and get no part of
                    // their own; each written part uses the UUID as both its name and its
                    // filename.
                    if (attachment.data != null) {
                        addData(jsonObject, out, attachment.data, attachment.uuid,
                                attachment.contentType, attachment.uuid, true);
                    }
                }
            }

            // Closing delimiter: CRLF, two dashes, the boundary, then two more dashes, ending the
            // body.
            out.write(String.format("\r\n--%s--", "DMXMultipart83c4lq15a4Snje4na2h5kqt8lqr97sp219")
                    .getBytes(Charset.forName("UTF-8")));

            // jsonObject is passed to the constructor, but getBody below returns the multipart
            // bytes, which Volley sends as the body.
            JsonObjectMitanixRequest request = new JsonObjectMitanixRequest(Request.Method.POST,
                    apiURLWithPath("/messages"), jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            DimeLog.d("Request \"/" + functionName + "\" success: " + response);
                            requestIsFinished(true);
                            // Clears the context only if it still equals, by string form, the one
                            // captured at send time; a context the app set while the request ran
                            // is kept for the next message.
                            if (messageContextInfo != null && mApiInstance.getMessageContextInfo()
                                    != null && mApiInstance.getMessageContextInfo()
                                    .toString()
                                    .equals(messageContextInfo.toString())) {
                                mApiInstance.setMessageContextInfo(null);
                            }
                            callback.onPostExecute(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            requestIsFinished(false);
                            MitanixError mitanixError = MitanixError.create(error);

                            // A no-connection error rebuilds and resends the whole message through
                            // dispatchRequest, which calls onPreExecute again and parks the
                            // request if the connection is not ready. Other errors go to the
                            // callback.
                            if (mitanixError.statusCode == -3) {
                                sendMessages(message, callback);
                            } else {
                                callback.onPostExecuteError(mitanixError);
                            }
                        }
                    }) {

                @Override
                public byte[] getBody() {
                    return out.toByteArray();
                }
            };

            request.putHeader("Accept-Encoding", "gzip,deflate");
            request.putHeader("Content-Type",
                    "multipart/form-data; boundary=DMXMultipart83c4lq15a4Snje4na2h5kqt8lqr97sp219");

            DimeLog.d("Request \"/" + functionName + "\" sent !");

            dispatchRequest(request, callback);
        } catch (IOException e) {
            DimeLog.d("Request \"/" + functionName + "\" failed ! " + e.getLocalizedMessage());
            // A failure while writing the body happens before dispatch, so the request never
            // enters a queue; error and localizedError both carry the exception text.
            callback.onPostExecuteError(
                    MitanixError.create(MitanixError.BODY_PROCESSING_ERROR, e.getLocalizedMessage()));
        }
    }

    /**
     * Fills the header map for image loads with the locale language, JSON accept and content
     * types, the platform and SDK version markers, and the JWT when one exists.
     */
    private void updateImageRequestHeader(HashMap<String, String> header) {
        header.put("Accept-Language", Locale.getDefault()
                .getLanguage()
                .replace("_", "-"));
        header.put("Accept", "application/json");
        header.put("Accept-Charset", "utf-8");
        header.put("Content-Type", "application/json");
        header.put("X-Mitanix-Platform", "android");
        header.put("X-Mitanix-Version", "1.7.2");

        String JWT = mApiInstance.getJwt();
        if (JWT != null) {
            header.put("X-DML-JWT", JWT);
        }
    }

    /**
     * Overwrites the state directly with no side effects. Setting REGISTERED does not start
     * waiting entries until the next fillRequestQueuesWithWaitingQueues call.
     */
    @SuppressWarnings("unused")
    public void setmRegisterState(int mRegisterState) {
        this.mRegisterState = mRegisterState;
    }
}
