/*
 * Callbacks a pop-up dialog uses to open a section or accept buying a bundle, with one overload
 * per bundle list type.
 */
package odz.ooredoo.android.ui.maindashboard;

import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;

public interface PopUpDialogInterface {

    void openIntentSection();

    void userAcceptBuyingBundle(XfilesInternetBundleList currentMessage);

    void userAcceptBuyingBundle(DashboardMixBundleList currentUserOffer);

}
