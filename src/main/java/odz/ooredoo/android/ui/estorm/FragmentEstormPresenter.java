/*
 * Submits a payment request from the view and routes the result back to it. cpnfirmPayment shows a
 * loading state, calls the data manager, and handles the response: a success with a page URL asks
 * the view to open it, a failure shows an error dialog, and a network error goes to the shared API
 * error handler. The subscription is held in the base presenter's composite disposable, so
 * disposing it cancels a request still in flight.
 */
package odz.ooredoo.android.ui.estorm;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.PaymentResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

public class FragmentEstormPresenter<V extends FragmentEstormMvpView> extends BasePresenter<V>
        implements FragmentEstormMvpPresenter<V> {

    private UserInfo userInfo;

    @Inject
    public FragmentEstormPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void cpnfirmPayment(JSONObject jsonObject) {
        getMvpView().showLoading();
        // The request runs on the io scheduler and results arrive on the ui scheduler, so the view
        // calls below happen on the UI thread.
        getCompositeDisposable().add(getDataManager()
                .confirmPayment(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PaymentResponse>() {
                    @Override
                    public void accept(PaymentResponse paymentResponse) throws Exception {

                        // The response is processed only when handleUnAuthorizedCase returns true.
                        // Otherwise this callback does nothing more, and the loading indicator
                        // stays shown.
                        if(handleUnAuthorizedCase(paymentResponse.getResponseStatus())) {

                            getMvpView().hideLoading();
                            if (paymentResponse.getIsSuccess().equalsIgnoreCase("1")) {

                                if(paymentResponse.getPageUrl() != null) {

                                    getMvpView().openPageURL(paymentResponse.getPageUrl());
                                }
                            } else {
                                getMvpView().onDialogError(CommonUtils.getMessage(paymentResponse.getResponseStatus()),false,"");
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
                        // Errors other than ANError only hide the loading indicator.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
