/*
 * Top-level billing reply: Gson maps the JSON object onto a last-update string, a nested
 * BillingInformation, a list of InvoiceList entries and the shared status fields, and callers read
 * them back through plain getters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the nested BillingInformation, each
 * InvoiceList element and ResponseStatus are serializable too.
 */
public class BillingResponse implements Serializable
{

    @SerializedName("lastUpdateDate")
    @Expose
    private String lastUpdateDate;
    @SerializedName("billingInformation")
    @Expose
    private BillingInformation billingInformation;
    /**
     * Stays null, not an empty list, when the JSON has no invoiceList key, so callers must check
     * before iterating.
     */
    @SerializedName("invoiceList")
    @Expose
    private List<InvoiceList> invoiceList = null;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    /**
     * Kept as the raw string from the reply rather than a boolean, so callers compare text.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    private final static long serialVersionUID = -1642561823217066797L;

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public BillingInformation getBillingInformation() {
        return billingInformation;
    }

    public void setBillingInformation(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }

    public List<InvoiceList> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceList> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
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
}
