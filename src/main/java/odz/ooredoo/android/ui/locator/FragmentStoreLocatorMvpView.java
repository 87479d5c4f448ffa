/*
 * Screen callbacks the presenter uses to hand over results: WilayaList entries after loading
 * locations, StoreList entries after a search.
 */
package odz.ooredoo.android.ui.locator;

import java.util.List;

import odz.ooredoo.android.data.network.model.StoreList;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentStoreLocatorMvpView extends MvpView {
    void displayLocations(List<WilayaList> wilayaList);
    void displayStoreList(List<StoreList> storeList);
}
