/*
 * Builds the body of an invoice-list request: ServerInVoiceListRequest is filled once through its
 * constructor, and Gson writes each field under its @SerializedName key. No getters exist to read
 * the values back. The outer class only groups the nested type.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InVoiceListRequest {
    private InVoiceListRequest() {
    }

    public static class ServerInVoiceListRequest extends BaseAPIRequest {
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
         * startDate and endDate are plain Strings, so their format is whatever the caller passes;
         * nothing here checks them or their order.
         */
        @SerializedName("startDate")
        @Expose
        private String startDate;

        @SerializedName("endDate")
        @Expose
        private String endDate;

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
         * Under Gson's default settings, a null argument leaves its key out of the JSON rather
         * than sending null.
         */
        public ServerInVoiceListRequest(String msisdn, String accessToken,String deviceId, String startDate,
                              String endDate,
                              Boolean isB2BAdmin, Integer tmCode, String locale) {
            super();

            this.msisdn = msisdn;

            this.accessToken = accessToken;

            this.deviceId = deviceId;

            this.startDate = startDate;

            this.endDate = endDate;

            this.isB2BAdmin = isB2BAdmin;

            this.tmCode = tmCode;

            this.locale = locale;
        }
    }
}
