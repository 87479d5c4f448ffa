/*
 * Exercises the quiz settings: unsubscribing through the confirm and information dialogs from both
 * entry points, turning the phone while either dialog is open, and switching the language to
 * Arabic. unsubscribe is the shared path, ending on the registration screen with the player
 * UNSUBSCRIBED and no kept auth code. The turning test recreates the activity under each dialog:
 * the recreated question closes on "Confirmer" with the player still ACTIVE, and the recreated
 * information closes on "D'accord". The language test expects a new dashboard activity, the choice
 * stored on the backend subscriber, and questions served in Arabic.
 */
package odz.ooredoo.android.ui.quiz_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import backend.QuizApi;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment;
import odz.ooredoo.android.ui.quiz.QuizSteps;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** The quiz settings: unsubscribing through their dialogs, and the language. */
public class QuizSettingsTest extends QuizSteps {

    /** Quit, confirm, then the information dialog: the subscription screen comes back. */
    private void unsubscribe(String msisdn) {
        // Expects a subscribed quiz on screen, from which the settings are opened.
        open("Paramètres", FragmentQuizSetting.class);
        tap("Se désabonner du quiz");
        waitFor("Voulez-vous vraiment vous désinscrire du quiz ?");
        tap("Confirmer");
        waitFor("Votre désinscription du quiz a bien été prise en compte.");
        // The backend records the unsubscription and the kept code is cleared before the
        // information dialog is acknowledged.
        assertEquals("UNSUBSCRIBED", QuizApi.player(backend.state(), msisdn).status);
        assertNull(keptAuthCode());
        tap("D'accord");
        // Acknowledging the information brings back the subscription screen.
        Host.waitUntil(() -> shown() instanceof QuizRegisterFragment, 5000);
    }

    @Test
    public void unsubscribingFromTheSideMenu() {
        Activity dashboard = quizFromMenu("0560112233", "Karim2024");
        subscribe();
        unsubscribe("0560112233");
        // Opening the quiz again from the menu shows the subscription screen rather than the home,
        // since the kept code is gone.
        SideMenu.tap(dashboard, dashboard.getString(R.string.menu_oreedo_quiz));
        waitFor("S'abonner");
        assertTrue(shown() instanceof QuizRegisterFragment);
    }

    @Test
    public void unsubscribingFromTheLandingPage() {
        quizFromLanding();
        subscribe();
        unsubscribe(XFILES);
    }

    @Test
    public void phoneTurnedWhileTheUnsubscribeDialogsAreOpen() {
        Activity dashboard = quizFromMenu("0560112233", "Karim2024");
        subscribe();
        open("Paramètres", FragmentQuizSetting.class);
        tap("Se désabonner du quiz");
        waitFor("Voulez-vous vraiment vous désinscrire du quiz ?");
        // The phone is turned while the question shows: it comes back, and "Confirmer" just closes it.
        dashboard.recreate();
        // The wait needs both a new current activity and the question shown again, because just
        // after recreate() the old activity can still be current.
        Activity turned = Host.waitUntil(() -> Host.current() != dashboard
                && shows("Voulez-vous vraiment vous désinscrire du quiz ?"), 10000);
        tap("Confirmer");
        Host.waitUntil(() -> !shows("Voulez-vous vraiment vous désinscrire du quiz ?"), 5000);
        // The recreated question only closed: the line is still subscribed.
        assertEquals("ACTIVE", QuizApi.player(backend.state(), "0560112233").status);

        // The page came back on the dashboard. Asked again, the line is unsubscribed; turned while
        // the information shows, "D'accord" closes it.
        SideMenu.tap(turned, turned.getString(R.string.menu_oreedo_quiz));
        // The quiz home must be up, and Host.settle run, before the settings are opened again.
        Host.waitUntil(() -> shown() instanceof QuizHomeFragment, 5000);
        Host.settle();
        open("Paramètres", FragmentQuizSetting.class);
        tap("Se désabonner du quiz");
        tap("Confirmer");
        waitFor("Votre désinscription du quiz a bien été prise en compte.");
        // This time the activity is recreated while the information dialog shows, after the
        // unsubscription has gone through.
        turned.recreate();
        Host.waitUntil(() -> Host.current() != turned
                && shows("Votre désinscription du quiz a bien été prise en compte."), 10000);
        tap("D'accord");
        Host.waitUntil(() -> !shows("Votre désinscription du quiz a bien été prise en compte."), 5000);
        // Closing the recreated information does not undo the unsubscription.
        assertEquals("UNSUBSCRIBED", QuizApi.player(backend.state(), "0560112233").status);
    }

    @Test
    public void arabicThenTheQuestionsComeInArabic() {
        Activity french = quizFromMenu("0560112233", "Karim2024");
        subscribe();
        open("Paramètres", FragmentQuizSetting.class);
        tap("Arabe");
        // Choosing Arabic recreates the dashboard, so the wait looks for a different
        // DashboardActivity instance.
        Activity arabic = Host.waitUntil(() -> Host.current() != french && Host.current() instanceof DashboardActivity, 10000);
        assertTrue(Localization.isArabic());
        // The language is applied locally and also stored on the backend subscriber as "ar".
        assertEquals("ar", backend.state().subscriber("0560112233").language);

        SideMenu.tap(arabic, arabic.getString(R.string.menu_oreedo_quiz));
        Host.waitUntil(() -> shown() instanceof QuizHomeFragment, 5000);
        // The play button is tapped by its id, as its label is no longer the French one that open
        // would look for.
        Host.tap(arabic.findViewById(R.id.quiz_play));
        Host.waitUntil(() -> shown() instanceof QuizGameFragment, 5000);
        // The backend now serves the first question and its answers in Arabic.
        waitFor("ما هي عاصمة الجزائر؟");
        assertTrue(shows("الجزائر العاصمة") && shows("وهران"));
    }
}
