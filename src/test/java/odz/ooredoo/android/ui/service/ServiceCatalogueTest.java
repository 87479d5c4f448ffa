/*
 * Signs in a prepaid line, opens Services from the side menu and checks the catalogue's rows in
 * order. In-app services must open their fragment, with back returning to the catalogue, while the
 * others hand a view intent to the browser, whose address is checked. listed walks the
 * RecyclerView one position at a time, since only rows that have been laid out have a view holder.
 * Each check goes through Services.row, which gives the row for a service's name.
 */
package odz.ooredoo.android.ui.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.estromili.EstromlilFragment;
import odz.ooredoo.android.ui.favourite.FavouriteNumberFragment;
import odz.ooredoo.android.ui.meeting.MeetingFragment;
import odz.ooredoo.android.ui.settings.SettingFragment;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** The services catalogue lists the line's services and each opens its screen or link. */
public class ServiceCatalogueTest extends AppTest {

    private static List<String> listed() {
        RecyclerView list = Host.current().findViewById(R.id.recycler_services);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and waiting for layout makes that row's view holder
            // exist; findViewHolderForAdapterPosition returns null for rows not laid out.
            list.scrollToPosition(i);
            Host.waitUntil(() -> !list.isLayoutRequested(), 2000);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.txt_service_name)).getText().toString());
        }
        return names;
    }

    /** Taps the service's button and waits for its screen, then goes back to the catalogue. */
    private static void opensScreen(String name, Class<? extends Fragment> screen) {
        // layout_activate is the row's action area, the part tapped to open the service.
        Host.tap(Services.row(name).findViewById(R.id.layout_activate));
        Host.waitUntil(() -> screen.isInstance(SideMenu.shown(Host.current())), 5000);
        Host.current().onBackPressed();
        // Back must show ServiceFragment again before the next row is looked up.
        Host.waitUntil(() -> SideMenu.shown(Host.current()) instanceof ServiceFragment, 5000);
    }

    /** Taps the view and returns the address of the page it hands to the browser. */
    private static String opensLink(android.view.View view) {
        Host.tap(view);
        // Robolectric records started activities without launching them, so the intent from the
        // tap can be read; if the tap starts nothing, the getAction call below fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void aPrepaidLineSeesItsServicesAndEachOpens() {
        SideMenu.tap(signIn("0560112233", "Karim2024"), "Services");
        // Looking up the first row before listing makes sure the catalogue is on screen.
        Services.row("Horaires des prières");
        // Compared as lists, so the order of the rows matters as well as their names.
        assertEquals(Arrays.asList("Horaires des prières", "Numéros favoris", "e-Stormili", "Prendre rendez-vous",
                "Haya Music", "Haya Iqraa", "Likoul", "Starz Play"), listed());

        // The prayer times entry opens the settings screen, the same one where the wilaya is
        // chosen.
        opensScreen("Horaires des prières", SettingFragment.class);
        opensScreen("Numéros favoris", FavouriteNumberFragment.class);
        opensScreen("e-Stormili", EstromlilFragment.class);
        opensScreen("Prendre rendez-vous", MeetingFragment.class);
        // The same row hands one address to its action area and another to its details link.
        assertEquals("https://play.google.com/store/apps/details?id=com.lf.bs.hayamusic",
                opensLink(Services.row("Haya Music").findViewById(R.id.layout_activate)));
        assertEquals("http://www.operator.example/services/menu-haya-music?preferred_locale=1456081274951&form-to-process=LocaleForm",
                opensLink(Services.row("Haya Music").findViewById(R.id.tvServiceDetails)));
        // For the remaining rows only the action area's address is checked.
        assertEquals("http://www.operator.example/services/service-plus/promotion-haya-iqraa",
                opensLink(Services.row("Haya Iqraa").findViewById(R.id.layout_activate)));
        assertEquals("http://www.operator.example/services/services-plus/likoul?preferred_locale=1456081274951&form-to-process=LocaleForm",
                opensLink(Services.row("Likoul").findViewById(R.id.layout_activate)));
        assertEquals("https://arabia.starzplay.com/fr/partners/ooredoo-algeria",
                opensLink(Services.row("Starz Play").findViewById(R.id.layout_activate)));
    }
}
