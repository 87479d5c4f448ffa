/*
 * Callbacks a dashboard bundle list invokes when a buy control is tapped, passing the tapped
 * mixed, internet or voice bundle.
 */
package odz.ooredoo.android.ui.dashboard;

import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.DashboardVoiceBundleList;

public interface DashboardInterface {
    void onBuyMixedButtonClicked(DashboardMixBundleList item) ;
    void onBuyInternetButtonClicked(DashboardMixBundleList item) ;
    void onBuyButtonClicked(DashboardVoiceBundleList item);
}
