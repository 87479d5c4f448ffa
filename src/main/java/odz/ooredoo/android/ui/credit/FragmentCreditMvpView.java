/*
 * Adds to MvpView the results the credit screen displays: credit and internet as
 * TransferBundleList, a list of MsisdnList numbers and the SmartBundleList bundle data.
 */
package odz.ooredoo.android.ui.credit;

import java.util.List;

import odz.ooredoo.android.data.network.model.MsisdnList;
import odz.ooredoo.android.data.network.model.SmartBundleList;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentCreditMvpView extends MvpView {

    void setCredit(TransferBundleList credit);

    void setInternet(TransferBundleList internet);

    void displayNumbers(List<MsisdnList> msisdnList);

    void displayBundleData(List<SmartBundleList> data);
}
