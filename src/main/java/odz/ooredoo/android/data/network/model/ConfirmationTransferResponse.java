/*
 * Transfer confirmation reply: Gson fills a list of Transferstatus entries along with the raw
 * isSuccess text, preferred language and ResponseStatus, and the getters hand back the same list
 * and objects without copying.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfirmationTransferResponse implements Serializable
{

    /**
     * Null rather than empty when the key is missing; Java serialization also needs each
     * Transferstatus element to be serializable.
     */
    @SerializedName("transferStatus")
    @Expose
    private List<Transferstatus> transferStatus = null;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    private final static long serialVersionUID = -3299141381677823690L;

    public List<Transferstatus> getTransferStatus() {
        return transferStatus;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getTransferStatus.
     */
    public void setTransferStatus(List<Transferstatus> transferStatus) {
        this.transferStatus = transferStatus;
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
