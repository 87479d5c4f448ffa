/*
 * Carries the sponsoring data a server sends back: a list of SponsoredUser entries, two size
 * counters, two permission flags, pop-up texts in FR and AR variants, and the shared
 * preferredLang, isSuccess and responseStatus fields. Gson fills the private fields by reflection,
 * matching each JSON key named in @SerializedName, and the app reads them through plain getters.
 * The setters only overwrite a single field and check nothing. Java serialization of an instance
 * also writes the list and the ResponseStatus, so those objects must be Serializable when present,
 * or writing throws NotSerializableException.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SponsoringResponse implements Serializable
{

    /**
     * Each key string must match the server's JSON exactly, including the "PopUP" casing, or Gson
     * leaves the field null.
     */
    @SerializedName("modifySponsoredUserPopUPMessageFR")
    @Expose
    private String modifySponsoredUserPopUPMessageFR;
    @SerializedName("modifySponsoredUserPopUPMessageAR")
    @Expose
    private String modifySponsoredUserPopUPMessageAR;
    @SerializedName("modifySponsoredUserAcceptedPopUPMessageFR")
    @Expose
    private String modifySponsoredUserAcceptedPopUPMessageFR;
    @SerializedName("modifySponsoredUserAcceptedPopUPMessageAR")
    @Expose
    private String modifySponsoredUserAcceptedPopUPMessageAR;
    /**
     * The null initializer stays when the key is absent or JSON null, so callers must null-check
     * before iterating; Gson replaces the whole list rather than appending to it.
     */
    @SerializedName("sponsoredUsers")
    @Expose
    private List<SponsoredUser> sponsoredUsers = null;
    /**
     * Boxed types let a missing key show up as null; unboxing such a value into boolean or int
     * throws NullPointerException.
     */
    @SerializedName("modificationAllowed")
    @Expose
    private Boolean modificationAllowed;
    /**
     * Read alongside currentSize; either one may be null on its own, since Gson sets each only
     * from its own key.
     */
    @SerializedName("maxAllowedSize")
    @Expose
    private Integer maxAllowedSize;
    @SerializedName("addSponsoredUserPopUPMessageFR")
    @Expose
    private String addSponsoredUserPopUPMessageFR;
    @SerializedName("addSponsoredUserPopUPMessageAR")
    @Expose
    private String addSponsoredUserPopUPMessageAR;
    @SerializedName("eligibleToSponsor5")
    @Expose
    private Boolean eligibleToSponsor5;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Kept as text, so a success check must compare string content rather than test a boolean.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    @SerializedName("currentSize")
    @Expose
    private Integer currentSize;


    /**
     * The fully qualified name points at the same-package ResponseStatus, as a plain name would.
     */
    @SerializedName("responseStatus")
    @Expose
    private odz.ooredoo.android.data.network.model.ResponseStatus responseStatus;

    /**
     * Java serialization checks this value; changing it makes previously serialized instances fail
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = 4191438546403582363L;

    public String getModifySponsoredUserPopUPMessageFR() {
        return modifySponsoredUserPopUPMessageFR;
    }

    public void setModifySponsoredUserPopUPMessageFR(String modifySponsoredUserPopUPMessageFR) {
        this.modifySponsoredUserPopUPMessageFR = modifySponsoredUserPopUPMessageFR;
    }

    public String getModifySponsoredUserPopUPMessageAR() {
        return modifySponsoredUserPopUPMessageAR;
    }

    public void setModifySponsoredUserPopUPMessageAR(String modifySponsoredUserPopUPMessageAR) {
        this.modifySponsoredUserPopUPMessageAR = modifySponsoredUserPopUPMessageAR;
    }

    public String getModifySponsoredUserAcceptedPopUPMessageFR() {
        return modifySponsoredUserAcceptedPopUPMessageFR;
    }

    public void setModifySponsoredUserAcceptedPopUPMessageFR(String modifySponsoredUserAcceptedPopUPMessageFR) {
        this.modifySponsoredUserAcceptedPopUPMessageFR = modifySponsoredUserAcceptedPopUPMessageFR;
    }

    public String getModifySponsoredUserAcceptedPopUPMessageAR() {
        return modifySponsoredUserAcceptedPopUPMessageAR;
    }

    public void setModifySponsoredUserAcceptedPopUPMessageAR(String modifySponsoredUserAcceptedPopUPMessageAR) {
        this.modifySponsoredUserAcceptedPopUPMessageAR = modifySponsoredUserAcceptedPopUPMessageAR;
    }

    public Integer getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(Integer currentSize) {
        this.currentSize = currentSize;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this response.
     */
    public List<SponsoredUser> getSponsoredUsers() {
        return sponsoredUsers;
    }

    public void setSponsoredUsers(List<SponsoredUser> sponsoredUsers) {
        this.sponsoredUsers = sponsoredUsers;
    }

    public Boolean getModificationAllowed() {
        return modificationAllowed;
    }

    public void setModificationAllowed(Boolean modificationAllowed) {
        this.modificationAllowed = modificationAllowed;
    }

    public Integer getMaxAllowedSize() {
        return maxAllowedSize;
    }

    public void setMaxAllowedSize(Integer maxAllowedSize) {
        this.maxAllowedSize = maxAllowedSize;
    }

    public String getAddSponsoredUserPopUPMessageFR() {
        return addSponsoredUserPopUPMessageFR;
    }

    public void setAddSponsoredUserPopUPMessageFR(String addSponsoredUserPopUPMessageFR) {
        this.addSponsoredUserPopUPMessageFR = addSponsoredUserPopUPMessageFR;
    }

    public String getAddSponsoredUserPopUPMessageAR() {
        return addSponsoredUserPopUPMessageAR;
    }

    public void setAddSponsoredUserPopUPMessageAR(String addSponsoredUserPopUPMessageAR) {
        this.addSponsoredUserPopUPMessageAR = addSponsoredUserPopUPMessageAR;
    }

    public Boolean getEligibleToSponsor5() {
        return eligibleToSponsor5;
    }

    public void setEligibleToSponsor5(Boolean eligibleToSponsor5) {
        this.eligibleToSponsor5 = eligibleToSponsor5;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public odz.ooredoo.android.data.network.model.ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(odz.ooredoo.android.data.network.model.ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
