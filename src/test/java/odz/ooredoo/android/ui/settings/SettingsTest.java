/*
 * Drives the settings screen as a person would and checks both what the switches show and what the
 * in-memory repositories and preferences hold. Helpers read the two alert flags through
 * RepositoriesInjector, read a switch's drawn state by reflection, and wait until the wilaya
 * spinner is filled. The first test walks the master prayer switch and its two sub-switches, then
 * saves a wilaya and reopens the screen to see it restored. The second rebuilds the activity while
 * the minutes dialog is open.
 */
package odz.ooredoo.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.injectors.RepositoriesInjector;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/** The settings screen, from the side menu: prayer alerts, wilaya, language. */
public class SettingsTest extends AppTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static boolean alerts() {
        // alerts and adhan read the repositories on every call, so each assertion sees the state
        // right after the preceding tap.
        return RepositoriesInjector.inMemoryAdhanNotificationRepo(app()).getValue();
    }

    private static boolean adhan() {
        return RepositoriesInjector.inMemoryAdhanSoundPlayRepo(app()).getValue();
    }

    private static View toggle(int id) {
        return Host.current().findViewById(id);
    }

    /** Whether the switch shows on (the stand-in switch keeps it in toggleOn). */
    private static boolean shownOn(int id) throws Exception {
        // Reads the private toggleOn field of the view's runtime class. This throws
        // NoSuchFieldException if that class does not declare the field.
        Field on = toggle(id).getClass().getDeclaredField("toggleOn");
        on.setAccessible(true);
        return on.getBoolean(toggle(id));
    }

    private static Spinner wilayas() {
        // Requires more than one entry, so a spinner that holds a single row is not taken as
        // loaded.
        return Host.waitUntil(() -> ((Spinner) toggle(R.id.spinnerWilaya)).getCount() > 1, 10000)
                .findViewById(R.id.spinnerWilaya);
    }

    private void openSettings(Activity dashboard) {
        // The entry is found by its French label, so this helper depends on the French locale.
        SideMenu.tap(dashboard, "Paramètres");
        // The wait ends only when the fragment SideMenu reports for the current activity is the
        // settings one.
        Host.waitUntil(() -> SideMenu.shown(Host.current()) instanceof SettingFragment, 5000);
    }

    @Test
    public void prayerAlertsOffAndOnAndAWilaya() throws Exception {
        Activity dashboard = signIn("0560112233", "Karim2024");
        openSettings(dashboard);
        assertTrue(shownOn(R.id.toggele_activer_prayer));
        assertTrue(alerts() && adhan());

        // Switching the master off clears both repositories, writes "0" under
        // "RamadamFragmentOnUser", and shows both sub-switches off.
        Host.tap(toggle(R.id.toggele_activer_prayer));
        assertFalse(alerts() || adhan());
        assertEquals("0", CommonUtils.getPreference(app(), "RamadamFragmentOnUser"));
        assertFalse(shownOn(R.id.toggele_activer_prayer_notification) || shownOn(R.id.toggele_activer_prayer_adhan));

        // With only notifications back on, the master still shows off. It shows on again only once
        // both sub-switches are on.
        Host.tap(toggle(R.id.toggele_activer_prayer_notification));
        assertFalse(shownOn(R.id.toggele_activer_prayer));
        Host.tap(toggle(R.id.toggele_activer_prayer_adhan));
        assertTrue(alerts() && adhan());
        assertTrue(shownOn(R.id.toggele_activer_prayer));

        // Two taps take the master off and back on, checking that switching on restores both flags
        // and writes "1".
        Host.tap(toggle(R.id.toggele_activer_prayer));
        Host.tap(toggle(R.id.toggele_activer_prayer));
        assertTrue(alerts() && adhan());
        assertEquals("1", CommonUtils.getPreference(app(), "RamadamFragmentOnUser"));

        // Selecting position 16 must store "16" under "walaya". The test waits for that value
        // rather than reading the preference at once.
        wilayas().setSelection(16);
        Host.waitUntil(() -> "16".equals(CommonUtils.getPreference(app(), "walaya")), 5000);
        assertEquals("16", RepositoriesInjector.inMemoryWalyaRepo(app()).getValue());
        // Leaving and reopening the screen makes the spinner load the saved value, so position 16
        // and its French name must come back.
        Host.current().onBackPressed();
        openSettings(dashboard);
        Host.waitUntil(() -> wilayas().getSelectedItemPosition() == 16, 5000);
        assertEquals("Alger", ((WilayaList) wilayas().getSelectedItem()).getNameFr());
    }

    @Test
    public void theMinutesDialogShownAgainAfterTheScreenTurnsClosesWithoutACrash() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        openSettings(dashboard);
        // The person opens the "minutes before the prayer" choice, turns the phone, then picks 15.
        Host.tap(toggle(R.id.btnNotifyAfter));
        waitFor("15 minutes");
        Activity before = Host.current();
        // recreate destroys and rebuilds the activity while the dialog is open. The wait needs a
        // different current activity with the dialog's choice shown again.
        before.recreate();
        Host.waitUntil(() -> Host.current() != before && Host.find("15 minutes") != null, 10000);
        tap("15 minutes");
        tap("OK");
        // The choice's text disappearing after OK is the pass condition; a crash during the pick
        // fails the test instead.
        Host.waitUntil(() -> Host.find("15 minutes") == null, 5000);
    }
}
