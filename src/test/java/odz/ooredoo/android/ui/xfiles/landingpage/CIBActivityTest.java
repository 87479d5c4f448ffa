package odz.ooredoo.android.ui.xfiles.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;

/**
 * Job 41: card payment from the landing page's icon; the payment page opens and says not paid.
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
        Host.waitUntil(() -> XFILES.equals(number.getText().toString()), 5000);
        ((EditText) cib.findViewById(R.id.etCredit)).setText("500");
        tap(cib.getString(R.string.estorm_accept_terms));
        tap(cib.getString(R.string.xfile_pay));

        Host.waitUntil(() -> !Host.handedOut().isEmpty(), 10000);
        Intent page = Host.handedOut().get(0);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        try (InputStream in = new URL(page.getDataString()).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Paiement non effectué") && html.contains("500 DA pour le " + XFILES));
        }
        assertEquals(215, backend.state().subscriber(XFILES).creditDa, 0.001);
    }
}
