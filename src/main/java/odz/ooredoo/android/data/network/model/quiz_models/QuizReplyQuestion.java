/*
 * Reply to an answered quiz question, carrying the outcome and next question in QuizResponse plus
 * the updated Profile, Parts, Lexicon, booster points, code and message. It holds the keys of
 * QuizQuestionResponse and ProfileResponse together, so one parse yields both the quiz state and
 * the player state.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizReplyQuestion {

    @SerializedName("quizResponse")
    @Expose
    private QuizResponse quizResponse;

    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    /**
     * A list of text values: numeric JSON entries become strings such as "10", and a missing key
     * leaves the list null rather than empty.
     */
    @SerializedName("boosterPoints")
    @Expose
    private List<String> boosterPoints;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    @SerializedName("parts")
    @Expose
    private Parts parts;
    @SerializedName("lexicon")
    @Expose
    private Lexicon lexicon;

    public void setBoosterPoints(List<String> boosterPoints) {
        this.boosterPoints = boosterPoints;
    }

    public List<String> getBoosterPoints() {
        return boosterPoints;
    }


    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setParts(Parts parts) {
        this.parts = parts;
    }

    public Parts getParts() {
        return parts;
    }

    public void setQuizResponse(QuizResponse quizResponse) {
        this.quizResponse = quizResponse;
    }

    public QuizResponse getQuizResponse() {
        return quizResponse;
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

    /**
     * Declared last but parsed like the rest, because Gson matches fields by key, not by position.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
