/*
 * Holds a Gson-decoded dashboard reply: totals and labels for credit, internet and minutes in
 * plain, Ar and Fr variants, three bundle lists, and language, success and status fields. Unlike
 * the Parcelable reply models beside it, it implements Serializable and so travels through Java
 * serialization. Each field is read and written only through plain getters and setters with no
 * checks, and any missing JSON key leaves its field null.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class XFileDashBoardResponse implements Serializable {

	/**
	 * A fixed UID lets a stream written by one build of the class be read by another, as long as
	 * the field types stay compatible; changing the UID makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1530264156285813899L;
	/**
	 * Gson matches fields by their SerializedName key, not by where they are declared, so
	 * splitting these fields around the getters has no effect on decoding.
	 */
	@SerializedName("creditTotal")
	@Expose
	private String creditTotal;

	@SerializedName("creditTotalAr")
	@Expose
	private String creditTotalAr;

	/**
	 * These Ar and Fr accessors come before their fields, which Java allows. Each one returns or
	 * replaces only its own field, with no fallback from one variant to another.
	 */
	public String getCreditTotalAr() {
		return creditTotalAr;
	}

	public void setCreditTotalAr(String creditTotalAr) {
		this.creditTotalAr = creditTotalAr;
	}

	public String getCreditTotalFr() {
		return creditTotalFr;
	}

	public void setCreditTotalFr(String creditTotalFr) {
		this.creditTotalFr = creditTotalFr;
	}

	public String getInternetTotalAr() {
		return internetTotalAr;
	}

	public void setInternetTotalAr(String internetTotalAr) {
		this.internetTotalAr = internetTotalAr;
	}

	public String getInternetTotalFr() {
		return internetTotalFr;
	}

	public void setInternetTotalFr(String internetTotalFr) {
		this.internetTotalFr = internetTotalFr;
	}

	public String getInternetTotalLabelAr() {
		return internetTotalLabelAr;
	}

	public void setInternetTotalLabelAr(String internetTotalLabelAr) {
		this.internetTotalLabelAr = internetTotalLabelAr;
	}

	public String getInternetTotalLabelFr() {
		return internetTotalLabelFr;
	}

	public void setInternetTotalLabelFr(String internetTotalLabelFr) {
		this.internetTotalLabelFr = internetTotalLabelFr;
	}

	public String getMinutesTotalAr() {
		return minutesTotalAr;
	}

	public void setMinutesTotalAr(String minutesTotalAr) {
		this.minutesTotalAr = minutesTotalAr;
	}

	public String getMinutesTotalFr() {
		return minutesTotalFr;
	}

	public void setMinutesTotalFr(String minutesTotalFr) {
		this.minutesTotalFr = minutesTotalFr;
	}

	public String getMinutesTotalLabelAr() {
		return minutesTotalLabelAr;
	}

	public void setMinutesTotalLabelAr(String minutesTotalLabelAr) {
		this.minutesTotalLabelAr = minutesTotalLabelAr;
	}

	public String getMinutesTotalLabelFr() {
		return minutesTotalLabelFr;
	}

	public void setMinutesTotalLabelFr(String minutesTotalLabelFr) {
		this.minutesTotalLabelFr = minutesTotalLabelFr;
	}

	/**
	 * The totals come under a plain key plus Ar, Fr and label keys, and all are kept as raw
	 * strings; nothing here parses them into numbers.
	 */
	@SerializedName("creditTotalFr")
	@Expose
	private String creditTotalFr;

	@SerializedName("creditTotalLabelAr")
	@Expose
	private String creditTotalLabelAr;

	@SerializedName("creditTotalLabelFr")
	@Expose
	private String creditTotalLabelFr;

	@SerializedName("internetTotal")
	@Expose
	private String internetTotal;

	@SerializedName("internetTotalAr")
	@Expose
	private String internetTotalAr;

	@SerializedName("internetTotalFr")
	@Expose
	private String internetTotalFr;

	@SerializedName("internetTotalLabelAr")
	@Expose
	private String internetTotalLabelAr;

	@SerializedName("internetTotalLabelFr")
	@Expose
	private String internetTotalLabelFr;

	@SerializedName("minutesTotal")
	@Expose
	private String minutesTotal;

	@SerializedName("minutesTotalAr")
	@Expose
	private String minutesTotalAr;

	@SerializedName("minutesTotalFr")
	@Expose
	private String minutesTotalFr;

	@SerializedName("minutesTotalLabelAr")
	@Expose
	private String minutesTotalLabelAr;

	@SerializedName("minutesTotalLabelFr")
	@Expose
	private String minutesTotalLabelFr;

	/**
	 * Kept as text; nothing in this class turns it into a boolean.
	 */
	@SerializedName("isSuccess")
	@Expose
	private String isSuccess;

	@SerializedName("preferredLang")
	@Expose
	private String preferredLang;

	/**
	 * The three lists start as null and stay null when their key is missing; when the key is
	 * present, Gson builds an ArrayList. For Java serialization to succeed, the elements of these
	 * lists and responseStatus must also be Serializable, or writeObject throws
	 * NotSerializableException.
	 */
	@SerializedName("creditBundleList")
	@Expose
	private List<CreditBundleList> creditBundleList = null;

	@SerializedName("internetBundleList")
	@Expose
	private List<InternetBundleList> internetBundleList = null;

	@SerializedName("minutesBundleList")
	@Expose
	private List<MinutesBundleList> minutesBundleList = null;

	@SerializedName("responseStatus")
	@Expose
	private ResponseStatus responseStatus;

	/**
	 * 
	 * @return The creditTotal
	 */
	public String getCreditTotal() {
		return creditTotal;
	}

	/**
	 * 
	 * @param creditTotal
	 *            The creditTotal
	 */
	public void setCreditTotal(String creditTotal) {
		this.creditTotal = creditTotal;
	}

	/**
	 * 
	 * @return The internetTotal
	 */
	public String getInternetTotal() {
		return internetTotal;
	}

	/**
	 * 
	 * @param internetTotal
	 *            The internetTotal
	 */
	public void setInternetTotal(String internetTotal) {
		this.internetTotal = internetTotal;
	}

	/**
	 * 
	 * @return The minutesTotal
	 */
	public String getMinutesTotal() {
		return minutesTotal;
	}

	/**
	 * 
	 * @param minutesTotal
	 *            The minutesTotal
	 */
	public void setMinutesTotal(String minutesTotal) {
		this.minutesTotal = minutesTotal;
	}

	/**
	 * 
	 * @return The creditBundleList
	 */
	public List<CreditBundleList> getCreditBundleList() {
		// Returns the list Gson built, not a copy, so changes made through it change this object.
		return creditBundleList;
	}

	/**
	 * 
	 * @param creditBundleList
	 *            The creditBundleList
	 */
	public void setCreditBundleList(List<CreditBundleList> creditBundleList) {
		// Stores the caller's list by reference, so later changes to that list show through
		// getCreditBundleList.
		this.creditBundleList = creditBundleList;
	}

	/**
	 * 
	 * @return The internetBundleList
	 */
	public List<InternetBundleList> getInternetBundleList() {
		return internetBundleList;
	}

	/**
	 * 
	 * @param internetBundleList
	 *            The internetBundleList
	 */
	public void setInternetBundleList(
			List<InternetBundleList> internetBundleList) {
		this.internetBundleList = internetBundleList;
	}

	/**
	 * 
	 * @return The minutesBundleList
	 */
	public List<MinutesBundleList> getMinutesBundleList() {
		return minutesBundleList;
	}

	/**
	 * 
	 * @param minutesBundleList
	 *            The minutesBundleList
	 */
	public void setMinutesBundleList(List<MinutesBundleList> minutesBundleList) {
		this.minutesBundleList = minutesBundleList;
	}

	/**
	 * 
	 * @return The creditTotalLabelAr
	 */
	public String getCreditTotalLabelAr() {
		return creditTotalLabelAr;
	}

	/**
	 * 
	 * @param creditTotalLabelAr
	 *            The creditTotalLabelAr
	 */
	public void setCreditTotalLabelAr(String creditTotalLabelAr) {
		this.creditTotalLabelAr = creditTotalLabelAr;
	}

	/**
	 * 
	 * @return The creditTotalLabelFr
	 */
	public String getCreditTotalLabelFr() {
		return creditTotalLabelFr;
	}

	/**
	 * 
	 * @param creditTotalLabelFr
	 *            The creditTotalLabelFr
	 */
	public void setCreditTotalLabelFr(String creditTotalLabelFr) {
		this.creditTotalLabelFr = creditTotalLabelFr;
	}

	/**
	 * 
	 * @return The isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * 
	 * @param isSuccess
	 *            The isSuccess
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * 
	 * @return The preferredLang
	 */
	public String getPreferredLang() {
		return preferredLang;
	}

	/**
	 * 
	 * @param preferredLang
	 *            The preferredLang
	 */
	public void setPreferredLang(String preferredLang) {
		this.preferredLang = preferredLang;
	}

	/**
	 * 
	 * @return The responseStatus
	 */
	public ResponseStatus getResponseStatus() {
		// Returns null when the reply had no responseStatus key.
		return responseStatus;
	}

	/**
	 * 
	 * @param responseStatus
	 *            The responseStatus
	 */
	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

}
