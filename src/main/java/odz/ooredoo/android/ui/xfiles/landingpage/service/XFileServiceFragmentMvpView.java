/*
 * View contract for the service grid: the presenter hands the fetched service list to
 * displayServiceList.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import java.util.List;

import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileServiceFragmentMvpView extends MvpView {
    void displayServiceList(List<ServicesList> serviceList);
}
