/*
 * Callback for taps on the buy button of a voice or internet bundle row.
 */
package odz.ooredoo.android.ui.appeles;

import odz.ooredoo.android.data.network.model.BundleList;
import odz.ooredoo.android.data.network.model.InternetBundle;

public interface PurchaseInterface {
    void onBuyButtonClicked(BundleList item);

    void onBuyInternetButtonClicked(InternetBundle item);
}
