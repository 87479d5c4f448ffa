/*
 * Drives the second registration step. getSecretQuestions loads the question list on the io
 * scheduler, puts a placeholder entry in front and hands the list to the view on the ui scheduler.
 * onSubmitButtonClicked runs the form checks in order. Only if all of them pass does
 * onRegisterButtonClicked send a registration request that joins the first step's data with this
 * step's fields and the device id. Both network calls are added to the shared CompositeDisposable
 * and show a loading indicator until a response or error arrives. Success is reported as the
 * string "1", and in either outcome the view shows the mapped status message.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.OoredooRegisterResponse;
import odz.ooredoo.android.data.network.model.OoredooRegisterationRequest;
import odz.ooredoo.android.data.network.model.SecretQuestion;
import odz.ooredoo.android.data.network.model.SecretQuestionResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentSecondRegisterPresenter <V extends  FragmentSecondRegisterMvpView> extends BasePresenter<V> implements FragmentSecondRegisterMvpPresenter<V> {

    /**
     * Rebuilt on each successful load, with the placeholder always at index 0, so list positions
     * match the spinner's items.
     */
    private ArrayList<SecretQuestion> secretQuestionArrayList;

    @Inject
    public FragmentSecondRegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getSecretQuestions() {
        // Shown before subscribing; the success and error consumers each hide it again.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getSecretQuestions().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<SecretQuestionResponse>() {
                    @Override
                    public void accept(SecretQuestionResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // Any isSuccess other than "1" (case-insensitive) counts as failure, and
                        // CommonUtils.getMessage turns the response status into the dialog text.
                        if(response.getIsSuccess().equalsIgnoreCase("1")){
                            updateSpinnerUi(response);
                        }else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures reach handleApiError; any other throwable just
                        // hides the loading indicator.
                        if (e instanceof ANError) {
                            ANError error = (ANError) e;
                            handleApiError(error);
                        }
                    }
                }));
    }

    private void updateSpinnerUi(SecretQuestionResponse response) {
        secretQuestionArrayList  = new ArrayList<>();
        // Placeholder first entry; code "-1" means no question chosen yet
        SecretQuestion selectOne = new SecretQuestion();
        selectOne.setCode("-1");
        selectOne.setDescriptionFr("Question secrète");
        selectOne.setDescriptionAr("السؤال السري");
        secretQuestionArrayList.add(selectOne);
        // Server questions follow the placeholder, so server question n sits at spinner position
        // n+1; for example, the second server question is at position 2.
        secretQuestionArrayList.addAll(response.getSecretQuestions());
        getMvpView().updateQuestions(secretQuestionArrayList);
    }

    @Override
    public void onSubmitButtonClicked(String mobile,String lastName, String firstName, String mail, String address, String social, String questionCode, String answers,String deviceId,boolean isTermsChecked) {
        // && short-circuits from left to right, so only the first failing check reports to the
        // view. For example, an empty address with the terms unchecked triggers only
        // onEmptyAddress.
        if(isValidAddress(address) && isValidSocial(social) && isValidQuestionCode(questionCode) && isValidAnswers(answers) && isTermsChecked(isTermsChecked)){
            onRegisterButtonClicked(mobile,lastName,firstName,mail,address,social,questionCode,answers,deviceId);
        }
    }


    public void onRegisterButtonClicked(String mobile,String lastName, String firstName, String mail, String address, String social, String questionCode, String answers, String deviceId) {
        getMvpView().showLoading();
        // The request constructor takes firstName before lastName, the reverse of this method's
        // parameter order.
        getCompositeDisposable().add(getDataManager().doRegisterCallApi(new OoredooRegisterationRequest.OoredooServerRegisterationRequest(mobile,firstName,lastName,mail,address,social,questionCode,answers,deviceId))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OoredooRegisterResponse>() {
                    @Override
                    public void accept(OoredooRegisterResponse response) throws Exception {
                        getMvpView().hideLoading();
                        if(response.getIsSuccess().equalsIgnoreCase("1")){
                            // On success the same dialog call passes true as its second argument,
                            // where the failure branch passes false.
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),true,"");
                        }else {
                            getMvpView().onDialogError(CommonUtils.getMessage(response.getResponseStatus()),false,"");
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (e instanceof ANError) {
                            ANError error = (ANError) e;
                            handleApiError(error);
                        }
                    }
                }));
    }

    private boolean isValidAddress(String address) {
        // Null and empty both fail. Nothing trims the text here, so whitespace-only text passes
        // this check.
        if(address == null || address.isEmpty()) {
            getMvpView().onEmptyAddress();
            return false;
        }
        else {
            return true;
        }
    }

    private boolean isValidSocial(String social) {
        if(social == null || social.isEmpty()) {
            getMvpView().onEmptySocial();
            return false;
        }
        else {
            return true;
        }
    }

    private boolean isValidQuestionCode(String questionCode) {
        // "-1" is the placeholder's code, so leaving the spinner on its first entry fails this
        // check.
        if(questionCode == null || questionCode.equalsIgnoreCase("-1")) {
            getMvpView().onInvalidQuestion();
            return false;
        }
        else {
            return true;
        }
    }

    private boolean isValidAnswers(String answers) {
        if(answers == null || answers.isEmpty()) {
            getMvpView().onEmptyAnswers();
            return false;
        }
        else {
            return true;
        }
    }

    private boolean isTermsChecked(boolean isChecked) {
        // Fails on an unchecked box and reports it through onTermsAcception.
        if(!isChecked) {
            getMvpView().onTermsAcception();
            return false;
        }
        else {
            return true;
        }
    }
}
