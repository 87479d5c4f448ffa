/*
 * Holds one internet bundle entry read from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Each @SerializedName key ties a field to the matching JSON key.
 * writeToParcel flattens the nineteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Every field is a nullable reference, so a
 * JSON key that is absent leaves the field null, and the parcel round trip keeps that null.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XfilesInternetBundleList implements Parcelable {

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
     * The price and amount fields are kept as the raw strings from JSON. Nothing here parses them,
     * so any numeric handling or formatting is left to callers.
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
     * Declared as Object, so Gson stores whatever JSON shape arrives here (string, number,
     * boolean, object or array) or null. The value is later passed to Parcel.writeValue, so it
     * must be a type Parcel can write.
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
     * Typed Object like image and parcelled the same way, through a tagged writeValue and
     * readValue pair.
     */
    @SerializedName("backgroundImagePath")
    @Expose
    private Object backgroundImagePath;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each readValue consumes the next
     * tagged value, so the statement order here must match the writeValue order exactly. If a
     * field were added on only one side, every later field would receive its neighbour's value,
     * and a (String) cast could throw ClassCastException.
     */
    protected XfilesInternetBundleList(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        bundleCode = (String) in.readValue(String.class.getClassLoader());
        descriptionAr = (String) in.readValue(String.class.getClassLoader());
        descriptionFr = (String) in.readValue(String.class.getClassLoader());
        price = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        validity = (String) in.readValue(String.class.getClassLoader());
        // The (Object) cast cannot fail, unlike the String casts around it, so a mismatch in order
        // would surface only at the next String field.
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
     * Gson uses this no-argument constructor to create an instance before assigning fields from
     * JSON. Every field starts null.
     */
    public XfilesInternetBundleList() {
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
     * Returns 0, declaring that the flattened contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field with writeValue, which stores a type tag before each value and accepts
     * null, so null fields come back as null. The flags argument is ignored. The sequence, from id
     * first to backgroundImagePath last, is the contract the Parcel constructor reads back.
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
     * Android finds this public static field by reflection when unparcelling. That is why it must
     * keep the name CREATOR, and why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<XfilesInternetBundleList> CREATOR = new Parcelable.Creator<XfilesInternetBundleList>() {
        @Override
        public XfilesInternetBundleList createFromParcel(Parcel in) {
            return new XfilesInternetBundleList(in);
        }

        @Override
        public XfilesInternetBundleList[] newArray(int size) {
            return new XfilesInternetBundleList[size];
        }
    };
}
