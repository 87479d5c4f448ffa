/*
 * Receives the reply to a payment call. Gson fills a payment identifier, an error text, an
 * internal-error flag and a page URL. It also fills the language, success text and status object
 * that the other replies carry. Serializable lets the whole reply be passed as one object.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResponse implements Serializable {

    private static final long serialVersionUID = -4720447100129440719L;
    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    /**
     * Null unless the server sends an errorText key. Nothing in this class ties its presence to
     * isSuccess.
     */
    @SerializedName("errorText")
    @Expose
    private String errorText;
    /**
     * A Boolean with three states: true, false, or null when the key is missing. Unboxing it
     * directly into a boolean throws on null.
     */
    @SerializedName("hasInternalError")
    @Expose
    private Boolean hasInternalError;
    /**
     * Plain text as sent. Nothing here checks that it is non-null or a well-formed URL.
     */
    @SerializedName("pageUrl")
    @Expose
    private String pageUrl;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public Boolean getHasInternalError() {
        return hasInternalError;
    }

    public void setHasInternalError(Boolean hasInternalError) {
        this.hasInternalError = hasInternalError;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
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
