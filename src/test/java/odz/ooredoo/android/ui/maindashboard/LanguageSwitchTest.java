/*
 * Drives the language switch end to end against the test backend: a signed-in subscriber changes
 * language from the side menu's button or from the settings toggle. Each switch replaces the
 * dashboard, so every step first waits for a new DashboardActivity. It then checks three things:
 * the language the backend stored for the line, a label in the new language and the window's
 * layout direction. Without network the settings refuse the switch and the same activity stays.
 */
package odz.ooredoo.android.ui.maindashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.settings.SettingFragment;
import odz.ooredoo.android.utils.Localization;

/** The language switch: the backend is told, then the screens come back in that language. */
public class LanguageSwitchTest extends AppTest {

    @Test
    public void headerButtonsAndSettingsSwitchTheLanguage() {
        Activity french = signIn("0560112233", "Karim2024");
        SideMenu.open(french);
        Host.tap(french.findViewById(R.id.btn_arabic));
        // The switch starts a new activity. Waiting for one other than french makes sure the
        // checks below read the Arabic screen and not the old one.
        Activity arabic = Host.waitUntil(() -> Host.current() != french && Host.current() instanceof DashboardActivity, 10000);
        assertEquals("ar", backend.state().subscriber("0560112233").language);
        // The label is loaded after the screen appears, so it is polled rather than read once.
        Host.waitUntil(() -> Host.visibleTexts(arabic).contains("رصيدي"), 5000);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());

        SideMenu.tap(arabic, "الإعدادات");
        Host.waitUntil(() -> SideMenu.shown(arabic) instanceof SettingFragment, 5000);
        // The settings toggle must bring the line back to French by the same path: backend first,
        // then a new dashboard.
        Host.tap(arabic.findViewById(R.id.toggele_france));
        Activity back = Host.waitUntil(() -> Host.current() != arabic && Host.current() instanceof DashboardActivity, 10000);
        assertEquals("fr", backend.state().subscriber("0560112233").language);
        Host.waitUntil(() -> Host.visibleTexts(back).contains("Mon crédit"), 5000);
        assertEquals(View.LAYOUT_DIRECTION_LTR, back.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void withoutNetworkTheSettingsRefuseTheSwitch() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        SideMenu.tap(dashboard, "Paramètres");
        Host.waitUntil(() -> SideMenu.shown(dashboard) instanceof SettingFragment, 5000);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see no connection, so the toggle below
        // must stop before anything changes.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Host.tap(dashboard.findViewById(R.id.toggele_arabic));
        Host.waitUntil(() -> Host.visibleTexts(dashboard).contains("Veuillez vérifier votre connexion Internet."), 5000);
        // Nothing has changed anywhere: the backend still holds fr, the app's locale is not
        // Arabic, and the dashboard is still the same instance.
        assertEquals("fr", backend.state().subscriber("0560112233").language);
        assertFalse(Localization.isArabic());
        assertTrue(Host.current() == dashboard);
    }
}
