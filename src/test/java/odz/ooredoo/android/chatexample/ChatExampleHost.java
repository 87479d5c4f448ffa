/*
 * Prepares each run of the chat example. start brings up the chat server, publishes its URL under
 * the SDK's server property and calls newProcess. newProcess resets the SDK's static state by
 * reflection, gives the device a camera and an app that answers capture requests, and ends with
 * Host.reset. openExample then starts the example and waits for the SDK's chat screen, and
 * takePhoto acts as the camera app when the attachment flow asks for a picture, writing an image
 * built by jpeg or png.
 */
package odz.ooredoo.android.chatexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.mitanix.dimelosdk.main.Chat;
import com.mitanix.dimelosdk.main.Mitanix;
import com.mitanix.dimelosdk.main.MitanixConnection;
import com.mitanix.dimelosdk.helpers.attachments.AttachmentsState;
import com.mitanix.dimelosdk.utilities.CameraIntentHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import javax.imageio.ImageIO;

import chatserver.ChatServer;
import odz.ooredoo.android.Host;

/**
 * The host's part for the chat SDK example under Robolectric, beyond {@link Host}: the chat server
 * stand-in and the SDK's server setting, a device with a camera app, and the results of finished
 * activities handed back to their callers, as Android does.
 */
public final class ChatExampleHost {

    private ChatExampleHost() {
    }

    /**
     * Starts the chat server stand-in on port (0: a free one), points the SDK's server setting at it,
     * and gives the SDK a new process.
     */
    public static ChatServer start(int port) throws Exception {
        ChatServer chat = ChatServer.start(port);
        // Set before newProcess and before any screen opens, so the SDK connects to this server.
        System.setProperty(MitanixConnection.API_BASE_PROPERTY, chat.baseUrl());
        newProcess();
        return chat;
    }

    /**
     * A new process for the SDK (its singletons start again, as after a restart of the app) on a
     * device with a camera and a camera app; the person allows what the app asks.
     */
    public static void newProcess() throws ReflectiveOperationException {
        // Static singletons outlive a test in the same JVM. Nulling the instance and the cached
        // camera availability, and giving FileProvider's cache a fresh empty map, makes the next
        // use build them again.
        clear(Mitanix.class, "mInstance", null);
        clear(FileProvider.class, "sCache", new HashMap<>());
        clear(AttachmentsState.class, "mCameraAvailable", null);
        // These static flags also persist between runs in one JVM, so they are set outright here.
        MitanixConnection.sourceIsActive = true;
        Chat.attachmentViewOpened = false;
        // the device: a camera, and an app answering the camera's capture intent
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Without the camera feature and an app that resolves ACTION_IMAGE_CAPTURE, a capture
        // request would find nothing to start.
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // public folders (Pictures...) inside the external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Host.reset runs last, after the storage settings, to grant permissions and clear Host's
        // activity lists.
        Host.reset();
    }

    /** Opens the example, as a person does; returns the chat screen it opens once it shows. */
    public static Activity openExample() {
        // Uses Host.start rather than launch, so the example activity is named directly and Host's
        // lists are not reset here.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ChatExampleActivity.class));
        // Waits up to 10 s of wall-clock time for the SDK's chat activity to be in front; a
        // timeout fails with the texts shown.
        return Host.waitUntil(() -> Host.current() instanceof com.mitanix.dimelosdk.main.ChatActivity, 10000);
    }

    /**
     * The camera app: if the activity asked for a photo, writes a width x height JPEG where it was
     * asked to, and returns RESULT_OK; returns whether it was asked.
     */
    public static boolean takePhoto(Activity activity, int width, int height) throws IOException {
        // Each intent taken off the queue is consumed, so non-capture requests ahead of the
        // capture are discarded.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        while (asked != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) {
            asked = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (asked == null) {
            return false;
        }
        // Writes the photo to the path the SDK holds as its current image path; RESULT_OK then
        // arrives as if the camera app had returned.
        Files.write(Paths.get(CameraIntentHelper.getCurrentImagePath()), jpeg(width, height));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        return true;
    }

    /** A width x height JPEG: a picture of two colours. */
    public static byte[] jpeg(int width, int height) throws IOException {
        return image(width, height, "jpg");
    }

    /** A width x height PNG: a picture of two colours. */
    public static byte[] png(int width, int height) throws IOException {
        return image(width, height, "png");
    }

    private static byte[] image(int width, int height, String format) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The left half takes one colour and the right half the other: for width 640,
                // columns 0 to 319 take the first and 320 to 639 the second; a width of 1 takes
                // only the second.
                image.setRGB(x, y, x < width / 2 ? 0xE30613 : 0x2E86C1);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO picks the encoder by format name, jpg or png.
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private static void clear(Class<?> type, String field, Object value) throws ReflectiveOperationException {
        // Only for static fields, since set is given null as the object; setAccessible opens
        // private ones.
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
