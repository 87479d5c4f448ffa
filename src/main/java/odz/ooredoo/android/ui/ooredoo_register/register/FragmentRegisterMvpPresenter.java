/*
 * Contract for the first-step presenter, which receives the four raw field values on submit.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentRegisterMvpPresenter<V extends FragmentRegisterMvpView> extends MvpPresenter<V> {

    void onRegisterClicked(String mobile, String lastName, String firstName, String mail);
}
