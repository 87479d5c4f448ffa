/*
 * Holds the JSON body for a request keyed by a wilayaId. The outer class only namespaces the
 * nested type and cannot be created. Unlike the other request bodies, it sends no isB2BAdmin or
 * tmCode.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RamadanPrayerTimesRequest {

    private RamadanPrayerTimesRequest() {
    }


    public static class PrayerTimesRequest extends BaseAPIRequest {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("wilayaId")
        @Expose
        private String wilayaId;
        @SerializedName("locale")
        @Expose
        private String locale;

        /**
         * Values are fixed here and read only by Gson. wilayaId goes out as a JSON string.
         */
        public PrayerTimesRequest(String msisdn, String accessToken, String deviceId, String wilayaId, String locale){
            this.msisdn=msisdn;
            this.accessToken=accessToken;
            this.deviceId = deviceId;
            this.wilayaId = wilayaId;
            this.locale = locale;
        }

    }
}
