/*
 * Holds a voice-option reply: a list of BundleList entries plus preferredLang, isSuccess and
 * responseStatus. Gson fills it from JSON, and Java serialization also writes the nested list and
 * status.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoiceOpttionResponse implements Serializable
{

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Null when the key is absent or JSON null; check before iterating.
     */
    @SerializedName("bundleList")
    @Expose
    private List<BundleList> bundleList = null;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Must stay fixed for earlier serialized instances to load.
     */
    private final static long serialVersionUID = -4078531606261997198L;

    /**
     * Returns the held list itself, so caller edits show up here.
     */
    public List<BundleList> getBundleList() {
        return bundleList;
    }

    public void setBundleList(List<BundleList> bundleList) {
        this.bundleList = bundleList;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    /**
     * Text value, so callers compare strings rather than test a boolean.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
