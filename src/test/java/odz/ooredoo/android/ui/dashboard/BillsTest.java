/*
 * Covers the dashboard's bill history for a postpaid subscriber and for a business admin: the
 * status list, the invoice PDF download handed to a viewer, the date search, and card payment of
 * one bill or all of them. Bill rows are found by their issue date, which issued computes as the
 * first of a month counted back from today, so the expectations follow the current date. Each
 * payment goes through the terms check and ends on the payment page, and the backend's payment
 * state is read to see what was recorded.
 */
package odz.ooredoo.android.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.PaymentApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;

/** Bills on the dashboard: the list, the invoice PDF, the search and the card payment of one or all bills. */
public class BillsTest extends AppTest {

    @Test
    public void postpaidSubscriberDownloadsAnInvoiceAndPaysABillAfterTickingTheTerms() throws Exception {
        Activity home = signIn("0771456789", "Amina7788");
        showBills();
        List<String> shown = Host.visibleTexts(home);
        // Bills in all three payment states must be listed.
        assertTrue(shown.toString(), shown.contains("Non payée") && shown.contains("Partiellement payée") && shown.contains("Payée"));
        assertTrue(shown.contains("4 240.5DA"));
        // only the oldest bill left to pay can be paid
        assertFalse(billRow(home, issued(1)).findViewById(R.id.bPay).isEnabled());

        // The bill issued two months ago is the one still payable, so its invoice and payment are
        // used throughout.
        Host.tap(billRow(home, issued(2)).findViewById(R.id.llDownload));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "EmailClient");
        // Exactly one non-empty file must land in the folder, which means the download finished
        // writing.
        Host.waitUntil(() -> folder.list() != null && folder.list().length == 1 && folder.listFiles()[0].length() > 0, 10000);
        // ISO-8859-1 maps each byte to one character, so the binary PDF can be searched for its
        // text without decoding errors.
        String pdf = new String(Files.readAllBytes(folder.listFiles()[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Facture FAC-0771-2402") && pdf.contains("Reste à payer : 1500 DA"));
        // The saved PDF is handed to a viewer.
        Host.waitUntil(() -> !Host.handedOut().isEmpty(), 5000);
        // Removing the intent consumes it, so a later check cannot see it again.
        Intent viewer = Host.handedOut().remove(0);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The viewer gets a content URI from the app's own provider, whose path names the saved
        // file under /invoices/.
        assertEquals("dz.ooredoo.myooredoo.provider", viewer.getData().getAuthority());
        assertEquals("/invoices/" + folder.listFiles()[0].getName(), viewer.getData().getPath());

        Host.tap(billRow(home, issued(2)).findViewById(R.id.bPay));
        Host.waitUntil(() -> Host.find("Paiement de facture") != null, 5000);
        // The payment dialog must show the 1500 DA still due on this bill.
        assertTrue(Host.visibleTexts(home).contains("1500 DA"));
        Host.tap(Host.find("Valider"));
        Host.waitUntil(() -> Host.find("Veuillez accepter les conditions générales pour continuer.") != null, 5000);
        // Without the terms ticked, nothing reaches the backend's payment list.
        assertTrue(PaymentApi.payments(backend.state()).payments.isEmpty());
        Host.tap(Host.find("Fermer"));
        Host.waitUntil(() -> Host.find("Fermer") == null, 5000);

        Host.tap(home.findViewById(R.id.cbTerms));
        Host.tap(Host.find("Valider"));
        String page = paymentPage();
        assertTrue(page, page.contains("Paiement non effectué") && page.contains("FAC-0771-2402 : 1500 DA"));
        // After a failed card payment, this bill's amount due is still 1500 DA.
        assertEquals(1500, PaymentApi.payments(backend.state()).bills.get("0771456789").get(1).due(), 0);
    }

    @Test
    public void businessAdminSearchesBillsByPeriodThenPaysThemAll() throws Exception {
        Activity home = signIn("0662334455", "Sofiane4500");
        showBills();
        // All four bills are listed before any search.
        assertEquals(4, bills(home).size());

        Host.tap(Host.find("Du"));
        // With M as the current month, the From date is day 2 of month M−3, so the bill dated day
        // 1 of M−3 falls outside the range, while the bills of M−2 and M−1 fall inside it.
        pickDate(LocalDate.now().withDayOfMonth(1).minusMonths(3).plusDays(1));
        Host.tap(Host.find("Au"));
        pickDate(LocalDate.now());
        Host.tap(Host.find("Rechercher"));
        Host.waitUntil(() -> bills(home).size() == 2, 5000);
        // The list shows the newest bill at the top.
        assertEquals(List.of(issued(1), issued(2)), bills(home));

        Host.tap(Host.find("Tout payer"));
        Host.waitUntil(() -> Host.find("Paiement de facture") != null, 5000);
        // The amount offered for "Tout payer" is the 9000 DA total of the two found bills.
        assertTrue(Host.visibleTexts(home).contains("9000"));
        Host.tap(home.findViewById(R.id.cbTerms));
        Host.tap(Host.find("Valider"));
        String page = paymentPage();
        // The page lists both bill references in the list's order, newest first, with their 9000
        // DA total.
        assertTrue(page, page.contains("Paiement non effectué") && page.contains("FAC-0662-2404, FAC-0662-2403 : 9000 DA"));
    }

    private static void showBills() {
        Host.waitUntil(() -> Host.find("Historique des factures") != null, 10000);
        Host.tap(Host.find("Historique des factures"));
        // The download label appearing means the bill rows have rendered.
        Host.waitUntil(() -> Host.find("Télécharger") != null, 5000);
    }

    /** The shown bills' dates, top first. */
    private static List<String> bills(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvBills);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a date view are skipped.
            TextView date = list.getChildAt(i).findViewById(R.id.tvDate);
            if (date != null) {
                dates.add(date.getText().toString().trim());
            }
        }
        return dates;
    }

    private static View billRow(Activity screen, String date) {
        RecyclerView list = screen.findViewById(R.id.rvBills);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tvDate);
            if (shown != null && shown.getText().toString().trim().equals(date)) {
                return list.getChildAt(i);
            }
        }
        // The error lists the dates that were shown so a mismatch is easy to read.
        throw new AssertionError("no bill of " + date + " in " + bills(screen));
    }

    /** The date of the bill issued monthsAgo, as the list shows it. */
    private static String issued(int monthsAgo) {
        // Bills are dated the first of their month, and dd/MM/yyyy matches the list's format.
        return LocalDate.now().withDayOfMonth(1).minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static void pickDate(LocalDate date) {
        Dialog calendar = ShadowDialog.getLatestDialog();
        ((DatePicker) calendar.findViewById(R.id.datePicker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Setting the date must close the calendar by itself; the wait fails if it stays open.
        Host.waitUntil(() -> !calendar.isShowing(), 2000);
    }
}
