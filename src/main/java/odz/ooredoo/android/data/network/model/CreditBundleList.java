/*
 * Holds one credit bundle entry as read from JSON by Gson: a code, French and Arabic names, a
 * category, validity dates in three forms, total and remaining amounts as strings, display flags
 * and an icon type. The object can also be passed between Android components as a Parcelable.
 * writeToParcel flattens the fourteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Every field is a boxed type or a String, so
 * any of them may be null after parsing or unparceling.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditBundleList implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("nameFr")
    private String nameFr;
    @Expose
    @SerializedName("nameAr")
    private String nameAr;
    /**
     * The three flags are Boolean rather than boolean, so a key absent from the JSON stays null
     * instead of false, and callers that unbox them must handle null.
     */
    @Expose
    @SerializedName("displayValidaty")
    private Boolean displayValidaty;
    @Expose
    @SerializedName("displayGadget")
    private Boolean displayGadget;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("validatyDate")
    private String validatyDate;
    @Expose
    @SerializedName("validatyDateFr")
    private String validatyDateFr;
    @Expose
    @SerializedName("validatyDateAr")
    private String validatyDateAr;
    /**
     * totalAmount and remainingAmount are Strings, so they stay as text through Gson and the
     * parcel, and any arithmetic on them needs parsing first.
     */
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("displayUnit")
    private Boolean displayUnit;
    @Expose
    @SerializedName("remainingAmount")
    private String remainingAmount;
    @Expose
    @SerializedName("remainingAmountAr")
    private String remainingAmountAr;


    /**
     * iconType is written to and read from the Parcel last, after every other field.
     */
    @SerializedName("iconType")
    @Expose
    private String iconType;

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public CreditBundleList() {
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The nameFr
     */
    public String getNameFr() {
        return nameFr;
    }

    /**
     * 
     * @param nameFr
     *     The nameFr
     */
    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    /**
     * 
     * @return
     *     The nameAr
     */
    public String getNameAr() {
        return nameAr;
    }

    /**
     * 
     * @param nameAr
     *     The nameAr
     */
    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    /**
     * 
     * @return
     *     The displayValidaty
     */
    public Boolean getDisplayValidaty() {
        return displayValidaty;
    }

    /**
     * 
     * @param displayValidaty
     *     The displayValidaty
     */
    public void setDisplayValidaty(Boolean displayValidaty) {
        this.displayValidaty = displayValidaty;
    }

    /**
     * 
     * @return
     *     The displayGadget
     */
    public Boolean getDisplayGadget() {
        return displayGadget;
    }

    /**
     * 
     * @param displayGadget
     *     The displayGadget
     */
    public void setDisplayGadget(Boolean displayGadget) {
        this.displayGadget = displayGadget;
    }

    /**
     * 
     * @return
     *     The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The validatyDate
     */
    public String getValidatyDate() {
        return validatyDate;
    }

    /**
     * 
     * @param validatyDate
     *     The validatyDate
     */
    public void setValidatyDate(String validatyDate) {
        this.validatyDate = validatyDate;
    }

    /**
     * 
     * @return
     *     The validatyDateFr
     */
    public String getValidatyDateFr() {
        return validatyDateFr;
    }

    /**
     * 
     * @param validatyDateFr
     *     The validatyDateFr
     */
    public void setValidatyDateFr(String validatyDateFr) {
        this.validatyDateFr = validatyDateFr;
    }

    /**
     * 
     * @return
     *     The validatyDateAr
     */
    public String getValidatyDateAr() {
        return validatyDateAr;
    }

    /**
     * 
     * @param validatyDateAr
     *     The validatyDateAr
     */
    public void setValidatyDateAr(String validatyDateAr) {
        this.validatyDateAr = validatyDateAr;
    }

    /**
     * 
     * @return
     *     The totalAmount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * 
     * @param totalAmount
     *     The totalAmount
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * 
     * @return
     *     The displayUnit
     */
    public Boolean getDisplayUnit() {
        return displayUnit;
    }

    /**
     * 
     * @param displayUnit
     *     The displayUnit
     */
    public void setDisplayUnit(Boolean displayUnit) {
        this.displayUnit = displayUnit;
    }

    /**
     * 
     * @return
     *     The remainingAmount
     */
    public String getRemainingAmount() {
        return remainingAmount;
    }

    /**
     * 
     * @param remainingAmount
     *     The remainingAmount
     */
    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    /**
     * 
     * @return
     *     The remainingAmountAr
     */
    public String getRemainingAmountAr() {
        return remainingAmountAr;
    }

    /**
     * 
     * @param remainingAmountAr
     *     The remainingAmountAr
     */
    public void setRemainingAmountAr(String remainingAmountAr) {
        this.remainingAmountAr = remainingAmountAr;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special handling
     * for one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value goes through writeValue, which tags its type and accepts null, so a missing field
     * survives the round trip as null. The order here is the parcel layout. A new field must be
     * written at the same position the Parcel constructor reads it, or every later field is read
     * into the wrong slot and the casts there fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(nameFr);
        dest.writeValue(nameAr);
        // Boolean values are written as tagged Boolean objects rather than raw ints, which is what
        // lets a null flag pass through unchanged.
        dest.writeValue(displayValidaty);
        dest.writeValue(displayGadget);
        dest.writeValue(category);
        dest.writeValue(validatyDate);
        dest.writeValue(validatyDateFr);
        dest.writeValue(validatyDateAr);
        dest.writeValue(totalAmount);
        dest.writeValue(displayUnit);
        dest.writeValue(remainingAmount);
        dest.writeValue(remainingAmountAr);
        dest.writeValue(iconType);
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading the fourteen values back
     * in exactly the written order. Each readValue returns the tagged object or null. If the order
     * drifts so that a Boolean lands where a String is expected, or the reverse, the cast throws
     * ClassCastException.
     */
    protected CreditBundleList(Parcel in) {
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.nameFr = (String) in.readValue(String.class.getClassLoader());
        this.nameAr = (String) in.readValue(String.class.getClassLoader());
        this.displayValidaty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.displayGadget = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.category = (String) in.readValue(String.class.getClassLoader());
        this.validatyDate = (String) in.readValue(String.class.getClassLoader());
        this.validatyDateFr = (String) in.readValue(String.class.getClassLoader());
        this.validatyDateAr = (String) in.readValue(String.class.getClassLoader());
        this.totalAmount = (String) in.readValue(String.class.getClassLoader());
        this.displayUnit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.remainingAmount = (String) in.readValue(String.class.getClassLoader());
        this.remainingAmountAr = (String) in.readValue(String.class.getClassLoader());
        this.iconType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<CreditBundleList> CREATOR = new Creator<CreditBundleList>() {
        @Override
        public CreditBundleList createFromParcel(Parcel source) {
            return new CreditBundleList(source);
        }

        @Override
        public CreditBundleList[] newArray(int size) {
            return new CreditBundleList[size];
        }
    };
}
