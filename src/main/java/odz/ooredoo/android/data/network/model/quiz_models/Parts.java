/*
 * Prize-progress block for one subscriber, nested in ProfileResponse and QuizReplyQuestion; Gson
 * fills each field from the key of the same name and leaves null for any absent key.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Parts {

    /**
     * Both counts are boxed, so a reply without them yields null rather than 0.
     */
    @SerializedName("lastPrizePartWon")
    @Expose
    private Integer lastPrizePartWon;
    @SerializedName("msisdn")
    @Expose
    private Integer msisdn;
    @SerializedName("prizesWon")
    @Expose
    private Integer prizesWon;

    public void setLastPrizePartWon(Integer lastPrizePartWon) {
        this.lastPrizePartWon = lastPrizePartWon;
    }

    public Integer getLastPrizePartWon() {
        return lastPrizePartWon;
    }

    public void setMsisdn(Integer msisdn) {
        this.msisdn = msisdn;
    }

    public Integer getMsisdn() {
        return msisdn;
    }

    public void setPrizesWon(Integer prizesWon) {
        this.prizesWon = prizesWon;
    }

    public Integer getPrizesWon() {
        return prizesWon;
    }
}
