/*
 * One invoice entry as Gson maps it from JSON: identifiers, money amounts, an invoice date in
 * three forms, and flags for processing, download and payment. Amounts arrive as text, so any sum
 * or comparison needs parsing first, while billStatus and billId are boxed integers. Every field
 * has a plain getter and setter, and Serializable lets an entry be written with Java
 * serialization.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceList implements Serializable
{

    @SerializedName("billStatus")
    @Expose
    private Integer billStatus;
    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;
    /**
     * dueAmount, remainingAmount, total and paidAmount are all Strings exactly as sent, and
     * nothing here checks that one is the difference of the others.
     */
    @SerializedName("dueAmount")
    @Expose
    private String dueAmount;
    @SerializedName("billId")
    @Expose
    private Integer billId;
    @SerializedName("billNumber")
    @Expose
    private String billNumber;
    @SerializedName("remainingAmount")
    @Expose
    private String remainingAmount;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("paidAmount")
    @Expose
    private String paidAmount;
    /**
     * The Fr and Ar variants below are separate keys, not derived from this field, so each one
     * must be read or set on its own.
     */
    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate;
    @SerializedName("underProcessing")
    @Expose
    private Boolean underProcessing;
    @SerializedName("downloadable")
    @Expose
    private Boolean downloadable;
    @SerializedName("payable")
    @Expose
    private Boolean payable;
    @SerializedName("invoiceDateFr")
    @Expose
    private String invoiceDateFr;
    @SerializedName("invoiceDateAr")
    @Expose
    private String invoiceDateAr;
    /**
     * Changing this number makes previously serialized entries fail to deserialize with an
     * InvalidClassException.
     */
    private final static long serialVersionUID = 6901036257514538886L;
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public Integer getBillId() {
        return billId;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Boolean getUnderProcessing() {
        return underProcessing;
    }

    public void setUnderProcessing(Boolean underProcessing) {
        this.underProcessing = underProcessing;
    }

    public Boolean getDownloadable() {
        return downloadable;
    }

    public void setDownloadable(Boolean downloadable) {
        this.downloadable = downloadable;
    }

    public Boolean getPayable() {
        return payable;
    }

    public void setPayable(Boolean payable) {
        this.payable = payable;
    }

    public String getInvoiceDateFr() {
        return invoiceDateFr;
    }

    public void setInvoiceDateFr(String invoiceDateFr) {
        this.invoiceDateFr = invoiceDateFr;
    }

    public String getInvoiceDateAr() {
        return invoiceDateAr;
    }

    public void setInvoiceDateAr(String invoiceDateAr) {
        this.invoiceDateAr = invoiceDateAr;
    }

}
