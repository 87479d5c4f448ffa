/*
 * Reply to a profile request: a response code and message alongside the Profile, prize Parts and a
 * Lexicon block, all filled by Gson from the keys of the same name.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * Boxed code, so an absent key gives null; compare with equals or check for null before
     * unboxing.
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    /**
     * Lexicon declares no fields, so Gson reads a JSON object here and discards its contents; only
     * whether the block was present survives.
     */
    @SerializedName("lexicon")
    @Expose
    private Lexicon lexicon;

    @SerializedName("message")
    @Expose
    private String message;

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }

    @SerializedName("parts")
    @Expose
    private Parts parts;

    public void setParts(Parts parts) {
        this.parts = parts;
    }

    public Parts getParts() {
        return parts;
    }

    public void setLexicon(Lexicon lexicon) {
        this.lexicon = lexicon;
    }

    public Lexicon getLexicon() {
        return lexicon;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
