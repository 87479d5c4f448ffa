/*
 * Each ApiHelper method is mapped onto one POST through the private post helper. The method picks
 * an ApiEndPoint path, a body and a response class, and post wraps the blocking AndroidNetworking
 * call in an Observable. Only two kinds of call add headers: logout derives them from the shared
 * ApiHeader through toHeaderPairs, and the quiz calls pass the msisdn and auth key their callers
 * give. Nothing goes out until the returned Observable is subscribed, and each subscription sends
 * the request again.
 */
package odz.ooredoo.android.data.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.Priority;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.BillingResponse;
import odz.ooredoo.android.data.network.model.BlogResponse;
import odz.ooredoo.android.data.network.model.BounusConfigurationResponse;
import odz.ooredoo.android.data.network.model.ConfirmationRequest;
import odz.ooredoo.android.data.network.model.ConfirmationResponse;
import odz.ooredoo.android.data.network.model.ConfirmationSuspensionResponse;
import odz.ooredoo.android.data.network.model.ConfirmationTransferResponse;
import odz.ooredoo.android.data.network.model.DashboardHeaderResponse;
import odz.ooredoo.android.data.network.model.DashboardRequest;
import odz.ooredoo.android.data.network.model.DashboardResponse;
import odz.ooredoo.android.data.network.model.DirectoryListResponse;
import odz.ooredoo.android.data.network.model.EstormiliRequest;
import odz.ooredoo.android.data.network.model.FavouriteResponse;
import odz.ooredoo.android.data.network.model.FleetDialResponse;
import odz.ooredoo.android.data.network.model.FleetRequest;
import odz.ooredoo.android.data.network.model.GeneralFleetResponse;
import odz.ooredoo.android.data.network.model.InVoiceListRequest;
import odz.ooredoo.android.data.network.model.InVoiceSearchResponse;
import odz.ooredoo.android.data.network.model.InternetBundleNumberResponse;
import odz.ooredoo.android.data.network.model.InternetNumberResponse;
import odz.ooredoo.android.data.network.model.InternetResponse;
import odz.ooredoo.android.data.network.model.InternetTransferResponse;
import odz.ooredoo.android.data.network.model.LanguageRequest;
import odz.ooredoo.android.data.network.model.LoginRequest;
import odz.ooredoo.android.data.network.model.LoginResponse;
import odz.ooredoo.android.data.network.model.LogoutResponse;
import odz.ooredoo.android.data.network.model.MeetingRequest;
import odz.ooredoo.android.data.network.model.MeetingResponse;
import odz.ooredoo.android.data.network.model.NojoumListResponse;
import odz.ooredoo.android.data.network.model.NojoumRegisterRequest;
import odz.ooredoo.android.data.network.model.NojoumRegisterResponse;
import odz.ooredoo.android.data.network.model.NojoumRequest;
import odz.ooredoo.android.data.network.model.NojoumTransferRequest;
import odz.ooredoo.android.data.network.model.NojoumTransferResponse;
import odz.ooredoo.android.data.network.model.OoredooLoginRequest;
import odz.ooredoo.android.data.network.model.OoredooLoginResponse;
import odz.ooredoo.android.data.network.model.OoredooRegisterResponse;
import odz.ooredoo.android.data.network.model.OoredooRegisterationRequest;
import odz.ooredoo.android.data.network.model.OpenSourceResponse;
import odz.ooredoo.android.data.network.model.PasswordResponse;
import odz.ooredoo.android.data.network.model.PaymentResponse;
import odz.ooredoo.android.data.network.model.RamadanPrayerTimesRequest;
import odz.ooredoo.android.data.network.model.RamadanPrayerTimesResponse;
import odz.ooredoo.android.data.network.model.RegisterRequest;
import odz.ooredoo.android.data.network.model.RegisterResponse;
import odz.ooredoo.android.data.network.model.SecretQuestionResponse;
import odz.ooredoo.android.data.network.model.ServiceListResponse;
import odz.ooredoo.android.data.network.model.ServiceRequest;
import odz.ooredoo.android.data.network.model.SimSuspensionResponse;
import odz.ooredoo.android.data.network.model.SimUpdateResponse;
import odz.ooredoo.android.data.network.model.SmartBundleResponse;
import odz.ooredoo.android.data.network.model.SponsoringOperationResponse;
import odz.ooredoo.android.data.network.model.SponsoringResponse;
import odz.ooredoo.android.data.network.model.StoreListRequest;
import odz.ooredoo.android.data.network.model.StoreListResponse;
import odz.ooredoo.android.data.network.model.VoiceOpttionResponse;
import odz.ooredoo.android.data.network.model.VoicePurchaseRequest;
import odz.ooredoo.android.data.network.model.WalyaListrResponse;
import odz.ooredoo.android.data.network.model.XFileBundleList;
import odz.ooredoo.android.data.network.model.XFileBundlePaymentResponse;
import odz.ooredoo.android.data.network.model.XFileChangeProfileResponse;
import odz.ooredoo.android.data.network.model.XFileContentList;
import odz.ooredoo.android.data.network.model.XFileDashBoardResponse;
import odz.ooredoo.android.data.network.model.XFileFavouriteResponse;
import odz.ooredoo.android.data.network.model.XFileHistoryResponse;
import odz.ooredoo.android.data.network.model.XFileProfileResponse;
import odz.ooredoo.android.data.network.model.XFileSelectedProfileResponse;
import odz.ooredoo.android.data.network.model.XFileServiceListResponse;
import odz.ooredoo.android.data.network.model.app_version.AppVersionResponse;
import odz.ooredoo.android.data.network.model.event_models.EventLogResponse;
import odz.ooredoo.android.data.network.model.quiz_models.ProfileResponse;
import odz.ooredoo.android.data.network.model.quiz_models.ProfileUpdate;
import odz.ooredoo.android.data.network.model.quiz_models.QuizQuestionResponse;
import odz.ooredoo.android.data.network.model.quiz_models.QuizReplyQuestion;
import odz.ooredoo.android.data.network.model.quiz_models.QuizResponseModel;
import org.json.JSONObject;

