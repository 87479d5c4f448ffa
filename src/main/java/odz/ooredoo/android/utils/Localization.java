/*
 * Keeps one Localization object and a shared context, reads the language code saved in default
 * shared preferences under "language" (defaulting to "fr"), and applies it to the default Locale
 * and to the context's resource configuration. getInstance must run first, because every static
 * helper reads the context that only its first call stores. setLanguage saves a new code and then
 * reapplies it.
 */
package odz.ooredoo.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public class Localization {

    private static Localization instance;
    private static Locale locale;
    static Context context;
    /**
     * Cached preferences; getLanguage reuses it once set, while isArabic and updateUIWithLanguage
     * fetch it again.
     */
    static SharedPreferences settings;

    public static Localization getInstance(Context ctx) {
        if (instance == null) {
            instance = new Localization();
            // Only the first call stores ctx; later calls keep the original context and ignore the
            // argument.
            context = ctx;
        }
        String language = getLanguage();
        locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        try {
            // setLayoutDirection exists only from API 17, so older devices get the locale without
            // a layout direction.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLayoutDirection(locale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return instance;
    }

    public static void setInstance(Localization _instance) {
        instance = _instance;
    }

    public void setLanguage(String language) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefs.putString("language", language);
        // commit writes synchronously, so the update below reads the new code.
        prefs.commit();
        updateUIWithLanguage();
    }

    public static boolean isArabic() {
        settings = PreferenceManager.getDefaultSharedPreferences(context);
        // Only "ar", in any letter case, counts; the default "fr" and every other code give false.
        String savedLg = settings.getString("language", "fr");
        if (savedLg.equalsIgnoreCase("ar"))
            return true;
        return false;
    }

    public static void updateUIWithLanguage() {
        settings = PreferenceManager.getDefaultSharedPreferences(context);
        String language = settings.getString("language", "fr");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

    }

    public static String getLanguage() {
        if (settings == null) {
            settings = PreferenceManager.getDefaultSharedPreferences(context);
        }
        String dataLanguage = settings.getString("language", "fr");
        return dataLanguage;
    }
}
