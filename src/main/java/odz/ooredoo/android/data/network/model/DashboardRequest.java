/*
 * Holds the data for a dashboard request as Gson-mapped fields. The outer class only groups
 * ServerDashboardRequest and cannot be instantiated because its constructor is private.
 * ServerDashboardRequest carries an msisdn, an access token, a device id, a locale, an isB2BAdmin
 * flag, a tmCode and a popupShown flag, all set at once by its constructor, and Gson writes them
 * under their @SerializedName keys.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardRequest {

    private DashboardRequest() {
    }

    public static class ServerDashboardRequest extends BaseAPIRequest {

        @Expose
        @SerializedName("msisdn")
        private String msisdn;
        @Expose
        @SerializedName("accessToken")
        private String accessToken;
        @Expose
        @SerializedName("deviceId")
        private String deviceId;
        @Expose
        @SerializedName("locale")
        private String locale;

        /**
         * isB2BAdmin and tmCode have no accessors, so they can only be set through the
         * constructor. Being boxed, they may be null, and Gson with default settings leaves null
         * fields out of the JSON.
         */
        @SerializedName("isB2BAdmin")
        @Expose
        private Boolean isB2BAdmin;

        @SerializedName("tmCode")
        @Expose
        private Integer tmCode;

        /**
         * popupShown is a primitive boolean, so Gson always writes it, as false when false is
         * passed.
         */
        @SerializedName("popupShown")
        @Expose
        private boolean popupShown;

        /**
         * Stores each argument as given, with no null or format checks. The four leading Strings
         * share a type, so passing two of them in swapped positions compiles and goes unnoticed.
         */
        public ServerDashboardRequest(String msisdn, String accessToken, String deviceId, String locale, Boolean isB2BAdmin, Integer tmCode, boolean popupShown) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.locale = locale;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.popupShown = popupShown;
        }

        /**
         * @return The msisdn
         */
        public String getMsisdn() {
            return msisdn;
        }

        /**
         * @param msisdn The msisdn
         */
        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        /**
         * @return The accessToken
         */
        public String getAccessToken() {
            return accessToken;
        }

        /**
         * @param accessToken The accessToken
         */
        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        /**
         * @return The deviceId
         */
        public String getDeviceId() {
            return deviceId;
        }

        /**
         * @param deviceId The deviceId
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * @return The locale
         */
        public String getLocale() {
            return locale;
        }

        /**
         * @param locale The locale
         */
        public void setLocale(String locale) {
            this.locale = locale;
        }

        public boolean isPopupShown() {
            return popupShown;
        }

        public void setPopupShown(boolean popupShown) {
            this.popupShown = popupShown;
        }
    }
}
