/*
 * Checks how a business administrator suspends fleet lines, reached through the services
 * catalogue, against the line state the backend records. openSuspension signs in, opens the
 * service and waits for both a line and the reason prompt. reason and password then drive the
 * reason spinner and the password dialog. suspended reads the fleet's lines from the backend state
 * in stored order and lists those with status 0, so the assertions compare exact lists.
 */
package odz.ooredoo.android.ui.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.ServiceApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.service.Services;

/** A B2B administrator suspends lines of the fleet, from the services catalogue. */
public class SimSuspensionTest extends AppTest {

    private List<String> suspended() {
        List<String> numbers = new ArrayList<>();
        for (ServiceApi.Line line : backend.state().area("services", ServiceApi.Services.class)
                .fleets.get("0662334455").lines) {
            // Status 0 is what these tests count as suspended. Each entry joins the number and the
            // reason code; a line suspended with reason 2 gives the number followed by " 2".
            if (line.status == 0) {
                numbers.add(line.msisdn + " " + line.suspensionReason);
            }
        }
        return numbers;
    }

    /** The suspension screen with its lines and reasons; returns its submit button. */
    private View openSuspension() {
        Services.open(signIn("0662334455", "Sofiane4500"), "Suspension de SIM");
        // Waiting for both a known line and the reason prompt means the list and the spinner are
        // built before anything is tapped.
        Host.waitUntil(() -> Host.find("0662000104") != null
                && Host.find("Veuillez choisir la raison de la suspension") != null, 10000);
        return Host.current().findViewById(R.id.layout_Submit);
    }

    private static void reason(int position) {
        ((Spinner) Host.current().findViewById(R.id.spinnerChoose)).setSelection(position);
        Host.waitUntil(() -> true, 200);
    }

    private static void password(String password) {
        Host.waitUntil(() -> Host.find("Saisissez votre mot de passe") != null, 5000);
        ((EditText) Host.find("Saisissez votre mot de passe")).setText(password);
        // Confirmer closes the dialog and submits the request with the typed password.
        Host.tap(Host.find("Confirmer"));
    }

    @Test
    public void chosenLinesAreSuspendedAfterThePassword() {
        View submit = openSuspension();
        Host.tap(Host.find("0662000101"));
        Host.tap(Host.find("0662000103"));
        // Spinner position 2 is the value that ends up stored as suspensionReason for both chosen
        // lines.
        reason(2);
        assertTrue(submit.isEnabled());
        Host.tap(submit);
        password("Sofiane4500");

        Host.waitUntil(() -> Host.find("Votre demande est prise en compte : 2 ligne(s) suspendue(s) (0662000101, 0662000103).") != null, 10000);
        assertEquals(Arrays.asList("0662000101 2", "0662000103 2"), suspended());
    }

    @Test
    public void noReasonNoNumberOrAWrongPasswordStopsIt() {
        // Submit is enabled only with at least one chosen line and a reason other than position 0.
        // A second tap on the same line deselects it, and position 0 counts as no reason.
        View submit = openSuspension();
        assertFalse(submit.isEnabled());
        Host.tap(Host.find("0662000102"));
        assertFalse(submit.isEnabled());
        reason(1);
        assertTrue(submit.isEnabled());
        Host.tap(Host.find("0662000102"));
        assertFalse(submit.isEnabled());
        reason(0);
        Host.tap(Host.find("0662000102"));
        assertFalse(submit.isEnabled());

        reason(1);
        Host.tap(submit);
        // A wrong password must leave every line active, so suspended returns an empty list.
        password("Wrong1234");
        Host.waitUntil(() -> Host.find("Mot de passe incorrect.") != null, 5000);
        assertTrue(suspended().isEmpty());
    }
}
