/*
 * Reaches the card recharge screen from the dashboard's credit details and checks its validation
 * and the refusal messages. openRecharge waits for the credit rows, opens the details, taps the
 * credit's recharge button and returns the CIBActivity once its pay button is present. dismiss
 * closes each refused attempt, waiting for the message to appear and then to go. The first test
 * pays for another number and expects an unpaid page, with that number's credit unchanged at 380
 * DA.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;

import backend.PaymentApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;

/** e-Storm: the card recharge opened from the dashboard's credit row, its checks and its payment page. */
public class EstormRechargeTest extends AppTest {

    @Test
    public void rechargeOfAnotherNumberOpensTheUnpaidPaymentPage() throws Exception {
        Activity recharge = openRecharge(signIn("0560112233", "Karim2024"));
        // The number field starts with the signed-in line in grouped form, and setText replaces it
        // with another line.
        assertEquals("0560 11 22 33", field(recharge, R.id.etNumber).getText().toString());
        field(recharge, R.id.etNumber).setText("0771456789");
        field(recharge, R.id.etCredit).setText("500");
        Host.tap(recharge.findViewById(R.id.cbTerms));
        Host.tap(Host.find("Payer"));

        String page = paymentPage();
        assertTrue(page, page.contains("Paiement non effectué")
                && page.contains("Recharge e-Storm de 500 DA pour le 0771456789 : le paiement n'a pas été effectué"));
        assertEquals(380.0, backend.state().subscriber("0771456789").creditDa, 0);
    }

    @Test
    public void termsNumberAndAmountAreCheckedThenTheBackendsRefusalIsShown() {
        Activity recharge = openRecharge(signIn("0662334455", "Sofiane4500"));
        field(recharge, R.id.etCredit).setText("300");
        Host.tap(Host.find("Payer"));
        // The terms refusal comes first, even though a valid amount is already typed. The empty
        // number and the amount are checked in the steps after it.
        dismiss("Veuillez accepter les conditions générales pour continuer.");

        Host.tap(recharge.findViewById(R.id.cbTerms));
        field(recharge, R.id.etNumber).setText("");
        Host.tap(Host.find("Payer"));
        dismiss("Veuillez saisir le numéro de téléphone à recharger.");

        field(recharge, R.id.etNumber).setText("0771456789");
        // An amount must be at least 200 DA and a multiple of 100. 250 fails the multiple, 100
        // fails the minimum, and the later 300 passes both.
        for (String wrong : new String[] {"250", "100"}) {
            field(recharge, R.id.etCredit).setText(wrong);
            Host.tap(Host.find("Payer"));
            dismiss("Veuillez saisir un montant d'au moins 200 DA, multiple de 100.");
        }
        // None of the refused attempts reaches the backend as a payment.
        assertTrue(PaymentApi.payments(backend.state()).payments.isEmpty());

        // With terms, amount and a nine-digit number set, the refusal names the number, and Host
        // records no handed-out intent.
        field(recharge, R.id.etNumber).setText("021123456");
        field(recharge, R.id.etCredit).setText("300");
        Host.tap(Host.find("Payer"));
        dismiss("Le numéro 021123456 n'est pas un numéro mobile valide.");
        assertTrue(Host.handedOut().isEmpty());
    }

    /** Dashboard once its credit rows are built, the balances' details, then the credit's "Recharger". */
    private static Activity openRecharge(Activity dashboard) {
        ViewGroup credit = dashboard.findViewById(R.id.llCredit);
        // The wait needs both the details link and at least one child in the credit block, so the
        // rows are built before the tap.
        Host.waitUntil(() -> Host.find("Voir le détail") != null && credit.getChildCount() > 0, 10000);
        Host.tap(Host.find("Voir le détail"));
        // The credit block and its recharge button must both be on screen before the button is
        // tapped.
        Host.waitUntil(() -> credit.isShown() && credit.findViewById(R.id.layout_recharge).isShown(), 5000);
        Host.tap(credit.findViewById(R.id.layout_recharge));
        return Host.waitUntil(() -> Host.current() instanceof CIBActivity && Host.find("Payer") != null, 5000);
    }

    private static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Waits for the message, then closes it as a person would. */
    private static void dismiss(String message) {
        Host.waitUntil(() -> Host.find(message) != null, 10000);
        Host.tap(Host.find("Fermer"));
        Host.waitUntil(() -> Host.find(message) == null, 5000);
    }
}
