/*
 * Describes one internet bundle offer as Gson maps it from JSON. It holds the price and validity
 * as Integers, display text in Arabic and French (description, confirmation and success messages),
 * eligibility flags per line type, and colour, image and font-size values for drawing the offer.
 * Every member is a direct accessor over its field, so nothing is converted or checked here.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize.
 */
public class InternetBundle implements Serializable {

    @SerializedName("backgroundImagePath")
    @Expose
    private String backgroundImagePath;

    /**
     * price arrives as a number while amount arrives as text; this class derives neither one from
     * the other.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * The eligibility flags are boxed Booleans: a missing key leaves null, and using one directly
     * in an if statement would then throw on unboxing.
     */
    @SerializedName("isPrepaidEligibled")
    @Expose
    private Boolean isPrepaidEligibled;

    @SerializedName("isPostpaidEligible")
    @Expose
    private Boolean isPostpaidEligible;

    @SerializedName("confirmationMsgFr")
    @Expose
    private String confirmationMsgFr;

    /**
     * Colour values stay as the raw strings from JSON; turning them into colours is left to the
     * caller, which must handle null.
     */
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;

    @SerializedName("bundleFontColor")
    @Expose
    private String bundleFontColor;

    @SerializedName("confirmationMsgAr")
    @Expose
    private String confirmationMsgAr;

    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;

    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;

    /**
     * Kept as a text category from the server; no mapping to an actual size happens here.
     */
    @SerializedName("fontSizeCategory")
    @Expose
    private String fontSizeCategory;

    @SerializedName("isHybridEligible")
    @Expose
    private Boolean isHybridEligible;

    @SerializedName("priceFontColor")
    @Expose
    private String priceFontColor;

    @SerializedName("successMsgAr")
    @Expose
    private String successMsgAr;

    @SerializedName("successMsgFr")
    @Expose
    private String successMsgFr;

    @SerializedName("validityFontColor")
    @Expose
    private String validityFontColor;

    /**
     * equals and hashCode are not overridden, so two instances with the same code still count as
     * different objects in collections.
     */
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * A language-neutral description sits beside the Ar and Fr variants; callers decide which one
     * is shown.
     */
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Boxed, so it stays null when absent; no unit is attached to the number here.
     */
    @SerializedName("validity")
    @Expose
    private Integer validity;

    /**
     * A primitive, unlike the other flags: a missing key leaves false rather than null, so absence
     * and an explicit false cannot be told apart.
     */
    @SerializedName("isValidForEstorm")
    @Expose
    private boolean isValidForEstorm;

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public void setBackgroundImagePath(String backgroundImagePath) {
        this.backgroundImagePath = backgroundImagePath;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Boolean getIsPrepaidEligibled() {
        return isPrepaidEligibled;
    }

    public void setIsPrepaidEligibled(Boolean isPrepaidEligibled) {
        this.isPrepaidEligibled = isPrepaidEligibled;
    }

    public Boolean getIsPostpaidEligible() {
        return isPostpaidEligible;
    }

    public void setIsPostpaidEligible(Boolean isPostpaidEligible) {
        this.isPostpaidEligible = isPostpaidEligible;
    }

    public String getConfirmationMsgFr() {
        return confirmationMsgFr;
    }

    public void setConfirmationMsgFr(String confirmationMsgFr) {
        this.confirmationMsgFr = confirmationMsgFr;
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

    public String getValidityFontColor() {
        return validityFontColor;
    }

    public void setValidityFontColor(String validityFontColor) {
        this.validityFontColor = validityFontColor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    public boolean isValidForEstorm() {
        return isValidForEstorm;
    }

    public void setValidForEstorm(boolean validForEstorm) {
        isValidForEstorm = validForEstorm;
    }
}
