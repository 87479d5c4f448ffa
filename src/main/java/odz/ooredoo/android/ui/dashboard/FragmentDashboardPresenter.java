/*
 * Drives the dashboard screen: it asks the DataManager for dashboard data, billing data, an
 * invoice search, a general fleet id and a purchase confirmation. Each request runs on the io
 * scheduler, reports back on the ui scheduler and is added to the shared CompositeDisposable. Each
 * request carries the current user's msisdn, token, B2B flag and tm code. The last successful
 * dashboard answer and the eligibility flag are kept in fields, so the bill dates that
 * getBillingData shows come from an earlier getDashboardData success. isUserEligable must run
 * before a dashboard answer arrives for the eligible path to apply. checkLastOpenDashboard decides
 * whether the dashboard is asked for from cache or fresh.
 */
package odz.ooredoo.android.ui.dashboard;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.BillingResponse;
import odz.ooredoo.android.data.network.model.ConfirmationResponse;
import odz.ooredoo.android.data.network.model.DashboardRequest;
import odz.ooredoo.android.data.network.model.DashboardResponse;
import odz.ooredoo.android.data.network.model.GeneralFleetResponse;
import odz.ooredoo.android.data.network.model.InVoiceListRequest;
import odz.ooredoo.android.data.network.model.InVoiceSearchResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.VoicePurchaseRequest;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentDashboardPresenter<V extends FragmentDashboardMvpView> extends BasePresenter<V>
        implements FragmentDashboardMvpPresenter<V> {

    /**
     * Reloaded from the DataManager at the start of every request; checkIsUserEligableForQuiz and
     * the billing success handler read this field instead of fetching again.
     */
    private UserInfo userInfo;
    /**
     * Last successful dashboard answer, null until one arrives; getFromDate and getToDate read the
     * bill cycle from it.
     */
    private DashboardResponse dashboardResponse;
    /**
     * Set only by isUserEligable and false until that runs; when true the dashboard handler sets
     * the bill dates for non-prepaid users and leaves the loader showing.
     */
    private boolean isEligable;

    @Inject
    public FragmentDashboardPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Chooses a cached or fresh dashboard load from the age of the stored last-open day. The
     * stored text is parsed back to midnight of that day. A gap of 1440 minutes (24 h) or more
     * stores today and loads fresh; anything less loads from cache. Example: stored day D, now D+1
     * at 09:00, gap 33 h = 1980 minutes, so the load is fresh. With nothing stored it stores today
     * and loads fresh; if the stored text fails to parse, only the stack trace is printed and no
     * load starts.
     */
    @Override
    public void checkLastOpenDashboard(String dashboardType) {
        // Calendar months are zero-based, hence the +1; parts are not zero-padded, so day five of
        // month three is written as 5-3- followed by the year, which the dd-MM-yyyy parse below
        // still reads.
        String date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.YEAR);
        if (getDataManager().getLastLoginDateTime() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date dt = null; // prev time
            try {
                dt = sdf.parse(getDataManager().getLastLoginDateTime());
                Calendar calPrev = Calendar.getInstance();
                calPrev.setTime(dt);

                long diff = Calendar.getInstance().getTimeInMillis() - calPrev.getTimeInMillis();
                // Math.abs makes a stored day that lies after now count by its distance as well.
                long minutes = Math.abs(diff / (60 * 1000));
                if (minutes >= (24 * 60)) {
                    getDataManager().setLastLoginDateTime(date);
                    getDashboardData(dashboardType, false);
                } else
                    getDashboardData(dashboardType, true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            getDataManager().setLastLoginDateTime(date);
            getDashboardData(dashboardType, false);
        }
    }

    /**
     * userInfo is assigned before the quiz check because that check reads the field; the request
     * sends "ar" or "fr" and passes fromCache straight through to the server request.
     */
    @Override
    public void getDashboardData(String dashboardType, boolean fromCache) {
        userInfo = getUserInfo();
        checkIsUserEligableForQuiz();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getDashboardData(
                new DashboardRequest.ServerDashboardRequest(userInfo.getMsisdn(), userInfo.getAccessToken(),
                        dashboardType, Localization.isArabic() ? "ar" : "fr",
                        userInfo.getIsB2BAdmin(), userInfo.getTmCode(), fromCache))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DashboardResponse>() {
                    public void accept(DashboardResponse response) throws Exception {
                        // A false result from handleUnAuthorizedCase ends handling before the
                        // loader is hidden or anything is drawn.
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            // Kept for getFromDate and getToDate. The billing answer may come
                            // first, with the dates still "", so a user it shows them to gets
                            // them here.
                            dashboardResponse = response;
                            // Eligible non-prepaid users get the bill dates from this answer at
                            // once, covering the case where the billing answer came first.
                            if (isEligable && !getUserInfo().getCategory().equalsIgnoreCase("prepaid"))
                                getMvpView().setBillDate(getFromDate(), getToDate());
                            getMvpView().displayRamadan(response.getIsRamadan());
                            //display dashboard
                            getMvpView().buildDashboard(response.getNewDashboardDetails());
                            getMvpView().buildInternetHeader(response.getDashboardInternetBundleList(), Localization.isArabic() ? response.getTitleInternetSectionAr() : response.getTitleInternetSectionFr());
                            getMvpView().buildVoiceHeader(response.getDashboardVoiceBundleList(), Localization.isArabic() ? response.getTitleVoiceSectionAr() : response.getTitleVoiceSectionFr());
                            getMvpView().buildMixedHeader(response.getDashboardMixBundleList(), Localization.isArabic() ? response.getTitleMixSectionAr() : response.getTitleMixSectionFr());
                            // Eligible users keep the loader here; for non-prepaid accounts the
                            // success path of getBillingData hides it.
                            if (!isEligable)
                                getMvpView().hideLoading();


                            // The general popup goes through checkLastOpenDashboardInternal, which
                            // shows it only if a last-open day is stored; the KTM popup below is
                            // tested separately, so both can be shown for one answer.
                            if (dashboardResponse.getPopupProps() != null &&
                                    dashboardResponse.getPopupProps().isShowPopup()) {
                                checkLastOpenDashboardInternal(Localization.isArabic() ? dashboardResponse.getPopupProps().getImagePathAr() : dashboardResponse.getPopupProps().getImagePathFr());

                            }

                            if (dashboardResponse.isEligibleForKTM() &&
                                    dashboardResponse.getKtmPopupProps() != null &&
                                    dashboardResponse.getKtmPopupProps().isShowPopup()) {
                                getMvpView().showPopup(Localization.isArabic() ?
                                        dashboardResponse.getKtmPopupProps().getImagePathAr() :
                                        dashboardResponse.getKtmPopupProps().getImagePathFr());
                            }
                        } else {
                            // Failure status: the loader is hidden and the status is mapped to a
                            // message shown in a non-success dialog.
                            getMvpView().hideLoading();
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }

                        if (!isViewAttached())
                            return;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Nothing happens once the view is detached; otherwise the loader is
                        // hidden and only an ANError is passed on to handleApiError, while other
                        // throwables just clear the loader.
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }


    /**
     * Computes eligibility from the stored user with CommonUtils.isEligibil, keeps it for the
     * dashboard handler and sets the matching text on the view.
     */
    @Override
    public void isUserEligable() {
        isEligable = CommonUtils.isEligibil(getDataManager().getUserInfo());
        if (isEligable) {
            getMvpView().setEligableText();
        } else
            getMvpView().setUnEligableText();
    }

    /**
     * Requests billing information and invoices for the given period, using
     * Localization.getLanguage rather than the ar/fr pair; it shows no loader of its own.
     */
    @Override
    public void getBillingData(String billPeroid) {
        userInfo = getDataManager().getUserInfo();
        getCompositeDisposable().add(getDataManager().getBillingData(
                new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(),
                        billPeroid, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<BillingResponse>() {
                    public void accept(BillingResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            // For prepaid accounts a successful answer draws nothing and does not
                            // hide the loader.
                            if (!userInfo.getCategory().equalsIgnoreCase("prepaid")) {
                                // The bill dates come from the last successful dashboard response
                                // ("" before it), not from this billing response.
                                getMvpView().setBillDate(getFromDate(), getToDate());
                                getMvpView().displayBilling(response.getBillingInformation());
                                getMvpView().displayVoiceList(response.getInvoiceList());
                                getMvpView().hideLoading();
                            }
                        } else {
                            getMvpView().hideLoading();
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }

                        if (!isViewAttached())
                            return;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Uses the same request shape as billing and stores the returned id through
     * CommonUtils.setGeneralFleetId. A non-success answer is dropped without any dialog. No loader
     * is shown, though the error path still hides it.
     */
    @Override
    public void getGeneralId(String billPeroid) {
        userInfo = getDataManager().getUserInfo();
        getCompositeDisposable().add(getDataManager().getGeneralId(
                new BillingDataRequest.ServerBillingDataRequest(userInfo.getMsisdn(), userInfo.getAccessToken(),
                        billPeroid, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GeneralFleetResponse>() {
                    public void accept(GeneralFleetResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            CommonUtils.setGeneralFleetId(response.getGeneralFleetId());

                        }

                        if (!isViewAttached())
                            return;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Searches invoices by id and date range; the loader is hidden before the success check, so
     * both outcomes clear it.
     */
    @Override
    public void searchInVoice(String voiceId, String fromDate, String toDate) {
        userInfo = getDataManager().getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().SearchInVoiceList(
                new InVoiceListRequest.ServerInVoiceListRequest(userInfo.getMsisdn(), userInfo.getAccessToken(),
                        voiceId, fromDate, toDate, userInfo.getIsB2BAdmin(), userInfo.getTmCode(),
                        Localization.getLanguage())).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<InVoiceSearchResponse>() {
                    public void accept(InVoiceSearchResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;
                        getMvpView().hideLoading();
                        if (response.getIsSuccess().equalsIgnoreCase("1"))
                            getMvpView().displayVoiceList(response.getInvoiceList());
                        else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }

                        if (!isViewAttached())
                            return;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * Sends a VoicePurchaseRequest through confirmInternetPurchase. On success it calls
     * setCountlyPurchase and shows the status message as a success dialog tagged "appeles";
     * otherwise it shows the message as a plain error dialog.
     */
    @Override
    public void confirmVoicePurchase(String VoiceId, String name) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().confirmInternetPurchase(new VoicePurchaseRequest.ServerVoicePurchaseRequest(
                userInfo.getMsisdn(), userInfo.getAccessToken(), VoiceId, name, userInfo.getIsB2BAdmin(),
                userInfo.getTmCode(), Localization.getLanguage())).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationResponse>() {
                    public void accept(ConfirmationResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus()))
                            return;
                        getMvpView().hideLoading();
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().setCountlyPurchase();
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, "appeles");
                        } else
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");

                        if (!isViewAttached())
                            return;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * End of the bill cycle in the app's language. Before any dashboard success dashboardResponse
     * is null, so the call inside the try throws and "" is returned.
     */
    private String getToDate() {
        try {
            return Localization.isArabic() ? dashboardResponse.getBillCycleToAr() : dashboardResponse.getBillCycleToFr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Start of the bill cycle, resolved the same way as getToDate, with "" returned before any
     * dashboard success.
     */
    private String getFromDate() {
        try {
            return Localization.isArabic() ? dashboardResponse.getBillCycleFromAr() : dashboardResponse.getBillCycleFromFr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Shows the image only when a last-open day has been stored in the DataManager.
     */
    private void checkLastOpenDashboardInternal(String imagePath) {
        String date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.YEAR);
        if (getDataManager().getLastLoginDateTime() != null)
            getMvpView().showPopup(imagePath);
    }

    /**
     * The quiz is allowed only for B2C prepaid users, both compared ignoring case; it reads the
     * userInfo field, so that field must be set first.
     */
    private void checkIsUserEligableForQuiz(){
        if (userInfo.getUserType().equalsIgnoreCase("B2C") && userInfo.getCategory().equalsIgnoreCase(
                "PREPAID")) {
            getMvpView().setAllowedForQuiz(true);
        } else
            getMvpView().setAllowedForQuiz(false);
    }
}
