/*
 * Callback a registration screen uses to end the flow and return to sign-in.
 */
package odz.ooredoo.android.ui.ooredoo_register;

public interface RegistrationListener {

    void backToLogin();
}
