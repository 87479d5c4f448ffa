package odz.ooredoo.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.mitanix.dimelosdk.utilities.DMXData;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.data.network.model.BundleList;
import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.DashboardVoiceBundleList;
import odz.ooredoo.android.data.network.model.InternetBundle;
import odz.ooredoo.android.data.network.model.ResponseStatus;
import odz.ooredoo.android.data.network.model.TransferBundleList;
import odz.ooredoo.android.data.network.model.UserInfo;

/**
 * Static helpers shared by the screens: the signed-in user, simple settings, the device id,
 * localized server texts and unit conversions. Settings and the user live in the app's default
 * preferences (the file Localization also uses), so they survive a restart of the process.
 */
public final class CommonUtils {

    /**
     * A password holds at least one letter and one digit.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).+$");

    private static final String OFFERS_URL_AR = "http://www.portal.example/Operator/Algerie/particuliers/offres?locale=ar";
    private static final String OFFERS_URL_FR = "http://www.portal.example/Operator/Algerie/particuliers/offres?locale=fr";

    private static UserInfo sUser;

    private static TransferBundleList sCreditTransfer;

    /**
     * The internet transfer balance: set through setInternetTransferJson and read through
     * getTransferTransferJson.
     */
    private static TransferBundleList sInternetTransfer;

    private static String sGeneralFleetId;

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * The signed-in user, or null when nobody has signed in on this device. Read from the
     * preferences the first time in a process.
     */
    public static synchronized UserInfo getUser() {
        if (sUser == null) {
            String json = getPreferences(MvpApp.getAppContext())
                    .getString(AppConstants.USER_OBJECT_INFO, "");
            if (json.length() > 0) {
                sUser = new Gson().fromJson(json, UserInfo.class);
            }
        }
        return sUser;
    }

    public static synchronized void setUser(UserInfo user) {
        sUser = user;
        getPreferences(MvpApp.getAppContext()).edit()
                .putString(AppConstants.USER_OBJECT_INFO, user == null ? "" : new Gson().toJson(user))
                .apply();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The saved value, or "" when the key was never set.
     */
    public static String getPreference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * The server message in the app's language.
     */
    public static String getMessage(ResponseStatus responseStatus) {
        if (Localization.isArabic()) {
            return responseStatus.getResponseMsgAr();
        }
        return responseStatus.getResponseMsgFr();
    }

    public static String getConfirmationText(BundleList bundle) {
        return Localization.isArabic() ? bundle.getConfirmationMsgAr() : bundle.getConfirmationMsgFr();
    }

    public static String getConfirmationText(DashboardMixBundleList bundle) {
        return Localization.isArabic() ? bundle.getConfirmationMsgAr() : bundle.getConfirmationMsgFr();
    }

    public static String getConfirmationText(DashboardVoiceBundleList bundle) {
        return Localization.isArabic() ? bundle.getConfirmationMsgAr() : bundle.getConfirmationMsgFr();
    }

    public static String getConfirmationText(InternetBundle bundle) {
        return Localization.isArabic() ? bundle.getConfirmationMsgAr() : bundle.getConfirmationMsgFr();
    }

    /**
     * Bills can be seen and paid by B2C postpaid or hybrid lines and by B2B admins.
     */
    public static boolean isEligibil(UserInfo user) {
        if (user == null) {
            return false;
        }
        return ("B2C".equalsIgnoreCase(user.getUserType())
                && ("postpaid".equalsIgnoreCase(user.getCategory())
                || "hybrid".equalsIgnoreCase(user.getCategory())))
                || Boolean.TRUE.equals(user.getIsB2BAdmin());
    }

    public static boolean addVoice() {
        return true;
    }

    public static boolean addHaya() {
        return true;
    }

    public static boolean addInternet() {
        return true;
    }

    /**
     * True when the Nojoum entry is left out of the menu: the user is not eligible for Nojoum.
     */
    public static boolean addNojoom() {
        UserInfo user = getUser();
        return user == null || !user.isNoujoumEligible();
    }

    public static boolean isPasswordValid(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     * The SHA-256 digest of the password in hex: what is kept in place of the password itself.
     */
    public static String passwordHash(String password) {
        return DMXData.MitanixHexStringFromData(DMXData.MitanixSHA256(password.getBytes(StandardCharsets.UTF_8)));
    }

    public static String loadJSONFromAsset(Context context, String jsonFileName) throws IOException {
        try (InputStream is = context.getAssets().open(jsonFileName)) {
            byte[] buffer = new byte[is.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = is.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        }
    }

    /**
     * Megabytes to gigabytes, rounded to two decimals.
     */
    public static double mbToGB(double mb) {
        return Math.round(mb / 1024d * 100d) / 100d;
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void setCreditTransferJson(TransferBundleList creditTransfer) {
        sCreditTransfer = creditTransfer;
    }

    public static TransferBundleList getCreditTransferJson() {
        return sCreditTransfer;
    }

    public static void setInternetTransferJson(TransferBundleList internetTransfer) {
        sInternetTransfer = internetTransfer;
    }

    public static TransferBundleList getTransferTransferJson() {
        return sInternetTransfer;
    }

    public static void setGeneralFleetId(String generalFleetId) {
        sGeneralFleetId = generalFleetId;
    }

    public static String getGeneralFleetId() {
        return sGeneralFleetId;
    }

    /**
     * The operator's offers page in the app's language.
     */
    public static String getUrl() {
        return Localization.isArabic() ? OFFERS_URL_AR : OFFERS_URL_FR;
    }
}
