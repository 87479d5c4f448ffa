/*
 * Static holder of relative REST paths, grouped by feature under the mobile/rest/ prefix, plus
 * getBaseUrl. getBaseUrl resolves the server root on each call, so a changed property applies to
 * the next URL built without a restart. Paths have no leading slash, so joining them with a base
 * that ends in "/" gives exactly one separator. The class cannot be instantiated.
 */
package odz.ooredoo.android.data.network;

/**
 * Every path the app calls, relative to one base URL. The base URL is a setting: the Java system
 * property {@value #BASE_URL_PROPERTY}, read at each call, or {@value #DEFAULT_BASE_URL} when it is
 * unset. The base must end with "/"; a full URL is getBaseUrl() + path.
 */
public final class ApiEndPoint {

    /**
     * Set it with System.setProperty before a URL is built; a base without a trailing slash runs
     * the port straight into "mobile" with no separator.
     */
    public static final String BASE_URL_PROPERTY = "ooredoo.api.base";

    /**
     * Used when the property is absent; localhost means the device itself.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    // app
    public static final String ENDPOINT_APP_VERSION_CHECK = "mobile/rest/app/version/check";

    // authentication and account
    public static final String ENDPOINT_LOGIN = "mobile/rest/auth/login";
    public static final String ENDPOINT_LOGOUT = "mobile/rest/auth/logout";
    /**
     * The three login variants extend the login path by one segment; for example, ENDPOINT_LOGIN +
     * "/google" equals ENDPOINT_LOGIN_GOOGLE.
     */
    public static final String ENDPOINT_LOGIN_SERVER = "mobile/rest/auth/login/server";
    public static final String ENDPOINT_LOGIN_GOOGLE = "mobile/rest/auth/login/google";
    public static final String ENDPOINT_LOGIN_FACEBOOK = "mobile/rest/auth/login/facebook";
    public static final String ENDPOINT_REGISTER = "mobile/rest/auth/register";
    /**
     * Confirm and profile each extend the register path by one segment.
     */
    public static final String ENDPOINT_REGISTER_CONFIRM = "mobile/rest/auth/register/confirm";
    public static final String ENDPOINT_REGISTER_PROFILE = "mobile/rest/auth/register/profile";
    public static final String ENDPOINT_SECRET_QUESTIONS = "mobile/rest/auth/secretQuestions/get";
    public static final String ENDPOINT_PASSWORD_CHANGE = "mobile/rest/auth/password/change";
    public static final String ENDPOINT_PASSWORD_CONFIRM = "mobile/rest/auth/password/confirm";
    /**
     * Sits under account, not auth, unlike the other account paths above.
     */
    public static final String ENDPOINT_LANGUAGE_UPDATE = "mobile/rest/account/language/update";

    // feed (template screens)
    public static final String ENDPOINT_BLOGS = "mobile/rest/feed/blogs/get";
    public static final String ENDPOINT_OPEN_SOURCE = "mobile/rest/feed/openSource/get";

    // dashboard
    public static final String ENDPOINT_DASHBOARD = "mobile/rest/dashboard/get";
    public static final String ENDPOINT_DASHBOARD_HEADER = "mobile/rest/dashboard/header/get";

    // billing and payment
    public static final String ENDPOINT_BILLING = "mobile/rest/billing/data/get";
    public static final String ENDPOINT_INVOICE_SEARCH = "mobile/rest/billing/invoices/search";
    /**
     * Payment confirmation sits under billing, beside the invoice search.
     */
    public static final String ENDPOINT_PAYMENT_CONFIRM = "mobile/rest/billing/payment/confirm";
    /** Bill download (a PDF), posted with HttpURLConnection by the dashboard, not through ApiHelper. */
    public static final String ENDPOINT_BILL_DOWNLOAD = "mobile/rest/json/billing/get";

    // bundles
    public static final String ENDPOINT_VOICE_BUNDLES = "mobile/rest/bundles/voice/get";
    public static final String ENDPOINT_MIXED_BUNDLES = "mobile/rest/bundles/mixed/get";
    public static final String ENDPOINT_INTERNET_BUNDLES = "mobile/rest/bundles/internet/get";
    public static final String ENDPOINT_SMART_BUNDLES = "mobile/rest/bundles/smart/get";
    /**
     * Only voice, internet and notification have purchase paths; mixed and smart bundles have get
     * paths only.
     */
    public static final String ENDPOINT_VOICE_PURCHASE = "mobile/rest/bundles/voice/purchase";
    public static final String ENDPOINT_INTERNET_PURCHASE = "mobile/rest/bundles/internet/purchase";
    public static final String ENDPOINT_NOTIFICATION_PURCHASE = "mobile/rest/bundles/notification/purchase";

    // transfers
    public static final String ENDPOINT_TRANSFER_NUMBERS = "mobile/rest/transfer/numbers/get";
    /**
     * The internet bundles for a transfer come from this path, not from ENDPOINT_INTERNET_BUNDLES.
     */
    public static final String ENDPOINT_TRANSFER_INTERNET_BUNDLES = "mobile/rest/transfer/internet/bundles/get";
    public static final String ENDPOINT_TRANSFER_CREDIT = "mobile/rest/transfer/credit/confirm";
    public static final String ENDPOINT_TRANSFER_INTERNET = "mobile/rest/transfer/internet/confirm";
    /**
     * A confirm path under transfer, like the credit and internet transfers above.
     */
    public static final String ENDPOINT_ESTORMILI = "mobile/rest/transfer/estormili/confirm";

