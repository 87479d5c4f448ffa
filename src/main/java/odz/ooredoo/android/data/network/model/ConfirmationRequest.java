/*
 * Groups the confirmation request body: the nested type carries msisdn, device ID, PIN, password,
 * its confirmation and locale, plus the channel, version and platform fields inherited from
 * BaseAPIRequest.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationRequest {


    /**
     * Private constructor keeps the outer class from being created elsewhere.
     */
    private ConfirmationRequest() {
    }

    public static class ServerConfirmationRequest extends BaseAPIRequest {

        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("pin")
        @Expose
        private String pin;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("passwordConfirmation")
        @Expose
        private String passwordConfirmation;
        @SerializedName("locale")
        @Expose
        private String locale;

        /**
         * Both password values are stored as given and nothing here compares them; null arguments
         * are left out of the JSON under Gson's default settings.
         */
        public ServerConfirmationRequest(String msisdn, String deviceId, String pin, String password, String passwordConfirmation, String locale) {
            this.msisdn = msisdn;
            this.deviceId = deviceId;
            this.pin = pin;
            this.password = password;
            this.passwordConfirmation = passwordConfirmation;
            this.locale = locale;
        }
    }


}
