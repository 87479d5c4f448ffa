package odz.ooredoo.android.ui.xfiles.landingpage.active;

import odz.ooredoo.android.data.network.model.Xfiles1500BundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.data.network.model.XfilesMiniRechargeBundleList;
import odz.ooredoo.android.data.network.model.XfilesSmartBundleList;
import odz.ooredoo.android.data.network.model.XfilesVoiceBundleList;

/**
 * Callbacks from the bundle adapters when a card is tapped, one per bundle family. An implementer
 * may leave the families it does not list as empty bodies.
 */
public interface ActiveInterface {
    void onPurchaseBundle(Xfiles1500BundleList newBundle);

    void onPurchaseInternetBundle(XfilesInternetBundleList newBundle);

    void onPurchaseVoiceBundle(XfilesVoiceBundleList newBundle);

    void onPurchaseSmartBundle(XfilesSmartBundleList newBundle);

    void onPurchaseRechargeBundle(XfilesMiniRechargeBundleList newBundle);
}
