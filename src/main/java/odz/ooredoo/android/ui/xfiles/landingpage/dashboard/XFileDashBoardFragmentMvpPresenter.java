/*
 * Presenter contract for the dashboard: loads dashboard figures by profile id and the active
 * profile by user number.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface XFileDashBoardFragmentMvpPresenter<V extends XFileDashBoardFragmentMvpView> extends MvpPresenter<V> {

    void getDashboardData(String profileId);

    void getActiveProfile(String userNumber);
}
