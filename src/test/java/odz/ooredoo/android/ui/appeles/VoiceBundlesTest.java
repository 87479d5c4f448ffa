/*
 * Buys voice bundles through the side menu for a subscriber with 380 DA, first one that costs too
 * much and then one that fits. After each step it checks both the dialog text and the subscriber's
 * credit in the backend's state. Because the same subscriber object is read before and after the
 * purchases, the asserts show the credit changing only on the successful buy. Finally it checks
 * that the dashboard shows the new credit and lists the bundle among the active minutes.
 */
package odz.ooredoo.android.ui.appeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Voice bundles, bought from the side menu's "Forfaits appels". */
public class VoiceBundlesTest extends AppTest {

    @Test
    public void aBundleIsBoughtAfterConfirmationAndOneBeyondTheCreditIsRefused() {
        // Amina has 380 DA.
        Activity home = signIn("0771456789", "Amina7788");
        State.Subscriber amina = backend.state().subscriber("0771456789");
        // The unit is appended with no space because that is how the bundle cards print it, for
        // example "300" followed by the unit string.
        String min = home.getString(R.string.min_min);
        SideMenu.tap(home, home.getString(R.string.menu_voice));
        // The 1000-minute card appearing is taken as the sign that the bundle list has loaded.
        Host.waitUntil(() -> Host.find("1000" + min) != null, 10000);

        // 300 min at 500 DA: refused with the backend's reason, nothing taken.
        BundleSteps.tapBuy("300" + min);
        Host.waitUntil(() -> Host.find(home.getString(R.string.confirmer)) != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        // 500 DA is more than the 380 DA credit, so the backend refuses and its message quotes
        // both amounts; the credit stays at 380.
        Host.waitUntil(() -> Host.find("coûte 500 DA et votre solde est de 380 DA") != null, 10000);
        assertEquals(380.0, amina.creditDa, 0.001);
        Host.tap(Host.find(home.getString(R.string.dialog_close)));

        // 100 min at 200 DA: bought once confirmed.
        BundleSteps.tapBuy("100" + min);
        Host.waitUntil(() -> Host.find(home.getString(R.string.confirmer)) != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        Host.waitUntil(() -> Host.find(home.getString(R.string.successfuly_done)) != null, 10000);
        assertTrue(Host.visibleTexts(home).toString(), Host.find("Nouveau solde : 180 DA") != null);
        // 380 − 200 = 180, the same figure the success dialog prints.
        assertEquals(180.0, amina.creditDa, 0.001);
        Host.tap(Host.find(home.getString(R.string.dialog_close)));

        // Back on the dashboard, the credit is lower and the bundle is among the active ones.
        home.onBackPressed();
        // The dashboard prints the amount with no space before DA.
        Host.waitUntil(() -> Host.find("180DA") != null, 10000);
        Host.tap(Host.find(home.getString(R.string.dashboard_show_more)));
        // The search is limited to the minutes section, so the bundle must appear there and not
        // just anywhere on the screen.
        Host.waitUntil(() -> BundleSteps.texts(home.findViewById(R.id.llMinutes))
                .contains("Appels 100 min vers tous les réseaux"), 5000);
    }
}

