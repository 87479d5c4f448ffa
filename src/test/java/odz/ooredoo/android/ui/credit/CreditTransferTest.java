/*
 * Tests credit transfer from a business admin with 4120.75 DA to lines of his fleet, reached from
 * the dashboard or from Services. Each test ticks or types target lines, enters an amount,
 * optionally picks a bundle, confirms, then checks the result text and every balance in the
 * backend's fleet data. The middle test runs the screen's own checks through BundleSteps.refused
 * before sending one valid transfer to a line picked from contacts. line reads a fleet line's live
 * record from the backend state.
 */
package odz.ooredoo.android.ui.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

import backend.BundleApi;
import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Contacts;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.appeles.BundleSteps;
import odz.ooredoo.android.ui.service.Services;

/** Credit transfer to the lines of a business fleet (Sofiane is a hybrid B2B admin). */
public class CreditTransferTest extends AppTest {

    @Test
    public void anAmountAndASmartBundleGoToTwoLinesAfterConfirmation() {
        Activity home = signIn("0662334455", "Sofiane4500");
        State.Subscriber sofiane = backend.state().subscriber("0662334455");
        // From the dashboard: the credit row's "Transférer".
        Host.waitUntil(() -> Host.find("4 120.75DA") != null, 10000);
        Host.tap(Host.find(home.getString(R.string.dashboard_show_more)));
        Host.tap(home.findViewById(R.id.llCredit).findViewById(R.id.layout_transfer));
        // The last fleet line and the "Sans forfait" choice both showing means the line list and
        // the bundle choices have loaded.
        Host.waitUntil(() -> Host.find("0662000104") != null && Host.find("Sans forfait") != null, 10000);
        assertTrue(Host.find(home.getString(R.string.transfer_credit_title)) != null);

        Host.tap(Host.find("0662000101"));
        Host.tap(Host.find("0662000102"));
        ((EditText) home.findViewById(R.id.etOthersValue)).setText("500");
        ((Spinner) home.findViewById(R.id.spinnerChoose)).setSelection(1);
        Host.waitUntil(() -> Host.find("Smart 200 : 500 Mo + 20 min (200 DA)") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        // The confirmation must repeat both the amount and the chosen bundle before anything is
        // sent.
        Host.waitUntil(() -> Host.find("Vous allez transférer 500 DA , Smart 200 : 500 Mo + 20 min (200 DA).") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));

        // (500 + 200) DA to each line: both balances change.
        Host.waitUntil(() -> Host.find("Transfert effectué : 1400 DA vers 2 numéro(s). Nouveau solde : 2720.75 DA.") != null, 10000);
        // Two lines × 700 DA = 1400 DA taken, and 4120.75 − 1400 = 2720.75.
        assertEquals(2720.75, sofiane.creditDa, 0.001);
        // The amount-only test ends with the same 620 and 540, so the bundle's 200 DA is charged
        // to the sender but not added to the line's credit; it shows up as the SMART_11 bundle on
        // the line instead.
        assertEquals(620.0, line("0662000101").creditDa, 0.001);
        assertEquals(540.0, line("0662000102").creditDa, 0.001);
        assertTrue(line("0662000102").bundles.stream().anyMatch(b -> b.code.equals("SMART_11")));
        // The unticked line keeps its 300 DA.
        assertEquals(300.0, line("0662000103").creditDa, 0.001);

        // Closing the result goes back to the dashboard, which shows the new credit.
        Host.tap(Host.find(home.getString(R.string.dialog_close)));
        // The dashboard groups thousands with a space, as in "2 720.75".
        Host.waitUntil(() -> Host.find("2 720.75DA") != null, 10000);
    }

    @Test
    public void theScreensOwnChecksStopAWrongEntry() {
        Activity home = signIn("0662334455", "Sofiane4500");
        State.Subscriber sofiane = backend.state().subscriber("0662334455");
        // From the side menu: Services, "Transfert de crédit".
        Services.open(home, "Transfert de crédit");
        Host.waitUntil(() -> Host.find("0662000104") != null && Host.find("Sans forfait") != null, 10000);
        EditText amount = home.findViewById(R.id.etOthersValue);
        EditText number = home.findViewById(R.id.etMobileNumber);

        // No number.
        amount.setText("500");
        // An amount with no number selected or typed is refused before any transfer.
        BundleSteps.refused(home, R.string.select_enter_number_transfere_Credit);
        // An amount outside 100-10000 DA.
        Host.tap(Host.find("0662000101"));
        amount.setText("50");
        // 50 is below the 100 DA minimum and 10001 above the 10000 DA maximum; both are refused
        // with the same message.
        BundleSteps.refused(home, R.string.enter_amount_10_100_transfer_credit);
        amount.setText("10001");
        BundleSteps.refused(home, R.string.enter_amount_10_100_transfer_credit);
        // A typed number that is not one of the fleet's.
        Host.tap(Host.find("0662000101"));
        amount.setText("500");
        number.setText("0662999999");
        BundleSteps.refused(home, R.string.invalid_mobile_number);
        // None of the refused attempts took any credit.
        assertEquals(4120.75, sofiane.creditDa, 0.001);

        // A contact saved as +213 662 00 01 03 gives 0662000103, a line of the fleet.
        number.setText("");
        Contacts.install("+213 662 00 01 03");
        Contacts.pick(R.id.img_add_number, 0);
        // The field shows the number grouped with spaces, so the wait compares against that exact
        // form.
        Host.waitUntil(() -> "0662 00 01 03".equals(number.getText().toString()), 5000);
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        Host.waitUntil(() -> Host.find(home.getString(R.string.confirmer)) != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        Host.waitUntil(() -> Host.find("Transfert effectué : 500 DA vers 1 numéro(s).") != null, 10000);
        // The line had 300 DA, as the first test also shows, so 300 + 500 = 800.
        assertEquals(800.0, line("0662000103").creditDa, 0.001);
    }

    @Test
    public void aTypedFleetLineIsSentAlongWithATickedOne() {
        Activity home = signIn("0662334455", "Sofiane4500");
        State.Subscriber sofiane = backend.state().subscriber("0662334455");
        Services.open(home, "Transfert de crédit");
        Host.waitUntil(() -> Host.find("0662000104") != null && Host.find("Sans forfait") != null, 10000);

        // Sofiane ticks one line, types another line of his fleet, and sends 500 DA.
        Host.tap(Host.find("0662000101"));
        ((EditText) home.findViewById(R.id.etMobileNumber)).setText("0662000102");
        ((EditText) home.findViewById(R.id.etOthersValue)).setText("500");
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        Host.waitUntil(() -> Host.find(home.getString(R.string.confirmer)) != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));

        // Both lines get the 500 DA.
        Host.waitUntil(() -> Host.find("Transfert effectué : 1000 DA vers 2 numéro(s). Nouveau solde : 3120.75 DA.") != null, 10000);
        // Two lines × 500 DA = 1000 DA, and 4120.75 − 1000 = 3120.75.
        assertEquals(3120.75, sofiane.creditDa, 0.001);
        assertEquals(620.0, line("0662000101").creditDa, 0.001);
        assertEquals(540.0, line("0662000102").creditDa, 0.001);
    }

    private BundleApi.FleetLine line(String msisdn) {
        // Reads the live fleet record, so the balance reflects the transfers made so far.
        return BundleApi.data(backend.state()).fleetLines.get(msisdn);
    }
}
