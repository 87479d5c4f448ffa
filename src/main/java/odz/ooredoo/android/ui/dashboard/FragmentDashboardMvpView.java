/*
 * Declares the dashboard screen's display calls, through which it receives dashboard details,
 * bundle lists with titles, billing data, invoices and flags. The mixed and internet headers both
 * take DashboardMixBundleList lists, the type that the mixed adapter binds, while the voice header
 * takes DashboardVoiceBundleList.
 */
package odz.ooredoo.android.ui.dashboard;

import java.util.List;

import odz.ooredoo.android.data.network.model.BillingInformation;
import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.DashboardVoiceBundleList;
import odz.ooredoo.android.data.network.model.InvoiceList;
import odz.ooredoo.android.data.network.model.NewDashboardDetails;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentDashboardMvpView extends MvpView {
    void setEligableText();
    void setUnEligableText();
    void buildDashboard(NewDashboardDetails data);
    void buildMixedHeader(List<DashboardMixBundleList> list, String title);
    void setBillDate(String startDate, String endDate);
    void setCountlyPurchase();
    void buildVoiceHeader(List<DashboardVoiceBundleList> list, String title);
    void displayBilling(BillingInformation billingInformation);
    void displayVoiceList(List<InvoiceList> invoiceList);

    void buildInternetHeader(List<DashboardMixBundleList> list, String title);

    void setAllowedForQuiz(boolean enable);

    void showRammdanNewBundlesDialgo(DashboardMixBundleList dashboardMixBundleList);

    void displayRamadan(boolean isRamadan);

    void showPopup(String buyPackageFail);
}
