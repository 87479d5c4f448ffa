/*
 * Drives an app under Robolectric the way the system and a person would. Activities are started
 * through start and kept in a list in start order, and the last one that isn't finishing counts as
 * the screen in front. step advances the main looper 100 ms and draws a frame. It then starts each
 * app activity the app asked for, records intents meant for other apps, and hands results back
 * once an opened activity finishes. waitUntil and settle repeat step against wall-clock time,
 * while find, tap, scroll and visibleTexts all read one depth-first list of shown views across the
 * activity, its dialogs and a popup. All state is static and shared, so a run must begin with
 * reset, or with launch, which calls it.
 */
package odz.ooredoo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric, as the Android system would do it: starts the launcher
 * activity the manifest names, starts each activity the app asks for, runs the main looper while
 * the app's background work (HTTP calls) finishes, and reads the screen back (visible texts, PNG).
 */
public final class Host {

    /**
     * Every controller built by start, in start order; current and closeAll walk it from the end,
     * so the last one started is treated as the top.
     */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Intents with no component or another package's component, which step records instead of
     * starting them; only reset empties this list, closeAll does not.
     */
    private static final List<Intent> handedOut = new ArrayList<>();
    /** Activities of the app that other ones started, until they finish and hand back their result. */
    private static final List<Asked> asked = new ArrayList<>();

    private Host() {
    }

