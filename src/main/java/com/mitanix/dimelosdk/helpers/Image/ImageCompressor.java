/*
 * Re-encodes bitmaps in a given format and quality, then either decodes the result back so the
 * returned bitmap carries the compression loss, or returns only the encoded bytes.
 */
package com.mitanix.dimelosdk.helpers.Image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class ImageCompressor {
    /**
     * Mutates and returns the same ImageData, and leaves its type as it was.
     */
    public static ImageData compress(ImageData imageData, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream blob = new ByteArrayOutputStream();

        imageData.bitmap.compress(format, quality, blob);

        byte[] bytes = blob.toByteArray();

        // A GIF keeps its original raw bytes and only its bitmap is replaced; any other type has
        // raw replaced by the new encoding.
        if (!imageData.isGif()) {
            imageData.raw = blob.toByteArray();
        }

        imageData.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        return imageData;
    }
    public static Bitmap compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream blob = new ByteArrayOutputStream();

        bitmap.compress(format, quality, blob);

        byte[] bytes = blob.toByteArray();

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    public static byte[] compressAsByteArray(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream blob = new ByteArrayOutputStream();

        bitmap.compress(format, quality, blob);

        return blob.toByteArray();
    }
}
