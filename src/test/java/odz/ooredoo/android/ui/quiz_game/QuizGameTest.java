/*
 * Drives the quiz game screens through the QuizSteps helpers and checks both what is on screen and
 * what the in-memory backend recorded. The first test seeds three SMS answers, answers one
 * question wrongly and one rightly, and reaches the final screen, whose countdown must match the
 * seconds left until midnight in the Algiers zone. The second starts from the landing page,
 * answers once and checks the counters and the weekly points. The counters are read as one
 * "remaining/app/sms" string so that each wait checks all three at once.
 */
package odz.ooredoo.android.ui.quiz_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import backend.QuizApi;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.quiz.QuizSteps;

/** Playing the quiz, from the side menu and from the xfiles landing page. */
public class QuizGameTest extends QuizSteps {

    /** The counters of the game and final screens: remaining, answered by the app, by SMS. */
    private static String counters() {
        // Joining the three counters lets a single waitUntil condition hold only once all of them
        // have updated; "2/0/3" reads as two remaining, none answered in the app, three by SMS.
        return text(R.id.text_game_remain_questions) + "/" + text(R.id.text_game_app_questions) + "/"
                + text(R.id.text_game_sms_questions);
    }

    private static String text(int id) {
        // Reads from whichever activity Host reports as current, so it works only while the game
        // or final screen is shown; trim drops any padding around the view text.
        return ((TextView) Host.current().findViewById(id)).getText().toString().trim();
    }

    @Test
    public void twoAnswersThenTheFinalScreenWithItsCountdown() {
        quizFromMenu("0560112233", "Karim2024");
        subscribe();
        // Three of the day's five questions were already answered by SMS.
        QuizApi.player(backend.state(), "0560112233").dailyAnsweredSms = 3;

        // The SMS count is set after subscribe(), once the player record exists, and before the
        // game opens, so the first counters already include it.
        open("Jouer", QuizGameFragment.class);
        waitFor("Quelle est la capitale de l'Algérie ?");
        // Five questions a day with three already answered by SMS leaves two remaining and none
        // answered in the app.
        Host.waitUntil(() -> "2/0/3".equals(counters()), 5000);
        assertTrue(shows("Alger") && shows("Oran"));
        // A wrong answer first, to show that it still counts as answered in the app (the counters
        // move to 1/1/3) but earns no points.
        tap("Oran");
        waitFor("Mauvaise réponse");
        tap("Suivant");

        waitFor("En quelle année l'Algérie a-t-elle recouvré son indépendance ?");
        Host.waitUntil(() -> "1/1/3".equals(counters()), 5000);
        tap("1962");
        waitFor("Bonne réponse !");
        tap("Suivant");

        // After the day's last question the game hands over to the final fragment instead of
        // showing another question.
        Host.waitUntil(() -> shown() instanceof QuizFinalFragment, 5000);
        // The countdown must match HH:MM:SS before it is split below, so a blank or placeholder
        // value is never parsed.
        Host.waitUntil(() -> "0/2/3".equals(counters()) && text(R.id.tv_time).matches("\\d\\d:\\d\\d:\\d\\d"), 5000);
        ZoneId algiers = ZoneId.of("Africa/Algiers");
        // Seconds from now to the next midnight in the Algiers zone, computed with that zone
        // rather than the JVM default so that both sides use the same day boundary.
        long toMidnight = Duration.between(ZonedDateTime.now(algiers),
                LocalDate.now(algiers).plusDays(1).atStartOfDay(algiers)).getSeconds();
        String[] hms = text(R.id.tv_time).split(":");
        // For example, "03:20:15" gives 3*3600 + 20*60 + 15 = 12015 seconds.
        long shown = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
        // The 30-second tolerance covers the time between the screen drawing its countdown and
        // this computation.
        assertTrue(shown + " s shown, " + toMidnight + " s to midnight", Math.abs(shown - toMidnight) < 30);

        QuizApi.Player player = QuizApi.player(backend.state(), "0560112233");
        // Only the right answer scored: 10 points in total, while both app answers count in
        // dailyAnswered, which is kept apart from dailyAnsweredSms.
        assertEquals(10, player.totalPoints);
        assertEquals(2, player.dailyAnswered);
    }

    @Test
    public void fromTheLandingPageAnAnswerAndTheNextQuestion() {
        quizFromLanding();
        subscribe();
        // The credit expected on the landing-page line once the subscription fee is taken;
        // creditDa is a floating value, so it is compared within 0.001.
        assertEquals(190, backend.state().subscriber(XFILES).creditDa, 0.001);

        open("Jouer", QuizGameFragment.class);
        waitFor("Quelle est la capitale de l'Algérie ?");
        tap("Alger");
        waitFor("Bonne réponse !");
        // On this path the answer feedback is dismissed with "Confirmer" rather than "Suivant".
        tap("Confirmer");
        waitFor("En quelle année l'Algérie a-t-elle recouvré son indépendance ?");
        // No SMS answers were seeded for this line, so one app answer leaves four of the five:
        // 4/1/0.
        Host.waitUntil(() -> "4/1/0".equals(counters()), 5000);
        // The right answer's 10 points show in the weekly total.
        assertEquals(10, QuizApi.player(backend.state(), XFILES).weeklyPoints);
    }
}
