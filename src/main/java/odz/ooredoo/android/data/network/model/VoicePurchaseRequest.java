/*
 * Builds the JSON body of a voice-bundle purchase. The outer class cannot be instantiated and only
 * groups the nested type. Gson reads the nested type's private fields by reflection.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoicePurchaseRequest {

    /**
     * Private, so the holder class itself is never created.
     */
    private VoicePurchaseRequest(){}

    public static class ServerVoicePurchaseRequest extends BaseAPIRequest{

        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("bundleCode")
        @Expose
        private String bundleCode;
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
         * All seven values are set once here and have no setters. With Gson's default settings, a
         * null argument drops its key from the JSON. Fields inherited from BaseAPIRequest are
         * serialized alongside these.
         */
        public ServerVoicePurchaseRequest(String msisdn, String accessToken, String deviceId, String bundleCode, Boolean isB2BAdmin, Integer tmCode, String locale) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.bundleCode = bundleCode;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }

}
