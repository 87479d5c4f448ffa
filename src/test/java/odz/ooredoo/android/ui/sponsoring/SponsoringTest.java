/*
 * Opens sponsoring from the side menu and checks both the list on screen and the backend's
 * sponsored records. row scrolls to a position and waits for its holder, type writes a number into
 * that row, and confirm taps the row's edit button. That button either submits a new number or
 * starts a change. sponsored lists the backend records in stored order as number and status. The
 * assertions therefore fix the order: existing records first, a replaced number keeping its place,
 * new ones at the end.
 */
package odz.ooredoo.android.ui.sponsoring;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.ServiceApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.service.Services;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Sponsoring, from the side menu. */
public class SponsoringTest extends AppTest {

    private List<String> sponsored() {
        List<String> numbers = new ArrayList<>();
        for (ServiceApi.Sponsored record : backend.state().area("services", ServiceApi.Services.class)
                .sponsoring.sponsored.get("0560112233")) {
            numbers.add(record.sponsoredMsisdn + " " + record.status);
        }
        return numbers;
    }

    private static View row(int position) {
        RecyclerView list = Host.current().findViewById(R.id.recycler_sponsors);
        list.scrollToPosition(position);
        // A holder exists only once the row is laid out after scrolling. Without the wait,
        // findViewHolderForAdapterPosition could return null and the next line would throw.
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(int position, String number) {
        ((EditText) row(position).findViewById(R.id.etNumber)).setText(number);
    }

    private static void confirm(int position) {
        Host.tap(row(position).findViewById(R.id.bEdit));
    }

    private void openSponsoring() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        SideMenu.tap(dashboard, "Parrainage");
        // A row's invitation text appearing marks the list as loaded before any row is read.
        Host.waitUntil(() -> Host.find("Invitation envoyée le 12/01/2025") != null, 10000);
    }

    @Test
    public void listAddAndChange() {
        openSponsoring();
        // The screen groups digits with spaces, while the backend stores plain digits, as the
        // final assertion shows.
        assertEquals("0551 23 45 67", ((EditText) row(0).findViewById(R.id.etNumber)).getText().toString());

        // Row 2 is the empty entry after the two existing records, and saving it first asks for
        // confirmation.
        type(2, "0551112233");
        confirm(2);
        Host.waitUntil(() -> Host.find("Confirmez-vous le parrainage de ce numéro ?") != null, 5000);
        Host.tap(Host.find("Confirmer"));
        // Once saved, the new row gets its own "Modifier".
        Host.waitUntil(() -> Host.find("Modifier#2") != null, 10000);

        // Changing a row takes two dialogs: one confirming the replacement, then one telling the
        // person to type the new number. The field is editable only afterwards, so the test waits
        // for isEnabled before typing.
        confirm(1);
        Host.waitUntil(() -> Host.find("Voulez-vous remplacer ce numéro parrainé par un autre ?") != null, 5000);
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.find("Saisissez le nouveau numéro à la place de l'ancien puis confirmez.") != null, 5000);
        Host.tap(Host.find("OK"));
        Host.waitUntil(() -> row(1).findViewById(R.id.etNumber).isEnabled(), 5000);
        type(1, "0552223344");
        confirm(1);
        // The new number shows and the old one is gone. In the backend it takes the replaced
        // record's place with status PENDING.
        Host.waitUntil(() -> Host.find("0552 22 33 44") != null && Host.find("0559 87 65 43") == null, 10000);

        assertEquals(Arrays.asList("0551234567 ACCEPTED", "0552223344 PENDING", "0551112233 PENDING"), sponsored());
    }

    @Test
    public void onlyAnotherNumberOf05AndEightDigitsIsSponsored() {
        openSponsoring();
        String refusal = "Veuillez saisir un numéro Ooredoo valide de 10 chiffres commençant par 05, autre que le vôtre.";
        // Each entry breaks one rule: a prefix other than 05, too few digits, and the subscriber's
        // own number. Spaces in the input are accepted as typed.
        for (String number : new String[] {"0661 23 45 67", "0551 23", "0560 11 22 33"}) {
            type(2, number);
            confirm(2);
            Host.waitUntil(() -> Host.find(refusal) != null, 5000);
            Host.tap(Host.find("Fermer"));
        }
        // After all three refusals the backend still holds only the two original records.
        assertEquals(Arrays.asList("0551234567 ACCEPTED", "0559876543 PENDING"), sponsored());
    }
}
