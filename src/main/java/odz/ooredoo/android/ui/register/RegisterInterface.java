/*
 * Implemented by RegisterActivity, which starts the confirmation screen in goToConfirm and
 * finishes itself in backToLogin.
 */
package odz.ooredoo.android.ui.register;

/**
 * What closing the RegisterDialog leads to.
 */
public interface RegisterInterface {

    void goToConfirm();

    void backToLogin();
}
