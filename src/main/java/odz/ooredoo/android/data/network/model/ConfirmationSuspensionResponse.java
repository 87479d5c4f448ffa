/*
 * Suspension confirmation reply filled by Gson; it shares keys, field types and serial ID with
 * CinfirmationSuspensionResponse, yet the two are distinct types, so one cannot be passed where
 * the other is expected.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmationSuspensionResponse implements Serializable
{

    /**
     * Null when isSuspended is absent; test it against Boolean.TRUE rather than unboxing.
     */
    @SerializedName("isSuspended")
    @Expose
    private Boolean isSuspended;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Java serialization of an instance also requires ResponseStatus to be serializable.
     */
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    private final static long serialVersionUID = 8692164842710082866L;

    public Boolean getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(Boolean isSuspended) {
        this.isSuspended = isSuspended;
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
