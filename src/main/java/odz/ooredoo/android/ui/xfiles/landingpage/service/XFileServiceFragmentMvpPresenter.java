/*
 * Presenter contract for the service grid: one request that fetches the service list for a device
 * id.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface XFileServiceFragmentMvpPresenter<V extends XFileServiceFragmentMvpView> extends MvpPresenter<V> {
    void getServiceList(String deviceId);
}
