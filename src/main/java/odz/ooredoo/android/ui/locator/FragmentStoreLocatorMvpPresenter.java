/*
 * Declares the store locator screen's two requests: loading locations by a code and searching
 * stores by text.
 */
package odz.ooredoo.android.ui.locator;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentStoreLocatorMvpPresenter<V extends FragmentStoreLocatorMvpView> extends MvpPresenter<V> {
    void getLocations(String tmCode);
    void getSearchLocator(String type, String searchText, String lang);
}
