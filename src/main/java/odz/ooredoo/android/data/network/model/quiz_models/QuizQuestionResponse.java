/*
 * Reply that carries the next quiz question: a QuizResponse wrapping NextQuestion, a code, a
 * message and booster points, mapped by Gson from the keys of the same name.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizQuestionResponse {

    @SerializedName("quizResponse")
    @Expose
    private QuizResponse quizResponse;
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    /**
     * Each element must be a JSON string or a number, which Gson turns into text (5 becomes "5");
     * nested objects in the array make parsing fail.
     */
    @SerializedName("boosterPoints")
    @Expose
    private List<String> boosterPoints;

    @SerializedName("message")
    @Expose
    private String message;

    public void setBoosterPoints(List<String> boosterPoints) {
        this.boosterPoints = boosterPoints;
    }

    public List<String> getBoosterPoints() {
        return boosterPoints;
    }


    public void setQuizResponse(QuizResponse quizResponse) {
        this.quizResponse = quizResponse;
    }

    public QuizResponse getQuizResponse() {
        return quizResponse;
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
