/*
 * Opens the sport entry from the side menu and checks which page the app's web view was asked to
 * load, through Robolectric's shadow, which records the last URL loaded.
 */
package odz.ooredoo.android.ui.hayasport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** Sport: "Haya Sport" in the side menu opens the sport portal in the app's web view. */
public class HayaSportTest extends AppTest {

    @Test
    public void theSportPortalOpensInTheWebView() {
        Activity home = signIn("0560112233", "Karim2024");
        SideMenu.tap(home, "Haya Sport");
        // The web view must be shown, not merely present, before its loaded address is read.
        WebView page = Host.waitUntil(() -> home.findViewById(R.id.webView) != null && home.findViewById(R.id.webView).isShown(), 5000)
                .findViewById(R.id.webView);
        assertEquals("https://sport.example/dz-portal?lang=fr", shadowOf(page).getLastLoadedUrl());
    }
}
