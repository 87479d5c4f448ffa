/*
 * Maps the reply to an invoice search: an isSuccess text, a preferred language, a ResponseStatus
 * and a list of InvoiceList entries, each read from its @SerializedName key. It is
 * Java-Serializable with a fixed serialVersionUID, so serializing an instance also needs the
 * non-null nested ResponseStatus and InvoiceList objects to be serializable.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InVoiceSearchResponse implements Serializable {
    private static final long serialVersionUID = 7077294375945205393L;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;

    /**
     * The null initializer stays when the key is absent, so callers get null rather than an empty
     * list.
     */
    @SerializedName("invoiceList")
    @Expose
    private List<InvoiceList> invoiceList = null;

    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public List<InvoiceList> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceList> invoiceList) {
        this.invoiceList = invoiceList;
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
