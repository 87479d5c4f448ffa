/*
 * Holds the billing summary read from JSON: the last bill date, its due date and the next issue
 * date, each as preformatted text in three variants, plus remaining-day values, a progress value
 * and a total amount. Gson fills the fields by their @SerializedName keys and the getters return
 * them unchanged; no value is parsed, checked or derived here.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillingInformation implements Serializable {

    /**
     * Fixed so that recompiling does not change the ID Java serialization checks; keep it unless
     * the serialized form is meant to stop being compatible.
     */
    private final static long serialVersionUID = 1055573760756519115L;
    /**
     * Each date comes as three separate strings (plain, Ar, Fr) that are never linked here, so one
     * can be null while the others are set.
     */
    @SerializedName("lastBillDate")
    @Expose
    private String lastBillDate;
    @SerializedName("lastBillDateAr")
    @Expose
    private String lastBillDateAr;
    @SerializedName("lastBillDateFr")
    @Expose
    private String lastBillDateFr;
    @SerializedName("lastBillDueDate")
    @Expose
    private String lastBillDueDate;
    @SerializedName("lastBillDueDateAr")
    @Expose
    private String lastBillDueDateAr;
    @SerializedName("lastBillDueDateFr")
    @Expose
    private String lastBillDueDateFr;
    @SerializedName("nextBillIssueDate")
    @Expose
    private String nextBillIssueDate;
    @SerializedName("nextBillIssueDateAr")
    @Expose
    private String nextBillIssueDateAr;
    @SerializedName("nextBillIssueDateFr")
    @Expose
    private String nextBillIssueDateFr;
    /**
     * Integer count, while remainingDays below is a separate string; nothing keeps the two
     * consistent.
     */
    @SerializedName("numberOfRemainingDays")
    @Expose
    private Integer numberOfRemainingDays;
    /**
     * Stored as the server sends it; no range such as 0 to 1 or 0 to 100 is enforced.
     */
    @SerializedName("progressDays")
    @Expose
    private Double progressDays;
    @SerializedName("remainingDays")
    @Expose
    private String remainingDays;
    /**
     * Kept as text, so currency and formatting stay as received and any arithmetic needs parsing
     * by the caller.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    /**
     * Getters and setters are plain field access in no particular order; wrapper types mean each
     * may return null when the key was absent from the JSON.
     */
    public String getNextBillIssueDate() {
        return nextBillIssueDate;
    }

    public void setNextBillIssueDate(String nextBillIssueDate) {
        this.nextBillIssueDate = nextBillIssueDate;
    }

    public String getNextBillIssueDateAr() {
        return nextBillIssueDateAr;
    }

    public void setNextBillIssueDateAr(String nextBillIssueDateAr) {
        this.nextBillIssueDateAr = nextBillIssueDateAr;
    }

    public String getLastBillDueDateAr() {
        return lastBillDueDateAr;
    }

    public void setLastBillDueDateAr(String lastBillDueDateAr) {
        this.lastBillDueDateAr = lastBillDueDateAr;
    }

    public String getLastBillDateAr() {
        return lastBillDateAr;
    }

    public void setLastBillDateAr(String lastBillDateAr) {
        this.lastBillDateAr = lastBillDateAr;
    }

    public Double getProgressDays() {
        return progressDays;
    }

    public void setProgressDays(Double progressDays) {
        this.progressDays = progressDays;
    }

    public Integer getNumberOfRemainingDays() {
        return numberOfRemainingDays;
    }

    public void setNumberOfRemainingDays(Integer numberOfRemainingDays) {
        this.numberOfRemainingDays = numberOfRemainingDays;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getLastBillDueDate() {
        return lastBillDueDate;
    }

    public void setLastBillDueDate(String lastBillDueDate) {
        this.lastBillDueDate = lastBillDueDate;
    }

    public String getNextBillIssueDateFr() {
        return nextBillIssueDateFr;
    }

    public void setNextBillIssueDateFr(String nextBillIssueDateFr) {
        this.nextBillIssueDateFr = nextBillIssueDateFr;
    }

    public String getLastBillDueDateFr() {
        return lastBillDueDateFr;
    }

    public void setLastBillDueDateFr(String lastBillDueDateFr) {
        this.lastBillDueDateFr = lastBillDueDateFr;
    }

    public String getLastBillDateFr() {
        return lastBillDateFr;
    }

    public void setLastBillDateFr(String lastBillDateFr) {
        this.lastBillDateFr = lastBillDateFr;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public String getLastBillDate() {
        return lastBillDate;
    }

    public void setLastBillDate(String lastBillDate) {
        this.lastBillDate = lastBillDate;
    }

}
