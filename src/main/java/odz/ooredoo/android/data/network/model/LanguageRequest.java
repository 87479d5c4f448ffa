/*
 * Request body for setting the language on the server. The outer class only groups the nested
 * type, and its private constructor keeps it from being instantiated.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageRequest {
    private LanguageRequest() {
    }

    /**
     * The constructor sets each field once and there are no getters, so Gson reads the fields only
     * by reflection when it serializes the body.
     */
    public static class ServerLanguageRequest extends BaseAPIRequest {

        @SerializedName("msisdn")
        @Expose
        private String msisdn;

        @SerializedName("accessToken")
        @Expose
        private String accessToken;

        @SerializedName("deviceId")
        @Expose
        private String deviceId;

        @SerializedName("language")
        @Expose
        private String language;

        public ServerLanguageRequest(String msisdn, String accessToken, String deviceId, String language) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.language = language;
        }
    }
}
