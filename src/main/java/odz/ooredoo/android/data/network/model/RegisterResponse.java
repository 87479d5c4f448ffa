/*
 * Maps a registration reply from JSON: registration and success flags as Strings, a preferred
 * language and a nested ResponseStatus.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterResponse implements Serializable {
    /**
     * The fixed serialVersionUID keeps instances serialised earlier readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -3281071922997062550L;
    /**
     * isRegistered and isSuccess are Strings, so callers compare their text. A missing key leaves
     * null rather than false.
     */
    @SerializedName("isRegistered")
    @Expose
    private String isRegistered;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    /**
     * preferredLang is only stored here, and nothing in this class acts on it.
     */
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    public String getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(String isRegistered) {
        this.isRegistered = isRegistered;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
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
}
