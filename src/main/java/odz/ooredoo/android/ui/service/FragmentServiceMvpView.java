/*
 * View contract for screens that show the service list: they receive the filtered list once a
 * request succeeds.
 */
package odz.ooredoo.android.ui.service;

import java.util.List;

import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentServiceMvpView extends MvpView {


    void displayServices(List<ServicesList> servicesLists);

}
