/*
 * Confirmation reply read from JSON: a transfer flag, the raw isSuccess text, the preferred
 * language and a ResponseStatus, each exposed through a plain getter and setter.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmationResponse implements Serializable
{

    /**
     * Kept as text, not a boolean, so callers compare the string they receive.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    /**
     * Boolean wrapper: null when the key is missing, which throws if unboxed directly.
     */
    @SerializedName("isTransferred")
    @Expose
    private Boolean isTransferred;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    /**
     * Fixed serial ID so recompiling does not change the identity Java serialization checks.
     */
    private final static long serialVersionUID = 5194712619995867410L;

    public Boolean getIsTransferred() {
        return isTransferred;
    }

    public void setIsTransferred(Boolean isTransferred) {
        this.isTransferred = isTransferred;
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
