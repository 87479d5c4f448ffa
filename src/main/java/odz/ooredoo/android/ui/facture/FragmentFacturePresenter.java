/*
 * Sends the payment request built by the view through the data manager. The call runs on the IO
 * scheduler, and its result is delivered on the UI scheduler. The subscription is held in the base
 * class's composite disposable. A successful response with a page address makes the view open it,
 * other responses show a status message, and network errors go to the base error handler.
 */
package odz.ooredoo.android.ui.facture;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.PaymentResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

import org.json.JSONObject;

public class FragmentFacturePresenter<V extends FragmentFactureMvpView> extends BasePresenter<V> implements FragmentFactureMvpPresenter<V> {
    @Inject
    public FragmentFacturePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    @Override
    public void payAllProducts(JSONObject obj) {
        // hideLoading is called only inside the accepted-status branch below and in the error
        // consumer.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .confirmPayment(obj)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PaymentResponse>() {
                    @Override
                    public void accept(final PaymentResponse response) throws Exception {
                        if (handleUnAuthorizedCase(response.getResponseStatus())) {
                            getMvpView().hideLoading();
                            // Only the string "1" counts as success; a success without a page URL
                            // does nothing further.
                            if(response.getIsSuccess().equalsIgnoreCase("1")) {
                                if(response.getPageUrl()!= null)
                                    getMvpView().openPageURL(response.getPageUrl());
                            }
                            else {
                                // Maps the status code to a user message through
                                // CommonUtils.getMessage.
                                getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()), false, "");
                            }
                            if (!isViewAttached()) {
                                return;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that arrive after the view is detached are dropped without
                        // touching the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures go to handleApiError; other throwables only hide
                        // the loading indicator.
                        if (throwable instanceof ANError) {
                            ANError ex = (ANError) throwable;
                            handleApiError(ex);
                        }
                }}));
    }
}
