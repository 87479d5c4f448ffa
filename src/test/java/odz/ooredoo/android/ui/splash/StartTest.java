/*
 * Launches the app from the splash and follows the start flow that the backend's version settings
 * decide. Each test sets current and oldestAllowed in the backend state before Host.launch, so the
 * splash's first check reads them. An up-to-date first run goes to the terms and then to sign-in.
 * A build below oldestAllowed is offered only a store update, and a build that is merely below
 * current may go on.
 */
package odz.ooredoo.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.oredoo_terms.TermsAndConditionsActivity;
import odz.ooredoo.android.utils.AppConstants;

/** The start: splash, the version check with the backend, then the terms on a first run and sign-in. */
public class StartTest extends AppTest {

    @Test
    public void anUpToDateFirstRunShowsTheTermsThenSignIn() {
        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 10000);
        Host.tap(Host.find("J'accepte"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpActivity, 5000);
        assertTrue(shows("Recevoir le code"));
    }

    @Test
    public void aVersionTooOldMustBeUpdatedFromTheStore() {
        // The test expects the running build to be below 47, so the dialog forces an update and
        // names current, 50.
        backend.state().account.appVersion.current = 50;
        backend.state().account.appVersion.oldestAllowed = 47;
        Host.launch();
        Host.waitUntil(() -> shows("Cette version de l'application n'est plus prise en charge. "
                + "Veuillez installer la version 50 pour continuer."), 10000);
        Host.tap(Host.find("Mettre à jour"));
        // Host records intents that are handed out rather than started. The first must view the
        // store address, and the splash stays current because the person cannot go on.
        Host.waitUntil(() -> !Host.handedOut().isEmpty(), 5000);
        Intent store = Host.handedOut().get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConstants.APPSTORE_URL, store.getDataString());
        assertTrue(Host.current() instanceof SplashActivity);
    }

    @Test
    public void aVersionThatMayProceedLetsThePersonGoOn() {
        // Only current is raised, so the running build stays allowed and the dialog lets the
        // person cancel.
        backend.state().account.appVersion.current = 50;
        Host.launch();
        Host.waitUntil(() -> shows("La version 50 de l'application est disponible. "
                + "Vous pouvez la mettre à jour ou continuer."), 10000);
        Host.tap(Host.find("Annuler"));
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 5000);
    }
}