/**
 * ApiHelper over HTTP: every call is a POST of a JSON body to ApiEndPoint.getBaseUrl() + its path,
 * answered by a JSON body parsed with Gson into the Observable's type. Request objects go through
 * Gson (all their fields carry @Expose, so a plain Gson writes the same keys); JSONObject bodies go
 * as given. A failed call (no connection, or an HTTP error status) ends the Observable with the
 * ANError, which the presenters pass to handleApiError.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Quiz calls carry the subscriber (userId, the msisdn) and the quiz auth code (token) in these
     * headers, so the JSON bodies the callers build stay as they are.
     */
    static final String HEADER_QUIZ_USER = "msisdn";
    static final String HEADER_QUIZ_AUTH = "authKey";

    /**
     * This is the singleton holder handed out by getApiHeader, so user id or token changes made
     * through it reach the next doLogoutApiCall.
     */
    private ApiHeader mApiHeader;

    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        mApiHeader = apiHeader;
    }

    /**
     * Returns the live holder, not a copy, so writes through it affect later header conversions
     * here.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    /**
     * The one way out: a cold Observable that, on each subscription, posts body (a JSONObject as
     * it is, anything else serialized by Gson) with the header name/value pairs to the path under
     * the base URL read at that moment, blocks for the answer and emits it parsed as responseType,
     * or fails with the ANError.
     */
    private <T> Observable<T> post(final String path, final Object body, final Class<T> responseType,
                                   final String... headers) {
        // fromCallable defers all work to subscription, so a retry or a second subscriber repeats
        // the POST; in RxJava 2 a null result from call ends the stream with a
        // NullPointerException instead of emitting.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // The path is appended with plain string concatenation and no separator added, so
                // the slash between base URL and path must come from one of them.
                ANRequest.PostRequestBuilder builder = AndroidNetworking.post(ApiEndPoint.getBaseUrl() + path);
                // Any body that is not a JSONObject goes through the else branch. That includes
                // request objects and the one-entry Map from getBonusConfigurationResponse, so
                // type "x" is sent as {"type":"x"}.
                if (body instanceof JSONObject) {
                    builder.addJSONObjectBody((JSONObject) body);
                } else {
                    builder.addApplicationJsonBody(body);
                }
                // Headers arrive as a flat name, value, name, value array. The i + 1 bound drops
                // an unpaired trailing name: three entries send only the first pair. With no
                // headers the varargs array is empty and the loop does not run.
                for (int i = 0; i + 1 < headers.length; i += 2) {
                    builder.addHeaders(headers[i], headers[i + 1]);
                }
                builder.setPriority(Priority.MEDIUM);
                ANRequest request = builder.build();
                // The request runs synchronously on whatever thread subscribed and parses the body
                // into responseType; a failure is reported inside the response rather than thrown
                // here.
                ANResponse<T> response = request.executeForObject(responseType);
                if (!response.isSuccess()) {
                    // Throwing the ANError makes fromCallable end the Observable with onError, so
                    // a failed call never emits a partly filled result.
                    throw response.getError();
                }
                return response.getResult();
            }
        });
    }

    /**
     * Turns a header object into the name/value pairs that post takes.
     */
    private static String[] toHeaderPairs(Object headers) {
        // Gson by default skips null fields, so a null user id or token adds no entry. json.size()
        // counts only the fields written, which keeps the array exactly full. A null headers
        // argument serializes to JsonNull, and getAsJsonObject then throws.
        JsonObject json = new Gson().toJsonTree(headers).getAsJsonObject();
        String[] pairs = new String[json.size() * 2];
        int i = 0;
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            pairs[i++] = entry.getKey();
            // getAsString only works on primitive values, so the header object must hold no nested
            // objects or arrays. A Long becomes its decimal text: user id 42 and token "t1" give
            // user_id, "42", access_token, "t1".
            pairs[i++] = entry.getValue().getAsString();
        }
        return pairs;
    }

    @Override
    public Observable<AppVersionResponse> checkAppVersion(JSONObject jsonObject) {
        // The caller's JSONObject is posted unchanged, with no headers.
        return post(ApiEndPoint.ENDPOINT_APP_VERSION_CHECK, jsonObject, AppVersionResponse.class);
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        // The request object is serialized on subscription; the server, Google and Facebook
        // variants all parse into LoginResponse and differ only in path and request class.
        return post(ApiEndPoint.ENDPOINT_LOGIN_SERVER, request, LoginResponse.class);
    }

    @Override
    public Observable<LogoutResponse> doLogoutApiCall() {
        // The header pairs are computed when doLogoutApiCall is called, not at subscription. A
        // token set on ApiHeader between the call and the subscribe is therefore not sent. The
        // body is an empty {}.
        return post(ApiEndPoint.ENDPOINT_LOGOUT, new JSONObject(), LogoutResponse.class,
                toHeaderPairs(mApiHeader.getProtectedApiHeader()));
    }

    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        return post(ApiEndPoint.ENDPOINT_LOGIN_FACEBOOK, request, LoginResponse.class);
    }

    @Override
    public Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        // Same response type as the other template logins; only ENDPOINT_LOGIN_GOOGLE and the
        // request class differ.
        return post(ApiEndPoint.ENDPOINT_LOGIN_GOOGLE, request, LoginResponse.class);
    }

    @Override
    public Observable<BlogResponse> getBlogApiCall() {
        // Empty {} body and no headers; the answer depends only on the path.
        return post(ApiEndPoint.ENDPOINT_BLOGS, new JSONObject(), BlogResponse.class);
    }

    @Override
    public Observable<OpenSourceResponse> getOpenSourceApiCall() {
        // Same shape as getBlogApiCall: empty body, no headers, a different path and response
        // class.
        return post(ApiEndPoint.ENDPOINT_OPEN_SOURCE, new JSONObject(), OpenSourceResponse.class);
    }

    @Override
    public Observable<RegisterResponse> register(RegisterRequest.ServerRegisterRequest request) {
        // register and changePassword send the same ServerRegisterRequest type; only the path and
        // the parsed response class tell them apart.
        return post(ApiEndPoint.ENDPOINT_REGISTER, request, RegisterResponse.class);
    }

    @Override
    public Observable<PasswordResponse> changePassword(RegisterRequest.ServerRegisterRequest request) {
        return post(ApiEndPoint.ENDPOINT_PASSWORD_CHANGE, request, PasswordResponse.class);
    }

    @Override
    public Observable<OoredooRegisterResponse> confirmRegister(ConfirmationRequest.ServerConfirmationRequest request) {
        // Registration and password confirmation both send ServerConfirmationRequest and parse
        // OoredooRegisterResponse; only the path differs.
        return post(ApiEndPoint.ENDPOINT_REGISTER_CONFIRM, request, OoredooRegisterResponse.class);
    }

    @Override
    public Observable<OoredooRegisterResponse> confirmPassword(ConfirmationRequest.ServerConfirmationRequest request) {
        return post(ApiEndPoint.ENDPOINT_PASSWORD_CONFIRM, request, OoredooRegisterResponse.class);
    }

    @Override
    public Observable<SecretQuestionResponse> getSecretQuestions() {
        // Empty body and no headers, so the list returned is the same whoever asks.
        return post(ApiEndPoint.ENDPOINT_SECRET_QUESTIONS, new JSONObject(), SecretQuestionResponse.class);
    }

    @Override
    public Observable<SponsoringOperationResponse> addSponsorNumber(JSONObject jsonObject) {
        // Add and update post the caller's JSONObject to separate paths and share
        // SponsoringOperationResponse as their result.
        return post(ApiEndPoint.ENDPOINT_SPONSORING_ADD, jsonObject, SponsoringOperationResponse.class);
    }

    @Override
    public Observable<SponsoringOperationResponse> updateSponsorNumber(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_SPONSORING_UPDATE, jsonObject, SponsoringOperationResponse.class);
    }

    @Override
    public Observable<OoredooRegisterResponse> changeLanguage(LanguageRequest.ServerLanguageRequest request) {
        // The language change parses into OoredooRegisterResponse, the same type the registration
        // and confirmation calls use.
        return post(ApiEndPoint.ENDPOINT_LANGUAGE_UPDATE, request, OoredooRegisterResponse.class);
    }

    @Override
    public Observable<OoredooRegisterResponse> doRegisterCallApi(OoredooRegisterationRequest.OoredooServerRegisterationRequest request) {
        // The profile registration body is an OoredooServerRegisterationRequest serialized on
        // subscription, sent without headers.
        return post(ApiEndPoint.ENDPOINT_REGISTER_PROFILE, request, OoredooRegisterResponse.class);
    }

    @Override
    public Observable<OoredooLoginResponse> doOredooServerLoginApiCall(OoredooLoginRequest.OoredooServerLoginRequest request) {
        // This login posts to ENDPOINT_LOGIN, a different path from the ENDPOINT_LOGIN_SERVER used
        // by doServerLoginApiCall, and parses OoredooLoginResponse.
        return post(ApiEndPoint.ENDPOINT_LOGIN, request, OoredooLoginResponse.class);
    }

    @Override
    public Observable<FleetDialResponse> getSinNumbers(FleetRequest.ServerFleetRequest request) {
        // This is the only call taking a ServerFleetRequest; it posts to ENDPOINT_SIM_NUMBERS.
        return post(ApiEndPoint.ENDPOINT_SIM_NUMBERS, request, FleetDialResponse.class);
    }

    @Override
    public Observable<DashboardResponse> getDashboardData(DashboardRequest.ServerDashboardRequest request) {
        // Dashboard data and dashboard header send the same ServerDashboardRequest type to
        // different paths.
        return post(ApiEndPoint.ENDPOINT_DASHBOARD, request, DashboardResponse.class);
    }

    @Override
    public Observable<DashboardHeaderResponse> getDashboardHeaderData(DashboardRequest.ServerDashboardRequest request) {
        return post(ApiEndPoint.ENDPOINT_DASHBOARD_HEADER, request, DashboardHeaderResponse.class);
    }

    @Override
    public Observable<BillingResponse> getBillingData(BillingDataRequest.ServerBillingDataRequest request) {
        // ServerBillingDataRequest is the shared body of this and many calls below (bundles,
        // numbers, directory, fleet, favourites, wilayas); each differs only in path and response
        // class.
        return post(ApiEndPoint.ENDPOINT_BILLING, request, BillingResponse.class);
    }

    @Override
    public Observable<VoiceOpttionResponse> getVoiceBundle(BillingDataRequest.ServerBillingDataRequest request) {
        // Voice and mixed bundles both parse into VoiceOpttionResponse, so a change to that model
        // affects both screens' data.
        return post(ApiEndPoint.ENDPOINT_VOICE_BUNDLES, request, VoiceOpttionResponse.class);
    }

    @Override
    public Observable<InternetResponse> getInternetBundle(BillingDataRequest.ServerBillingDataRequest request) {
        return post(ApiEndPoint.ENDPOINT_INTERNET_BUNDLES, request, InternetResponse.class);
    }

    @Override
    public Observable<InternetNumberResponse> getInternetNumbers(BillingDataRequest.ServerBillingDataRequest request) {
        // The internet numbers come from ENDPOINT_TRANSFER_NUMBERS; the internet bundle numbers
        // further down use a separate path.
        return post(ApiEndPoint.ENDPOINT_TRANSFER_NUMBERS, request, InternetNumberResponse.class);
    }

    @Override
    public Observable<DirectoryListResponse> getOnLineDirectory(BillingDataRequest.ServerBillingDataRequest request) {
        // The directory answer parses into DirectoryListResponse.
        return post(ApiEndPoint.ENDPOINT_DIRECTORY, request, DirectoryListResponse.class);
    }

    @Override
    public Observable<MeetingResponse> cinfirmMeeting(MeetingRequest.ServerMeetingRequest request) {
        // A ServerMeetingRequest goes to ENDPOINT_MEETING and parses MeetingResponse.
        return post(ApiEndPoint.ENDPOINT_MEETING, request, MeetingResponse.class);
    }

    @Override
    public Observable<GeneralFleetResponse> getGeneralId(BillingDataRequest.ServerBillingDataRequest request) {
        return post(ApiEndPoint.ENDPOINT_GENERAL_FLEET, request, GeneralFleetResponse.class);
    }

    @Override
    public Observable<FavouriteResponse> getFriendList(BillingDataRequest.ServerBillingDataRequest request) {
        return post(ApiEndPoint.ENDPOINT_FAVOURITES, request, FavouriteResponse.class);
    }

    @Override
    public Observable<WalyaListrResponse> getLocations(BillingDataRequest.ServerBillingDataRequest request) {
        // getLocations reads ENDPOINT_WILAYAS, while getSearchedLocations posts a store query to
        // ENDPOINT_STORES.
        return post(ApiEndPoint.ENDPOINT_WILAYAS, request, WalyaListrResponse.class);
    }

    @Override
    public Observable<StoreListResponse> getSearchedLocations(StoreListRequest.ServerStoreListRequestt request) {
        return post(ApiEndPoint.ENDPOINT_STORES, request, StoreListResponse.class);
    }

    @Override
    public Observable<NojoumRegisterResponse> onNojoumRegister(NojoumRegisterRequest.ServerNojoumRegisterRequest request) {
        // The three Nojoum calls each have their own request type and path: register, reward list
        // and transfer.
        return post(ApiEndPoint.ENDPOINT_NOJOUM_REGISTER, request, NojoumRegisterResponse.class);
    }

    @Override
    public Observable<NojoumListResponse> getNojoumData(NojoumRequest.ServerNojoumRequest request) {
        return post(ApiEndPoint.ENDPOINT_NOJOUM_REWARDS, request, NojoumListResponse.class);
    }

    @Override
    public Observable<NojoumTransferResponse> confirmNojoumTransfer(NojoumTransferRequest.ServerNojoumTransferRequest request) {
        return post(ApiEndPoint.ENDPOINT_NOJOUM_TRANSFER, request, NojoumTransferResponse.class);
    }

    @Override
    public Observable<SimSuspensionResponse> getSimProblems() {
        // Empty {} body, no headers; the list of SIM problems depends only on the path.
        return post(ApiEndPoint.ENDPOINT_SIM_PROBLEMS, new JSONObject(), SimSuspensionResponse.class);
    }

    @Override
    public Observable<ConfirmationSuspensionResponse> confirmSimSuspen(JSONObject jsonObject) {
        // Suspension, credit transfer and payment confirmations post caller-built JSONObjects and
        // each parse a distinct response class.
        return post(ApiEndPoint.ENDPOINT_SIM_SUSPENSION, jsonObject, ConfirmationSuspensionResponse.class);
    }

    @Override
    public Observable<ConfirmationTransferResponse> confirmTransferCredit(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_TRANSFER_CREDIT, jsonObject, ConfirmationTransferResponse.class);
    }

    @Override
    public Observable<PaymentResponse> confirmPayment(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_PAYMENT_CONFIRM, jsonObject, PaymentResponse.class);
    }

    @Override
    public Observable<SmartBundleResponse> getSmartBundle(BillingDataRequest.ServerBillingDataRequest request) {
        // Smart bundles use the shared billing request body and parse SmartBundleResponse.
        return post(ApiEndPoint.ENDPOINT_SMART_BUNDLES, request, SmartBundleResponse.class);
    }

    @Override
    public Observable<VoiceOpttionResponse> getMixedBundle(BillingDataRequest.ServerBillingDataRequest request) {
        return post(ApiEndPoint.ENDPOINT_MIXED_BUNDLES, request, VoiceOpttionResponse.class);
    }

    @Override
    public Observable<InternetBundleNumberResponse> getInternetBundleNumbers(BillingDataRequest.ServerBillingDataRequest request) {
        // Bundle numbers come from ENDPOINT_TRANSFER_INTERNET_BUNDLES and parse
        // InternetBundleNumberResponse.
        return post(ApiEndPoint.ENDPOINT_TRANSFER_INTERNET_BUNDLES, request, InternetBundleNumberResponse.class);
    }

    @Override
    public Observable<InternetTransferResponse> confirmTransferInternet(JSONObject jsonObject) {
        // The internet transfer is confirmed with a caller-built JSONObject, sent as given.
        return post(ApiEndPoint.ENDPOINT_TRANSFER_INTERNET, jsonObject, InternetTransferResponse.class);
    }

    @Override
    public Observable<InVoiceSearchResponse> SearchInVoiceList(InVoiceListRequest.ServerInVoiceListRequest request) {
        // The invoice search sends a ServerInVoiceListRequest and parses InVoiceSearchResponse.
        return post(ApiEndPoint.ENDPOINT_INVOICE_SEARCH, request, InVoiceSearchResponse.class);
    }

    @Override
    public Observable<SimUpdateResponse> updateSimStatus(JSONObject jsonObject) {
        // updateSimStatus posts to ENDPOINT_FAVOURITES_UPDATE and parses SimUpdateResponse, the
        // same type addXFileFriends returns.
        return post(ApiEndPoint.ENDPOINT_FAVOURITES_UPDATE, jsonObject, SimUpdateResponse.class);
    }

    @Override
    public Observable<ConfirmationResponse> confirmVoicePurchase(VoicePurchaseRequest.ServerVoicePurchaseRequest request) {
        // Voice and internet purchases send the same ServerVoicePurchaseRequest type and parse
        // ConfirmationResponse; only the path tells them apart.
        return post(ApiEndPoint.ENDPOINT_VOICE_PURCHASE, request, ConfirmationResponse.class);
    }

    @Override
    public Observable<ConfirmationResponse> confirmInternetPurchase(VoicePurchaseRequest.ServerVoicePurchaseRequest request) {
        return post(ApiEndPoint.ENDPOINT_INTERNET_PURCHASE, request, ConfirmationResponse.class);
    }

    @Override
    public Observable<ConfirmationResponse> confirmPaying(EstormiliRequest.ServerEstormiliDataRequest request) {
        // confirmPaying also parses into ConfirmationResponse, so the purchase, payment and
        // notification-purchase calls share one result model.
        return post(ApiEndPoint.ENDPOINT_ESTORMILI, request, ConfirmationResponse.class);
    }

    @Override
    public Observable<EventLogResponse> logFirebaseEvents(JSONObject jsonObject) {
        // Both notification calls, the event log and the token refresh, post the caller's
        // JSONObject and parse EventLogResponse.
        return post(ApiEndPoint.ENDPOINT_NOTIFICATION_EVENTS, jsonObject, EventLogResponse.class);
    }

    @Override
    public Observable<EventLogResponse> firebaseTokenRefresh(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_NOTIFICATION_TOKEN, jsonObject, EventLogResponse.class);
    }

    @Override
    public Observable<ServiceListResponse> getServiceList(ServiceRequest.ServerServiceRequest request) {
        // The service list sends a ServerServiceRequest and parses ServiceListResponse.
        return post(ApiEndPoint.ENDPOINT_SERVICES, request, ServiceListResponse.class);
    }

    @Override
    public Observable<ConfirmationResponse> buyBundleFromNotification(JSONObject jsonObject) {
        // A purchase started from a notification posts its JSONObject to
        // ENDPOINT_NOTIFICATION_PURCHASE.
        return post(ApiEndPoint.ENDPOINT_NOTIFICATION_PURCHASE, jsonObject, ConfirmationResponse.class);
    }

    @Override
    public Observable<SimUpdateResponse> addXFileFriends(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_FRIENDS_ADD, jsonObject, SimUpdateResponse.class);
    }

    @Override
    public Observable<SponsoringResponse> getSponsorList(JSONObject jsonObject) {
        // The sponsor list takes a JSONObject body, while add and update above post to their own
        // paths.
        return post(ApiEndPoint.ENDPOINT_SPONSORING, jsonObject, SponsoringResponse.class);
    }

    @Override
    public Observable<XFileDashBoardResponse> getXFileDashboardData(JSONObject jsonObject) {
        // All XFile calls take caller-built JSONObjects and send no headers, so any identifying
        // fields travel in the body.
        return post(ApiEndPoint.ENDPOINT_XFILES_DASHBOARD, jsonObject, XFileDashBoardResponse.class);
    }

    @Override
    public Observable<XFileProfileResponse> getXFileProfileList(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_PROFILES, jsonObject, XFileProfileResponse.class);
    }

    @Override
    public Observable<XFileChangeProfileResponse> setActiveProfile(JSONObject jsonObject) {
        // Setting and reading the active profile use separate paths and separate response classes.
        return post(ApiEndPoint.ENDPOINT_XFILES_ACTIVE_PROFILE_SET, jsonObject, XFileChangeProfileResponse.class);
    }

    @Override
    public Observable<XFileSelectedProfileResponse> getActiveProfile(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_ACTIVE_PROFILE, jsonObject, XFileSelectedProfileResponse.class);
    }

    @Override
    public Observable<XFileFavouriteResponse> getXFileFriendList(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_FRIENDS, jsonObject, XFileFavouriteResponse.class);
    }

    @Override
    public Observable<XFileHistoryResponse> getHistoryList(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_HISTORY, jsonObject, XFileHistoryResponse.class);
    }

    @Override
    public Observable<XFileServiceListResponse> getServiceListList(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_SERVICES, jsonObject, XFileServiceListResponse.class);
    }

    @Override
    public Observable<XFileBundleList> getBudleList(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_BUNDLES, jsonObject, XFileBundleList.class);
    }

    @Override
    public Observable<XFileContentList> getContentList(JSONObject jsonObject) {
        return post(ApiEndPoint.ENDPOINT_XFILES_CONTENT, jsonObject, XFileContentList.class);
    }

    @Override
    public Observable<XFileBundlePaymentResponse> setBundlePayment(JSONObject jsonObject) {
        // A bundle purchase posts its JSONObject to ENDPOINT_XFILES_BUNDLE_PURCHASE and parses
        // XFileBundlePaymentResponse.
        return post(ApiEndPoint.ENDPOINT_XFILES_BUNDLE_PURCHASE, jsonObject, XFileBundlePaymentResponse.class);
    }

    @Override
    public Observable<DashboardHeaderResponse> getDashboardHeaderDataTest(JSONObject jsonObject) {
        // Uses the same path and response as getDashboardHeaderData, but the body is a raw
        // JSONObject instead of a serialized ServerDashboardRequest.
        return post(ApiEndPoint.ENDPOINT_DASHBOARD_HEADER, jsonObject, DashboardHeaderResponse.class);
    }

    @Override
    public Observable<RamadanPrayerTimesResponse> getPrayerTimes(RamadanPrayerTimesRequest.PrayerTimesRequest request) {
        // The prayer times body is a PrayerTimesRequest serialized on subscription.
        return post(ApiEndPoint.ENDPOINT_PRAYER_TIMES, request, RamadanPrayerTimesResponse.class);
    }

    @Override
    public Observable<BounusConfigurationResponse> getBonusConfigurationResponse(String type) {
        // The body is a one-entry Map built here, so callers pass only the type string; no headers
        // are sent.
        return post(ApiEndPoint.ENDPOINT_QUIZ_BONUS_CONFIGURATION, Collections.singletonMap("type", type), BounusConfigurationResponse.class);
    }

    @Override
    public Observable<QuizResponseModel> quizRegister(JSONObject jsonObject, String token) {
        // Registration sends only the authKey header, without msisdn; the registration details
        // travel in jsonObject.
        return post(ApiEndPoint.ENDPOINT_QUIZ_REGISTER, jsonObject, QuizResponseModel.class, HEADER_QUIZ_AUTH, token);
    }

    @Override
    public Observable<ProfileResponse> quizLogout(String userId, String token) {
        // Logout, next question and profile send an empty {} body; everything the server needs
        // travels in the msisdn and authKey headers.
        return post(ApiEndPoint.ENDPOINT_QUIZ_LOGOUT, new JSONObject(), ProfileResponse.class, HEADER_QUIZ_USER, userId, HEADER_QUIZ_AUTH, token);
    }

    @Override
    public Observable<QuizQuestionResponse> getNextQuestion(String userId, String token) {
        return post(ApiEndPoint.ENDPOINT_QUIZ_NEXT_QUESTION, new JSONObject(), QuizQuestionResponse.class, HEADER_QUIZ_USER, userId, HEADER_QUIZ_AUTH, token);
    }

    @Override
    public Observable<QuizReplyQuestion> replyQuestion(String userId, String id, JSONObject jsonObject) {
        // The id argument, not a token parameter, is the value sent under authKey; the reply
        // itself goes in jsonObject.
        return post(ApiEndPoint.ENDPOINT_QUIZ_REPLY, jsonObject, QuizReplyQuestion.class, HEADER_QUIZ_USER, userId, HEADER_QUIZ_AUTH, id);
    }

    @Override
    public Observable<ProfileResponse> retriveQuizProfile(String userId, String token) {
        return post(ApiEndPoint.ENDPOINT_QUIZ_PROFILE, new JSONObject(), ProfileResponse.class, HEADER_QUIZ_USER, userId, HEADER_QUIZ_AUTH, token);
    }

    @Override
    public Observable<ProfileUpdate> quizProfileUpdate(JSONObject jsonObject, String userId, String token) {
        // The profile update is the only quiz call besides registration with a real body, and it
        // sends both headers.
        return post(ApiEndPoint.ENDPOINT_QUIZ_PROFILE_UPDATE, jsonObject, ProfileUpdate.class, HEADER_QUIZ_USER, userId, HEADER_QUIZ_AUTH, token);
    }
}
