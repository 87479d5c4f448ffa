/*
 * Presenter contract: request the service list for a given device identifier.
 */
package odz.ooredoo.android.ui.service;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentServiceMvpPresenter<V extends  FragmentServiceMvpView> extends MvpPresenter<V>{


    void getServiceList(String deviceID);

}
