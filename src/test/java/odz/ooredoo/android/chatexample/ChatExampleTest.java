/*
 * Drives the example chat screen end to end against a local chat server started fresh for each
 * test, and checks both what the screen shows and what the server recorded. Each test opens the
 * example and waits for the welcome text, which marks the chat as ready. It then acts through taps
 * and text entry and polls with Host.waitUntil until the screen or the server's conversation
 * reaches the expected state. The server field is the state shared by setup, tests and teardown,
 * and row and imageRow find list rows by what they display.
 */
package odz.ooredoo.android.chatexample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.main.AttachmentActivity;
import com.mitanix.dimelosdk.main.MitanixConnection;
import com.mitanix.dimelosdk.main.StartAndValidateAttachmentProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import chatserver.ChatServer;
import chatserver.Conversation;
import odz.ooredoo.android.Host;

/**
 * The chat SDK's jobs, from the example, against the chat server stand-in; and the permission rule
 * the camera job rests on. Legacy graphics: the native one decodes a file (the camera's photo)
 * through java.io internals this test JVM keeps closed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatExampleTest {

    /**
     * Every test waits for this text before acting, and sentTextIsListed also expects it gone once
     * a user message is listed.
     */
    private static final String WELCOME = "Bonjour ! Un conseiller Ooredoo vous répond ici.";
    /**
     * The sender label the list must show next to an agent's message.
     */
    private static final String AGENT = "Conseiller Ooredoo";

    /**
     * Replaced before each test and stopped after it, so no test sees another test's conversation
     * or messages.
     */
    private ChatServer chat;

    @Before
    public void startChatServer() throws Exception {
        // The tests read this server's conversation to check what the app actually sent, not just
        // what the screen claims.
        chat = ChatExampleHost.start(0);
    }

    @After
    public void stopChatServer() {
        chat.stop();
        // System properties are JVM-wide, so clearing this one keeps a value aimed at the stopped
        // server from reaching later tests in the same run.
        System.clearProperty(MitanixConnection.API_BASE_PROPERTY);
    }

    @Test
    public void exampleOpensTheChatRegisteredWithItsSecret() {
        Activity screen = ChatExampleHost.openExample();
        Host.waitUntil(() -> Host.visibleTexts(screen).contains(WELCOME), 10000);
        // Registration must have created a conversation on the server, and showing the welcome
        // text must not have posted any message into it.
        assertTrue(chat.conversation() != null && chat.conversation().messages().isEmpty());
        // The title has room in the toolbar, over the toolbar's own colour.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The title view is found by type among the toolbar's children; each text child must show
        // the title and be laid out with a non-zero width, so a title squeezed to nothing fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(toolbar.getTitle(), ((TextView) toolbar.getChildAt(i)).getText());
                assertTrue(toolbar.getChildAt(i).getWidth() > 0);
            }
        }
        // The cast requires a plain colour background; any other drawable throws
        // ClassCastException and fails the test.
        assertEquals(screen.getColor(R.color.mitanix_toolbar_background_color), ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    @Test
    public void sentTextIsListed() {
        Activity screen = ChatExampleHost.openExample();
        Host.waitUntil(() -> Host.visibleTexts(screen).contains(WELCOME), 10000);
        ((EditText) Host.find("Votre message")).setText("Mon forfait internet ne marche plus");
        Host.tap(screen.findViewById(R.id.mitanix_send_button));

        // The lambda calls row again on every poll because the list can rebuild its rows; a GONE
        // spinner means the send finished, and only then is the server checked.
        Host.waitUntil(() -> row(screen, "Mon forfait internet ne marche plus") != null
                && row(screen, "Mon forfait internet ne marche plus").findViewById(R.id.mitanix_user_row_spinner).getVisibility() == View.GONE, 10000);
        assertEquals("Mon forfait internet ne marche plus", chat.conversation().last("user").text);
        assertTrue(Host.visibleTexts(screen).contains("Mon forfait internet ne marche plus"));
        // Once a real message is listed, the welcome placeholder must no longer show.
        assertTrue(!Host.visibleTexts(screen).contains(WELCOME));
    }

    @Test
    public void agentReplyArrivesByPollingAndIsMarkedRead() {
        Activity screen = ChatExampleHost.openExample();
        Host.waitUntil(() -> Host.visibleTexts(screen).contains(WELCOME), 10000);
        // The reply exists only on the server, so the app must fetch it on its own; this is why
        // the following wait allows 30 seconds instead of 10.
        chat.addAgentReply("Bonjour, je regarde votre ligne.");

        Host.waitUntil(() -> Host.visibleTexts(screen).contains("Bonjour, je regarde votre ligne."), 30000);
        assertTrue(Host.visibleTexts(screen).contains(AGENT));
        // The unread count reaching zero on the server shows that the app reported the displayed
        // reply as read.
        Host.waitUntil(() -> chat.conversation().unreadCount() == 0, 10000);
    }

    @Test
    public void cameraPhotoIsSentWithItsBytesAndShown() throws Exception {
        Activity screen = ChatExampleHost.openExample();
        Host.waitUntil(() -> Host.visibleTexts(screen).contains(WELCOME), 10000);
        Host.tap(screen.findViewById(R.id.mitanix_attachment_image_view));
        // The camera option only becomes tappable after the attachment panel has opened, so the
        // test waits for it to be shown.
        Host.waitUntil(() -> screen.findViewById(R.id.photo_camera_image_view).isShown(), 5000);
        Host.tap(screen.findViewById(R.id.photo_camera_image_view));

        Activity provider = Host.waitUntil(() -> Host.current() instanceof StartAndValidateAttachmentProvider, 5000);
        // A 640×480 photo is asked for so that the size read back from the server's bytes can be
        // compared with it.
        assertTrue(ChatExampleHost.takePhoto(provider, 640, 480));
        Host.waitUntil(() -> ((ImageView) provider.findViewById(R.id.image)).getDrawable() != null, 5000);
        Host.tap(provider.findViewById(R.id.validate_image_view));
        // The provider must finish first; only then has the validated photo been handed back to
        // the chat for sending.
        Host.waitUntil(provider::isFinishing, 5000);

        Host.waitUntil(() -> chat.conversation().last("user") != null, 10000);
        Conversation.Attachment sent = chat.conversation().last("user").attachments.get(0);
        // ImageIO.read returns null for bytes it cannot decode, which would fail the test on
        // getWidth; a decoded 640×480 image shows the server received the photo at full size.
        BufferedImage photo = ImageIO.read(new ByteArrayInputStream(sent.data));
        assertEquals(640, photo.getWidth());
        assertEquals(480, photo.getHeight());
        assertEquals("image/jpeg", sent.contentType);
        // the chat lists the photo, sent (no spinner), with its picture
        Host.waitUntil(() -> {
            View row = imageRow(screen);
            // A spinner that is no longer visible, plus a loaded picture, means the upload
            // finished and the row shows the image.
            return row != null && row.findViewById(R.id.progress_spinner).getVisibility() != View.VISIBLE
                    && ((ImageView) row.findViewById(R.id.image)).getDrawable() != null;
        }, 10000);
    }

    @Test
    public void receivedDocumentThenImageOpen() throws Exception {
        Activity screen = ChatExampleHost.openExample();
        Host.waitUntil(() -> Host.visibleTexts(screen).contains(WELCOME), 10000);
        // Only the byte-for-byte round trip is checked, so a short text with a PDF header is
        // enough as the document.
        byte[] pdf = "%PDF-1.4 facture de mars".getBytes("UTF-8");
        chat.addAgentReply("Votre facture", "facture.pdf", "application/pdf", pdf);
        chat.addAgentReply("Votre nouvelle carte SIM", "sim.png", "image/png", ChatExampleHost.png(300, 200));
        Host.waitUntil(() -> Host.visibleTexts(screen).contains("facture.pdf")
                && Host.visibleTexts(screen).contains("Votre nouvelle carte SIM"), 30000);

        // the document opens in an app that views it, at its URL with the token
        Host.tap(row(screen, "facture.pdf").findViewById(R.id.small_cell_view));
        // getNextStartedActivity takes the intent the app launched, so tapping the document must
        // hand it to another app rather than open an in-app screen.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Fetching the intent's URL and comparing the bytes shows the URL actually serves this
        // attachment.
        assertArrayEquals(pdf, download(view.getData().toString()));

        // then the image opens in the SDK's viewer
        Host.waitUntil(() -> imageRow(screen) != null && ((ImageView) imageRow(screen).findViewById(R.id.image)).getDrawable() != null, 10000);
        Host.tap(imageRow(screen).findViewById(R.id.image));
        // The viewer counts as open only once its flipper has moved to child 1, which the test
        // treats as the image state.
        Activity viewer = Host.waitUntil(() -> Host.current() instanceof AttachmentActivity
                && ((ViewFlipper) Host.current().findViewById(R.id.attachment_layout)).getDisplayedChild() == 1, 10000);
        assertTrue(((ImageView) viewer.findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void cameraAllowedAfterTheExplanationOpensTheCamera() {
        // With the permission denied and the rationale flag set, tapping the camera must first
        // show the explanation dialog instead of requesting straight away.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        Activity screen = ChatExampleHost.openExample();
        Host.waitUntil(() -> Host.visibleTexts(screen).contains(WELCOME), 10000);
        Host.tap(screen.findViewById(R.id.mitanix_attachment_image_view));
        Host.waitUntil(() -> screen.findViewById(R.id.photo_camera_image_view).isShown(), 5000);
        Host.tap(screen.findViewById(R.id.photo_camera_image_view));

        // the explanation, then the person says yes and allows the camera
        Host.waitUntil(() -> Host.visibleTexts(screen).contains("Autorisation nécessaire"), 5000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> shadowOf(screen).getLastRequestedPermission() != null, 5000);
        // Robolectric does not answer permission requests by itself, so the test reads the
        // recorded request, grants the permission and delivers the result with the same request
        // code.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        // Reaching the provider screen proves the app went on to the camera once the grant
        // arrived.
        Host.waitUntil(() -> Host.current() instanceof StartAndValidateAttachmentProvider, 5000);
    }

    /** The message row of the chat's list showing text, or null. */
    private static View row(Activity screen, String text) {
        // Rows are scanned top-down, and the first row whose message text or second file name
        // matches is returned, so a document row is found by its file name.
        ViewGroup list = screen.findViewById(R.id.message_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[] {R.id.text, R.id.second_file_name}) {
                TextView view = row.findViewById(id);
                // Only shown views count, so text left in a hidden view of a reused row cannot
                // match.
                if (view != null && view.isShown() && view.getText().toString().equals(text)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The last row of the chat's list showing an image attachment, or null. */
    private static View imageRow(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.message_list);
        // The scan runs from the bottom so that, when several image rows exist, the newest one is
        // returned.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View row = list.getChildAt(i);
            View cell = row.findViewById(R.id.big_cell_view);
            if (cell != null && cell.isShown()) {
                return row;
            }
        }
        return null;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream; with a non-empty buffer it never returns
            // 0, so the loop stops only at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
