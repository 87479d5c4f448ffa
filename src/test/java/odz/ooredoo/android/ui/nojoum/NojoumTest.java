/*
 * Exercises the loyalty section reached from the side menu: a member converts points into rewards,
 * and a line not yet enrolled registers. Each step waits for the texts the backend's answers
 * produce. It then checks the backend's own records through InfoApi.member and the subscriber's
 * bundles. Karim starts at 2450 points: the 500-point Internet reward leaves 1950, and the
 * 9000-point modem is then refused with the points unchanged.
 */
package odz.ooredoo.android.ui.nojoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import backend.InfoApi;
import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Loyalty points: "Nojoom" in the side menu. */
public class NojoumTest extends AppTest {

    private static final String KARIM = "0560112233";

    @Test
    public void pointsAreConvertedIntoARewardWhileTheBalanceAllows() {
        Activity home = signIn(KARIM, "Karim2024");
        SideMenu.tap(home, "Nojoom");
        Host.waitUntil(() -> Host.visibleTexts(home).contains("2450"), 10000);
        assertTrue(Host.visibleTexts(home).contains("Cadeaux"));

        convert(home, "Internet", "Internet 1 Go");
        Host.waitUntil(() -> Host.visibleTexts(home).contains("500 points seront déduits de votre solde pour obtenir : Internet 1 Go"), 5000);
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Internet 1 Go : conversion effectuée. Il vous reste 1950 points."), 10000);
        // 2450 - 500 = 1950, taken in the backend and not only shown on screen.
        assertEquals(1950, InfoApi.member(backend.state(), KARIM).points);
        boolean bundle = false;
        for (State.Bundle given : backend.state().subscriber(KARIM).bundles) {
            // The flag stays true once any bundle matches. The reward must grant NET_1GO with 1024
            // remaining.
            bundle |= "NET_1GO".equals(given.code) && given.remaining == 1024;
        }
        assertTrue("the 1 Go bundle is the subscriber's", bundle);
        Host.tap(Host.find("Fermer"));
        // Waiting for the dialog to go keeps the next conversion from finding this dialog's Fermer
        // or texts.
        Host.waitUntil(() -> Host.find("Fermer") == null, 5000);

        // Too few points left for the modem: the backend refuses and the points stay.
        convert(home, "Cadeaux", "Modem 4G");
        Host.waitUntil(() -> Host.find("Confirmer") != null, 5000);
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.visibleTexts(home).contains(
                "Points insuffisants : Modem 4G coûte 9000 points et votre solde est de 1950 points."), 10000);
        assertEquals(1950, InfoApi.member(backend.state(), KARIM).points);
    }

    @Test
    public void aLineNotYetInTheProgrammeRegisters() {
        Activity home = signIn("0771456789", "Amina7788");
        SideMenu.tap(home, "Nojoom");
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Vous n'êtes pas encore inscrit au programme Noudjoum."), 10000);
        // Before registering, the backend has no member record for this line.
        assertNull(InfoApi.member(backend.state(), "0771456789"));
        Host.tap(Host.find("S'inscrire"));
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Bienvenue dans Nojoum ! 100 points de bienvenue vous sont offerts."), 10000);
        // Registration creates the member with the 100 welcome points the message announces.
        assertEquals(100, InfoApi.member(backend.state(), "0771456789").points);
    }

    /** Opens the reward section and taps "Convertir" on the reward's row. */
    private static void convert(Activity home, String section, String reward) {
        Host.tap(Host.find(section));
        Host.waitUntil(() -> Host.find(reward) != null, 5000);
        View row = Host.find(reward);
        // Climbs from the reward's text to the first ancestor holding a layout_purchase view. The
        // button tapped therefore belongs to this reward's row and not to another row.
        while (row.findViewById(R.id.layout_purchase) == null) {
            row = (View) row.getParent();
        }
        Host.tap(row.findViewById(R.id.layout_purchase));
    }
}
