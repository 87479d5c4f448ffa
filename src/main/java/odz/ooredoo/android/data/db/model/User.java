/*
 * Row of the users table. AppDbHelper reads every column back through the setters, but on insert
 * writes only the name and dates, so the id comes from AUTOINCREMENT.
 */
package odz.ooredoo.android.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the users table.
 */
public class User {

    /**
     * Null until the row is read back, because insertUser does not write it.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * The JSON key is "name" but the column is user_name; AppDbHelper maps between them by hand.
     */
    @Expose
    @SerializedName("name")
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