    /**
     * Forgets the activities of an earlier run; the person allows the permissions the app asks for.
     * The public folders (Downloads...) sit in the external storage, as on a phone.
     */
    public static void reset() {
        // Clearing drops earlier activities from the lists without destroying them; closeAll is
        // what destroys them.
        started.clear();
        asked.clear();
        handedOut.clear();
        // The parent of the Downloads public folder becomes the external storage root, so that
        // folder is a direct child of it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        try {
            // Grants every permission the manifest requests, so runtime permission checks pass
            // without a prompt; a failed lookup of the app's own package is rethrown unchecked.
            String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Destroys the activities of this run, last first, as the system does when the app's task goes
     * away (their dialogs close with them), so nothing a screen keeps in static state while it is
     * shown outlives the test.
     */
    public static void closeAll() {
        // Goes from the last started to the first, as activities stack; already destroyed ones are
        // skipped so destroy never runs twice on one.
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (controller.get().isDestroyed()) {
                continue;
            }
            try {
                // A failing teardown is printed rather than thrown, so the remaining activities
                // are still destroyed.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("[host] closing " + controller.get() + ": " + e);
            }
        }
        started.clear();
        asked.clear();
        try {
            // Runs what the teardowns posted to the main looper before the next test starts;
            // errors there are printed as well.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            System.out.println("[host] closing: " + e);
        }
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public static Activity launch() {
        // Because reset comes first, a second launch forgets the activities tracked before it.
        reset();
        // The launch intent names the manifest's launcher activity, so it carries the explicit
        // component that start needs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity the intent names and brings it to the front. */
    public static Activity start(Intent intent) {
        try {
            // The class is taken from the component's class name, so the intent must name an
            // explicit component; a class that isn't an Activity makes asSubclass throw
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible, so
            // it is laid out and in front when returned.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, starting the activities the app asks for. */
    public static Activity waitUntil(BooleanSupplier condition, long timeoutMillis) {
        // The timeout counts wall-clock time, while each step advances the looper's own clock by
        // 100 ms.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            step();
            // The condition is checked before the deadline, so a condition that turns true on the
            // last step still wins over the timeout.
            if (condition.getAsBoolean()) {
                return current();
            }
            if (System.currentTimeMillis() > end) {
                // The message names the screen in front and its visible texts, to show where the
                // run stopped.
                throw new AssertionError("timed out on " + current() + "; the screen shows: " + visibleTexts(current()));
            }
            sleep(20);
        }
    }

    /** Runs the main looper until nothing has changed on the screen for a while (or a countdown runs). */
    public static Activity settle() {
        String last = null;
        // Each change resets quietSince. The loop ends once the screen has stayed the same for
        // 1500 ms, or after 8000 ms in all. Example: if the texts last change 600 ms after the
        // call, it returns at about 2100 ms; a countdown that changes every second keeps resetting
        // it and stops at 8000 ms.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 8000;
        while (System.currentTimeMillis() - quietSince < 1500 && System.currentTimeMillis() < end) {
            step();
            // The snapshot joins the activity and its texts, so a switch to another screen that
            // shows the same texts still counts as a change.
            String now = current() + " " + visibleTexts(current());
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
            sleep(20);
        }
        return current();
    }

    private static void step() {
        // Moves the paused main looper's clock on by 100 ms, running posted work and any delayed
        // tasks that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drawFrame();
        Intent next;
        // Drains, in order, every activity start the app has asked for since the last step.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Only explicit intents into the app's own package are started here; implicit intents
            // and other apps' components are recorded in handedOut.
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                Activity caller = current();
                Activity opened = start(next);
                // A caller is recorded only when the opened activity is a different one, so that
                // its result can be handed back later.
                if (caller != null && caller != opened) {
                    asked.add(new Asked(caller, next, opened));
                }
            } else {
                System.out.println("[host] intent handed to another app: " + next
                        + (next.getDataString() != null ? " " + next.getDataString() : ""));
                handedOut.add(next);
            }
            // Idling after each start lets the new activity's posted work run, and that work may
            // ask for the next start this loop drains.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An opened activity that is finishing or destroyed hands its result to its caller; i--
        // keeps the index on the entry that moved into the removed slot.
        for (int i = 0; i < asked.size(); i++) {
            Asked ask = asked.get(i);
            if (ask.opened.isFinishing() || ask.opened.isDestroyed()) {
                asked.remove(i--);
                ask.deliver();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Kept from frame to frame and reallocated only when the window's size changes.
     */
    private static Bitmap frame;

    /**
     * Draws the screen in front, as the display does each frame, so what moves as it is drawn (a
     * side menu sliding in) moves.
     */
    private static void drawFrame() {
        Activity activity = current();
        View root = activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        // A window not yet laid out has zero size, and a bitmap can't be created at that size, so
        // drawing waits for layout.
        if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // Drawing runs the views' draw path, which is what advances animations that progress as
        // they are drawn.
        root.draw(new Canvas(frame));
    }

    /** An activity of the app started by another one, which gets its result if it asked for one. */
    private static final class Asked {
        final Activity caller;
        final Intent intent;
        final Activity opened;

        Asked(Activity caller, Intent intent, Activity opened) {
            this.caller = caller;
            this.intent = intent;
            this.opened = opened;
        }

        /**
         * step calls this once opened finishes; a caller that is already destroyed gets nothing.
         */
        void deliver() {
            if (caller.isDestroyed()) {
                return;
            }
            try {
                // Passes the code and data that opened set with setResult, keyed by the intent it
                // was started with, to the caller's onActivityResult.
                shadowOf(caller).receiveResult(intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
            } catch (NullPointerException e) {
                // Started with startActivity, not for a result: nothing to hand back.
                if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                    throw e;
                }
            }
        }
    }

    /** The intents handed to other apps (browser, dialer, share...) since the last reset, oldest first. */
    public static List<Intent> handedOut() {
        // Returns the live list, not a copy; it keeps growing across steps until the next reset.
        return handedOut;
    }

    /** The activity in front: the last one started that isn't finishing. */
    public static Activity current() {
        // Searching from the newest skips activities that are finishing, so when a screen closes,
        // the one beneath it becomes current.
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        // If every activity is finishing, the last one started is still returned; the result is
        // null only before anything has been started.
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** The texts a person sees: the activity's shown views, then each dialog shown over it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(activity)) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Every TextView, buttons and fields included, gives its trimmed text; for
                // example, an empty field with the hint Email is listed as [Email].
                String text = textView.getText().toString().trim();
                if (text.isEmpty() && textView.getHint() != null) {
                    text = "[" + textView.getHint() + "]";
                }
                // A view with neither text nor hint adds nothing.
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return texts;
    }

    /** The shown views, top to bottom: the activity's, then each dialog's shown over it, then a popup's. */
    private static List<View> shownViews(Activity activity) {
        List<View> views = new ArrayList<>();
        // A null activity leaves only the dialogs and the popup.
        if (activity != null) {
            views(activity.getWindow().getDecorView(), views);
        }
        // Dialogs come after the activity's views, so a scan from the end reaches what is drawn on
        // top first.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                views(dialog.getWindow().getDecorView(), views);
            }
        }
        if (popup() != null) {
            // The popup's window comes last, above any dialog.
            views(popup(), views);
        }
        return views;
    }

    /**
     * The shown view whose text or hint is the given text (or, failing that, contains it, or is an
     * image button whose description is the text, such as a dialog's "Fermer"); "Text#2" is the
     * second view (top to bottom) showing Text (its text or, when empty, its hint). A label found
     * (android:labelFor) stands for the view it names, such as a switch or the field under a hint.
     */
    public static View find(String text) {
        List<View> views = shownViews(current());
        // The #N form is tried first; a text with no #digits ending goes to the plain search
        // below.
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(text.trim());
        if (nth.matches()) {
            // "Text#2": the second view (top to bottom) showing Text, as its text or, empty, its hint
            int count = Integer.parseInt(nth.group(2));
            for (View each : views) {
                if (each instanceof TextView) {
                    TextView view = (TextView) each;
                    String shown = view.getText().length() > 0 ? view.getText().toString() : String.valueOf(view.getHint());
                    // count drops only on a match, so OK#2 returns at the second match; #0 never
                    // reaches zero, and the method returns null.
                    if (shown.trim().equalsIgnoreCase(nth.group(1).trim()) && --count == 0) {
                        return labelled(view);
                    }
                }
            }
            return null;
        }
        View partial = null;
        // The scan runs from the end, so when several views show the same text, the topmost one (a
        // dialog's over the activity's) is matched.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (!(views.get(i) instanceof TextView)) {
                // A view that isn't a TextView can match only by its whole content description,
                // and only as a fallback.
                CharSequence description = views.get(i).getContentDescription();
                if (partial == null && description != null && description.toString().trim().equalsIgnoreCase(text.trim())) {
                    partial = views.get(i);
                }
                continue;
            }
            TextView view = (TextView) views.get(i);
            // Text and hint are joined with | and then split, so a match on either one alone
            // counts; case and outer spaces are ignored.
            String shown = view.getText() + "|" + view.getHint();
            for (String part : shown.split("\\|")) {
                if (part.trim().equalsIgnoreCase(text.trim())) {
                    return labelled(view);
                }
            }
            // Keeps the first partial or description match seen from the top; an exact match found
            // later in the scan still wins over it.
            if (partial == null && shown.toLowerCase().contains(text.trim().toLowerCase())) {
                partial = view;
            }
        }
        // Through labelled, a label stands for its target; a label beside a switch yields the
        // switch.
        return partial == null ? null : labelled(partial);
    }

    /** The window of the popup shown over the screen (a spinner's choices), or null. */
    private static View popup() {
        // Only the latest popup window counts; one that is dismissed or has no content gives null.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Taking the content's root view means the popup's whole window is walked.
        return popup != null && popup.isShowing() && popup.getContentView() != null ? popup.getContentView().getRootView() : null;
    }

    /** The view a label names with android:labelFor (the nearest one), or the view itself. */
    private static View labelled(View view) {
        // Walks up one ancestor at a time and searches each one's subtree for the labelFor id, so
        // the nearest scope holding the target wins; a view with no labelFor skips the loop.
        for (ViewParent parent = view.getParent(); view.getLabelFor() != View.NO_ID && parent instanceof View; parent = parent.getParent()) {
            View target = ((View) parent).findViewById(view.getLabelFor());
            if (target != null) {
                return target;
            }
        }
        return view;
    }

    /**
     * A person's swipe: scrolls the shown list or scroll view on top (a dialog's first) by two
     * thirds of its height, down or up; false when nothing shown can scroll that way.
     */
    public static boolean scroll(boolean down) {
        List<View> views = shownViews(current());
        // Scans from the end, so the topmost scrollable view (a dialog's before the activity's)
        // takes the swipe.
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (view.canScrollVertically(down ? 1 : -1)) {
                // Example: a 900 px tall list scrolls by 600 going down or -600 going up; integer
                // division drops any fraction.
                int by = (down ? 2 : -2) * view.getHeight() / 3;
                // A list moves with scrollListBy, which also brings new rows in; any other view
                // shifts its scroll offset.
                if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(by);
                } else {
                    view.scrollBy(0, by);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A person's tap: on the view, or on the nearest clickable view holding it, or on the row of a
     * list (a spinner's choices, for one) that holds it, or else on the clickable view it is drawn
     * over. A disabled view takes no tap.
     */
    public static void tap(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor; a row that isn't clickable and sits directly
        // in a list is tapped as that list's item instead, at the position the list reports for
        // it.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        // The clickable view under the centre is sought only when no clickable ancestor exists;
        // failing that too, the view itself is tapped.
        View under = target.isClickable() ? null : clickableUnder(view);
        View tapped = target.isClickable() ? target : under != null ? under : view;
        // The enabled check applies to whichever view would take the tap; a disabled one is
        // printed and the tap is dropped.
        if (!tapped.isEnabled()) {
            System.out.println("[host] " + (view instanceof TextView ? ((TextView) view).getText() : view) + " is disabled");
            return;
        }
        tapped.performClick();
    }

    /** The topmost shown clickable view under the middle of the view (the card a text lies on). */
    private static View clickableUnder(View view) {
        // The centre point in screen coordinates; for example, a view at (100, 400) sized 200 x 50
        // gives (200, 425).
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        List<View> views = new ArrayList<>();
        // Searches the whole window that holds the view, not only the view's ancestors.
        views(view.getRootView(), views);
        // Scans from the end, since later views in the depth-first list are drawn over earlier
        // ones, so the first hit is the topmost; the bounds include the left and top edges and
        // exclude the right and bottom.
        for (int i = views.size() - 1; i >= 0; i--) {
            View candidate = views.get(i);
            if (candidate.isClickable() && candidate.isEnabled()) {
                candidate.getLocationOnScreen(at);
                if (x >= at[0] && x < at[0] + candidate.getWidth() && y >= at[1] && y < at[1] + candidate.getHeight()) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private static void views(View view, List<View> into) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Parent before children, and children in index order: the order in which they are drawn.
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), into);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics). */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Fixed at 720 x 1280 px; measuring and laying out at that size resizes the window's views
        // to it.
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing folders first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of throwing, and the polling loops go on.
            Thread.currentThread().interrupt();
        }
    }
}
