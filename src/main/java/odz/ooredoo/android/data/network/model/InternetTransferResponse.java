/*
 * Reply to an internet transfer request, mapped by Gson from JSON: a boxed transfer flag plus the
 * same isSuccess, preferredLang and responseStatus fields that the other replies carry.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InternetTransferResponse implements Serializable
{

    @SerializedName("isTransferred")
    @Expose
    private Boolean isTransferred;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    private final static long serialVersionUID = -7873797580853583764L;

    public Boolean getIsTransferred() {
        return isTransferred;
    }

    public void setIsTransferred(Boolean isTransferred) {
        this.isTransferred = isTransferred;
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
