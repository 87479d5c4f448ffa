/*
 * Groups the billing data request body: the outer class only holds the nested request type, which
 * adds account, device and locale fields to the inherited channel, version and platform fields.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingDataRequest {


    /**
     * Private constructor keeps the outer class from being created outside itself.
     */
    private BillingDataRequest() {
    }

    public static class ServerBillingDataRequest extends BaseAPIRequest {

        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("isB2BAdmin")
        @Expose
        private Boolean isB2BAdmin;
        @SerializedName("tmCode")
        @Expose
        private Integer tmCode;
        @SerializedName("locale")
        @Expose
        private String locale;

        /**
         * Fields are set only here, since the class has no setters; under Gson's default settings
         * a null argument leaves that key out of the JSON.
         */
        public ServerBillingDataRequest(String msisdn, String accessToken, String deviceId, Boolean isB2BAdmin, Integer tmCode, String locale) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }
}
