package com.mitanix.dimelosdk.main;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Location;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.Models.Pages;
import com.mitanix.dimelosdk.Models.SourceInfo;
import com.mitanix.dimelosdk.Models.UserDatas;
import com.mitanix.dimelosdk.helpers.Image.ImageData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {

    public interface ViewUpdaterCallback<T> {

        void onPreExecute();

        void onSuccess(T response);

        void onStartWaiting();

        void onError(MitanixConnection.MitanixError mitanixError);
    }

    public interface AddMessageViewUpdaterCallback<T> {

        void onTaskStartWaiting();

        void onPreExecute();

        void onSuccess(T response);

        void onError(Message message, MitanixConnection.MitanixError mitanixError);
    }

    public interface MessageViewUpdaterCallback {

        void onPreExecute();

        void onStartWaiting();

        void onSuccess(List<Message> messages, long dateFrom, long dateTo, boolean hasMore);

        void onError(MitanixConnection.MitanixError mitanixError);
    }

    public interface AttachmentViewUpdaterCallback {
        void onTaskStartWaiting();

        void onPreExecute();

        void onSuccess(ImageData imageData, boolean updateRecyclerView);

        void onError(MitanixConnection.MitanixError mitanixError);
    }

    private final DataCacheManager mDataCacheManager;

    private final Pages mPages;
    private final UserDatas mUserDatas;
    private final SourceInfo mSourceInfo;

    private final MitanixConnection mConnection;
    private Boolean mHasFetchedMessages = false;
    private boolean isRequestingStatus = false;

    private long lastRefreshMessageDate;

    DataManager(Context context, Mitanix.MitanixInternal mitanixInternal) {
        this.mConnection = mitanixInternal.connection;
        this.mDataCacheManager = new DataCacheManager(context);
        this.mPages = new Pages(this, this.mDataCacheManager);
        this.mUserDatas = new UserDatas(this.mDataCacheManager);
        this.mSourceInfo = new SourceInfo(this.mDataCacheManager);
    }

    /**
     * Resets every holder of cached state and clears the fetched flag, so the next request starts
     * from an empty cache.
     */
    public void invalidateCacheFile() {
        this.mDataCacheManager.udpatePrefFile();
        this.mConnection.invalidateData();
        this.mPages.invalidateData();
        this.mUserDatas.invalidateData();
        this.mSourceInfo.invalidateData();
        this.mHasFetchedMessages = false;
    }

    /**
     * Sends the oldest unsynced message, then recurses after a refresh, so queued messages go out
     * one at a time in order. Returns at once when the source is inactive or nothing is queued.
     */
    void takeCareOfMessagesWaitingForSync() {
        if (!MitanixConnection.sourceIsActive) return;
        final List<Message> messages = mPages.getUnsyncMessages();
        if (messages.isEmpty()) return;
        sendMessage(messages.get(0), new AddMessageViewUpdaterCallback<Void>() {
            @Override
            public void onTaskStartWaiting() {

            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(Void response) {
                // Refreshes from the last known message date so the sent message comes back from
                // the server before the next one is sent. Both outcomes continue the loop.
                refreshMessages(10, lastRefreshMessageDate, 0, new MessageViewUpdaterCallback() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onStartWaiting() {

                    }

                    @Override
                    public void onSuccess(List<Message> messages, long dateFrom, long dateTo, boolean hasMore) {
                        takeCareOfMessagesWaitingForSync();
                    }

                    @Override
                    public void onError(MitanixConnection.MitanixError mitanixError) {
                        takeCareOfMessagesWaitingForSync();
                    }
                });
            }

            @Override
            public void onError(Message message, MitanixConnection.MitanixError mitanixError) {
                // A status code of -4 stops the retry chain; any other error re-enters the loop
                // and tries the head of the queue again.
                if (mitanixError.statusCode != -4)
                    takeCareOfMessagesWaitingForSync();
            }
        });
    }

    public String getDeviceToken() {
        return mDataCacheManager.loadDeviceToken();
    }

    public UserDatas getUserDatas() {
        return mUserDatas;
    }

    public SourceInfo getSourceInfo() {
        return mSourceInfo;
    }

    public ArrayList<Message> getMessagesList() {
        return mPages.getMessages();
    }

    public Pages getMessages() {
        return mPages;
    }

    public void forceSaveData() {
        getMessages().saveToPref(true);
    }

    public Boolean hasFetchedMessages() {
        return mHasFetchedMessages;
    }

    public String addMessage(Location location, @NonNull AddMessageViewUpdaterCallback<Void> viewUpdaterCallback) {
        Message message = addMessage(null,
                null,
                null,
                location,
                viewUpdaterCallback);
        return message.uuid;
    }

    public String addMessage(ImageData imageData, String text, @NonNull AddMessageViewUpdaterCallback<Void> viewUpdaterCallback) {
        Message message = addMessage(null,
                imageData,
                text,
                null,
                viewUpdaterCallback);
        // For image messages the caller gets the uuid of the first attachment, not the uuid of the
        // message.
        return message.attachments.getList().get(0).uuid;
    }

    public String addMessage(String text, @NonNull AddMessageViewUpdaterCallback<Void> viewUpdaterCallback) {
        Message message = addMessage(text,
                null,
                null,
                null,
                viewUpdaterCallback);
        return message.uuid;
    }

    /**
     * The message is added to the local pages before sending, so it stays queued as unsynced if
     * the send fails.
     */
    private Message addMessage(@Nullable String text, @Nullable ImageData imageData, @Nullable String attachmentText, @Nullable Location location, @NonNull AddMessageViewUpdaterCallback<Void> viewUpdaterCallback) {
        Message message = new Message(text, imageData, attachmentText, location);
        getMessages().add(message);
        sendMessage(message, viewUpdaterCallback);
        return message;
    }

    void sendMessage(@NonNull Message message, @NonNull AddMessageViewUpdaterCallback<Void> viewUpdater) {
        mConnection.sendMessages(message,
                new MitanixConnection.ConnectionCallback<JSONObject>() {

                    @Override
                    public void onTaskStartWaiting() {
                        viewUpdater.onTaskStartWaiting();
                    }

                    @Override
                    public void onPreExecute() {
                        viewUpdater.onPreExecute();
                    }

                    @Override
                    public void onPostExecute(JSONObject data) {
                        getUserDatas().updateNumberMessageUnread(data, Mitanix.getInstance().getUnreadCountChangeCallback());
                        viewUpdater.onSuccess(null);
                    }

                    @Override
                    public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {
                        viewUpdater.onError(message, mitanixError);
                    }
                });
    }

    public void requestMessages(int nbMessage, @NonNull MessageViewUpdaterCallback viewUpdater) {
        refreshMessages(nbMessage, 0, 0, viewUpdater);
    }

    public void requestNewestMessages(int nbMessage, @NonNull MessageViewUpdaterCallback viewUpdater) {
        if (mPages.isEmpty()) {
            requestMessages(nbMessage, viewUpdater);
        } else {
            // Asks only for messages newer than the last refresh marker.
            refreshMessages(nbMessage, lastRefreshMessageDate, 0, viewUpdater);
        }
    }

    public void requestOldestMessages(int nbMessage, @NonNull MessageViewUpdaterCallback viewUpdater) {
        if (mPages.isEmpty()) {
            requestMessages(nbMessage, viewUpdater);
        } else {
            // Pages backwards from the date of the earliest message held locally.
            refreshMessages(nbMessage, 0, mPages.getFirstMessage().date, viewUpdater);
        }
    }

    /**
     * A date of 0 means no bound on that side. For example (10, 0, 0) asks for the latest 10
     * messages, and (10, t, 0) asks for messages after t.
     */
    public void refreshMessages(int nbMessage, final long dateAfter, final long dateBefore, @NonNull final MessageViewUpdaterCallback viewUpdater) {
        mConnection.getMessages(nbMessage,
                dateAfter,
                dateBefore,
                new MitanixConnection.ConnectionCallback<JSONObject>() {
                    @Override
                    public void onTaskStartWaiting() {
                        viewUpdater.onStartWaiting();
                    }

                    @Override
                    public void onPreExecute() {
                        viewUpdater.onPreExecute();
                    }

                    @Override
                    public void onPostExecute(JSONObject data) {

                        getUserDatas().updateNumberMessageUnread(data, Mitanix.getInstance().getUnreadCountChangeCallback());

                        List<Message> addedMessages = mPages.update(data);

                        // A missing or malformed moreMessages field is treated as false.
                        boolean hasMore = false;
                        try {
                            if (data.has(JSONField.MORE_MESSAGES)) {
                                hasMore = data.getBoolean(JSONField.MORE_MESSAGES);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The refresh marker moves to the newest added message only on the first
                        // fetch or when the server reports no more messages. This keeps a paged,
                        // partial fetch from skipping the messages it has not returned yet.
                        if (addedMessages != null && (lastRefreshMessageDate == 0 || !hasMore)) {
                            // Assumes update returns a non-empty list whenever it is non-null; an
                            // empty list would throw here.
                            lastRefreshMessageDate = addedMessages.get(addedMessages.size() - 1).date;
                        }
                        mHasFetchedMessages = true;
                        viewUpdater.onSuccess(addedMessages, dateAfter, dateBefore, hasMore);
                    }

                    @Override
                    public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {
                        viewUpdater.onError(mitanixError);
                    }


                    class JSONField {
                        static final String MORE_MESSAGES = "moreMessages";
                    }
                });
    }

    /**
     * A local thumbnail is returned straight away with updateRecyclerView true. If the message is
     * synced but this attachment is not, the server preview is also fetched in the background to
     * replace the thumbnail, and that fetch never reports to the caller.
     */
    public void getAttachmentPreview(Message message, Attachment attachment, @Nullable Context context, @NonNull final AttachmentViewUpdaterCallback attachmentViewUpdaterCallback) {
        if (context != null) {
            Bitmap bitmap = attachment.getLocalThumbnailBitmap(context);
            if (bitmap != null) {
                if (message.syncedWithServer && !attachment.syncedWithServer) {
                    mConnection.getAttachmentPreview(attachment,
                            new MitanixConnection.ImageDownloadCallback<ImageData>() {
                                @Override
                                public void onStartWaiting() {

                                }

                                @Override
                                public void onPreExecute() {

                                }

                                @Override
                                public void onPostExecute(ImageData imageData, boolean fromCache) {
                                    attachment.setLocalThumnailBitmap(imageData.bitmap);
                                    attachment.syncedWithServer = true;
                                }

                                @Override
                                public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {

                                }
                            });
                }
                attachmentViewUpdaterCallback.onSuccess(new ImageData(bitmap, null), true);
                return;
            }
        }

        // With no context or no local thumbnail, the preview is downloaded and stored on the
        // attachment before the caller is told.
        mConnection.getAttachmentPreview(attachment,
                new MitanixConnection.ImageDownloadCallback<ImageData>() {
                    @Override
                    public void onStartWaiting() {
                        attachmentViewUpdaterCallback.onTaskStartWaiting();
                    }

                    @Override
                    public void onPreExecute() {
                        attachmentViewUpdaterCallback.onPreExecute();
                    }

                    @Override
                    public void onPostExecute(ImageData imageData, boolean fromCache) {
                        attachment.setLocalThumnailBitmap(imageData.bitmap);
                        attachmentViewUpdaterCallback.onSuccess(imageData, false);
                    }

                    @Override
                    public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {
                        attachmentViewUpdaterCallback.onError(mitanixError);
                    }
                });
    }

    public void getAttachmentData(String uuidAttachment, @NonNull final AttachmentViewUpdaterCallback attachmentViewUpdaterCallback) {
        mConnection.getAttachmentData(uuidAttachment,
                new MitanixConnection.ImageDownloadCallback<ImageData>() {

                    @Override
                    public void onStartWaiting() {
                        attachmentViewUpdaterCallback.onTaskStartWaiting();
                    }

                    @Override
                    public void onPreExecute() {
                        attachmentViewUpdaterCallback.onPreExecute();
                    }

                    @Override
                    public void onPostExecute(ImageData imageData, boolean fromCache) {
                        attachmentViewUpdaterCallback.onSuccess(imageData, fromCache);
                    }

                    @Override
                    public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {
                        attachmentViewUpdaterCallback.onError(mitanixError);
                    }
                });
    }

    /**
     * Reports the unread count after updating it from the status response.
     */
    public void requestStatus(@NonNull final ViewUpdaterCallback<Integer> viewUpdater) {
        mConnection.getStatus(new MitanixConnection.ConnectionCallback<JSONObject>() {
            @Override
            public void onTaskStartWaiting() {
                viewUpdater.onStartWaiting();
            }

            @Override
            public void onPreExecute() {
                viewUpdater.onPreExecute();
            }

            @Override
            public void onPostExecute(JSONObject data) {
                getUserDatas().updateNumberMessageUnread(data, Mitanix.getInstance().getUnreadCountChangeCallback());

                viewUpdater.onSuccess(mUserDatas.getNumberMessageUnread());
            }

            @Override
            public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {
                viewUpdater.onError(mitanixError);

            }
        });
    }

    /**
     * Does nothing when there are no unread messages. Messages are marked read locally only after
     * the server accepts the request, and failures are ignored.
     */
    public void markMessagesAsRead() {
        final ArrayList<Message> unreadMessages = mPages.getUnreadMessages();

        if (unreadMessages.isEmpty()) return;

        mConnection.markReadMessages(unreadMessages,
                new MitanixConnection.ConnectionCallback<JSONObject>() {
                    @Override
                    public void onTaskStartWaiting() {
                    }

                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onPostExecute(JSONObject data) {
                        mPages.markAsRead(unreadMessages);
                        getUserDatas().updateNumberMessageUnread(data, Mitanix.getInstance().getUnreadCountChangeCallback());
                    }

                    @Override
                    public void onPostExecuteError(MitanixConnection.MitanixError mitanixError) {
                    }
                });
    }


}
