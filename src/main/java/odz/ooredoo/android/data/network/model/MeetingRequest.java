/*
 * Request body for asking for a meeting. The outer class only groups the nested type and cannot be
 * instantiated, while the nested class holds the fields that Gson writes as JSON.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingRequest {
    private MeetingRequest() {
    }

    public static class ServerMeetingRequest extends BaseAPIRequest {

        @SerializedName("msisdn")
        @Expose
        private String msisdn;

        @SerializedName("accessToken")
        @Expose
        private String accessToken;

        @SerializedName("deviceId")
        @Expose
        private String deviceId;

        /**
         * Boxed, so a null tmCode is accepted; by default Gson leaves null fields out of the JSON.
         */
        @SerializedName("tmCode")
        @Expose
        private Integer tmCode;

        @SerializedName("locale")
        @Expose
        private String locale;

        @SerializedName("wilayaId")
        @Expose
        private String wilayaId;

        @SerializedName("startDate")
        @Expose
        private String startDate;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("isB2BAdmin")
        @Expose
        private Boolean isB2BAdmin;

        /**
         * The parameters come in a different order from the field declarations, with tmCode and
         * locale last. wilayaId, startDate and description are adjacent Strings, so swapped
         * arguments compile without error and reach the server under the wrong keys.
         */
        public ServerMeetingRequest(String msisdn, String accessToken, String deviceId, String wilayaId, String startDate, String description, Boolean isB2BAdmin, Integer tmCode, String locale) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.wilayaId = wilayaId;
            this.startDate = startDate;
            this.description = description;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }
}
