/*
 * Drives the xfiles services page: sending credit to another line, and setting a family number
 * from contacts or by typing. Contacts.install fills the device contacts before the page opens.
 * Contacts.pick then answers the picker opened by the given button with one row, chosen by index.
 * The tests check the backend through XFilesApi: the balances after the transfer, and the saved
 * family numbers through friends.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import backend.XFilesApi;
import odz.ooredoo.android.Contacts;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.xfiles.landingpage.XFilesSteps;

/** The services page, Stormili and the family numbers. */
public class XFileServicesTest extends XFilesSteps {

    @Test
    public void servicesAndStormili() {
        landing();
        tap("Services");
        waitFor("Stormili");
        assertTrue(shows("Numéros favoris") && shows("Haya Music") && shows("Quiz Ooredoo"));

        tap("Stormili");
        waitFor("Numéro du bénéficiaire");
        ((EditText) Host.current().findViewById(R.id.etMobileNumber)).setText("0560112233");
        ((EditText) Host.current().findViewById(R.id.etCredit)).setText("100");
        tap("Valider");
        // Worked: 215 DA minus the 100 DA sent leaves 115 DA, and the receiving line's backend
        // credit becomes 1350.5 DA.
        waitFor("Vous avez envoyé 100 DA au 0560112233. Votre nouveau solde est de 115 DA.");
        tap("Fermer");
        assertEquals(115, backend.state().subscriber(XFILES).creditDa, 0.001);
        assertEquals(1350.5, backend.state().subscriber("0560112233").creditDa, 0.001);
    }

    @Test
    public void familyNumberPickedChangedAndSaved() {
        landing();
        // Contacts by row: a short one, an unknown 11 digits, the own line, two friends.
        Contacts.install("05551234", "12345678901", "+213 555 90 80 70", "0771 45 67 89", "+213 560 11 22 33");
        tap("Services");
        tap("Numéros favoris");
        waitFor("Numéro favori");
        Activity home = Host.current();
        EditText number = home.findViewById(R.id.etNumber);

        // Short, unknown and own numbers are refused by the screen.
        for (int contact = 0; contact < 3; contact++) {
            Contacts.pick(R.id.ivContact, contact);
            waitFor(home.getString(R.string.invalid_mobile_number));
            tap("Fermer");
            assertEquals("", number.getText().toString());
        }

        // A number, then another in its place: the second is the one saved.
        Contacts.pick(R.id.ivContact, 3);
        Host.waitUntil(() -> "0771 45 67 89".equals(number.getText().toString()), 5000);
        Contacts.pick(R.id.ivContact, 4);
        Host.waitUntil(() -> "0560 11 22 33".equals(number.getText().toString()), 5000);
        Host.tap(home.findViewById(R.id.ivCheck));
        tap("Confirmer");
        waitFor("Le numéro 0560112233 est ajouté à vos favoris.");
        assertEquals(Arrays.asList("0560112233"), friends());
        tap("Fermer");
        // Once the number is saved, the field becomes read-only.
        Host.waitUntil(() -> !home.findViewById(R.id.etNumber).isEnabled(), 5000);
    }

    @Test
    public void typedNumberRefusedByTheOperator() {
        landing();
        tap("Services");
        tap("Numéros favoris");
        waitFor("Numéro favori");
        ((EditText) Host.current().findViewById(R.id.etNumber)).setText("0555908070");
        Host.tap(Host.current().findViewById(R.id.ivCheck));
        tap("Confirmer");
        waitFor("Vous ne pouvez pas ajouter votre propre numéro.");
        assertEquals(Arrays.asList(""), friends());
        assertFalse(shows("Le numéro 0555908070 est ajouté à vos favoris."));
    }

    private List<String> friends() {
        return XFilesApi.friends(backend.state(), XFILES);
    }
}
