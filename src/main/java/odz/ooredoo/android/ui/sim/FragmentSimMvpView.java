/*
 * View contract the SIM presenter calls back on the ui scheduler with the fetched fleet numbers or
 * the suspension reasons to show.
 */
package odz.ooredoo.android.ui.sim;

import java.util.List;

import odz.ooredoo.android.data.network.model.FleetDialList;
import odz.ooredoo.android.data.network.model.SuspensionReason;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentSimMvpView extends MvpView {
    void displayNumbers(List<FleetDialList> fleetDialList);
    void displaySimReasons(List<SuspensionReason> suspensionReasons);
}
