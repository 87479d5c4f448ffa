/*
 * Adds one screen-specific callback to MvpView: opening the home screen with the user's details.
 */
package odz.ooredoo.android.ui.registerconfirm;

import odz.ooredoo.android.ui.base.MvpView;

public interface ConfirmationMvpView extends MvpView {

    void openMainActivity(String name, String mail, String profileImage);
}
