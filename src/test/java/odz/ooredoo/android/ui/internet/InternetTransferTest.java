package odz.ooredoo.android.ui.internet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import backend.BundleApi;
import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.appeles.BundleSteps;
import odz.ooredoo.android.ui.service.Services;

/** Internet transfer to a line of a business fleet (Sofiane: 8192 MB left in his Mix Pro). */
public class InternetTransferTest extends AppTest {

    @Test
    public void aListedAmountGoesToALineAfterConfirmation() {
        Activity home = signIn("0662334455", "Sofiane4500");
        State.Subscriber sofiane = backend.state().subscriber("0662334455");
        // From the dashboard: the internet row's "Transférer".
        Host.waitUntil(() -> Host.find("4 120.75DA") != null, 10000);
        Host.tap(Host.find(home.getString(R.string.dashboard_show_more)));
        Host.tap(home.findViewById(R.id.llInternet).findViewById(R.id.layout_transfer));
        Host.waitUntil(() -> Host.find("0662000104") != null && Host.find("2048") != null, 10000);

        Host.tap(Host.find("0662000102"));
        Host.tap(Host.find("1024"));
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        Host.waitUntil(() -> Host.find("Vous allez transférer 1024 Mo au numéro 0662000102.") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));

        // 8192 − 1024 leaves 7168 MB, which the backend also reports as still transferable.
        Host.waitUntil(() -> Host.find("Transfert effectué : 1024 Mo vers 0662000102. Internet restant : 7168 Mo.") != null, 10000);
        assertEquals(7168.0, BundleApi.transferableDataMo(sofiane), 0.001);
        assertEquals(1024.0, BundleApi.data(backend.state()).fleetLines.get("0662000102").dataMo, 0.001);
        // Closing the result goes back to the dashboard, where the Mix Pro shows what is left.
        Host.tap(Host.find(home.getString(R.string.dialog_close)));
        Host.waitUntil(() -> Host.find("4 120.75DA") != null, 10000);
        Host.tap(Host.find(home.getString(R.string.dashboard_show_more)));
        // 7168 MB in gigabytes is 7168 / 1024 = 7, hence 7Go on the dashboard.
        Host.waitUntil(() -> BundleSteps.texts(home.findViewById(R.id.llInternet)).contains("7Go"), 5000);
    }

    @Test
    public void aCustomAmountIsSentAndTheScreensOwnChecksStopAWrongEntry() {
        Activity home = signIn("0662334455", "Sofiane4500");
        State.Subscriber sofiane = backend.state().subscriber("0662334455");
        // From the side menu: Services, "Transfert d'internet".
        Services.open(home, "Transfert d'internet");
        Host.waitUntil(() -> Host.find("0662000104") != null && Host.find("2048") != null, 10000);
        EditText number = home.findViewById(R.id.etMobileNumber);
        EditText custom = home.findViewById(R.id.etOthersValue);

        // A typed number that is not one of the fleet's.
        number.setText("0662999999");
        BundleSteps.refused(home, R.string.invalid_mobile_number);
        number.setText("");
        // "Autre" with no amount typed.
        Host.tap(Host.find(home.getString(R.string.others_option)));
        BundleSteps.refused(home, R.string.transfe_internet_enter_amount);
        // No number at all.
        Host.tap(home.findViewById(R.id.cbSelectAll));
        Host.tap(home.findViewById(R.id.cbSelectAll));
        custom.setText("300");
        BundleSteps.refused(home, R.string.transfer_internet_enter_number);
        // None of the three refused entries reached the backend, so the full 8192 MB is still
        // there.
        assertEquals(8192.0, BundleApi.transferableDataMo(sofiane), 0.001);

        // The amount typed for "Autre" is the one sent.
        Host.tap(Host.find("0662000103"));
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        Host.waitUntil(() -> Host.find("Vous allez transférer 300 Mo au numéro 0662000103.") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));
        // 8192 − 300 leaves 7892 MB, and the chosen line gains the 300, ending at 1324 MB.
        Host.waitUntil(() -> Host.find("Transfert effectué : 300 Mo vers 0662000103. Internet restant : 7892 Mo.") != null, 10000);
        assertEquals(1324.0, BundleApi.data(backend.state()).fleetLines.get("0662000103").dataMo, 0.001);
    }

    @Test
    public void aTypedFleetLineAndTheLastAmountTappedAreTheOnesShownAndSent() {
        Activity home = signIn("0662334455", "Sofiane4500");
        Services.open(home, "Transfert d'internet");
        Host.waitUntil(() -> Host.find("0662000104") != null && Host.find("2048") != null, 10000);

        // With the first line ticked, Sofiane types another line of his fleet, starts typing 300
        // under "Autre", then settles on 1024 after all.
        ((EditText) home.findViewById(R.id.etMobileNumber)).setText("0662000103");
        Host.tap(Host.find(home.getString(R.string.others_option)));
        ((EditText) home.findViewById(R.id.etOthersValue)).setText("300");
        Host.tap(Host.find("1024"));
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        // The typed line is added after the line already ticked, joined by a comma with no space;
        // the amount is the 1024 tapped last, not the 300 typed.
        Host.waitUntil(() -> Host.find("Vous allez transférer 1024 Mo au numéro 0662000101,0662000103.") != null, 5000);
        Host.tap(Host.find(home.getString(R.string.confirmer)));

        // Both lines get the 1024 Mo shown.
        Host.waitUntil(() -> Host.find("Transfert effectué : 1024 Mo vers 0662000101, 0662000103. Internet restant : 6144 Mo.") != null, 10000);
        // Two lines at 1024 MB each take 2048, so 8192 − 2048 leaves the 6144 MB in the message.
        assertEquals(1280.0, BundleApi.data(backend.state()).fleetLines.get("0662000101").dataMo, 0.001);
        assertEquals(2048.0, BundleApi.data(backend.state()).fleetLines.get("0662000103").dataMo, 0.001);
    }
}
