/*
 * Drives the credit-transfer screen from a signed-in dashboard and checks what the screen shows
 * and what the fake backend recorded. Each test opens the screen through the services catalogue
 * with open and fills the number and amount fields reached through field. It then taps submit and
 * waits up to ten seconds for the backend's message. Success must clear both fields and move both
 * balances; a refusal must keep the typed amount and leave every balance as it was.
 */
package odz.ooredoo.android.ui.estromili;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.service.Services;

/** e-Stormili from the services: credit sent to another number, or the backend's refusal. */
public class EstormiliTest extends AppTest {

    @Test
    public void creditIsSentToAnotherNumberAndConfirmed() {
        Activity screen = open(signIn("0560112233", "Karim2024"));
        field(screen, R.id.etMobileNumber).setText("0771456789");
        field(screen, R.id.etCredit).setText("300");
        Host.tap(screen.findViewById(R.id.layout_Submit));

        // The sender starts at 1250.50 DA, as the refusal test shows, so 1250.50 − 300 gives the
        // 950.50 DA in the message and in the backend.
        Host.waitUntil(() -> Host.find("Vous avez envoyé 300 DA au 0771456789. Votre nouveau solde est de 950.50 DA.") != null, 10000);
        assertEquals("", field(screen, R.id.etMobileNumber).getText().toString());
        assertEquals("", field(screen, R.id.etCredit).getText().toString());
        assertEquals(950.50, backend.state().subscriber("0560112233").creditDa, 0.001);
        assertEquals(680.0, backend.state().subscriber("0771456789").creditDa, 0.001);
    }

    @Test
    public void aRefusalShowsItsReasonAndKeepsTheFields() {
        Activity screen = open(signIn("0662334455", "Sofiane4500"));
        field(screen, R.id.etMobileNumber).setText("0560112233");
        field(screen, R.id.etCredit).setText("5000");
        Host.tap(screen.findViewById(R.id.layout_Submit));

        // 5000 is above the 2000 DA ceiling named in the message, so the backend refuses and
        // neither balance moves.
        Host.waitUntil(() -> Host.find("Le montant doit être un nombre entier de 50 à 2000 DA.") != null, 10000);
        assertEquals("5000", field(screen, R.id.etCredit).getText().toString());
        assertEquals(4120.75, backend.state().subscriber("0662334455").creditDa, 0.001);
        assertEquals(1250.50, backend.state().subscriber("0560112233").creditDa, 0.001);
    }

    /** Side menu, Services, e-Stormili. */
    private static Activity open(Activity dashboard) {
        Services.open(dashboard, "e-Stormili");
        // The wait ends only once both the amount field and the submit layout exist, so a test
        // never types into a screen still loading; the screen then current is returned.
        return Host.waitUntil(() -> Host.current().findViewById(R.id.etCredit) != null
                && Host.current().findViewById(R.id.layout_Submit) != null, 5000);
    }

    private static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }
}
