package odz.ooredoo.android.ui.xfiles.landingpage.family;

import odz.ooredoo.android.data.network.model.XFileFavouriteResponse;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileFragmentFavouriteMvpView extends MvpView {

    /**
     * Called only when the list request reports success ("1" in isSuccess).
     */
    void displayFavourite(XFileFavouriteResponse response);
    /**
     * updateStatus follows a successful add; updateStatusFailure follows a server-side refusal
     * or a network error.
     */
    void updateStatus();
    void updateStatusFailure();
}
