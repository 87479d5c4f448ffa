/*
 * Gives the rest of the app one entry point for data by implementing DataManager and forwarding
 * each call to one of three injected helpers. Preferences hold session, quiz, notification and
 * deep-link values; the database holds users, quiz questions and options; the network helper
 * serves every remote operation. Network and database results come back as the helpers' own RxJava
 * Observables, with no transformation, scheduling or error handling added here. The class keeps no
 * state beyond the injected references. Only the two seeding methods combine helpers: each checks
 * whether a table is empty and, only then, parses a bundled JSON asset and saves it.
 */
package odz.ooredoo.android.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import odz.ooredoo.android.data.db.DbHelper;
import odz.ooredoo.android.data.db.model.Option;
import odz.ooredoo.android.data.db.model.Question;
import odz.ooredoo.android.data.db.model.User;
import odz.ooredoo.android.data.network.ApiHeader;
import odz.ooredoo.android.data.network.ApiHelper;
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
import odz.ooredoo.android.data.network.model.UserInfo;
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
import odz.ooredoo.android.data.prefs.PreferencesHelper;
import odz.ooredoo.android.di.ApplicationContext;
import odz.ooredoo.android.utils.CommonUtils;

import org.json.JSONObject;

@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    /**
     * Bound with the ApplicationContext qualifier rather than an activity context. In this class
     * it is read only by the two seeding methods, to open their asset files.
     */
    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Besides the request methods, this helper supplies the ApiHeader. setAccessToken and
     * updateApiHeader change that header object through its setters instead of passing credentials
     * with each call.
     */
    private final ApiHelper mApiHelper;

    /**
     * Only stores the four dependencies, and nothing here checks them. Every later method assumes
     * they are present.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          DbHelper dbHelper,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    @Override
    public ApiHeader getApiHeader() {
        // Returns whatever header object the network helper supplies. setAccessToken writes
        // through this accessor, while updateApiHeader goes to the helper directly.
        return mApiHelper.getApiHeader();
    }

    @Override
    public String getAccessToken() {
        return mPreferencesHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        // Persists the token first and then copies it into the protected header, so the stored
        // value and the header stay in step. Changing only one of them would leave the other
        // holding the previous token.
        mPreferencesHelper.setAccessToken(accessToken);
        getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    @Override
    public boolean getIsLoggedIn() {
        // This class has no setter for this flag, so the value is whatever preferences currently
        // hold.
        return mPreferencesHelper.getIsLoggedIn();
    }

    @Override
    public UserInfo getUserInfo() {
        return mPreferencesHelper.getUserInfo();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // updateUserInfo also funnels through this method, so both names write the same
        // preferences entry.
        mPreferencesHelper.setUserInfo(userInfo);
    }

    @Override
    public boolean getIsRamdan() {
        return mPreferencesHelper.getIsRamdan();
    }

    @Override
    public void setIsRamdan(boolean b) {
        mPreferencesHelper.setIsRamdan(b);
    }

    @Override
    public void setUserAsLoggedOut() {
    }

    @Override
    public Observable<Long> insertUser(final User user) {
        // Hands back the database helper's Observable as it is. Callers choose the threads to
        // subscribe on and handle any insert failure themselves.
        return mDbHelper.insertUser(user);
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return mDbHelper.getAllUsers();
    }

    @Override
    public Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        // The login calls pass their typed request through unchanged and store nothing from the
        // response. Saving a token or user details afterwards is up to the caller, for example
        // through setAccessToken, updateApiHeader and setUserInfo.
        return mApiHelper.doGoogleLoginApiCall(request);
    }

    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        return mApiHelper.doFacebookLoginApiCall(request);
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        return mApiHelper.doServerLoginApiCall(request);
    }

    @Override
    public Observable<OoredooLoginResponse> doOredooServerLoginApiCall(OoredooLoginRequest.OoredooServerLoginRequest request) {
        return mApiHelper.doOredooServerLoginApiCall(request);
    }

    @Override
    public Observable<SecretQuestionResponse> getSecretQuestions() {
        return mApiHelper.getSecretQuestions();
    }

    @Override
    public Observable<RegisterResponse> register(RegisterRequest.ServerRegisterRequest request) {
        return mApiHelper.register(request);
    }

    @Override
    public Observable<OoredooRegisterResponse> confirmRegister(ConfirmationRequest.ServerConfirmationRequest request) {
        // confirmRegister and confirmPassword take the same request type and emit the same
        // response type. They differ only in which network method they reach, so the caller
        // decides which flow a confirmation belongs to.
        return mApiHelper.confirmRegister(request);
    }

    @Override
    public Observable<OoredooRegisterResponse> confirmPassword(ConfirmationRequest.ServerConfirmationRequest request) {
        return mApiHelper.confirmPassword(request);
    }

    @Override
    public Observable<PasswordResponse> changePassword(RegisterRequest.ServerRegisterRequest request) {
        // Reuses the register request type for a password change. The fields it needs are whatever
        // the network helper reads from that object.
        return mApiHelper.changePassword(request);
    }

    @Override
    public Observable<OoredooRegisterResponse> doRegisterCallApi(OoredooRegisterationRequest.OoredooServerRegisterationRequest request) {
        return mApiHelper.doRegisterCallApi(request);
    }

    @Override
    public Observable<DashboardResponse> getDashboardData(DashboardRequest.ServerDashboardRequest request) {
        // Shares its request type with getDashboardHeaderData, so one request object can drive
        // both the dashboard body and its header.
        return mApiHelper.getDashboardData(request);
    }

    @Override
    public Observable<NojoumListResponse> getNojoumData(NojoumRequest.ServerNojoumRequest request) {
        return mApiHelper.getNojoumData(request);
    }

    @Override
    public Observable<NojoumTransferResponse> confirmNojoumTransfer(NojoumTransferRequest.ServerNojoumTransferRequest request) {
        return mApiHelper.confirmNojoumTransfer(request);
    }

    @Override
    public Observable<NojoumRegisterResponse> onNojoumRegister(NojoumRegisterRequest.ServerNojoumRegisterRequest request) {
        return mApiHelper.onNojoumRegister(request);
    }

    @Override
    public Observable<BillingResponse> getBillingData(BillingDataRequest.ServerBillingDataRequest request) {
        // ServerBillingDataRequest is the common request for many lookups in this class: billing,
        // general id, internet numbers, friends, locations, directory, bundle numbers, and the
        // smart, voice, mixed and internet bundles. Each forwards to the network method of the
        // same name.
        return mApiHelper.getBillingData(request);
    }


    @Override
    public Observable<GeneralFleetResponse> getGeneralId(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getGeneralId(request);
    }

    @Override
    public Observable<RamadanPrayerTimesResponse> getPrayerTimes(RamadanPrayerTimesRequest.PrayerTimesRequest request) {
        return mApiHelper.getPrayerTimes(request);
    }

    @Override
    public Observable<InVoiceSearchResponse> SearchInVoiceList(InVoiceListRequest.ServerInVoiceListRequest request) {
        return mApiHelper.SearchInVoiceList(request);
    }


    @Override
    public Observable<DashboardHeaderResponse> getDashboardHeaderData(DashboardRequest.ServerDashboardRequest request) {
        return mApiHelper.getDashboardHeaderData(request);
    }

    @Override
    public Observable<DashboardHeaderResponse> getDashboardHeaderDataTest(JSONObject request) {
        // Emits the same response type as getDashboardHeaderData but takes a raw JSONObject. The
        // caller assembles the body, so field names are not checked at compile time, and nothing
        // is validated here.
        return mApiHelper.getDashboardHeaderDataTest(request);
    }

    @Override
    public Observable<PaymentResponse> confirmPayment(JSONObject jsonObject) {
        // Like the other JSONObject-based calls, the object is passed to the network helper
        // untouched.
        return mApiHelper.confirmPayment(jsonObject);
    }

    @Override
    public Observable<OoredooRegisterResponse> changeLanguage(LanguageRequest.ServerLanguageRequest request) {
        return mApiHelper.changeLanguage(request);
    }


    @Override
    public Observable<ServiceListResponse> getServiceList(ServiceRequest.ServerServiceRequest request) {
        return mApiHelper.getServiceList(request);
    }

    @Override
    public Observable<ConfirmationResponse> confirmPaying(EstormiliRequest.ServerEstormiliDataRequest request) {
        return mApiHelper.confirmPaying(request);
    }

    @Override
    public Observable<InternetNumberResponse> getInternetNumbers(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getInternetNumbers(request);
    }

    @Override
    public Observable<FavouriteResponse> getFriendList(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getFriendList(request);
    }

    @Override
    public Observable<FleetDialResponse> getSinNumbers(FleetRequest.ServerFleetRequest request) {
        return mApiHelper.getSinNumbers(request);
    }

    @Override
    public Observable<SimSuspensionResponse> getSimProblems() {
        return mApiHelper.getSimProblems();
    }

    @Override
    public Observable<WalyaListrResponse> getLocations(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getLocations(request);
    }

    @Override
    public Observable<MeetingResponse> cinfirmMeeting(MeetingRequest.ServerMeetingRequest request) {
        return mApiHelper.cinfirmMeeting(request);
    }

    @Override
    public Observable<StoreListResponse> getSearchedLocations(StoreListRequest.ServerStoreListRequestt request) {
        return mApiHelper.getSearchedLocations(request);
    }

    @Override
    public Observable<DirectoryListResponse> getOnLineDirectory(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getOnLineDirectory(request);
    }


    @Override
    public Observable<InternetBundleNumberResponse> getInternetBundleNumbers(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getInternetBundleNumbers(request);
    }

    @Override
    public Observable<SmartBundleResponse> getSmartBundle(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getSmartBundle(request);
    }

    @Override
    public Observable<VoiceOpttionResponse> getVoiceBundle(BillingDataRequest.ServerBillingDataRequest request) {
        // getVoiceBundle and getMixedBundle share both request and response types. Only the
        // network method differs, so callers must not assume the data's shape differs.
        return mApiHelper.getVoiceBundle(request);
    }

    @Override
    public Observable<VoiceOpttionResponse> getMixedBundle(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getMixedBundle(request);
    }

    @Override
    public Observable<ConfirmationResponse> confirmVoicePurchase(VoicePurchaseRequest.ServerVoicePurchaseRequest request) {
        // Voice and internet purchase confirmations take the same request and emit
        // ConfirmationResponse, as do confirmPaying and buyBundleFromNotification. Which operation
        // runs depends only on the method called.
        return mApiHelper.confirmVoicePurchase(request);
    }

    @Override
    public Observable<ConfirmationResponse> confirmInternetPurchase(VoicePurchaseRequest.ServerVoicePurchaseRequest request) {
        return mApiHelper.confirmInternetPurchase(request);
    }

    @Override
    public Observable<ConfirmationTransferResponse> confirmTransferCredit(JSONObject jsonObject) {
        // The transfer, suspension and SIM-status confirmations each take a caller-built
        // JSONObject and emit their own response type.
        return mApiHelper.confirmTransferCredit(jsonObject);
    }

    @Override
    public Observable<ConfirmationSuspensionResponse> confirmSimSuspen(JSONObject jsonObject) {
        return mApiHelper.confirmSimSuspen(jsonObject);
    }

    @Override
    public Observable<InternetTransferResponse> confirmTransferInternet(JSONObject jsonObject) {
        return mApiHelper.confirmTransferInternet(jsonObject);
    }

    @Override
    public Observable<SimUpdateResponse> updateSimStatus(JSONObject jsonObject) {
        return mApiHelper.updateSimStatus(jsonObject);
    }

    @Override
    public Observable<SponsoringResponse> getSponsorList(JSONObject jsonObject) {
        return mApiHelper.getSponsorList(jsonObject);
    }

    @Override
    public Observable<SponsoringOperationResponse> addSponsorNumber(JSONObject jsonObject) {
        // Adding and updating a sponsor number emit the same response type. Which one happened is
        // known only from the method called.
        return mApiHelper.addSponsorNumber(jsonObject);
    }

    @Override
    public Observable<SponsoringOperationResponse> updateSponsorNumber(JSONObject jsonObject) {
        return mApiHelper.updateSponsorNumber(jsonObject);
    }

    @Override
    public Observable<InternetResponse> getInternetBundle(BillingDataRequest.ServerBillingDataRequest request) {
        return mApiHelper.getInternetBundle(request);
    }


    @Override
    public Observable<LogoutResponse> doLogoutApiCall() {
        // Only issues the logout request. This method does not clear the token, user info,
        // logged-in mode or quiz code, so those must be reset separately.
        return mApiHelper.doLogoutApiCall();
    }


    @Override
    public int getCurrentUserLoggedInMode() {
        // The setter takes a LoggedInMode while this getter returns an int. The conversion between
        // them is handled by the preferences helper, so callers compare against the stored int
        // form.
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public Long getCurrentUserId() {
        // The user id is a boxed Long here, in its setter, and in updateApiHeader, which copies it
        // into the protected header.
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(Long userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public String getCurrentUserName() {
        return mPreferencesHelper.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPreferencesHelper.setCurrentUserName(userName);
    }

    @Override
    public String getCurrentUserEmail() {
        return mPreferencesHelper.getCurrentUserEmail();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPreferencesHelper.setCurrentUserEmail(email);
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPreferencesHelper.getCurrentUserProfilePicUrl();
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPreferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl);
    }

    @Override
    public void updateApiHeader(Long userId, String accessToken) {
        // Changes only the in-memory header, unlike setAccessToken, which also persists the token.
        // Calling this alone leaves preferences holding whatever token was stored before. It
        // fetches the header from the network helper twice, once per field.
        mApiHelper.getApiHeader().getProtectedApiHeader().setUserId(userId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Delegates to setUserInfo rather than to preferences directly, so a change to setUserInfo
        // applies to both entry points.
        setUserInfo(userInfo);
    }

    @Override
    public void setAutoLogin(boolean b) {
        // This class exposes only a setter for auto-login, so reading the flag happens elsewhere.
        mPreferencesHelper.setAutoLogin(b);
    }


    // Quiz auth token
    @Override
    public String getQuizAuthCode() {
        // The quiz code is stored apart from the main access token. The quiz network calls below
        // take their token as an argument instead of reading this value, so the caller passes it
        // in.
        return mPreferencesHelper.getQuizAuthCode();
    }

    @Override
    public void setQuizAuthCode(String authCode) {
        mPreferencesHelper.setQuizAuthCode(authCode);
    }

    @Override
    public void clearQuizAuthCode() {
        // Clears the code by storing null through setQuizAuthCode, so it follows the same write
        // path as a normal update.
        setQuizAuthCode(null);
    }

    @Override
    public Observable<Boolean> isQuestionEmpty() {
        // These emptiness checks emit a Boolean from the database helper. The seeding methods call
        // the helper's versions directly rather than these wrappers.
        return mDbHelper.isQuestionEmpty();
    }

    @Override
    public Observable<Boolean> isOptionEmpty() {
        return mDbHelper.isOptionEmpty();
    }

    @Override
    public Observable<Boolean> saveQuestion(Question question) {
        return mDbHelper.saveQuestion(question);
    }

    @Override
    public Observable<Boolean> saveOption(Option option) {
        return mDbHelper.saveOption(option);
    }

    @Override
    public Observable<Boolean> saveQuestionList(List<Question> questionList) {
        // The save methods emit a Boolean from the database helper. The seeding methods return
        // whatever the list variants emit.
        return mDbHelper.saveQuestionList(questionList);
    }

    @Override
    public Observable<Boolean> saveOptionList(List<Option> optionList) {
        return mDbHelper.saveOptionList(optionList);
    }

    @Override
    public Observable<List<Question>> getAllQuestions() {
        return mDbHelper.getAllQuestions();
    }

    @Override
    public Observable<Boolean> seedDatabaseQuestions() {
        // Gson reads only fields marked with @Expose, so unannotated fields of Question keep their
        // defaults after parsing. The instance is built on every call, before the emptiness check
        // runs.
        final Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // concatMap subscribes to each returned Observable in turn, preserving order. With one
        // emitted Boolean, the result emits either what saveQuestionList emits or a single false.
        return mDbHelper.isQuestionEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean isEmpty) throws Exception {
                        // RxJava 2 does not allow null items, so unboxing the Boolean here cannot
                        // meet null.
                        if (isEmpty) {
                            // Builds the runtime type List<Question> so Gson creates Question
                            // elements. A raw List would produce generic map entries instead.
                            // seedDatabaseOptions gets the same kind of type through a public
                            // TypeToken.
                            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, Question.class);
                            // The path is relative to the app's asset folder. Parsing runs inside
                            // the mapper, on whichever thread emits the emptiness result. If
                            // fromJson throws on bad JSON, RxJava turns the exception into onError
                            // on the returned Observable.
                            List<Question> questionList = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext,
                                    "seed/questions.json"), type);
                            // Goes through the public saveQuestionList, so seeding uses the same
                            // database path as any other caller saving questions.
                            return saveQuestionList(questionList);
                        }
                        // A table that already has rows emits false without reading the asset. So
                        // false means nothing was seeded, not that seeding failed. On a first
                        // launch the result comes from the save; on every later launch it is
                        // false.
                        return Observable.just(false);
                    }
                });
    }

    @Override
    public Observable<Boolean> seedDatabaseOptions() {
        // Follows the same steps as question seeding, but checks the options table and reads the
        // options asset.
        final Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        return mDbHelper.isOptionEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean isEmpty) throws Exception {
                        if (isEmpty) {
                            // The anonymous TypeToken subclass keeps the List<Option> type
                            // argument at runtime, so Gson builds Option elements.
                            Type listType = new TypeToken<List<Option>>() {}.getType();
                            List<Option> optionList = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext,
                                    "seed/options.json"), listType);
                            return saveOptionList(optionList);
                        }
                        // As with questions, false only signals that the options table already had
                        // rows.
                        return Observable.just(false);
                    }
                });
    }

    @Override
    public Observable<BlogResponse> getBlogApiCall() {
        // Both calls take no arguments and forward straight to the network helper.
        return mApiHelper.getBlogApiCall();
    }

    @Override
    public Observable<OpenSourceResponse> getOpenSourceApiCall() {
        return mApiHelper.getOpenSourceApiCall();
    }


    /*****XFILE*****/

    @Override
    public Observable<XFileDashBoardResponse> getXFileDashboardData(JSONObject jsonObject) {
        // Each XFile call takes a caller-built JSONObject and forwards it unchanged.
        // getActiveProfile reads the selected profile and setActiveProfile changes it.
        return mApiHelper.getXFileDashboardData(jsonObject);
    }


    @Override
    public Observable<XFileProfileResponse> getXFileProfileList(JSONObject jsonObject) {
        return mApiHelper.getXFileProfileList(jsonObject);
    }


    @Override
    public Observable<XFileSelectedProfileResponse> getActiveProfile(JSONObject jsonObject) {
        return mApiHelper.getActiveProfile(jsonObject);
    }

    @Override
    public Observable<XFileChangeProfileResponse> setActiveProfile(JSONObject jsonObject) {
        return mApiHelper.setActiveProfile(jsonObject);
    }

    @Override
    public Observable<XFileContentList> getContentList(JSONObject jsonObject) {
        return mApiHelper.getContentList(jsonObject);
    }


    @Override
    public Observable<XFileServiceListResponse> getServiceListList(JSONObject jsonObject) {
        return mApiHelper.getServiceListList(jsonObject);
    }

    @Override
    public Observable<XFileBundleList> getBudleList(JSONObject jsonObject) {
        return mApiHelper.getBudleList(jsonObject);
    }

    @Override
    public Observable<XFileBundlePaymentResponse> setBundlePayment(JSONObject jsonObject) {
        // Bundle payment is a separate call from getBudleList. The caller picks a bundle from the
        // list response and puts its details into this JSON body.
        return mApiHelper.setBundlePayment(jsonObject);
    }

    @Override
    public Observable<XFileHistoryResponse> getHistoryList(JSONObject jsonObject) {
        return mApiHelper.getHistoryList(jsonObject);
    }

    @Override
    public Observable<XFileFavouriteResponse> getXFileFriendList(JSONObject jsonObject) {
        return mApiHelper.getXFileFriendList(jsonObject);
    }

    @Override
    public Observable<SimUpdateResponse> addXFileFriends(JSONObject jsonObject) {
        // Adding XFile friends emits SimUpdateResponse, the same type as updateSimStatus, so
        // response handling may be shared between them.
        return mApiHelper.addXFileFriends(jsonObject);
    }


    /*****XFILE ****/

    // -------------------------------------QUIZ START ----------------------------
    @Override
    public Observable<QuizResponseModel> quizRegister(JSONObject object, String url) {
        // Each quiz call receives its endpoint URL from the caller rather than from a fixed path,
        // and most also take the quiz token explicitly. quizRegister needs only the JSON body and
        // URL.
        return mApiHelper.quizRegister(object, url);
    }

    @Override
    public Observable<ProfileResponse> retriveQuizProfile(String url, final String token) {
        return mApiHelper.retriveQuizProfile(url, token);
    }

    @Override
    public Observable<QuizQuestionResponse> getNextQuestion(String url, final String token) {
        return mApiHelper.getNextQuestion(url, token);
    }

    @Override
    public Observable<QuizReplyQuestion> replyQuestion(String url, final String token, JSONObject object) {
        // Sends the answer body together with the URL and token. The next question is fetched
        // separately through getNextQuestion.
        return mApiHelper.replyQuestion(url, token, object);
    }

    @Override
    public Observable<ProfileResponse> quizLogout(String url, final String token) {
        // Emits a ProfileResponse, the same type as retriveQuizProfile. It does not clear the
        // stored quiz code; clearQuizAuthCode does that.
        return mApiHelper.quizLogout(url, token);
    }

    @Override
    public Observable<BounusConfigurationResponse> getBonusConfigurationResponse(String url) {
        // Needs only a URL, with no token.
        return mApiHelper.getBonusConfigurationResponse(url);
    }

    @Override
    public Observable<ProfileUpdate> quizProfileUpdate(JSONObject request, String url, final String token) {
        // Puts the request body first, then the URL and token, an argument order that differs from
        // replyQuestion.
        return mApiHelper.quizProfileUpdate(request, url, token);
    }


    @Override
    public String getLastLoginDateTime() {
        // The value is stored and returned as a string; its format is not checked here.
        return mPreferencesHelper.getLastLoginDateTime();
    }

    @Override
    public void setLastLoginDateTime(String dateTime) {
        mPreferencesHelper.setLastLoginDateTime(dateTime);
    }

    @Override
    public void removeLastLoginDateTime() {
        mPreferencesHelper.removeLastLoginDateTime();
    }

    ///////////////MESSAGE
    @Override
    public String getMessageType() {
        // The message values (type, target section, notification id, campaign id) each have their
        // own get, set and remove. Clearing all four needs four remove calls.
        return mPreferencesHelper.getMessageType();
    }

    @Override
    public void setMessageType(String messageType) {
        mPreferencesHelper.setMessageType(messageType);
    }

    @Override
    public String getTargetSectionId() {
        return mPreferencesHelper.getTargetSectionId();
    }

    @Override
    public void setTargetSectionId(String targetId) {
        mPreferencesHelper.setTargetSectionId(targetId);
    }

    @Override
    public String getNotificationId() {
        return mPreferencesHelper.getNotificationId();
    }

    @Override
    public void setNotificationId(String notificationId) {
        mPreferencesHelper.setNotificationId(notificationId);
    }

    @Override
    public String getCampaignId() {
        return mPreferencesHelper.getCampaignId();
    }

    @Override
    public void setCampaignId(String campaignId) {
        mPreferencesHelper.setCampaignId(campaignId);
    }

    @Override
    public void removeMessageType() {
        mPreferencesHelper.removeMessageType();
    }

    @Override
    public void removeTargetSectionId() {
        mPreferencesHelper.removeTargetSectionId();
    }

    @Override
    public void removeNotificationId() {
        mPreferencesHelper.removeNotificationId();
    }

    @Override
    public void removeCampaignId() {
        mPreferencesHelper.removeCampaignId();
    }
    ///////////////MESSAGE


    @Override
    public Observable<EventLogResponse> logFirebaseEvents(JSONObject jsonObject) {
        // Event logging and token refresh both send a caller-built JSON body and emit
        // EventLogResponse.
        return mApiHelper.logFirebaseEvents(jsonObject);
    }


    @Override
    public Observable<EventLogResponse> firebaseTokenRefresh(JSONObject jsonObject) {
        return mApiHelper.firebaseTokenRefresh(jsonObject);
    }


    @Override
    public void saveFirebaseToken(String firebaseRegID) {
        // Stores the registration token only locally. Sending it to the server is the separate
        // firebaseTokenRefresh call, and this class does not link the two.
        mPreferencesHelper.saveFirebaseToken(firebaseRegID);
    }

    @Override
    public String getFirebaseToken() {
        return mPreferencesHelper.getFirebaseToken();
    }


    // crosspromo
    @Override
    public String getBundleCode() {
        // The bundle code and the Arabic and French confirmation messages are kept as independent
        // entries, each with its own remove.
        return mPreferencesHelper.getBundleCode();
    }

    @Override
    public void setBundleCode(String message) {
        mPreferencesHelper.setBundleCode(message);
    }

    @Override
    public String getConfirmationMessageAr() {
        return mPreferencesHelper.getConfirmationMessageAr();
    }

    @Override
    public void setConfirmationMessageAr(String message) {
        mPreferencesHelper.setConfirmationMessageAr(message);
    }

    @Override
    public String getConfirmationMessageFr() {
        return mPreferencesHelper.getConfirmationMessageFr();
    }

    @Override
    public void setConfirmationMessageFr(String message) {
        mPreferencesHelper.setConfirmationMessageFr(message);
    }

    @Override
    public void removeBundleCode() {
        mPreferencesHelper.removeBundleCode();
    }

    @Override
    public void removeConfirmationMessageAr() {
        mPreferencesHelper.removeConfirmationMessageAr();
    }

    @Override
    public void removeConfirmationMessageFr() {
        mPreferencesHelper.removeConfirmationMessageFr();
    }
    // xfile deep linking
    @Override
    public String getPayload() {
        return mPreferencesHelper.getPayload();
    }

    @Override
    public void setPayload(String notificationId) {
        // Whatever the parameter name suggests, the value passed in is stored as the payload.
        mPreferencesHelper.setPayload(notificationId);
    }

    @Override
    public void removePayload() {
        mPreferencesHelper.removePayload();
    }

    @Override
    public String getOfferID() {
        return mPreferencesHelper.getOfferID();
    }

    @Override
    public void setOfferID(String notificationId) {
        // As with setPayload, the argument is stored as the offer id.
        mPreferencesHelper.setOfferID(notificationId);
    }

    @Override
    public void removeOfferID() {
        mPreferencesHelper.removeOfferID();
    }
    @Override
    public Observable<ConfirmationResponse> buyBundleFromNotification(JSONObject jsonObject) {
        // Emits the same ConfirmationResponse as the in-app purchase confirmations, so the result
        // can be handled the same way.
        return mApiHelper.buyBundleFromNotification(jsonObject);
    }

    @Override
    public Observable<AppVersionResponse> checkAppVersion(JSONObject jsonObject) {
        // The version check sends whatever JSON the caller builds. Interpreting the
        // AppVersionResponse is left to the caller.
        return mApiHelper.checkAppVersion(jsonObject);
    }
}
