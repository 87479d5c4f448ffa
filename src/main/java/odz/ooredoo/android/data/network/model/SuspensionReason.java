/*
 * One suspension reason as read by Gson: a numeric id with Fr and Ar text variants. It is
 * Serializable, so it can travel inside other serialized objects.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuspensionReason  implements Serializable
{

    @SerializedName("reasonId")
    @Expose
    private Integer reasonId;
    @SerializedName("reasonFr")
    @Expose
    private String reasonFr;
    @SerializedName("reasonAr")
    @Expose
    private String reasonAr;

    /**
     * Changing this breaks loading of earlier serialized instances.
     */
    private final static long serialVersionUID = -23861779148617085L;

    public Integer getReasonId() {
        return reasonId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonFr() {
        return reasonFr;
    }

    public void setReasonFr(String reasonFr) {
        this.reasonFr = reasonFr;
    }

    public String getReasonAr() {
        return reasonAr;
    }

    public void setReasonAr(String reasonAr) {
        this.reasonAr = reasonAr;
    }

}
