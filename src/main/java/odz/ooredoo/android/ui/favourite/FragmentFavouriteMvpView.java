/*
 * Callbacks the presenter uses to show the loaded list and to report the success or failure of an
 * update.
 */
package odz.ooredoo.android.ui.favourite;

import odz.ooredoo.android.data.network.model.FavouriteResponse;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentFavouriteMvpView extends MvpView {
    void displayFavourite(FavouriteResponse mFavouriteResponse);

    void updateStatus();

    void updateStatusFailure();
}
