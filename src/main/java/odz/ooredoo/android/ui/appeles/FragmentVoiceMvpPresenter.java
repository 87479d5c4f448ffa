/*
 * Presenter contract for the voice-bundle screen: load the bundles for an id, and confirm a tariff
 * purchase with a payment option.
 */
package odz.ooredoo.android.ui.appeles;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentVoiceMvpPresenter<V extends FragmentVoiceMvpView> extends MvpPresenter<V> {
    void confirmVoicePurchase(String tarrif_id, String payment_option);
    void getBundles(String bundleId);
}
