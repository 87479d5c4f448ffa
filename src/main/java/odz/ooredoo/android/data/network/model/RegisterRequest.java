/*
 * Holds the JSON body for a registration call, a number, device id and locale, which Gson
 * serialises from the nested request class.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    /**
     * The constructor is private, so the outer class serves only as a namespace for
     * ServerRegisterRequest.
     */
    private RegisterRequest() {

    }

    public static class ServerRegisterRequest extends BaseAPIRequest {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("locale")
        @Expose
        private String locale;

        /**
         * With no getters or setters, these three values are set only here and are read by
         * reflection-based serialisation.
         */
        public ServerRegisterRequest(String msisdn, String deviceId, String locale) {
            this.msisdn = msisdn;
            this.deviceId = deviceId;
            this.locale = locale;
        }
    }
}
