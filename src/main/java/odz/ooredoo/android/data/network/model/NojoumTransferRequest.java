/*
 * Holds the JSON body for a call that names a reward by its rewardTypeCode and rewardCode. The
 * outer class only namespaces the nested type and cannot be created. Gson writes each field under
 * its @SerializedName key, plus any fields inherited from BaseAPIRequest.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NojoumTransferRequest {

    private NojoumTransferRequest() {
    }


    public static class ServerNojoumTransferRequest extends BaseAPIRequest {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("rewardTypeCode")
        @Expose
        private String rewardTypeCode;
        @SerializedName("rewardCode")
        @Expose
        private String rewardCode;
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
         * Fields are set only here and read only by Gson through reflection. With Gson's default
         * settings, a null argument, such as a null rewardCode, leaves that key out of the JSON
         * rather than sending null.
         */
        public ServerNojoumTransferRequest(String msisdn, String accessToken, String deviceId, String rewardTypeCode,
                                           String rewardCode, Boolean isB2BAdmin, Integer tmCode, String locale){
            this.msisdn=msisdn;
            this.accessToken=accessToken;
            this.deviceId = deviceId;
            this.rewardTypeCode = rewardTypeCode;
            this.rewardCode = rewardCode;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }
}
