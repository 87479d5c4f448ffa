/*
 * Request body carrying an msisdn, an access token and a device id, which Gson writes to JSON; the
 * outer class only groups the nested request type.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboradHeaderRequest
{
    /**
     * Private and empty, so code outside this class cannot create the grouping class itself.
     */
    private DashboradHeaderRequest()
    {

    }

    public static class ServerDashboradHeaderRequest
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


        public ServerDashboradHeaderRequest(String msisdn, String accessToken, String deviceId)
        {
            this.msisdn = msisdn;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
        }
    }
}
