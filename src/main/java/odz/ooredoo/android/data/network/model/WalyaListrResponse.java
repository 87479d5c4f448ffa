/*
 * Holds a wilaya-list reply: a list of WilayaList entries with preferredLang, isSuccess and
 * responseStatus. Gson fills it from JSON, and it is Serializable when its nested objects are too.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalyaListrResponse  implements Serializable
{

    @SerializedName("wilayaList")
    @Expose
    private List<WilayaList> wilayaList = null;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Changing this makes earlier serialized instances fail to load.
     */
    private final static long serialVersionUID = -597936116001071762L;

    /**
     * Returns the held list itself, not a copy.
     */
    public List<WilayaList> getWilayaList() {
        return wilayaList;
    }

    public void setWilayaList(List<WilayaList> wilayaList) {
        this.wilayaList = wilayaList;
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

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
