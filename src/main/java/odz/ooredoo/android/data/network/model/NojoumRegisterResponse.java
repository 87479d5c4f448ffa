/*
 * Receives the server's reply to a registration call. Gson fills the language, the success text
 * and the status object from their JSON keys, and Serializable lets the result be passed as one
 * object.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NojoumRegisterResponse implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible changes. A non-null
     * ResponseStatus must also be Serializable for writing to succeed.
     */
    private static final long serialVersionUID = -3675840979466874196L;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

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
