/*
 * Combines the Page objects of the message cache into one flat, ordered list for a RecyclerView.
 * Each Page reports changes at positions within itself. The inner observer rebuilds the flat list,
 * adds the sizes of the earlier pages to get a flat position, and forwards the event to every
 * registered AdapterDataObserver. Writes always go to the pages: add and server updates target the
 * last page, while removal searches all pages. During loading mLoading drops the pages' initial
 * announcements, and the flat list is rebuilt once at the end.
 */
package com.mitanix.dimelosdk.Models;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.main.DataCacheManager;
import com.mitanix.dimelosdk.main.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All pages of the conversation seen as one list, oldest first. The flat list handed out by
 * getMessages is kept up to date before observers hear of a change, at positions in that list.
 */
public class Pages {
    private final DataManager mDataManager;
    private final DataCacheManager mDataCacheManager;
    /**
     * Ordered by page index, as loadPages creates them.
     */
    private final ArrayList<Page> mPages;
    /**
     * Concatenation of the lists of all pages. refreshMessages rebuilds it wholesale; it is never
     * edited item by item.
     */
    private final ArrayList<Message> mMessages;
    private final ArrayList<RecyclerView.AdapterDataObserver> mObservers;
    /**
     * True only while loadPages rebuilds the pages; page events that arrive during that time are
     * ignored.
     */
    private boolean mLoading;
    @Nullable private Message mWelcomeMessage;
    /**
     * -1 means no welcome message is recorded.
     */
    private int mWelcomeMessageIdx = -1;

    /**
     * Turns page positions into positions in the flat list.
     */
    private final Page.PageDataObserver mPageDataObserver = new Page.PageDataObserver() {
        @Override
        public void onItemRangeChanged(List<Message> messages, int page, int position) {
            if (mLoading) return;
            // The list is rebuilt before notifying, so an observer reading getMessages sees the
            // new content at the reported positions.
            refreshMessages();
            for (RecyclerView.AdapterDataObserver observer : mObservers) {
                // Example: with earlier pages of 20 and 15 messages, position 3 in page 2 becomes
                // flat position 38.
                observer.onItemRangeChanged(getOffset(page) + position, messages.size());
            }
        }

        @Override
        public void onItemRangeInserted(List<Message> messages, int page, int position) {
            if (mLoading) return;
            refreshMessages();
            for (RecyclerView.AdapterDataObserver observer : mObservers) {
                observer.onItemRangeInserted(getOffset(page) + position, messages.size());
            }
        }

        @Override
        public void onItemRangeRemoved(List<Message> messages, int page, int position) {
            if (mLoading) return;
            refreshMessages();
            for (RecyclerView.AdapterDataObserver observer : mObservers) {
                // The offset is computed after the removal from the pages before this one, which
                // the removal did not change.
                observer.onItemRangeRemoved(getOffset(page) + position, messages.size());
            }
        }

        @Override
        public void onItemRangeMoved(List<Message> messages, int page, int from, int to) {
            if (mLoading) return;
            refreshMessages();
            // Both ends of the move lie in the same page, so one offset serves both.
            int offset = getOffset(page);
            for (RecyclerView.AdapterDataObserver observer : mObservers) {
                observer.onItemRangeMoved(offset + from, offset + to, messages.size());
            }
        }
    };

    public Pages(DataManager dataManager, DataCacheManager dataCacheManager) {
        mDataManager = dataManager;
        mDataCacheManager = dataCacheManager;
        mPages = new ArrayList<>();
        mMessages = new ArrayList<>();
        mObservers = new ArrayList<>();
        loadPages();
    }

    /**
     * Builds the pages from the current cache file. Pages announce their stored content when
     * observed; that is not forwarded, the flat list is rebuilt once at the end instead.
     */
    private void loadPages() {
        mLoading = true;
        for (Page page : mPages) {
            // Old pages are unregistered before being dropped, so their later events are not
            // forwarded.
            page.unRegisterForDataChanges(mPageDataObserver);
        }
        mPages.clear();
        // The count comes from the cache of the current user. getLastPage throws
        // IndexOutOfBoundsException when there are no pages, so add and update need at least one.
        int pageCount = mDataCacheManager.loadMessagesPageCount();
        for (int index = 0; index < pageCount; index++) {
            Page page = new Page(mDataManager, mDataCacheManager, index);
            page.registerForDataChanges(mPageDataObserver);
            mPages.add(page);
        }
        mLoading = false;
        refreshMessages();
    }

