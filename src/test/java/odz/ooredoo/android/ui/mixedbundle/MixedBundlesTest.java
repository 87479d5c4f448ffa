/*
 * Buys Haya bundles from the side menu's entry and checks both the screen and the subscriber's
 * state in the backend. With 1250.50 DA of credit, the 2000 DA bundle is refused with the
 * backend's reason and nothing is taken. The 500 DA bundle then goes through and leaves 750.50 DA.
 * The dashboard afterwards shows that credit, and the bundle among the active ones.
 */
package odz.ooredoo.android.ui.mixedbundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.appeles.BundleSteps;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Mixed (Haya) bundles, from the side menu's "Forfaits Haya". */
public class MixedBundlesTest extends AppTest {

    @Test
    public void aBundleIsBoughtAfterConfirmationAndOneBeyondTheCreditIsRefused() {
        // Karim has 1250.50 DA.
        Activity home = signIn("0560112233", "Karim2024");
        State.Subscriber karim = backend.state().subscriber("0560112233");
        // The menu title comes from the app's string resources, so the tap matches the title as
        // the menu shows it.
        SideMenu.tap(home, home.getString(R.string.mixed));
        Host.waitUntil(() -> Host.find("Haya 2000") != null, 10000);

        // Haya 2000 at 2000 DA: refused with the backend's reason, nothing taken.
        BundleSteps.tapBuy("Haya 2000");
        Host.waitUntil(() -> Host.find(home.getString(R.string.confirmer)) != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        // The refusal is recognised by its two amounts: the price of 2000 DA and the balance of
        // 1250.50 DA.
        Host.waitUntil(() -> Host.find("coûte 2000 DA et votre solde est de 1250.50 DA") != null, 10000);
        assertEquals(1250.5, karim.creditDa, 0.001);
        Host.tap(Host.find(home.getString(R.string.dialog_close)));

        // Haya 500 at 500 DA: bought once confirmed.
        BundleSteps.tapBuy("Haya 500");
        Host.waitUntil(() -> Host.find("à 500 DA, valable 15 jours") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        Host.waitUntil(() -> Host.find(home.getString(R.string.successfuly_done)) != null, 10000);
        // The visible texts are the failure message, so a failing run shows what the screen held
        // instead.
        assertTrue(Host.visibleTexts(home).toString(), Host.find("Nouveau solde : 750.50 DA") != null);
        assertEquals(750.5, karim.creditDa, 0.001);
        Host.tap(Host.find(home.getString(R.string.dialog_close)));

        // Back on the dashboard: the lower credit, the bundle among the active ones.
        home.onBackPressed();
        // 1250.50 - 500 = 750.50, which the dashboard writes as 750.5DA, a different format from
        // the dialog's.
        Host.waitUntil(() -> Host.find("750.5DA") != null, 10000);
        Host.tap(Host.find(home.getString(R.string.dashboard_show_more)));
        // The bundle is listed under the Internet block by its contents, 2 Go + 60 min + 100 SMS,
        // and not by the name Haya 500.
        Host.waitUntil(() -> BundleSteps.texts(home.findViewById(R.id.llInternet)).contains("2 Go + 60 min + 100 SMS"), 5000);
    }
}
