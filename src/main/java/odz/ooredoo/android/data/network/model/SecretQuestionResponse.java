/*
 * Carries a reply that Gson builds from JSON: a list of SecretQuestion entries, a preferred
 * language, a success flag and a status object. It is Serializable, so it can be stored or passed
 * as a whole through Java serialization.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SecretQuestionResponse implements Serializable {

    /**
     * Fixed so that serialized copies stay readable by this class after compatible changes to its
     * fields.
     */
    private final static long serialVersionUID = -26486849746993655L;
    @SerializedName("secretQuestions")
    @Expose
    private List<SecretQuestion> secretQuestions = null;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Kept as a String rather than a Boolean, so callers test it by comparing text.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public List<SecretQuestion> getSecretQuestions() {
        return secretQuestions;
    }

    public void setSecretQuestions(List<SecretQuestion> secretQuestions) {
        this.secretQuestions = secretQuestions;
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
