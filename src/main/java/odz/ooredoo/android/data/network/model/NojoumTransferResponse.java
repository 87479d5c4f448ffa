/*
 * Receives the reply to a transfer call. Gson fills the language, the success text, the status
 * object and the redeemed flag from their JSON keys, and Serializable lets the whole reply be
 * passed along as one object.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NojoumTransferResponse implements Serializable {

    private static final long serialVersionUID = 5423860139636051069L;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    /**
     * A Boolean, so it is null when the key is absent. Treating null as false needs an explicit
     * check, because unboxing null throws NullPointerException.
     */
    @SerializedName("isRedeemed")
    @Expose
    private Boolean isRedeemed;

    public Boolean getIsRedeemed() {
        return isRedeemed;
    }

    public void setIsRedeemed(Boolean isRedeemed) {
        this.isRedeemed = isRedeemed;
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
