package odz.ooredoo.android.ui.information;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SideMenuItem;

/** The information jobs' use of the dashboard's side menu: the menu icon, then taps on rows. */
public final class InfoMenu {

    private InfoMenu() {
    }

    /** Opens the menu and taps each row in turn (a group, then maybe one of its children). */
    public static void tap(Activity dashboard, String... titles) {
        dashboard.findViewById(R.id.menu).performClick();
        ExpandableListView list = dashboard.findViewById(R.id.lvExp);
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // The drawer slides in as the screen is drawn, frame after frame.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        Host.waitUntil(() -> {
            dashboard.getWindow().getDecorView().draw(new Canvas(frame));
            return drawer.isDrawerOpen(list);
        }, 5000);
        for (String title : titles) {
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            for (int group = 0; group < adapter.getGroupCount(); group++) {
                if (title.equals(((SideMenuItem) adapter.getGroup(group)).getTitle())) {
                    list.setSelectedGroup(group);
                }
            }
            Host.waitUntil(() -> row(list, title) != null, 5000);
            Host.tap(row(list, title));
        }
    }

    private static View row(ExpandableListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (text != null && text.isShown() && title.equals(text.getText().toString())) {
                return text;
            }
        }
        return null;
    }
}
