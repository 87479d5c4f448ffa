/*
 * Binds a list of chat messages to RecyclerView rows, picking a row layout from each message's
 * sender and whether it carries a location. onBindViewHolder hands each message to its holder's
 * bindViewHolder, then sets the row's top spacing by comparing the message's sender with the
 * previous message's sender. The text-based holders share MessageViewHolder, which fills the text,
 * the date header and the attachments; attachment previews load asynchronously and are dropped if
 * the holder has since been rebound to another message. Location rows draw a MapView whose
 * GoogleMap arrives through a callback, and recycling clears that map's markers. All holders read
 * styling from the shared Chat.Customization and the same message list passed to the constructor.
 */
package com.mitanix.dimelosdk.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.Image.ImageProc;
import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.attachments.GmsHelper;
import com.mitanix.dimelosdk.utilities.DeepLinksTextView;
import com.mitanix.dimelosdk.utilities.MapUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

/**
 * Row types are small integers: USER_ROW, AGENT_ROW and SYSTEM_ROW, plus
 * MESSAGE_ROW_TO_LOCATION_ROW when the message has a location.
 */
public class MitanixChatAdapter extends RecyclerView.Adapter<MitanixChatAdapter.MitanixViewHolder> {

    /**
     * Offset added to the sender row type for location messages. A user, agent or system location
     * becomes 10, 11 or 12. None of these match a case in onCreateViewHolder, so every location
     * message falls to its default branch whatever its sender.
     */
    private static final int    MESSAGE_ROW_TO_LOCATION_ROW   = 10;
    private static final int    USER_ROW                      = 0;
    private static final int    AGENT_ROW                     = 1;
    private static final int    SYSTEM_ROW                    = 2;
    /**
     * Bytes in one Ko, used for attachment sizes below BYTE_TO_MO.
     */
    private static final int    BYTE_TO_KO                    = 1024;
    /**
     * 1024 * 1024 bytes; sizes at or above this are shown in Mo.
     */
    private static final int    BYTE_TO_MO                    = 1048576;
    /**
     * Gap in seconds. toggleDate multiplies message dates by 1000 to build a Date, so dates are in
     * seconds and 300 is five minutes.
     */
    private static final int    DATE_TIME_BETWEEN_MESSAGES    = 300;

    private final Mitanix.MitanixInternal mApiInstance;
    private final Chat.Customization    mCustomization;
    /**
     * Held by reference, as passed in. Every lookup goes by adapter position, so the owner must
     * notify the adapter whenever it changes this list.
     */
    private final List<Message>         mDataset;
    private final Chat                  mChat;
    /**
     * May be null. Run when row 0 is bound and the list holds more than one message.
     */
    private final Runnable              mRefreshLayout;

    public MitanixChatAdapter(final Chat chat, final Mitanix.MitanixInternal apiInstance, final Chat.Customization customization, final List<Message> dataset, @Nullable final Runnable refreshLayout) {
        mChat = chat;
        mApiInstance = apiInstance;
        mCustomization = customization;
        mDataset = dataset;
        mRefreshLayout = refreshLayout;
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: an agent message with a location gives 1 + 10 = 11, which onCreateViewHolder
        // maps to a location row.
        final Message message = mDataset.get(position);
        final int rowType = senderToRowType(message.sender);

        return message.hasLocation() ? rowType + MESSAGE_ROW_TO_LOCATION_ROW : rowType;
    }

