/*
 * Presenter contract for requesting the recharge history for a given device id.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface HistoryFragmentMvpPresenter<V extends HistoryFragmentMvpView> extends MvpPresenter<V> {
    void getHistoryData(String deviceId);
}
