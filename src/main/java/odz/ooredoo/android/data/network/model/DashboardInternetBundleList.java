/*
 * Describes one internet bundle offer from a JSON list parsed by Gson. It holds a code, a text
 * amount, an integer price and validity, French and Arabic description, confirmation and success
 * texts, three eligibility flags, and display settings such as colours, a font-size category and a
 * background image path. Unlike the Parcelable models beside it, it implements
 * java.io.Serializable with a fixed serialVersionUID. It holds no logic: getters and setters read
 * and write the fields directly, and each field's JSON key comes from its @SerializedName, not
 * from the accessor names.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardInternetBundleList implements Serializable {
	/**
	 * Kept fixed so that serialized data stays readable after compatible changes to the class.
	 * Changing this number makes Java deserialization of data written with the old value fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2001579589323401404L;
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
	@Expose
	@SerializedName("confirmationMsgAr")
	private String confirmationMsgAr;
	@Expose
	@SerializedName("confirmationMsgFr")
	private String confirmationMsgFr;
	/**
	 * Each text comes as a French and an Arabic field: descriptions, confirmation messages and
	 * success messages alike. No method here chooses between them by language.
	 */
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
	 * The three eligibility flags are Boolean, so each can be null when its key is missing. The
	 * prepaid flag's getter and setter keep the key's spelling, isPrepaidEligibled.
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
	 * price and validity are boxed Integers. A missing key leaves null, which throws
	 * NullPointerException if unboxed to int, and a JSON value that is not an integer makes Gson's
	 * parse fail.
	 */
	@Expose
	@SerializedName("price")
	private Integer price;
	/**
	 * The colour fields are plain Strings, and nothing here checks their format, so whatever
	 * renders them must parse them.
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
	 * These accessors sit out of field order, but member order affects neither the JSON mapping
	 * nor Java serialization.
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
}
