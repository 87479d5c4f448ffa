/*
 * Groups a request body. The outer class cannot be instantiated and only namespaces
 * ServerServiceRequest, which extends BaseAPIRequest and receives all six values through its
 * constructor. Gson reads the private fields by reflection, since there are no getters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceRequest {


    /**
     * Private, so the outer class itself is never instantiated.
     */
    private ServiceRequest() {
    }

    public static class  ServerServiceRequest extends BaseAPIRequest {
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
         * The fields are set only here and never changed afterwards. With Gson's default settings,
         * any null argument is left out of the JSON instead of being sent as null.
         */
        public ServerServiceRequest(String msisdn, String accessToken, String deviceId, Boolean isB2BAdmin, Integer tmCode, String locale) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }

}
