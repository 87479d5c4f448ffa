/*
 * View callbacks for the dashboard screen: one receives the loaded dashboard response, the other
 * the active RechargementProfile.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import odz.ooredoo.android.data.network.model.RechargementProfile;
import odz.ooredoo.android.data.network.model.XFileDashBoardResponse;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileDashBoardFragmentMvpView extends MvpView {

  void setDashboardData(XFileDashBoardResponse response);

  void setActiveProfile(RechargementProfile rechargementProfile);
}
