/*
 * Holds a JSON reply listing SuspensionReason entries, along with a success flag, a preferred
 * language and a response status. Gson fills each field from the key named in its annotation. The
 * object can be passed as a whole through Java serialization.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SimSuspensionResponse implements Serializable {

    /**
     * Pins the serialization identity, so that stored or passed copies still match this class.
     */
    private final static long serialVersionUID = 6871173644464766875L;
    @SerializedName("suspensionReasons")
    @Expose
    private List<SuspensionReason> suspensionReasons = null;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public List<SuspensionReason> getSuspensionReasons() {
        return suspensionReasons;
    }

    public void setSuspensionReasons(List<SuspensionReason> suspensionReasons) {
        this.suspensionReasons = suspensionReasons;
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
