/*
 * Maps a reply that brings several pieces at once: a list of InternetBundle offers, a list of
 * MsisdnList entries, an InternetUsage object, an isSuccess text, a preferred language and a
 * ResponseStatus. Gson fills each from its @SerializedName key. The getters return the stored
 * lists themselves, so changes made through a getter's result show up in this object.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InternetBundleNumberResponse {

    /**
     * Both lists start null and stay null when their keys are absent, so callers must check them
     * before iterating.
     */
    @SerializedName("internetBundles")
    @Expose
    private List<InternetBundle> internetBundles = null;

    @SerializedName("msisdnList")
    @Expose
    private List<MsisdnList> msisdnList = null;

    @SerializedName("internetUsage")
    @Expose
    private InternetUsage internetUsage;

    /**
     * Text rather than a Boolean, so callers compare its value as a string.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;

    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public InternetUsage getInternetUsage() {
        return internetUsage;
    }

    public void setInternetUsage(InternetUsage internetUsage) {
        this.internetUsage = internetUsage;
    }

    public List<InternetBundle> getInternetBundles() {
        return internetBundles;
    }

    public void setInternetBundles(List<InternetBundle> internetBundles) {
        this.internetBundles = internetBundles;
    }

    public List<MsisdnList> getMsisdnList() {
        return msisdnList;
    }

    public void setMsisdnList(List<MsisdnList> msisdnList) {
        this.msisdnList = msisdnList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }


}
