/*
 * Keeps a static map from asset path to Typeface that every caller shares; a font is read from the
 * assets on the first request for its path and taken from the map after that.
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads each font asset once and keeps it, so the custom font views share one Typeface per path.
 */
public class FontCache {

    /**
     * Entries stay for the life of the process; failed loads are never stored.
     */
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Returns the font at assetPath under the app's assets, or null when it cannot be loaded.
     */
    public static Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = fontCache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (Exception e) {
                // A failure returns null and caches nothing, so a bad path is tried again on every
                // call.
                return null;
            }
            fontCache.put(assetPath, typeface);
        }
        return typeface;
    }
}
