/*
 * Shared base for the xfiles landing page tests: the subscriber's number and a sign-in that waits
 * for the dashboard's credit label.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.app.Activity;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;

/** What the xfiles job tests share: the subscriber's landing page and a person's taps on it. */
public abstract class XFilesSteps extends AppTest {

    protected static final String XFILES = "0555908070";

    /** Signs in as the xfiles subscriber and waits for the dashboard's credit card. */
    protected LandingPageActivity landing() {
        Activity home = signIn(XFILES, "Yacine2005");
        waitFor("Crédit");
        // signIn's result is cast, so a sign-in that lands on another activity fails here with
        // ClassCastException.
        return (LandingPageActivity) home;
    }
}