    @Override
    public MitanixViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case USER_ROW:
                return new UserMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_message, parent, false));

            case AGENT_ROW:
                return new AgentMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_agent_message, parent, false));

            case SYSTEM_ROW:
                return new SystemMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_system_message, parent, false));

            default:
                // With map views disabled, a location message gets a plain user message row, and
                // UserMessageViewHolder shows the location as text instead.
                if (GmsHelper.mapViewEnabled()) {
                    return new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_location, parent, false));
                } else {
                    return new UserMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_message, parent, false));
                }
        }
    }

    /**
     * Switching on a String throws NullPointerException if the sender is null. Any unknown sender
     * is shown as a user row.
     */
    private int senderToRowType(final String messageSender) {
        switch (messageSender) {
            case "system":
                return SYSTEM_ROW;
            case "user":
                return USER_ROW;
            case "agent":
                return AGENT_ROW;
            default:
                return USER_ROW;
        }
    }

    @Override
    public void onBindViewHolder(final MitanixViewHolder viewHolder, final int position) {
        final Message message = mDataset.get(position);

        // The holder binds first. Only the item view's top padding is changed below; left, right
        // and bottom keep whatever the layout set.
        viewHolder.bindViewHolder(message, position);

        final View itemView = viewHolder.itemView;

        // A larger top gap marks a change of side. Only user versus non-user counts, so an agent
        // message after a system message gets the small gap.
        if (isPreviousMessageFromDifferentSender(message, position)) {
            itemView.setPadding(itemView.getPaddingLeft(), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.mitanix_list_row_huge_separation), itemView.getPaddingRight(), itemView.getPaddingBottom());
        } else {
            itemView.setPadding(itemView.getPaddingLeft(), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.mitanix_list_row_small_separation), itemView.getPaddingRight(), itemView.getPaddingBottom());
        }

        // This runs on every bind of row 0, including rebinds while scrolling back to the top, not
        // just the first time.
        if (position == 0 && mDataset.size() > 1 && mRefreshLayout != null) {
            mRefreshLayout.run();
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * True only when a next message exists and exactly one of the pair is from the user. The last
     * row always returns false.
     */
    private boolean isNextMessageFromDifferentSender(final Message message, final int position) {
        Message nextMessage = null;

        if (position < mDataset.size() - 1) {
            nextMessage = mDataset.get(position + 1);
        }

        return null != nextMessage
                && ((message.isSenderUser() && !nextMessage.isSenderUser())
                || (!message.isSenderUser() && nextMessage.isSenderUser()));
    }

    /**
     * Mirror of isNextMessageFromDifferentSender for the row above. Row 0 has no previous message
     * and always gets the small separation.
     */
    private boolean isPreviousMessageFromDifferentSender(final Message message, final int position) {
        Message previousMessage = null;

        if (position > 0) {
            previousMessage = mDataset.get(position - 1);
        }

        return null != previousMessage
                && ((message.isSenderUser() && !previousMessage.isSenderUser())
                || (!message.isSenderUser() && previousMessage.isSenderUser()));
    }

    /**
     * Shows the date header on the first row, or when more than DATE_TIME_BETWEEN_MESSAGES seconds
     * passed since the previous message. Example: previous 1000, current 1301 gives a gap of 301,
     * so the date shows. Current 1300 gives a gap of exactly 300, so it is hidden.
     */
    void toggleDate(final Message m, final TextView view, final int position) {
        if (position == 0 || m.date - mDataset.get(position - 1).date > DATE_TIME_BETWEEN_MESSAGES) {
            DateFormat df = DateFormat.getDateTimeInstance();

            view.setText(df.format(new Date(m.date * 1000)));
            // The typeface is compared by reference, so setTypeface is skipped when the view
            // already uses the customized font.
            if (mCustomization.dateFont != null && view.getTypeface() != mCustomization.dateFont) {
                view.setTypeface(mCustomization.dateFont);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.dateTextSize);
            view.setTextColor(mCustomization.dateTextColor);

            view.setVisibility(View.VISIBLE);

        } else {
            // GONE rather than INVISIBLE, so a hidden date takes no space in the row.
            view.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewRecycled(final MitanixViewHolder holder) {
        // updateMap adds a marker on each bind. Clearing the map here removes markers from the
        // previous message before the holder is reused.
        if (holder instanceof LocationViewHolder) {
            final LocationViewHolder locationHolder = (LocationViewHolder) holder;

            if (locationHolder.mGMap != null) {
                locationHolder.mGMap.clear();
            }
        }

        super.onViewRecycled(holder);
    }

    /**
     * Base holder. Each subclass fills its views from a Message in bindViewHolder.
     */
    public abstract static class MitanixViewHolder extends RecyclerView.ViewHolder {

        public MitanixViewHolder(final View v) {
            super(v);
        }

        protected void applyBackground(final View view, final Drawable background) {
            // setBackground exists only from API 16, so older devices use the older
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < 16) {
                view.setBackgroundDrawable(background);
            } else {
                view.setBackground(background);
            }
        }

        protected abstract void bindViewHolder(final Message message, final int position);
    }

    /**
     * Binds nothing; the row shows the inflated layout unchanged.
     */
    private class EmptyViewHolder extends MitanixViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }

        protected void bindViewHolder(final Message message, final int position) {
        }
    }

    /**
     * Holder for the user's own messages. It also serves location messages when map views are
     * disabled; in that case it shows the location as text and opens a maps app when the text is
     * touched.
     */
    private class UserMessageViewHolder extends MessageViewHolder implements View.OnTouchListener {
        final View      mSpinner;
        final ImageView mTextMessageErrorIcon;
        final ImageView mImageMessageErrorIcon;

        public UserMessageViewHolder(View v) {
            super(v);

            mSpinner = v.findViewById(R.id.mitanix_user_row_spinner);
            mTextMessageErrorIcon = v.findViewById(R.id.mitanix_user_text_message_error_icon);
            mImageMessageErrorIcon = v.findViewById(R.id.mitanix_user_image_message_error_icon);
            // mutate() gives this view its own drawable state. Without it, the color filter could
            // also tint other views loaded from the same resource.
            Drawable temp = mTextMessageErrorIcon.getDrawable();
            temp.mutate();
            temp.setColorFilter(mCustomization.errorIconColor, PorterDuff.Mode.SRC_IN);

            temp = mImageMessageErrorIcon.getDrawable();
            temp.mutate();
            temp.setColorFilter(mCustomization.errorIconColor, PorterDuff.Mode.SRC_IN);
        }

        protected void bindViewHolder(final Message message, final int position) {
            super.bindViewHolder(message, position);
            // A location counts as text even when message.text is empty, so the spinner and error
            // icon logic follows the text branch.
            final boolean hasText = message.hasLocation() || !message.text.isEmpty();
            if (message.hasLocation()) {
                // The location string is shown as the text, so the text branch below treats the
                // message as non-empty.
                mMessageTextViewPlaceholder.setVisibility(View.VISIBLE);
                mMessageTextView.setText(message.location.toString());
                // Set only for location messages. The else branch removes it, so a recycled holder
                // does not open a map for a plain text message.
                mMessageTextView.setOnTouchListener(this);
            } else {
                mMessageTextView.setOnTouchListener(null);
            }

            // The attachment views were already filled by super.bindViewHolder; this only applies
            // the user bubble style to them.
            if (message.hasAttachments())
                display_attachment(message);

            if (hasText) {
                // MitanixConnection.sourceIsActive is a shared static flag. When it is on, the
                // spinner shows until the message is synced with the server. When it is off, the
                // text error icon shows instead.
                if (MitanixConnection.sourceIsActive) {
                    mSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                    mTextMessageErrorIcon.setVisibility(View.GONE);
                    mImageMessageErrorIcon.setVisibility(View.GONE);
                } else {
                    mSpinner.setVisibility(View.GONE);
                    mTextMessageErrorIcon.setVisibility(View.VISIBLE);
                    mImageMessageErrorIcon.setVisibility(View.GONE);
                }
                display_text(message);
            }
            else {
                // Attachment-only message: the text spinner and text error icon are hidden. When
                // the source is inactive, the attachment progress spinner is also hidden and the
                // image error icon is shown.
                mSpinner.setVisibility(View.GONE);
                mTextMessageErrorIcon.setVisibility(View.GONE);
                if (MitanixConnection.sourceIsActive) {
                    mImageMessageErrorIcon.setVisibility(View.GONE);
                } else {
                    mProgressSpinner.setVisibility(View.GONE);
                    mImageMessageErrorIcon.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * Consumes every touch event but acts only on ACTION_UP. mMessage was set by
         * super.bindViewHolder. Example: lat 48.5, lng 2.3 and address A give
         * "geo:0,0?q=48.5,2.3(A)".
         */
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            String uriString = "geo:0,0?q=" + mMessage.location.lat + "," + mMessage.location.lng + "(" + mMessage.location.address + ")";
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            PackageManager packageManager = mMessageTextView.getContext().getPackageManager();
            // Starts the activity only if some app handles the geo URI. With none installed,
            // startActivity would throw ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                mMessageTextView.getContext().startActivity(intent);
            }
            return true;
        }

        /**
         * Applies the user attachment bubble; padding is changed only when a custom padding is
         * configured.
         */
        private void display_attachment(Message message) {
            applyBackground(mAttachmentBackgroundLayout, mCustomization.getUserAttachmentBubbleDrawable(itemView.getContext()));
            if (mCustomization.userAttachmentBubblePadding != null) {
                mAttachmentBackgroundLayout.setPadding(mCustomization.userAttachmentBubblePadding.left, mCustomization.userAttachmentBubblePadding.top, mCustomization.userAttachmentBubblePadding.right, mCustomization.userAttachmentBubblePadding.bottom);
            }
        }

        /**
         * Styles the user text bubble. It runs only when hasText is true, so attachment-only rows
         * keep their layout styling.
         */
        private void display_text(Message message) {
            applyBackground(mMessageTextViewPlaceholder, mCustomization.getUserMessageBubbleDrawable(itemView.getContext()));
            if (mCustomization.messageFont != null && mMessageTextView.getTypeface() != mCustomization.messageFont) {
                mMessageTextView.setTypeface(mCustomization.messageFont);
            }
            if (mCustomization.userMessageBubblePadding != null) {
                mMessageTextViewPlaceholder.setPadding(mCustomization.userMessageBubblePadding.left, mCustomization.userMessageBubblePadding.top, mCustomization.userMessageBubblePadding.right, mCustomization.userMessageBubblePadding.bottom);
            }
            mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.messageTextSize);
            mMessageTextView.setTextColor(mCustomization.userMessageTextColor);
            mMessageTextView.setLinkTextColor(mCustomization.userMessageTextColor);
        }
    }

    /**
     * Agent messages show an optional sender name above the bubble and use the agent colors, fonts
     * and bubbles.
     */
    private class AgentMessageViewHolder extends MessageViewHolder {
        public final TextView mUserName;

        public AgentMessageViewHolder(View v) {
            super(v);
            mUserName = v.findViewById(R.id.agent_name);
        }

        protected void bindViewHolder(final Message message, final int position) {
            super.bindViewHolder(message, position);
            // A null or empty name hides the name view entirely, so no blank line is left above
            // the bubble.
            if (message.userName != null && !message.userName.equals("")) {
                mUserName.setVisibility(View.VISIBLE);
                mUserName.setText(message.userName);
                mUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentNameTextSize);
                mUserName.setTextColor(mCustomization.agentNameColor);
            } else {
                mUserName.setVisibility(View.GONE);
            }
            // The padding is applied even when the name is hidden. This has no visual effect while
            // the view is GONE.
            if (mCustomization.agentNamePadding != null) {
                mUserName.setPadding(mCustomization.agentNamePadding.left, mCustomization.agentNamePadding.top, mCustomization.agentNamePadding.right, mCustomization.agentNamePadding.bottom);
            }

            if (message.hasAttachments()) {
                applyBackground(mAttachmentBackgroundLayout, mCustomization.getAgentAttachmentBubbleDrawable(itemView.getContext()));
                if (mCustomization.agentAttachmentBubblePadding != null) {
                    mAttachmentBackgroundLayout.setPadding(mCustomization.agentAttachmentBubblePadding.left, mCustomization.agentAttachmentBubblePadding.top, mCustomization.agentAttachmentBubblePadding.right, mCustomization.agentAttachmentBubblePadding.bottom);
                }
            }
            applyBackground(mMessageTextViewPlaceholder, mCustomization.getAgentMessageBubbleDrawable(itemView.getContext()));
            if (mCustomization.agentMessageBubblePadding != null) {
                mMessageTextViewPlaceholder.setPadding(mCustomization.agentMessageBubblePadding.left, mCustomization.agentMessageBubblePadding.top, mCustomization.agentMessageBubblePadding.right, mCustomization.agentMessageBubblePadding.bottom);
            }
            mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.messageTextSize);
            mMessageTextView.setTextColor(mCustomization.agentMessageTextColor);
            mMessageTextView.setLinkTextColor(mCustomization.agentMessageTextColor);
            if (mCustomization.agentNameFont != null && mUserName.getTypeface() != mCustomization.agentNameFont) {
                mUserName.setTypeface(mCustomization.agentNameFont);
            }
            if (mCustomization.messageFont != null && mMessageTextView.getTypeface() != mCustomization.messageFont) {
                mMessageTextView.setTypeface(mCustomization.messageFont);
            }

            // Adds a 4dp gap between text and attachment only when both are shown; otherwise the
            // gap is reset so recycled rows don't keep it.
            if (message.hasAttachments() && !message.text.isEmpty()) {
                mAttachmentLayout.setPadding(0, dpToPx(4), 0, 0);
            } else {
                mAttachmentLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * System messages take only bubble, text size, color and font from the system customization;
     * they have no name view.
     */
    private class SystemMessageViewHolder extends MessageViewHolder {

        public SystemMessageViewHolder(View v) {
            super(v);
        }

        protected void bindViewHolder(final Message message, final int position) {
            super.bindViewHolder(message, position);
            applyBackground(mMessageTextViewPlaceholder, mCustomization.getSystemMessageBubbleDrawable(itemView.getContext()));
            if (message.hasAttachments()) {
                applyBackground(mAttachmentBackgroundLayout, mCustomization.getSystemAttachmentBubbleDrawable(itemView.getContext()));
                if (mCustomization.systemAttachmentBubblePadding != null) {
                    mAttachmentBackgroundLayout.setPadding(mCustomization.systemAttachmentBubblePadding.left, mCustomization.systemAttachmentBubblePadding.top, mCustomization.systemAttachmentBubblePadding.right, mCustomization.systemAttachmentBubblePadding.bottom);
                }
            }

            if (mCustomization.systemMessageBubblePadding != null) {
                mMessageTextViewPlaceholder.setPadding(mCustomization.systemMessageBubblePadding.left, mCustomization.systemMessageBubblePadding.top, mCustomization.systemMessageBubblePadding.right, mCustomization.systemMessageBubblePadding.bottom);
            }

            mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.systemMessageTextSize);
            mMessageTextView.setTextColor(mCustomization.systemMessageTextColor);
            mMessageTextView.setLinkTextColor(mCustomization.systemMessageTextColor);
            if (mCustomization.systemMessageFont != null && mMessageTextView.getTypeface() != mCustomization.systemMessageFont) {
                mMessageTextView.setTypeface(mCustomization.systemMessageFont);
            }
        }
    }

    /**
     * Shared holder for text rows. bindViewHolder fills the text, then the attachments, then the
     * date. Views missing from a given layout are not checked for null, so each row layout must
     * contain every id looked up here.
     */
    private abstract class MessageViewHolder extends MitanixViewHolder {
        protected final TextView      mMessageTextView;
        protected final View          mMessageTextViewPlaceholder;
        protected final TextView      mDateTextView;
        protected final ViewFlipper   mAttachmentLayout;
        protected final View          big_cell_view;
        protected final View          small_cell_view;
        protected final View          mAttachmentBackgroundLayout;
        protected final LinearLayout  footerView;
        protected final ImageView     mAttachmentImageView;
        protected final ImageView     iconImageView;
        protected final ImageView     second_icon;
        protected final TextView      fileNameTextView;
        protected final TextView      gifLabel;
        protected final LinearLayout  gifView;
        protected final TextView      secondFileNameTextView;
        protected final TextView      sizeTextView;
        protected final View          mProgressSpinner;
        /**
         * Bitmap this holder owns and must recycle; it is replaced, and the old one recycled, on
         * the next setBitmap.
         */
        protected Bitmap bitmapToRecycle = null;
        /**
         * Message currently bound. Async preview callbacks compare it by identity to drop results
         * meant for a message this holder no longer shows.
         */
        protected Message mMessage;

        public MessageViewHolder(View v) {
            super(v);

            mMessageTextViewPlaceholder = v.findViewById(R.id.text_placeholder);

            mMessageTextView = v.findViewById(R.id.text);
            mDateTextView = v.findViewById(R.id.date);
            mAttachmentLayout = v.findViewById(R.id.attachment_layout);

            big_cell_view = v.findViewById(R.id.big_cell_view);
            small_cell_view = v.findViewById(R.id.small_cell_view);
            mAttachmentBackgroundLayout = v.findViewById(R.id.image_bubble_background);
            mAttachmentImageView = v.findViewById(R.id.image);
            mProgressSpinner = v.findViewById(R.id.progress_spinner);
            fileNameTextView = v.findViewById(R.id.file_name);
            gifView = v.findViewById(R.id.gif_view);
            gifLabel = v.findViewById(R.id.gif_label);
            // The font is loaded from the assets file each time a holder is created.
            gifLabel.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "TrebuchetBold.ttf"));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gifLabel.getLayoutParams();
            // The bottom margin is derived from agentMessageBubblePadding for every holder type,
            // so that padding must be non-null here even for user and system rows.
            params.setMargins(0, 0, 0, mCustomization.agentMessageBubblePadding.bottom - 8);
            gifLabel.setLayoutParams(params);

            secondFileNameTextView = v.findViewById(R.id.second_file_name);
            sizeTextView = v.findViewById(R.id.size);
            footerView = v.findViewById(R.id.footerView);
            iconImageView = v.findViewById(R.id.icon);
            second_icon = v.findViewById(R.id.second_icon);

            mMessage = null;
        }

        /**
         * Scales by horizontal dpi over DENSITY_DEFAULT (160), not by the density bucket. Example:
         * xdpi 320 with dp 4 gives round(4 * 2) = 8 px.
         */
        public int dpToPx(final int dp) {
            float density = itemView.getContext().getResources().getDisplayMetrics().xdpi;
            return Math.round(dp * (density / DisplayMetrics.DENSITY_DEFAULT));
        }

        /**
         * Sizes the image from the attachment's declared imageSize, read as [width, height].
         * Without a size, only the height is set to 300dp and the width keeps its current value.
         * The bubble background then wraps whatever the image becomes.
         */
        private void resizeLayoutIfNeeded(Attachment attachment) {
            ViewGroup.LayoutParams layoutParams = mAttachmentImageView.getLayoutParams();
            ViewGroup.LayoutParams layoutParamsBackground = mAttachmentBackgroundLayout.getLayoutParams();

            if (attachment.imageSize != null) {
                resizeThumbnailImage(layoutParams, attachment.imageSize[0], attachment.imageSize[1], true);
            } else {
                layoutParams.height = dpToPx(300);
            }

            layoutParamsBackground.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParamsBackground.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            mAttachmentImageView.setLayoutParams(layoutParams);
            mAttachmentBackgroundLayout.setLayoutParams(layoutParamsBackground);

        }

        /**
         * Landscape or square images get a 280dp width and wrapped height; portrait images get a
         * 300dp height and wrapped width. Example: 800x600 gives a width of 280dp.
         */
        private void resizeThumbnailImage(ViewGroup.LayoutParams layoutParams, int bitmapWidth, int bitmapHeight, boolean isHeight) {
            if (bitmapWidth >= bitmapHeight) {
                layoutParams.width = dpToPx(280);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (bitmapWidth < bitmapHeight) {
                layoutParams.height = dpToPx(300);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Shows the bitmap in the image view and sizes both the image and the footer with the same
         * orientation rule. It then switches the flipper to its second child and hides the
         * progress spinner. With a null bitmap, the layout params stay as they were but the
         * flipper still switches.
         */
        private void resizePreviewImageIfNeeded(Bitmap bitmap, boolean bitmapIsOwned, boolean needsBlur) {
            ViewGroup.LayoutParams layoutParams = mAttachmentImageView.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = footerView.getLayoutParams();
            ViewGroup.LayoutParams layoutParamsBackground = mAttachmentBackgroundLayout.getLayoutParams();

            if (bitmap != null) {
                setBitmap(bitmap, mAttachmentImageView, bitmapIsOwned, needsBlur);
                resizeThumbnailImage(layoutParams, bitmap.getWidth(), bitmap.getHeight(), true);
                resizeThumbnailImage(layoutParams2, bitmap.getWidth(), bitmap.getHeight(), false);
            }
            mAttachmentImageView.setLayoutParams(layoutParams);
            mAttachmentImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            footerView.setLayoutParams(layoutParams2);
            mAttachmentLayout.setDisplayedChild(1);
            mProgressSpinner.setVisibility(View.GONE);
            layoutParamsBackground.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParamsBackground.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAttachmentBackgroundLayout.setLayoutParams(layoutParamsBackground);
        }

        /**
         * Copies the pixels into a new ARGB_8888 bitmap of the same size. The pixel array holds
         * width * height ints, and the source bitmap is left untouched.
         */
        private Bitmap RGB565toARGB888(Bitmap bitmap) {
            int bytes = bitmap.getWidth() * bitmap.getHeight();
            int [] pixels = new int[bytes];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());

            return result;
        }

        /**
         * Halves each dimension unconditionally, with integer division: 1001x600 becomes 500x300.
         * The input is recycled when a new bitmap is returned, so callers must not use it
         * afterwards.
         */
        private Bitmap scaleDownIfNeeded(Bitmap bitmap) {
            Bitmap res;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            res = Bitmap.createScaledBitmap(bitmap, width / 2, height / 2, true);
            if (res != bitmap) {
                bitmap.recycle();
            }
            return res;
        }

        /**
         * The previously owned bitmap is recycled before the new one is set. When needsBlur is
         * true, the blurred result is what gets displayed and, if owned, what is recycled later.
         */
        private void setBitmap(Bitmap bitmap, ImageView imageView, boolean bitmapIsOwned, boolean needsBlur) {
            if (bitmapToRecycle != null) {
                bitmapToRecycle.recycle();
                bitmapToRecycle = null;
            }

            if (needsBlur) {
                bitmap = ImageProc.blur(bitmap, 8.0f, 2);
            }
            if (bitmapIsOwned) {
                bitmapToRecycle = bitmap;
            }

            imageView.setImageBitmap(bitmap);
        }

        /**
         * Each attachment in the list writes to the same set of views. When there are several, the
         * views keep the last attachment's values, and async callbacks may finish in any order.
         */
        private void manageAttachmentDisplay(Message message) {
            footerView.setVisibility(View.VISIBLE);

            for (final Attachment attachment : message.attachments.getList()) {
                String sizeText;
                String fileName = attachment.fileName;

                NumberFormat format = NumberFormat.getInstance();
                format.setMaximumFractionDigits(2);

                // Picks the unit by threshold. Example: 2048 bytes is below BYTE_TO_MO, so it is
                // divided by 1024 and labeled Ko. NumberFormat limits the output to two fraction
                // digits.
                if (attachment.length >= BYTE_TO_MO) {
                    sizeText = format.format(attachment.length / BYTE_TO_MO) + " Mo";
                } else {
                    sizeText = format.format(attachment.length / BYTE_TO_KO) + " Ko";
                }

                secondFileNameTextView.setText(fileName);
                sizeTextView.setText(sizeText);
                fileNameTextView.setText(fileName + " - " + sizeText);
                fileNameTextView.setVisibility(View.VISIBLE);

                iconImageView.setImageResource(attachment.icon);

                // Set before the type branch so every attachment image opens full screen; the
                // image success callback sets the same listener again.
                mAttachmentImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mChat.displayAttachementFullScreen(v, attachment);
                    }
                });

                // Image attachments use the big cell with no footer or file name; a GIF also shows
                // the gif badge.
                if (attachment.isImage()) {
                    if (attachment.isGif()) {
                        gifView.setVisibility(View.VISIBLE);
                    } else {
                        gifView.setVisibility(View.GONE);
                    }
                    fileNameTextView.setVisibility(View.GONE);
                    big_cell_view.setVisibility(View.VISIBLE);
                    small_cell_view.setVisibility(View.GONE);
                    footerView.setVisibility(View.GONE);

                    // The loading child (0) shows in onPreExecute. The callbacks check mMessage
                    // first, because the holder may have been rebound before the preview arrives.
                    mApiInstance.dataManager.getAttachmentPreview(message, attachment, itemView.getContext(), new DataManager.AttachmentViewUpdaterCallback() {
                        public void onPreExecute() {
                            if (mMessage != message) {
                                return;
                            }
                            mAttachmentLayout.setDisplayedChild(0);
                        }

                        // Errors and waiting are ignored for images, so the flipper stays on
                        // whichever child was last shown.
                        public void onError(MitanixConnection.MitanixError err) { }

                        public void onTaskStartWaiting() { }

                        public void onSuccess(ImageData result, boolean needsToBeRecycled) {
                            if (mMessage != message) {
                                return;
                            }
                            resizeLayoutIfNeeded(attachment);

                            // Messages not yet synced with the server are shown blurred with the
                            // progress spinner, until a bind after syncing draws them sharp.
                            setBitmap(result.bitmap, mAttachmentImageView, needsToBeRecycled, !message.syncedWithServer);

                            mAttachmentLayout.setDisplayedChild(1);
                            mProgressSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);

                            mAttachmentImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChat.displayAttachementFullScreen(v, attachment);
                                }
                            });
                        }
                    }
                    );
                } else {
                    // PDFs and videos with a preview URL get a big preview cell. Other files fall
                    // to the small cell with an icon.
                    if (attachment.previewURL != null && (attachment.isPdf() || attachment.isVideo())) {
                        mApiInstance.dataManager.getAttachmentPreview(message, attachment, itemView.getContext(), new DataManager.AttachmentViewUpdaterCallback() {
                            public void onPreExecute() {
                                if (mMessage != message) {
                                    return;
                                }
                                big_cell_view.setVisibility(View.VISIBLE);
                                small_cell_view.setVisibility(View.GONE);
                                // A fresh placeholder is decoded on each call and passed as owned,
                                // so the next setBitmap recycles it; it is also blurred.
                                Bitmap bitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.placeholder);
                                resizePreviewImageIfNeeded(bitmap, true, true);
                            }

                            public void onError(MitanixConnection.MitanixError err) {
                                if (mMessage != message) {
                                    return;
                                }
                                big_cell_view.setVisibility(View.VISIBLE);
                                small_cell_view.setVisibility(View.GONE);
                                Bitmap bitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.placeholder);
                                resizePreviewImageIfNeeded(bitmap, true, true);
                            }

                            public void onTaskStartWaiting() { }

                            public void onSuccess(ImageData imageData, boolean needsToBeRecycled) {
                                if (mMessage != message) {
                                    return;
                                }
                                mAttachmentLayout.setDisplayedChild(1);
                                mProgressSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                                big_cell_view.setVisibility(View.VISIBLE);
                                small_cell_view.setVisibility(View.GONE);
                                resizePreviewImageIfNeeded(imageData.bitmap, needsToBeRecycled, !message.syncedWithServer);
                            }
                        });
                    } else {
                        // No preview: the small cell shows the attachment icon tinted black, and
                        // tapping the cell opens the attachment full screen.
                        big_cell_view.setVisibility(View.GONE);
                        small_cell_view.setVisibility(View.VISIBLE);
                        setBlackIcon(attachment.icon);
                        mAttachmentLayout.setDisplayedChild(1);
                        mProgressSpinner.setVisibility(View.GONE);
                        small_cell_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mChat.displayAttachementFullScreen(v, attachment);
                            }
                        });
                    }
                }
            }
        }

        /**
         * mMessage is set first so callbacks from earlier binds see the change and drop their
         * results. message.text must be non-null, because isEmpty is called on it.
         */
        protected void bindViewHolder(final Message message, final int position) {
            mMessage = message;
            if (message.text.isEmpty()) {
                mMessageTextViewPlaceholder.setVisibility(View.GONE);
            } else {
                mMessageTextViewPlaceholder.setVisibility(View.VISIBLE);

                mMessageTextView.setText(message.text);

                // Link detection runs asynchronously on the text just set.
                new DeepLinksTextView().gatherLinksForTextViewAsync(mMessageTextView);
            }

            if (message.hasAttachments()) {
                mAttachmentLayout.setVisibility(View.VISIBLE);

                manageAttachmentDisplay(message);
            } else {
                mAttachmentLayout.setVisibility(View.GONE);
            }

            // The date is decided last, from this message's date and the previous message's date
            // in the list.
            toggleDate(message, mDateTextView, position);
        }

        /**
         * A LightingColorFilter multiplies each RGB channel by 0 and adds 0, so every pixel turns
         * black while its alpha is kept.
         */
        private void setBlackIcon(int resId) {
            LightingColorFilter blackFilter = new LightingColorFilter(Color.BLACK, Color.BLACK);
            second_icon.setColorFilter(blackFilter);
            second_icon.setImageResource(resId);
        }
    }

    /**
     * Holder for location messages when map views are enabled. It shows a map bounded by the
     * location's radius, with a marker at its center.
     */
    private class LocationViewHolder extends MitanixViewHolder {
        /**
         * Copied from the bound message because updateMap may run later in the map callback; it
         * always draws the values from the most recent bind.
         */
        double lat;
        double lng;
        float radius;
        protected GoogleMap         mGMap;
        protected final View        mMapViewLayoutBackground;
        protected final MapView     mMapView;
        protected final TextView    mDateTextView;
        /**
         * MapView.onCreate is called only on the first bind of each holder.
         */
        private boolean             isMapInitNeeded;
        protected final ImageView   mLocationMessageErrorIcon;

        public LocationViewHolder(View v) {
            super(v);
            mMapViewLayoutBackground = v.findViewById(R.id.map_view_bubble_background);
            // mMapView stays null when map views are disabled, and bindViewHolder then stops
            // before any map work.
            if (GmsHelper.mapViewEnabled()) {
                FrameLayout frameLayoutMapPlaceholder = v.findViewById(R.id.map_container);
                // The container may already hold a MapView; it is reused then, so a second one
                // isn't added.
                if (frameLayoutMapPlaceholder.getChildCount() == 0) {
                    mMapView = GmsHelper.createMapView(v.getContext(), frameLayoutMapPlaceholder, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, v.getResources().getDisplayMetrics()),
                                                       (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 265f, v.getResources().getDisplayMetrics()),
                                                       (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, v.getResources().getDisplayMetrics()));
                    // Kept invisible until updateMap first positions the camera.
                    mMapView.setVisibility(View.INVISIBLE);
                    mMapView.setForegroundGravity(17);
                } else {
                    mMapView = (MapView)frameLayoutMapPlaceholder.getChildAt(0);
                }
            } else {
                mMapView = null;
            }
            mDateTextView = v.findViewById(R.id.date);
            isMapInitNeeded = true;
            mLocationMessageErrorIcon = v.findViewById(R.id.mitanix_user_location_message_error_icon);
            Drawable temp = mLocationMessageErrorIcon.getDrawable();
            temp.mutate();
            temp.setColorFilter(mCustomization.errorIconColor, PorterDuff.Mode.SRC_IN);
        }

        protected void bindViewHolder(final Message message, final int position) {
            lat = message.location.lat;
            lng = message.location.lng;
            radius = message.location.d;
            applyBackground(mMapViewLayoutBackground, mCustomization.getUserAttachmentBubbleDrawable(itemView.getContext()));
            toggleDate(message, mDateTextView, position);
            if (mMapView == null) {
                return ;
            }
            if (isMapInitNeeded) {
                // Passing null means there is no saved map state to restore.
                mMapView.onCreate(null);
                isMapInitNeeded = false;
            }
            // The first bind waits for the GoogleMap asynchronously; later binds reuse the stored
            // map and update it directly.
            if (mGMap == null) {
                mMapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        mGMap = googleMap;
                        updateMap();
                    }
                });
            } else {
                updateMap();
            }
            // Same shared connection flag as the user rows: the error icon shows only when the
            // source is inactive.
            if (MitanixConnection.sourceIsActive) {
                mLocationMessageErrorIcon.setVisibility(View.GONE);
            } else {
                mLocationMessageErrorIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Requires mGMap to be set. MapUtil.getBoundingBox gives two corners as [lat, lng, lat,
         * lng]. The camera fits both corners with 1 px padding, and a marker goes on the center.
         */
        void updateMap() {
            mMapView.setVisibility(View.VISIBLE);
            final double[] boundingBox = MapUtil.getBoundingBox(lat, lng, radius);
            final LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
            boundBuilder.include(new LatLng(boundingBox[0], boundingBox[1]));
            boundBuilder.include(new LatLng(boundingBox[2], boundingBox[3]));

            mGMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 1));
            mGMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)));
        }
    }
}
