/*
 * Presenter contract for the content dashboard: fetch the content list for a given device ID.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface XFileApplicationFragmentMvpPresenter<V extends XFileApplicationFragmentMvpView> extends MvpPresenter<V> {
    void getContentList(String deviceId);
}
