/*
 * Describes one bundle offer as sent by the server: identifiers, French and Arabic descriptions,
 * confirmation and success texts, price, amount and validity as text, and display styling such as
 * font and background colours. Gson fills it from the annotated JSON keys. As a Parcelable, it is
 * written field by field with writeValue and rebuilt by the Parcel constructor, which reads the
 * same nineteen values in the same order. No field is parsed or validated here, so numbers and
 * colours stay exactly as the server sent them.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Xfiles1500BundleList implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bundleCode")
    @Expose
    private String bundleCode;
    /**
     * Each user-facing text comes as an Ar and Fr pair held in separate fields; nothing in this
     * class chooses between them.
     */
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    /**
     * price, amount and validity are strings, so callers that compute with them must parse them
     * and handle malformed or null text themselves.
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
     * Declared as Object, so Gson stores whatever JSON shape arrives: null, a string, a number, a
     * boolean, a list or a map.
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
    /**
     * Colour and font-size values are carried as text, with no format check in this class.
     */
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
    @SerializedName("backgroundImagePath")
    @Expose
    private Object backgroundImagePath;

    /**
     * Reads back the nineteen values in the order writeToParcel writes them. A new field must be
     * inserted at the same position on both sides; otherwise every later value shifts, and a
     * String cast either fails or silently lands in the wrong field.
     */
    protected Xfiles1500BundleList(Parcel in) {
        id = ((String) in.readValue((String.class.getClassLoader())));
        bundleCode = ((String) in.readValue((String.class.getClassLoader())));
        descriptionAr = ((String) in.readValue((String.class.getClassLoader())));
        descriptionFr = ((String) in.readValue((String.class.getClassLoader())));
        price = ((String) in.readValue((String.class.getClassLoader())));
        amount = ((String) in.readValue((String.class.getClassLoader())));
        validity = ((String) in.readValue((String.class.getClassLoader())));
        // image is read without a cast because its type is Object; whatever type writeValue tagged
        // it with is returned.
        image = in.readValue((Object.class.getClassLoader()));
        bundleType = ((String) in.readValue((String.class.getClassLoader())));
        confirmationMsgAr = ((String) in.readValue((String.class.getClassLoader())));
        confirmationMsgFr = ((String) in.readValue((String.class.getClassLoader())));
        successMsgFr = ((String) in.readValue((String.class.getClassLoader())));
        successMsgAr = ((String) in.readValue((String.class.getClassLoader())));
        bundleFontColor = ((String) in.readValue((String.class.getClassLoader())));
        priceFontColor = ((String) in.readValue((String.class.getClassLoader())));
        fontSizeCategory = ((String) in.readValue((String.class.getClassLoader())));
        validityFontColor = ((String) in.readValue((String.class.getClassLoader())));
        backgroundColor = ((String) in.readValue((String.class.getClassLoader())));
        backgroundImagePath = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Gson also uses a no-arg constructor when one exists, so every field starts null until a
     * matching key is read.
     */
    public Xfiles1500BundleList() {
    }

    /**
     * Getters and setters return and store references as given, with no defaulting, so a null from
     * JSON stays null.
     */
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
     * writeValue prefixes each value with a type tag, so null fields round-trip as null. If an
     * Object field holds a type writeValue does not support, this call throws.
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
     * Returning 0 tells the platform that no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the platform looks up by name to unmarshal this type; newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Creator<Xfiles1500BundleList> CREATOR = new Creator<Xfiles1500BundleList>() {
        @Override
        public Xfiles1500BundleList createFromParcel(Parcel in) {
            return new Xfiles1500BundleList(in);
        }

        @Override
        public Xfiles1500BundleList[] newArray(int size) {
            return new Xfiles1500BundleList[size];
        }
    };
}
