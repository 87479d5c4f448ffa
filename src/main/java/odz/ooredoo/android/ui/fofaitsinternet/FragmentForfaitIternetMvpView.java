/*
 * View callbacks the presenter uses to show fetched bundles and to record a completed purchase in
 * analytics.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import java.util.List;

import odz.ooredoo.android.data.network.model.InternetBundle;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentForfaitIternetMvpView extends MvpView{
    void displayBundles(List<InternetBundle> bundleLists);
    void setCountlyPurchase();
}
