/*
 * Quiz step nested in QuizQuestionResponse and QuizReplyQuestion: the result text for the last
 * reply and the NextQuestion to show.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizResponse {

    @SerializedName("lastQuestionResult")
    @Expose
    private String lastQuestionResult;

    /**
     * Null when the JSON has no nextQuestion key, so callers must check it before reading the
     * question.
     */
    @SerializedName("nextQuestion")
    @Expose
    private NextQuestion nextQuestion;

    public void setLastQuestionResult(String lastQuestionResult) {
        this.lastQuestionResult = lastQuestionResult;
    }

    public String getLastQuestionResult() {
        return lastQuestionResult;
    }

    public void setNextQuestion(NextQuestion nextQuestion) {
        this.nextQuestion = nextQuestion;
    }

    public NextQuestion getNextQuestion() {
        return nextQuestion;
    }


}
