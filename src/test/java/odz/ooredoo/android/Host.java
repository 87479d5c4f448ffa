package odz.ooredoo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private Host() {
    }

    /** Forgets the activities of an earlier run; the person allows the permissions the app asks for. */
    public static void reset() {
        started.clear();
        try {
            String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public static Activity launch() {
        reset();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity the intent names and brings it to the front. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, starting the activities the app asks for. */
    public static Activity waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return current();
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + current() + "; the screen shows: " + visibleTexts(current()));
            }
            sleep(20);
        }
    }

    /** Runs the main looper until nothing has changed on the screen for a while (or a countdown runs). */
    public static Activity settle() {
        String last = null;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 8000;
        while (System.currentTimeMillis() - quietSince < 1500 && System.currentTimeMillis() < end) {
            step();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
            } else {
                System.out.println("[host] intent handed to another app: " + next);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The activity in front: the last one started that isn't finishing. */
    public static Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** The texts a person sees: the activity's shown views, then each dialog shown over it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        if (activity != null) {
            collect(activity.getWindow().getDecorView(), texts);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim();
            if (text.isEmpty() && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text or hint is the given text (or, failing that, contains it). */
    public static View find(String text) {
        List<View> views = new ArrayList<>();
        Activity activity = current();
        if (activity != null) {
            views(activity.getWindow().getDecorView(), views);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                views(dialog.getWindow().getDecorView(), views);
            }
        }
        View partial = null;
        for (int i = views.size() - 1; i >= 0; i--) {
            if (!(views.get(i) instanceof TextView)) {
                continue;
            }
            TextView view = (TextView) views.get(i);
            String shown = view.getText() + "|" + view.getHint();
            for (String part : shown.split("\\|")) {
                if (part.trim().equalsIgnoreCase(text.trim())) {
                    return view;
                }
            }
            if (partial == null && shown.toLowerCase().contains(text.trim().toLowerCase())) {
                partial = view;
            }
        }
        return partial;
    }

    /** A person's tap: on the view, or on the nearest clickable view holding it. */
    public static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : view).performClick();
    }

    private static void views(View view, List<View> into) {
        if (!view.isShown()) {
            return;
        }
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
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
