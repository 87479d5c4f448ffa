/*
 * Runs the chat example for a person. main passes the port through a system property into the
 * Robolectric test Run, which starts the chat server through ChatExampleHost, opens the example
 * and loops until quit or end of input. Each round settles the screen, answers a pending camera
 * request with a 640x480 photo and writes a PNG at the window's own size. It then prints the texts
 * and icon descriptions and hands the person's line to act. The server is stopped in a finally
 * block, so it goes down however the loop ends.
 */
package odz.ooredoo.android.chatexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.main.StartAndValidateAttachmentProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import chatserver.ChatServer;
import odz.ooredoo.android.Host;

/**
 * Runs the chat SDK example for a person (README): starts the chat server stand-in on this machine
 * (port args[0], 8081 when none is given), points the SDK's server setting at it, and opens the
 * example under Robolectric, the app's host here. Like the start command, it prints each screen's
 * texts (and its icons' descriptions, in parentheses) and writes its PNG under target/screens/, then
 * reads what the person does, a line each: tap &lt;text or icon&gt;, type &lt;field&gt;=&lt;text&gt;,
 * open &lt;message text&gt; (opens that message's attachment), an empty line (waits for news), back,
 * quit. The device has a camera app that takes a 640x480 photo when asked. An agent answers with
 * curl (see ChatServer).
 */
public final class ChatExampleStart {

    private ChatExampleStart() {
    }

    public static void main(String[] args) {
        // The port reaches the test through a system property, since JUnit passes the test no
        // arguments.
        System.setProperty("chatexample.port", args.length > 0 ? args[0] : "8081");
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits with 0 only when the run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The example's run, in Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {

        @Test
        public void run() throws Exception {
            // Integer.getInteger reads the property main set; ChatExampleHost.start also resets
            // the SDK's state and Host's.
            ChatServer chat = ChatExampleHost.start(Integer.getInteger("chatexample.port"));
            System.out.println("[chat] an agent answers: curl -d 'text=Bonjour' " + chat.baseUrl() + "/agent");
            ChatExampleHost.openExample();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            int screen = 0;
            try {
                while (true) {
                    Activity activity = Host.settle();
                    // The camera answers only while the attachment provider is in front, and the
                    // screen settles again so the one shown reflects the photo.
                    if (activity instanceof StartAndValidateAttachmentProvider
                            && ChatExampleHost.takePhoto(activity, 640, 480)) {
                        System.out.println("[camera] took a 640x480 photo");
                        activity = Host.settle();
                    }
                    // Files are named chat-1.png, chat-2.png and so on, one per round.
                    File png = screenshot(activity, new File("target/screens/chat-" + (++screen) + ".png"));
                    System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
                    Host.visibleTexts(activity).forEach(text -> System.out.println("   " + text));
                    // Prints the content descriptions of shown views that aren't text, since find
                    // can tap those icons by description.
                    icons(activity.getWindow().getDecorView());
                    System.out.print("> ");
                    String line = in.readLine();
                    if (line == null || line.trim().equals("quit")) {
                        return;
                    }
                    act(line.trim());
                }
            } finally {
                chat.stop();
            }
        }

        private static void act(String line) {
            if (line.isEmpty()) {
                // Snapshots the shown texts as one string; an empty line then waits up to 5 s for
                // them to change, such as when an agent's message arrives.
                String before = Host.visibleTexts(Host.current()).toString();
                try {
                    Host.waitUntil(() -> !Host.visibleTexts(Host.current()).toString().equals(before), 5000);
                } catch (AssertionError nothingNew) {
                    System.out.println("nothing new");
                }
            } else if (line.equals("back")) {
                Host.current().onBackPressed();
            } else if (line.startsWith("tap ")) {
                View view = Host.find(line.substring(4));
                if (view == null) {
                    System.out.println("nothing shows " + line.substring(4));
                } else {
                    Host.tap(view);
                }
            } else if (line.startsWith("open ")) {
                // The message text must match exactly, case included, unlike with find.
                View attachment = attachment(line.substring(5).trim());
                if (attachment == null) {
                    System.out.println("no message with an attachment shows " + line.substring(5));
                } else {
                    attachment.performClick();
                    // peek leaves the intent in the queue, so Host's next step still takes it as
                    // usual.
                    Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                    if (viewer != null && Intent.ACTION_VIEW.equals(viewer.getAction())) {
                        System.out.println("[viewer] an app that views " + viewer.getType() + " opens " + viewer.getData());
                    }
                }
            } else if (line.startsWith("type ") && line.contains("=")) {
                // The field name is what lies between type and the first =, so the value may
                // itself contain =.
                View view = Host.find(line.substring(5, line.indexOf('=')));
                if (view instanceof EditText) {
                    ((EditText) view).setText(line.substring(line.indexOf('=') + 1));
                } else {
                    System.out.println("no field shows " + line.substring(5, line.indexOf('=')));
                }
            } else {
                System.out.println("tap <text or icon> | type <field>=<text> | open <message text> | (empty: wait) | back | quit");
            }
        }

        /** The picture or file cell of the chat message showing text, or null. */
        private static View attachment(String text) {
            // Searches only the message list's direct children, the rows it currently holds; with
            // no such list, the result is null.
            ViewGroup list = Host.current().findViewById(R.id.message_list);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView shown = row.findViewById(R.id.text);
                // The first row whose shown text matches decides: its image if the big cell shows,
                // else the small file cell, else null, even if a later row would match.
                if (shown != null && shown.isShown() && shown.getText().toString().equals(text)) {
                    View picture = row.findViewById(R.id.big_cell_view);
                    View file = row.findViewById(R.id.small_cell_view);
                    return picture != null && picture.isShown() ? row.findViewById(R.id.image)
                            : file != null && file.isShown() ? file : null;
                }
            }
            return null;
        }

        /**
         * The PNG of the screen at the window's own size: a drawing at another size would tell the
         * chat's layout that the keyboard opened, which closes its attachment menu.
         */
        private static File screenshot(Activity activity, File file) throws Exception {
            View root = activity.getWindow().getDecorView();
            // Before layout the window has no size, so Host's fixed-size drawing is used instead.
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                return Host.screenshot(activity, file);
            }
            // Draws without measuring or laying out, so the window keeps its current size and
            // layout.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        }

        private static void icons(View view) {
            // Skips hidden subtrees whole, as Host's walk does.
            if (!view.isShown()) {
                return;
            }
            // TextViews are left out because their text is already printed; the order follows the
            // same depth-first walk as Host's.
            if (view.getContentDescription() != null && !(view instanceof TextView)) {
                System.out.println("   (" + view.getContentDescription() + ")");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    icons(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
