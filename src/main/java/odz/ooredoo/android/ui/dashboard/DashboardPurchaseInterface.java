/*
 * Declares callbacks a dashboard screen implements: purchase success by bundle type, reloading,
 * cancel logging (may throw JSONException) and opening screens.
 */
package odz.ooredoo.android.ui.dashboard;

import org.json.JSONException;

public interface DashboardPurchaseInterface {
    //data success
    void onInternetBundlePurchase();
    //voice success
    void onVoiceBundlePurchase();

    //mix success
    void onVoiceMixedBundlePurchase();

    void reloadDashboard();

    void logCancelEvent() throws JSONException;

    void showDahbiaScreen();

    void openSportsBrowser();



}
