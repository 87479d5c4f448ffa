/*
 * Holds one message attachment in one of two forms. The first constructor builds a local one from
 * picked ImageData, with a fresh uuid, the bytes and a downscaled thumbnail. The second rebuilds
 * one from JSON, which carries URLs instead of bytes. toJSON writes back only the fields the JSON
 * constructor reads, so bytes, thumbnail and local path do not survive a round trip.
 * getLocalThumbnailBitmap fills the thumbnail lazily from the local file and hands out copies,
 * keeping the held bitmap for itself.
 */
package com.mitanix.dimelosdk.Models;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.BitmapHelper;
import com.mitanix.dimelosdk.helpers.Image.ImageData;

import java.io.File;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One file attached to a message: either picked locally, with its bytes and a thumbnail, or
 * described by the server with the URLs of its preview and data.
 */
public class Attachment {
    /**
     * Limit in pixels for the longer side of a thumbnail; used by createThumbnail.
     */
    private static final int THUMBNAIL_MAX_SIZE = 480;

    public String uuid;
    public String contentType;
    public String fileName;
    public long length;
    @Nullable public String previewURL;
    @Nullable public String dataURL;
    /**
     * Width then height, or null when the server did not tell.
     */
    @Nullable public int[] imageSize;
    /**
     * Bytes to upload; only local attachments have them.
     */
    @Nullable public byte[] data;
    @Nullable public Bitmap thumbnail;
    @Nullable public String localImagePath;
    /**
     * True once the server preview has replaced the local thumbnail.
     */
    public boolean syncedWithServer;
    /**
     * Default icon resource; neither constructor nor toJSON changes it.
     */
    @DrawableRes public int icon = R.drawable.ic_attachment_black_24dp;

    /**
     * Builds a local attachment. length is the byte count of the raw data, or 0 when there is
     * none.
     */
    Attachment(ImageData imageData, @Nullable String localImagePath) {
        this.uuid = UUID.randomUUID().toString();
        this.data = imageData.raw;
        this.contentType = imageData.contentType();
        this.length = imageData.raw == null ? 0 : imageData.raw.length;
        this.localImagePath = localImagePath;
        // With no path, the uuid doubles as the file name; otherwise the last path segment is
        // used, so "/a/b/photo.jpg" gives "photo.jpg".
        this.fileName = localImagePath == null ? uuid : new File(localImagePath).getName();
        if (imageData.bitmap != null) {
            // Size of the full image, taken before scaling, so it may be larger than the
            // thumbnail's size.
            this.imageSize = new int[]{imageData.bitmap.getWidth(), imageData.bitmap.getHeight()};
            // A copy of our own: the picker may recycle the bitmap it handed over.
            this.thumbnail = createThumbnail(imageData.bitmap);
        }
        this.syncedWithServer = false;
    }

    Attachment(JSONObject json) throws JSONException {
        // The uuid key is required: getString throws JSONException when it is missing, and the
        // caller receives that exception.
        this.uuid = json.getString(JSONField.UUID);
        this.contentType = json.isNull(JSONField.CONTENT_TYPE) ? null : json.getString(JSONField.CONTENT_TYPE);
        // A missing or null name becomes an empty string rather than null, unlike contentType.
        this.fileName = json.isNull(JSONField.FILE_NAME) ? "" : json.getString(JSONField.FILE_NAME);
        this.length = json.has(JSONField.LENGTH) ? json.getLong(JSONField.LENGTH) : 0;
        this.previewURL = json.isNull(JSONField.PREVIEW_URL) ? null : json.getString(JSONField.PREVIEW_URL);
        this.dataURL = json.isNull(JSONField.DATA_URL) ? null : json.getString(JSONField.DATA_URL);
        if (!json.isNull(JSONField.IMAGE_SIZE)) {
            JSONArray size = json.getJSONArray(JSONField.IMAGE_SIZE);
            // Only the first two entries are read, as width then height.
            this.imageSize = new int[]{size.getInt(0), size.getInt(1)};
        }
        this.syncedWithServer = false;
    }

    JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(JSONField.UUID, uuid);
        // org.json drops a key whose value is null, and the JSON constructor's isNull checks treat
        // a missing key as null, so null fields come back as null, or as "" for fileName.
        json.put(JSONField.CONTENT_TYPE, contentType);
        json.put(JSONField.FILE_NAME, fileName);
        json.put(JSONField.LENGTH, length);
        json.put(JSONField.PREVIEW_URL, previewURL);
        json.put(JSONField.DATA_URL, dataURL);
        if (imageSize != null) {
            json.put(JSONField.IMAGE_SIZE, new JSONArray().put(imageSize[0]).put(imageSize[1]));
        }
        return json;
    }

    public boolean isImage() {
        // Also true for GIFs, since isGif implies isImage; test isGif first where the two need
        // different handling.
        return contentType != null && contentType.startsWith("image/");
    }

    public boolean isGif() {
        return "image/gif".equals(contentType);
    }

    public boolean isPdf() {
        return "application/pdf".equals(contentType);
    }

    public boolean isVideo() {
        return contentType != null && contentType.startsWith("video/");
    }

    /**
     * The thumbnail held in memory, else one decoded from the local image file, or null. The
     * result is always a new bitmap the caller owns and may recycle.
     */
    @Nullable
    public Bitmap getLocalThumbnailBitmap(Context context) {
        // Decoding is only tried when nothing is in memory. The full-size decoded bitmap is
        // recycled once it has been scaled, so only the thumbnail stays alive.
        if (thumbnail == null && localImagePath != null) {
            Bitmap bitmap = BitmapHelper.getBitmap(localImagePath);
            if (bitmap != null) {
                thumbnail = createThumbnail(bitmap);
                bitmap.recycle();
            }
        }
        // The held thumbnail may already be recycled, for example one passed to
        // setLocalThumnailBitmap; in that case null is returned.
        if (thumbnail == null || thumbnail.isRecycled()) {
            return null;
        }
        return thumbnail.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void setLocalThumnailBitmap(Bitmap bitmap) {
        // Stores the given instance itself, not a copy, so recycling it later makes
        // getLocalThumbnailBitmap return null.
        thumbnail = bitmap;
    }

    /**
     * Scaled down so its longer side is at most THUMBNAIL_MAX_SIZE; never the source instance.
     */
    private static Bitmap createThumbnail(Bitmap source) {
        int longerSide = Math.max(source.getWidth(), source.getHeight());
        if (longerSide <= THUMBNAIL_MAX_SIZE) {
            // Already small enough, but still copied, so the caller may recycle its source.
            return source.copy(Bitmap.Config.ARGB_8888, false);
        }
        // Example: 1920x1080 gives a scale of 0.25, so 480x270. Math.max(1, ...) keeps a very thin
        // side from rounding to 0.
        float scale = (float) THUMBNAIL_MAX_SIZE / longerSide;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    private static class JSONField {
        private static final String UUID = "uuid";
        private static final String CONTENT_TYPE = "contentType";
        private static final String FILE_NAME = "fileName";
        private static final String LENGTH = "length";
        private static final String PREVIEW_URL = "previewURL";
        private static final String DATA_URL = "dataURL";
        private static final String IMAGE_SIZE = "imageSize";
    }
}
