/*
 * Holds one bundle balance entry that Gson fills from JSON and that can also travel between
 * Android components as a Parcelable. writeToParcel writes all fourteen fields with writeValue in
 * a fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order and casts each value to its field type. Apart from that, the class is plain
 * accessors over localized names, validity dates, remaining and total amounts as text, and display
 * flags.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternetBundleList implements Parcelable {


    /**
     * The order of these field declarations does not matter for parcelling; the order that counts
     * is the one shared by writeToParcel and the Parcel constructor.
     */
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
     * The display flags are boxed Booleans. writeValue tags null, so null survives a parcel round
     * trip, but unboxing one in a condition would throw.
     */
    @SerializedName("displayValidaty")
    @Expose
    private Boolean displayValidaty;

    @SerializedName("displayGadget")
    @Expose
    private Boolean displayGadget;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("validatyDate")
    @Expose
    private String validatyDate;

    @SerializedName("validatyDateFr")
    @Expose
    private String validatyDateFr;

    @SerializedName("validatyDateAr")
    @Expose
    private String validatyDateAr;

    /**
     * Amounts are kept as text, so no arithmetic or unit conversion happens here.
     */
    @SerializedName("remainingAmount")
    @Expose
    private String remainingAmount;

    @SerializedName("remainingAmountAr")
    @Expose
    private String remainingAmountAr;

    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("displayUnit")
    @Expose
    private Boolean displayUnit;

    /**
     * iconType is parcelled last, after displayUnit, so copies created through CREATOR keep it.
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
     * Reads must mirror writeToParcel one for one. For example, adding a field after nameAr on the
     * write side only would make displayValidaty receive that value, and the type mismatch would
     * fail the cast with ClassCastException.
     */
    protected InternetBundleList(Parcel in) {
        // String.class and Boolean.class come from the boot loader, so the loader passed is null;
        // readValue handles these built-in types without one.
        code = (String) in.readValue(String.class.getClassLoader());
        nameFr = (String) in.readValue(String.class.getClassLoader());
        nameAr = (String) in.readValue(String.class.getClassLoader());
        displayValidaty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        displayGadget = (Boolean) in.readValue(Boolean.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        validatyDate = (String) in.readValue(String.class.getClassLoader());
        validatyDateFr = (String) in.readValue(String.class.getClassLoader());
        validatyDateAr = (String) in.readValue(String.class.getClassLoader());
        remainingAmount = (String) in.readValue(String.class.getClassLoader());
        remainingAmountAr = (String) in.readValue(String.class.getClassLoader());
        totalAmount = (String) in.readValue(String.class.getClassLoader());
        displayUnit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        iconType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Public no-arg constructor for direct creation and for Gson; every field starts null until it
     * is set.
     */
    public InternetBundleList() {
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Boolean getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(Boolean displayUnit) {
        this.displayUnit = displayUnit;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the contract the Parcel constructor reads back, so a new field
     * must be added at the same position in both methods.
     */
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeValue(totalAmount);
        dest.writeValue(displayUnit);
        dest.writeValue(iconType);
    }

    /**
     * Android rebuilds instances by looking up this public static field named CREATOR, so it must
     * keep that name and stay public.
     */
    public static final Parcelable.Creator<InternetBundleList> CREATOR = new Parcelable.Creator<InternetBundleList>() {
        public InternetBundleList createFromParcel(Parcel source) {
            return new InternetBundleList(source);
        }

        // Returns an array of nulls of the requested length, used when a Parcel holds an array of
        // these objects.
        public InternetBundleList[] newArray(int size) {
            return new InternetBundleList[size];
        }
    };
}
