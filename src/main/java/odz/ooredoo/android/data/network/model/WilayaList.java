/*
 * Gson fills the id and three names from the annotated keys. Unlike most response models here, it
 * has setters, so an entry can also be built by hand. Any name may be null when its key is
 * missing.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One wilaya (province) with its names. The screens add a placeholder entry with id -1 in front.
 */
public class WilayaList implements Serializable {

    private final static long serialVersionUID = -8730146385623011924L;
    /**
     * Primitive, so a missing key gives 0, which stays distinct from the -1 of the placeholder.
     */
    @SerializedName("wilayaId")
    @Expose
    private int wilayaId;
    @SerializedName("wilayaName")
    @Expose
    private String wilayaName;
    @SerializedName("nameAr")
    @Expose
    private String nameAr;
    @SerializedName("nameFr")
    @Expose
    private String nameFr;

    public int getWilayaId() {
        return wilayaId;
    }

    public void setWilayaId(int wilayaId) {
        this.wilayaId = wilayaId;
    }

    public String getWilayaName() {
        return wilayaName;
    }

    public void setWilayaName(String wilayaName) {
        this.wilayaName = wilayaName;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameFr() {
        return nameFr;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

}
