/*
 * Gson body that doRegisterCallApi posts to ENDPOINT_REGISTER_PROFILE; each field's
 * @SerializedName gives its JSON key, and with Gson's defaults any field left null is left out of
 * the JSON.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the registration request type only; the private constructor keeps it from being
 * instantiated.
 */
public class OoredooRegisterationRequest {

    private OoredooRegisterationRequest() {
    }

    /**
     * Body of the second registration step: the subscriber's details and the chosen secret
     * question with its answer.
     */
    public static class OoredooServerRegisterationRequest extends BaseAPIRequest {

        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("social")
        @Expose
        private String social;
        @SerializedName("questionCode")
        @Expose
        private String questionCode;
        @SerializedName("answer")
        @Expose
        private String answer;
        /**
         * deviceId is sent here as in the login body, so registration and login report a device
         * the same way.
         */
        @SerializedName("deviceId")
        @Expose
        private String deviceId;

        /**
         * All nine parameters are Strings taken by position, so swapped arguments (firstName and
         * lastName, say) compile and are sent under the wrong keys. There are no setters, so the
         * values fixed here are what Gson writes.
         */
        public OoredooServerRegisterationRequest(String msisdn, String firstName, String lastName, String email, String address, String social, String questionCode, String answer, String deviceId) {
            this.msisdn = msisdn;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.address = address;
            this.social = social;
            this.questionCode = questionCode;
            this.answer = answer;
            this.deviceId = deviceId;
        }
    }
}