    // services
    public static final String ENDPOINT_SERVICES = "mobile/rest/services/list/get";
    public static final String ENDPOINT_PRAYER_TIMES = "mobile/rest/services/prayerTimes/get";
    public static final String ENDPOINT_DIRECTORY = "mobile/rest/services/directory/get";
    public static final String ENDPOINT_MEETING = "mobile/rest/services/meeting/confirm";
    public static final String ENDPOINT_WILAYAS = "mobile/rest/services/wilayas/get";
    /**
     * Stores are searched rather than fetched, so the path ends in search, like
     * ENDPOINT_INVOICE_SEARCH.
     */
    public static final String ENDPOINT_STORES = "mobile/rest/services/stores/search";

    // SIM and fleet
    public static final String ENDPOINT_SIM_NUMBERS = "mobile/rest/sim/numbers/get";
    public static final String ENDPOINT_GENERAL_FLEET = "mobile/rest/sim/generalFleet/get";
    /**
     * The constant says problems but the path segment is suspensionReasons; callers use only the
     * constant, so changing the path touches only this string.
     */
    public static final String ENDPOINT_SIM_PROBLEMS = "mobile/rest/sim/suspensionReasons/get";
    public static final String ENDPOINT_SIM_SUSPENSION = "mobile/rest/sim/suspension/confirm";

    // favourite numbers
    public static final String ENDPOINT_FAVOURITES = "mobile/rest/favourites/get";
    /**
     * The update path sits beside the get path under favourites.
     */
    public static final String ENDPOINT_FAVOURITES_UPDATE = "mobile/rest/favourites/update";

    // sponsoring
    public static final String ENDPOINT_SPONSORING = "mobile/rest/sponsoring/get";
    public static final String ENDPOINT_SPONSORING_ADD = "mobile/rest/sponsoring/add";
    /**
     * Add and update are separate paths, next to the sponsoring get path.
     */
    public static final String ENDPOINT_SPONSORING_UPDATE = "mobile/rest/sponsoring/update";

    // loyalty (Nojoum)
    public static final String ENDPOINT_NOJOUM_REGISTER = "mobile/rest/nojoum/register";
    public static final String ENDPOINT_NOJOUM_REWARDS = "mobile/rest/nojoum/rewards/get";
    /**
     * Transfer here confirms under nojoum, apart from the transfer/ group above.
     */
    public static final String ENDPOINT_NOJOUM_TRANSFER = "mobile/rest/nojoum/transfer/confirm";

    // push notifications
    public static final String ENDPOINT_NOTIFICATION_EVENTS = "mobile/rest/notifications/events/log";
    /**
     * Token refresh and event logging share the notifications prefix.
     */
    public static final String ENDPOINT_NOTIFICATION_TOKEN = "mobile/rest/notifications/token/refresh";

    // xfiles customer line
    public static final String ENDPOINT_XFILES_DASHBOARD = "mobile/rest/xfiles/dashboard/get";
    /**
     * Every xfiles path has its own root, mobile/rest/xfiles/, separate from the main customer
     * paths.
     */
    public static final String ENDPOINT_XFILES_PROFILES = "mobile/rest/xfiles/profiles/get";
    public static final String ENDPOINT_XFILES_ACTIVE_PROFILE = "mobile/rest/xfiles/profiles/active/get";
    /**
     * Setting the active profile goes through profiles/active/, the same parent as the get path
     * above.
     */
    public static final String ENDPOINT_XFILES_ACTIVE_PROFILE_SET = "mobile/rest/xfiles/profiles/active/set";
    public static final String ENDPOINT_XFILES_FRIENDS = "mobile/rest/xfiles/friends/get";
    public static final String ENDPOINT_XFILES_FRIENDS_ADD = "mobile/rest/xfiles/friends/add";
    public static final String ENDPOINT_XFILES_HISTORY = "mobile/rest/xfiles/history/get";
    public static final String ENDPOINT_XFILES_SERVICES = "mobile/rest/xfiles/services/get";
    public static final String ENDPOINT_XFILES_BUNDLES = "mobile/rest/xfiles/bundles/get";
    public static final String ENDPOINT_XFILES_CONTENT = "mobile/rest/xfiles/content/get";
    /**
     * The purchase path sits beside the xfiles bundles get path.
     */
    public static final String ENDPOINT_XFILES_BUNDLE_PURCHASE = "mobile/rest/xfiles/bundles/purchase";

    // quiz
    public static final String ENDPOINT_QUIZ_REGISTER = "mobile/rest/quiz/register";
    public static final String ENDPOINT_QUIZ_LOGOUT = "mobile/rest/quiz/logout";
    /**
     * Next-question and reply both sit under quiz/question/.
     */
    public static final String ENDPOINT_QUIZ_NEXT_QUESTION = "mobile/rest/quiz/question/next";
    public static final String ENDPOINT_QUIZ_REPLY = "mobile/rest/quiz/question/reply";
    public static final String ENDPOINT_QUIZ_PROFILE = "mobile/rest/quiz/profile/get";
    public static final String ENDPOINT_QUIZ_PROFILE_UPDATE = "mobile/rest/quiz/profile/update";
    /**
     * The longest quiz path: the bonus configuration is read under quiz/bonus/configuration/.
     */
    public static final String ENDPOINT_QUIZ_BONUS_CONFIGURATION = "mobile/rest/quiz/bonus/configuration/get";

    private ApiEndPoint() {
        // This class is not publicly instantiable
    }

    /**
     * Reads the property on every call instead of caching it; for example, the base plus
     * ENDPOINT_LOGIN gives the base followed by "mobile/rest/auth/login".
     */
    public static String getBaseUrl() {
        // The default is returned only when the property is unset.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

}
