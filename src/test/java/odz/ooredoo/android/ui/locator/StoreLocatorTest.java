/*
 * Searches shops by wilaya in the store locator under Assistance and checks the listing, the two
 * share actions on a shop row, and the backend's message for a wilaya with no shop. The wilaya
 * spinner is filled from the backend, so the test waits until it holds more than one entry before
 * choosing. choose selects by wilaya id rather than by position, and each search is a separate tap
 * on the search icon after the choice.
 */
package odz.ooredoo.android.ui.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Store locator: Assistance, then "Nos boutiques", from the side menu. */
public class StoreLocatorTest extends AppTest {

    @Test
    public void storesOfTheChosenWilayaAreListedAndShared() {
        Activity home = signIn("0560112233", "Karim2024");
        SideMenu.tap(home, "Assistance", "Nos boutiques");
        Spinner wilayas = Host.waitUntil(() -> home.findViewById(R.id.spinnerSearch) != null
                && ((Spinner) home.findViewById(R.id.spinnerSearch)).getCount() > 1, 10000).findViewById(R.id.spinnerSearch);

        choose(wilayas, 31);
        Host.tap(home.findViewById(R.id.img_search));
        // Wilaya 31 lists the Oran shop, whose address must appear with it.
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Boutique Oran Ben M'hidi"), 10000);
        assertTrue(Host.visibleTexts(home).contains("22 boulevard Larbi Ben M'hidi, Oran"));

        // The shop name's parent is its row, which holds both share buttons.
        View row = (View) Host.find("Boutique Oran Ben M'hidi").getParent();
        Host.tap(row.findViewById(R.id.twitter));
        Intent tweet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        // In the tweet every value is percent-encoded: spaces as %20, the comma as %2C, and the
        // whole map link as one encoded url parameter.
        assertEquals("https://twitter.com/intent/tweet?text=22%20boulevard%20Larbi%20Ben%20M'hidi%2C%20Oran"
                + "&url=http%3A%2F%2Fmaps.google.com%2Fmaps%3Fq%3Dloc%3A35.6987%2C-0.6412", tweet.getDataString());
        Host.tap(row.findViewById(R.id.google));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share's text carries the same address and map link unencoded.
        assertTrue(share.toString(), share.getStringExtra(Intent.EXTRA_TEXT).contains("22 boulevard Larbi Ben M'hidi, Oran"));
        assertTrue(share.toString(), share.getStringExtra(Intent.EXTRA_TEXT).contains("http://maps.google.com/maps?q=loc:35.6987,-0.6412"));

        // A wilaya without a shop: the backend says so.
        choose(wilayas, 1);
        Host.tap(home.findViewById(R.id.img_search));
        Host.waitUntil(() -> Host.visibleTexts(home).contains("Aucune boutique à Adrar pour le moment."), 10000);
    }

    /** The person picks the wilaya in the spinner. */
    private static void choose(Spinner wilayas, int wilayaId) {
        // Every entry is scanned with no break, so with repeated ids the last match would be
        // selected; an item that is not a WilayaList fails the cast.
        for (int i = 0; i < wilayas.getCount(); i++) {
            if (((WilayaList) wilayas.getItemAtPosition(i)).getWilayaId() == wilayaId) {
                wilayas.setSelection(i);
            }
        }
        // If no entry has the id, the selection never matches and the wait runs out after two
        // seconds.
        Host.waitUntil(() -> ((WilayaList) wilayas.getSelectedItem()).getWilayaId() == wilayaId, 2000);
        Host.waitUntil(() -> true, 300);
    }
}
