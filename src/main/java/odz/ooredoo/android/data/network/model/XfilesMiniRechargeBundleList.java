/*
 * Holds one mini-recharge bundle entry read from JSON by Gson and carries it between Android
 * components as a Parcelable. Each @SerializedName key binds a field to the JSON key of the same
 * spelling. writeToParcel flattens the nineteen fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that sequence. All fields are nullable
 * references, so absent JSON keys leave nulls, and those nulls survive the parcel round trip.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XfilesMiniRechargeBundleList implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bundleCode")
    @Expose
    private String bundleCode;
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    /**
     * The price and amount fields stay as the strings sent in JSON. No parsing happens in this
     * class, so callers decide how to read or display them.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("validity")
    @Expose
    private String validity;
    /**
     * Typed Object, so Gson puts in whatever JSON form the key holds (string, number, boolean,
     * object or array) or null. Because writeToParcel hands it to Parcel.writeValue, it must hold
     * a type Parcel knows how to write.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("bundleType")
    @Expose
    private String bundleType;
    @SerializedName("confirmationMsgAr")
    @Expose
    private String confirmationMsgAr;
    @SerializedName("confirmationMsgFr")
    @Expose
    private String confirmationMsgFr;
    @SerializedName("successMsgFr")
    @Expose
    private String successMsgFr;
    @SerializedName("successMsgAr")
    @Expose
    private String successMsgAr;
    @SerializedName("bundleFontColor")
    @Expose
    private String bundleFontColor;
    @SerializedName("priceFontColor")
    @Expose
    private String priceFontColor;
    @SerializedName("fontSizeCategory")
    @Expose
    private String fontSizeCategory;
    @SerializedName("validityFontColor")
    @Expose
    private String validityFontColor;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    /**
     * Same Object typing and tagged parcelling as image.
     */
    @SerializedName("backgroundImagePath")
    @Expose
    private Object backgroundImagePath;

    /**
     * Restores an instance from a Parcel written by writeToParcel. readValue returns the next
     * tagged value each time, so these reads must follow the writes one for one. For example,
     * reading bundleCode before id would swap the two strings silently, while a missed field would
     * shift every later value and could make a String cast throw ClassCastException.
     */
    protected XfilesMiniRechargeBundleList(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        bundleCode = (String) in.readValue(String.class.getClassLoader());
        descriptionAr = (String) in.readValue(String.class.getClassLoader());
        descriptionFr = (String) in.readValue(String.class.getClassLoader());
        price = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        validity = (String) in.readValue(String.class.getClassLoader());
        // Casting to Object never throws, so a misaligned read here would only show up at a
        // following String cast.
        image = (Object) in.readValue(Object.class.getClassLoader());
        bundleType = (String) in.readValue(String.class.getClassLoader());
        confirmationMsgAr = (String) in.readValue(String.class.getClassLoader());
        confirmationMsgFr = (String) in.readValue(String.class.getClassLoader());
        successMsgFr = (String) in.readValue(String.class.getClassLoader());
        successMsgAr = (String) in.readValue(String.class.getClassLoader());
        bundleFontColor = (String) in.readValue(String.class.getClassLoader());
        priceFontColor = (String) in.readValue(String.class.getClassLoader());
        fontSizeCategory = (String) in.readValue(String.class.getClassLoader());
        validityFontColor = (String) in.readValue(String.class.getClassLoader());
        backgroundColor = (String) in.readValue(String.class.getClassLoader());
        backgroundImagePath = (Object) in.readValue(Object.class.getClassLoader());
    }

    /**
     * Used by Gson to instantiate the object before it sets fields from JSON. Each field begins as
     * null.
     */
    public XfilesMiniRechargeBundleList() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public String getConfirmationMsgAr() {
        return confirmationMsgAr;
    }

    public void setConfirmationMsgAr(String confirmationMsgAr) {
        this.confirmationMsgAr = confirmationMsgAr;
    }

    public String getConfirmationMsgFr() {
        return confirmationMsgFr;
    }

    public void setConfirmationMsgFr(String confirmationMsgFr) {
        this.confirmationMsgFr = confirmationMsgFr;
    }

    public String getSuccessMsgFr() {
        return successMsgFr;
    }

    public void setSuccessMsgFr(String successMsgFr) {
        this.successMsgFr = successMsgFr;
    }

    public String getSuccessMsgAr() {
        return successMsgAr;
    }

    public void setSuccessMsgAr(String successMsgAr) {
        this.successMsgAr = successMsgAr;
    }

    public String getBundleFontColor() {
        return bundleFontColor;
    }

    public void setBundleFontColor(String bundleFontColor) {
        this.bundleFontColor = bundleFontColor;
    }

    public String getPriceFontColor() {
        return priceFontColor;
    }

    public void setPriceFontColor(String priceFontColor) {
        this.priceFontColor = priceFontColor;
    }

    public String getFontSizeCategory() {
        return fontSizeCategory;
    }

    public void setFontSizeCategory(String fontSizeCategory) {
        this.fontSizeCategory = fontSizeCategory;
    }

    public String getValidityFontColor() {
        return validityFontColor;
    }

    public void setValidityFontColor(String validityFontColor) {
        this.validityFontColor = validityFontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Object getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public void setBackgroundImagePath(Object backgroundImagePath) {
        this.backgroundImagePath = backgroundImagePath;
    }

    /**
     * Returns 0 because the parcelled contents declare no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue writes a type tag and then the value, and null is written as its own tag, so
     * null fields round-trip as null. The flags argument is not used. The order, id through
     * backgroundImagePath, must stay aligned with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(bundleCode);
        dest.writeValue(descriptionAr);
        dest.writeValue(descriptionFr);
        dest.writeValue(price);
        dest.writeValue(amount);
        dest.writeValue(validity);
        dest.writeValue(image);
        dest.writeValue(bundleType);
        dest.writeValue(confirmationMsgAr);
        dest.writeValue(confirmationMsgFr);
        dest.writeValue(successMsgFr);
        dest.writeValue(successMsgAr);
        dest.writeValue(bundleFontColor);
        dest.writeValue(priceFontColor);
        dest.writeValue(fontSizeCategory);
        dest.writeValue(validityFontColor);
        dest.writeValue(backgroundColor);
        dest.writeValue(backgroundImagePath);
    }

    /**
     * Android looks up this public static CREATOR field reflectively when reading the object back,
     * which is why the field name must not change and the unused warning is silenced.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<XfilesMiniRechargeBundleList> CREATOR = new Parcelable.Creator<XfilesMiniRechargeBundleList>() {
        @Override
        public XfilesMiniRechargeBundleList createFromParcel(Parcel in) {
            return new XfilesMiniRechargeBundleList(in);
        }

        @Override
        public XfilesMiniRechargeBundleList[] newArray(int size) {
            return new XfilesMiniRechargeBundleList[size];
        }
    };
}
