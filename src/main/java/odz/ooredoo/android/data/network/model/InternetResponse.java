/*
 * Reply body for the internet usage query. Gson maps each key named in @SerializedName to a quota
 * summary, a list of bundles, a last-update text and the common status fields. Every getter and
 * setter passes its value through with no conversion.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InternetResponse implements Serializable {

    @SerializedName("internetUsage")
    @Expose
    private InternetUsage internetUsage;
    @SerializedName("internetBundles")
    @Expose
    private List<InternetBundle> internetBundles = null;
    @SerializedName("lastUpdateDate")
    @Expose
    private String lastUpdateDate;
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
     * Fixed value; changing it makes earlier serialized instances unreadable.
     */
    private final static long serialVersionUID = 7703192991440910717L;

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

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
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
