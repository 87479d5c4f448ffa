/*
 * Lets the presenter mark one bad field per attempt, or pass the four checked values on to the
 * next step.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import odz.ooredoo.android.ui.base.MvpView;

/**
 * First registration step: each failed field check, and the move to the second step.
 */
public interface FragmentRegisterMvpView extends MvpView {

    void onInvalidMobile();

    void onEmptyLastName();

    void onEmptyFirstName();

    void onInvalidMail();

    /**
     * Called only after all four checks pass, with the same values the presenter received.
     */
    void openSecondRegisterFragment(String mobile, String lastName, String firstName, String mail);
}
