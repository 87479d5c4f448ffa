/*
 * Gson model for one question. Its snake_case keys match the questions columns, so AppDbHelper can
 * write it when seeding and rebuild it from a cursor through the setters.
 */
package odz.ooredoo.android.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the questions table, as read from the seed file "seed/questions.json".
 */
public class Question {

    /**
     * A boxed Long: null when the JSON has no id, which lets SQLite assign the rowid; otherwise it
     * is the row key that an option's question_id refers to.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("question_text")
    private String questionText;

    /**
     * The field is imgUrl, but both the JSON key and the column are question_img_url; changing
     * either name breaks loading.
     */
    @Expose
    @SerializedName("question_img_url")
    private String imgUrl;

    /**
     * Timestamps stay plain strings in whatever format the JSON uses.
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

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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
