/*
 * Gson body that doOredooServerLoginApiCall posts to ENDPOINT_LOGIN; each field's @SerializedName
 * gives its JSON key, and the fields inherited from BaseAPIRequest are serialized with them.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the login request type only; the private constructor keeps it from being
 * instantiated.
 */
public class OoredooLoginRequest {

    private OoredooLoginRequest() {
    }

    /**
     * Login body: the password arrives already encrypted. After an SMS code check the caller also
     * sends isPinValid and the access token it got; a password login leaves both null, and Gson
     * then leaves them out.
     */
    public static class OoredooServerLoginRequest extends BaseAPIRequest {

        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("pin")
        @Expose
        private String pin;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("locale")
        @Expose
        private String locale;
        /**
         * isPinValid is a String, not a boolean, so the JSON carries whatever text the caller
         * passes rather than true or false.
         */
        @SerializedName("isPinValid")
        @Expose
        private String isPinValid;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;

        /**
         * The constructor is the only way to set fields, since there are no setters, so an
         * instance is fixed once built. Seven positional Strings mean swapped arguments compile
         * silently, so keep call sites in this order.
         */
        public OoredooServerLoginRequest(String msisdn, String pin, String deviceId, String password, String locale, String isPinValid, String accessToken) {
            this.msisdn = msisdn;
            this.pin = pin;
            this.deviceId = deviceId;
            this.password = password;
            this.locale = locale;
            this.isPinValid = isPinValid;
            this.accessToken = accessToken;
        }
    }
}
