/*
 * Request body that Gson writes as JSON: the caller's msisdn, access token and device id, plus a
 * target msisdn, an amount, an isB2BAdmin flag, a tmCode and a locale. The outer class only groups
 * the nested type and cannot be instantiated from outside.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstormiliRequest
{

    private EstormiliRequest()
    {

    }

    /**
     * Extends BaseAPIRequest, so Gson also writes any fields declared there alongside these.
     */
    public static class ServerEstormiliDataRequest extends BaseAPIRequest
    {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("targetMsisdn")
        @Expose
        private String targetMsisdn;
        @SerializedName("amount")
        @Expose
        private String amount;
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
         * Stores every argument as given without checks; a default Gson instance omits null
         * fields, so a null argument drops its key from the JSON entirely.
         */
        public ServerEstormiliDataRequest(String msisdn, String accessToken, String deviceId, String targetMsisdn, String amount, Boolean isB2BAdmin, Integer tmCode, String locale)
        {

            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.targetMsisdn = targetMsisdn;
            this.amount = amount;
            this.isB2BAdmin = isB2BAdmin;
            this.tmCode = tmCode;
            this.locale = locale;
        }
    }
}
