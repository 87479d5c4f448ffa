/*
 * Holds the JSON body for a paged listing call. The outer class only namespaces the nested type,
 * and its private constructor keeps it from being created. Gson writes each field under its
 * @SerializedName key, together with any fields inherited from BaseAPIRequest.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NojoumRequest {

    private NojoumRequest() {
    }


    public static class ServerNojoumRequest extends BaseAPIRequest {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("startIndex")
        @Expose
        private String startIndex;
        @SerializedName("pageSize")
        @Expose
        private String pageSize;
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
         * All values are fixed here, with no getters or setters. startIndex and pageSize are
         * Strings, so passing "0" and "10" sends "startIndex":"0" and "pageSize":"10" as quoted
         * strings. tmCode goes out as a plain number.
         */
        public ServerNojoumRequest(String msisdn, String accessToken, String deviceId, String startIndex, String pageSize,
                                   Boolean isB2BAdmin, Integer tmCode, String locale){
            this.msisdn=msisdn;
            this.accessToken=accessToken;
            this.deviceId = deviceId;
            this.startIndex = startIndex;
            this.pageSize = pageSize;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }
}
