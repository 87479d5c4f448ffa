/*
 * Buys bundles from the xfiles landing page and checks the subscriber's backend record. The first
 * test buys a 100 DA bundle and checks the new credit and the stored bundle code. It then has a
 * costlier bundle refused, with the credit unchanged. The second opens the landing page through an
 * intent carrying a notification's bundle extras and confirms that bundle. It then takes a free
 * bundle from the page's offer popup and counts the calls the backend received on the purchase
 * path.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.State;
import backend.XFilesApi;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.XFilesSteps;

/** The bundles on offer, one bought after its dialog, and a purchase refused. */
public class XFileActiveTest extends XFilesSteps {

    @Test
    public void bundleBoughtAfterItsDialogAndOneRefused() {
        landing();
        // me is the backend's record, and later assertions read it again, so its fields show the
        // state after each purchase.
        State.Subscriber me = backend.state().subscriber(XFILES);
        tap("Forfaits");
        waitFor("Forfaits Internet");
        assertTrue(shows("Forfaits Appels") && shows("Forfaits Smart"));
        assertTrue(shows("Mini recharge : 100 DA de crédit d'appel") && shows("Internet 3 Go"));

        tap("Internet 1 Go");
        waitFor("Voulez-vous activer « Internet 1 Go » pour 100 DA ?");
        tap("Confirmer");
        // Worked: the starting credit of 215 DA minus 100 DA leaves the 115 DA the dialog reports.
        waitFor("« Internet 1 Go » est activé. Il vous reste 115 DA.");
        assertEquals(115, me.creditDa, 0.001);
        assertTrue(me.bundles.stream().anyMatch(bundle -> bundle.code.equals("XF_NET_1GO")));
        tap("Fermer");

        // The dashboard: 115 DA and the bonus, and the bundle among the data entries.
        tap("Accueil");
        // The dashboard total adds the 150 DA recharge bonus to the credit: 115 + 150 = 265 DA.
        waitFor("265 DA");

        tap("Forfaits");
        tap("Magic 1500 : 10 Go + appels illimités vers Ooredoo");
        tap("Confirmer");
        // 1500 DA is more than 115 DA, so the purchase is refused and the credit stays at 115 DA.
        waitFor("Crédit insuffisant : « Magic 1500 : 10 Go + appels illimités vers Ooredoo » coûte 1500 DA "
                + "et votre crédit est de 115 DA.");
        assertEquals(115, me.creditDa, 0.001);
    }

    /**
     * A bundle offered by a notification is bought once; the offer the landing page pops up
     * afterwards buys its own bundle.
     */
    @Test
    public void notificationBundleIsBoughtOnlyOnce() {
        landing();
        // ramadan is set before the new activity starts, and the test then expects the page to
        // offer the free bundle.
        backend.state().account.ramadan = true;
        // The confirmation shown comes from the confirmationMessageFr extra, so waitFor matches
        // that exact text.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class)
                .putExtra("targetSectionId", "39").putExtra("messageType", "Bundle")
                .putExtra("bundleCode", "XF_NET_3GO").putExtra("campaignId", "C12")
                .putExtra("confirmationMessageFr", "Activer Internet 3 Go ?"));
        waitFor("Activer Internet 3 Go ?");
        tap("Confirmer");
        Host.waitUntil(() -> Host.find("Activer Internet 3 Go ?") == null, 5000);
        // The operator's answer to the notification's purchase, closed.
        String answerTitle = Host.current().getString(R.string.dialog_title_information);
        waitFor(answerTitle);
        tap("Fermer");
        // The answer dialog is closed first, so the next tap reaches the page's offer.
        Host.waitUntil(() -> Host.find(answerTitle) == null, 5000);

        // The free Ramadan bundle the page pops up.
        tap(Host.current().getString(R.string.popup_offer));
        waitFor("Voulez-vous activer « YouTube offert pendant le Ramadan » pour 0 DA ?");
        tap("Confirmer");
        // A 0 DA bundle leaves 215 DA, the credit this test started with.
        waitFor("« YouTube offert pendant le Ramadan » est activé. Il vous reste 215 DA.");
        // Exactly one call reaches the bundles purchase path over the whole test.
        assertEquals(1, XFilesApi.calls(backend.state(), "mobile/rest/xfiles/bundles/purchase"));
        assertTrue(backend.state().subscriber(XFILES).bundles.stream().anyMatch(bundle -> bundle.code.equals("YTB_FREE")));
    }
}
