/*
 * Wraps the ordered list of one message's attachments. Local attachments are appended through
 * addAttachment, server ones replace the whole list through update, and toJSON and uuidsToJSON
 * walk the list in the same order.
 */
package com.mitanix.dimelosdk.Models;

import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.helpers.Image.ImageData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The attachments of one message, in the order they were added or sent by the server.
 */
public class Attachments {
    private final ArrayList<Attachment> mAttachments = new ArrayList<>();

    void addAttachment(ImageData imageData, @Nullable String localImagePath) {
        mAttachments.add(new Attachment(imageData, localImagePath));
    }

    public List<Attachment> getList() {
        // Returns the backing list itself, so changes made through it are seen by this object.
        return mAttachments;
    }

    public int size() {
        return mAttachments.size();
    }

    /**
     * Replaces the content with the attachments of the JSON array.
     */
    void update(JSONArray jsonArray) throws JSONException {
        // The list is cleared first, so if an element fails to parse, the exception leaves it
        // holding only the entries before that element.
        mAttachments.clear();
        for (int index = 0; index < jsonArray.length(); index++) {
            mAttachments.add(new Attachment(jsonArray.getJSONObject(index)));
        }
    }

    JSONArray toJSON() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Attachment attachment : mAttachments) {
            jsonArray.put(attachment.toJSON());
        }
        return jsonArray;
    }

    /**
     * The uuids the multipart upload names its attachment parts with.
     */
    public JSONArray uuidsToJSON() {
        JSONArray jsonArray = new JSONArray();
        for (Attachment attachment : mAttachments) {
            // One entry per attachment, in list order, which matches the order toJSON writes.
            jsonArray.put(attachment.uuid);
        }
        return jsonArray;
    }
}
