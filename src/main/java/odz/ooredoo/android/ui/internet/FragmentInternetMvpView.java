/*
 * Callbacks through which the presenter hands results to the view: the transferable credit and
 * data entries, and the list of numbers.
 */
package odz.ooredoo.android.ui.internet;

import java.util.List;

import odz.ooredoo.android.data.network.model.MsisdnList;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentInternetMvpView extends MvpView {

    void setCredit(TransferBundleList credit);

    void setInternet(TransferBundleList internet);

    void displayNumbers(List<MsisdnList> list);
}
