/*
 * Builds the JSON body of a store-list request. The outer class cannot be instantiated and only
 * groups the nested request type. Gson reads the nested class's private fields by reflection,
 * because it has no getters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreListRequest {

    /**
     * A private constructor stops anyone from creating the outer holder itself.
     */
    private StoreListRequest(){}

    public static class ServerStoreListRequestt extends BaseAPIRequest{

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
        @SerializedName("communeId")
        @Expose
        private String communeId;
       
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
         * All eight values are fixed here and cannot change later. With Gson's default settings a
         * null argument leaves its key out of the JSON. Fields inherited from BaseAPIRequest are
         * serialized together with these.
         */
        public ServerStoreListRequestt(String msisdn, String accessToken, String deviceId, String wilayaId, String communeId, Boolean isB2BAdmin, Integer tmCode, String locale) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.wilayaId = wilayaId;
            this.communeId = communeId;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }
}
