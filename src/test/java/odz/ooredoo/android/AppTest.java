/*
 * Base class for job tests. Before each test it starts the backend, points the app at it through a
 * system property, binds Localization to the new Application, and closes and resets Host. After
 * each test it closes the screens and stops the backend. The protected helpers drive the UI
 * through Host by visible text and wait within time limits for each expected state.
 */
package odz.ooredoo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.utils.Localization;

/**
 * A job test: the backend stand-in runs in-process on a free port and the app's base-URL setting
 * points at it; the app runs under Robolectric through {@link Host}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // 0 asks for a free port, which baseUrl then reports.
        backend = Backend.start(0);
        // Set before the test starts any screen.
        System.setProperty("ooredoo.api.base", backend.baseUrl());
        // One process holds one Application; Robolectric makes a new one per test, so the
        // language helper is bound again to the current one.
        Localization.setInstance(null);
        Localization.getInstance(RuntimeEnvironment.getApplication());
        // What a test that is not a job test left running (a splash waiting for its answer, a
        // dialog) is closed first, so it cannot show up in this one.
        Host.closeAll();
        Host.reset();
    }

    @After
    public void stopBackend() {
        // Screens are closed before the backend stops, so none is left running against a server
        // that is gone.
        Host.closeAll();
        backend.stop();
    }

    /** Signs in with a password on the sign-in screen, "remember me" ticked, and waits for the home screen. */
    protected Activity signIn(String msisdn, String password) {
        // The login screen is started through Host, so its later taps and waits see the same
        // current activity.
        Activity login = Host.start(new Intent(RuntimeEnvironment.getApplication(), OoredooLoginActivity.class));
        ((EditText) login.findViewById(R.id.etMobileNumber)).setText(msisdn);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbRememberMe)).setChecked(true);
        Host.tap(login.findViewById(R.id.btServerLogin));
        // Either DashboardActivity or LandingPageActivity counts as signed in, and the one reached
        // is returned.
        return Host.waitUntil(() -> Host.current() instanceof DashboardActivity
                || Host.current() instanceof LandingPageActivity, 10000);
    }

    /** Waits for the payment page handed to the browser and reads it as a browser would. */
    protected String paymentPage() throws Exception {
        // The first intent handed out is taken as the browser one, so nothing else may be handed
        // out earlier in the test.
        Host.waitUntil(() -> !Host.handedOut().isEmpty(), 10000);
        Intent browser = Host.handedOut().get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The page's URL must point at this test's backend, which then serves the page over HTTP,
        // as it would to a browser.
        assertTrue(browser.getDataString().startsWith(backend.baseUrl()));
        try (InputStream in = new URL(browser.getDataString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits until a shown view reads (or contains) the text, then returns it. */
    protected static View waitFor(String text) {
        // Returns what Host.find gives once the wait ends.
        Host.waitUntil(() -> Host.find(text) != null, 10000);
        return Host.find(text);
    }

    /** Taps what shows the text, once it shows. */
    protected static void tap(String text) {
        Host.tap(waitFor(text));
    }

    protected static boolean shows(String text) {
        // An exact match among the current screen's visible texts, unlike waitFor, which also
        // accepts a view that contains the text.
        return Host.visibleTexts(Host.current()).contains(text);
    }

    /**
     * Unlike tap, this does not wait, so the field found by that text must already be on screen.
     */
    protected static void type(String field, String text) {
        ((EditText) Host.find(field)).setText(text);
    }

    /** Closes the message's dialog with its button and waits until the message is gone. */
    protected static void close(String message) {
        // The button is found by its French label "Fermer", so the app must be showing French
        // here.
        Host.tap(Host.find("Fermer"));
        Host.waitUntil(() -> !shows(message), 5000);
    }
}
