/*
 * Callbacks the presenter uses to show the bundle list, to switch the title for one tm code, and
 * to record a purchase.
 */
package odz.ooredoo.android.ui.mixedbundle;

import java.util.List;

import odz.ooredoo.android.data.network.model.BundleList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentMixedMvpView extends MvpView {

    void displayBundles(List<BundleList> bundleLists);
    void changTitleToImpertorTitle();
    void setCountlyPurchase();
}
