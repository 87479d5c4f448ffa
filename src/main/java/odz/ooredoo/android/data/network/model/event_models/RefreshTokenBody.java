/*
 * Gson turns this into JSON for the refresh-token call: fields are filled through the setters and
 * written under the keys named in @SerializedName. Every field is a boxed or object type, so a
 * field never set stays null and, with Gson's default settings, is left out of the JSON entirely.
 */
package odz.ooredoo.android.data.network.model.event_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is a simple class that represents the body to be passed along with the Event refreshToken call
 */
public class RefreshTokenBody {

    /**
     * A Boolean object rather than boolean gives three states: true, false and unset (null), and
     * an unset value is omitted instead of being sent as false.
     */
    @SerializedName("isB2BAdmin")
    @Expose
    private Boolean isB2BAdmin;

    @SerializedName("firebaseToken")
    @Expose
    private String firebaseToken;
    @SerializedName("tmCode")
    @Expose
    private String tmCode;
    /**
     * Boxed Integer that Gson writes as a bare JSON number, unlike the string-typed fields, which
     * are quoted.
     */
    @SerializedName("msisdn")
    @Expose
    private Integer msisdn;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    /**
     * Whatever string the caller sets is sent unchanged; no locale format is checked here.
     */
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("platform")
    @Expose
    private String platform;

    public void setIsB2BAdmin(Boolean isB2BAdmin) {
        this.isB2BAdmin = isB2BAdmin;
    }

    public Boolean getIsB2BAdmin() {
        return isB2BAdmin;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setTmCode(String tmCode) {
        this.tmCode = tmCode;
    }

    public String getTmCode() {
        return tmCode;
    }

    public void setMsisdn(Integer msisdn) {
        this.msisdn = msisdn;
    }

    public Integer getMsisdn() {
        return msisdn;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
