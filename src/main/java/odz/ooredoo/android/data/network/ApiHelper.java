/*
 * Declares the contract for the remote calls the app's data layer exposes, and every call except
 * getApiHeader returns an RxJava Observable that emits one typed response model. Callers get
 * results by subscribing, and under the Observable contract failures reach the subscriber through
 * onError rather than being thrown from the method. Inputs come in two styles: nested request
 * classes with a fixed, compiler-checked shape, and raw org.json JSONObject payloads whose keys
 * the signature does not constrain. The interface itself holds no state and declares no required
 * order between calls.
 */
package odz.ooredoo.android.data.network;

import io.reactivex.Observable;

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
 * Several methods accept the same request type, so the method chosen decides which response model
 * arrives. For example, one ServerBillingDataRequest can be passed to getBillingData,
 * getInternetBundle or getSmartBundle and yields BillingResponse, InternetResponse or
 * SmartBundleResponse respectively.
 */
public interface ApiHelper {

    /**
     * The only member not wrapped in an Observable, so its value is available as soon as the call
     * returns, with no subscription needed.
     */
    ApiHeader getApiHeader();

    Observable<AppVersionResponse> checkAppVersion(JSONObject jsonObject);

    /**
     * This call and the two social variants below all emit LoginResponse, so one consumer can
     * handle any of them. doOredooServerLoginApiCall instead emits the separate
     * OoredooLoginResponse.
     */
    Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request);

    /**
     * Takes no argument, so the call itself carries no data identifying which session is ended.
     */
    Observable<LogoutResponse> doLogoutApiCall();

    Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request);

    Observable<LoginResponse> doGoogleLoginApiCall(
            LoginRequest.GoogleLoginRequest request);

    Observable<BlogResponse> getBlogApiCall();

    Observable<OpenSourceResponse> getOpenSourceApiCall();

    /**
     * register and changePassword accept the same ServerRegisterRequest type but emit different
     * models, RegisterResponse and PasswordResponse.
     */
    Observable<RegisterResponse> register(RegisterRequest.ServerRegisterRequest request);

    Observable<PasswordResponse> changePassword(RegisterRequest.ServerRegisterRequest request);

    /**
     * confirmRegister and confirmPassword share both input and output types, so the compiler
     * cannot catch one being called in place of the other.
     */
    Observable<OoredooRegisterResponse> confirmRegister(ConfirmationRequest.ServerConfirmationRequest request);

    Observable<OoredooRegisterResponse> confirmPassword(ConfirmationRequest.ServerConfirmationRequest request);

    Observable<SecretQuestionResponse> getSecretQuestions();

    /**
     * Adding and updating a sponsor number both take an unchecked JSONObject and both emit
     * SponsoringOperationResponse.
     */
    Observable<SponsoringOperationResponse> addSponsorNumber(JSONObject jsonObject);

    Observable<SponsoringOperationResponse> updateSponsorNumber(JSONObject jsonObject);

    /**
     * changeLanguage, doRegisterCallApi, confirmRegister and confirmPassword all emit
     * OoredooRegisterResponse despite taking different request types.
     */
    Observable<OoredooRegisterResponse> changeLanguage(LanguageRequest.ServerLanguageRequest request);

    Observable<OoredooRegisterResponse> doRegisterCallApi(OoredooRegisterationRequest.OoredooServerRegisterationRequest request);

    Observable<OoredooLoginResponse> doOredooServerLoginApiCall(OoredooLoginRequest.OoredooServerLoginRequest request);

    Observable<FleetDialResponse> getSinNumbers(FleetRequest.ServerFleetRequest request);

    /**
     * getDashboardData and getDashboardHeaderData take the same request but emit different models.
     * getDashboardHeaderDataTest further down emits the same header model from a JSONObject
     * instead.
     */
    Observable<DashboardResponse> getDashboardData(DashboardRequest.ServerDashboardRequest request);

    Observable<DashboardHeaderResponse> getDashboardHeaderData(DashboardRequest.ServerDashboardRequest request);

    Observable<BillingResponse> getBillingData(BillingDataRequest.ServerBillingDataRequest request);

    /**
     * getVoiceBundle and getMixedBundle both emit VoiceOpttionResponse from the same request type,
     * so a subscriber cannot tell from the result alone which call produced it.
     */
    Observable<VoiceOpttionResponse> getVoiceBundle(BillingDataRequest.ServerBillingDataRequest request);

    Observable<InternetResponse> getInternetBundle(BillingDataRequest.ServerBillingDataRequest request);

    Observable<InternetNumberResponse> getInternetNumbers(BillingDataRequest.ServerBillingDataRequest request);

    Observable<DirectoryListResponse> getOnLineDirectory(BillingDataRequest.ServerBillingDataRequest request);


    Observable<MeetingResponse> cinfirmMeeting(MeetingRequest.ServerMeetingRequest request);

    Observable<GeneralFleetResponse> getGeneralId(BillingDataRequest.ServerBillingDataRequest request);

    Observable<FavouriteResponse> getFriendList(BillingDataRequest.ServerBillingDataRequest request);

    Observable<WalyaListrResponse> getLocations(BillingDataRequest.ServerBillingDataRequest request);

    /**
     * Unlike getLocations above, which reuses the billing request and emits WalyaListrResponse,
     * this search takes its own ServerStoreListRequestt and emits StoreListResponse.
     */
    Observable<StoreListResponse> getSearchedLocations(StoreListRequest.ServerStoreListRequestt request);


    Observable<NojoumRegisterResponse> onNojoumRegister(NojoumRegisterRequest.ServerNojoumRegisterRequest request);

    Observable<NojoumListResponse> getNojoumData(NojoumRequest.ServerNojoumRequest request);

    Observable<NojoumTransferResponse> confirmNojoumTransfer(NojoumTransferRequest.ServerNojoumTransferRequest request);

    /**
     * Takes no argument, like getSecretQuestions, getBlogApiCall and getOpenSourceApiCall.
     */
    Observable<SimSuspensionResponse> getSimProblems();



    /**
     * The confirm calls that take a JSONObject have no compile-time check on their payload, so a
     * missing or misspelled key is not caught at build time.
     */
    Observable<ConfirmationSuspensionResponse> confirmSimSuspen(JSONObject jsonObject);

    Observable<ConfirmationTransferResponse> confirmTransferCredit(JSONObject jsonObject);


    /**
     * Emits PaymentResponse, whereas confirmPaying and the purchase confirmations below emit
     * ConfirmationResponse.
     */
    Observable<PaymentResponse> confirmPayment(JSONObject jsonObject);

    Observable<SmartBundleResponse> getSmartBundle(BillingDataRequest.ServerBillingDataRequest request);


    Observable<VoiceOpttionResponse> getMixedBundle(BillingDataRequest.ServerBillingDataRequest request);


    /**
     * getInternetNumbers and getInternetBundleNumbers take the same request but emit different
     * models, InternetNumberResponse and InternetBundleNumberResponse.
     */
    Observable<InternetBundleNumberResponse> getInternetBundleNumbers(BillingDataRequest.ServerBillingDataRequest request);



    Observable<InternetTransferResponse> confirmTransferInternet(JSONObject jsonObject);


    Observable<InVoiceSearchResponse> SearchInVoiceList(InVoiceListRequest.ServerInVoiceListRequest request);

    Observable<SimUpdateResponse> updateSimStatus(JSONObject jsonObject);

    /**
     * confirmVoicePurchase and confirmInternetPurchase share ServerVoicePurchaseRequest and
     * ConfirmationResponse. The method name is the only distinction between them.
     */
    Observable<ConfirmationResponse> confirmVoicePurchase(VoicePurchaseRequest.ServerVoicePurchaseRequest request);


    Observable<ConfirmationResponse> confirmInternetPurchase(VoicePurchaseRequest.ServerVoicePurchaseRequest request);



    /**
     * Also emits ConfirmationResponse, as does buyBundleFromNotification. A shared consumer for
     * all four works, but it cannot tell which confirmation it received.
     */
    Observable<ConfirmationResponse> confirmPaying(EstormiliRequest.ServerEstormiliDataRequest request);


    /**
     * logFirebaseEvents and firebaseTokenRefresh both take a JSONObject and emit EventLogResponse.
     */
    Observable<EventLogResponse> logFirebaseEvents(JSONObject jsonObject);




    Observable<EventLogResponse> firebaseTokenRefresh(JSONObject jsonObject);


    /**
     * This typed service-list call emits ServiceListResponse. getServiceListList below takes a
     * JSONObject and emits XFileServiceListResponse, so the two are not interchangeable.
     */
    Observable<ServiceListResponse> getServiceList(ServiceRequest.ServerServiceRequest request);


    Observable<ConfirmationResponse> buyBundleFromNotification(JSONObject jsonObject);

    /**
     * The XFile group that starts here takes a JSONObject in every call. addXFileFriends emits
     * SimUpdateResponse, the same model that updateSimStatus emits.
     */
    Observable<SimUpdateResponse> addXFileFriends(JSONObject jsonObject);
    Observable<SponsoringResponse> getSponsorList(JSONObject jsonObject);
    Observable<XFileDashBoardResponse> getXFileDashboardData(JSONObject jsonObject);
    Observable<XFileProfileResponse> getXFileProfileList(JSONObject jsonObject);
    /**
     * setActiveProfile and getActiveProfile form a write and read pair, but their results are
     * different models, XFileChangeProfileResponse and XFileSelectedProfileResponse.
     */
    Observable<XFileChangeProfileResponse> setActiveProfile(JSONObject jsonObject);
    Observable<XFileSelectedProfileResponse> getActiveProfile(JSONObject jsonObject);
    Observable<XFileFavouriteResponse> getXFileFriendList(JSONObject jsonObject);
    Observable<XFileHistoryResponse> getHistoryList(JSONObject jsonObject);
    Observable<XFileServiceListResponse> getServiceListList(JSONObject jsonObject);
    Observable<XFileBundleList> getBudleList(JSONObject jsonObject);
    Observable<XFileContentList> getContentList(JSONObject jsonObject);
    /**
     * Emits XFileBundlePaymentResponse rather than the ConfirmationResponse used by the other
     * purchase confirmations.
     */
    Observable<XFileBundlePaymentResponse> setBundlePayment(JSONObject jsonObject);
    Observable<DashboardHeaderResponse> getDashboardHeaderDataTest(JSONObject jsonObject);
    /**
     * Returns to a typed nested request after the JSONObject run above.
     */
    Observable<RamadanPrayerTimesResponse> getPrayerTimes(RamadanPrayerTimesRequest.PrayerTimesRequest request);
    /**
     * The only call before the quiz group whose sole input is a plain String.
     */
    Observable<BounusConfigurationResponse> getBonusConfigurationResponse(String type);


    /*quiz module*/
    Observable<QuizResponseModel> quizRegister(JSONObject jsonObject ,String token);
    /**
     * The quiz calls pass userId and token as plain Strings in differing orders: quizRegister
     * takes the JSON then the token, this takes userId then token, and quizProfileUpdate takes the
     * JSON, userId and token. Because both are String, swapped arguments still compile.
     */
    Observable<ProfileResponse> quizLogout(String userId, String token);
    Observable<QuizQuestionResponse> getNextQuestion(String userId, String token);
    /**
     * Unlike its neighbours this takes an id in second position and has no token parameter, with
     * the JSON body last.
     */
    Observable<QuizReplyQuestion> replyQuestion(String userId, String id , JSONObject jsonObject);
    Observable<ProfileResponse> retriveQuizProfile(String userId, String token);
    /**
     * The only quiz call taking all three inputs, with the JSON body first.
     */
    Observable<ProfileUpdate> quizProfileUpdate(JSONObject jsonObject, String userId, String token);



}
