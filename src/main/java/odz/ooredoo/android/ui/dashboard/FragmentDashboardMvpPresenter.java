/*
 * Declares the dashboard presenter's calls, bound to a FragmentDashboardMvpView through
 * MvpPresenter; most take the subscriber's msisdn, and searchInVoice also takes a date range as
 * strings.
 */
package odz.ooredoo.android.ui.dashboard;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentDashboardMvpPresenter<V extends FragmentDashboardMvpView> extends MvpPresenter<V> {

    void getDashboardData(String msisdn, boolean isFast);
    void getBillingData(String msisdn);
    void confirmVoicePurchase(String bundleCode, String msisdn);
    void searchInVoice(String fromDate, String toDate, String mobileNum);
    void getGeneralId(String msisdn);
    void isUserEligable();




    //check if user has opend his dashboard
    void checkLastOpenDashboard(String msisdn);
}
