/*
 * Books meetings from the services catalogue's meeting screen and checks what the backend stored
 * in its services area. openMeeting signs in, opens the screen and waits for the wilaya spinner to
 * fill. wilaya and describe set the form fields, and pick works the calendar dialog. One test
 * books a complete form. The other checks that the screen itself stops a missing description or a
 * missing wilaya, so no meeting reaches the backend.
 */
package odz.ooredoo.android.ui.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import backend.ServiceApi;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.service.Services;

/** Booking a meeting, from the services catalogue. */
public class MeetingBookingTest extends AppTest {

    private List<ServiceApi.Meeting> meetings() {
        // Read from the backend on every call, so each assertion sees the latest stored meetings.
        return backend.state().area("services", ServiceApi.Services.class).meetings;
    }

    private void openMeeting(String msisdn, String password) {
        Services.open(signIn(msisdn, password), "Prendre rendez-vous");
        // More than one entry means the list loaded beyond position 0. Position 0 is the entry the
        // second test uses for no wilaya chosen.
        Host.waitUntil(() -> ((Spinner) Host.current().findViewById(R.id.spinnerWilaya)).getCount() > 1, 10000);
    }

    private static void wilaya(int position) {
        ((Spinner) Host.current().findViewById(R.id.spinnerWilaya)).setSelection(position);
        Host.waitUntil(() -> true, 200);
    }

    private static void describe(String text) {
        ((EditText) Host.current().findViewById(R.id.etDescription)).setText(text);
    }

    /** Opens the calendar, turns it to the day's month and taps the day, then OK. */
    private static void pick(LocalDate day) {
        Host.tap(Host.current().findViewById(R.id.llCalender));
        Dialog dialog = ShadowDialog.getLatestDialog();
        CalendarView calendar = dialog.findViewById(R.id.calendar);
        // setDate takes epoch milliseconds, here the day's midnight in the system zone. This turns
        // the calendar to that day's month.
        calendar.setDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        Host.waitUntil(() -> true, 300);
        List<View> months = new ArrayList<>();
        monthsOf(calendar, months);
        for (View month : months) {
            // Only the month page scrolled into place is clicked: its left edge equals its
            // parent's scroll offset. Neighbouring pages also found by monthsOf are skipped.
            if (month.getLeft() == ((View) month.getParent()).getScrollX()) {
                // The day of the month is passed as the virtual view id to click, so day 15
                // selects the 15th on that page.
                month.getAccessibilityNodeProvider().performAction(day.getDayOfMonth(), AccessibilityNodeInfo.ACTION_CLICK, null);
            }
        }
        Host.tap(dialog.findViewById(R.id.buttonOk));
        Host.waitUntil(() -> !dialog.isShowing(), 2000);
    }

    /** The calendar's month pages. */
    private static void monthsOf(View view, List<View> months) {
        // The month pages are matched by simple class name. The search recurses through every
        // nested ViewGroup below the calendar.
        if (view.getClass().getSimpleName().equals("SimpleMonthView")) {
            months.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                monthsOf(((ViewGroup) view).getChildAt(i), months);
            }
        }
    }

    @Test
    public void wilayaAndDescriptionBookAMeeting() {
        openMeeting("0560112233", "Karim2024");
        wilaya(31);
        describe("Ouvrir une ligne pour mon commerce");
        // Always the 15th of the following month. A day in the 3rd month gives the 15th of the
        // 4th, so pick has to turn the calendar one page.
        LocalDate picked = LocalDate.now().plusMonths(1).withDayOfMonth(15);
        pick(picked);
        // The one argument is reused for day, month and year: two-digit day and month, four-digit
        // year, separated by slashes, as tvDate shows it.
        String day = String.format("%1$td/%1$tm/%1$tY", picked);
        assertEquals(day, ((TextView) Host.current().findViewById(R.id.tvDate)).getText().toString());
        Host.tap(Host.find("Confirmer"));

        Host.waitUntil(() -> Host.find("Votre rendez-vous du " + day + " à Oran est enregistré."
                + " Un conseiller vous appellera pour le confirmer.") != null, 10000);
        assertEquals(1, meetings().size());
        assertEquals("0560112233", meetings().get(0).msisdn);
        // Spinner position 31 is stored as wilaya id 31, the one the confirmation names Oran.
        assertEquals(31, meetings().get(0).wilayaId);
        assertEquals(picked.toString(), meetings().get(0).date);
        assertEquals("Ouvrir une ligne pour mon commerce", meetings().get(0).description);
    }

    @Test
    public void theScreenStopsAMeetingWithoutDescriptionOrWilaya() {
        openMeeting("0560112233", "Karim2024");
        // A wilaya is chosen but no description is typed, so only the description check can fire.
        wilaya(16);
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.find("Veuillez saisir la description de votre demande.") != null, 5000);
        Host.tap(Host.find("Fermer"));

        // Position 0 clears the wilaya while a description is now set, so only the wilaya check
        // can fire.
        wilaya(0);
        describe("Changer d'offre");
        Host.tap(Host.find("Confirmer"));
        Host.waitUntil(() -> Host.find("Veuillez choisir une wilaya.") != null, 5000);
        // Neither refusal reached the backend: no meeting is stored.
        assertTrue(meetings().isEmpty());
    }
}
