/*
 * View callbacks the store locator presenter drives: one receives location lists, the other the
 * stores a search returns.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import java.util.List;

import odz.ooredoo.android.data.network.model.StoreList;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileFragmentStoreLocatorMvpView extends MvpView {
    void displayLocations(List<WilayaList> wilayaLists);

    void displayStoreList(List<StoreList> storeLists);
}
