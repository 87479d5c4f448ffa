/*
 * The question to show next, nested in QuizResponse: the localized question, its list of Answers
 * choices, the texts for a right or wrong reply, and a bonus id. Gson fills fields by reflection,
 * so their scattered placement in the class has no effect on parsing.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NextQuestion {

    /**
     * The explicit null matches the default; a reply without an answers key leaves it null, so
     * check before iterating.
     */
    @SerializedName("answers")
    @Expose
    private List<Answers> answers = null;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON: a number such as 7 becomes the
     * Double 7.0, a string stays a String and an object becomes a Map.
     */
    @SerializedName("bonusId")
    @Expose
    private Object bonusId;
    @SerializedName("wrongReplyLocalizedText")
    @Expose
    private String wrongReplyLocalizedText;
    @SerializedName("questionLocalizedText")
    @Expose
    private String questionLocalizedText;


    public void setCorrectReplyLocalizedText(String correctReplyLocalizedText) {
        this.correctReplyLocalizedText = correctReplyLocalizedText;
    }

    public String getCorrectReplyLocalizedText() {
        return correctReplyLocalizedText;
    }

    @SerializedName("correctReplyLocalizedText")
    @Expose
    private String correctReplyLocalizedText;


    public void setAnswers(List<Answers> answers) {
        this.answers = answers;
    }

    public List<Answers> getAnswers() {
        return answers;
    }

    public void setBonusId(Object bonusId) {
        this.bonusId = bonusId;
    }

    public Object getBonusId() {
        return bonusId;
    }

    public void setWrongReplyLocalizedText(String wrongReplyLocalizedText) {
        this.wrongReplyLocalizedText = wrongReplyLocalizedText;
    }

    public String getWrongReplyLocalizedText() {
        return wrongReplyLocalizedText;
    }

    public void setQuestionLocalizedText(String questionLocalizedText) {
        this.questionLocalizedText = questionLocalizedText;
    }

    public String getQuestionLocalizedText() {
        return questionLocalizedText;
    }
}
