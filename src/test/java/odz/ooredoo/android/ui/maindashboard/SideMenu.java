/*
 * Works the dashboard's side menu the way a person does. open taps the menu icon and waits until
 * the drawer shows the list. tap opens the menu, then finds each named row and taps it, and shown
 * reports which fragment fills the content frame. Rows are matched by their visible title text, so
 * the titles passed must equal the menu's titles in the current language.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SideMenuItem;

/** A person's use of the dashboard's side menu: the menu icon, then a tap on a row. */
public final class SideMenu {

    private SideMenu() {
    }

    /** The section shown in the dashboard's frame. */
    public static Fragment shown(Activity activity) {
        // A caller can compare the result with a fragment class to see which section a tap brought
        // up.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps the menu icon and waits until the menu is open. */
    public static void open(Activity activity) {
        Host.tap(activity.findViewById(R.id.menu));
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer opens with an animation, so the list is only used once isDrawerOpen reports
        // it open.
        Host.waitUntil(() -> drawer.isDrawerOpen(list), 5000);
    }

    /** Opens the menu and taps each row in turn (a group, then maybe one of its children), scrolled to as a person would. */
    public static void tap(Activity activity, String... titles) {
        open(activity);
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        for (String title : titles) {
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // Selecting the group whose SideMenuItem title matches scrolls it into view, so its
            // row gets laid out. A child's title matches no group, so for a child nothing is
            // selected here.
            for (int group = 0; group < adapter.getGroupCount(); group++) {
                if (title.equals(((SideMenuItem) adapter.getGroup(group)).getTitle())) {
                    list.setSelectedGroup(group);
                }
            }
            // Only laid-out rows are searched, so this waits until the row exists. The row is then
            // looked up again to get the view to tap.
            Host.waitUntil(() -> row(list, title) != null, 5000);
            Host.tap(row(list, title));
        }
    }

    /**
     * Returns the list child whose shown tvTitle equals title, or null. Rows scrolled out of view
     * have no child view and are not found.
     */
    private static View row(ExpandableListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.tvTitle);
            if (text != null && text.isShown() && title.equals(text.getText().toString())) {
                return child;
            }
        }
        return null;
    }
}
