/*
 * Callback through which a dashboard item asks its host to open the detailed fragment.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

public interface onDashBoardItemListener {
    void openDetailedFragment();
}
