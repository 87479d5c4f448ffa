/*
 * Maps the reply carrying a general fleet id, a preferred language, a success indicator and a
 * nested ResponseStatus from JSON. The fixed serialVersionUID keeps Java serialization stable
 * across builds while the fields stay compatible. Writing an instance also requires a non-null
 * ResponseStatus to be serializable.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralFleetResponse implements Serializable {
    private static final long serialVersionUID = 2109011066629929143L;
    @SerializedName("generalFleetId")
    @Expose
    private String generalFleetId;

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;

    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Held as a String rather than a Boolean, so callers must compare its text instead of testing
     * it as a flag.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    public String getGeneralFleetId() {
        return generalFleetId;
    }

    public void setGeneralFleetId(String generalFleetId) {
        this.generalFleetId = generalFleetId;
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
