/*
 * Checks the quiz profile and the about section from two entry points. From the side menu, an
 * existing player's profile shows name, initials, number, points and registration date, and each
 * of the three texts opens as a FragmentQuizTerms screen, with back returning to
 * FragmentQuizAbout. From the landing page, a new player shows zero total points, and the same
 * three texts open in place and close with "Fermer". The expected texts come from the running
 * activity's string resources, so they follow its locale.
 */
package odz.ooredoo.android.ui.quiz_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.quiz.QuizSteps;
import odz.ooredoo.android.ui.quiz_about.FragmentQuizAbout;
import odz.ooredoo.android.ui.quiz_terms.FragmentQuizTerms;

/** The quiz profile, then about, rules and terms, from the side menu and from the xfiles landing page. */
public class QuizProfileTest extends QuizSteps {

    @Test
    public void aPlayersProfileThenRulesAboutAndTerms() {
        // This line has played for a while: subscribing again gives back its quiz profile.
        Activity dashboard = quizFromMenu("0662334455", "Sofiane4500");
        subscribe();
        open("Mon profil", FragmentQuizProfile.class);
        // Waiting for one value of the profile ensures the backend's answer has been bound before
        // the other texts are checked.
        waitFor("340");
        // Formatted the way the screen shows the registration date; SimpleDateFormat uses the JVM
        // default time zone, so the same instant gives the same day on both sides.
        String registered = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(1709251200000L));
        for (String text : new String[] {"Prénom: Sofiane", "Nom: Mansouri", "SM", "0662334455", "40", registered}) {
            // On failure the message lists every visible text, showing what was on screen instead.
            assertTrue(text + " in " + Host.visibleTexts(dashboard), shows(text));
        }

        // Back leaves the profile so that the about entry can be opened next.
        dashboard.onBackPressed();
        open("À propos du quiz", FragmentQuizAbout.class);
        // Each row pairs the label to open with the resource text that its page must show.
        String[][] pages = {
                {"Règles du jeu", dashboard.getString(R.string.quiz_rules_content)},
                {"À propos du jeu", dashboard.getString(R.string.quiz_about_content)},
                {"Conditions générales d'utilisation", dashboard.getString(R.string.quiz_conditions_content)}};
        for (String[] page : pages) {
            open(page[0], FragmentQuizTerms.class);
            waitFor(page[1]);
            dashboard.onBackPressed();
            // Each page must be back on the about list before the next label is opened, or the
            // label would be looked for on the terms page.
            Host.waitUntil(() -> shown() instanceof FragmentQuizAbout, 5000);
        }
    }

    @Test
    public void fromTheLandingPageTheProfileAndTheRulesDialogs() {
        Activity landing = quizFromLanding();
        subscribe();
        open("Mon profil", FragmentQuizProfile.class);
        waitFor("Prénom: Yacine");
        assertTrue(shows("Nom: Haddad") && shows("YH") && shows("0555908070"));
        // The total is read by its id from the root view of the "Total des points" label, because
        // a bare "0" could match other texts on screen.
        assertEquals("0", Host.find("Total des points").getRootView()
                .<android.widget.TextView>findViewById(R.id.tv_total_points).getText().toString());

        landing.onBackPressed();
        open("À propos du quiz", FragmentQuizAbout.class);
        String[][] pages = {
                {"Règles du jeu", landing.getString(R.string.quiz_rules_content)},
                {"À propos du jeu", landing.getString(R.string.quiz_about_content)},
                {"Conditions générales d'utilisation", landing.getString(R.string.quiz_conditions_content)}};
        for (String[] page : pages) {
            // Here the label is tapped rather than opened, as no new fragment is expected: the
            // text shows over the about list.
            tap(page[0]);
            waitFor(page[1]);
            tap("Fermer");
            // Waiting until the text is gone confirms it closed before the next label is tapped.
            Host.waitUntil(() -> !shows(page[1]), 5000);
        }
    }
}
