/*
 * Models one voice bundle entry as Gson parses it from the dashboard JSON: message and description
 * texts in Ar/Fr variants, styling values such as colours, a background image path and a font-size
 * category, numeric price and validity, and three eligibility flags. Gson fills the private fields
 * by their SerializedName keys and callers read them through plain getters; the setters only
 * overwrite values and check nothing. Every field is a String or a boxed type, so any key missing
 * from the JSON leaves that field null.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardVoiceBundleList implements Serializable
{

    /**
     * Changing this value breaks deserialization of instances stored with the previous one.
     */
    private final static long serialVersionUID = 6292646767632282016L;
    /**
     * amount is text while price below is an Integer; they come from separate keys and nothing
     * here converts or relates one to the other.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Colour values are kept as raw strings; nothing here parses or validates their format, so
     * code that turns them into colours must cope with null or malformed text.
     */
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("backgroundImagePath")
    @Expose
    private String backgroundImagePath;
    @SerializedName("bundleFontColor")
    @Expose
    private String bundleFontColor;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("confirmationMsgAr")
    @Expose
    private String confirmationMsgAr;
    @SerializedName("confirmationMsgFr")
    @Expose
    private String confirmationMsgFr;
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    @SerializedName("fontSizeCategory")
    @Expose
    private String fontSizeCategory;
    /**
     * The three eligibility flags are boxed Booleans and may be null; Boolean.TRUE.equals(flag)
     * reads null as false, whereas plain unboxing throws NullPointerException.
     */
    @SerializedName("isHybridEligible")
    @Expose
    private Boolean isHybridEligible;
    @SerializedName("isPostpaidEligible")
    @Expose
    private Boolean isPostpaidEligible;
    /**
     * The SerializedName string must match the JSON key exactly, so renaming the Java field is
     * harmless but editing the annotation text changes which key is read.
     */
    @SerializedName("isPrepaidEligibled")
    @Expose
    private Boolean isPrepaidEligibled;
    /**
     * Boxed Integer: a missing key gives null, and a number outside the int range or with a
     * fractional part makes Gson throw instead of returning a response.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("priceFontColor")
    @Expose
    private String priceFontColor;
    @SerializedName("successMsgAr")
    @Expose
    private String successMsgAr;
    @SerializedName("successMsgFr")
    @Expose
    private String successMsgFr;
    /**
     * Parsed the same way as price, as a boxed Integer that is null when absent; its unit is not
     * given by this class.
     */
    @SerializedName("validity")
    @Expose
    private Integer validity;
    @SerializedName("validityFontColor")
    @Expose
    private String validityFontColor;

    public String getValidityFontColor()
    {
        return validityFontColor;
    }

    public void setValidityFontColor(String validityFontColor)
    {
        this.validityFontColor = validityFontColor;
    }

    public String getBackgroundImagePath()
    {
        return backgroundImagePath;
    }

    public void setBackgroundImagePath(String backgroundImagePath)
    {
        this.backgroundImagePath = backgroundImagePath;
    }

    /**
     * Assigning the result to an int unboxes it and throws NullPointerException when validity was
     * absent.
     */
    public Integer getValidity()
    {
        return validity;
    }

    public void setValidity(Integer validity)
    {
        this.validity = validity;
    }

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public Integer getPrice()
    {
        return price;
    }

    public void setPrice(Integer price)
    {
        this.price = price;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public String getDescriptionAr()
    {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr)
    {
        this.descriptionAr = descriptionAr;
    }

    public String getConfirmationMsgAr()
    {
        return confirmationMsgAr;
    }

    public void setConfirmationMsgAr(String confirmationMsgAr)
    {
        this.confirmationMsgAr = confirmationMsgAr;
    }

    public String getConfirmationMsgFr()
    {
        return confirmationMsgFr;
    }

    public void setConfirmationMsgFr(String confirmationMsgFr)
    {
        this.confirmationMsgFr = confirmationMsgFr;
    }

    public String getPriceFontColor()
    {
        return priceFontColor;
    }

    public void setPriceFontColor(String priceFontColor)
    {
        this.priceFontColor = priceFontColor;
    }

    public Boolean getIsHybridEligible()
    {
        return isHybridEligible;
    }

    public void setIsHybridEligible(Boolean isHybridEligible)
    {
        this.isHybridEligible = isHybridEligible;
    }

    public String getBundleFontColor()
    {
        return bundleFontColor;
    }

    public void setBundleFontColor(String bundleFontColor)
    {
        this.bundleFontColor = bundleFontColor;
    }

    public String getSuccessMsgAr()
    {
        return successMsgAr;
    }

    public void setSuccessMsgAr(String successMsgAr)
    {
        this.successMsgAr = successMsgAr;
    }

    public Boolean getIsPostpaidEligible()
    {
        return isPostpaidEligible;
    }

    public void setIsPostpaidEligible(Boolean isPostpaidEligible)
    {
        this.isPostpaidEligible = isPostpaidEligible;
    }

    public Boolean getIsPrepaidEligibled()
    {
        return isPrepaidEligibled;
    }

    public void setIsPrepaidEligibled(Boolean isPrepaidEligibled)
    {
        this.isPrepaidEligibled = isPrepaidEligibled;
    }

    public String getDescriptionFr()
    {
        return descriptionFr;
    }

    public void setDescriptionFr(String descriptionFr)
    {
        this.descriptionFr = descriptionFr;
    }

    public String getSuccessMsgFr()
    {
        return successMsgFr;
    }

    public void setSuccessMsgFr(String successMsgFr)
    {
        this.successMsgFr = successMsgFr;
    }

    public String getFontSizeCategory()
    {
        return fontSizeCategory;
    }

    public void setFontSizeCategory(String fontSizeCategory)
    {
        this.fontSizeCategory = fontSizeCategory;
    }

}
