/*
 * Contract for a presenter that loads bundle offers and confirms a purchase, each keyed by a
 * device id.
 */
package odz.ooredoo.android.ui.mixedbundle;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentMixedMvpPresenter<V extends FragmentMixedMvpView> extends MvpPresenter<V> {

    void getBundles(String deviceId);
    void confirmVoicePurchase(String deviceId, String bundleCode);
}
