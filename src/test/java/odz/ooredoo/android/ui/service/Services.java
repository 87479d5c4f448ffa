/*
 * Reaches a service in the services catalogue by the name its row shows, after opening the
 * catalogue through the side menu, and taps that row's activation area. row waits until the list
 * exists and has an adapter, then walks every adapter position in order. It scrolls each position
 * into view so that a view holder exists before the row's name is compared. open must start from
 * the dashboard, because it relies on SideMenu to bring up the catalogue before row looks for the
 * list.
 */
package odz.ooredoo.android.ui.service;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** How a person reaches a service in the job tests: the side menu, then the services catalogue. */
public final class Services {

    private Services() {
    }

    /** The catalogue's row of the service named name, scrolled into view (waits for the list). */
    public static View row(String name) {
        // Both the list and its adapter must exist before the loop calls getItemCount, or that
        // call would fail on a null adapter.
        RecyclerView list = Host.waitUntil(() -> Host.current().findViewById(R.id.recycler_services) != null
                && ((RecyclerView) Host.current().findViewById(R.id.recycler_services)).getAdapter() != null, 10000)
                .findViewById(R.id.recycler_services);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A recycled list only has a holder for a position once that position is laid out, so
            // the test scrolls first and then waits for the layout pass. A holder that is still
            // null just means that position is skipped.
            list.scrollToPosition(i);
            Host.waitUntil(() -> !list.isLayoutRequested(), 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // contentEquals needs the shown text to match exactly, so a name that differs in case
            // or spacing is not found.
            if (holder != null && name.contentEquals(((TextView) holder.itemView.findViewById(R.id.txt_service_name)).getText())) {
                return holder.itemView;
            }
        }
        // Reached only when no position matched; the message lists the texts on screen to show
        // what was there instead.
        throw new AssertionError("no service " + name + "; the screen shows: " + Host.visibleTexts(Host.current()));
    }

    /** Side menu, Services, then the service's button. */
    public static void open(Activity dashboard, String name) {
        SideMenu.tap(dashboard, dashboard.getString(R.string.menu_services));
        Host.tap(row(name).findViewById(R.id.layout_activate));
    }
}
