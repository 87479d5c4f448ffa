/*
 * Sets the contract that screen presenters extend, such as the chat and credit ones. A presenter
 * is bound to its view with onAttach and released with onDetach. The other methods cover logout,
 * purchase analytics, confirming purchases from notifications, uploading the push token and
 * handling API errors.
 */
package odz.ooredoo.android.ui.base;

import com.androidnetworking.error.ANError;

import org.json.JSONException;

public interface MvpPresenter<V extends MvpView> {
    /**
     * The chat fragment calls this right after injection and passes itself as the view.
     */
    void onAttach(V mvpView);

    void onDetach();

    void setUserAsLoggedOut();

    /**
     * Callers must handle JSONException, which this method is declared to throw.
     */
    void logBundlePurchaseEvent(String name, String amount, String price, Long discountedPrice, String currency, String msisdn, String attribution, String cost, String offerId, String offerTitle) throws JSONException;
    void confirmPurchaseFromNotifications(String bundleName, String bundleAmount, String bundlePrice,
                                          String bundleValidity,
                                          String bundleCode, long lifetime, String attribution,
                                          String channel, String offerId, String offerType, String currency);

    void sendFirebaseTokenToServer(String token, String msisdn, final String eventCode);

    void handleApiError(ANError error);

}
