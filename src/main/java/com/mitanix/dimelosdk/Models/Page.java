/*
 * Keeps one page of chat messages in memory, ordered by date with unsynced user messages appended
 * at the end, and mirrors the page to the cache through DataCacheManager. The constructor loads
 * the stored JSON for its page index and replays it through update, which builds Messages and
 * merges each by uuid via updateMessage. updateMessage either inserts a new message at the index
 * getPushPosition computes, or replaces or moves a stored unsynced copy once its synced version
 * arrives. It then tells each registered PageDataObserver the affected position. Cache writes are
 * throttled to one per 30 seconds unless forced.
 */
package com.mitanix.dimelosdk.Models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.OneParamCallable;
import com.mitanix.dimelosdk.main.DataCacheManager;
import com.mitanix.dimelosdk.main.DataManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Page {
    /**
     * Kinds of change passed to callObserver; any value other than insert or move is reported as a
     * range change.
     */
    private static final int OPERATION_MOVE = 0;
    private static final int OPERATION_INSERT = 1;
    private static final int OPERATION_UPDATE = 2;
    private final DataManager mDataManager;
    private final DataCacheManager mDataCacheManager;
    private final LinkedList<Message> mMessages;
    private final ArrayList<PageDataObserver> mObserver;
    private int mPageIndex;
    /**
     * Millisecond time of the last cache write. It starts at 0, so the first throttled save always
     * writes.
     */
    long lastCallOfSaveMessage;

    public Page(DataManager dataManager, DataCacheManager dataCacheManager, int pageIndex) {
        mDataManager = dataManager;
        mDataCacheManager = dataCacheManager;
        mMessages = new LinkedList<>();
        mObserver = new ArrayList<>();
        mPageIndex = pageIndex;
        loadPrefs();
    }

    /**
     * Detaches and returns every message past index 19, leaving at most 20 on the page, without
     * notifying observers or saving. Example: with 23 messages, indexes 20 to 22 are returned and
     * 20 remain.
     */
    public ArrayList<Message> getOverflowingMessages() {
        ArrayList<Message> overflowing = new ArrayList<>();
        for (int index = 0; index < mMessages.size(); index++) {
            Message message = mMessages.get(index);
            if (index > 19) {
                overflowing.add(message);
            }
        }
        mMessages.removeAll(overflowing);
        return overflowing;
    }

    int getPageIndex() {
        return mPageIndex;
    }

    void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    public void registerForDataChanges(PageDataObserver pageDataObserver) {
        mObserver.add(pageDataObserver);
        // A late observer receives the whole current list as one insert at position 0; an empty
        // page sends nothing.
        if (!mMessages.isEmpty()) {
            pageDataObserver.onItemRangeInserted(mMessages, mPageIndex, 0);
        }
    }

    public void unRegisterForDataChanges(PageDataObserver pageDataObserver) {
        // Removes only the first entry identical to the observer and returns at once, so the list
        // is not changed while the loop continues.
        for (PageDataObserver dataObserver : mObserver) {
            if (dataObserver == pageDataObserver) {
                mObserver.remove(dataObserver);
                return;
            }
        }
    }

    private void notifyObservers(@NonNull OneParamCallable<Void, PageDataObserver> method) {
        if (mObserver.isEmpty()) {
            return;
        }

        for (PageDataObserver message : mObserver) {
            method.call(message);
        }
    }

    private void notifyObserversOnItemRangeChanged(final List<Message> messages, final int positionStart) {
        notifyObservers(new OneParamCallable<Void, PageDataObserver>() {
            @Override
            public Void call(PageDataObserver obj) {
                obj.onItemRangeChanged(messages, mPageIndex, positionStart);
                return null;
            }
        });
    }

    private void notifyObserversOnItemRangeInserted(final List<Message> messages, final int positionStart) {
        notifyObservers(new OneParamCallable<Void, PageDataObserver>() {
            @Override
            public Void call(PageDataObserver obj) {
                obj.onItemRangeInserted(messages, mPageIndex, positionStart);
                return null;
            }
        });
    }

    private void notifyObserversOnItemRangeRemoved(final List<Message> messages, final int positionStart) {
        notifyObservers(new OneParamCallable<Void, PageDataObserver>() {
            @Override
            public Void call(PageDataObserver obj) {
                obj.onItemRangeRemoved(messages, mPageIndex, positionStart);
                return null;
            }
        });
    }

    private void notifyObserversOnItemRangeMoved(final List<Message> messages, final int positionStart, final int toPos) {
        notifyObservers(new OneParamCallable<Void, PageDataObserver>() {
            @Override
            public Void call(PageDataObserver obj) {
                obj.onItemRangeMoved(messages, mPageIndex, positionStart, toPos);
                return null;
            }
        });
    }

    public LinkedList<Message> getList() {
        return mMessages;
    }

    /**
     * Appends to the given list without clearing it, so results from several pages can be gathered
     * into one list.
     */
    public void getUnsyncMessages(List<Message> result) {
        for (Message message : getList()) {
            if (!message.syncedWithServer && message.isSenderUser()) {
                result.add(message);
            }
        }
    }

    public boolean hasUnsyncMessage() {
        for (Message message : getList()) {
            if (!message.syncedWithServer && message.isSenderUser()) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public Message getByUuid(String uuid) {
        // Scans backward and returns the last message with this uuid, or null when none matches.
        Message message;
        int size = mMessages.size() - 1;
        for (int index = size; index > -1; index--) {
            message = mMessages.get(index);
            if (message.uuid.equals(uuid)) {
                return message;
            }
        }
        return null;
    }

    /**
     * Returns the first index holding this uuid, or -1 when it is absent.
     */
    public int getPositionByUuid(String uuid) {
        int size = mMessages.size();
        for (int index = 0; index < size; index++) {
            if (mMessages.get(index).uuid.equals(uuid)) {
                return index;
            }
        }
        return -1;
    }

    void getUnreadMessages(ArrayList<Message> messages) {
        for (Message message : mMessages) {
            if (!message.isRead) {
                messages.add(message);
            }
        }
    }

    int getUnreadMessageCount() {
        int count = 0;
        for (Message message : mMessages) {
            if (!message.isRead) {
                count++;
            }
        }
        return count;
    }

    public int size() {
        return mMessages.size();
    }

    public boolean isEmpty() {
        return mMessages.isEmpty();
    }

    @Nullable
    ArrayList<Message> update(JSONArray jsonArray, boolean onTop) throws JSONException {
        int size = jsonArray.length();
        if (size == 0) {
            return null;
        }
        ArrayList<Message> messages = new ArrayList<Message>(size);

        // Iterating from big to small indexes
        size--;
        for (int index = size; index > -1; index--) {
            messages.add(new Message(jsonArray.getJSONObject(index)));
        }
        updateMessages(messages, onTop);
        return messages;
    }

    public void add(Message message) {
        updateMessage(message, null, false);
    }

    public boolean remove(Message message) {
        return removeMessage(message);
    }

    private int getMessagePositionFromList(ArrayList<Message> messages, Message currentMessage) {
        Message tmpMessage;
        int size = messages.size();
        for (int index = 0; index < size; index++) {
            tmpMessage = messages.get(index);
            if (tmpMessage.uuid.equals(currentMessage.uuid)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Finds the index that keeps messages ordered by date. Before its own uuid is met, a message
     * goes before the first later-dated one. Once its uuid is met with the same date, or directly
     * after the anchor, its current index is kept. Otherwise scanning goes on, and the first
     * later-dated message, or an equal date when there is no anchor, ends it. Example: dates [10,
     * 20, 30] and a new synced message dated 25 give index 2.
     */
    private int getPushPosition(Message message, @Nullable Message anchorMessage) {
        if (!message.syncedWithServer && message.isSenderUser()) {
            return mMessages.size();
        }

        int index = 0;
        Message previousMessage = null;
        boolean checkUuid = false;
        for (Message tmpMessage : mMessages) {
            if (checkUuid) {
                if (message.date < tmpMessage.date) {
                    return index;
                } else if (message.date.equals(tmpMessage.date) && null == anchorMessage) {
                    return index;
                }
            } else {
                if (tmpMessage.uuid.equals(message.uuid)) {
                    if (tmpMessage.date.equals(message.date)) {
                        return index;
                    }
                    if (null != anchorMessage && null != previousMessage && previousMessage.uuid.equals(anchorMessage.uuid)) {
                        return index;
                    }
                    checkUuid = true;
                } else {
                    // With an anchor of equal date, the message lands right after it, so
                    // equal-dated messages of one update batch stay in merge order.
                    if (message.date.equals(tmpMessage.date) && null != anchorMessage && tmpMessage.uuid.equals(anchorMessage.uuid)) {
                        return index + 1;
                    }
                    if (message.date < tmpMessage.date) {
                        return index;
                    }
                }
            }
            index++;
            previousMessage = tmpMessage;
        }

        // The message itself was found in the list: its own slot is not counted
        if (checkUuid) {
            return index - 1;
        }
        return index;
    }

    /**
     * Inserts at the computed position and returns it; observers are notified by the caller.
     */
    private int push(@NonNull Message message, @Nullable Message anchorMessage) {
        int pushPosition = getPushPosition(message, anchorMessage);
        mMessages.add(pushPosition, message);
        DimeLog.d("mMessages: add: pos: " + pushPosition + " and " + message.toJSONForPref());
        return pushPosition;
    }

    /**
     * The to index is used only for moves.
     */
    private void callObserver(List<Message> messages, int from, int to, int operation) {
        if (operation == OPERATION_INSERT) {
            notifyObserversOnItemRangeInserted(messages, from);
        } else if (operation == OPERATION_MOVE) {
            notifyObserversOnItemRangeMoved(messages, from, to);
        } else {
            notifyObserversOnItemRangeChanged(messages, from);
        }
    }

    private void callObserverRemove(List<Message> messages, int from) {
        notifyObserversOnItemRangeRemoved(messages, from);
    }

    /**
     * Looks up by uuid rather than identity, but reports the passed object to observers; the save
     * that follows is throttled.
     */
    private boolean removeMessage(Message message) {
        int from = getPositionByUuid(message.uuid);
        if (from != -1) {
            mMessages.remove(from);
            ArrayList<Message> messages = new ArrayList<>(1);
            messages.add(message);
            callObserverRemove(messages, from);
            saveToPref();
            DimeLog.d("Size: " + mMessages.size() + " remove to position: " + from);
            return true;
        }
        return false;
    }

    /**
     * Merges one message by uuid. Returns false only when a just-synced message would move to the
     * last slot of a page that is not the last, and then the page list is left unchanged. Saves
     * when onTop is set.
     */
    boolean updateMessage(Message message, @Nullable Message anchorMessage, boolean onTop) {
        int operation;
        int from = getPositionByUuid(message.uuid);
        int to = -1;
        if (from != -1) {
            Message currentMessage = mMessages.get(from);

            // Keeps local image paths from the stored copy for the attachments present in both
            // copies.
            if (message.hasAttachments()) {
                int iSize = Math.min(currentMessage.attachments.getList().size(), message.attachments.getList().size());
                for (int index = 0; index < iSize; index++) {
                    message.attachments.getList().get(index).localImagePath = currentMessage.attachments.getList().get(index).localImagePath;
                }
            }

            if (!currentMessage.syncedWithServer) {
                // The message is just now synced with server
                message.isRead = currentMessage.isRead;
                message.syncedWithServer = true;
                if (currentMessage.hasAttachments() && message.hasAttachments()) {
                    // Keeping thumbnails
                    message.updateAttachments(currentMessage.attachments);
                }
                // Computed with the old copy still in the list. If the date is unchanged and no
                // earlier message is later-dated, this yields its own index, from.
                to = getPushPosition(message, anchorMessage);
                if (to == from) {
                    // The message is already at the good position
                    mMessages.set(from, message);
                    operation = OPERATION_UPDATE;
                } else {
                    if (to == mMessages.size() - 1 && !isLastPage()) {
                        // The page is not the last one, we do not want to display it here
                        return false;
                    }
                    // The old copy is removed before push, so the index is recomputed against the
                    // list without it; observers get one move from the old to the new index.
                    mMessages.remove(from);
                    to = push(message, anchorMessage);
                    ArrayList<Message> messages = new ArrayList<>();
                    messages.add(message);
                    callObserver(messages, from, to, OPERATION_MOVE);
                    from = to;
                    operation = OPERATION_MOVE;
                }
            } else {
                // Already synced: nothing is changed and no observer is notified
                operation = OPERATION_INSERT;
                from = -1;
            }
        } else {
            from = push(message, anchorMessage);
            operation = OPERATION_INSERT;
        }

        DimeLog.d("Page Size: " + mMessages.size() + "message: " + message.text + " operation: " + operation + " to position: " + from);
        // Moves were reported above, and from is -1 for an already synced copy, so only fresh
        // inserts and in-place updates notify here.
        if (from != -1 && operation != OPERATION_MOVE) {
            ArrayList<Message> messages = new ArrayList<>();
            messages.add(message);
            callObserver(messages, from, 0, operation);
        }
        if (onTop) {
            saveToPref();
        }
        return true;
    }

    /**
     * onTop decides only whether the page is saved once after the whole batch. loadPrefs passes
     * false, so restoring does not write back.
     */
    private void updateMessages(ArrayList<Message> messages, boolean onTop) {
        Message anchorMessage = null;
        for (Message currentMessage : messages) {
            updateMessage(currentMessage, anchorMessage, false);
            anchorMessage = currentMessage;
        }
        if (onTop) {
            saveToPref();
        }
    }

    private boolean isLastPage() {
        // The page whose index equals the page count minus one is the last. Example: a count of 3
        // makes index 2 the last.
        return (mDataCacheManager.loadMessagesPageCount() - 1) == mPageIndex;
    }

    /**
     * Writes newest first, the reverse of the in-memory order, so update's reverse iteration
     * restores the original order. The welcome message object is skipped by identity.
     */
    private JSONArray toJSONForPref() {
        JSONArray jsonArray = new JSONArray();
        for (int i = mMessages.size() - 1; i > -1; i--) {
            if (mMessages.get(i) != mDataManager.getMessages().getWelcomeMessage()) {
                jsonArray.put(mMessages.get(i).toJSONForPref());
            }
        }
        return jsonArray;
    }

    public void saveToPref() {
        saveToPref(false);
    }

    /**
     * Without always, it writes only when more than 30 whole seconds have passed since the last
     * write. Example: 31,000 ms gives 31 and saves, while 30,900 ms truncates to 30 and is
     * skipped.
     */
    public void saveToPref(boolean always) {
        long now = System.currentTimeMillis();
        long seconds = (now - lastCallOfSaveMessage) / 1000;
        if (always || seconds > 30) {
            lastCallOfSaveMessage = System.currentTimeMillis();
            mDataCacheManager.saveMessages(toJSONForPref().toString(), mPageIndex);
        }
    }

    private void loadPrefs() {
        try {
            String jsonString = mDataCacheManager.loadMessages(mPageIndex);
            // An empty stored string means nothing is cached for this page; a malformed string is
            // logged and skipped.
            if (jsonString.equals("")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(jsonString);
            update(jsonArray, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each callback carries the affected messages, this page's index and the position within the
     * page; moves add the target index.
     */
    interface PageDataObserver {
        void onItemRangeChanged(List<Message> message, int page, int position);

        void onItemRangeInserted(List<Message> message, int page, int position);

        void onItemRangeRemoved(List<Message> message, int page, int position);

        void onItemRangeMoved(List<Message> message, int page, int from, int to);
    }
}
