/*
 * Implements the chat screen as a support Fragment. It binds the message list held by the shared
 * MitanixInternal data manager to a RecyclerView, and sends typed text, gallery images, camera
 * photos and locations through that manager. It keeps polling for new messages while the screen is
 * shown. Customization holds colors, fonts, sizes, paddings and bubble drawables; the adapter
 * receives it and updateView applies it to the input bar. Data-manager changes reach the view
 * through messageObservable, whose handlers go through run() so list updates happen on the main
 * thread and trigger a debounced mark-as-read. onResume registers the observers, the connection
 * receiver and the chat itself, and onPause removes each of them again.
 */
package com.mitanix.dimelosdk.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Location;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.Models.SourceInfo;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.AnimationHelpers.MitanixChatAnimatorHelper;
import com.mitanix.dimelosdk.helpers.BitmapHelper;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.FileCallable;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.RetainedFragment;
import com.mitanix.dimelosdk.helpers.attachments.AttachmentsState;
import com.mitanix.dimelosdk.utilities.CameraIntentHelper;
import com.mitanix.dimelosdk.utilities.CursorRecyclerViewAdapter;
import com.mitanix.dimelosdk.utilities.MitanixBinder;
import com.mitanix.dimelosdk.utilities.MitanixTaskDelayer;
import com.mitanix.dimelosdk.utilities.DividerItemDecoration;
import com.mitanix.dimelosdk.utilities.DrawableGenerator;
import com.mitanix.dimelosdk.utilities.GalleryCursorAdapter;
import com.mitanix.dimelosdk.utilities.GalleryLoader;
import com.mitanix.dimelosdk.utilities.ShareDocTask;
import com.google.android.gms.maps.MapsInitializer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements FileCallable so that ShareDocTask can hand back the Uri of a downloaded document
 * through onCompleted. View fields live from onViewCreated to onDestroyView. mApiInstance, polling
 * and mCustomization live from onCreate to onDestroy.
 */
public class Chat extends Fragment implements FileCallable
{

    // key for retrieving configuration variable
    public static final String NAVIGATION_BAR_TITLE_COLOR = "navigationBarTitleColor";
    /**
     * Bundle key under which displayAttachementFullScreen passes the title font, wrapped in a
     * MitanixBinder, to AttachmentActivity. The two color keys around it carry ints in the same
     * extras bundle.
     */
    public static final String NAVIGATION_BAR_TITLE_FONT = "navigationBarTitleFont";
    public static final String NAVIGATION_BAR_ITEM_TINT_COLOR = "navigationBarItemTintColor";
    /**
     * Bundle key for the attachment's file name in those same extras.
     */
    public static final String FILE_NAME_ARG = "fileName";

    /**
     * Process-wide flag that stops a second image viewer from opening. It is set just before
     * AttachmentActivity starts, and the comment at that call says the viewer's onStop clears it.
     * Because it is static, every Chat instance shares it.
     */
    public static Boolean attachmentViewOpened = false;
    /**
     * Page size for the newest, oldest and missed-message requests. The catch-up loop in
     * requestMissedMessageCallback uses its own local limit of 20.
     */
    private static final int MESSAGE_LIMIT = 20;
    /**
     * Request codes that come back through onActivityResult, so each must stay distinct from the
     * others.
     */
    private static final int GALLERY_ACTIVITY_REQUEST = 2;
    private static final int PLACE_PICKER_REQUEST = 3;
    private static final int PHOTO_CAMERA_ACTIVITY_REQUEST = 4;
    private static final int DIALOG_REQUEST = 5;
    /**
     * Footer height read from the layout the first time toggleGalleryView runs. Being static, it
     * is captured once per process and reused by later Chat instances. toggleGalleryView restores
     * it when the gallery strip is enabled, and otherwise sets the live height to the attachment
     * selector's height.
     */
    private static Integer m_original_layout_height = null;
    /**
     * One loading dialog, shown while ShareDocTask fetches a document that no app could open
     * directly. It is dismissed when the DIALOG_REQUEST result arrives, and dismissed and cleared
     * in onDestroy.
     */
    private static ProgressDialog dialog;
    /**
     * Full paths picked in the gallery strip, without duplicates because onSelected checks
     * contains first. Its size drives the send button state in toggleSendButtonImageViewColor, and
     * only its first entry is ever sent. It is null after onDestroyView.
     */
    private ArrayList<String> mSelectedGalleryImages;
    private RecyclerView mMessagesRecyclerView;
    /**
     * Set when onViewCreated restores a saved scroll position, so that the next onChanged does not
     * jump to the last message. onChanged resets it on every pass, so it suppresses only one
     * auto-scroll.
     */
    private boolean mKeepMessageListPosition;
    private GalleryLoader mGalleryLoader;
    private RecyclerView.Adapter mMessagesAdapter;
    /**
     * Layout manager state captured in onPause. restoreChatState reapplies it once, in onResume or
     * after launching an attachment picker, and then clears it.
     */
    private Parcelable messageListState;

    private RecyclerView mGalleryRecyclerView;

    private LinearLayoutManager mMessagesLayoutManager;

    /**
     * Delayer whose task either requests missed messages or only reschedules itself. Each fetch
     * callback calls startRefreshMessageTask, so polling is a chain of requests rather than a
     * fixed timer. sendMessageCallback suspends future tasks while a send is in flight.
     */
    private MitanixTaskDelayer polling;
    /**
     * Shared API object taken from the retained fragment in onCreate. onDestroy sets it to null,
     * and isChatDestroyed uses that as the signal for late callbacks to stop.
     */
    private Mitanix.MitanixInternal mApiInstance;
    /**
     * getCustomization may create this before any view exists. In that case onViewCreated merges
     * the library defaults into it rather than replacing it.
     */
    private Customization mCustomization;

    private EditText mMessageField;

    /**
     * Whether the send button currently shows its enabled tint. It lets
     * toggleSendButtonImageViewColor animate only when the state flips, not on every keystroke.
     */
    private boolean isColored = false;

    /**
     * Main-thread handler and pending runnable that run() uses to debounce marking messages as
     * read.
     */
    Handler markMessagesHandler;
    Runnable markMessagesRunnable;

    /**
     * Appearance settings for the chat. Most fields start as NO_COLOR, NO_SIZE, 0 or null, meaning
     * unset, until init loads the library resources. Callers change fields or call the setters,
     * then call apply(), which runs the update runnable; that runnable is Chat.updateView once a
     * view exists. The bubble getters build a new drawable on each call.
     */
    public static class Customization
    {
        /**
         * Immutable left, top, right and bottom padding in pixels, as init builds it from
         * dimension resources. setCustomization replaces whole Padding objects, never single
         * sides.
         */
        public static class Padding {
            public final int left;
            public final int top;
            public final int right;
            public final int bottom;

            public Padding(int left, int top, int right, int bottom) {
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
            }
        }

        /**
         * Sentinel for an unset color. setCustomization skips it, createDrawable leaves the
         * drawable untinted, and updateView keeps the layout's own list background.
         */
        static final int NO_COLOR = -2;
        /**
         * Size sentinel: 0 means unset, so setCustomization copies only non-zero sizes.
         */
        static final int NO_SIZE = 0;
        // ---------------------------------------------------------------------------------------------

        Runnable update;

        // Background colors.
        @ColorInt public int backgroundColor = NO_COLOR;
        @ColorInt public int inputbarBackgroundColor = NO_COLOR;
        /**
         * These colors have no public field and can be changed only through the setters below.
         * init never sets the enabled send-button and enabled bottom-sheet colors, so they stay
         * NO_COLOR until a caller sets them, and the views then fall back to an app color resource
         * (see setEnabledColorButton).
         */
        @ColorInt private int sendButtonEnabledColor = NO_COLOR;
        @ColorInt private int sendButtonDisabledColor = NO_COLOR;
        @ColorInt private int bottomSheetIconsDisabledColor = NO_COLOR;
        @ColorInt private int bottomSheetIconsEnabledColor = NO_COLOR;

        /**
         * One drawable slot per sender kind, for text rows and for attachment rows. The matching
         * tint is stored in a *BackgroundColor or *AttachmentBubbleTint field, not in the
         * MessageBubble itself.
         */
        private final MessageBubble mUserTextBubble;
        private final MessageBubble mAgentTextBubble;
        private final MessageBubble mSystemTextBubble;
        private final MessageBubble mUserAttachmentBubble;
        private final MessageBubble mAgentAttachmentBubble;
        private final MessageBubble mSystemAttachmentBubble;

        /**
         * Tint colors for the text bubbles. The two-argument drawable setters set them together
         * with the drawable, and the one-argument setters reset them to NO_COLOR.
         */
        @ColorInt public int userMessageBackgroundColor = NO_COLOR;
        @ColorInt public int agentMessageBackgroundColor = NO_COLOR;
        @ColorInt public int systemMessageBackgroundColor = NO_COLOR;

        /**
         * Attachment bubble tints. They are private, so they change only through the
         * setXxxAttachmentBubbleDrawable methods.
         */
        private int userAttachmentBubbleTint = NO_COLOR;
        private int agentAttachmentBubbleTint = NO_COLOR;
        private int systemAttachmentBubbleTint = NO_COLOR;

        // Text Elements colors.
        @ColorInt public int errorIconColor = NO_COLOR;
        @ColorInt public int agentMessageTextColor = NO_COLOR;
        @ColorInt public int userMessageTextColor = NO_COLOR;
        @ColorInt public int systemMessageTextColor = NO_COLOR;
        @ColorInt public int agentNameColor = NO_COLOR;
        @ColorInt public int dateTextColor = NO_COLOR;

        // Toolbar colors.
        @ColorInt public int navigationBarTitleColor = NO_COLOR;
        @ColorInt public int navigationBarItemTintColor = NO_COLOR;

        // Font sizes
        public int messageTextSize = NO_SIZE;
        public int systemMessageTextSize = NO_SIZE;
        public int agentNameTextSize = NO_SIZE;
        public int dateTextSize = NO_SIZE;
        public int messageFieldTextSize = NO_SIZE;

        // Paddings
        public Padding agentNamePadding = null;

        public Padding userMessageBubblePadding = null;
        public Padding agentMessageBubblePadding = null;
        public Padding systemMessageBubblePadding = null;

        public Padding userAttachmentBubblePadding = null;
        public Padding agentAttachmentBubblePadding = null;
        public Padding systemAttachmentBubblePadding = null;

        // Icons
        public int attachmentIcon = R.drawable.ic_attachment_black_24dp;

        // Text fonts.
        public Typeface agentNameFont;
        public Typeface messageFont;
        public Typeface systemMessageFont;
        public Typeface dateFont;
        public Typeface navigationBarTitleFont;


        /**
         * Drawable resource id, where 0 means unset, plus whether the getter tints it. A new
         * instance wants tinting until a one-argument setter clears the flag.
         */
        private static class MessageBubble {
            @DrawableRes private int messageBubbleDrawable = 0;
            private boolean messageBubbleNeedsToBeTinted = true;
        }

        /**
         * Creates empty bubble slots and stores the update runnable. The runnable may be null:
         * getCustomization passes null before a view exists, which makes apply() do nothing until
         * onViewCreated installs updateView.
         */
        Customization(final Runnable update)
        {
            mUserTextBubble = new MessageBubble();
            mAgentTextBubble = new MessageBubble();
            mSystemTextBubble = new MessageBubble();
            mUserAttachmentBubble = new MessageBubble();
            mAgentAttachmentBubble = new MessageBubble();
            mSystemAttachmentBubble = new MessageBubble();

            setUpdate(update);
        }

