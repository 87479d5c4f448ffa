/*
 * Holds shared constants used across the app: storage names, seed file paths, status words, key
 * strings, store and web addresses, and identifiers for service entries. The private constructor
 * blocks instances. Most values are final. BILL_NUMBER, BILL_ALL, PRICE, BILL_ID and APPSTORE_URL
 * are not final, so any code can reassign them at run time.
 */
package odz.ooredoo.android.utils;

/**
 * Class that contains some constants that are global for the project.
 */
public final class AppConstants {

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

    /**
     * Pattern of four-digit year, month and day, an underscore, then 24-hour hours, minutes and
     * seconds. The fixed widths make such strings sort by time when compared as text.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    public static final String DB_NAME = "mindorks_mvp.db";

    public static final String PREF_NAME = "mindorks_pref";

    /**
     * Negative sentinel for an absent index; -1 cannot collide with a valid position counted from
     * zero.
     */
    public static final long NULL_INDEX = -1L;

    /**
     * Relative paths to the two JSON seed files.
     */
    public static final String SEED_DATABASE_OPTIONS = "seed/options.json";

    public static final String SEED_DATABASE_QUESTIONS = "seed/questions.json";

    public static final String STATUS_CODE_SUCCESS = "success";

    public static final String STATUS_CODE_FAILED = "failed";

    /**
     * Zero cannot clash with a real HTTP status, since those begin at 100.
     */
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    /**
     * These four keys are not final, so a write anywhere changes the key that every later reader
     * sees.
     */
    public static String BILL_NUMBER = "bill_number";
    public static String BILL_ALL = "bill_all";
    public static String PRICE = "price";
    public static String BILL_ID = "bill_id";

    public static final String GET_DOWNLOAD_BILL_URL = "https://my.portal.example/OdzMobile/rest/json/billing/get";

    public static final String FIRST_ACCESS_USER = "first_access_user";

    /**
     * The constant's name spells the French phrase with underscores, while its value keeps the
     * spaces, so the value is what must match.
     */
    public static final String Appels_illimités_vers_tous_les_réseaux = "Appels illimités vers tous les réseaux";
    public static final String KTM_INTERNET_100 = "KTM Internet_100";
    public static final String KTM_INTERNET_1000 = "KTM Internet_1000";
    public static final String KTM_INTERNET_400 = "KTM Internet_400";
    public static final String USER_OBJECT_INFO = "user_object_info";

    public static final String FORFAITS_INTERNET = "Forfaits_Internet";
    public static final String APPELES = "appeles";
    public static final String APPELES2 = "appeles2";

    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    /**
     * Unlike the other addresses here, this one is not final and can be replaced at run time.
     */
    public static String APPSTORE_URL = "https://play.google.com/store/apps/details?id=dz.ooredoo.myooredoo&hl=en_US";


    /**
     * Each service has an identifier string and, where given, a store link or a pair of links with
     * AR and FR suffixes.
     */
    public static final String HAYA_MUSIC = "HAYA_MUSIC";
    public static final String HAYA_MUSIC_URL = "https://play.google.com/store/apps/details?id=com.lf.bs.hayamusic";

    public static final String LIKOUL_BY_OOREDOO = "LIKOUL_BY_OOREDOO";
    /**
     * The two addresses differ only in the value of the preferred_locale query parameter.
     */
    public static final String LIKOUL_BY_OOREDOO_AR_URL = "http://www.portal.example/Operator/Algerie/services/services-plus/likoul?preferred_locale=1456081274954&form-to-process=LocaleForm";
    public static final String LIKOUL_BY_OOREDOO_FR_URL = "http://www.portal.example/Operator/Algerie/services/services-plus/likoul?preferred_locale=1456081274951&form-to-process=LocaleForm";

    public static final String STARZ_PLAY = "STARZ_PLAY";
    public static final String STARZ_PLAY_AR_URL = "https://arabia.starzplay.com/ar/partners/ooredoo-algeria";
    public static final String STARZ_PLAY_FR_URL = "https://arabia.starzplay.com/fr/partners/ooredoo-algeria";

    /**
     * Unlike its neighbours, this identifier has no address constant beside it.
     */
    public static final String STORMILI = "STORMILI";

    public static final String HAYA_IQRAA= "HAYA_IQRAA";
    public static final String HAYA_IQRAA_AR_URL = "http://www.portal.example/Operator/Algerie/menu-haya-iqraa?locale=ar";
    public static final String HAYA_IQRAA_FR_URL = "http://www.portal.example/Operator/Algerie/services/service-plus/promotion-haya-iqraa";

    /**
     * The identifiers from here on have no addresses, and each value equals its constant's name.
     */
    public static final String SIM_SUSPENSION= "SIM_SUSPENSION";
    public static final String XFILES_CREDIT_RECHARGE= "XFILES_CREDIT_RECHARGE";
    public static final String TRANSFER_CREDIT= "TRANSFER_CREDIT";
    public static final String INTERNET_TRANSFER= "INTERNET_TRANSFER";
    public static final String ARRANGE_MEETING= "ARRANGE_MEETING";
    public static final String PRAYER_TIMES= "PRAYER_TIMES";
    public static final String FAMILY_AND_FRIENDS= "FAMILY_AND_FRIENDS";
    public static final String VOICE_OPTIONS= "VOICE_OPTIONS";
    public static final String PROCEED= "PROCEED";
}
