/*
 * Validates the first registration step without any network call. The fragment hands in already
 * trimmed values, the field checks run in a fixed order, and the first failing check alone reports
 * to the view. Only when all four pass does the view open the second step.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import android.util.Patterns;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Checks the first registration step; the values go to the server with the second step.
 */
public class FragmentRegisterPresenter<V extends FragmentRegisterMvpView> extends BasePresenter<V> implements FragmentRegisterMvpPresenter<V> {

    @Inject
    public FragmentRegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // DataManager and the disposables only go to the base class, since this step makes no
        // request.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onRegisterClicked(String mobile, String lastName, String firstName, String mail) {
        // Checks stop at the first failure, as in the second step.
        if (isValidMobile(mobile) && isValidLastName(lastName) && isValidFirstName(firstName) && isValidMail(mail)) {
            getMvpView().openSecondRegisterFragment(mobile, lastName, firstName, mail);
        }
    }

    private boolean isValidMobile(String mobile) {
        // Ten digits, the length the sign-in screen checks.
        if (mobile == null || mobile.length() != 10) {
            getMvpView().onInvalidMobile();
            return false;
        }
        return true;
    }

    private boolean isValidLastName(String lastName) {
        // A value of only spaces trims to "" and counts as empty.
        if (lastName == null || lastName.trim().isEmpty()) {
            getMvpView().onEmptyLastName();
            return false;
        }
        return true;
    }

    private boolean isValidFirstName(String firstName) {
        if (firstName == null || firstName.trim().isEmpty()) {
            getMvpView().onEmptyFirstName();
            return false;
        }
        return true;
    }

    private boolean isValidMail(String mail) {
        // Surrounding spaces are trimmed before the platform e-mail pattern is matched, so a
        // padded mail still passes.
        if (mail == null || !Patterns.EMAIL_ADDRESS.matcher(mail.trim()).matches()) {
            getMvpView().onInvalidMail();
            return false;
        }
        return true;
    }
}
