/*
 * View contract for the register screen; beyond the MvpView basics, it only needs a way to show
 * the server's answer in a dialog.
 */
package odz.ooredoo.android.ui.register;

import odz.ooredoo.android.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    /**
     * Shows the server's answer in a RegisterDialog; the token ("confirm", "alreadyRegistered" or
     * "") picks what closing it leads to.
     */
    void openRegisterDialog(String message, boolean isSuccess, String token);
}
