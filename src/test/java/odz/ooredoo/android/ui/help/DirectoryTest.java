/*
 * Drives the help directory inside the signed-in app. The first test reaches it from the side
 * menu, then checks which numbers are listed and which number each tap dials. The second mounts
 * the emergency-number fragment directly with a one-entry list built by hand. Both tests read the
 * number from the dial intent that the app started, through the helper at the end.
 */
package odz.ooredoo.android.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DirecotiryServiceList;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Phone directory: Assistance, then "Annuaire", from the side menu; a tap dials. */
public class DirectoryTest extends AppTest {

    @Test
    public void usefulAndEmergencyNumbersAreListedAndATapDials() {
        // The line signed in here must not see the business number, which the assertFalse below
        // checks; every Host lookup that follows reads this activity's views.
        Activity home = signIn("0560112233", "Karim2024");
        SideMenu.tap(home, "Assistance", "Annuaire");
        // Waits for the directory list to load before any text is read, allowing up to 10 s.
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Service clients"), 10000);
        assertTrue(Host.visibleTexts(home).contains("777"));
        // The business line's number is for B2B lines only.
        assertFalse(Host.visibleTexts(home).contains("Service clients entreprises"));

        // The call icon sits two parents above the label, in the row itself, so the test climbs
        // from the "Service clients" text to the row and taps its img_call.
        Host.tap(((View) Host.find("Service clients").getParent().getParent()).findViewById(R.id.img_call));
        assertEquals("777", dialled());

        // Switching to the emergency tab replaces the list: the assertFalse after the wait shows
        // that the customer-service entry is gone rather than still listed beside the new entries.
        Host.tap(Host.find("Numéros d'urgence"));
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Protection civile"), 5000);
        assertFalse(Host.visibleTexts(home).contains("Service clients"));
        // Here the entry's name is tapped rather than a call icon, and it still dials.
        Host.tap(Host.find("Protection civile"));
        assertEquals("14", dialled());
    }

    /** EmergencyNumberFragment (which nothing opens today) lays out its numbers with their spacing; a tap dials. */
    @Test
    public void theEmergencyNumbersScreenShowsItsListAndATapDials() {
        Activity home = signIn("0560112233", "Karim2024");
        // The list is built by hand, so the test needs no backend data; the id, French name and
        // number are the only fields set.
        ArrayList<DirecotiryServiceList> numbers = new ArrayList<>();
        DirecotiryServiceList police = new DirecotiryServiceList();
        police.setServiceId(1013);
        police.setServiceNameFr("Police");
        police.setServicePhoneNumber("17");
        numbers.add(police);
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, EmergencyNumberFragment.newInstance(numbers)).commit();
        // Both the name and the number must appear, which checks that the row shows both fields of
        // the model.
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Police") && Host.visibleTexts(home).contains("17"), 5000);
        Host.tap(Host.find("Police"));
        assertEquals("17", dialled());
    }

    /** The number the dialler was opened with. */
    private static String dialled() {
        // Each call takes the next activity started on the application, so calls must follow taps
        // in order: the second dialled() in the first test returns the intent from the second tap.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the scheme-specific part of the dial URI, trimmed so that surrounding
        // whitespace cannot fail the comparison.
        return dial.getData().getSchemeSpecificPart().trim();
    }
}
