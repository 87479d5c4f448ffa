/*
 * Drives the dashboard shell from the stored UserInfo. getDashboardHeaderData sets the transfer
 * and Imperator flags synchronously, then requests the header; on success it chains a
 * sponsoring-list request that reuses the same JSON params. Requests run on the io scheduler and
 * answers on the ui scheduler, and every subscription goes into the shared CompositeDisposable so
 * they can be disposed together. Each answer first checks that a view is still attached, then lets
 * handleUnAuthorizedCase stop it. The quiz and Ramadan checks read local data and answer at once.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.os.Build;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.LanguageRequest;
import odz.ooredoo.android.data.network.model.LineInfo;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the dashboard shell. It also keeps, for DashboardFragment, whether the line may
 * transfer credit and internet.
 */
public class DashboardPresenter<V extends DashboardMvpView> extends BasePresenter<V>
        implements DashboardMvpPresenter<V> {

    /**
     * Read by DashboardFragment to show the credit "transfer" option; set with the header request.
     */
    public static boolean creditEiligable;
    /**
     * Read by DashboardFragment to show the internet "transfer" option; set with the header
     * request.
     */
    public static boolean internetEiligable;

    /**
     * Lines on this TM code get the Imperator menu (the same code as the mixed bundles screen).
     */
    private static final int IMPERATOR_TM_CODE = 627;

    /**
     * Passes its dependencies to BasePresenter unchanged; DashboardPresenter_Factory calls it.
     */
    @Inject
    public DashboardPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The transfer flags follow the rules of the notification routing: credit transfer for hybrid
     * lines of a B2B admin, internet transfer for B2B hybrid lines.
     */
    @Override
    public void getDashboardHeaderData(String deviceId) throws JSONException {
        UserInfo userInfo = getDataManager().getUserInfo();
        // Case-insensitive, and null-safe on the category because the literal is the receiver.
        // Example: category "Hybrid" with isB2BAdmin true gives true, while any other category
        // gives false whatever the admin flag.
        creditEiligable = "hybrid".equalsIgnoreCase(userInfo.getCategory()) && userInfo.getIsB2BAdmin();
        // Both tests must hold: user type "b2b" with category "HYBRID" gives true, and "B2B" with
        // "prepaid" gives false.
        internetEiligable = "B2B".equalsIgnoreCase(userInfo.getUserType())
                && "hybrid".equalsIgnoreCase(userInfo.getCategory());
        // Boxing the constant and calling equals works whether getTmCode returns int or Integer,
        // and a null TM code simply gives false.
        getMvpView().setIsUserImperator(Integer.valueOf(IMPERATOR_TM_CODE).equals(userInfo.getTmCode()));

        // The same object later feeds checkSponsoring, so any key added here also reaches the
        // sponsoring list.
        JSONObject params = new JSONObject();
        params.put("msisdn", userInfo.getMsisdn());
        params.put("accessToken", userInfo.getAccessToken());
        params.put("deviceId", deviceId);
        params.put("locale", Localization.getLanguage());
        params.put("isB2BAdmin", userInfo.getIsB2BAdmin());
        params.put("tmCode", userInfo.getTmCode());
        // From this screen popupShown is always false and channel always MOBILE.
        params.put("popupShown", false);
        params.put("channel", "MOBILE");
        params.put("appVersion", "46");
        params.put("platform", "Android, OS Version " + Build.VERSION.RELEASE);

        getCompositeDisposable().add(getDataManager().getDashboardHeaderDataTest(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The view may have detached while the request ran; returning here keeps the
                    // callbacks off a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    // When handleUnAuthorizedCase returns false, the answer is dropped here.
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;
                    // Any other answer leaves the header without an offer; the dashboard itself
                    // reports its own errors.
                    if ("1".equalsIgnoreCase(response.getIsSuccess())) {
                        getMvpView().setDashboardHeader(response);
                        LineInfo lineInfo = response.getDashboardHeader().getLineInfo();
                        // An Arabic locale picks the Arabic offer name and any other the French
                        // one; null becomes empty so the trim calls below cannot throw.
                        String offerName = Localization.isArabic() ? lineInfo.getOfferNameAr() : lineInfo.getOfferNameFr();
                        if (offerName == null) {
                            offerName = "";
                        }
                        // A whitespace-only name counts as empty: "  " trims to length 0 and gives
                        // true.
                        getMvpView().displayOfferName(offerName, offerName.trim().length() == 0);
                        // Sponsoring is checked only after a successful header, so from this
                        // presenter displayServices never runs for a failed header.
                        checkSponsoring(params, offerName.trim().length() == 0);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Throwables other than ANError stop here without any callback.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    /**
     * The sponsoring row is in the menu while the line may sponsor, which the sponsoring list
     * answers; any other answer or a failure leaves the menu without it.
     */
    private void checkSponsoring(JSONObject params, final boolean offerEmpty) {
        // Uses the header's params as they stand, including msisdn, token and locale.
        getCompositeDisposable().add(getDataManager().getSponsorList(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (isViewAttached()) {
                        // The first argument is true only when isSuccess equals "1" ignoring case,
                        // and the message is always null from here.
                        getMvpView().displayServices("1".equalsIgnoreCase(response.getIsSuccess()), offerEmpty, null);
                    }
                }, throwable -> {
                }));
    }

    /**
     * The quiz session is the stored quiz auth code: the line is subscribed while one is kept.
     * Every line of the dashboard may open the quiz (subscribed or not, it gets home or
     * registration).
     */
    @Override
    public void checkIsUserSubscribedInQuiz() {
        String authCode = getDataManager().getQuizAuthCode();
        // Null and empty codes both count as not subscribed.
        getMvpView().setIsUserQuizSubscribed(authCode != null && authCode.length() > 0);
        getMvpView().setAllowedForQuiz(true);
    }

    @Override
    public void checkRamdan() {
        // Reads the stored flag with no network call, so the view gets its answer before this
        // method returns.
        getMvpView().showPrayerTimes(getDataManager().getIsRamdan());
    }

    @Override
    public void changeLanguage(final String lang, String deviceId, boolean isUserSubscribedQuiz) {
        UserInfo userInfo = getDataManager().getUserInfo();
        // hideLoading runs in both handlers once the attach check, and on success the unauthorized
        // check, have passed.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().changeLanguage(
                new LanguageRequest.ServerLanguageRequest(userInfo.getMsisdn(),
                        userInfo.getAccessToken(), deviceId, lang))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!handleUnAuthorizedCase(response.getResponseStatus()))
                        return;
                    getMvpView().hideLoading();
                    // Any value other than "1" shows the server status as an error dialog, and
                    // updateUi does not run.
                    if (response.getIsSuccess().equalsIgnoreCase("1")) {
                        getMvpView().updateUi();
                    } else {
                        getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    /**
     * Ends automatic sign-in first, so the next start goes through sign-in again.
     */
    @Override
    public void forceLogout() {
        setUserAsLoggedOut();
        getMvpView().logout();
    }
}
