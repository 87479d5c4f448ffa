/*
 * Builds the body of a fleet request: a ServerFleetRequest is filled in one constructor call and
 * then written by Gson, each field under its @SerializedName key. The outer class only groups the
 * nested type, and no getters exist, so the values leave the object only through serialization.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetRequest {
    /**
     * Private so the wrapper itself is never instantiated.
     */
    private FleetRequest() {
    }

    public static class ServerFleetRequest extends BaseAPIRequest {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;

        @SerializedName("accessToken")
        @Expose
        private String accessToken;

        @SerializedName("deviceId")
        @Expose
        private String deviceId;

        @SerializedName("generalFleetId")
        @Expose
        private String generalFleetId;

        @SerializedName("fleetId")
        @Expose
        private String fleetId;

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
         * generalFleetId and fleetId are adjacent Strings, so swapping them at a call site still
         * compiles and sends each value under the other key.
         */
        public ServerFleetRequest(String msisdn, String accessToken,String deviceId, String generalFleetId, String fleetId,
                                  Boolean isB2BAdmin, Integer tmCode,
                                  String locale) {
            super();

            this.msisdn = msisdn;

            this.accessToken = accessToken;

            this.deviceId = deviceId;

            this.fleetId = fleetId;

            this.generalFleetId = generalFleetId;

            this.isB2BAdmin = isB2BAdmin;

            this.tmCode = tmCode;

            this.locale = locale;
        }


    }
}
