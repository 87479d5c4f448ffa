/*
 * Signs in by SMS code, once from the launcher and once from the sign-in screen directly, and
 * checks which home screen each line type reaches. The code comes from the fake backend's record
 * of the last SMS sent to the number. Launching again after sign-in must skip sign-in and open the
 * same home screen, so the session is kept across launches.
 */
package odz.ooredoo.android.ui.loginOtp;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmActivity;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.oredoo_terms.TermsAndConditionsActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;

/** Sign-in with an SMS code: the number, the code the backend sent, then the home screen of the line's type. */
public class LoginOtpTest extends AppTest {

    @Test
    public void anXfilesLineSignsInByCodeFromTheLauncherAndStaysSignedIn() {
        Host.launch();
        // A launch with no session first shows the terms, which must be accepted before a number
        // can be entered.
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 10000);
        Host.tap(Host.find("J'accepte"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpActivity, 5000);
        Host.tap(Host.find("Recevoir le code"));
        // Asking for a code with an empty number is refused by the screen.
        Host.waitUntil(() -> shows("Veuillez remplir tous les champs."), 5000);
        close("Veuillez remplir tous les champs.");

        type("Numéro de mobile", "0555908070");
        Host.tap(Host.find("Recevoir le code"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpConfirmActivity, 10000);
        // 000000 is refused, so the backend checks the code rather than taking any value.
        type("Code reçu par SMS", "000000");
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> shows("Le code de confirmation est incorrect."), 10000);
        close("Le code de confirmation est incorrect.");

        type("Code reçu par SMS", Backend.lastSmsCode("0555908070"));
        Host.tap(Host.find("Confirmer"));
        // This line's type leads to the landing page, not to the dashboard.
        Host.waitUntil(() -> Host.current() instanceof LandingPageActivity, 10000);

        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof LandingPageActivity, 10000);
    }

    @Test
    public void aRegularLineSignsInByCodeToTheDashboardAndStartsThereNextTime() {
        // Starting the sign-in screen directly skips the terms step.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginOtpActivity.class));
        type("Numéro de mobile", "0560112233");
        Host.tap(Host.find("Recevoir le code"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpConfirmActivity, 10000);
        type("Code reçu par SMS", Backend.lastSmsCode("0560112233"));
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.current() instanceof DashboardActivity, 10000);

        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof DashboardActivity, 10000);
    }
}
