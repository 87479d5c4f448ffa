/*
 * Gson model for one quiz answer choice: its reply value, localized label, whether it is correct
 * and its points. Fields absent from the JSON stay null, so getCorrect can return null and must be
 * checked before unboxing.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {
    /**
     * Text form of the reply: a JSON number such as 2 is read as "2", whereas Answers holds the
     * same key as an Integer.
     */
    @SerializedName("answerReply")
    @Expose
    private String answerReply;

    @SerializedName("questionAnswerLocalizedText")
    @Expose
    private String questionAnswerLocalizedText;

    @SerializedName("correct")
    @Expose
    private Boolean correct;

    @SerializedName("points")
    @Expose
    private Integer points;

    public String getQuestionAnswerLocalizedText() {
        return questionAnswerLocalizedText;
    }

    public void setQuestionAnswerLocalizedText(String questionAnswerLocalizedText) {
        this.questionAnswerLocalizedText = questionAnswerLocalizedText;
    }

    public String getAnswerReply() {
        return answerReply;
    }

    public void setAnswerReply(String answerReply) {
        this.answerReply = answerReply;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}
