/*
 * Quiz quota counters nested in Profile: a limit and two daily counts, filled by Gson from the
 * matching keys.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Limits {

    /**
     * No relation between the limit and the counts is enforced here; a caller comparing, say, a
     * limit of 10 with 10 answered must check both for null first, since any missing key leaves
     * null.
     */
    @SerializedName("questionLimit")
    @Expose
    private Integer questionLimit;
    @SerializedName("dailyQuestionsAnswered")
    @Expose
    private Integer dailyQuestionsAnswered;
    @SerializedName("dailyQuestionsAnsweredSms")
    @Expose
    private Integer dailyQuestionsAnsweredSms;

    public void setQuestionLimit(Integer questionLimit) {
        this.questionLimit = questionLimit;
    }

    public Integer getQuestionLimit() {
        return questionLimit;
    }

    public void setDailyQuestionsAnswered(Integer dailyQuestionsAnswered) {
        this.dailyQuestionsAnswered = dailyQuestionsAnswered;
    }

    public Integer getDailyQuestionsAnswered() {
        return dailyQuestionsAnswered;
    }

    public void setDailyQuestionsAnsweredSms(Integer dailyQuestionsAnsweredSms) {
        this.dailyQuestionsAnsweredSms = dailyQuestionsAnsweredSms;
    }

    public Integer getDailyQuestionsAnsweredSms() {
        return dailyQuestionsAnsweredSms;
    }
}
