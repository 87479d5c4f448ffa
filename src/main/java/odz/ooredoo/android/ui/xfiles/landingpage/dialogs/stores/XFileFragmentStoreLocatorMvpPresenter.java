/*
 * Presenter contract for a store locator: one call loads location lists for a customer, another
 * searches stores by codes and type.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface XFileFragmentStoreLocatorMvpPresenter<V extends XFileFragmentStoreLocatorMvpView> extends MvpPresenter<V> {
    void getLocations(String customerId);

    void getSearchLocator(String wilayaCode, String cityCode, String storeType);
}
