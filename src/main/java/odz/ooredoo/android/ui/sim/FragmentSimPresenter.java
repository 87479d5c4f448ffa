/*
 * Runs the SIM screen's three server calls (fleet numbers, suspension reasons and the suspension
 * confirmation) and pushes their results to the attached view. Each method shows loading,
 * subscribes the DataManager call on the io scheduler, and delivers the result on the ui
 * scheduler. Each subscription is added to the shared CompositeDisposable that the base presenter
 * holds. A response first goes through handleUnAuthorizedCase, and only when that returns true
 * does the code hide loading and branch on isSuccess being "1". On failure, loading is hidden and
 * ANError instances are passed to handleApiError.
 */
package odz.ooredoo.android.ui.sim;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.ConfirmationSuspensionResponse;
import odz.ooredoo.android.data.network.model.FleetDialResponse;
import odz.ooredoo.android.data.network.model.FleetRequest;
import odz.ooredoo.android.data.network.model.SimSuspensionResponse;
import odz.ooredoo.android.data.network.model.SuspensionReason;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

public class FragmentSimPresenter<V extends FragmentSimMvpView> extends BasePresenter<V> implements FragmentSimMvpPresenter<V> {

    /**
     * Refreshed from the DataManager at the start of getNumbers and getSimProblems; getNumbers
     * reads it to build its request.
     */
    private UserInfo userInfo;
    /**
     * Rebuilt on each getSimProblems call, so repeated calls do not add reasons to an earlier
     * list; it is passed to the view unchanged.
     */
    private List<SuspensionReason> list;
    @Inject
    public FragmentSimPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    /**
     * Builds a ServerFleetRequest from the stored user's msisdn, access token, B2B admin flag and
     * tm code, plus the given Type, the general fleet id, an empty string and the current
     * language. It calls getMvpView before any attachment check, so it expects a view to be
     * attached.
     */
    @Override
    public void getNumbers(String Type) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getSinNumbers(new FleetRequest.ServerFleetRequest(
                userInfo.getMsisdn(),
                userInfo.getAccessToken(),
                Type,
                CommonUtils.getGeneralFleetId(),
                "",
                userInfo.getIsB2BAdmin(),
                userInfo.getTmCode(),
                Localization.getLanguage()
        ))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<FleetDialResponse>() {
                    @Override
                    public void accept(FleetDialResponse response) throws Exception {

                        // When handleUnAuthorizedCase returns false, nothing is done here,
                        // including hiding the loading indicator.
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) {

                        } else {
                            getMvpView().hideLoading();
                            // isSuccess is a string compared with "1" ignoring case. Any other
                            // value passes CommonUtils.getMessage of the status to onDialogError
                            // with false and an empty tag.
                            if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                getMvpView().displayNumbers(response.getFleetDialList());
                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
                            }

                            if (!isViewAttached()) {
                                return;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path checks attachment first, so a view that detached before
                        // the call failed is not touched.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Only ANError failures reach handleApiError; for any other throwable the
                        // code just hides the loading indicator.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);

                        }

                    }
                }));
    }

    /**
     * Follows the same flow as getNumbers, except that the DataManager call takes no arguments.
     */
    @Override
    public void getSimProblems() {
        list =new ArrayList<>();
        userInfo = getUserInfo();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getSimProblems()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SimSuspensionResponse>() {
                    @Override
                    public void accept(SimSuspensionResponse response) throws Exception {

                        if (!handleUnAuthorizedCase(response.getResponseStatus())) {

                        } else {
                            getMvpView().hideLoading();
                            if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                // A placeholder reason with id -1 goes first, so the list shown
                                // starts with a prompt in Arabic and French. For example, three
                                // reasons from the server give a list of four, with the server's
                                // reasons at indexes 1 to 3.
                                SuspensionReason suspensionReason = new SuspensionReason();
                                suspensionReason.setReasonAr("الرجاء إختيار سبب التوقيف");
                                suspensionReason.setReasonFr("Veuillez choisir la raison de la suspension");
                                suspensionReason.setReasonId(-1);
                                list.add(suspensionReason);
                                // Copies the server's reasons after the placeholder, keeping their
                                // order.
                                for (int i = 0; i < response.getSuspensionReasons().size(); i++) {
                                    list.add(response.getSuspensionReasons().get(i));
                                }
                                getMvpView().displaySimReasons(list);
                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false,"");
                            }

                            if (!isViewAttached()) {
                                return;
                            }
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

    /**
     * Sends the given JSON object as it is and builds no request from the stored user.
     */
    @Override
    public void confirmSim(JSONObject array) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().confirmSimSuspen(array)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmationSuspensionResponse>() {
                    @Override
                    public void accept(ConfirmationSuspensionResponse response) throws Exception {

                        if (!handleUnAuthorizedCase(response.getResponseStatus())) {

                        } else {
                            getMvpView().hideLoading();
                            // On success, the server's own message is shown in the current
                            // language with true and the "sim" tag. On failure, the code uses
                            // CommonUtils.getMessage with false and an empty tag.
                            if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                if(Localization.isArabic()){
                                   getMvpView().onDialogError(response.getResponseStatus().getResponseMsgAr(), true, "sim");
                                }else {
                                    getMvpView().onDialogError(response.getResponseStatus().getResponseMsgFr(), true,"sim");
                                }

                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false,"");
                            }

                            if (!isViewAttached()) {
                                return;
                            }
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

    /**
     * Reads the current user from the DataManager on each call rather than caching it.
     */
    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }
}
