/*
 * Gson model whose @SerializedName keys are snake_case and match the options column names that
 * AppDbHelper writes.
 */
package odz.ooredoo.android.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the options table: an answer to the question questionId, as read from the seed file
 * "seed/options.json".
 */
public class Option {

    /**
     * A boxed Long, so a missing id stays null, AppDbHelper stores NULL and SQLite assigns a
     * rowid.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * There is no setter; Gson fills this field by reflection from option_text.
     */
    @Expose
    @SerializedName("option_text")
    private String optionText;

    /**
     * The id of the question this option answers, matched to questions.id by value only.
     */
    @Expose
    @SerializedName("question_id")
    private Long questionId;

    /**
     * A primitive boolean, so a missing is_correct key reads as false; it is stored as 1 or 0.
     */
    @Expose
    @SerializedName("is_correct")
    private boolean isCorrect;

    /**
     * Kept as text exactly as it appears in the JSON, and stored by AppDbHelper as TEXT without
     * parsing.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOptionText() {
        return optionText;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
