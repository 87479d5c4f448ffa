/*
 * Reply to a meeting request, mapped by Gson from JSON: a boxed sent flag plus the common
 * isSuccess, preferredLang and responseStatus fields, each with a plain getter and setter.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeetingResponse implements Serializable
{

    @SerializedName("isSent")
    @Expose
    private Boolean isSent;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    private final static long serialVersionUID = -2115409683699710101L;

    public Boolean getIsSent() {
        return isSent;
    }

    public void setIsSent(Boolean isSent) {
        this.isSent = isSent;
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
