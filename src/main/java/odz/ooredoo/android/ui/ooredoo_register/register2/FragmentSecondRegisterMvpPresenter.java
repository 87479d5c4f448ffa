/*
 * Second-step presenter contract: it loads the secret questions and submits everything at once.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentSecondRegisterMvpPresenter<V extends FragmentSecondRegisterMvpView> extends MvpPresenter<V> {

    void getSecretQuestions();

    /**
     * Takes both steps' values together with the device id and the terms checkbox state.
     */
    void onSubmitButtonClicked(String mobile, String lastName, String firstName, String mail, String address, String social, String questionCode, String answers, String deviceId, boolean isTermsChecked);
}
