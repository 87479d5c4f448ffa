/*
 * Holds the dashboard reply that Gson builds from JSON: billing-cycle bounds, section titles and
 * three bundle lists, most text fields kept as Ar/Fr pairs, plus status fields, a flag pair and
 * two popup objects. Gson fills the private fields by their SerializedName keys and callers read
 * them back through the getters, while the setters only overwrite single fields and check nothing.
 * A key missing from the JSON leaves its field null, or false for the primitive KTM flag. Being
 * Serializable, the object can be written with Java serialization, which then also needs every
 * referenced list element and nested object to be Serializable.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DashboardResponse implements Serializable
{

    /**
     * Fixes the serialized-form version; changing it makes instances written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 4215169113961642850L;
    /**
     * Fields ending in Ar and Fr come in pairs that this class stores side by side without
     * choosing one, so picking the variant to show is left to the caller.
     */
    @SerializedName("billCycleFromAr")
    @Expose
    private String billCycleFromAr;
    @SerializedName("billCycleFromFr")
    @Expose
    private String billCycleFromFr;
    @SerializedName("billCycleToAr")
    @Expose
    private String billCycleToAr;
    @SerializedName("billCycleToFr")
    @Expose
    private String billCycleToFr;
    /**
     * Declared with the same element type as dashboardMixBundleList, so both lists deserialize
     * into DashboardMixBundleList objects; the null initializer means an absent key yields null,
     * not an empty list, so check before iterating.
     */
    @SerializedName("dashboardInternetBundleList")
    @Expose
    private List<DashboardMixBundleList> dashboardInternetBundleList = null;
    @SerializedName("dashboardMixBundleList")
    @Expose
    private List<DashboardMixBundleList> dashboardMixBundleList = null;
    /**
     * Unlike the two lists above, this one holds DashboardVoiceBundleList elements, so internet
     * and mix entries cannot be handled with code written for voice entries.
     */
    @SerializedName("dashboardVoiceBundleList")
    @Expose
    private List<DashboardVoiceBundleList> dashboardVoiceBundleList = null;
    /**
     * Boxed, so it stays null when the key is absent and unboxing it in a condition then throws
     * NullPointerException; getIsRamadan/setIsRamadan and getRamadan/setRamadan both read and
     * write this one field.
     */
    @SerializedName("isRamadan")
    @Expose
    private Boolean isRamadan;
    /**
     * A String rather than a boolean, so a success check must compare text; which values mean
     * success is not defined in this class.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("newDashboardDetails")
    @Expose
    private NewDashboardDetails newDashboardDetails;
    @SerializedName("popupProps")
    @Expose
    private PopupProps popupProps;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    @SerializedName("titleInternetSectionAr")
    @Expose
    private String titleInternetSectionAr;
    @SerializedName("titleInternetSectionFr")
    @Expose
    private String titleInternetSectionFr;
    @SerializedName("titleMixSectionAr")
    @Expose
    private String titleMixSectionAr;
    @SerializedName("titleMixSectionFr")
    @Expose
    private String titleMixSectionFr;
    @SerializedName("titleVoiceSectionAr")
    @Expose
    private String titleVoiceSectionAr;
    @SerializedName("titleVoiceSectionFr")
    @Expose
    private String titleVoiceSectionFr;
    /**
     * Primitive, so a missing key or a JSON null leaves it false and an absent flag cannot be told
     * apart from an explicit false.
     */
    @SerializedName("isEligibleForKTM")
    @Expose
    private boolean isEligibleForKTM;
    /**
     * Stays null when the key is absent, independently of isEligibleForKTM; nothing in this class
     * ties the two values together.
     */
    @SerializedName("ktmPopupProps")
    @Expose
    private KTMPopupProps ktmPopupProps;

    public NewDashboardDetails getNewDashboardDetails()
    {
        return newDashboardDetails;
    }

    public void setNewDashboardDetails(NewDashboardDetails newDashboardDetails)
    {
        this.newDashboardDetails = newDashboardDetails;
    }

    public String getBillCycleToFr()
    {
        return billCycleToFr;
    }

    public void setBillCycleToFr(String billCycleToFr)
    {
        this.billCycleToFr = billCycleToFr;
    }

    public String getBillCycleToAr()
    {
        return billCycleToAr;
    }

    public void setBillCycleToAr(String billCycleToAr)
    {
        this.billCycleToAr = billCycleToAr;
    }

    public String getBillCycleFromAr()
    {
        return billCycleFromAr;
    }

    public void setBillCycleFromAr(String billCycleFromAr)
    {
        this.billCycleFromAr = billCycleFromAr;
    }

    public String getTitleInternetSectionAr()
    {
        return titleInternetSectionAr;
    }

    public void setTitleInternetSectionAr(String titleInternetSectionAr)
    {
        this.titleInternetSectionAr = titleInternetSectionAr;
    }

    public String getTitleInternetSectionFr()
    {
        return titleInternetSectionFr;
    }

    public void setTitleInternetSectionFr(String titleInternetSectionFr)
    {
        this.titleInternetSectionFr = titleInternetSectionFr;
    }

    public String getTitleVoiceSectionAr()
    {
        return titleVoiceSectionAr;
    }

    public void setTitleVoiceSectionAr(String titleVoiceSectionAr)
    {
        this.titleVoiceSectionAr = titleVoiceSectionAr;
    }

    public String getTitleVoiceSectionFr()
    {
        return titleVoiceSectionFr;
    }

    public void setTitleVoiceSectionFr(String titleVoiceSectionFr)
    {
        this.titleVoiceSectionFr = titleVoiceSectionFr;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to that list show up in
     * this response too.
     */
    public List<DashboardVoiceBundleList> getDashboardVoiceBundleList()
    {
        return dashboardVoiceBundleList;
    }

    public void setDashboardVoiceBundleList(List<DashboardVoiceBundleList> dashboardVoiceBundleList)
    {
        this.dashboardVoiceBundleList = dashboardVoiceBundleList;
    }

    public String getBillCycleFromFr()
    {
        return billCycleFromFr;
    }

    public void setBillCycleFromFr(String billCycleFromFr)
    {
        this.billCycleFromFr = billCycleFromFr;
    }

    public List<DashboardMixBundleList> getDashboardInternetBundleList()
    {
        return dashboardInternetBundleList;
    }

    public void setDashboardInternetBundleList(List<DashboardMixBundleList> dashboardInternetBundleList)
    {
        this.dashboardInternetBundleList = dashboardInternetBundleList;
    }

    public List<DashboardMixBundleList> getDashboardMixBundleList()
    {
        return dashboardMixBundleList;
    }

    public void setDashboardMixBundleList(List<DashboardMixBundleList> dashboardMixBundleList)
    {
        this.dashboardMixBundleList = dashboardMixBundleList;
    }

    /**
     * Returns null, not false, when the JSON had no isRamadan key.
     */
    public Boolean getIsRamadan()
    {
        return isRamadan;
    }

    public void setIsRamadan(Boolean isRamadan)
    {
        this.isRamadan = isRamadan;
    }

    public String getTitleMixSectionAr()
    {
        return titleMixSectionAr;
    }

    public void setTitleMixSectionAr(String titleMixSectionAr)
    {
        this.titleMixSectionAr = titleMixSectionAr;
    }

    public String getTitleMixSectionFr()
    {
        return titleMixSectionFr;
    }

    public void setTitleMixSectionFr(String titleMixSectionFr)
    {
        this.titleMixSectionFr = titleMixSectionFr;
    }

    public String getPreferredLang()
    {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang)
    {
        this.preferredLang = preferredLang;
    }

    public ResponseStatus getResponseStatus()
    {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus)
    {
        this.responseStatus = responseStatus;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public PopupProps getPopupProps()
    {
        return popupProps;
    }

    public void setPopupProps(PopupProps popupProps)
    {
        this.popupProps = popupProps;
    }

    /**
     * Second accessor pair over isRamadan: a value stored through setRamadan is what getIsRamadan
     * returns, and the reverse.
     */
    public Boolean getRamadan()
    {
        return isRamadan;
    }

    public void setRamadan(Boolean ramadan)
    {
        isRamadan = ramadan;
    }

    /**
     * Uses the is-prefix form for a primitive, so it returns false rather than null when the key
     * was missing.
     */
    public boolean isEligibleForKTM() {
        return isEligibleForKTM;
    }

    public void setEligibleForKTM(boolean eligibleForKTM) {
        isEligibleForKTM = eligibleForKTM;
    }

    public KTMPopupProps getKtmPopupProps() {
        return ktmPopupProps;
    }

    public void setKtmPopupProps(KTMPopupProps ktmPopupProps) {
        this.ktmPopupProps = ktmPopupProps;
    }
}
