/*
 * Lists what a presenter may ask its view to do: show or hide loading, hide the keyboard, check
 * the network, show errors and messages by string resource or by text, show dialog errors and
 * redirect to login.
 */
package odz.ooredoo.android.ui.base;

import androidx.annotation.StringRes;

public interface MvpView {
    void showLoading();

    void hideLoading();

    void openActivityOnTokenExpire();

    boolean isNetworkConnected();

    void hideKeyboard();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void onDialogError(@StringRes int resId);

    void onDialogError(String message, boolean finishActivity, String title);

    void redirectToLoginOTP();

}
