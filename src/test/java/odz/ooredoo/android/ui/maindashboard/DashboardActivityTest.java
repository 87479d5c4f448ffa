/*
 * Runs the dashboard activity against the in-process backend state after a password sign-in. It
 * covers what the dashboard shows for a line, a bundle purchase, each side-menu section, the offer
 * details behind the menu header, and logout. A test that needs particular data first edits the
 * subscriber record from backend.state() and only then signs in, so the app's first load reads the
 * edited values. The purchase test reads the same record again afterwards to check the amount
 * debited.
 */
package odz.ooredoo.android.ui.maindashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.appeles.BundleSteps;
import odz.ooredoo.android.ui.appeles.VoiceOptionFragment;
import odz.ooredoo.android.ui.dashboard.DashboardFragment;
import odz.ooredoo.android.ui.details.OfferDetailsFragment;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment;
import odz.ooredoo.android.ui.hayasport.HayaSportFragment;
import odz.ooredoo.android.ui.help.NumbersFragment;
import odz.ooredoo.android.ui.information.InformationFragment;
import odz.ooredoo.android.ui.locator.StoreLocatorFragment;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;
import odz.ooredoo.android.ui.mixedbundle.MixedFragment;
import odz.ooredoo.android.ui.nojoum.NojoumFragment;
import odz.ooredoo.android.ui.oredoo_terms.TermsAndConditionsActivity;
import odz.ooredoo.android.ui.quiz_registration.QuizRegisterFragment;
import odz.ooredoo.android.ui.service.ServiceFragment;
import odz.ooredoo.android.ui.settings.SettingFragment;
import odz.ooredoo.android.ui.sponsoring.SponsoringFragment;

/** The dashboard of a regular subscriber and its side menu, from the sign-in. */
public class DashboardActivityTest extends AppTest {

