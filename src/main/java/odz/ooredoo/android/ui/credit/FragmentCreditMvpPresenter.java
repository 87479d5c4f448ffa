/*
 * Credit transfer presenter contract: loads dashboard data, internet numbers and smart bundles by
 * number, and submits a transfer described as a JSONObject.
 */
package odz.ooredoo.android.ui.credit;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentCreditMvpPresenter<V extends FragmentCreditMvpView> extends MvpPresenter<V> {
    void getDashboardData(String msisid);

        void getInternetNumbers(String msisdn);

    void getSmartBundles(String msisdn);

    void confirmTransferCredit(JSONObject object);

}
