/*
 * One bundle entry as read by Gson from a transfer-related reply. It holds a code, Fr and Ar
 * names, remaining and total amounts, validity dates in several variants, two display flags and a
 * category. Every amount and date is kept as server-formatted text, and nothing here parses it.
 * The getters and setters only read and write single fields.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferBundleList implements Serializable
{

    /**
     * Amounts are strings, so any arithmetic or comparison needs the caller to parse them first;
     * the Ar variant is a separate string, not derived from this one.
     */
    @SerializedName("remainingAmount")
    @Expose
    private String remainingAmount;
    @SerializedName("remainingAmountAr")
    @Expose
    private String remainingAmountAr;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("nameFr")
    @Expose
    private String nameFr;
    @SerializedName("nameAr")
    @Expose
    private String nameAr;
    /**
     * Each key string must match the server's JSON exactly as spelled here, or Gson leaves the
     * field null.
     */
    @SerializedName("validatyDate")
    @Expose
    private String validatyDate;


    /**
     * The Fr and Ar dates come as their own keys; nothing here converts between them or the plain
     * validatyDate.
     */
    @SerializedName("validatyDateFr")
    @Expose
    private String validatyDateFr;
    @SerializedName("validatyDateAr")
    @Expose
    private String validatyDateAr;

    /**
     * Boxed flags stay null when the key is absent; Boolean.TRUE.equals(flag) tests them without
     * the NullPointerException an unboxing would throw.
     */
    @SerializedName("displayValidaty")
    @Expose
    private Boolean displayValidaty;
    @SerializedName("displayGadget")
    @Expose
    private Boolean displayGadget;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("category")
    @Expose
    private String category;

    /**
     * Changing this value makes earlier serialized instances fail with InvalidClassException.
     */
    private final static long serialVersionUID = 6479129168285109161L;


    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNameFr() {
        return nameFr;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    /**
     * May return null, not only true or false.
     */
    public Boolean getDisplayValidaty() {
        return displayValidaty;
    }

    public void setDisplayValidaty(Boolean displayValidaty) {
        this.displayValidaty = displayValidaty;
    }

    public Boolean getDisplayGadget() {
        return displayGadget;
    }

    public void setDisplayGadget(Boolean displayGadget) {
        this.displayGadget = displayGadget;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getValidatyDate() {
        return validatyDate;
    }

    public void setValidatyDate(String validatyDate) {
        this.validatyDate = validatyDate;
    }

    public String getValidatyDateFr() {
        return validatyDateFr;
    }

    public void setValidatyDateFr(String validatyDateFr) {
        this.validatyDateFr = validatyDateFr;
    }

    public String getValidatyDateAr() {
        return validatyDateAr;
    }

    public void setValidatyDateAr(String validatyDateAr) {
        this.validatyDateAr = validatyDateAr;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getRemainingAmountAr() {
        return remainingAmountAr;
    }

    public void setRemainingAmountAr(String remainingAmountAr) {
        this.remainingAmountAr = remainingAmountAr;
    }
}
