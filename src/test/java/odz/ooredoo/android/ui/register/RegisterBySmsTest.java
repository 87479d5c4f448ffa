/*
 * Drives registration and password reset from the sign-in screen, with the SMS code supplied the
 * way the SMS retriever would deliver it. askCode taps the sign-in screen's link, enters the
 * number and reaches the confirmation screen; smsArrives broadcasts a retrieved message carrying
 * the backend's last code for that number and waits until the app has copied it into the PIN
 * field. The first test registers a new number and checks the stored password. The second first
 * submits a wrong code, checks the password is unchanged, then succeeds and lands on the landing
 * page.
 */
package odz.ooredoo.android.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.registerconfirm.RegisterationConfirmationActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;

/** Registration and password reset by SMS code, the code filled in by the SMS retriever. */
public class RegisterBySmsTest extends AppTest {

    /** Asks for a code on the sign-in screen's link and reaches the confirmation screen. */
    private static void askCode(String link, String msisdn) {
        // Starts straight on the sign-in activity rather than the launcher.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), OoredooLoginActivity.class));
        Host.tap(Host.find(link));
        Host.waitUntil(() -> Host.current() instanceof RegisterActivity, 5000);
        type("Numéro de mobile", msisdn);
        Host.tap(Host.find("Recevoir le code"));
        String sent = "Un code de confirmation a été envoyé par SMS au " + msisdn + ".";
        Host.waitUntil(() -> shows(sent), 10000);
        // The sent information is closed; only after that is the confirmation screen expected.
        close(sent);
        Host.waitUntil(() -> Host.current() instanceof RegisterationConfirmationActivity, 5000);
    }

    /** The SMS retriever's broadcast, as Play services sends it when the code's SMS arrives. */
    private static void smsArrives(String msisdn) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        // A SUCCESS status with the message extra, as in a retrieved broadcast.
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                "<#> Ooredoo : votre code de confirmation est " + Backend.lastSmsCode(msisdn) + "\nFA+9qCX9VSu");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Looked up on the current activity, which askCode left on the confirmation screen.
        EditText code = Host.current().findViewById(R.id.etCodePin);
        // The field equal to the code shows the app read it out of the message text.
        Host.waitUntil(() -> code.getText().toString().equals(Backend.lastSmsCode(msisdn)), 5000);
    }

    @Test
    public void aNewNumberRegistersWithTheCodeFromItsSms() {
        askCode("Nouvel utilisateur ? Inscrivez-vous", "0770123456");
        smsArrives("0770123456");
        type("Mot de passe", "Lina2025ok");
        type("Confirmer le mot de passe", "Lina2025ok");
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> shows("Votre compte est activé. Bienvenue !"), 10000);
        Host.tap(Host.find("Fermer"));
        Host.waitUntil(() -> Host.current() instanceof DashboardActivity, 10000);
        // The account now exists and holds the chosen password.
        assertNotNull(backend.state().subscriber("0770123456"));
        assertEquals("Lina2025ok", backend.state().subscriber("0770123456").password);
    }

    @Test
    public void anXfilesLineResetsItsPasswordAfterAWrongCode() {
        askCode("Mot de passe oublié ?", "0555908070");
        // A wrong code, typed by hand instead of coming through the retriever.
        type("Code reçu par SMS", "000000");
        type("Mot de passe", "Yacine2026");
        type("Confirmer le mot de passe", "Yacine2026");
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> shows("Le code de confirmation est incorrect."), 10000);
        close("Le code de confirmation est incorrect.");
        // The failed attempt leaves the earlier password in place.
        assertEquals("Yacine2005", backend.state().subscriber("0555908070").password);

        // The retriever's code replaces the wrong one; the passwords typed before are reused, so
        // only "Confirmer" is tapped again.
        smsArrives("0555908070");
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> shows("Votre mot de passe a été modifié."), 10000);
        Host.tap(Host.find("Fermer"));
        // After the reset this line lands on the landing page rather than the dashboard.
        Host.waitUntil(() -> Host.current() instanceof LandingPageActivity, 10000);
        assertEquals("Yacine2026", backend.state().subscriber("0555908070").password);
    }
}
