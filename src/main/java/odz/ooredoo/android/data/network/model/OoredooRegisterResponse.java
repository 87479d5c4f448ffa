/*
 * Receives the reply to a registration call and adds an access token to the language, success text
 * and status object. Gson fills each field from its JSON key, and Serializable lets the reply be
 * passed as one object.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OoredooRegisterResponse implements Serializable {

    private static final long serialVersionUID = -7103061918717129553L;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    /**
     * Null when the reply has no accessToken key, so a caller must check it before use.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Replaces the token held in this object only; other copies made earlier keep the old value.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

}
