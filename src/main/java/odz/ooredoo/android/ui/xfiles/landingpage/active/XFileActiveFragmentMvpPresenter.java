/*
 * Presenter contract for the active bundles screen: load the bundle catalogue for a device, and
 * pay for a chosen bundle code.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface XFileActiveFragmentMvpPresenter<V extends XFileActiveFragmentMvpView> extends MvpPresenter<V> {

    void getBundleList(String deviceID);

    void confirmPayment(String deviceId, String actionCode, String price, String successMessage);

}
