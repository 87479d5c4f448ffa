/*
 * Receives the reply to a login call. Gson fills the user info, language, status object, success
 * text and two flags from their JSON keys, and Serializable lets the whole reply travel as one
 * object.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OoredooLoginResponse implements Serializable {

    private static final long serialVersionUID = 1488954717563015734L;
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    /**
     * A primitive boolean, so it reads as false when the key is missing or null. Unlike a Boolean
     * field, it cannot tell an absent value from false.
     */
    @SerializedName("isNoujoumEligible")
    @Expose
    private boolean isNoujoumEligible;
    /**
     * The Java field is spelled isRamdan but maps to the JSON key isRamadan. Only the annotation
     * decides the key, so the field and accessor names can change without affecting JSON parsing.
     * Renaming does change the Java-serialized form, though.
     */
    @SerializedName("isRamadan")
    @Expose
    private boolean isRamdan;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public boolean isRamdan() {
        return isRamdan;
    }

    public void setRamdan(boolean isRamdan) {
        this.isRamdan = isRamdan;
    }

    public boolean isNoujoumEligible() {
        return isNoujoumEligible;
    }

    public void setNoujoumEligible(boolean noujoumEligible) {
        isNoujoumEligible = noujoumEligible;
    }
}
