/*
 * Holds one entry of a bundle list as received in JSON and lets it pass between Android components
 * inside a Parcel, with the same fields, keys and parcel order as XfilesSmartBundleList but as a
 * separate type with its own CREATOR. Gson fills the nineteen fields from the keys in each
 * @SerializedName, and the getters and setters read and replace them unchanged. writeToParcel
 * writes every field with writeValue in one fixed order, and the protected Parcel constructor
 * reads them back in that order. Parcel data has no field names, so both sequences must change
 * together.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XfilesVoiceBundleList implements Parcelable {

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
     * Price and amount stay as received text; nothing here parses them, so callers doing
     * arithmetic must convert them and handle null or non-numeric values.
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
     * As an Object this holds whatever Gson made of the JSON value: null, a String, a Double for
     * any number, a Boolean, a List or a Map; backgroundImagePath is the same, so check the
     * runtime type before casting.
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
    @SerializedName("backgroundImagePath")
    @Expose
    private Object backgroundImagePath;

    /**
     * Reads the nineteen values in the exact order writeToParcel wrote them; reordering one side
     * alone moves values between fields or throws ClassCastException when a non-String reaches a
     * String field. Fields written as null read back as null.
     */
    protected XfilesVoiceBundleList(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        bundleCode = (String) in.readValue(String.class.getClassLoader());
        descriptionAr = (String) in.readValue(String.class.getClassLoader());
        descriptionFr = (String) in.readValue(String.class.getClassLoader());
        price = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        validity = (String) in.readValue(String.class.getClassLoader());
        // The type tag stored by writeValue decides what object comes back; the class loader only
        // matters for values needing class lookup, such as Parcelable or Serializable ones.
        image = (Object) in.readValue((Object.class.getClassLoader()));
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
        backgroundImagePath = (Object) in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Creates an entry with every field null, which Gson can use before setting fields by
     * reflection and which hand-built entries fill through the setters.
     */
    public XfilesVoiceBundleList() {

    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, also inside
     * typed lists and arrays, so it must keep that name.
     */
    public static final Creator<XfilesVoiceBundleList> CREATOR = new Creator<XfilesVoiceBundleList>() {
        @Override
        public XfilesVoiceBundleList createFromParcel(Parcel in) {
            return new XfilesVoiceBundleList(in);
        }

        @Override
        public XfilesVoiceBundleList[] newArray(int size) {
            return new XfilesVoiceBundleList[size];
        }
    };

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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order with a type tag each, so null fields round-trip as null;
     * flags is ignored.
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
        // Only types Parcel knows can be written here; Gson's String, Double, Boolean, List and
        // Map values qualify, but another object set through setImage makes writeValue throw.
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
}
