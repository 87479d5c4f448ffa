/*
 * Callbacks that the second registration step's presenter makes on its view: one delivers the
 * loaded secret questions, and the rest each report one failed form check.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import java.util.ArrayList;

import odz.ooredoo.android.data.network.model.SecretQuestion;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentSecondRegisterMvpView extends MvpView {

    void updateQuestions(ArrayList<SecretQuestion> secretQuestionArrayList);

    void onEmptyAddress();

    void onEmptySocial();

    void onInvalidQuestion();

    void onEmptyAnswers();

    void onTermsAcception();
}
