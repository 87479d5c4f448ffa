package odz.ooredoo.android.ui.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import backend.ServiceApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.service.Services;

/** The family-and-friends numbers, from the services catalogue. */
public class FavouriteNumbersTest extends AppTest {

    private ServiceApi.Favourites favourites() {
        return backend.state().area("services", ServiceApi.Services.class).favourites;
    }

    private List<String> numbers() {
        return favourites().numbers.get("0560112233");
    }

    private static View slot(int position) {
        RecyclerView list = Host.current().findViewById(R.id.rvNumbers);
        // findViewHolderForAdapterPosition returns null for a position not currently bound, so
        // callers may only use rows already laid out, here positions 0 and 1, or itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(int position, String number) {
        ((EditText) slot(position).findViewById(R.id.etNumber)).setText(number);
    }

    private static void tap(int position, int button) {
        Host.tap(slot(position).findViewById(button));
    }

    /** Waits for the result dialog saying text, then closes it. */
    private static void dialog(String text) {
        Host.waitUntil(() -> Host.find(text) != null, 10000);
        Host.tap(Host.find("Fermer"));
    }

    @Test
    public void listAddChangeRemove() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        Services.open(dashboard, "Numéros favoris");
        // The seeded list holds 0770123456, shown grouped as 0770 12 34 56; row 1 is the empty row
        // after it, where a new number is typed.
        Host.waitUntil(() -> Host.find("0770 12 34 56") != null, 10000);

        type(1, "0555123456");
        tap(1, R.id.bEdit);
        dialog("Le numéro 0555123456 a été ajouté à vos numéros favoris.");
        Host.waitUntil(() -> Host.find("0555 12 34 56") != null, 10000);
        assertEquals(Arrays.asList("0770123456", "0555123456"), numbers());

        // On a filled row the first press of bEdit makes the field editable and the second press,
        // after typing, sends the replacement.
        tap(0, R.id.bEdit);
        type(0, "0666778899");
        tap(0, R.id.bEdit);
        dialog("Le numéro 0770123456 a été remplacé par 0666778899 dans vos numéros favoris.");
        Host.waitUntil(() -> Host.find("0666 77 88 99") != null, 10000);
        assertEquals(Arrays.asList("0666778899", "0555123456"), numbers());

        // Removal goes through a confirmation dialog before any request is sent.
        tap(1, R.id.bDeleteCancel);
        Host.waitUntil(() -> Host.find("Voulez-vous supprimer le numéro 0555123456") != null, 10000);
        Host.tap(Host.find("Confirmer"));
        dialog("Le numéro 0555123456 a été retiré de vos numéros favoris.");
        Host.waitUntil(() -> Host.find("0555 12 34 56") == null, 10000);
        assertEquals(Arrays.asList("0666778899"), numbers());
        assertTrue(shows("0666 77 88 99"));
        // each change was asked for once
        assertEquals(3, favourites().requests.size());
    }

    @Test
    public void ownAndShortNumbersAreRefusedByTheScreen() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        Services.open(dashboard, "Numéros favoris");
        Host.waitUntil(() -> Host.find("0770 12 34 56") != null, 10000);

        // The line's own number is refused as invalid, and a six-digit entry is treated as no
        // number at all.
        type(1, "0560112233");
        tap(1, R.id.bEdit);
        dialog("Numéro de mobile invalide.");
        type(1, "055512");
        tap(1, R.id.bEdit);
        dialog("Veuillez sélectionner ou saisir un numéro.");

        // Neither attempt reached the backend: the list is unchanged and no request was logged.
        assertEquals(Arrays.asList("0770123456"), numbers());
        assertTrue(favourites().requests.isEmpty());
        assertFalse(shows("0560 11 22 33"));
    }
}