    private void refreshMessages() {
        mMessages.clear();
        for (Page page : mPages) {
            mMessages.addAll(page.getList());
        }
    }

    private int getOffset(int pageIndex) {
        int offset = 0;
        // Sums the sizes of the pages before pageIndex; an index past the end gives the total
        // size.
        for (int index = 0; index < pageIndex && index < mPages.size(); index++) {
            offset += mPages.get(index).size();
        }
        return offset;
    }

    /**
     * New messages, and every fetched batch, go to the last page, which orders them by date.
     */
    private Page getLastPage() {
        return mPages.get(mPages.size() - 1);
    }

    /**
     * Reloads from the cache file of the current user and tells observers everything changed.
     */
    public void invalidateData() {
        loadPages();
        // The welcome message belonged to the previous data, so its record is cleared along with
        // it.
        mWelcomeMessage = null;
        mWelcomeMessageIdx = -1;
        for (RecyclerView.AdapterDataObserver observer : mObservers) {
            // Uses onChanged rather than ranged events, since the whole list may differ.
            observer.onChanged();
        }
    }

    public void registerForDataChanges(RecyclerView.AdapterDataObserver observer) {
        // Registering the same observer twice has no effect, so each observer hears of a change
        // once.
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unRegisterForDataChanges(RecyclerView.AdapterDataObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * The live flat list; the same instance for the life of this object.
     */
    public ArrayList<Message> getMessages() {
        return mMessages;
    }

    public boolean isEmpty() {
        return mMessages.isEmpty();
    }

    @Nullable
    public Message getFirstMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(0);
    }

    public void add(Message message) {
        getLastPage().add(message);
    }

    public boolean remove(Message message) {
        for (Page page : mPages) {
            // Stops at the first page that holds the message, and returns false when no page does.
            if (page.remove(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false, adding nothing, when the message is already in a page.
     */
    public boolean addFromNotification(Message message) {
        for (Page page : mPages) {
            // Looks up by uuid, so a message that is already known is not added again when a
            // notification repeats it.
            if (page.getByUuid(message.uuid) != null) {
                return false;
            }
        }
        add(message);
        return true;
    }

    /**
     * Merges the messages of a GET /messages response. Returns the parsed messages, oldest
     * first, or null when the response holds none.
     */
    @Nullable
    public List<Message> update(JSONObject response) {
        try {
            if (!response.has(JSONField.MESSAGES)) {
                return null;
            }
            // All fetched messages go to the last page in one call. A JSONException there is
            // logged and gives null.
            return getLastPage().update(response.getJSONArray(JSONField.MESSAGES), true);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * User messages not yet accepted by the server, oldest first.
     */
    public List<Message> getUnsyncMessages() {
        List<Message> result = new ArrayList<>();
        for (Page page : mPages) {
            // Each page appends into the shared result, so walking the pages in order keeps the
            // whole list oldest first.
            page.getUnsyncMessages(result);
        }
        return result;
    }

    public ArrayList<Message> getUnreadMessages() {
        ArrayList<Message> result = new ArrayList<>();
        for (Page page : mPages) {
            page.getUnreadMessages(result);
        }
        return result;
    }

    /**
     * Matches by uuid, since a page may hold a newer copy of a message than the one given.
     */
    public void markAsRead(ArrayList<Message> messages) {
        for (Message message : messages) {
            // The given instance is marked too, in case it is not the one the page holds.
            message.isRead = true;
            for (Page page : mPages) {
                Message pageMessage = page.getByUuid(message.uuid);
                if (pageMessage != null) {
                    pageMessage.isRead = true;
                }
            }
        }
        // Persisted once, after all messages are marked, through every page.
        saveToPref(false);
    }

    public void saveToPref(boolean always) {
        for (Page page : mPages) {
            page.saveToPref(always);
        }
    }

    @Nullable
    public Message getWelcomeMessage() {
        return mWelcomeMessage;
    }

    public int getWelcomeMessageIdx() {
        return mWelcomeMessageIdx;
    }

    /**
     * Only records which message is the welcome one; adding and removing it is up to the caller.
     */
    public void setWelcomeMessage(@Nullable Message welcomeMessage, int welcomeMessageIdx) {
        // The index is stored as given; invalidateData resets these to null and -1.
        mWelcomeMessage = welcomeMessage;
        mWelcomeMessageIdx = welcomeMessageIdx;
    }

    private static class JSONField {
        private static final String MESSAGES = "messages";
    }
}
