/*
 * View contract adding a way to empty the form.
 */
package odz.ooredoo.android.ui.estromili;

import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentEstormiliMvpView extends MvpView {

    void clearValues();
}
