/*
 * Describes the outcome of a transfer as Gson reads it: a success flag, Fr and Ar messages, a
 * status code and the transfer type, all reached through plain getters and setters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transferstatus implements Serializable
{

    /**
     * Unlike the String isSuccess in sibling responses, this one is a boxed Boolean. It is null
     * when the key is missing, and unboxing it then throws.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("messageAr")
    @Expose
    private String messageAr;
    @SerializedName("messageFr")
    @Expose
    private String messageFr;
    /**
     * Kept as text, so compare string content rather than numbers.
     */
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("transferType")
    @Expose
    private String transferType;

    /**
     * Changing this breaks loading of earlier serialized instances.
     */
    private final static long serialVersionUID = -6378005859694278311L;

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessageAr() {
        return messageAr;
    }

    public void setMessageAr(String messageAr) {
        this.messageAr = messageAr;
    }

    public String getMessageFr() {
        return messageFr;
    }

    public void setMessageFr(String messageFr) {
        this.messageFr = messageFr;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
