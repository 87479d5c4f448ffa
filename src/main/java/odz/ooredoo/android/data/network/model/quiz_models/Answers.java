/*
 * Answer choice as listed inside NextQuestion and mapped from JSON by Gson; it mirrors Answer but
 * keeps the reply as a number.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answers {

    @SerializedName("questionAnswerLocalizedText")
    @Expose
    private String questionAnswerLocalizedText;
    /**
     * As an Integer, a JSON 2 or a quoted "2" both give 2, but non-numeric text such as "B" makes
     * Gson throw during parsing.
     */
    @SerializedName("answerReply")
    @Expose
    private Integer answerReply;
    /**
     * Boxed, so missing keys leave null, and unboxing getCorrect() or getPoints() straight into
     * boolean or int then throws NullPointerException.
     */
    @SerializedName("correct")
    @Expose
    private Boolean correct;
    @SerializedName("points")
    @Expose
    private Integer points;

    public void setQuestionAnswerLocalizedText(String questionAnswerLocalizedText) {
        this.questionAnswerLocalizedText = questionAnswerLocalizedText;
    }

    public String getQuestionAnswerLocalizedText() {
        return questionAnswerLocalizedText;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setAnswerReply(Integer answerReply) {
        this.answerReply = answerReply;
    }

    public Integer getAnswerReply() {
        return answerReply;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPoints() {
        return points;
    }
}
