/*
 * Wraps a JSON reply that holds a list of SmartBundleList entries, plus a success flag, a
 * preferred language and a response status. Gson writes each field from its named key, and the
 * whole object is Serializable.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmartBundleResponse implements Serializable {

    /**
     * Fixed version id that Java serialization uses to match stored data to this class.
     */
    private final static long serialVersionUID = -7453596793087823693L;
    @SerializedName("smartBundleList")
    @Expose
    private List<SmartBundleList> smartBundleList = null;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public List<SmartBundleList> getSmartBundleList() {
        return smartBundleList;
    }

    public void setSmartBundleList(List<SmartBundleList> smartBundleList) {
        this.smartBundleList = smartBundleList;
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
