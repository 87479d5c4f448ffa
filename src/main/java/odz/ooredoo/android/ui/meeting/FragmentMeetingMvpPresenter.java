/*
 * Declares the meeting screen's presenter calls: loading locations and confirming a meeting.
 */
package odz.ooredoo.android.ui.meeting;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentMeetingMvpPresenter<V extends FragmentMeetingMvpView> extends MvpPresenter<V>
{
    void getLocations(String msisdn);

    void confirmMeeting(String walia, String selectedDate, String number, String flag);
}