        void setUpdate(final Runnable u) { update = u; }

        /**
         * Loads the library's default colors, bubble drawables, text sizes and paddings from
         * resources, overwriting whatever the fields held. Fonts are reset to null.
         * navigationBarTitleFont and the two enabled colors are left as they are. Dimensions are
         * truncated to whole pixels, so a 14.7px size becomes 14.
         */
        void init(Context context, Resources resources)
        {
            this.backgroundColor = ContextCompat.getColor(context, R.color.mitanix_background_color);
            this.inputbarBackgroundColor = ContextCompat.getColor(context, R.color.mitanix_inputbar_background_color );
            this.sendButtonDisabledColor = ContextCompat.getColor(context, R.color.mitanix_send_button_disabled_color );
            this.bottomSheetIconsDisabledColor = ContextCompat.getColor(context, R.color.mitanix_bottom_sheet_icons_disabled_color );

            // Each two-argument setter also turns the tint flag on, so all six default bubbles are
            // tinted with their resource color.
            setUserMessageBubbleDrawable(R.drawable.row_user_message_bubble, ContextCompat.getColor(context, R.color.mitanix_user_bubble_color));
            setAgentMessageBubbleDrawable(R.drawable.row_agent_message_bubble, ContextCompat.getColor(context, R.color.mitanix_agent_bubble_color));
            setSystemMessageBubbleDrawable(R.drawable.row_system_message_bubble, ContextCompat.getColor(context, R.color.mitanix_system_bubble_color));

            setUserAttachmentBubbleDrawable(R.drawable.row_user_attachment_bubble, ContextCompat.getColor(context, R.color.mitanix_user_attachment_bubble_color));
            setAgentAttachmentBubbleDrawable(R.drawable.row_agent_attachment_bubble, ContextCompat.getColor(context, R.color.mitanix_agent_attachment_bubble_color));
            setSystemAttachmentBubbleDrawable(R.drawable.row_system_attachment_bubble, ContextCompat.getColor(context, R.color.mitanix_system_attachment_bubble_color));

            this.agentNameFont = null;
            this.messageFont = null;
            this.systemMessageFont = null;
            this.dateFont = null;

            this.errorIconColor = ContextCompat.getColor(context, R.color.mitanix_error_icon_color );
            this.agentMessageTextColor = ContextCompat.getColor(context, R.color.mitanix_agent_message_text_color );
            this.userMessageTextColor = ContextCompat.getColor(context, R.color.mitanix_user_message_text_color );
            this.systemMessageTextColor = ContextCompat.getColor(context, R.color.mitanix_system_message_text_color );
            this.agentNameColor = ContextCompat.getColor(context, R.color.mitanix_agent_name_color );
            this.dateTextColor = ContextCompat.getColor(context, R.color.mitanix_date_color );

            this.navigationBarTitleColor = ContextCompat.getColor(context, R.color.mitanix_navigation_bar_title_color );
            this.navigationBarItemTintColor = ContextCompat.getColor(context, R.color.mitanix_navigation_bar_item_tint_color );

            this.messageTextSize = (int) resources.getDimension(R.dimen.mitanix_message_text_size );
            this.systemMessageTextSize = (int) resources.getDimension(R.dimen.mitanix_system_message_text_size );
            this.agentNameTextSize = (int) resources.getDimension(R.dimen.mitanix_agent_name_text_size );
            this.dateTextSize = (int) resources.getDimension(R.dimen.mitanix_date_text_size );
            this.messageFieldTextSize = (int) resources.getDimension(R.dimen.mitanix_message_field_text_size );

            // Each side comes from its own dimension resource, passed in the constructor's left,
            // top, right, bottom order.
            this.agentNamePadding =
                    new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_agent_name_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_name_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_name_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_name_bottom_padding)
                    );

