/*
 * Opens the card payment screen from the landing page's icon as the xfiles subscriber and pays 500
 * DA after accepting the terms. The payment page's HTML must say the payment was not made. The
 * subscriber's credit must stay at 215 DA, so no recharge was applied.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;

/**
 * Card payment from the landing page's icon; the payment page opens and says not paid.
 * (The screen's own checks on the terms, number and amount: EstormRechargeTest.)
 */
public class CIBActivityTest extends XFilesSteps {

    @Test
    public void ownRechargeOpensTheUnpaidPaymentPage() throws Exception {
        Activity home = landing();
        tap(home.getString(R.string.estorm_title));
        Host.waitUntil(() -> Host.current() instanceof CIBActivity, 5000);
        Activity cib = Host.current();
        EditText number = cib.findViewById(R.id.etNumber);
        // The number is filled after the screen opens, so the test waits for the subscriber's own
        // number in grouped form before typing the amount.
        Host.waitUntil(() -> "0555 90 80 70".equals(number.getText().toString()), 5000);
        ((EditText) cib.findViewById(R.id.etCredit)).setText("500");
        tap(cib.getString(R.string.estorm_accept_terms));
        tap(cib.getString(R.string.xfile_pay));

        // The page's HTML is also the assertion message, so a failure prints the whole page.
        String html = paymentPage();
        assertTrue(html, html.contains("Paiement non effectué") && html.contains("500 DA pour le " + XFILES));
        assertEquals(215, backend.state().subscriber(XFILES).creditDa, 0.001);
    }
}
