/*
 * Holds a reply parsed by Gson that carries two separate success signals: a Boolean from the
 * success key and a String from isSuccess. It also holds a preferred language and a response
 * status, and is Serializable.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsoringOperationResponse implements Serializable {

    /**
     * Fixed version id that Java serialization checks when reading stored copies.
     */
    private final static long serialVersionUID = 8822513047502849460L;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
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
