/*
 * Walks the password sign-in from a cold launch: the terms, then the OTP screen, then the password
 * screen. A second launch then shows whether the app skips sign-in. A regular line must come back
 * to the terms screen. The Xfiles line signed in through signIn goes straight to its landing page
 * until it logs out, and after that returns to the terms screen.
 */
package odz.ooredoo.android.ui.ooredoo_login;

import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;

import org.junit.Test;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.oredoo_terms.TermsAndConditionsActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;

/** Sign-in with a password, and "remember me" on the next start. */
public class PasswordSignInTest extends AppTest {

    @Test
    public void aRegularLineNotRememberedIsAskedToSignInOnTheNextStart() {
        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 10000);
        // The OTP screen, and the password screen behind it, are reached only after the terms are
        // accepted on this launch.
        Host.tap(Host.find("J'accepte"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpActivity, 5000);
        Host.tap(Host.find("Se connecter avec un mot de passe"));
        Host.waitUntil(() -> Host.current() instanceof OoredooLoginActivity, 5000);
        type("Numéro de mobile", "0560112233");
        // A wrong password comes first: the error is awaited, dismissed with Fermer, and awaited
        // gone before the retry on the same screen.
        type("Mot de passe", "Karim2023");
        Host.tap(Host.find("Se connecter"));
        Host.waitUntil(() -> shows("Numéro ou mot de passe incorrect."), 10000);
        Host.tap(Host.find("Fermer"));
        Host.waitUntil(() -> !shows("Numéro ou mot de passe incorrect."), 5000);

        // Only the password is retyped; the test relies on the number field keeping its earlier
        // value.
        type("Mot de passe", "Karim2024");
        Host.tap(Host.find("Se connecter"));
        Host.waitUntil(() -> Host.current() instanceof DashboardActivity, 10000);
        // Neither password is kept as typed.
        String kept = PreferenceManager.getDefaultSharedPreferences(Host.current()).getAll().values().toString();
        // Every value in the default preferences is joined into one string, so the check covers
        // every key, whichever key the app stores credentials under.
        assertFalse(kept, kept.contains("Karim2023") || kept.contains("Karim2024"));

        // A second launch inside the same test starts from the terms again, so the password
        // sign-in was not restored.
        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 10000);
    }

    @Test
    public void aRememberedXfilesLineStartsOnItsLandingPageUntilItLogsOut() {
        // The next launch skipping straight to the landing page shows that this line's session was
        // kept.
        signIn("0555908070", "Yacine2005");
        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof LandingPageActivity, 10000);
        // Logging out from the landing page must clear the kept session, which the final launch
        // confirms by starting at the terms.
        Host.tap(Host.find("Déconnexion"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpActivity, 5000);

        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 10000);
    }
}
