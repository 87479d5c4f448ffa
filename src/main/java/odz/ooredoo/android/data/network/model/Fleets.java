/*
 * Holds one fleet entry as Gson fills it from a JSON object: Arabic and French variants of its
 * name and description, a list of Regulars, a numeric id and a creation date. Every member is a
 * plain accessor over its field, so no value is checked or converted here, and any key absent from
 * the JSON leaves its field null.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fleets {


    @SerializedName("nameAr")
    @Expose
    private String nameAr;

    /**
     * Null, not empty, when the key is missing, so callers must check it before iterating.
     */
    @SerializedName("regulars")
    @Expose
    private List<Regulars> regulars;

    @SerializedName("nameFr")
    @Expose
    private String nameFr;

    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Kept as the raw JSON string; parsing it and knowing its format are left to callers.
     */
    @SerializedName("creationDate")
    @Expose
    private String creationDate;

    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setRegulars(List<Regulars> regulars) {
        this.regulars = regulars;
    }

    public List<Regulars> getRegulars() {
        return regulars;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public String getNameFr() {
        return nameFr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }
}
