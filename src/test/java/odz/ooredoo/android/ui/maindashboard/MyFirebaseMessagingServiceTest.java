/*
 * Feeds push messages into the app's messaging service as the messaging host would deliver them.
 * Each message is then followed through the notification it posts, its delayed Received report,
 * the tap on its content intent and what the dashboard does next. The data pairs passed to receive
 * decide the path: an Info message with targetSectionId 27 opens the Nojoum section. A Bundle
 * message with a bundleCode shows a purchase confirmation, whose outcome is checked against the
 * subscriber's credit and bundles in the backend. Campaign events are read back from the backend's
 * dashboard data and polled until they appear.
 */
package odz.ooredoo.android.ui.maindashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.DashboardApi;
import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.nojoum.NojoumFragment;

/** Push messages as the messaging host hands them to the app, from arrival to the section they open. */
public class MyFirebaseMessagingServiceTest extends AppTest {

    /**
     * In the app's process WorkManager is started by its manifest provider (WorkManagerInitializer),
     * which the host here does not run: it is started the same way for this test's application.
     */
    @Before
    public void startWorkManager() {
        Configuration configuration = new Configuration.Builder().build();
        // setDelegate makes WorkManagerImpl.getInstance return this instance. The app's scheduling
        // and the test's job lookup below then share one manager.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @Test
    public void notificationShowsIsReportedAndItsTapOpensTheSection() throws Exception {
        signIn("0560112233", "Karim2024");
        // Arguments are key, value pairs that become the message's data. Info with section 27 is
        // the case that should open the Nojoum section.
        Notification notification = receive("campaignId", "C-27", "notificationId", "N-27", "messageType", "Info",
                "targetSectionId", "27", "titleFr", "Vos points Nojoom", "contentMessageFr", "Convertissez vos points.");
        assertEquals("Vos points Nojoom", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Convertissez vos points.", notification.extras.getString(Notification.EXTRA_TEXT));

        // The delayed "Received" report runs when its job comes due, as the scheduler starts it.
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        // Jobs are looked up under the AlarmWorker class name as their tag. Only those still
        // ENQUEUED are started, so a job that already ran is not started again.
        for (WorkInfo info : work.getWorkInfosByTag(AlarmWorker.class.getName()).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                work.startWork(info.getId().toString());
            }
        }
        // The report reaches the backend asynchronously, so the event is polled until it is
        // recorded.
        Host.waitUntil(() -> event("C-27", "Received") != null, 5000);
        assertEquals("0560112233", event("C-27", "Received").msisdn);

        // Sending the content intent is what a tap on the notification does. The longer wait below
        // covers the dashboard starting and then showing the section.
        notification.contentIntent.send();
        Activity dashboard = Host.waitUntil(() -> Host.current() instanceof DashboardActivity
                && SideMenu.shown(Host.current()) instanceof NojoumFragment, 15000);
        // The Clicked event carries the target section, here 27 as sent in targetSectionId.
        Host.waitUntil(() -> event("C-27", "Clicked") != null, 5000);
        assertEquals("27", event("C-27", "Clicked").sectionId);
        // The section is found under its tag, as the confirmation of its conversion looks it up.
        assertSame(SideMenu.shown(dashboard),
                ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentByTag("NojoumFragment"));
    }

    @Test
    public void bundleOfferedByANotificationIsBoughtFromItsDialog() throws Exception {
        State.Subscriber karim = backend.state().subscriber("0560112233");
        // The starting credit is kept so the assertion below checks that exactly 200 DA was taken,
        // whatever the seeded balance.
        double credit = karim.creditDa;
        signIn("0560112233", "Karim2024");
        Notification notification = receive("campaignId", "C-NET", "notificationId", "N-NET", "messageType", "Bundle",
                "targetSectionId", "1", "bundleCode", "NET_1GO", "titleFr", "Offre Internet",
                "contentMessageFr", "1 Go pour 200 DA", "confirmationMessageFr", "Acheter Internet 1 Go à 200 DA ?");
        notification.contentIntent.send();
        Activity dashboard = Host.waitUntil(() -> Host.current() instanceof DashboardActivity
                && shows("Acheter Internet 1 Go à 200 DA ?"), 15000);

        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.visibleTexts(dashboard).contains("Votre demande a été traitée avec succès."), 10000);
        // karim is the backend's own subscriber object, so its fields show the purchase without a
        // new lookup.
        assertEquals(credit - 200, karim.creditDa, 0.001);
        assertTrue(karim.bundles.stream().anyMatch(bundle -> "NET_1GO".equals(bundle.code)));
        Host.waitUntil(() -> event("C-NET", "Purchase") != null, 5000);
        assertEquals("Success", event("C-NET", "Purchase").status);
    }

    @Test
    public void aBundleTheCreditDoesNotCoverIsRefusedWithTheReason() throws Exception {
        // Amina's credit, 380 DA as the expected refusal states, is below the 500 DA bundle. The
        // backend must refuse it and leave the credit at 380.
        State.Subscriber amina = backend.state().subscriber("0771456789");
        signIn("0771456789", "Amina7788");
        Notification notification = receive("campaignId", "C-HAYA", "notificationId", "N-HAYA", "messageType", "Bundle",
                "targetSectionId", "1", "bundleCode", "HAYA_500", "titleFr", "Haya 500",
                "contentMessageFr", "Haya 500", "confirmationMessageFr", "Acheter Haya 500 à 500 DA ?");
        notification.contentIntent.send();
        Activity dashboard = Host.waitUntil(() -> Host.current() instanceof DashboardActivity
                && shows("Acheter Haya 500 à 500 DA ?"), 15000);

        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.visibleTexts(dashboard).contains(
                "Crédit insuffisant : le forfait 2 Go + 60 min + 100 SMS coûte 500 DA et votre crédit est de 380 DA."), 10000);
        assertEquals(380, amina.creditDa, 0.001);
        assertTrue(amina.bundles.stream().noneMatch(bundle -> "HAYA_500".equals(bundle.code)));
    }

    /** The message as the messaging host hands it to the app's service; returns the notification shown. */
    private static Notification receive(String... data) {
        // Builds the Bundle that RemoteMessage wraps: a from entry plus every data pair as a
        // string entry.
        Bundle message = new Bundle();
        message.putString("from", "/topics/offers");
        // Pairs are read two at a time, so data must have an even count of key then value.
        for (int i = 0; i < data.length; i += 2) {
            message.putString(data[i], data[i + 1]);
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Counting before and after proves this one message added exactly one notification. The
        // last one posted is returned.
        int before = shadowOf(notifications).getAllNotifications().size();
        // Building the service through Robolectric runs its onCreate before the message is handed
        // to it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(before + 1, shown.size());
        return shown.get(shown.size() - 1);
    }

    /**
     * Returns the first recorded event matching both campaign and event name, or null while none
     * is recorded yet. The scan holds the state's monitor, so code that also synchronizes on the
     * state cannot change the list mid-scan.
     */
    private DashboardApi.Event event(String campaignId, String eventName) {
        synchronized (backend.state()) {
            for (DashboardApi.Event event : DashboardApi.data(backend.state()).events) {
                if (campaignId.equals(event.campaignId) && eventName.equals(event.eventName)) {
                    return event;
                }
            }
        }
        return null;
    }
}
