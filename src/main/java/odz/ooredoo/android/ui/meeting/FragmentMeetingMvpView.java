/*
 * Lets the presenter hand the loaded WilayaList locations to the meeting screen.
 */
package odz.ooredoo.android.ui.meeting;

import java.util.List;

import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentMeetingMvpView extends MvpView
{
    void displayLocations(List<WilayaList> meetingResponseList);


}
