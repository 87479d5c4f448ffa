/*
 * Shared steps for the quiz tests. A subclass reaches the quiz either through the dashboard's side
 * menu or through the services of the xfiles landing page, then subscribes and moves between quiz
 * screens. Each step taps by visible text and waits for a marker text or fragment type before
 * returning, so steps can be chained without racing the screen. shown reads whichever frame the
 * current activity has: container when present, otherwise the dashboard's content_frame.
 */
package odz.ooredoo.android.ui.quiz;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.maindashboard.SideMenu;

/**
 * What the quiz job tests share: a signed-in line reaching the quiz (the dashboard's side menu, or
 * the services page of the xfiles landing page), subscribing there, and a person's taps.
 */
public abstract class QuizSteps extends AppTest {

    protected static final String XFILES = "0555908070";

    /** Signs in, opens the quiz from the side menu and waits for the subscription screen. */
    protected Activity quizFromMenu(String msisdn, String password) {
        Activity dashboard = signIn(msisdn, password);
        SideMenu.tap(dashboard, dashboard.getString(R.string.menu_oreedo_quiz));
        // S'abonner marks the subscription screen, which both entry paths must reach before
        // subscribe is called.
        waitFor("S'abonner");
        return dashboard;
    }

    /** Signs in as the xfiles line, opens the quiz from its services page, waits for the subscription screen. */
    protected Activity quizFromLanding() {
        Activity landing = signIn(XFILES, "Yacine2005");
        // Services, then Quiz Ooredoo, is the landing page's path to the quiz.
        tap("Services");
        tap("Quiz Ooredoo");
        waitFor("S'abonner");
        return landing;
    }

    /** Subscribes on the subscription screen and waits for the quiz home. */
    protected static void subscribe() {
        tap("S'abonner");
        // Mon profil is on the quiz home, so seeing it marks the subscription as done.
        waitFor("Mon profil");
    }

    /** Taps an entry of the quiz home (or any screen) and waits for the screen of type to show. */
    protected static void open(String entry, Class<? extends Fragment> type) {
        tap(entry);
        // shown is read again on every poll, so the check follows the screen as the fragment
        // changes.
        Host.waitUntil(() -> type.isInstance(shown()), 5000);
    }

    /** The quiz auth code the app keeps. */
    protected static String keptAuthCode() {
        // Read from the app's data manager, so a test can compare the code kept after subscribing.
        return ((MvpApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager().getQuizAuthCode();
    }

    /** The fragment shown in the host's frame. */
    protected static Fragment shown() {
        FragmentActivity host = (FragmentActivity) Host.current();
        // container is used when the current activity has one; otherwise content_frame is read.
        return host.getSupportFragmentManager().findFragmentById(
                host.findViewById(R.id.container) != null ? R.id.container : R.id.content_frame);
    }
}
