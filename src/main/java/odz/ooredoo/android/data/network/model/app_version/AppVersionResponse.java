/*
 * Gson maps an app-version JSON reply onto this holder, matching each field by its @SerializedName
 * key. The setters are only for code that builds one by hand, because Gson writes the private
 * fields directly by reflection.
 */
package odz.ooredoo.android.data.network.model.app_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    /**
     * Kept as text, so a JSON true arrives as "true" and callers compare strings instead of
     * testing a boolean.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
