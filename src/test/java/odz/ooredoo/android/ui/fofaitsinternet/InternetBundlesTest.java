package odz.ooredoo.android.ui.fofaitsinternet;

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

/** Internet bundles, from the side menu's "Forfaits Internet" and the dashboard's own list. */
public class InternetBundlesTest extends AppTest {

    @Test
    public void aBundleIsBoughtAfterConfirmationAndOneBeyondTheCreditIsRefused() {
        // Karim has 1250.50 DA.
        Activity home = signIn("0560112233", "Karim2024");
        State.Subscriber karim = backend.state().subscriber("0560112233");
        SideMenu.tap(home, home.getString(R.string.menu_internet));
        Host.waitUntil(() -> Host.find("Internet 1 Go") != null, 10000);

        // Internet 15 Go at 1000 DA: bought once confirmed.
        BundleSteps.tapBuy("Internet 15 Go");
        Host.waitUntil(() -> Host.find("à 1000 DA, valable 30 jours") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        Host.waitUntil(() -> Host.find(home.getString(R.string.successfuly_done)) != null, 10000);
        // 1250.50 − 1000 leaves 250.50 DA; the visible texts serve as the failure message.
        assertTrue(Host.visibleTexts(home).toString(), Host.find("Nouveau solde : 250.50 DA") != null);
        assertEquals(250.5, karim.creditDa, 0.001);
        Host.tap(Host.find(home.getString(R.string.dialog_close)));

        // Back on the dashboard: the lower credit, the bundle among the active ones.
        home.onBackPressed();
        // The dashboard prints the same balance without the trailing zero, as 250.5DA.
        Host.waitUntil(() -> Host.find("250.5DA") != null, 10000);
        Host.tap(Host.find(home.getString(R.string.dashboard_show_more)));
        Host.waitUntil(() -> BundleSteps.texts(home.findViewById(R.id.llInternet)).contains("Internet 15 Go"), 5000);

        // Internet 5 Go at 500 DA from the dashboard's list: refused with the backend's reason.
        BundleSteps.tapBuy("Internet 5 Go");
        Host.waitUntil(() -> Host.find(home.getString(R.string.confirmer)) != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        // The 500 DA bundle costs more than the 250.50 DA left, so the backend's refusal names
        // both amounts and the balance stays put.
        Host.waitUntil(() -> Host.find("coûte 500 DA et votre solde est de 250.50 DA") != null, 10000);
        assertEquals(250.5, karim.creditDa, 0.001);
        // The refusal must not add a bundle with code NET_5GO to the line.
        assertTrue(karim.bundles.stream().noneMatch(b -> b.code.equals("NET_5GO")));
    }
}
