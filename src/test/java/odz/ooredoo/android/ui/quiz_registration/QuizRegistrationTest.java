/*
 * Subscribes to the quiz from the side menu and checks both the backend's player record and the
 * auth code the app keeps. The first test checks an ACTIVE player whose authKey equals the kept
 * code and a credit reduced by the fee, then closes every activity and relaunches to show that the
 * kept code opens the quiz straight on its home. The second gives a prepaid line too little credit
 * and checks that nothing is created, kept or charged.
 */
package odz.ooredoo.android.ui.quiz_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import backend.QuizApi;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.dashboard.DashboardFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.quiz.QuizHomeFragment;
import odz.ooredoo.android.ui.quiz.QuizSteps;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Subscribing to the quiz from the side menu; the quiz auth code is kept. */
public class QuizRegistrationTest extends QuizSteps {

    @Test
    public void subscribingKeepsTheAuthCodeAcrossAStart() {
        Activity first = quizFromMenu("0560112233", "Karim2024");
        subscribe();
        // No loading dialog is left over the quiz home.
        Host.waitUntil(() -> !shows(first.getString(R.string.base_loading)), 5000);
        QuizApi.Player player = QuizApi.player(backend.state(), "0560112233");
        assertEquals("ACTIVE", player.status);
        assertNotNull(player.authKey);
        // The code kept on the device must equal the one the backend issued to the player.
        assertEquals(player.authKey, keptAuthCode());
        // The line's credit after the quiz fee has been taken.
        assertEquals(1225.5, backend.state().subscriber("0560112233").creditDa, 0.001);
        // Back leaves the quiz.
        first.onBackPressed();
        Host.waitUntil(() -> shown() instanceof DashboardFragment, 5000);

        // The next start signs in by itself and the quiz opens on its home, no subscription asked.
        Host.closeAll();
        // Closing everything before launching means the second half starts from the launcher, with
        // only what the app kept surviving from the first half.
        Host.launch();
        // The longer 10 s limit covers the start-up and the automatic sign-in before the dashboard
        // appears.
        Activity dashboard = Host.waitUntil(() -> Host.current() instanceof DashboardActivity, 10000);
        SideMenu.tap(dashboard, dashboard.getString(R.string.menu_oreedo_quiz));
        Host.waitUntil(() -> shown() instanceof QuizHomeFragment, 5000);
        // The kept code is unchanged by the restart.
        assertEquals(player.authKey, keptAuthCode());
    }

    @Test
    public void aPrepaidLineWithoutTheFeeIsRefused() {
        // The credit is lowered before the quiz opens, so the subscription meets 10 DA against the
        // 25 DA fee.
        backend.state().subscriber("0560112233").creditDa = 10;
        quizFromMenu("0560112233", "Karim2024");
        tap("S'abonner");
        waitFor("Votre crédit de 10 DA ne suffit pas pour l'abonnement au quiz (25 DA).");
        assertTrue(shown() instanceof QuizRegisterFragment);
        // A refusal leaves no trace: no kept code, no player record, and the credit still at 10
        // DA.
        assertNull(keptAuthCode());
        assertNull(QuizApi.player(backend.state(), "0560112233"));
        assertEquals(10, backend.state().subscriber("0560112233").creditDa, 0.001);
    }
}
