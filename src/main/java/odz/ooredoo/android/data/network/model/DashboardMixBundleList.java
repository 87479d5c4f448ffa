/*
 * Describes one mixed bundle offer read by Gson. It has the same fields as the internet bundle
 * model plus an isValidForEstorm flag: a code, a text amount, an integer price and validity,
 * French and Arabic texts, three eligibility flags and display settings. It implements
 * java.io.Serializable with its own fixed serialVersionUID rather than Parcelable. Its accessors
 * only read and write fields; Gson maps JSON keys to fields through @SerializedName and does not
 * use the accessors.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardMixBundleList implements Serializable{
	/**
	 * This value differs from DashboardInternetBundleList's because each Serializable class
	 * carries its own. Keeping it fixed lets data serialized earlier still load after compatible
	 * changes, while altering it makes such loads throw InvalidClassException.
	 */
	private static final long serialVersionUID = -2823248917570182852L;
	@Expose
	@SerializedName("amount")
	private String amount;
	@Expose
	@SerializedName("backgroundColor")
	private String backgroundColor;
	@Expose
	@SerializedName("backgroundImagePath")
	private String backgroundImagePath;
	@Expose
	@SerializedName("bundleFontColor")
	private String bundleFontColor;
	@Expose
	@SerializedName("code")
	private String code;
	/**
	 * French and Arabic variants are held side by side, and no method here picks one by language.
	 */
	@Expose
	@SerializedName("confirmationMsgAr")
	private String confirmationMsgAr;
	@Expose
	@SerializedName("confirmationMsgFr")
	private String confirmationMsgFr;
	@Expose
	@SerializedName("descriptionAr")
	private String descriptionAr;
	@Expose
	@SerializedName("descriptionFr")
	private String descriptionFr;
	@Expose
	@SerializedName("fontSizeCategory")
	private String fontSizeCategory;
	/**
	 * These flags are boxed, so a missing key stays null, and unboxing one without a null check
	 * throws NullPointerException.
	 */
	@Expose
	@SerializedName("isHybridEligible")
	private Boolean isHybridEligible;
	@Expose
	@SerializedName("isPostpaidEligible")
	private Boolean isPostpaidEligible;
	@Expose
	@SerializedName("isPrepaidEligibled")
	private Boolean isPrepaidEligibled;
	/**
	 * Unlike the other flags, this one is a primitive boolean and can never be null. When the JSON
	 * has no isValidForEstorm key, or carries null for it, Gson leaves the default false.
	 */
	@Expose
	@SerializedName("isValidForEstorm")
	private boolean isValidForEstorm;
	/**
	 * price and validity are boxed Integers that are null when absent. A non-integer JSON value
	 * makes the parse fail, while amount stays free text.
	 */
	@Expose
	@SerializedName("price")
	private Integer price;
	/**
	 * Colour values are unchecked Strings, held exactly as received.
	 */
	@Expose
	@SerializedName("priceFontColor")
	private String priceFontColor;
	@Expose
	@SerializedName("successMsgAr")
	private String successMsgAr;
	@Expose
	@SerializedName("successMsgFr")
	private String successMsgFr;
	@Expose
	@SerializedName("validity")
	private Integer validity;
	@Expose
	@SerializedName("validityFontColor")
	private String validityFontColor;
	
	
	/**
	 * These two accessors sit apart from the documented ones, but member order affects neither the
	 * JSON mapping nor serialization.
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

	/**
	 * 
	 * @return
	 *         The validity
	 */
	public Integer getValidity() {
		return validity;
	}

	/**
	 * 
	 * @param validity
	 *            The validity
	 */
	public void setValidity(Integer validity) {
		this.validity = validity;
	}

	/**
	 * 
	 * @return
	 *         The amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * 
	 * @param amount
	 *            The amount
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * 
	 * @return
	 *         The price
	 */
	public Integer getPrice() {
		return price;
	}

	/**
	 * 
	 * @param price
	 *            The price
	 */
	public void setPrice(Integer price) {
		this.price = price;
	}

	/**
	 * 
	 * @return
	 *         The code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *            The code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * @return
	 *         The backgroundColor
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * 
	 * @param backgroundColor
	 *            The backgroundColor
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * 
	 * @return
	 *         The descriptionAr
	 */
	public String getDescriptionAr() {
		return descriptionAr;
	}

	/**
	 * 
	 * @param descriptionAr
	 *            The descriptionAr
	 */
	public void setDescriptionAr(String descriptionAr) {
		this.descriptionAr = descriptionAr;
	}

	/**
	 * 
	 * @return
	 *         The confirmationMsgAr
	 */
	public String getConfirmationMsgAr() {
		return confirmationMsgAr;
	}

	/**
	 * 
	 * @param confirmationMsgAr
	 *            The confirmationMsgAr
	 */
	public void setConfirmationMsgAr(String confirmationMsgAr) {
		this.confirmationMsgAr = confirmationMsgAr;
	}

	/**
	 * 
	 * @return
	 *         The confirmationMsgFr
	 */
	public String getConfirmationMsgFr() {
		return confirmationMsgFr;
	}

	/**
	 * 
	 * @param confirmationMsgFr
	 *            The confirmationMsgFr
	 */
	public void setConfirmationMsgFr(String confirmationMsgFr) {
		this.confirmationMsgFr = confirmationMsgFr;
	}

	/**
	 * 
	 * @return
	 *         The priceFontColor
	 */
	public String getPriceFontColor() {
		return priceFontColor;
	}

	/**
	 * 
	 * @param priceFontColor
	 *            The priceFontColor
	 */
	public void setPriceFontColor(String priceFontColor) {
		this.priceFontColor = priceFontColor;
	}

	/**
	 * 
	 * @return
	 *         The isHybridEligible
	 */
	public Boolean getIsHybridEligible() {
		return isHybridEligible;
	}

	/**
	 * 
	 * @param isHybridEligible
	 *            The isHybridEligible
	 */
	public void setIsHybridEligible(Boolean isHybridEligible) {
		this.isHybridEligible = isHybridEligible;
	}

	/**
	 * 
	 * @return
	 *         The bundleFontColor
	 */
	public String getBundleFontColor() {
		return bundleFontColor;
	}

	/**
	 * 
	 * @param bundleFontColor
	 *            The bundleFontColor
	 */
	public void setBundleFontColor(String bundleFontColor) {
		this.bundleFontColor = bundleFontColor;
	}

	/**
	 * 
	 * @return
	 *         The successMsgAr
	 */
	public String getSuccessMsgAr() {
		return successMsgAr;
	}

	/**
	 * 
	 * @param successMsgAr
	 *            The successMsgAr
	 */
	public void setSuccessMsgAr(String successMsgAr) {
		this.successMsgAr = successMsgAr;
	}

	/**
	 * 
	 * @return
	 *         The isPostpaidEligible
	 */
	public Boolean getIsPostpaidEligible() {
		return isPostpaidEligible;
	}

	/**
	 * 
	 * @param isPostpaidEligible
	 *            The isPostpaidEligible
	 */
	public void setIsPostpaidEligible(Boolean isPostpaidEligible) {
		this.isPostpaidEligible = isPostpaidEligible;
	}

	/**
	 * 
	 * @return
	 *         The isPrepaidEligibled
	 */
	public Boolean getIsPrepaidEligibled() {
		return isPrepaidEligibled;
	}

	/**
	 * 
	 * @param isPrepaidEligibled
	 *            The isPrepaidEligibled
	 */
	public void setIsPrepaidEligibled(Boolean isPrepaidEligibled) {
		this.isPrepaidEligibled = isPrepaidEligibled;
	}

	/**
	 * 
	 * @return
	 *         The descriptionFr
	 */
	public String getDescriptionFr() {
		return descriptionFr;
	}

	/**
	 * 
	 * @param descriptionFr
	 *            The descriptionFr
	 */
	public void setDescriptionFr(String descriptionFr) {
		this.descriptionFr = descriptionFr;
	}

	/**
	 * 
	 * @return
	 *         The successMsgFr
	 */
	public String getSuccessMsgFr() {
		return successMsgFr;
	}

	/**
	 * 
	 * @param successMsgFr
	 *            The successMsgFr
	 */
	public void setSuccessMsgFr(String successMsgFr) {
		this.successMsgFr = successMsgFr;
	}

	/**
	 * 
	 * @return
	 *         The fontSizeCategory
	 */
	public String getFontSizeCategory() {
		return fontSizeCategory;
	}

	/**
	 * 
	 * @param fontSizeCategory
	 *            The fontSizeCategory
	 */
	public void setFontSizeCategory(String fontSizeCategory) {
		this.fontSizeCategory = fontSizeCategory;
	}

	public boolean isValidForEstorm() {
		return isValidForEstorm;
	}

	public void setValidForEstorm(boolean isValidForEstorm) {
		this.isValidForEstorm = isValidForEstorm;
	}
}
