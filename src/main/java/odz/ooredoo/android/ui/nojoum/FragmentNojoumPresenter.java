/*
 * Drives the Nojoum screen by sending three kinds of request through the DataManager and turning
 * each response into a view call. Each public method reloads the user info and shows loading. It
 * then builds a request from the user's number, token, B2B flag, tm code and current language plus
 * the caller's arguments, runs it on the io scheduler and delivers the result on the ui scheduler.
 * Every subscription is added to the shared CompositeDisposable. A response first passes
 * handleUnAuthorizedCase, and errors hide loading and forward only ANError instances to
 * handleApiError.
 */
package odz.ooredoo.android.ui.nojoum;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.NojoumListResponse;
import odz.ooredoo.android.data.network.model.NojoumRegisterRequest;
import odz.ooredoo.android.data.network.model.NojoumRegisterResponse;
import odz.ooredoo.android.data.network.model.NojoumRequest;
import odz.ooredoo.android.data.network.model.NojoumTransferRequest;
import odz.ooredoo.android.data.network.model.NojoumTransferResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentNojoumPresenter<V extends FragmentNojoumMvpView> extends BasePresenter<V> implements FragmentNojoumMvpPresenter<V> {

    /**
     * Reassigned from the DataManager at the start of every public call and read only while
     * building that call's request, so each request uses the user info current when it was sent.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentNojoumPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }

    @Override
    public void getNojoumList(String el_c, String input_offerCode, String input_channel) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        // Argument order is msisdn, token, el_c, offer code, channel, then the user's B2B flag, tm
        // code and language; adding the subscription to the composite means disposing that
        // container drops the pending callbacks.
        getCompositeDisposable().add(getDataManager().getNojoumData(new NojoumRequest.ServerNojoumRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), el_c, input_offerCode, input_channel,
                userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<NojoumListResponse>() {
                    @Override
                    public void accept(NojoumListResponse response) throws Exception {
                        // When handleUnAuthorizedCase returns false the handler stops before
                        // hideLoading, so this handler does not hide the loading indicator in that
                        // case.
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Success is the string "1" compared case-insensitively; only then does
                        // the registration flag choose between showing the list and showing the
                        // register view, so an unregistered user gets displayRegisterView rather
                        // than a list.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            if (response.getIsRegistered()) {
                                getMvpView().diaplayNojoum(response);
                            } else {
                                getMvpView().displayRegisterView();
                            }

                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                        }
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path returns without touching the view when it is no longer
                        // attached.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // Only ANError is forwarded to handleApiError; any other throwable just
                        // hides loading and shows nothing.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }


                    }


                }));

    }

    @Override
    public void confirmNojoumTransfer(String el_c, String input_offerCode, String input_channel) {

        userInfo = getUserInfo();
        getMvpView().showLoading();
        // the request takes the channel before the offer code
        getCompositeDisposable().add(getDataManager().confirmNojoumTransfer(new NojoumTransferRequest.ServerNojoumTransferRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), el_c,
                input_channel, input_offerCode, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<NojoumTransferResponse>() {
                    @Override
                    public void accept(NojoumTransferResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {

                            // On success the dialog is tagged "nojoum" either way and the boolean
                            // is true only when the response reports the transfer as redeemed;
                            // e.g. isSuccess "1" with getIsRedeemed false gives false with
                            // "nojoum", while a failed response gives false with an empty tag.
                            if (response.getIsRedeemed()) {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, "nojoum");
                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "nojoum");

                            }

                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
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

    @Override
    public void registerNojoum(String el_c, String input_channel) {
        userInfo = getUserInfo();
        getMvpView().showLoading();
        // Registration sends no offer code; its request carries msisdn, token, el_c, channel, B2B
        // flag, tm code and language in that order.
        getCompositeDisposable().add(getDataManager().onNojoumRegister(new NojoumRegisterRequest.ServerNojoumRegisterRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), el_c,
                input_channel, userInfo.getIsB2BAdmin(), userInfo.getTmCode(), Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<NojoumRegisterResponse>() {
                    @Override
                    public void accept(NojoumRegisterResponse response) throws Exception {
                        if (!handleUnAuthorizedCase(response.getResponseStatus())) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // The outcome is shown only as a dialog, true with the status message on
                        // isSuccess "1" and false otherwise, both with an empty tag; the list is
                        // not reloaded here.
                        if (response.getIsSuccess().equalsIgnoreCase("1")) {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), true, "");
                        } else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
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
