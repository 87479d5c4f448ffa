/*
 * Read-only holder whose fields come only from Gson. responseCode is boxed, so a reply without it
 * leaves null, and profile is null whenever the reply carries no profile object; check both before
 * reading the auth key.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a quiz registration. A responseCode of 0 means success; the new quiz auth code then
 * comes in profile.authKey.
 */
public class QuizResponseModel {

    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("profile")
    @Expose
    private Profile profile;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public Profile getProfile() {
        return profile;
    }
}
