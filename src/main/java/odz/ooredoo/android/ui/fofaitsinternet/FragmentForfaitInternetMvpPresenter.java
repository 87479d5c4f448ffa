/*
 * Presenter contract for the internet bundle screen: fetch the bundles, then confirm one purchase
 * by bundle code.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentForfaitInternetMvpPresenter<V extends FragmentForfaitIternetMvpView> extends MvpPresenter<V> {
    void getInternetBundles(String deviceId);

    void confirmVoicePurchase(String deviceId, String code);
}
