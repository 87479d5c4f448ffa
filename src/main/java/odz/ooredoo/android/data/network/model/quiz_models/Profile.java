/*
 * Quiz player profile read from JSON by Gson, nested in ProfileResponse and QuizReplyQuestion and
 * itself holding a Limits block. Gson sets the private fields by reflection, keyed by
 * @SerializedName, so field order and the setters play no part in parsing, and weeklyPoints parses
 * the same even though it is declared among the methods. Any key the JSON lacks leaves its field
 * null.
 */
package odz.ooredoo.android.data.network.model.quiz_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("authKey")
    @Expose
    private String authKey;

    /**
     * lastActive and registrationDate are Long, so values past the int limit of 2147483647 still
     * parse; no unit or time zone is fixed here.
     */
    @SerializedName("lastActive")
    @Expose
    private Long lastActive;
    @SerializedName("language")
    @Expose
    private String language;

    /**
     * Object-typed, so the runtime type follows the JSON: a number like 12 becomes the Double
     * 12.0, text stays a String and an object becomes a Map, so cast with care.
     */
    @SerializedName("deviceUniqueId")
    @Expose
    private Object deviceUniqueId;
    @SerializedName("registrationDate")
    @Expose
    private Long registrationDate;
    @SerializedName("totalPoints")
    @Expose
    private Integer totalPoints;
    @SerializedName("totalQuestionsAnswered")
    @Expose
    private Integer totalQuestionsAnswered;
    @SerializedName("msisdn")
    @Expose
    private Integer msisdn;
    @SerializedName("questionType")
    @Expose
    private String questionType;

    /**
     * Parsed as a nested object; if the JSON has no limits key, getLimits returns null and a
     * chained call such as getLimits().getQuestionLimit() throws.
     */
    @SerializedName("limits")
    @Expose
    private Limits limits;

    /**
     * An Integer, so a username made of digits parses, quoted or not, while one containing letters
     * makes Gson fail the whole profile.
     */
    @SerializedName("username")
    @Expose
    private Integer username;
    @SerializedName("status")
    @Expose
    private String status;

    public void setWeeklyPoints(Integer weeklyPoints) {
        this.weeklyPoints = weeklyPoints;
    }

    public Integer getWeeklyPoints() {
        return weeklyPoints;
    }

    @SerializedName("weeklyPoints")
    @Expose
    private Integer weeklyPoints;

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setLastActive(Long lastActive) {
        this.lastActive = lastActive;
    }

    public Long getLastActive() {
        return lastActive;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setDeviceUniqueId(Object deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public Object getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setRegistrationDate(Long registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Long getRegistrationDate() {
        return registrationDate;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalQuestionsAnswered(Integer totalQuestionsAnswered) {
        this.totalQuestionsAnswered = totalQuestionsAnswered;
    }

    public Integer getTotalQuestionsAnswered() {
        return totalQuestionsAnswered;
    }

    public void setMsisdn(Integer msisdn) {
        this.msisdn = msisdn;
    }

    public Integer getMsisdn() {
        return msisdn;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setLimits(Limits limits) {
        this.limits = limits;
    }

    public Limits getLimits() {
        return limits;
    }

    public void setUsername(Integer username) {
        this.username = username;
    }

    public Integer getUsername() {
        return username;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
