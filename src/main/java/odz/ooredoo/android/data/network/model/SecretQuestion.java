/*
 * Gson fills the code and both descriptions from the keys named in the annotations, and the
 * setters let an instance also be filled by hand. It implements Serializable with a fixed
 * serialVersionUID, so serialized copies stay readable while the fields keep their shape.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One secret question offered at registration: its code, with French and Arabic wording.
 */
public class SecretQuestion implements Serializable {

    /**
     * Changing this value makes earlier serialized copies fail to deserialize.
     */
    private final static long serialVersionUID = -5118230796344125872L;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

}
