/*
 * Starts the backend on a port (the first argument, else 8080) and publishes its base URL as a
 * system property. It then runs the Robolectric test Run through JUnit and exits with 0 only if
 * the test passed. Run launches the app and loops: it settles the screen, writes a numbered PNG,
 * prints the texts and reads a command, which act turns into Host calls.
 */
package odz.ooredoo.android;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import backend.Backend;

/**
 * The start command: starts the backend stand-in on this machine, points the app's base-URL setting
 * at it, and launches the app under Robolectric, its host here. After each screen settles it prints
 * the texts a person sees and writes a PNG of it under target/screens/. A person then acts through
 * standard input, one line each: {@code tap <text>} (or {@code tap <text>#2}, the second shown),
 * {@code type <field text or hint>=<text>}, {@code scroll} (or {@code scroll up}), {@code back},
 * {@code launch} (the app's icon again, as on a next start), {@code quit}.
 */
public final class Start {

    public static void main(String[] args) throws Exception {
        Backend backend = Backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // Set before the run starts, so the property is already in place when the app comes up in
        // the same JVM.
        System.setProperty("ooredoo.api.base", backend.baseUrl());
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The backend stops after the run, pass or fail, once each failure's stack trace has been
        // printed.
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app's run, in Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        @Test
        public void run() throws Exception {
            Host.launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            int screen = 0;
            while (true) {
                Activity activity = Host.settle();
                // The counter names the PNGs screen-1.png, screen-2.png and so on, one per settled
                // screen, overwriting the files of an earlier run.
                File png = Host.screenshot(activity, new File("target/screens/screen-" + (++screen) + ".png"));
                System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
                Host.visibleTexts(activity).forEach(text -> System.out.println("   " + text));
                System.out.print("> ");
                String line = in.readLine();
                // End of input ends the run just as quit does, and the test then passes.
                if (line == null || line.trim().equals("quit")) {
                    return;
                }
                act(line.trim());
            }
        }

        private static void act(String line) {
            if (line.equals("back")) {
                // Back goes to the screen in front; if that screen finishes, the next settle hands
                // its result back and the one beneath becomes current.
                Host.current().onBackPressed();
            } else if (line.equals("launch")) {
                // Launching again resets Host's lists, so the earlier activities are no longer
                // tracked.
                Host.launch();
            } else if (line.equals("scroll") || line.equals("scroll up")) {
                // scroll on its own scrolls down; scroll up scrolls up.
                if (!Host.scroll(line.equals("scroll"))) {
                    System.out.println("nothing scrolls");
                }
            } else if (line.startsWith("tap ")) {
                // substring(4) drops the tap prefix; find trims the rest and handles the #N form.
                View view = Host.find(line.substring(4));
                if (view == null) {
                    System.out.println("nothing shows " + line.substring(4));
                } else {
                    Host.tap(view);
                }
            } else if (line.startsWith("type ") && line.contains("=")) {
                // The field name runs up to the first =, and the value is everything after it, so
                // type Note=a=b types a=b into the field showing Note.
                String field = line.substring(5, line.indexOf('='));
                View view = Host.find(field);
                // Only an EditText takes text; find has already resolved a label with labelFor to
                // the field it names.
                if (view instanceof EditText) {
                    ((EditText) view).setText(line.substring(line.indexOf('=') + 1));
                } else {
                    System.out.println("no field shows " + field);
                }
            } else {
                System.out.println("tap <text> | type <field>=<text> | scroll [up] | back | launch | quit");
            }
        }
    }
}
