/*
 * Actions the internet-transfer view asks of its presenter: load transferable balances, load
 * numbers, and submit a transfer.
 */
package odz.ooredoo.android.ui.internet;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentInternetMvpPresenter<V extends FragmentInternetMvpView> extends MvpPresenter<V> {
    void getDashboardData(String requestCode);

    void getInternetNumbers(String requestCode);

    void confirmTransferCredit(JSONObject jsonObject);
}
