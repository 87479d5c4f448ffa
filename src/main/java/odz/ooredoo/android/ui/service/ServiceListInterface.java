/*
 * Callbacks from the service list to its host: open a URL, or open a chosen service.
 */
package odz.ooredoo.android.ui.service;

import odz.ooredoo.android.data.network.model.ServicesList;

public interface ServiceListInterface {
    void openServiceDetails(String url);
    void openSelectedService(ServicesList servicesList);

}
