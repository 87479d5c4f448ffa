/*
 * A bundle entry that Gson fills from JSON and that Android can carry in a Parcel. It holds a
 * code, names and validity dates in several language forms, amounts as text, a category, an icon
 * type and display flags. The Parcel constructor and writeToParcel move the same fourteen values
 * in one fixed order, which differs from the order of the field declarations: iconType and
 * totalAmount are declared first but travel last. The accessors do no conversion.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MinutesBundleList implements Parcelable {

    /**
     * Declared above the accessors, yet written and read thirteenth in the Parcel. Its place in
     * the parcel order comes from writeToParcel, not from this declaration.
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Fourteenth and last value in the Parcel order.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("nameFr")
    @Expose
    private String nameFr;
    @SerializedName("nameAr")
    @Expose
    private String nameAr;
    @SerializedName("displayValidaty")
    @Expose
    private Boolean displayValidaty;
    /**
     * The Boolean flags are boxed, and readValue gives back null for a written null. A flag the
     * server left out therefore stays null after a Parcel round trip rather than turning false.
     */
    @SerializedName("displayGadget")
    @Expose
    private Boolean displayGadget;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * validatyDate, validatyDateFr and validatyDateAr are separate keys. Nothing here derives one
     * from the others, so each must be set or checked on its own.
     */
    @SerializedName("validatyDate")
    @Expose
    private String validatyDate;
    @SerializedName("validatyDateFr")
    @Expose
    private String validatyDateFr;
    @SerializedName("validatyDateAr")
    @Expose
    private String validatyDateAr;
    @SerializedName("remainingAmount")
    @Expose
    private String remainingAmount;
    /**
     * Like the date variants, remainingAmountAr is a separate text value and is not computed from
     * remainingAmount.
     */
    @SerializedName("remainingAmountAr")
    @Expose
    private String remainingAmountAr;
    @SerializedName("displayUnit")
    @Expose
    private Boolean displayUnit;

    /**
     * Android finds this public static field named CREATOR when unparcelling. newArray builds
     * typed arrays, so a size of 3 gives a MinutesBundleList[3] holding three nulls.
     */
    public final static Creator<MinutesBundleList> CREATOR = new Creator<MinutesBundleList>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MinutesBundleList createFromParcel(Parcel in) {
            return new MinutesBundleList(in);
        }

        public MinutesBundleList[] newArray(int size) {
            return (new MinutesBundleList[size]);
        }

    };

    /**
     * Reads fourteen values in the same order writeToParcel writes them, from code to totalAmount.
     * Adding a field means inserting it at the same position on both sides, or every later value
     * shifts.
     */
    protected MinutesBundleList(Parcel in) {

        // Each readValue reads the type tag that writeValue stored before the value, then casts
        // it. If the order here drifts from writeToParcel, a Boolean can land where a String cast
        // is made, and the cast throws a ClassCastException.
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.nameFr = ((String) in.readValue((String.class.getClassLoader())));
        this.nameAr = ((String) in.readValue((String.class.getClassLoader())));
        this.displayValidaty = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.displayGadget = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.category = ((String) in.readValue((String.class.getClassLoader())));
        this.validatyDate = ((String) in.readValue((String.class.getClassLoader())));
        this.validatyDateFr = ((String) in.readValue((String.class.getClassLoader())));
        this.validatyDateAr = ((String) in.readValue((String.class.getClassLoader())));
        this.remainingAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.remainingAmountAr = ((String) in.readValue((String.class.getClassLoader())));
        this.displayUnit = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.iconType = ((String) in.readValue((String.class.getClassLoader())));
        this.totalAmount = ((String) in.readValue((String.class.getClassLoader())));
    }

    public MinutesBundleList() {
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

    public Boolean getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(Boolean displayUnit) {
        this.displayUnit = displayUnit;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue stores a type tag with each value, so null Strings and null Booleans come
        // back as null; the order must match the Parcel constructor line for line.
        dest.writeValue(code);
        dest.writeValue(nameFr);
        dest.writeValue(nameAr);
        dest.writeValue(displayValidaty);
        dest.writeValue(displayGadget);
        dest.writeValue(category);
        dest.writeValue(validatyDate);
        dest.writeValue(validatyDateFr);
        dest.writeValue(validatyDateAr);
        dest.writeValue(remainingAmount);
        dest.writeValue(remainingAmountAr);
        dest.writeValue(displayUnit);
        dest.writeValue(iconType);
        dest.writeValue(totalAmount);
    }
}
