/*
 * Declares the view callbacks the presenter uses: show a loaded Nojoum list, or show the
 * registration view instead.
 */
package odz.ooredoo.android.ui.nojoum;

import odz.ooredoo.android.data.network.model.NojoumListResponse;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentNojoumMvpView extends MvpView {
    void diaplayNojoum(NojoumListResponse nojoumListResponse);
    void displayRegisterView();
}