            this.userMessageBubblePadding = new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_bottom_padding)
            );

            this.agentMessageBubblePadding = new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_bottom_padding)
            );
            this.systemMessageBubblePadding = new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_bottom_padding)
            );

            this.userAttachmentBubblePadding = new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_bottom_padding));
            this.agentAttachmentBubblePadding = new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_bottom_padding)
            );
            this.systemAttachmentBubblePadding = new Padding(
                            (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_left_padding),
                            (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_top_padding),
                            (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_right_padding),
                            (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_bottom_padding)
            );
        }

        /**
         * Wraps the resource with DrawableCompat so that setTint works on every API level. With
         * NO_COLOR the wrapped drawable is returned without a tint.
         */
        private Drawable createDrawable(Context context, @DrawableRes int drawableId, int tintColor)
        {
            final Drawable res = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId));
            if (tintColor != NO_COLOR) {
                DrawableCompat.setTint(res, tintColor);
            }
            return res;
        }

        /**
         * Used for bubbles set through a one-argument setter, so the drawable keeps its own
         * colors.
         */
        private Drawable createDrawable(Context context, @DrawableRes int drawableId) {
            return DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId));
        }

        /**
         * Replaces the user text bubble and turns tinting on with tintColor. Passing NO_COLOR
         * keeps the flag on, but createDrawable then skips the tint, so the result looks the same
         * as with the one-argument form.
         */
        public void setUserMessageBubbleDrawable(@DrawableRes final int drawable, final int tintColor) {
            mUserTextBubble.messageBubbleDrawable = drawable;
            mUserTextBubble.messageBubbleNeedsToBeTinted = true;
            this.userMessageBackgroundColor = tintColor;
        }
        public void setAgentMessageBubbleDrawable(@DrawableRes final int drawable, final int tintColor) {
            mAgentTextBubble.messageBubbleDrawable = drawable;
            mAgentTextBubble.messageBubbleNeedsToBeTinted = true;
            this.agentMessageBackgroundColor = tintColor;
        }
        public void setSystemMessageBubbleDrawable(@DrawableRes final int drawable, final int tintColor) {
            mSystemTextBubble.messageBubbleDrawable = drawable;
            mSystemTextBubble.messageBubbleNeedsToBeTinted = true;
            this.systemMessageBackgroundColor = tintColor;
        }

        /**
         * One-argument form: the drawable is used as designed, and the stored color is reset to
         * NO_COLOR. A later setCustomization with this instance as the source therefore does not
         * overwrite the target's color.
         */
        public void setUserMessageBubbleDrawable(@DrawableRes final int drawable) {
            mUserTextBubble.messageBubbleDrawable = drawable;
            mUserTextBubble.messageBubbleNeedsToBeTinted = false;
            this.userMessageBackgroundColor = NO_COLOR;
        }
        public void setAgentMessageBubbleDrawable(@DrawableRes final int drawable) {
            mAgentTextBubble.messageBubbleDrawable = drawable;
            mAgentTextBubble.messageBubbleNeedsToBeTinted = false;
            this.agentMessageBackgroundColor = NO_COLOR;
        }
        public void setSystemMessageBubbleDrawable(@DrawableRes final int drawable) {
            mSystemTextBubble.messageBubbleDrawable = drawable;
            mSystemTextBubble.messageBubbleNeedsToBeTinted = false;
            this.systemMessageBackgroundColor = NO_COLOR;
        }

        /**
         * Builds a new drawable from the current slot on every call, so changes made through the
         * setters show up the next time this is called.
         */
        public Drawable getUserMessageBubbleDrawable(Context context) {
            if (mUserTextBubble.messageBubbleNeedsToBeTinted) {
                return createDrawable(context, mUserTextBubble.messageBubbleDrawable, userMessageBackgroundColor);
            } else {
                return createDrawable(context, mUserTextBubble.messageBubbleDrawable);
            }
        }
        public Drawable getAgentMessageBubbleDrawable(Context context) {
            if (mAgentTextBubble.messageBubbleNeedsToBeTinted) {
                return createDrawable(context, mAgentTextBubble.messageBubbleDrawable, agentMessageBackgroundColor);
            } else {
                return createDrawable(context, mAgentTextBubble.messageBubbleDrawable);
            }
        }
        public Drawable getSystemMessageBubbleDrawable(Context context) {
            if (mSystemTextBubble.messageBubbleNeedsToBeTinted) {
                return createDrawable(context, mSystemTextBubble.messageBubbleDrawable, systemMessageBackgroundColor);
            } else {
                return createDrawable(context, mSystemTextBubble.messageBubbleDrawable);
            }
        }

        /**
         * Icon for the input bar's attachment button. updateView and hideFooter draw it with the
         * disabled tint, and showFooter draws it with the enabled tint.
         */
        public void setAttachmentIcon(@DrawableRes final int drawable) {
            attachmentIcon = drawable;
        }

        /**
         * Attachment bubbles follow the same pattern as the text bubbles: the two-argument form
         * stores a tint and turns tinting on.
         */
        public void setUserAttachmentBubbleDrawable(@DrawableRes final int drawable, final int tint) {
            mUserAttachmentBubble.messageBubbleDrawable = drawable;
            mUserAttachmentBubble.messageBubbleNeedsToBeTinted = true;
            this.userAttachmentBubbleTint = tint;
        }
        public void setAgentAttachmentBubbleDrawable(@DrawableRes final int drawable, final int tint) {
            mAgentAttachmentBubble.messageBubbleDrawable = drawable;
            mAgentAttachmentBubble.messageBubbleNeedsToBeTinted = true;
            this.agentAttachmentBubbleTint = tint;
        }
        public void setSystemAttachmentBubbleDrawable(@DrawableRes final int drawable, final int tint) {
            mSystemAttachmentBubble.messageBubbleDrawable = drawable;
            mSystemAttachmentBubble.messageBubbleNeedsToBeTinted = true;
            this.systemAttachmentBubbleTint = tint;
        }

        /**
         * One-argument form: no tint, and the stored tint is reset to NO_COLOR.
         */
        public void setUserAttachmentBubbleDrawable(@DrawableRes final int drawable) {
            mUserAttachmentBubble.messageBubbleDrawable = drawable;
            mUserAttachmentBubble.messageBubbleNeedsToBeTinted = false;
            this.userAttachmentBubbleTint = NO_COLOR;
        }
        public void setAgentAttachmentBubbleDrawable(@DrawableRes final int drawable) {
            mAgentAttachmentBubble.messageBubbleDrawable = drawable;
            mAgentAttachmentBubble.messageBubbleNeedsToBeTinted = false;
            this.agentAttachmentBubbleTint = NO_COLOR;
        }
        public void setSystemAttachmentBubbleDrawable(@DrawableRes final int drawable) {
            mSystemAttachmentBubble.messageBubbleDrawable = drawable;
            mSystemAttachmentBubble.messageBubbleNeedsToBeTinted = false;
            this.systemAttachmentBubbleTint = NO_COLOR;
        }

        /**
         * Same tinted or untinted choice as the text bubble getters, using the attachment tint.
         */
        public Drawable getUserAttachmentBubbleDrawable(Context context) {
            if (mUserAttachmentBubble.messageBubbleNeedsToBeTinted) {
                return createDrawable(context, mUserAttachmentBubble.messageBubbleDrawable, userAttachmentBubbleTint);
            } else {
                return createDrawable(context,mUserAttachmentBubble.messageBubbleDrawable);
            }
        }
        public Drawable getAgentAttachmentBubbleDrawable(Context context) {
            if (mAgentAttachmentBubble.messageBubbleNeedsToBeTinted) {
                return createDrawable(context, mAgentAttachmentBubble.messageBubbleDrawable, agentAttachmentBubbleTint);
            } else {
                return createDrawable(context,mAgentAttachmentBubble.messageBubbleDrawable);
            }
        }
        public Drawable getSystemAttachmentBubbleDrawable(Context context) {
            if (mSystemAttachmentBubble.messageBubbleNeedsToBeTinted) {
                return createDrawable(context, mSystemAttachmentBubble.messageBubbleDrawable, systemAttachmentBubbleTint);
            } else {
                return createDrawable(context,mSystemAttachmentBubble.messageBubbleDrawable);
            }
        }

        /**
         * Functions that can be used to modify the color of various specific elements
         */

        public void setSendButtonEnabledColor(@ColorInt final int color)
        {
            // The send-button and bottom-sheet colors are read by updateView,
            // toggleSendButtonImageViewColor and the two color helpers in Chat. They take effect
            // on the next redraw of those views.
            sendButtonEnabledColor = color;
        }
        public void setSendButtonDisabledColor(@ColorInt final int color)
        {
            sendButtonDisabledColor = color;
        }
        public void setBottomSheetIconsDisabledColor(@ColorInt final int color)
        {
            bottomSheetIconsDisabledColor = color;
        }
        public void setBottomSheetIconsEnabledColor(@ColorInt final int color)
        {
            bottomSheetIconsEnabledColor = color;
        }

        /**
         * Runs the stored update runnable, and does nothing while it is null. For an instance
         * built by getCustomization it stays null until onViewCreated; changes made before then
         * are applied by onViewCreated itself.
         */
        public void apply()
        {
            if(update != null)
                update.run();
        }

        // Update the customiation with the content of another customiation instance.
        // Colors set to NO_COLOR will be ignored.
        void setCustomization(final Customization c)
        {
            // Navigation bar
            if (c.navigationBarTitleColor != NO_COLOR) this.navigationBarTitleColor = c.navigationBarTitleColor;
            if (c.navigationBarItemTintColor != NO_COLOR) this.navigationBarItemTintColor = c.navigationBarItemTintColor;

            // Background
            if (c.backgroundColor != NO_COLOR) this.backgroundColor = c.backgroundColor;
            if (c.inputbarBackgroundColor != NO_COLOR) this.inputbarBackgroundColor = c.inputbarBackgroundColor;
            if (c.sendButtonDisabledColor != NO_COLOR ) this.sendButtonDisabledColor = c.sendButtonDisabledColor;
            if (c.sendButtonEnabledColor != NO_COLOR ) this.sendButtonEnabledColor = c.sendButtonEnabledColor;
            if (c.bottomSheetIconsDisabledColor != NO_COLOR ) this.bottomSheetIconsDisabledColor = c.bottomSheetIconsDisabledColor;
            if (c.bottomSheetIconsEnabledColor != NO_COLOR ) this.bottomSheetIconsEnabledColor = c.bottomSheetIconsEnabledColor;

            // Message bubbles
            if (c.mUserTextBubble.messageBubbleDrawable != 0) this.mUserTextBubble.messageBubbleDrawable = c.mUserTextBubble.messageBubbleDrawable;
            if (c.mAgentTextBubble.messageBubbleDrawable != 0) this.mAgentTextBubble.messageBubbleDrawable = c.mAgentTextBubble.messageBubbleDrawable;
            if (c.mSystemTextBubble.messageBubbleDrawable != 0) this.mSystemTextBubble.messageBubbleDrawable = c.mSystemTextBubble.messageBubbleDrawable;
            if (c.userMessageBackgroundColor != NO_COLOR) this.userMessageBackgroundColor = c.userMessageBackgroundColor;
            if (c.agentMessageBackgroundColor != NO_COLOR) this.agentMessageBackgroundColor = c.agentMessageBackgroundColor;
            if (c.systemMessageBackgroundColor != NO_COLOR) this.systemMessageBackgroundColor = c.systemMessageBackgroundColor;
            // The tint flags are copied with no unset check, so the source's flag always wins. For
            // example, a target set with a one-argument drawable setter becomes tinted again if
            // the source still has its default true flag.
            this.mUserTextBubble.messageBubbleNeedsToBeTinted = c.mUserTextBubble.messageBubbleNeedsToBeTinted;
            this.mAgentTextBubble.messageBubbleNeedsToBeTinted = c.mAgentTextBubble.messageBubbleNeedsToBeTinted;
            this.mSystemTextBubble.messageBubbleNeedsToBeTinted = c.mSystemTextBubble.messageBubbleNeedsToBeTinted;

            // Attachment message bubbles
            if (c.mUserAttachmentBubble.messageBubbleDrawable != 0) this.mUserAttachmentBubble.messageBubbleDrawable = c.mUserAttachmentBubble.messageBubbleDrawable;
            if (c.mAgentAttachmentBubble.messageBubbleDrawable != 0) this.mAgentAttachmentBubble.messageBubbleDrawable = c.mAgentAttachmentBubble.messageBubbleDrawable;
            if (c.mSystemAttachmentBubble.messageBubbleDrawable != 0) this.mSystemAttachmentBubble.messageBubbleDrawable = c.mSystemAttachmentBubble.messageBubbleDrawable;
            if (c.userAttachmentBubbleTint != NO_COLOR) this.userAttachmentBubbleTint = c.userAttachmentBubbleTint;
            if (c.agentAttachmentBubbleTint != NO_COLOR) this.agentAttachmentBubbleTint = c.agentAttachmentBubbleTint;
            if (c.systemAttachmentBubbleTint != NO_COLOR) this.systemAttachmentBubbleTint = c.systemAttachmentBubbleTint;
            this.mUserAttachmentBubble.messageBubbleNeedsToBeTinted = c.mUserAttachmentBubble.messageBubbleNeedsToBeTinted;
            this.mAgentAttachmentBubble.messageBubbleNeedsToBeTinted = c.mAgentAttachmentBubble.messageBubbleNeedsToBeTinted;
            this.mSystemAttachmentBubble.messageBubbleNeedsToBeTinted = c.mSystemAttachmentBubble.messageBubbleNeedsToBeTinted;

            // Text fonts
            if (c.navigationBarTitleFont != null) this.navigationBarTitleFont = c.navigationBarTitleFont;
            if (c.agentNameFont != null) this.agentNameFont = c.agentNameFont;
            if (c.messageFont != null) this.messageFont = c.messageFont;
            if (c.systemMessageFont != null) this.systemMessageFont = c.systemMessageFont;
            if (c.dateFont != null) this.dateFont = c.dateFont;

            // Text Elements colors
            if (c.agentMessageTextColor != NO_COLOR) this.agentMessageTextColor = c.agentMessageTextColor;
            if (c.userMessageTextColor != NO_COLOR) this.userMessageTextColor = c.userMessageTextColor;
            if (c.systemMessageTextColor != NO_COLOR) this.systemMessageTextColor = c.systemMessageTextColor;
            if (c.agentNameColor != NO_COLOR) this.agentNameColor = c.agentNameColor;
            if (c.dateTextColor != NO_COLOR) this.dateTextColor = c.dateTextColor;
            if (c.errorIconColor != NO_COLOR ) this.errorIconColor = c.errorIconColor;

            // Text sizes
            if (c.messageTextSize != NO_SIZE) this.messageTextSize = c.messageTextSize;
            if (c.systemMessageTextSize != NO_SIZE) this.systemMessageTextSize = c.systemMessageTextSize;
            if (c.agentNameTextSize != NO_SIZE) this.agentNameTextSize = c.agentNameTextSize;
            if (c.dateTextSize != NO_SIZE) this.dateTextSize = c.dateTextSize;
            if (c.messageFieldTextSize != NO_SIZE) this.messageFieldTextSize = c.messageFieldTextSize;

            // Paddings
            if (c.agentNamePadding != null) this.agentNamePadding = c.agentNamePadding;

            // Padding objects are shared by reference. Padding is immutable, so both instances
            // simply point at the same values.
            if (c.userMessageBubblePadding != null) this.userMessageBubblePadding = c.userMessageBubblePadding;
            if (c.agentMessageBubblePadding != null) this.agentMessageBubblePadding = c.agentMessageBubblePadding;
            if (c.systemMessageBubblePadding != null) this.systemMessageBubblePadding = c.systemMessageBubblePadding;

            if (c.userAttachmentBubblePadding != null) this.userAttachmentBubblePadding = c.userAttachmentBubblePadding;
            if (c.agentAttachmentBubblePadding != null) this.agentAttachmentBubblePadding = c.agentAttachmentBubblePadding;
            if (c.systemAttachmentBubblePadding != null) this.systemAttachmentBubblePadding = c.systemAttachmentBubblePadding;
        }
    }

    // ||--------------------------------------------------------------------------------
    // || Messages interaction
    // || ---------------------------

    private final SourceInfo.SourceInfoObserver sourceInfoObserver = new SourceInfo.SourceInfoObserver() {
        @Override
        public void onWelcomeMessageChanged(String welcomeMessage) {
            toggleWelcomeMessage(true);
        }
    };

    /**
     * Receives change notifications from the data manager's message collection; it is registered
     * in onResume and removed in onPause. Each handler replays the change on the RecyclerView
     * adapter through run(), which moves the work to the main thread, and then checks again
     * whether the welcome row is needed.
     */
    private final RecyclerView.AdapterDataObserver messageObservable = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            Runnable updateRunnable = new Runnable() {
                public void run() {
                    // Turns item animations on for updates. onViewCreated starts with no animator
                    // so that the first fill is not animated.
                    mMessagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    mMessagesAdapter.notifyDataSetChanged();

                    // Skipped once after a restored scroll position, and on an empty list, where
                    // getItemCount() - 1 would be -1.
                    if (!mKeepMessageListPosition && mMessagesAdapter.getItemCount() > 0) {
                        final int  scrollPosition = mMessagesAdapter.getItemCount() - 1;
                        mMessagesRecyclerView.scrollToPosition(scrollPosition);

                        // Uses the same index for the adapter and the data manager list, so the
                        // two sizes are assumed to match.
                        Message lastMessage = mApiInstance.dataManager.getMessagesList().get(scrollPosition);
                        if (lastMessage.hasAttachments() || lastMessage.hasLocation())
                        {
                            View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                            if (view == null) {

                                // After calling the notifyDataSetChanged() and scrollToPosition() methods of a RecyclerView,
                                // the row has not yet been inflated and scrolling is only possible when the next pass of the
                                // render stage has completed.
                                // Wait for the `render` pass to complete and scroll by a fixed amount.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mMessagesRecyclerView != null) {
                                            mMessagesRecyclerView.scrollBy(0, 100); // Scroll 100px
                                        }
                                    }
                                }, 50);
                            } else {
                                // The row is already laid out, so the list scrolls further by half
                                // its height to bring more of the tall attachment row into view;
                                // an 80px image row adds 40px.
                                mMessagesRecyclerView.scrollBy(0, view.getHeight() / 2);
                            }
                        }
                    }
                    // Reset on every pass, including the skipped one, so only the first change
                    // after a restore keeps the old position.
                    mKeepMessageListPosition = false;
                }
            };

            // true reports received messages to the listener, and run() then schedules
            // mark-as-read.
            Chat.this.run(updateRunnable, true);
            toggleWelcomeMessage(false);
        }

        @Override
        public void onItemRangeChanged(final int positionStart,final int itemCount) {

            // scrollPosition is captured now and compared with the count again inside the
            // runnable. If the list grew or shrank in between, nothing is scrolled. For example,
            // 12 items give 11; if a 13th arrives first, 11 != 12 and the scroll is skipped.
            final int scrollPosition = mMessagesAdapter.getItemCount() - 1;

            // A single changed item keeps the last row in view, with the attachment nudge. A
            // larger range pins the last row with scrollToPositionWithOffset, using the row's
            // height as the offset, or 0 if it is not laid out.
            Runnable runnable = itemCount == 1 ? new Runnable() {
                @Override
                public void run() {
                    mMessagesAdapter.notifyItemRangeChanged(positionStart, itemCount);

                    if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                        mMessagesRecyclerView.scrollToPosition(scrollPosition);
                        Message lastMessage = mApiInstance.dataManager.getMessagesList().get(scrollPosition);

                        if (lastMessage.hasAttachments() || lastMessage.hasLocation())
                        {
                            View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                            // view is null when the row has not been laid out yet; in that case no
                            // extra scroll is added.
                            int y = view == null ? 0 : view.getHeight() / 2;
                            mMessagesRecyclerView.scrollBy(0, y);
                        }
                    }
                }
            } : new Runnable() {
                public void run() {
                    mMessagesAdapter.notifyItemRangeChanged(positionStart, itemCount);

                    if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                        View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                        int y = view == null ? 0 : view.getHeight();
                        mMessagesLayoutManager.scrollToPositionWithOffset(scrollPosition, y);
                    }
                }
            };

            Chat.this.run(runnable, true);
            toggleWelcomeMessage(false);
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            // Insertions are forwarded only when this fragment has no arguments. With arguments
            // set, this handler does nothing.
            if(getArguments() == null) {
                processOnItemRangeInserted(positionStart, itemCount);
                toggleWelcomeMessage(false);
            }
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            // Delegates to processOnItemRangeRemoved, which the welcome-message logic also uses.
            processOnItemRangeRemoved(positionStart, itemCount);
            toggleWelcomeMessage(false);
        }

        @Override
        public void onItemRangeMoved(final int fromPosition, final int toPosition,final  int itemCount) {
            Runnable updateRunnable = new Runnable() {
                public void run() {
                    mMessagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    // The move is followed by a change at toPosition, so the moved row is also
                    // rebound.
                    mMessagesAdapter.notifyItemMoved(fromPosition, toPosition);
                    mMessagesAdapter.notifyItemChanged(toPosition);
                }
            };

            // false: a move is not reported to the listener as new messages, but run() still
            // schedules mark-as-read.
            Chat.this.run(updateRunnable, false);
            toggleWelcomeMessage(false);
        }
    };

    /**
     * Callback for catching up on messages after a gap. onPreExecute blocks notification
     * consumption, and the error branch and the final success branch allow it again, so the two
     * must stay balanced or notifications stay blocked. Both of those branches also restart the
     * polling chain unless the chat is already gone.
     */
    private final DataManager.MessageViewUpdaterCallback requestMissedMessageCallback = new DataManager.MessageViewUpdaterCallback() {

        @Override
        public void onError(MitanixConnection.MitanixError mitanixError) {
            // check if the activity isFinishing.
            if(isChatDestroyed())
                return;
            Mitanix.getInstance().allowNotificationConsumption();
            startRefreshMessageTask();
        }

        @Override
        public void onSuccess(List<Message> downloadedMessages, long from, long to, boolean hasMore) {
            // check if the activity isFinishing.
            if(isChatDestroyed())
                return;

            toggleWelcomeMessage(false);

            // need to complete full retrieval of older messages from previous session
            final int messageLimit = 20;

            // Keeps paging while unread messages remain and hasMore is set. Each next request runs
            // from `from` to the date of the first downloaded message and reuses this callback.
            // The loop ends when hasMore is false, the page is empty or nothing is unread. For
            // example, 30 unread with a 20-message page and hasMore true triggers another request,
            // whose result decides again.
            if (mApiInstance.dataManager.getUserDatas().getNumberMessageUnread() > 0 && hasMore && downloadedMessages != null && !downloadedMessages.isEmpty()) {
                requestMessagesBetween(from, downloadedMessages.get(0).date, messageLimit);
            } else {
                // Marks messages read only when the list is not empty, the chat sits inside a
                // parent fragment, something is unread and the chat is visible. A top-level chat
                // is marked read by run()'s delayed runnable instead.
                if (!mApiInstance.dataManager.getMessages().isEmpty() && getParentFragment() != null &&
                        mApiInstance.dataManager.getUserDatas().getNumberMessageUnread() > 0 && isChatVisible()) {
                    mApiInstance.dataManager.markMessagesAsRead();
                }

                Mitanix.getInstance().allowNotificationConsumption();
                startRefreshMessageTask();
            }
        }

        @Override
        public void onStartWaiting() {
        }

        @Override
        public void onPreExecute() {
            Mitanix.getInstance().preventNotificationConsumption();
        }
    };

    /**
     * Used for plain newest and oldest page requests. It refreshes the welcome row and restarts
     * polling, and never touches notification consumption.
     */
    private final DataManager.MessageViewUpdaterCallback requestMessageCallback = new DataManager.MessageViewUpdaterCallback() {

        @Override
        public void onError(MitanixConnection.MitanixError mitanixError) {
            // check if the activity isFinishing.
            if(isChatDestroyed())
                return;
            startRefreshMessageTask();
        }

        @Override
        public void onSuccess(List<Message> downloadedMessages, long from, long to, boolean hasMore) {
            // check if the activity isFinishing.
            if(isChatDestroyed())
                return;
            toggleWelcomeMessage(false);
            startRefreshMessageTask();
        }

        @Override
        public void onStartWaiting() {
        }

        @Override
        public void onPreExecute() {
        }

    };

    /**
     * Looks up the helper fragment by its tag and creates it on first use. The commit uses
     * commitAllowingStateLoss so the add does not throw after the activity's state was saved. The
     * API object is stored in the helper only once, so every Chat in this activity reads the same
     * stored object. The commit may still be pending, which does not matter because the local
     * reference is read directly. getActivity() must be non-null, which holds from onCreate on.
     */
    private void dealWithRetainedFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        RetainedFragment retainedFragment =
                (RetainedFragment) fm.findFragmentByTag("mitanix_internal_retained_fragment");

        // create the fragment and data the first time
        if (retainedFragment == null) {
            // add the fragment
            retainedFragment = new RetainedFragment();
            fm.beginTransaction().add(retainedFragment, "mitanix_internal_retained_fragment").commitAllowingStateLoss();

        }
        if (retainedFragment.getData() == null) {
            retainedFragment.setData(Mitanix.getInstancePrivate(getActivity()).mMitanixInternal);
        }
        mApiInstance = (Mitanix.MitanixInternal) retainedFragment.getData();
    }

    void setApiInstance(Mitanix.MitanixInternal api) {
    }

    /**
     * The chat counts as visible only when both its user-visible hint and isVisible() hold and,
     * for a nested chat, the same two hold for the parent. For example, a parent on an off-screen
     * ViewPager page has its hint false, so the chat is treated as hidden even if its own flags
     * are true.
     */
    boolean isChatVisible() {
        boolean res, vis;
        if (getParentFragment() == null) {
            res = getUserVisibleHint();
            vis = isVisible();
        } else {
            res = getUserVisibleHint() && getParentFragment().getUserVisibleHint();
            vis = isVisible() && getParentFragment().isVisible();
        }
        // Equivalent to vis && res.
        return !(!vis || !res);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealWithRetainedFragment();

        // The delayer is created only once per fragment instance; onDestroy sets it to null.
        if (polling == null) {
            polling = new MitanixTaskDelayer(new Runnable() {
                @Override
                public void run() {
                    // Without an activity the chat unregisters itself. isVisible() is then false,
                    // so the check below takes the reschedule branch.
                    if (getActivity() == null)
                        Mitanix.getInstance().unRegisterChat(Chat.this, "onCreate");
                    // Visible: fetch missed messages, and the fetch callback restarts the delayer.
                    // Hidden: only reschedule, so no request is made while the chat is hidden.
                    if (isChatVisible())
                        requestMissedMessages();
                    else
                        startRefreshMessageTask();
                }
            });
        }
        // Hands messages still waiting for sync to the data manager as soon as the API object is
        // available.
        if(mApiInstance != null && mApiInstance.dataManager != null)
            mApiInstance.dataManager.takeCareOfMessagesWaitingForSync();
    }

    /**
     * Saves the message list scroll position, unless the last message is fully visible.
     *
     * @param outState Bundle in which to place your saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With 30 items and item 29 fully visible, nothing is stored, so a recreated chat scrolls
        // to the bottom as a new one would. If item 25 is the last fully visible row, the state is
        // stored and onViewCreated restores it.
        super.onSaveInstanceState(outState);
        if(mMessagesLayoutManager != null && mMessagesAdapter != null &&
                mMessagesLayoutManager.findLastCompletelyVisibleItemPosition() != mMessagesAdapter.getItemCount() - 1) {
            outState.putParcelable("mitanix_chat_scroll_position", mMessagesLayoutManager.onSaveInstanceState());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Reports onOpen on every view creation. onClose is sent from onDestroy, so a view
        // recreated within one fragment instance reports onOpen again.
        Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
        if (mitanixListener != null) {
            mitanixListener.onOpen(Mitanix.getInstance());
        }
        return inflater.inflate(R.layout.chat_view, container, false);
    }

    /**
     * The attachment button opens and closes the footer when AttachmentsState enables attachments;
     * otherwise it is removed from the layout with GONE.
     */
    private void setupAttachmentSelectionToolbar(View view) {

        // Display option in this menu only if asked by mitanix.
        View openBottomSheetImageView = view.findViewById(R.id.mitanix_attachment_image_view);

        if (AttachmentsState.isAttachmentsEnabled(view.getContext()))
            openBottomSheetImageView.setOnClickListener(toggleAttachmentListener);
        else
            openBottomSheetImageView.setVisibility(View.GONE);

    }

    /**
     * Runs each time the footer opens. The gallery needs both the library switch and
     * WRITE_EXTERNAL_STORAGE. Because of the &&, askPermission is called only when the library
     * option is on. When it returns false, onRequestPermissionsResult reruns this method once the
     * permission is granted.
     */
    private void setupAttachmentSelectionToolbarButtons(View view) {

        boolean isGalleryAttachmentEnabled = AttachmentsState.isLibraryAttachmentEnabled() &&
                MitanixPermission.askPermission(this, MitanixPermission.Permission.WRITE_EXTERNAL_STORAGE);

        boolean isCameraAttachmentEnabled = AttachmentsState.isCameraAttachmentEnabled(view.getContext());

        boolean isLocationAttachmentEnabled = AttachmentsState.isLocationAttachmentEnabled(view.getContext());

        toggleAttachmentOptionIfEnabled(view, R.id.open_gallery_fab,
                isGalleryAttachmentEnabled, openGalleryListener);
        toggleAttachmentOptionIfEnabled(view, R.id.gallery_image_view,
                isGalleryAttachmentEnabled, openGalleryListener);
        toggleAttachmentOptionIfEnabled(view, R.id.photo_camera_image_view,
                isCameraAttachmentEnabled, openPhotoCameraListener);
        toggleAttachmentOptionIfEnabled(view, R.id.my_location_image_view,
                isLocationAttachmentEnabled, openMyLocationListener);
        // Runs after the option buttons are set, so the footer height matches whether the gallery
        // strip is shown.
        toggleGalleryView(view, isGalleryAttachmentEnabled);


    }

    private void toggleGalleryView(View view, boolean isGalleryAttachmentEnabled)
    {
        View bottomSheet = view.findViewById(R.id.footer);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        if(Chat.m_original_layout_height == null)
            Chat.m_original_layout_height = layoutParams.height;

        // Enabled: the gallery loader is started or restarted, the strip is set to scroll
        // horizontally, and the stored footer height is restored. Disabled: the footer is sized to
        // just the attachment selector row. Changing layoutParams.height alone does not relayout
        // the view, hence the setLayoutParams call after each change.
        if (isGalleryAttachmentEnabled) {
            initOrRefreshGallery();
            mGalleryRecyclerView.setNestedScrollingEnabled(true);
            mGalleryRecyclerView.setHasFixedSize(true);
            // Turns off change animations on the strip, so selecting a thumbnail does not animate
            // the change.
            setSupportsChangeAnimations();

            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            mGalleryRecyclerView.setLayoutManager(llm);

            layoutParams.height = Chat.m_original_layout_height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        else
        {
            layoutParams.height = view.findViewById(R.id.attachment_selector).getLayoutParams().height;
            bottomSheet.setLayoutParams(layoutParams);
        }
    }

    /**
     * An option is wired to its listener and shown only when enabled; a disabled option is set to
     * GONE.
     */
    private void toggleAttachmentOptionIfEnabled(View view, int idViewOption, Boolean enabled, View.OnClickListener listener) {
        View optionView = view.findViewById(idViewOption);
        if (enabled) {
            optionView.setOnClickListener(listener);
            optionView.setVisibility(View.VISIBLE);
        }
        else
            optionView.setVisibility(View.GONE);
    }

    /**
     * Tints the photo badge on the send button with the theme's colorAccent, falling back to
     * colorPrimary and then to black. typedValue.data is used directly as a color, so the resolved
     * attribute is expected to hold a color value. The placeholder is hidden at once, and
     * toggleSendButtonImageViewColor shows it later when images are selected.
     */
    private void setupSendAttachment(View view) {

        if (!AttachmentsState.isAttachmentsEnabled(view.getContext()))
            return;

        ImageView imageView = (ImageView) view.findViewById(R.id.mitanix_send_attachment_image_view);
        TypedValue typedValue = new TypedValue();
        if(view.getContext().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true) ||
                view.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true)) {
            imageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(imageView.getContext(), R.drawable.ic_photo_white, typedValue.data));
        } else {
            imageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(imageView.getContext(), R.drawable.ic_photo_white,
                    ContextCompat.getColor(imageView.getContext(), R.color.black)));
        }

        MitanixChatAnimatorHelper.scaleHideInstant(view.findViewById(R.id.mitanix_send_attachment_image_view_placeholder));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Maps are initialized only when location attachments are enabled, and with the
        // application context so the call is not tied to this activity.
        if (AttachmentsState.isLocationAttachmentEnabled(view.getContext().getApplicationContext()))
            MapsInitializer.initialize(view.getContext().getApplicationContext());

        final View sendMessageButton = view.findViewById(R.id.mitanix_send_button);
        sendMessageButton.setOnClickListener(sendMessageListener);

        mGalleryRecyclerView = (RecyclerView) view.findViewById(R.id.gallery_list_view);
        mGalleryRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        setupSendAttachment(view);
        setupAttachmentSelectionToolbar(view);

        mSelectedGalleryImages = new ArrayList<>();

        mMessageField = (EditText) view.findViewById(R.id.mitanix_message_field);
        // Caps the field's height, where allowedSpace is the input bar's height minus the field's
        // height. For example, a 1920px display, a 120px bar and an 80px field give 1920 / 5 - 40
        // = 344px. The heights are those the views report at this moment.
        int allowedSpace = view.findViewById(R.id.mitanix_chat_inputbar).getHeight() - mMessageField.getHeight();
        // The message field grows up to a fifth of the screen height.
        int maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 5 - allowedSpace;
        mMessageField.setMaxHeight(maxHeight);

        // Restore draft
        if (mApiInstance.dataManager.getUserDatas().loadLocalDraft() != null)
            mMessageField.setText(mApiInstance.dataManager.getUserDatas().loadLocalDraft());

        // Every edit rechecks the send button, which animates only when its enabled state flips.
        mMessageField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                toggleSendButtonImageViewColor();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mMessagesRecyclerView = (RecyclerView) view.findViewById(R.id.message_list);
        mMessagesRecyclerView.setHasFixedSize(false);
        mMessagesLayoutManager = new LinearLayoutManager(getActivity());
        mMessagesRecyclerView.setLayoutManager(mMessagesLayoutManager);

        final Runnable updateViewRunnable = new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        };

        if(mCustomization != null) {
            // The customization has been modified before any view was attached.
            // We spawned a default one in order to save the modifications.
            // We should update it with the default values and update the view.
            Customization c = new Customization(updateViewRunnable);
            c.init(getContext(), getResources());
            // c holds the defaults with the caller's earlier changes on top, since
            // setCustomization ignores unset fields. The merged values are then copied back into
            // mCustomization, so the object that getCustomization already returned stays the live
            // one.
            c.setCustomization(mCustomization);
            mCustomization.setCustomization(c);
            mCustomization.setUpdate(updateViewRunnable);
            // Applies once now, because changes made before the view existed never reached
            // updateView.
            mCustomization.apply();
        } else {
            // No earlier changes: start from the defaults. updateView does not run here, so the
            // layout's own colors stay until apply() is called.
            mCustomization = new Customization(updateViewRunnable);
            mCustomization.init(getContext(), getResources());
        }
        // The adapter receives the live message list and the customization object itself, so later
        // changes are seen without a new adapter. Its runnable loads older messages through
        // refreshListener.
        mMessagesAdapter = new MitanixChatAdapter(this, mApiInstance, mCustomization, mApiInstance.dataManager.getMessagesList(), new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });
        mMessagesRecyclerView.setAdapter(mMessagesAdapter);
        // No animator for the first fill; the observer handlers install a DefaultItemAnimator for
        // later updates.
        mMessagesRecyclerView.setItemAnimator(null);

        // Restore the scroll position if needed
        if(savedInstanceState != null) {
            Parcelable pos = savedInstanceState.getParcelable("mitanix_chat_scroll_position");
            if(pos != null) {
                mMessagesLayoutManager.onRestoreInstanceState(pos);
                mKeepMessageListPosition = true;
            }
        }

        // Adjust-resize lets the window shrink above the keyboard. On recreation, STATE_UNCHANGED
        // also leaves the keyboard as it was.
        if(savedInstanceState != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Adds the welcome row if the already-loaded list is empty.
        toggleWelcomeMessage(false);
    }

    /**
     * Keeps at most one welcome row, and only while the list holds nothing else. The early return
     * skips work when the needed state already holds; for example, an empty list with a welcome
     * already recorded has both flags true. With force, as when the welcome text changes, the row
     * is always removed and added again.
     */
    private void toggleWelcomeMessage(boolean force) {
        boolean emptyOrOnlyWelcome = hasEmptyMessagesListOrOnlyWelcomeMessage();
        if (emptyOrOnlyWelcome == isWelcomeMessageDisplayed() && !force) {
            return ;
        }
        // Cannot do anything while we don't have our first pack of data
        if(!mApiInstance.dataManager.hasFetchedMessages()) {
            return;
        }
        Message welcomeMessage = mApiInstance.dataManager.getMessages().getWelcomeMessage();
        int welcomeMessageIdx = mApiInstance.dataManager.getMessages().getWelcomeMessageIdx();

        // Any existing welcome row is removed first, so a re-add lands at the end with the current
        // text. emptyOrOnlyWelcome was computed before this removal, so it still counts the old
        // row.
        if(welcomeMessage != null) {
            mApiInstance.dataManager.getMessages().remove(welcomeMessage);
            welcomeMessage = null;
            refrechChatListView();
            processOnItemRangeRemoved(welcomeMessageIdx, 0);
        }
        if(emptyOrOnlyWelcome && mApiInstance.dataManager.getSourceInfo().getWelcomeMessage() != null) {
            welcomeMessage =
                    new Message(mApiInstance.dataManager.getSourceInfo().getWelcomeMessage(), null, null, null, "system");
            mApiInstance.dataManager.getMessages().add(welcomeMessage);
            // Its index is the last position, which is 0 in an empty list.
            welcomeMessageIdx = mApiInstance.dataManager.getMessagesList().size() - 1;
            refrechChatListView();
            processOnItemRangeInserted(welcomeMessageIdx, 0);
        }
        // Records the current welcome row and its index in the message collection. After a removal
        // with no re-add the row is null, which isWelcomeMessageDisplayed reads as not shown.
        mApiInstance.dataManager.getMessages().setWelcomeMessage(welcomeMessage, welcomeMessageIdx);
    }

    /**
     * Posts a full adapter refresh to the UI thread, which needs an attached activity.
     */
    private void refrechChatListView()
    {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMessagesAdapter.notifyDataSetChanged();
            }
        });
    }

    private boolean isWelcomeMessageDisplayed() {
        return mApiInstance.dataManager.getMessages().getWelcomeMessage() != null;
    }

    /**
     * True when there are no messages, or exactly one message while a welcome row is recorded;
     * that one message is taken to be the welcome.
     */
    private boolean hasEmptyMessagesListOrOnlyWelcomeMessage() {
        return mApiInstance.dataManager.getMessagesList().isEmpty() ||
                (mApiInstance.dataManager.getMessagesList().size() == 1 && isWelcomeMessageDisplayed());
    }

    /**
     * Looks up SimpleItemAnimator by name. If the gallery's animator is one,
     * setSupportsChangeAnimations(false) is called on it through reflection, so the strip runs no
     * change animations when items are rebound.
     */
    void setSupportsChangeAnimations(){
        RecyclerView.ItemAnimator animator = mGalleryRecyclerView.getItemAnimator();
        try {
            Class<?> cls = Class.forName("androidx.recyclerview.widget.SimpleItemAnimator");
            if (cls.isInstance(animator)) {
                try {
                    for (Method method : cls.getDeclaredMethods()) {
                        if (method.getName().equals("setSupportsChangeAnimations")) {
                            method.invoke(cls.cast(animator), false);
                        }
                    }
                } catch (IllegalAccessException|InvocationTargetException e) {
                    // Reflection failed; change animations are left as they are.
                }
            }
        }
        catch (ClassNotFoundException e) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * The first call builds the loader and wires the selection callbacks. Later calls restart the
     * loader, so new media, such as a photo just taken, appears. The first finished load installs
     * the adapter, and later loads only notify it.
     */
    void initOrRefreshGallery() {
        if (mGalleryLoader == null) {
            mGalleryLoader = new GalleryLoader(this, new GalleryLoader.OnLoadFinishedListener() {
                @Override
                public void onLoadFinished(@NonNull CursorRecyclerViewAdapter adapter) {
                    // A load can finish after the view is gone; its result is dropped then.
                    if (getView() == null)
                        return;

                    if (mGalleryRecyclerView.getAdapter() == null)
                        mGalleryRecyclerView.setAdapter(adapter);
                    else {
                        mGalleryRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
            mGalleryLoader.setOnClickListener(new GalleryCursorAdapter.GalleryCursorListener() {
                @Override
                public void onSelected(String fullPath) {
                    // A path already in the list is ignored, so it is never counted twice.
                    if (!mSelectedGalleryImages.contains(fullPath)) {
                        mSelectedGalleryImages.add(fullPath);
                        toggleSendButtonImageViewColor();
                    }
                }

                @Override
                public void onUnselected(String fullPath, boolean unselectAll) {
                    mSelectedGalleryImages.remove(fullPath);
                    // unselectAll is set during a bulk clear; unselectGalleryImages then updates
                    // the button once afterwards instead of once per image.
                    if (!unselectAll)
                        toggleSendButtonImageViewColor();
                }
            });
        } else
            mGalleryLoader.restartLoader();
    }

    public Customization getCustomization() {
        // Called from the API interface, we can create a default customization if we don't have any
        // yet. The view will update and replace it when it is attached.
        if(mCustomization == null) {
            mCustomization = new Customization(null);
        }
        return mCustomization;
    }

    /**
     * Applies the current customization to the list background and the input bar. It runs from
     * apply(). The list view must exist, and everything after the background is skipped while
     * getView() is null. The send icon is drawn with the disabled tint.
     */
    void updateView()
    {
        // With NO_COLOR the layout's own background stays.
        if (mCustomization.backgroundColor != Customization.NO_COLOR)
            mMessagesRecyclerView.setBackgroundColor(mCustomization.backgroundColor);

        View rootView = getView();
        if(rootView != null) {
            rootView.findViewById(R.id.mitanix_chat_inputbar).setBackgroundColor(mCustomization.inputbarBackgroundColor);

            ImageView imageView = (ImageView) rootView.findViewById(R.id.mitanix_send_button_image_view);
            imageView.setImageDrawable(
                    DrawableGenerator.getTintedDrawableWithColor(imageView.getContext(),
                            R.drawable.mitanix_send_button, getCustomization().sendButtonDisabledColor)
            );

            View view = rootView.findViewById(R.id.mitanix_send_attachment_image_view_placeholder);
            // A shape or gradient background is recolored in place so its outline is kept; any
            // other background becomes a plain color.
            if(view.getBackground() instanceof ShapeDrawable) {
                ((ShapeDrawable) view.getBackground()).getPaint().setColor(mCustomization.inputbarBackgroundColor);
            } else if(view.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) view.getBackground()).setColor(mCustomization.inputbarBackgroundColor);
            } else {
                view.setBackgroundColor(mCustomization.inputbarBackgroundColor);
            }

            EditText editText = (EditText) rootView.findViewById(R.id.mitanix_message_field);
            editText.setBackgroundColor(mCustomization.inputbarBackgroundColor);
            // The size is set in pixels, matching init, which stores resolved pixel dimensions.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.messageFieldTextSize);

            rootView.findViewById(R.id.attachment_selector).setBackgroundColor(mCustomization.inputbarBackgroundColor);

            // Store the different attachment types, used depending on whether they are enabled.
            ImageView attachmentImageView = (ImageView) getView().findViewById(R.id.mitanix_attachment_image_view);
            ImageView imageGalleryView = (ImageView) getView().findViewById(R.id.gallery_image_view);
            ImageView attachmentPhotoCamera = (ImageView) getView().findViewById(R.id.photo_camera_image_view);
            ImageView attachmentLocation = (ImageView) getView().findViewById(R.id.my_location_image_view);

            // The gallery icon always gets the enabled color. The camera, location and attachment
            // icons get the disabled color, and showFooter switches the attachment icon to the
            // enabled color.
            setBottomSheetEnabledIconColorTo(imageGalleryView, R.drawable.ic_photo_white);

            attachmentImageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(getActivity(),mCustomization.attachmentIcon, mCustomization.bottomSheetIconsDisabledColor));
            attachmentPhotoCamera.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(rootView.getContext(), R.drawable.ic_photo_camera_white, mCustomization.bottomSheetIconsDisabledColor));
            attachmentLocation.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(rootView.getContext(), R.drawable.ic_my_location_white, mCustomization.bottomSheetIconsDisabledColor));
        }
    }


    /**
     * Retrieves the image absolute path in filesystem from Uri path
     *
     * @param uri The uri to retrieve path from
     * @return The image absolute path
     */
    private String getImagePath(Uri uri) {
        // Reads the DATA column of the first MediaStore row that matches. With no row, or a null
        // value in that column, it falls back to the Uri's own path. A gallery content Uri
        // therefore usually yields a file path, and a Uri with no row yields its path part.
        String result;
        String[] projection = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };

        Cursor cursor = MediaStore.Images.Media.query(getActivity().getContentResolver(), uri, projection);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex(projection[1]));

            cursor.close();
        } else
            result = uri.getPath();

        if (result == null)
            result = uri.getPath();

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result closes the attachment footer first, whatever the request or the outcome.
        if(getView() != null)
            hideFooter(getView().findViewById(R.id.footer));

        if (resultCode == Activity.RESULT_OK) {
            // Gallery and camera results both take the image data that the provider activity left
            // in StartAndValidateAttachmentProvider; only the source of the path differs.
            if (requestCode == GALLERY_ACTIVITY_REQUEST || requestCode == PHOTO_CAMERA_ACTIVITY_REQUEST) {
                ImageData imageData;
                String path;

                if (requestCode == GALLERY_ACTIVITY_REQUEST) {
                    imageData = StartAndValidateAttachmentProvider.getSelectedImage();
                    // Get Path
                    path = getImagePath(data.getData());
                } else {
                    // The provider made the photo's image data, with its JPEG bytes, on validate.
                    imageData = StartAndValidateAttachmentProvider.getSelectedImage();
                    // Get Path
                    path = CameraIntentHelper.getCurrentImagePath();
                    // ADD IMAGE TO GALLERY
                    CameraIntentHelper.galleryAddPic(getActivity());
                    // AND REFRESH
                    initOrRefreshGallery();
                }
                // Sends the image as a new message. sendMessageCallback pauses polling until the
                // send completes.
                uploadImage(imageData, path);

            } else if (requestCode == PLACE_PICKER_REQUEST) {
                Location position = StartAndValidateAttachmentProvider.getSelectedLocation();
                // Sends the picked location with the same callback.
                mApiInstance.dataManager.addMessage(position, sendMessageCallback);
            }
        }
        // Return from the share chooser started by onCompleted: the loading dialog is closed
        // whatever the result code.
        if (requestCode == DIALOG_REQUEST && dialog != null)
        {
            dialog.dismiss();
        }
    }

    /**
     * Hides footer attachment menu
     */
    void hideFooter(View bottomSheet) {

        // Animates the footer away and puts the attachment button back to the disabled tint.
        // showFooter does the reverse with the enabled tint.
        if(getView() == null)
            return;

        MitanixChatAnimatorHelper.hide(bottomSheet);

        ImageView attachmentImageView = (ImageView) getView().findViewById(R.id.mitanix_attachment_image_view);

        attachmentImageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(getActivity(),mCustomization.attachmentIcon, getCustomization().bottomSheetIconsDisabledColor));

    }

    void showFooter(View bottomSheet) {

        if(getView() == null)
            return;

        MitanixChatAnimatorHelper.show(bottomSheet);
        setBottomSheetEnabledIconColorTo((ImageView) getView().findViewById(R.id.mitanix_attachment_image_view), mCustomization.attachmentIcon);

    }

    /**
     * The image data and path go straight to the data manager, with sendMessageCallback to bracket
     * the send.
     */
    void uploadImage(@NonNull ImageData imageData, String path) {
        mApiInstance.dataManager.addMessage(imageData, path, sendMessageCallback);
    }

    private void restoreChatState() {
        if (messageListState != null) {
            mMessagesLayoutManager.onRestoreInstanceState(messageListState);
            messageListState = null;
        }
    }

    // Starts the activity from the parent fragment when there is one, so that it receives the result.
    private void startActivityForResultTakingCareOfParent(Intent intent, int requestCode) {
        if (getParentFragment() != null)
            getParentFragment().startActivityForResult(intent, requestCode);
        else
            startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the attachment provider in location mode: "param" 2, where camera uses 0 and gallery
     * uses 1. If askPermission returns false, the permission is being requested, and
     * onRequestPermissionsResult calls this listener again with a null view once it is granted.
     */
    private final View.OnClickListener openMyLocationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (MitanixPermission.askPermission(Chat.this, MitanixPermission.Permission.LOCATION)) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getActivity(), StartAndValidateAttachmentProvider.class);
                bundle.putInt("param", 2);
                intent.putExtras(bundle);

                startActivityForResultTakingCareOfParent(intent, PLACE_PICKER_REQUEST);

                // Restore the scroll position to its previous position
                restoreChatState();

            }
        }
    };

    /**
     * Same flow as location, with param 0 and the camera permission. The result comes back under
     * PHOTO_CAMERA_ACTIVITY_REQUEST.
     */
    private final View.OnClickListener openPhotoCameraListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (MitanixPermission.askPermission(Chat.this, MitanixPermission.Permission.CAMERA)) {
                Bundle bundle = new Bundle();
                bundle.putInt("param", 0);

                Intent i = new Intent(getActivity(), StartAndValidateAttachmentProvider.class);
                i.putExtras(bundle);

                startActivityForResultTakingCareOfParent(i, PHOTO_CAMERA_ACTIVITY_REQUEST);

                // Restore the scroll position to its previous position
                restoreChatState();

            }

        }
    };

    /**
     * No permission check here, because the gallery buttons are shown only after
     * setupAttachmentSelectionToolbarButtons got WRITE_EXTERNAL_STORAGE.
     */
    private final View.OnClickListener openGalleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            Intent intent = new Intent(getActivity(), StartAndValidateAttachmentProvider.class);
            bundle.putInt("param", 1);
            intent.putExtras(bundle);

            startActivityForResultTakingCareOfParent(intent, GALLERY_ACTIVITY_REQUEST);

            // Restore the scroll position to its previous position
            restoreChatState();
        }
    };

    /**
     * Opening hides the keyboard first, then shows the footer and rebuilds the option buttons,
     * which may ask for storage permission. Closing only hides the footer.
     */
    private final View.OnClickListener toggleAttachmentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(getView() != null) {
                View bottomSheet = getView().findViewById(R.id.footer);
                if (bottomSheet.getVisibility() != View.VISIBLE) {
                    closeKeyboard();
                    showFooter(bottomSheet);
                    setupAttachmentSelectionToolbarButtons(getView());
                } else
                    hideFooter(bottomSheet);
            }
        }
    };

    /**
     * Opens a received attachment, and does nothing while attachmentViewOpened is set or the
     * fragment is detached. A non-image goes to any app that handles ACTION_VIEW for the file URL,
     * with the value of getJwt() appended as the jwt query parameter. If starting that activity
     * throws, a loading dialog appears and ShareDocTask gets the URL and file name; its result
     * arrives in onCompleted. An image opens in AttachmentActivity, with the navigation bar colors
     * and font passed in the extras.
     */
    void displayAttachementFullScreen(View v, Attachment attachment)
    {
        if (attachmentViewOpened)
            return;

        if (getActivity() != null) {
            if (!attachment.isImage()) {
                String url = attachment.dataURL + "?jwt=" + Mitanix.getInstance().getJwt();
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(uri, attachment.contentType);
                try {
                    startActivity(i);
                } catch (Exception e) {
                    // Show loading dialog
                    String[] parameters = new String[2];
                    parameters[0] = url;
                    parameters[1] = attachment.fileName;

                    // The dialog is static and reused; it is built only when none exists.
                    if (dialog == null) {
                        dialog = new ProgressDialog(getActivity());
                        dialog.setMessage(getActivity().getResources().getString(R.string.loading));
                        dialog.setIndeterminate(true);
                        dialog.setCancelable(false);
                    }
                    // The dialog is not shown for an activity that is already finishing.
                    if (!getActivity().isFinishing()) dialog.show();

                    // `this` here is the Chat itself, the FileCallable that receives the
                    // downloaded file's Uri.
                    new ShareDocTask(getActivity(), this).execute(parameters);

                }
            } else {
                Intent intent = new Intent(getActivity(), AttachmentActivity.class);

                Bundle bundle = new Bundle();
                // Bundle.putBinder exists only from API 18, so older devices get no custom title
                // font.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                    bundle.putBinder(NAVIGATION_BAR_TITLE_FONT, new MitanixBinder(mCustomization.navigationBarTitleFont));
                bundle.putString("dataURL", attachment.dataURL);
                bundle.putString(FILE_NAME_ARG, attachment.fileName);
                bundle.putInt(NAVIGATION_BAR_TITLE_COLOR, mCustomization.navigationBarTitleColor);
                bundle.putInt(NAVIGATION_BAR_ITEM_TINT_COLOR, mCustomization.navigationBarItemTintColor);

                intent.putExtras(bundle);
                // Set only for the viewer, whose onStop clears it; documents open in another app.
                attachmentViewOpened = true;
                startActivity(intent);
            }
        }
    }

    ////////////////////////////////////////
    // Send attachements to another app for documents
    ///////////////////////////////////////
    @Override
    public void onCompleted(Uri uri)
    {
        // Shares the downloaded file through ACTION_SEND, with the Uri set both as data and as
        // EXTRA_STREAM. The DIALOG_REQUEST result then dismisses the loading dialog.
        Intent intentvisu;
        intentvisu = new Intent(Intent.ACTION_SEND);
        intentvisu.setData(uri);
        intentvisu.putExtra(Intent.EXTRA_STREAM, uri);
        startActivityForResultTakingCareOfParent(intentvisu, DIALOG_REQUEST);
    }

    /**
     * Hide the footer (attachments selection menu) if needed
     *
     * @return `true` if the footer has been hidden (i.e. if the footer was visible), false otherwise
     */
    private boolean hideFooterIfNeeded() {
        if(getView() == null)
            return false;

        View bottomSheet = getView().findViewById(R.id.footer);

        if (bottomSheet.getVisibility() == View.VISIBLE) {

            hideFooter(bottomSheet);
            return true;

        }
        return false;
    }

    /**
     * Returns true when the back press closed the footer, so the caller can stop handling it
     * there.
     */
    public boolean onBackPressed() {
        return hideFooterIfNeeded();
    }

    private void closeKeyboard() {
        if(getView() == null)
            return;

        // Hides the keyboard using the message field's window token.
        InputMethodManager imm = (InputMethodManager) mMessageField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mMessageField.getWindowToken(), 0);
    }

    /**
     * Clears both the path list and the loader's selection marks, then updates the send button
     * once.
     */
    void unselectGalleryImages() {
        mSelectedGalleryImages.clear();
        mGalleryLoader.unselectedAllView();
        toggleSendButtonImageViewColor();
    }

    /**
     * Keeps the send button in step with what can be sent. It shows the enabled tint when there is
     * text or a selected image and the disabled tint otherwise, and shows the photo badge only
     * while images are selected. isColored records the current tint, so the scale animation runs
     * only on a change. For example, typing the first character into an empty field with no images
     * gives msgLength 1 with isColored false, so the button animates to enabled; later characters
     * change nothing.
     */
    void toggleSendButtonImageViewColor() {
        if(getView() == null)
            return;
        int msgLength = mMessageField.getText().length();
        final View sendButtonListener = getView().findViewById(R.id.mitanix_send_button);
        final ImageView sendButtonImageView = (ImageView) getView().findViewById(R.id.mitanix_send_button_image_view);
        final View sendButtonAttachmentImageView = getView().findViewById(R.id.mitanix_send_attachment_image_view_placeholder);

        if (mSelectedGalleryImages.size() > 0) {
            if (!isColored) {
                MitanixChatAnimatorHelper.scaleHideAndShow(sendButtonListener, new Runnable() {
                    @Override
                    public void run() {
                        setEnabledColorButton(sendButtonImageView, R.drawable.mitanix_send_button);
                        if (sendButtonAttachmentImageView.getVisibility() == View.INVISIBLE)
                            MitanixChatAnimatorHelper.scaleShow(sendButtonAttachmentImageView);
                    }
                });
                // Set at once, before the animation's runnable runs, so rapid calls do not start a
                // second animation.
                isColored = true;
            } else if (sendButtonAttachmentImageView.getVisibility() == View.INVISIBLE) {
                MitanixChatAnimatorHelper.scaleShow(sendButtonAttachmentImageView);
            }
        } else if (mSelectedGalleryImages.size() == 0) {

            // No images are selected: hide the badge, then decide the tint from the text length
            // alone.
            if (sendButtonAttachmentImageView.getVisibility() == View.VISIBLE) {
                MitanixChatAnimatorHelper.scaleHide(sendButtonAttachmentImageView);
            }

            if (msgLength > 0) {
                if (!isColored) {
                    MitanixChatAnimatorHelper.scaleHideAndShow(sendButtonListener, new Runnable() {
                        @Override
                        public void run() {
                            setEnabledColorButton(sendButtonImageView, R.drawable.mitanix_send_button);
                        }
                    });
                    isColored = true;
                }
            } else {
                // Empty text and no images: go back to the disabled tint.
                if (isColored) {
                    MitanixChatAnimatorHelper.scaleHideAndShow(sendButtonListener, new Runnable() {
                        @Override
                        public void run() {
                            sendButtonImageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(sendButtonImageView.getContext(), R.drawable.mitanix_send_button, getCustomization().sendButtonDisabledColor));
                        }
                    });
                    isColored = false;
                }
            }
        }
    }

    /**
     * Picks the enabled icon color in this order: the customization's enabled color, then an app
     * color resource named mitanix_bottom_sheet_icons_enabled_color looked up by name in the app
     * package, then DrawableGenerator's default tint. getIdentifier returns 0 when no such
     * resource exists.
     */
    private void setBottomSheetEnabledIconColorTo(ImageView imageView, @DrawableRes int iconId)
    {
        // This function checks if the customization has changed the color of the bottomSheetIcons
        if (getCustomization().bottomSheetIconsEnabledColor == Customization.NO_COLOR) {
            // Does the app defined a mitanix_bottom_sheet_icons_enabled_color ?
            int icon_enabled_color = getResources().getIdentifier("mitanix_bottom_sheet_icons_enabled_color", "color", getContext().getPackageName());
            if (icon_enabled_color != 0)
                imageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColorId(imageView.getContext(), iconId, icon_enabled_color));
            else
                imageView.setImageDrawable(DrawableGenerator.getTintedDrawable(imageView.getContext(), iconId));
        }
        else
            imageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(imageView.getContext(), iconId,
                    getCustomization().bottomSheetIconsEnabledColor ));
    }

    /**
     * Same order as for the bottom-sheet icons, with mitanix_send_button_enabled_color as the
     * resource name.
     */
    private void setEnabledColorButton(ImageView imageView, @DrawableRes int iconId)
    {
        // This function checks if the customization has changed the color of the sendbutton icon.
        if (getCustomization().sendButtonEnabledColor == Customization.NO_COLOR) {
            int icon_enabled_color = getResources().getIdentifier("mitanix_send_button_enabled_color", "color", getContext().getPackageName());
            if (icon_enabled_color != 0)
                imageView.setImageDrawable(DrawableGenerator.getTintedDrawableWithColorId(imageView.getContext(), iconId, icon_enabled_color));
            else
                imageView.setImageDrawable(DrawableGenerator.getTintedDrawable(imageView.getContext(), iconId));
        }
        else
            imageView.setImageDrawable(
                    DrawableGenerator.getTintedDrawableWithColor(imageView.getContext(), iconId,
                            getCustomization().sendButtonEnabledColor)
            );
    }


    @Override
    public void onResume() {
        // Starts the connection receiver and registers the chat and both observers. It then
        // fetches unless a send has blocked polling: an empty list loads the newest MESSAGE_LIMIT
        // messages, otherwise missed messages are requested.
        super.onResume();
        if (getActivity() != null)
            Mitanix.getInstance().startConnectionStateReceiver(getActivity().getApplicationContext());

        Mitanix.getInstance().registerChat(this, "onResume");
        mApiInstance.dataManager.getMessages().registerForDataChanges(messageObservable);
        mApiInstance.dataManager.getSourceInfo().registerForDataChanges(sourceInfoObserver);

        if (polling.isFutureTaskAllowed()) {
            if (mApiInstance.dataManager.getMessagesList().size() == 0)
                requestNewMessages(MESSAGE_LIMIT);
            else
                requestMissedMessages();
        }

        // Restore chat state
        restoreChatState();

        // setText fires the TextWatcher, so the send button state follows the restored draft.
        mMessageField.setText(mApiInstance.dataManager.getUserDatas().loadLocalDraft());
    }

    @Override
    public void onPause() {
        // Undoes onResume in order: stops the receiver and polling, unregisters the chat, saves
        // the scroll state for restoreChatState, and unregisters the observers before forcing a
        // data save, so no updates reach the list while paused.
        if (getActivity() != null)
            Mitanix.getInstance().stopConnectionStateReceiver(getActivity().getApplicationContext());

        stopRefreshMessageTask();
        Mitanix.getInstance().unRegisterChat(this, "onPause");
        messageListState = mMessagesLayoutManager.onSaveInstanceState();
        mApiInstance.dataManager.getMessages().unRegisterForDataChanges(messageObservable);
        mApiInstance.dataManager.getSourceInfo().unregisterForDataChanges(sourceInfoObserver);
        mApiInstance.dataManager.forceSaveData();

        // The draft is saved after super.onPause. An empty field removes any stored draft rather
        // than saving an empty one.
        super.onPause();

        // Save message draft
        if(!mMessageField.getText().toString().isEmpty())
            mApiInstance.dataManager.getUserDatas().saveLocalDraft(mMessageField.getText().toString());
        else
            mApiInstance.dataManager.getUserDatas().removeLocalDraft();
    }

    @Override
    public void onDestroy() {
        // Reports onClose, then drops the API object, the delayer, the field and the
        // customization. Late callbacks then find mApiInstance null through isChatDestroyed and
        // return. The static dialog is dismissed and cleared so it does not outlive this chat.
        Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
        if (mitanixListener != null) {
            mitanixListener.onClose(Mitanix.getInstance());
        }
        mApiInstance = null;
        polling = null;
        mMessageField = null;
        mCustomization = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Called when the Fragment's View has been detached.
     */
    @Override
    public void onDestroyView() {
        // Detaches the adapters so the RecyclerViews release them, and sets every view-bound field
        // to null. onViewCreated and initOrRefreshGallery rebuild the selection list and the
        // gallery loader when a new view is made.
        if(Mitanix.getInstance() != null)
            Mitanix.getInstance().unRegisterChat(this, "onDestroyView");
        mMessagesRecyclerView.setAdapter(null);

        if(mGalleryRecyclerView != null) {
            mGalleryRecyclerView.setAdapter(null);
            mGalleryRecyclerView = null;
        }

        mMessagesRecyclerView = null;
        mMessagesAdapter = null;
        mMessagesLayoutManager = null;
        mGalleryLoader = null;
        mSelectedGalleryImages = null;

        super.onDestroyView();
    }

    /**
     * implementation of deprecated method setUserVisibleHint(boolean isVisibleToUser) used to
     * detect if the fragment in a ViewPager is visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // For ViewPager hosts: the chat registers when shown and unregisters when hidden, before
        // the framework records the new hint.
        if (isVisibleToUser) {
            Mitanix.getInstance().registerChat(this, "setUserVisibleHint");
        } else {
            Mitanix.getInstance().unRegisterChat(this, "setUserVisibleHint");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same register and unregister logic for a fragment hidden or shown by a transaction.
        if (hidden) {
            Mitanix.getInstance().unRegisterChat(this, "onHiddenChanged");
        } else {
            Mitanix.getInstance().registerChat(this, "onHiddenChanged");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters once the fragment is detached from its activity.
        Mitanix.getInstance().unRegisterChat(this, "onDetach");
    }

    /**
     * Wrapper for message-refresh polling.
     */
    private void startRefreshMessageTask() {
        // Null check because a fetch callback may run after onDestroy has set the delayer to null.
        if (polling != null) {
            polling.startDelayedTask();
        }
    }

    private void stopRefreshMessageTask() {
        // Called only from onPause, while the delayer is still set.
        polling.stopDelayedTask();
    }


    private final View.OnClickListener sendMessageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Sends text only if something is left after removing CR and LF and trimming, so "  \n
            // " sends nothing. The message itself goes out with its line breaks as typed.
            if (!mMessageField.getText().toString().replaceAll("\\r|\\n", "").trim().equals("")) {
                String currentMessage = null;
                Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
                if (mitanixListener != null) {
                    mitanixListener.mitanixChatDidSendMessage();
                }
                try {
                    currentMessage = new String(mMessageField.getText().toString().getBytes(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Clear Edittext content
                mMessageField.setText("");
                // The field is cleared before sending and the stored draft removed afterwards, so
                // a pause during the send does not bring the sent text back.
                mApiInstance.dataManager.addMessage(currentMessage, sendMessageCallback);
                mApiInstance.dataManager.getUserDatas().removeLocalDraft();
            }

            // Only the first selected path is sent; unselectGalleryImages then clears every
            // selection, so any other picks are dropped. One tap can send both text and an image.
            if (!mSelectedGalleryImages.isEmpty()) {

                String attachementPath = mSelectedGalleryImages.get(0);
                Bitmap bitmap = BitmapHelper.getBitmap(attachementPath);
                unselectGalleryImages();
                byte[] bitmapdata = BitmapHelper.getBytes(attachementPath);
                // A null bitmap means the path could not be decoded. The selection is already
                // cleared, and nothing is sent.
                if (bitmap == null) {
                    DimeLog.d("Cannot sendMessage: No image found for path: " + attachementPath);
                } else {

                    ImageData imageData = new ImageData(bitmap, bitmapdata);

                    // Hide the footer (attachments selection menu)
                    hideFooterIfNeeded();
                    mApiInstance.dataManager.addMessage(imageData, attachementPath, sendMessageCallback);
                }
            }
        }
    };

    /**
     * Brackets each send. onPreExecute blocks future polling tasks, and success or error allows
     * them again and requests missed messages so the list picks up the newest messages. Errors are
     * also reported to the listener.
     */
    private final DataManager.AddMessageViewUpdaterCallback<Void> sendMessageCallback =
            new DataManager.AddMessageViewUpdaterCallback<Void>() {

                @Override
                public void onError(Message errorMessage, MitanixConnection.MitanixError mitanixError) {
                    requestMissedMessages();

                    if (polling != null)
                        polling.allowFutureTasks();

                    Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();

                    if (mitanixListener != null)
                        mitanixListener.mitanixChatMessageSendFail(mitanixError);
                }

                @Override
                public void onSuccess(Void res) {
                    // Requests only while still attached.
                    if (getActivity() != null) {
                        // Attempt to fetch any new messages to update the adapter.
                        requestMissedMessages();
                    }

                    if (polling != null) {
                        polling.allowFutureTasks();
                    }
                }

                @Override
                public void onTaskStartWaiting() {
                }

                @Override
                public void onPreExecute() {
                    polling.preventFutureTasks();
                }
            };

    /**
     * Loads MESSAGE_LIMIT older messages; the adapter's runnable calls it.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestOldMessages(MESSAGE_LIMIT);
        }
    };

    /**
     * Retrieve n older messages than the ones in memory.
     */
    void requestOldMessages(int n) {
        mApiInstance.dataManager.requestOldestMessages(n, requestMessageCallback);
    }

    /**
     * Retrieve n new messages than the ones in memory.
     */
    void requestNewMessages(int n) {
        mApiInstance.dataManager.requestNewestMessages(n, requestMessageCallback);
    }

    /**
     * Retrieve up to n messages between the two given dates.
     */
    void requestMessagesBetween(long from, long to, int n) {
        // Uses the missed-message callback, so each page can trigger the next one in the catch-up
        // loop.
        mApiInstance.dataManager.refreshMessages(n, from, to, requestMissedMessageCallback);
    }


    /**
     * Helper to retrieve any new message after the last displayed one.
     */
    private void requestMissedMessages() {
        // The same newest-page request as requestNewMessages, but with the missed-message
        // callback, which keeps paging while messages remain unread.
        mApiInstance.dataManager.requestNewestMessages(MESSAGE_LIMIT, requestMissedMessageCallback);
    }

    /**
     * Quick helper to check if the Activity attached to the Chat is finished.
     */
    private boolean isChatDestroyed() {
        // Every async callback checks this first. It is true after onDestroy, while detached, and
        // while the activity is finishing.
        return mApiInstance == null || getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Helper used to execute the runnable on the UI thread.
     */
    private void run(final Runnable viewUpdater, final boolean messageReceived) {
        // Skips the update once the chat is gone, tells the listener about received messages, runs
        // the update, then restarts a 500 ms timer. When the timer fires, messages are marked read
        // if the chat is visible and something is unread. Each call cancels the pending timer, so
        // five updates 100 ms apart mark messages read only once, 500 ms after the last update.
        Runnable runnable = new Runnable() {
            public void run() {
                // check if the activity isFinishing.
                if(isChatDestroyed())
                    return;

                Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();

                if (messageReceived && mitanixListener != null) {
                    mitanixListener.mitanixChatDidReceiveNewMessages();
                }

                viewUpdater.run();

                if (markMessagesHandler == null) {
                    markMessagesHandler = new Handler(Looper.getMainLooper());
                }
                if (markMessagesRunnable != null) {
                    markMessagesHandler.removeCallbacks(markMessagesRunnable);
                }

                markMessagesRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if(getView() == null)
                            return;

                        if (isChatVisible() && (mApiInstance.dataManager.getUserDatas().getNumberMessageUnread() > 0)) {
                            mApiInstance.dataManager.markMessagesAsRead();
                        }
                        markMessagesRunnable = null;
                    }
                };

                // Post on the handler every time run() is called
                markMessagesHandler.postDelayed(markMessagesRunnable, 500);
            }
        };

        // RecyclerView does not allow adapter notifications while it is computing a layout, so in
        // that case the update is posted for later. Otherwise runOnUiThread runs it right away
        // when already on the main thread.
        if (mMessagesRecyclerView.isComputingLayout()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            getActivity().runOnUiThread(runnable);
        }
    }

    private void processOnItemRangeInserted(final int positionStart, final int itemCount) {

        // scrollPosition is the first row after the inserted range, capped at the last index.
        // Inserting 1 item at 10 into a list now 11 long gives min(11, 10) = 10. Inserting 5 at 0
        // into 30 items gives 5.
        final int  scrollPosition = (positionStart + itemCount > mMessagesAdapter.getItemCount() - 1) ? mMessagesAdapter.getItemCount() - 1 : positionStart + itemCount;

        // A single insert scrolls to the bottom when the chat is hidden, so it reopens on the
        // newest message. While visible, it scrolls only if the new row is the last one, with the
        // half-height nudge for media. A range insert pins the target row, using its height as the
        // offset.
        Runnable runnable = itemCount == 1 ? new Runnable() {
            @Override
            public void run() {
                mMessagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mMessagesAdapter.notifyItemInserted(positionStart);

                if(!isChatVisible()) {
                    mMessagesRecyclerView.scrollToPosition(mMessagesAdapter.getItemCount() - 1);
                } else if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                    mMessagesRecyclerView.scrollToPosition(scrollPosition);
                    Message lastMessage = mApiInstance.dataManager.getMessagesList().get(scrollPosition);

                    if (lastMessage.hasAttachments() || lastMessage.hasLocation())
                    {
                        View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                        int y = view == null ? 0 : view.getHeight() / 2;
                        mMessagesRecyclerView.scrollBy(0, y);
                    }
                }
            }
        } : new Runnable() {
            @Override
            public void run() {
                mMessagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mMessagesAdapter.notifyItemRangeInserted(positionStart, itemCount);
                if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                    View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                    int y = view == null ? 0 : view.getHeight();
                    mMessagesLayoutManager.scrollToPositionWithOffset(scrollPosition, y);
                }
            }
        };

        // Reported as received messages, which also schedules mark-as-read.
        Chat.this.run(runnable, true);
    }

    private void processOnItemRangeRemoved(final int positionStart, final int itemCount) {
        // Removal notifies the adapter inside run() without reporting new messages.
        Runnable updateRunnable = new Runnable() {
            public void run() {
                mMessagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mMessagesAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };

        run(updateRunnable, false);
    }

    /**
     * Only an opening keyboard does anything. It closes the footer and, if the last row was fully
     * visible, scrolls back to it because the list has just shrunk. With 40 items and item 39
     * fully visible, the list stays on 39.
     */
    public void keyboardToggle(boolean isOpen)
    {
        // The keyboard toggled, we need to handle the chat UI.
        if (isOpen)
        {
            // close the attachment menu
            hideFooterIfNeeded();
            // Keep the list at the bottom if the last message was fully visible.
            if (mMessagesLayoutManager.findLastCompletelyVisibleItemPosition() == mMessagesAdapter.getItemCount()-1)
                mMessagesRecyclerView.scrollToPosition(mMessagesAdapter.getItemCount() - 1);

        }
    }

    /**
     * Callback from when calling `requestPermissions` previously.
     * @see MitanixPermission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is used as the Permission ordinal, so askPermission must have made the
        // request under that ordinal. A denial, or an empty result, ends the handling here.
        MitanixPermission.Permission requestedPermission = MitanixPermission.Permission.values()[requestCode];
        Boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if(!granted) {
            return;
        }

        // On grant, the action that asked for the permission runs again. Camera and location
        // reopen their pickers, and storage rebuilds the footer options so the gallery appears.
        switch (requestedPermission) {
            case CAMERA:
                openPhotoCameraListener.onClick(null);
                break;
            case LOCATION:
                openMyLocationListener.onClick(null);
                break;
            case WRITE_EXTERNAL_STORAGE:
                setupAttachmentSelectionToolbarButtons(getView());
                break;
        }
    }
}
