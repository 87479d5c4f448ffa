/*
 * Builds a five-field JSON body carrying msisdn, accessToken, deviceId, wilayaId and communeId.
 * Gson reads the fields by reflection, and there are no getters or setters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalayaDataRequest {

    private WalayaDataRequest(){}

    /**
     * Extends nothing, so the body holds only these five fields and none from BaseAPIRequest.
     */
    public static class ServerWalayaDataRequest{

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

        /**
         * A null argument is left out of the JSON under Gson's default settings.
         */
        public ServerWalayaDataRequest(String msisdn, String accessToken, String deviceId, String wilayaId, String communeId) {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.wilayaId = wilayaId;
            this.communeId = communeId;
        }
    }
}
