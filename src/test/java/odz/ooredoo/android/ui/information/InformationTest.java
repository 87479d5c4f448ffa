/*
 * Walks the information pages from the side menu: the about page with its two share actions, then
 * back to the list and on to the terms page. Each share is checked through the intent handed to
 * another app, read by next. STORE_PAGE is the link both shares must carry.
 */
package odz.ooredoo.android.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Information: "Informations" in the side menu, its pages and their share actions. */
public class InformationTest extends AppTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=odz.ooredoo.android";

    @Test
    public void thePagesAreShownAndShared() {
        Activity home = signIn("0560112233", "Karim2024");
        SideMenu.tap(home, "Informations");
        Host.waitUntil(() -> Host.find("À propos de l'application") != null, 5000);

        Host.tap(Host.find("À propos de l'application"));
        Host.waitUntil(() -> Host.visibleTexts(home).contains(home.getString(R.string.info_about_app_text)), 5000);
        Host.tap(Host.find("Twitter"));
        Intent tweet = next();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        // The tweet is a view intent whose data carries the app's name and the store page as
        // plain, unencoded query values.
        assertEquals("https://twitter.com/intent/tweet?text=Mon espace&url=" + STORE_PAGE, tweet.getDataString());
        Host.tap(Host.find("Google+"));
        Intent share = next();
        // The other share puts the name and the link in the intent's text extra rather than in its
        // data.
        assertTrue(share.toString(), share.getStringExtra(Intent.EXTRA_TEXT).contains("Mon espace"));
        assertTrue(share.toString(), share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));

        Host.tap(Host.find("Retour"));
        Host.waitUntil(() -> Host.find("Conditions générales") != null, 5000);
        Host.tap(Host.find("Conditions générales"));
        Host.waitUntil(() -> Host.visibleTexts(home).contains(home.getString(R.string.info_terms_text)), 5000);
    }

    /** What the app handed to another app (browser, share sheet); then the screen runs on. */
    private static Intent next() {
        // Each call removes and returns the oldest intent started, so consecutive calls follow the
        // order of the taps.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Host.waitUntil(() -> true, 100);
        return intent;
    }
}
