/*
 * Describes one purchasable bundle as read from JSON: its code, price and validity, localized
 * descriptions and messages, prepaid, postpaid and hybrid eligibility flags, and the colors,
 * background image and font size category used to draw it. Gson fills the fields by their keys;
 * the getters and setters only pass values through, and nothing here parses a color, checks a
 * price or picks a language.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BundleList implements Serializable {

    /**
     * Fixed serial ID keeps the serialized form's identity stable across recompiles.
     */
    private final static long serialVersionUID = -2154093985024904851L;

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Colors and the image path are raw strings; they are not parsed or validated here, so a bad
     * value only fails where it is applied.
     */
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("backgroundImagePath")
    @Expose
    private String backgroundImagePath;
    @SerializedName("validityFontColor")
    @Expose
    private String validityFontColor;
    @SerializedName("bundleFontColor")
    @Expose
    private String bundleFontColor;
    /**
     * Confirmation and success messages exist only in Ar and Fr variants, while description below
     * also has a plain variant.
     */
    @SerializedName("confirmationMsgAr")
    @Expose
    private String confirmationMsgAr;
    @SerializedName("confirmationMsgFr")
    @Expose
    private String confirmationMsgFr;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    /**
     * Free-form category text, not a number; nothing here maps it to a size.
     */
    @SerializedName("fontSizeCategory")
    @Expose
    private String fontSizeCategory;
    /**
     * Eligibility flags are Boolean wrappers with three states: true, false, or null when the key
     * is missing; unboxing null in a condition throws NullPointerException.
     */
    @SerializedName("isHybridEligible")
    @Expose
    private Boolean isHybridEligible;
    @SerializedName("isPostpaidEligible")
    @Expose
    private Boolean isPostpaidEligible;
    @SerializedName("isPrepaidEligibled")
    @Expose
    private Boolean isPrepaidEligibled;
    /**
     * Numeric price, separate from the string amount below; no relation between the two is kept
     * here.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("priceFontColor")
    @Expose
    private String priceFontColor;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("successMsgAr")
    @Expose
    private String successMsgAr;
    @SerializedName("successMsgFr")
    @Expose
    private String successMsgFr;
    /**
     * Integer with no unit stated here; it is passed through as received.
     */
    @SerializedName("validity")
    @Expose
    private Integer validity;


    /**
     * Accessors follow no field order; each returns the stored value as is, null if the JSON
     * lacked the key.
     */
    public String getValidityFontColor() {
        return validityFontColor;
    }

    public void setValidityFontColor(String validityFontColor) {
        this.validityFontColor = validityFontColor;
    }

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public void setBackgroundImagePath(String backgroundImagePath) {
        this.backgroundImagePath = backgroundImagePath;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBundleFontColor() {
        return bundleFontColor;
    }

    public void setBundleFontColor(String bundleFontColor) {
        this.bundleFontColor = bundleFontColor;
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

    public String getFontSizeCategory() {
        return fontSizeCategory;
    }

    public void setFontSizeCategory(String fontSizeCategory) {
        this.fontSizeCategory = fontSizeCategory;
    }

    public Boolean getIsHybridEligible() {
        return isHybridEligible;
    }

    public void setIsHybridEligible(Boolean isHybridEligible) {
        this.isHybridEligible = isHybridEligible;
    }

    public Boolean getIsPostpaidEligible() {
        return isPostpaidEligible;
    }

    public void setIsPostpaidEligible(Boolean isPostpaidEligible) {
        this.isPostpaidEligible = isPostpaidEligible;
    }

    public Boolean getIsPrepaidEligibled() {
        return isPrepaidEligibled;
    }

    public void setIsPrepaidEligibled(Boolean isPrepaidEligibled) {
        this.isPrepaidEligibled = isPrepaidEligibled;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getPriceFontColor() {
        return priceFontColor;
    }

    public void setPriceFontColor(String priceFontColor) {
        this.priceFontColor = priceFontColor;
    }

    public String getSuccessMsgAr() {
        return successMsgAr;
    }

    public void setSuccessMsgAr(String successMsgAr) {
        this.successMsgAr = successMsgAr;
    }

    public String getSuccessMsgFr() {
        return successMsgFr;
    }

    public void setSuccessMsgFr(String successMsgFr) {
        this.successMsgFr = successMsgFr;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }


    /**
     * Plain description, read alongside the Ar and Fr variants; none falls back to another when
     * null.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
