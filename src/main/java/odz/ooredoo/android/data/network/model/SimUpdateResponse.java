/*
 * Carries a reply parsed by Gson: a Boolean isUpdated result alongside a String success flag, a
 * preferred language and a response status. The two flags come from different JSON keys and are
 * stored independently.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimUpdateResponse implements Serializable {

    /**
     * Fixed version id that Java serialization uses to accept stored copies of this class.
     */
    private final static long serialVersionUID = -661621206331332125L;
    @SerializedName("isUpdated")
    @Expose
    private Boolean isUpdated;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
