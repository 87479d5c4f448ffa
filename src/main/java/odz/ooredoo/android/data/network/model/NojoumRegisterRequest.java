/*
 * Builds the JSON body for a registration call. The outer class only namespaces the nested request
 * type, and its private constructor stops it from being created. Gson serializes the fields under
 * their @SerializedName keys, together with any fields inherited from BaseAPIRequest.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NojoumRegisterRequest {

    private NojoumRegisterRequest() {
    }


    public static class ServerNojoumRegisterRequest extends BaseAPIRequest {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("startIndex")
        @Expose
        private String startIndex;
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
         * Sets every field once. There are no getters or setters, so values are fixed at
         * construction and only read by Gson. startIndex goes out as a JSON string, while tmCode
         * goes out as a number.
         */
        public ServerNojoumRegisterRequest(String msisdn, String accessToken, String deviceId, String startIndex, Boolean isB2BAdmin, Integer tmCode, String locale){
            this.msisdn=msisdn;
            this.accessToken=accessToken;
            this.deviceId = deviceId;
            this.startIndex = startIndex;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }

    }
}
