/*
 * Two static helpers. One opens the store page for the running app's package, trying the market
 * link first and the web link if no activity can handle it. The other picks a font for a style
 * code, choosing Arabic or non-Arabic font files from Localization.isArabic and loading them
 * through FontCache. The private constructor blocks instances.
 */
package odz.ooredoo.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.FontCache;

/**
 * Class that contains utility methods.
 */
public final class AppUtils {

    private AppUtils() {
        // This utility class is not publicly instantiable
    }

    public static void openPlayStoreForApp(Context context) {
        // The package name is appended directly to a prefix read from string resources, so each
        // prefix must end exactly where the package name belongs.
        String myAppLink = context.getPackageName();

        try {
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getResources().getString(R.string.app_market_link) +
                                    myAppLink)));
        } catch (ActivityNotFoundException e) {
            // No app handles the market link, fall back to the web store link
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getResources().getString(R.string.app_google_play_store_link) +
                                    myAppLink)));
        }
    }

    /**
     * Codes 0 and any unlisted value give the regular files, while 1 and 2 both give the heavy
     * files. For example, code 5 in a non-Arabic locale falls to default and returns the regular
     * non-Arabic font.
     */
    public static Typeface selectTypeface(Context context, int imageStyleFont) {
        switch (imageStyleFont) {
            case 0:
                return Localization.isArabic()
                        ? FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf")
                        : FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
            case 1:
                return Localization.isArabic()
                        ? FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf")
                        : FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
            case 2:
                return Localization.isArabic()
                        ? FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf")
                        : FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
            default:
                return Localization.isArabic()
                        ? FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf")
                        : FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
        }
    }
}
