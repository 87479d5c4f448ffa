/*
 * Callback through which the service grid reports which service card was tapped.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import odz.ooredoo.android.data.network.model.ServicesList;

public interface ServiceImageListener {
    public void openService(ServicesList entity);
}