    @Test
    public void dashboardShowsTheLineFromTheBackend() {
        // The credit is set before signIn so that the first load already returns 612, which the
        // wait looks for as the amount followed directly by DA.
        State.Subscriber amina = backend.state().subscriber("0771456789");
        amina.creditDa = 612;
        Activity dashboard = signIn("0771456789", "Amina7788");
        Host.waitUntil(() -> Host.visibleTexts(dashboard).contains("612DA"), 5000);
        // Bills arrive after the first texts, so the test waits for the adapter to hold at least
        // one item before it reads all texts in one pass.
        RecyclerView bills = dashboard.findViewById(R.id.rvBills);
        Host.waitUntil(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() > 0, 5000);
        List<String> texts = Host.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Mon crédit et ma facture"));
        assertTrue(texts.toString(), texts.contains("Crédit principal"));
        assertTrue(texts.toString(), texts.contains("Total à payer"));
        assertTrue(texts.toString(), texts.contains("Internet 5 Go"));
        assertTrue(texts.toString(), texts.contains("6 Go + 200 min + SMS illimités"));
        // The bill cycle shows its dates whichever answer came first; the summary has its internet row.
        LocalDate from = LocalDate.now().withDayOfMonth(1);
        // The expected cycle starts on the first day of the current month and ends one month later
        // minus one day, which is the month's last day: 30 for a 30-day month, 28 or 29 for
        // February.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        assertTrue(texts.toString(), texts.contains("Cycle de facturation du " + from.format(shown) + " au "
                + from.plusMonths(1).minusDays(1).format(shown)));
        // The 20 Go row is checked only inside llSummary, through BundleSteps.texts, so a matching
        // text elsewhere on the screen cannot satisfy it.
        assertTrue(BundleSteps.texts(dashboard.findViewById(R.id.llSummary)).contains("Internet 20 Go"));

        // The name, number and offer shown in the header are read only after the menu is opened.
        SideMenu.open(dashboard);
        texts = Host.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Amina Cherif"));
        assertTrue(texts.toString(), texts.contains("0771456789"));
        assertTrue(texts.toString(), texts.contains("Liberté 2500"));
        // Scrolled to its end and back, the menu still opens with the profile header.
        ExpandableListView menu = dashboard.findViewById(R.id.lvExp);
        // Selects group 1, then the last group, then group 0, settling after each, so the header
        // leaves the screen and comes back before the final check.
        for (int group : new int[] {1, menu.getExpandableListAdapter().getGroupCount() - 1, 0}) {
            menu.setSelectedGroup(group);
            Host.settle();
        }
        assertTrue(Host.visibleTexts(dashboard).contains("Amina Cherif"));
    }

    @Test
    public void aBundleBoughtFromTheDashboardShowsItsSuccess() {
        State.Subscriber karim = backend.state().subscriber("0560112233");
        // The credit is read from the backend record before signing in and compared on the same
        // record afterwards, so the assertion sees the debit that the backend applied.
        double credit = karim.creditDa;
        Activity dashboard = signIn("0560112233", "Karim2024");
        RecyclerView voice = dashboard.findViewById(R.id.rvMixedVoice);
        Host.waitUntil(() -> voice.getChildCount() > 0, 5000);
        // The first row's llPay starts the purchase, which goes through only after the Confirmer
        // dialog is accepted.
        Host.tap(voice.getChildAt(0).findViewById(R.id.llPay));
        Host.waitUntil(() -> Host.find("Confirmer") != null, 5000);
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.visibleTexts(dashboard).contains("Opération réussie"), 10000);
        // Expects the first voice bundle to cost 500 DA; the 0.001 delta absorbs floating-point
        // error in the double credit.
        assertEquals(credit - 500, karim.creditDa, 0.001);
    }

    @Test
    public void sideMenuOpensEachSection() {
        Activity dashboard = signIn("0771456789", "Amina7788");
        // A LinkedHashMap keeps insertion order, so the sections are tapped in exactly this
        // sequence, each starting from the menu state that the previous tap left.
        Map<String, Class<? extends Fragment>> sections = new LinkedHashMap<>();
        sections.put("Quiz Ooredoo", QuizRegisterFragment.class);
        sections.put("Mon crédit et ma facture", DashboardFragment.class);
        sections.put("Parrainage", SponsoringFragment.class);
        sections.put("Haya Sport", HayaSportFragment.class);
        sections.put("Forfaits Internet", ForfaitsInternetFragment.class);
        sections.put("Forfaits appels", VoiceOptionFragment.class);
        sections.put("Forfaits Haya", MixedFragment.class);
        sections.put("Services", ServiceFragment.class);
        sections.put("Nojoom", NojoumFragment.class);
        // A null value marks an entry with no fragment to wait for; the loop only taps it, before
        // tapping the entries listed after it.
        sections.put("Assistance", null);
        sections.put("Nos boutiques", StoreLocatorFragment.class);
        sections.put("Annuaire", NumbersFragment.class);
        sections.put("Informations", InformationFragment.class);
        sections.put("Paramètres", SettingFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> section : sections.entrySet()) {
            SideMenu.tap(dashboard, section.getKey());
            if (section.getValue() != null) {
                // Each iteration's section is captured by the lambda, and SideMenu.shown is polled
                // until it is an instance of the expected class.
                Host.waitUntil(() -> section.getValue().isInstance(SideMenu.shown(dashboard)), 5000);
            }
        }
    }

    @Test
    public void offerDetailsOpenFromTheMenuHeader() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        SideMenu.open(dashboard);
        // The offer name in the menu header is tappable, but it appears only once the user's data
        // has loaded, hence the wait.
        Host.waitUntil(() -> Host.find("Sahla 1000") != null, 5000);
        Host.tap(Host.find("Sahla 1000"));
        Host.waitUntil(() -> SideMenu.shown(dashboard) instanceof OfferDetailsFragment, 5000);
        // The rate arrives after the fragment is shown, so it is awaited on its own; it is written
        // with a decimal comma, as 3,50.
        Host.waitUntil(() -> Host.visibleTexts(dashboard).contains("3,50 DA/min"), 5000);
        List<String> texts = Host.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Vers les autres réseaux"));
        assertTrue(texts.toString(), texts.contains("48213907"));
    }

    @Test
    public void logoutGoesBackToSignInAndTheNextStartDoesNotSignIn() {
        Activity dashboard = signIn("0560112233", "Karim2024");
        SideMenu.tap(dashboard, "Déconnexion");
        // Logout must land on the OTP sign-in screen and finish the dashboard.
        Activity signIn = Host.waitUntil(() -> Host.current() instanceof LoginOtpActivity, 5000);
        assertTrue(dashboard.isFinishing());

        // Relaunching after logout must start at the terms screen rather than any signed-in
        // screen.
        Host.launch();
        Host.waitUntil(() -> Host.current() instanceof TermsAndConditionsActivity, 10000);
    }
}
