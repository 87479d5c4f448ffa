/*
 * Keeps decoded images in memory keyed by URL, evicting least recently used entries once their
 * total byte size passes a limit derived from the screen size.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.mitanix.dimelosdk.helpers.Image.CachedImageRequest;
import com.mitanix.dimelosdk.helpers.Image.ImageData;

public class LruImageCache extends LruCache<String, ImageData> implements CachedImageRequest.ImageCache {

    public LruImageCache(int maxSize) {
        super(maxSize);
    }

    public LruImageCache(Context context) {
        this(getCacheSize(context));
    }

    @Override
    protected int sizeOf(String key, ImageData value) {
        // Counts both the bitmap pixel bytes and the raw byte array, so the size is in bytes, the
        // same unit as getCacheSize.
        return (value.bitmap.getRowBytes() * value.bitmap.getHeight()) + value.raw.length;
    }

    @Override
    public ImageData getImageData(String url) {
        return get(url);
    }

    @Override
    public void putImageData(String url, ImageData imageData) {
        put(url, imageData);
    }

    public static int getCacheSize(Context ctx) {
        final DisplayMetrics displayMetrics = ctx.getResources().
                getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels;
        final int screenHeight = displayMetrics.heightPixels;
        // 4 bytes per pixel
        final int screenBytes = screenWidth * screenHeight * 4;

        // Room for three full-screen images at 4 bytes per pixel; for example 1080 x 1920 gives
        // 8,294,400 bytes per screen and 24,883,200 in total.
        return screenBytes * 3;
    }
}
